// A stand-in for JCVideoPlayer's standard player view, which the registry does not serve. Like
// JCVideoPlayer it plays nothing; it only adds the thumbnail ImageView that callers load a
// preview image into.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    public ImageView thumbImageView;

    public JCVideoPlayerStandard(Context context) {
        super(context);
        addThumb(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        addThumb(context);
    }

    private void addThumb(Context context) {
        thumbImageView = new ImageView(context);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
