/*
 * Gives access to string and color resources by integer id, and to the application's
 * ApplicationInfo, through one interface.
 */
package com.ralbevex.reseller.network;

import android.content.pm.ApplicationInfo;

public interface ResourceDataSource {
    String getString(int resourceId);

    int getColor(int resourceId);

    ApplicationInfo getApplicationInfo();
}
