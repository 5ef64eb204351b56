/*
 * Builds navigation directions for leaving the share case activity screen. Instances are created
 * only through the companion factories because the outer constructor is private. The action to the
 * case activity screen carries a ProgressIndicatorValueListener under the key "listener". The
 * action to the detail screen carries no arguments.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import java.io.Serializable

class ShareCaseActivityFragmentDirections private constructor() {
    data class ActionShareCaseActivityFragmentToCaseActivityFragment(
        public val listener: ProgressIndicatorValueListener
    ) : NavDirections {
        /**
         * Id of the navigation graph action that leads to the case activity destination.
         */
        public override fun getActionId(): Int =
            R.id.action_shareCaseActivityFragment_to_caseActivityFragment

        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                // The check is made on the declared listener type, not the runtime object, so
                // every call takes the same branch. Parcelable wins when the type is both.
                if (Parcelable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
                    result.putParcelable("listener", this.listener as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProgressIndicatorValueListener::class.java)) {
                    result.putSerializable("listener", this.listener as Serializable)
                } else {
                    // Throws on every call when the type is neither, so navigating with this
                    // action fails as soon as the arguments are read.
                    throw UnsupportedOperationException(ProgressIndicatorValueListener::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionShareCaseActivityFragmentToCaseActivityFragment(listener: ProgressIndicatorValueListener): NavDirections =
            ActionShareCaseActivityFragmentToCaseActivityFragment(listener)

        fun actionShareCaseActivityFragmentToCaseActivityDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_shareCaseActivityFragment_to_caseActivityDetailFragment)
    }
}
