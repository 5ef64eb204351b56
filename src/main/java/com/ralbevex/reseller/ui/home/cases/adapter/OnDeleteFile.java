/*
 * Callback that receives the position and the CaseFile for a delete request.
 */
package com.ralbevex.reseller.ui.home.cases.adapter;

import com.ralbevex.reseller.data.model.cases.CaseFile;

public interface OnDeleteFile {
    void onDeleted(int index, CaseFile fileToBeDeleted);
}
