/*
 * Holds an app-update-required flag and publishes each change through a BehaviorSubject.
 */
package com.ralbevex.reseller.utils;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public final class AppUpdateUtil {

    private boolean mAppUpdateRequired;

    /**
     * A BehaviorSubject replays its latest value to new subscribers; nothing is replayed until the
     * first set.
     */
    private final Subject<Boolean> appUpdateSubject = BehaviorSubject.create();

    public final Subject<Boolean> getAppUpdateSubject() {
        return appUpdateSubject;
    }

    public final boolean isAppUpdateRequired() {
        return mAppUpdateRequired;
    }

    public final void setAppUpdateRequired(boolean appUpdateRequired) {
        mAppUpdateRequired = appUpdateRequired;
        // This emits on every call, even when the value is unchanged.
        appUpdateSubject.onNext(isAppUpdateRequired());
    }

    public final void updateApp(Context context) {
        if (context != null)
            AppHelper.Companion.updateApp(context);
    }
}
