/*
 * Shows the media of an announcement or button: a header picture or video, a title, HTML content
 * and an action button. onViewCreated binds the views and asks the injected presenter to load the
 * media. The presenter then fills the screen through the BulletinView methods here. A click on the
 * action button goes to presenter.bindDetails. The navigation callbacks either replace the content
 * frame with a new fragment on the back stack, or start EmbedVideoActivity with an embed code.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.base.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.network.model.Progressive;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.mvp.adapter.BulletinPresenter;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;
import com.zalnetra.bulletinplusandroid.util.WebViewUtils;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the media of an announcement or button: a header image or video,
 * a title, HTML content and an action button.
 */
public class MediaDetailFragment extends BaseMvpFragment implements BulletinView, View.OnClickListener  {

    @BindView(R.id.media_header_imageview) ImageView headerImageView;
    @BindView(R.id.media_action_button) Button actionButton;
    @BindView(R.id.media_title_textview) TextView titleTextView;
    @BindView(R.id.media_content_webview) WebView contentWebView;
    @BindView(R.id.header_videoplayer) JCVideoPlayerStandard player;

    /**
     * Returned from getContentBinder, so the presenter acts as this fragment's content binder.
     */
    @Inject BulletinPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_detail, container, false);
    }
    /**
     * The announcement is attached through the extension function while the fragment is still new,
     * before any transaction adds it.
     */
    public static MediaDetailFragment newInstanceForAnnouncement(final Announcement announcement) {

        MediaDetailFragment fragment = new MediaDetailFragment();

        FragmentExtensionsKt.showAnnouncement(fragment, announcement);

        return fragment;
    }

    public static MediaDetailFragment newInstanceForButton(final BulletinContent content) {

        MediaDetailFragment fragment = new MediaDetailFragment();

        FragmentExtensionsKt.showButton(fragment, content);

        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players on pause keeps a started video from playing on after the fragment
        // leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void setActionBarButtonBackground(String akcentColor) {
        // A null color keeps the button's default background. A string that Color.parseColor
        // cannot read, such as "#GG0000", throws IllegalArgumentException.
        if (akcentColor != null)
            actionButton.setBackgroundColor(Color.parseColor(akcentColor));
    }

    @Override
    public void showContent(String title, String htmlText, String shareText) {
        titleTextView.setText(title);
        WebViewUtils.loadHtmlContent(contentWebView, htmlText);
        actionButton.setText(shareText);
    }

    @Override
    public ContentBinder getContentBinder() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before loadMedia, because the presenter calls back into methods
        // that use them.
        ButterKnife.bind(this, view);
        presenter.loadMedia();
        actionButton.setOnClickListener(this);
    }

    @Override
    public void hideActionButton() {
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void showUrl (String url) {
        // Picasso loads the picture off the main thread and sets it on the header view when it
        // arrives.
        Picasso.get().load(url).into(headerImageView);
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAttachment(BulletinContent content) {
        // The factory picks the fragment for this content. Adding it to the back stack under its
        // simple class name lets Back return here.
        ToolbarFragment fragment = FragmentFactory.createDefaultFragment(content);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void showAttachmentDetail(BulletinContent content) {
        // Nothing happens when the embed code is null or empty.
        if (content.embedCode != null && !content.embedCode.isEmpty()) {
            Intent intent = new Intent(getActivity(), EmbedVideoActivity.class);
            // The embed code travels to EmbedVideoActivity as the "embed_code" extra.
            intent.putExtra("embed_code", content.embedCode);
            startActivity(intent);
        }
    }

    @Override
    public void showAnnouncement(Announcement item) {
        ToolbarFragment fragment = FragmentFactory.createItemFragment(item);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void onClick(View widget) {
        presenter.bindDetails();
    }

    @Override
    public void showVideo(VimeoConfiguration configuration) {
        // The header image is swapped for the player before the configuration is checked, so the
        // player is shown even when no playable file follows.
        headerImageView.setVisibility(View.GONE);
        player.setVisibility(View.VISIBLE);
        if (configuration.getRequest() != null) {
            List<Progressive> progressiveList = configuration.getRequest().getFiles().getProgressive();
            if (!(progressiveList.isEmpty())) {

                // The thumbnail is set only when video information is present. Playback still gets
                // set up without it.
                if (configuration.getVideo() != null) {
                    Picasso.get()
                            .load(configuration.getVideo()
                                    .getThumbs().getBase())
                            .into(player.thumbImageView);
                }

                // The last progressive entry is the one that gets played.
                Progressive progressive = progressiveList.get(progressiveList.size() - 1);
                player.setUp(progressive.getUrl(), 0, "");
            }
        }

    }

    @Override
    public void showAnnouncementDetail(Announcement item) {
        // Same rule as showAttachmentDetail: a null or empty embed code opens nothing.
        if (item.embedCode != null && !item.embedCode.isEmpty()) {
            Intent intent = new Intent(getActivity(), EmbedVideoActivity.class);
            intent.putExtra("embed_code", item.embedCode);
            startActivity(intent);
        }
    }
}
