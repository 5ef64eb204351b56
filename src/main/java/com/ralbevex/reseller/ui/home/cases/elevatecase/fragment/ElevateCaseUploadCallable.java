/*
 * Defers one of three static result-processing helpers behind a Callable, so a caller can run it
 * later and receive its return value. The kind and the Parcelable are fixed at construction and
 * read on each call.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;

import java.util.concurrent.Callable;

/* Shared callable; kind selects which screen processes the picked result. */
public final class ElevateCaseUploadCallable implements Callable {

    public final int kind;

    public final Parcelable parcelable;

    public ElevateCaseUploadCallable(Parcelable parcelable, int kind) {
        this.kind = kind;
        this.parcelable = parcelable;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Parcelable parcelable = this.parcelable;
        // The cast happens inside call, so a Parcelable of the wrong type for its kind fails with
        // ClassCastException only when call runs. Kinds 0 and 1 need an Intent, and any other kind
        // needs an ActivityResult.
        switch (kind) {
            case 0:
                return ElevateCaseUploadFileBaseFragment.identityIntent((Intent) parcelable);
            case 1:
                return CaseActivityUploadDetailFragment.passThroughIntent((Intent) parcelable);
            default:
                return UploadSitePrepReportActivity.forwardResultData((ActivityResult) parcelable);
        }
    }
}
