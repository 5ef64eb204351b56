/*
 * Names five checklist item kinds in snake case; CHECKBOX_SUB and EDIT_TEXT_SUB carry a _sub
 * suffix that sets them apart from CHECKBOX and EDIT_TEXT.
 */
package com.ralbevex.reseller.application;

import org.jetbrains.annotations.NotNull;

public final class CheckListType {
    @NotNull
    public static final String EDIT_TEXT = "edit_text";
    @NotNull
    public static final String CHECKBOX = "checkbox";
    @NotNull
    public static final String YES_NO = "yes_no";
    @NotNull
    public static final String CHECKBOX_SUB = "checkbox_sub";
    @NotNull
    public static final String EDIT_TEXT_SUB = "edit_text_sub";

    public static final CheckListType INSTANCE = new CheckListType();

    private CheckListType() {
    }
}
