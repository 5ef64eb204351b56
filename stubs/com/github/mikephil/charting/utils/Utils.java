// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils, because MPAndroidChart is
// not served to this build. Only the dp-to-pixel conversion that the app and the chart views use.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
