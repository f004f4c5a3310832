// Stand-in for BlurView (eightbitlab): a plain FrameLayout that keeps its children and background and draws no blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private ViewGroup blurRoot;
    private float blurRadius;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Remembers the view whose content would be blurred; nothing is drawn from it. */
    public BlurView setupWith(ViewGroup rootView, RenderScriptBlur algorithm) {
        blurRoot = rootView;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }
}
