/*
 * Click listener for UploadSitePrepReportActivity. caseIndex 0 forwards the click to the
 * activity's select-file handler. Any other value sends it to handleClick on
 * UploadSitePrepReportActivity$takePhotoFromCamera$1$onPermissionGranted$1. The clicked view is
 * passed along in both cases.
 */
package com.ralbevex.reseller.ui.home.siteprep.activity;

import android.view.View;

public final class UploadReportClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final UploadSitePrepReportActivity activity;

    public UploadReportClickListener(final UploadSitePrepReportActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View p0) {
        final int caseIndex = this.caseIndex;
        final UploadSitePrepReportActivity activity = this.activity;
        // Only 0 selects the file path; every nonzero index, negative ones included, takes this
        // branch.
        if (caseIndex != 0) {
            UploadSitePrepReportActivity$takePhotoFromCamera$1$onPermissionGranted$1.handleClick(activity, p0);
            return;
        }
        UploadSitePrepReportActivity.forwardSelectFileClick(activity, p0);
    }
}
