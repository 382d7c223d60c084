/*
 * Binds the text view and the play and pause buttons of a ReadFragment, and wires four clicks
 * (play, pause, plus and minus) to the fragment's handlers through debouncing listeners. It keeps
 * each clicked view, so that unbind can remove its listener as well as clear the fragment's
 * fields.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class ReadFragment_ViewBinding implements Unbinder {
  private ReadFragment target;

  /**
   * These views are kept only so unbind can remove their listeners. The plus and minus views have
   * no field in the fragment.
   */
  private View playButtonView;

  private View pauseButtonView;

  private View minusView;

  private View plusView;

  public ReadFragment_ViewBinding(final ReadFragment target, View source) {
    this.target = target;

    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.chapter_content_textview, "field 'mContentTextView'", TextView.class);
    View view;
    // The view is found first and cast in a separate step, because it serves both as a field and
    // as a click target. The message names both for the error.
    view = Utils.findRequiredView(source, R.id.audio_play_button, "field 'mPlayButton' and method 'onPlayClicked'");
    target.mPlayButton = Utils.castView(view, R.id.audio_play_button, "field 'mPlayButton'", ImageView.class);
    playButtonView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls onPlayClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_pause_button, "field 'mPauseButton' and method 'onPauseClicked'");
    target.mPauseButton = Utils.castView(view, R.id.audio_pause_button, "field 'mPauseButton'", ImageView.class);
    pauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPauseClicked();
      }
    });
    // This view has a handler but no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.plus_imageview, "method 'onPlusClicked'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_imageview, "method 'onMinusClicked'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check above.
    this.target = null;

    target.mContentTextView = null;
    target.mPlayButton = null;
    target.mPauseButton = null;

    // The listeners are removed, so the views no longer call into the fragment after unbind.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    pauseButtonView.setOnClickListener(null);
    pauseButtonView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
  }
}
