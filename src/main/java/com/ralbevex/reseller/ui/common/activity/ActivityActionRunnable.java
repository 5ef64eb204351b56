package com.ralbevex.reseller.ui.common.activity;

import qa.a_2;

/**
 * Runnable that passes the target to one of two actions, chosen by the selector.
 */
public final class ActivityActionRunnable implements Runnable {
    /**
     * Only 0 has its own branch. Every other value runs the CustomToast action.
     */
    public final int selector;
    public final a_2 target;

    public ActivityActionRunnable(a_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                // target is passed on as is, with no cast, so no class check happens here.
                com.ralbevex.reseller.ui.common.activity.WebViewActivity.dispatchOnStop(target);
                break;
            default:
                com.ralbevex.reseller.ui.widget.CustomToast.invokeAction(target);
                break;
        }
    }
}
