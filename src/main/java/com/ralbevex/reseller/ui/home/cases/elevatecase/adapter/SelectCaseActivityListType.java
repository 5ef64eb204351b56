/*
 * DELETE, SELECT and NAVIGATE modes, kept as a separate type in this package.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter;

public enum SelectCaseActivityListType {
    DELETE,
    SELECT,
    NAVIGATE
}
