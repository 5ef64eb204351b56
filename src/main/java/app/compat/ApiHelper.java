/*
 * Wraps two platform calls: this package's historical process exit reasons, unfiltered by pid or
 * count, and an editor's initial surrounding text starting at offset zero.
 */
package app.compat;

import android.app.ActivityManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public final class ApiHelper {
    public static List getProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void applySurroundingSubText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}
