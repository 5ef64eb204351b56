/*
 * Implements a result contract for requesting several runtime permissions at once. It builds the
 * request intent, skips launching when all permissions are already granted, and turns the returned
 * intent into a map from permission name to a granted flag.
 */
package app.permission;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import collection.CompactMap;

import content.ContextCompatHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ResultContract {
    @Override
    public final Intent createIntent(Object value) {
        String[] input = (String[]) value;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    }

    // Answers immediately only when every requested permission is already granted.
    @Override
    public final ResultContract.ImmediateResult getImmediateResult(ComponentActivity componentActivity, Object value) {
        String[] input = (String[]) value;
        // Null or empty input yields an empty map at once, so nothing is launched.
        if (input == null || input.length == 0) {
            return new ResultContract.ImmediateResult(Collections.emptyMap());
        }
        CompactMap simpleArrayMap = new CompactMap();
        boolean allGranted = true;
        for (String permissionName : input) {
            // 0 is the platform's granted result.
            boolean granted = ContextCompatHelper.checkPermission(componentActivity, permissionName) == 0;
            simpleArrayMap.put(permissionName, granted);
            if (!granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            return new ResultContract.ImmediateResult(simpleArrayMap);
        }
        // Null means at least one permission is missing, so the caller launches the intent.
        return null;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        int[] intArrayExtra;
        Map map = null;
        // -1 is the OK result code. A cancelled result, a missing intent or a missing grant array
        // all give an empty map.
        if (resultCode == -1 && intent != null && (intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")) != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            if (stringArrayExtra == null) {
                return Collections.emptyMap();
            }
            map = new HashMap();
            int length = stringArrayExtra.length;
            // Pairs names and grant codes by index, so the grant array must be at least as long as
            // the names array. Example: names [A,B] with grants [0,-1] give A→true and B→false.
            for (int index = 0; index < length; index++) {
                map.put(stringArrayExtra[index], Boolean.valueOf(intArrayExtra[index] == 0));
            }
        }
        return map != null ? map : Collections.emptyMap();
    }
}
