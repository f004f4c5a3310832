// Stand-in for BlurView (eightbitlab): the blur algorithm handed to BlurView.setupWith; it blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
