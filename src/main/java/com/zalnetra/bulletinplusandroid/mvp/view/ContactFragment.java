/*
 * Shows a church's address, e-mail, phone and website, and turns taps on them into outside
 * actions: an e-mail chooser, a direct phone call, a browser chooser and navigation in Google
 * Maps. onCreate reads the church record from the arguments, and onViewCreated fills the text
 * fields from it. A phone tap first checks the CALL_PHONE permission. If the permission is
 * missing, the tap only requests it, and the call is placed from onRequestPermissionsResult once
 * it is granted.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.arellomobile.mvp.MvpAppCompatFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;

public class ContactFragment extends MvpAppCompatFragment {

    ChurchRepository presenter;
    @BindView(R.id.church_get_direction_textview) TextView mDirectionTextView;
    @BindView(R.id.contact_title_textiview) TextView mTitleTextView;
    @BindView(R.id.church_address_textview) TextView mAddressTextView;
    @BindView(R.id.church_phone_textview) TextView mPhoneTextView;
    @BindView(R.id.church_email_textview) TextView mEmailTextView;
    @BindView(R.id.church_website_textview) TextView mWebsiteTextView;

    /**
     * This is set only through newInstance, and read back from the arguments. While it is null,
     * the text fields stay unfilled and
     * every click handler does nothing, apart from the phone permission request.
     */
    private BulletinContent church;

    /**
     * The system needs an empty public constructor to recreate the fragment; newInstance is the
     * way to supply a church.
     */
    public ContactFragment() {

    }

    public static ContactFragment newInstance(final BulletinContent church) {
        ContactFragment fragment = new ContactFragment();
        fragment.church = church;
        // Kept in the arguments too, so a fragment that the system recreates has it.
        Bundle arguments = new Bundle();
        arguments.putParcelable("church", church);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    /**
     * Request code that links the CALL_PHONE request in onPhoneClicked to its answer in
     * onRequestPermissionsResult. Other codes are ignored there.
     */
    private static final int RESULT_PHONE_NUMBER = 667;

    private void dialPhone() {
        if (church != null) {
            // ACTION_CALL places the call without a dialer step, and it needs the CALL_PHONE
            // permission. The number is appended to "tel:" without reformatting.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + church.locationPhone));
            startActivity(callIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_PHONE_NUMBER: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Dials only when the first result is a grant; a denial does nothing.
                    dialPhone();
                }
                return;
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Underlines the four tappable fields. The address and title are left without the
        // underline.
        mEmailTextView.setPaintFlags(mEmailTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mPhoneTextView.setPaintFlags(mPhoneTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mWebsiteTextView.setPaintFlags(mWebsiteTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mDirectionTextView.setPaintFlags(mDirectionTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // With no church, the four fields keep whatever text the layout gives them.
        if (church != null) {
            mAddressTextView.setText(church.locationAddress);
            mEmailTextView.setText(church.locationEmail);
            mPhoneTextView.setText(church.locationPhone);
            mWebsiteTextView.setText(church.locationWebsite);
        }
    }

    @OnClick(R.id.church_email_textview)
    public void onEmailClicked() {
        if (church != null) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
            // SENDTO with a mailto: URI offers only apps that handle that scheme. The address is
            // taken from the church record without changes.
            emailIntent.setData(Uri.parse("mailto:" + church.locationEmail));
            // The subject line is preset to the app name.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
        }
    }

    @OnClick(R.id.church_get_direction_textview)
    public void onGetDirectionClicked() {
        if (church != null) {
            // Joins latitude and longitude with a comma, for example
            // "google.navigation:q=52.1,4.3".
            Uri navigationIntentUri = Uri.parse("google.navigation:q=" + church.lat + "," + church.longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);//Where mapIntent is an intent with the action action_view and the data should be an Uri with the "google.navigation" schema.
            mapIntent.setPackage("com.google.android.apps.maps");

            if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) { //Checks if the intent is successfully resolved to avoid crash if there is no google map installed in your device.
                startActivity(mapIntent);
            } else {
                Toast.makeText(getContext(), "Error!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.church_phone_textview)
    public void onPhoneClicked() {
        // The permission is checked again on every tap. The null check on the church happens
        // later, inside dialPhone.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, RESULT_PHONE_NUMBER);
            // When the permission has to be requested, the call waits for
            // onRequestPermissionsResult.
            return;
        } else {
            dialPhone();
        }
    }

    @OnClick(R.id.church_website_textview)
    public void onWebsiteLinkClicked() {
        if (church != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The website string is parsed into the URI exactly as stored.
            intent.setData(Uri.parse(church.locationWebsite));
            startActivity(Intent.createChooser(intent, getString(R.string.open_page)));
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, together with reading the church, so both are done before onCreateView
        // and onViewCreated.
        BulletinApplication.component.inject(this);
        // Replaces the field with the parcelable stored under "church" in the arguments.
        church = getArguments().getParcelable("church");
    }
}
