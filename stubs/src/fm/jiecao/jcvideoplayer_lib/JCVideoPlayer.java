// A stand-in for JCVideoPlayer's base view, which the registry does not serve. It is an empty
// FrameLayout in place of a video renderer: it plays nothing, and only keeps the url it is set up
// with, so that a caller can read back what it was handed.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCVideoPlayer extends FrameLayout {

    private String url;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing plays, so there is nothing to release.
     */
    public static void releaseAllVideos() {
    }

    /**
     * Keeps the url; screen and objects are not used. Returns true, since the url is always taken.
     */
    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        return true;
    }

    public String getUrl() {
        return url;
    }
}
