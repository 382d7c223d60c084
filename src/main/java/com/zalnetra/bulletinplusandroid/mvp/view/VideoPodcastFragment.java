/*
 * Video podcast screen that acts as the TextListView of ImageUrlPresenter. onViewCreated binds the
 * list and the header, finds the player, then asks the presenter to refresh and to load images.
 * The presenter answers through showItems and showHeaderImage. Each tap on a row reaches
 * playVideo, which hides the header, shows the player and gives it the url at that position.
 * onPause releases every player.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.presenter.ImageUrlPresenter;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.adapter.SimpleListAdapter;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * The video podcast: the feed's titles under a header image. A tap swaps the header image for the
 * player and hands it the item's video file.
 */
public class VideoPodcastFragment extends BaseMvpFragment implements TextListView {

    /**
     * Supplies the titles, the header image and the video urls, and is returned as the content
     * binder.
     */
    ImageUrlPresenter presenter;

    /**
     * Bound in onViewCreated by ButterKnife.bind, so it is null before that.
     */
    @BindView(R.id.video_podcast_listview)
    RecyclerView recyclerView;

    @BindView(R.id.video_podcast_header_imageview)
    ImageView headerImageView;

    /**
     * Found by id in onViewCreated, after binding.
     */
    private JCVideoPlayerStandard player;

    /**
     * One listener, reused by each adapter that showItems builds.
     */
    private final SimpleListAdapter.OnItemClickListener itemClickListener = position -> playVideo(position);

    public static VideoPodcastFragment newInstance(BulletinContent button) {
        VideoPodcastFragment fragment = new VideoPodcastFragment();
        FragmentExtensionsKt.showButton(fragment, button);
        return fragment;
    }

    /**
     * The position indexes the presenter's urls, which are built in the order of the shown titles.
     */
    private void playVideo(int position) {
        headerImageView.setVisibility(View.GONE);
        player.setVisibility(View.VISIBLE);
        // A later tap calls setUp again on the same player with that row's url.
        player.setUp(presenter.getUrl(position), 0, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_podcast, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before recyclerView is used on the lines below.
        ButterKnife.bind(this, view);
        // The binding has no player field, so the player is looked up here.
        player = view.findViewById(R.id.video_podcast_player);
        // The layout manager is set before showItems can attach an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Called on every view creation, so a recreated view requests the feed and images again.
        presenter.refresh();
        presenter.loadImages();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the fragment leaves the foreground. It is a static call, so it
        // releases all players, not only this one.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showHeaderImage(String url) {
        Picasso.get()
                .load(url)
                .into(headerImageView);
    }

    @Override
    public void showItems(List<String> items) {
        // Each call builds a new adapter that replaces the previous list.
        SimpleListAdapter adapter = new SimpleListAdapter(items);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ContentBinder getContentBinder() {
        return presenter;
    }
}
