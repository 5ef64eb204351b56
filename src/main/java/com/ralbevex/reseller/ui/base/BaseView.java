/*
 * Generic contract for views that render a value of type T through bindData.
 */
package com.ralbevex.reseller.ui.base;

public interface BaseView<T> {

    void bindData(T data);
}
