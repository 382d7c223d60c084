/*
 * Binds EmbedVideoActivity's two view fields from a source view and clears them again.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has another type.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class EmbedVideoActivity_ViewBinding implements Unbinder {
    private EmbedVideoActivity target;

    public EmbedVideoActivity_ViewBinding(EmbedVideoActivity target, View source) {
        this.target = target;

        target.mVimeoLayout = Utils.findRequiredViewAsType(source, R.id.vimeo_layout, "field 'mVimeoLayout'", LinearLayout.class);
        target.mVimeoPlayer = Utils.findRequiredViewAsType(source, R.id.vimeo_player, "field 'mVimeoPlayer'", JCVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
        EmbedVideoActivity target = this.target;
        // unbind works once; target is nulled afterwards, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVimeoLayout = null;
        target.mVimeoPlayer = null;
    }
}
