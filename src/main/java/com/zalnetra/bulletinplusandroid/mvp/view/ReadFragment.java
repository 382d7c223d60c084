/*
 * Shows the HTML text of a Bible chapter or reading plan, with buttons for text size and for audio
 * play and pause. onViewCreated reads the url or date back from the arguments, gives both to the
 * presenter as filters and calls loadSchedule. The presenter then calls showReadContent or
 * showReadPlanContent. Audio runs in AudioPlayerService, which play starts or signals by
 * broadcast. A receiver registered between onStart and onStop swaps the play and pause buttons.
 * onDestroy stops the service.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.presenter.EventsPresenter;
import com.zalnetra.bulletinplusandroid.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.model.BibleReadingPlan;
import com.zalnetra.bulletinplusandroid.service.AudioPlayerService;

import java.util.Date;

import javax.inject.Inject;

public class ReadFragment extends ToolbarFragment implements ReadView {

    @BindView(R.id.chapter_content_textview) TextView mContentTextView;
    @BindView(R.id.audio_play_button) ImageView mPlayButton;
    @BindView(R.id.audio_pause_button) ImageView mPauseButton;

    @Inject EventsPresenter presenter;

    private String url;
    private Date publishedDate;
    private PlaybackReceiver receiver;

    /** Converts a size in pixels to scale-independent units (sp), the unit the size buttons set. */
    public static float toSp(float px, Context context){
        // Example: 42 px at a scaled density of 3.0 gives 14.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Only the url is set and publishedDate stays null. Both are kept in the arguments too, so a
     * fragment that the system recreates has them.
     */
    public static ReadFragment newInstanceForUrl(String url) {

        ReadFragment fragment = new ReadFragment();

        fragment.url = url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Only the date is set and url stays null. The date is stored in the arguments so that
     * onViewCreated can read it back.
     */
    public static ReadFragment newInstanceForDate(Date date) {

        ReadFragment fragment = new ReadFragment();

        fragment.publishedDate = date;
        Bundle arguments = new Bundle();
        arguments.putSerializable("date", date);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read, container, false);
    }

    @Override
    public void showReadContent(BibleChapter chapter) {
        mContentTextView.setText(Html.fromHtml(chapter.getHtmlData()));
    }

    @Override
    public void showReadPlanContent(BibleReadingPlan chapter) {
        mContentTextView.setText(Html.fromHtml(chapter.getHtmlData()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is made each time and onStop unregisters it, so the two must stay paired.
        receiver = new PlaybackReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("start_playing");
        filter.addAction("pause_playing");
        // As in AudioPlayerService, only this app may send these actions.
        getContext().registerReceiver(receiver, filter, getContext().getPackageName() + ".permission.PLAYBACK_CONTROL", null);
    }

    @Override
    public void onStop() {
        super.onStop();
        getContext().unregisterReceiver(receiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The fields are always reloaded from the arguments, so the fragment must come from a
        // factory method. For a date instance, url becomes null here.
        url = getArguments().getString("url");
        publishedDate = (Date) getArguments().getSerializable("date");
        presenter.setFilterId(url);
        presenter.setFilterDate(publishedDate);
        presenter.loadSchedule();
    }

    public void playAudio(String url) {
        // If the service is not running it is started with the url. Otherwise only a "play"
        // broadcast is sent, and this url is not passed.
        if (!AudioPlayerService.running) {
            Intent setPlay = new Intent(getContext(), AudioPlayerService.class);

            setPlay.putExtra("url_extra", url);
            getContext().startService(setPlay);
        }
        else
        {
            Intent play = new Intent("play");
            getContext().sendBroadcast(play);
        }
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.minus_imageview)
    public void onMinusClicked(){
        float textSize = toSp(mContentTextView.getTextSize(), getContext());

        // The size drops by 1 sp only while it is above 5. For example, 6 gives 5, and 5 stays 5.
        if (textSize > 5)
            textSize--;
        mContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    @OnClick(R.id.audio_pause_button)
    public void onPauseClicked(){
        Intent pause = new Intent("pause");
        getContext().sendBroadcast(pause);
    }

    @OnClick(R.id.audio_play_button)
    public void onPlayClicked(){
        // An empty result label means there is no audio, so the click does nothing.
        if(!presenter.getResultLabel().equals(""))
        {
            playAudio(presenter.getResultLabel());
        }
    }

    @OnClick(R.id.plus_imageview)
    public void onPlusClicked(){
        float textSize = toSp(mContentTextView.getTextSize(), getContext());
        // There is no upper bound: each click adds 1 sp, so 14 becomes 15.
        textSize++;
        mContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stopping the service here keeps the audio from outliving the fragment.
        Intent intent = new Intent(getContext(), AudioPlayerService.class);
        getContext().stopService(intent);
    }

    /**
     * An inner class, so it can reach the fragment's play and pause buttons.
     */
    class PlaybackReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            // Any action other than these two leaves the buttons unchanged.
            if (action.equals("start_playing"))
            {
                mPauseButton.setVisibility(View.VISIBLE);
                mPlayButton.setVisibility(View.GONE);
            }

            if (action.equals("pause_playing"))
            {
                mPauseButton.setVisibility(View.GONE);
                mPlayButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
