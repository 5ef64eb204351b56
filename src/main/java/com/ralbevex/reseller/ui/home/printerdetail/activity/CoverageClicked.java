/*
 * Single-method callback contract for reacting to a coverage click.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity;

public interface CoverageClicked {
    void onCoverageClicked();
}
