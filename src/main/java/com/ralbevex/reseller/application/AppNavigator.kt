package com.ralbevex.reseller.application

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.signin.LoginActivity
import com.ralbevex.reseller.ui.signin.SignInActivity

class AppNavigator {

    /**
     * This replaces whatever is in containerId with fragment. It does nothing when activity or its
     * fragment manager is null.
     */
    fun replaceFragment(
        activity: FragmentActivity?, fragment: Fragment,
        addToBackstack: Boolean = true, containerId: Int
    ) {
        activity?.supportFragmentManager?.let {
            val transaction = BackStackRecord(it)
            // In order, these fields hold the enter, exit, pop-enter and pop-exit animations,
            // matching the parameter order of the overload below.
            transaction.b = R.anim.slide_in_from_right
            transaction.c_3 = R.anim.exit_to_left
            transaction.d = R.anim.slide_in_from_left
            transaction.e = R.anim.exit_to_right

            transaction.f(containerId, fragment, null)
            if (addToBackstack) {
                // The back stack entry is named after the fragment's simple class name.
                transaction.c(fragment.javaClass.simpleName)
            }
            transaction.i()
        }
    }

    fun replaceFragment(
        fragmentManager: FragmentManager?,
        containerId: Int,
        fragment: Fragment?,
        addToBackstack: String?,
        tag: String?,
        animIn: Int,
        animOut: Int,
        animPopIn: Int,
        animPopOut: Int
    ) {
        fragmentManager?.let {
            val transaction = BackStackRecord(fragmentManager)
            transaction.b = animIn
            transaction.c_3 = animOut
            transaction.d = animPopIn
            transaction.e = animPopOut
            // fragment must not be null here even though the parameter allows it; a null value
            // throws NullPointerException.
            transaction.f(containerId, fragment!!, tag)
            // addToBackstack is passed to c on every call, including when it is null.
            transaction.c(addToBackstack)
            transaction.i()
            it.y(true)
            it.F()
        }
    }

    fun addFragment(
        activity: FragmentActivity?, fragment: Fragment,
        addToBackstack: Boolean = true, containerId: Int
    ) {
        // Unlike replaceFragment, this keeps the existing content of containerId in place. It does
        // nothing when activity or its fragment manager is null.
        activity?.supportFragmentManager?.let {
            val transaction = BackStackRecord(it)
            transaction.b = R.anim.slide_in_from_right
            transaction.c_3 = R.anim.exit_to_left
            transaction.d = R.anim.slide_in_from_left
            transaction.e = R.anim.exit_to_right
            transaction.d(containerId, fragment, null, 1)

            if (addToBackstack) {
                transaction.c(fragment.javaClass.simpleName)
            }
            transaction.i()
        }
    }

    /**
     * The last fragment in the list is treated as the top one. It is returned only if visible;
     * otherwise the result is null, even when an earlier fragment is visible.
     */
    fun getVisibleFragment(fragmentManager: FragmentManager?): Fragment? {
        val fragments = fragmentManager?.c_3?.f()
        if (fragments != null && fragments.size > 0) {
            val fragment: Fragment? = fragments[fragments.size - 1]
            if (fragment!=null && fragment.isVisible) {
                return fragment
            }
        }
        return null
    }

    fun launchLoginActivityFrom(activity: Activity, deepLinkData: Uri? = null) {

        with(Intent(activity, LoginActivity::class.java)) {
            // CLEAR_TOP finishes any activities above an existing LoginActivity in its task. A
            // null deepLinkData leaves the intent without data.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("launch_home_screen", true)
            data = deepLinkData
            activity.startActivity(this)
        }
    }

    fun launchSignInActivity(activity: Activity, deepLinkData: Uri? = null) {

        with(Intent(activity, SignInActivity::class.java)) {
            // No flags are added, so the sign-in screen is started on top of the current task.
            putExtra("launch_sign_in", true)
            data = deepLinkData
            activity.startActivity(this)
        }
    }

    fun popBackStackInclusiveImmediate(fragmentManager: FragmentManager):Boolean{
        // A null list counts as empty, so false is returned and nothing is popped.
        return if (fragmentManager.d?.size ?: 0>0) {
            fragmentManager.Q()
            true
        } else { false }
    }

    fun replaceFragment(
        fragmentManager: FragmentManager?,
        containerId: Int,
        fragment: Fragment?,
        addToBackstack: String?,
        tag: String?
    ) {
        // This uses the same slide animations as the activity-based overloads.
        replaceFragment(
            fragmentManager, containerId, fragment, addToBackstack, tag,
            R.anim.slide_in_from_right,
            R.anim.exit_to_left,
            R.anim.slide_in_from_left,
            R.anim.exit_to_right
        )
    }
}
