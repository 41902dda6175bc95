// Stand-in for BlurView's RenderScriptBlur: no RenderScript, it only names the algorithm.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
