package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.arellomobile.mvp.MvpAppCompatFragment;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;

/**
 * Shows the church's pastor and service times.
 */
public class InformationFragment extends MvpAppCompatFragment {

    ChurchRepository presenter;

    /**
     * This is set only through newInstance, and read back from the arguments. While it is null,
     * the text fields stay unfilled.
     */
    private BulletinContent church;

    public InformationFragment() {

    }

    public static InformationFragment newInstance(final BulletinContent church) {
        InformationFragment fragment = new InformationFragment();
        fragment.church = church;
        // Kept in the arguments too, so a fragment that the system recreates has it.
        Bundle arguments = new Bundle();
        arguments.putParcelable("church", church);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (church != null) {
            ((TextView) view.findViewById(R.id.information_pastor_textview)).setText(church.pastorName);
            ((TextView) view.findViewById(R.id.information_service_times_textview)).setText(church.serviceTimes);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BulletinApplication.component.inject(this);
        church = getArguments().getParcelable("church");
    }
}
