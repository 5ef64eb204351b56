/*
 * Callback contract that receives the clicked tab's position.
 */
package com.ralbevex.reseller.ui.customer;

public interface TabViewClickListener {
    void tabClicked(int position);
}
