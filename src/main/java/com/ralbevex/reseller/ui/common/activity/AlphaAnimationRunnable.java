/*
 * Runnable that, when run, passes its stored target to one of two static actions chosen by a
 * selector fixed at construction. Selector 0 reaches WebViewActivity.dispatchOnDestroy, and every
 * other value reaches the CustomToast alpha-animation action.
 */
package com.ralbevex.reseller.ui.common.activity;

import qa.a_2;

/**
 * Runnable that passes the target to one of two actions, chosen by the selector.
 */
public final class AlphaAnimationRunnable implements Runnable {
    public final int selector;
    public final a_2 target;

    public AlphaAnimationRunnable(a_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                com.ralbevex.reseller.ui.common.activity.WebViewActivity.dispatchOnDestroy(target);
                break;
            default:
                com.ralbevex.reseller.ui.widget.CustomToast$showAlphaAnimation$1$1.invokeAction(target);
                break;
        }
    }
}
