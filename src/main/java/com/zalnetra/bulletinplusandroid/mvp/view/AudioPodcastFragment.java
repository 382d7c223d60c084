/*
 * Shows an audio podcast list under a header image and opens AudioPlayerFragment for the tapped
 * row. onViewCreated binds the views and calls ItemListPresenter.loadScreen, and the ListView
 * callbacks showList and showHeaderImage fill the list and the header. A tap builds the player's
 * arguments from the presenter's lists at the tapped position, then replaces content_frame and
 * adds the transaction to the back stack. The adapter's click listener is set in onStart and
 * cleared in onStop.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.presenter.ItemListPresenter;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.adapter.SimpleListAdapter;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class AudioPodcastFragment extends BaseMvpFragment implements ListView {

    @Inject
    ItemListPresenter presenter;

    /**
     * Created once, on the first showList call; later calls reuse it and ignore their urls
     * argument.
     */
    private SimpleListAdapter adapter;

    @BindView(R.id.audio_podcast_header)
    ImageView headerImageView;

    @BindView(R.id.audio_podcast_recyclerview)
    RecyclerView recyclerView;

    private final SimpleListAdapter.OnItemClickListener itemClickListener = new SimpleListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            // The same index is read from three presenter lists, so they must match the shown list
            // in length and order: audio_url comes from getDescriptions, audio_title from
            // getTitles and audio_description from getCodes.
            Bundle bundle = new Bundle();
            bundle.putString("audio_url", presenter.getDescriptions().get(position));
            bundle.putString("audio_title", presenter.getTitles().get(position));
            bundle.putString("audio_description", presenter.getCodes().get(position));
            Fragment audioPlayerFragment = new AudioPlayerFragment();
            audioPlayerFragment.setArguments(bundle);
            // Both the fragment tag and the back-stack name are this fragment's simple name, not
            // AudioPlayerFragment's.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, audioPlayerFragment, AudioPodcastFragment.class
                            .getSimpleName()).addToBackStack(AudioPodcastFragment.class.getSimpleName()).commit();
        }
    };

    public static AudioPodcastFragment newInstance(BulletinContent button) {
        AudioPodcastFragment a = new AudioPodcastFragment();
        FragmentExtensionsKt.showButton(a, button);
        return a;
    }

    @Override
    public void showList(List<String> urls) {
        // A new LinearLayoutManager is made on each call, and the adapter is set again even when
        // it is reused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        if(adapter == null){
            adapter = new SimpleListAdapter(urls);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If showList runs after onStart, the listener isn't attached until the next onStart.
        if(adapter != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(adapter != null) {
            adapter.setOnItemClickListener(null);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        presenter.loadScreen();
    }

    @Override
    public ContentBinder getContentBinder() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_podcast, container, false);
    }

    @Override
    public void showHeaderImage(String url) {
        Picasso.get()
                .load(url)
                .into(headerImageView);
    }
}
