/*
 * Declares a single no-argument callback that is fired on a stack selection.
 */
package com.ralbevex.reseller.listener;

public interface StackChangeListener {
    void onStackSelected();
}
