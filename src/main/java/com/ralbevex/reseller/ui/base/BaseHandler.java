/*
 * Generic click callback that receives both the clicked view and the item of type T bound to it.
 */
package com.ralbevex.reseller.ui.base;

import android.view.View;

public interface BaseHandler<T> {
    void onClick(View v, T item);
}
