/*
 * Lists a church's announcements under a header image or video and routes taps and swipes to
 * AnnouncementsPresenter. onViewCreated marks every announcement enabled, then asks the presenter
 * to openDetail and showAnnouncements; the view methods setAdapter, showHeaderImage,
 * showHeaderVideo, showVideo and notifyAnnouncementsChanged are how results reach the screen. A
 * tap marks the announcement read and replaces content_frame with a MediaDetailFragment on the
 * back stack. A swipe removes the row, tells the presenter to hide it and refreshes MainFragment's
 * red dot. The adapter field is shared by both listeners and is replaced on each setAdapter call.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.presenter.AnnouncementsPresenter;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.network.model.Progressive;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.mvp.adapter.AnnouncementAdapter;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import javax.inject.Inject;

/**
 * Click listener and swipe helper are attached in onStart and detached in onStop.
 */
public class AnnouncementFragment extends BaseMvpFragment implements AnnouncementsView {

    @Inject
    AnnouncementsPresenter presenter;

    /**
     * Null until setAdapter runs; onStart and onStop skip it when null, but onSwiped and
     * notifyAnnouncementsChanged use it without a check.
     */
    private AnnouncementAdapter adapter;

    private ItemTouchHelper itemTouchHelper;

    @BindView(R.id.header_videoplayer)
    JCVideoPlayerStandard player;

    @BindView(R.id.announce_hint_textview)
    TextView hintTextView;

    @BindView(R.id.announce_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.announcements_header_imageview)
    ImageView headerImageView;

    /**
     * Drag flags of 0 disable moving, and a swipe in either direction removes the item.
     */
    private final ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            // The announcement is read before removeItem so it is the swiped one; if the order
            // were reversed, get(position) would return the row that moved up into that slot.
            int position = viewHolder.getAdapterPosition();
            Announcement announcement = adapter.getItems().get(position);
            adapter.removeItem(position);
            presenter.hideAnnouncement(announcement);
            refreshMainFragment();
        }
    };

    private AnnouncementAdapter.OnAnnouncementClickListener adapterListener =  new AnnouncementAdapter.OnAnnouncementClickListener() {
        @Override
        public void onItemClick(Announcement a) {
            // The read mark is sent before this fragment is replaced; the transaction and the
            // back-stack entry both use MediaDetailFragment's simple name.
            presenter.markAnnouncementRead(a);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, MediaDetailFragment.newInstanceForAnnouncement(a), MediaDetailFragment.class.getSimpleName())
                    .addToBackStack(MediaDetailFragment.class.getSimpleName())
                    .commit();
        }
    };
    /**
     * Creates the fragment and attaches the given content with showButton.
     */
    public static AnnouncementFragment newInstance(BulletinContent button) {
        AnnouncementFragment a = new AnnouncementFragment();
        FragmentExtensionsKt.showButton(a, button);
        return a;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any header video playback when the fragment pauses.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showHeaderVideo(String url) {
        // Swaps the header image for the player, then passes url on to loadHeaderVideo.
        headerImageView.setVisibility(View.GONE);
        player.setVisibility(View.VISIBLE);
        presenter.loadHeaderVideo(url);
    }

    @Override
    public void onStart() {
        super.onStart();
        // setAdapter may not have run yet, so the listener is attached only to an existing
        // adapter.
        if (adapter != null) {
            adapter.setOnAnnouncementClickListener(adapterListener);
        }
        // A new helper is made on each start; onStop detaches it by attaching to null.
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void setAdapter(List<Announcement> announcements, String color) {
        // Each call builds a fresh adapter, so a click listener set earlier in onStart is not
        // carried over to it.
        adapter = new AnnouncementAdapter(announcements, color);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.setOnAnnouncementClickListener(null);
        }
        // itemTouchHelper is created in onStart, so this relies on onStart having run first.
        itemTouchHelper.attachToRecyclerView(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        BulletinContent church = presenter.getChurch();
        // Every announcement in the church is set enabled before the list is requested; the size
        // check only skips empty lists.
        if (church != null && church.announcements != null && church.announcements.size() > 0) {
            for (Announcement a : church.announcements) {
                a.enabled = true;
            }
        }
        presenter.openDetail();
        presenter.showAnnouncements();
        // The layout manager is installed after the presenter calls; RecyclerView lays out nothing
        // until it has one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_announcement, container, false);
    }

    @Override
    public ContentBinder getContentBinder() {
        return presenter;
    }

    @Override
    public void showVideo(VimeoConfiguration vimeoConfig) {
        // Requires a request with a non-empty progressive list before touching the player, and
        // loads the thumbnail only when the video part exists; a list of three entries plays index
        // 2.
        if (vimeoConfig.getRequest() != null) {
            List<Progressive> progressiveList =
                    vimeoConfig.getRequest().getFiles().getProgressive();
            if (!progressiveList.isEmpty()) {
                if (vimeoConfig.getVideo() != null) {
                    Picasso.get()
                            .load(vimeoConfig.getVideo().getThumbs().getBase())
                            .into(player.thumbImageView);
                }
                // The last progressive entry is the one that gets played
                Progressive progressive = progressiveList.get(progressiveList.size() - 1);

                player.setUp(progressive.getUrl(), 0, "");
            }
        }
    }

    @Override
    public void notifyAnnouncementsChanged(List<Announcement> announcements) {
        // Requires setAdapter to have run, since adapter is used without a null check.
        adapter.setItems(announcements);
    }

    @Override
    public void showHeaderImage(String url) {
        Picasso.get()
                .load(url)
                .into(headerImageView);
    }

    /**
     * Looks up MainFragment by its simple-name tag; if no fragment has that tag, or the one found
     * is another type, nothing happens.
     */
    public void refreshMainFragment() {
        Fragment base = getActivity().getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
        if (base instanceof MainFragment) {
            ((MainFragment) base).updateRedDot();
        }
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_LONG).show();
    }
}
