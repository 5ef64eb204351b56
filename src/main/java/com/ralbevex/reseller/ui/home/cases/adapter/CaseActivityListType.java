/*
 * Lists three modes, DELETE, SELECT and NAVIGATE, for a case activity list.
 */
package com.ralbevex.reseller.ui.home.cases.adapter;

public enum CaseActivityListType {
    DELETE,
    SELECT,
    NAVIGATE
}
