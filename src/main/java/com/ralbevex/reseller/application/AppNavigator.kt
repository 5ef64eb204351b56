/*
 * Wraps fragment transactions and activity launches for screen navigation. The replace and add
 * helpers take an activity or FragmentManager, do nothing when it is null, apply slide animations
 * and commit; the String-tagged replace overloads also flush pending transactions so the change is
 * in place on return. Login and sign-in launches pass an optional deep-link Uri as the intent
 * data.
 */
package com.ralbevex.reseller.application

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.signin.LoginActivity
import com.ralbevex.reseller.ui.signin.SignInActivity

class AppNavigator {

    /**
     * Commits asynchronously, so the new fragment is not attached when this returns; the
     * back-stack entry takes the fragment's simple class name.
     */
    fun replaceFragment(
        activity: FragmentActivity?, fragment: Fragment,
        addToBackstack: Boolean = true, containerId: Int
    ) {
        activity?.supportFragmentManager?.let {
            val transaction = it.beginTransaction()
            // In order: the enter, exit, pop-enter and pop-exit animations, matching the parameter
            // order of the overload below.
            transaction.setCustomAnimations(
                R.anim.slide_in_from_right, R.anim.exit_to_left,
                R.anim.slide_in_from_left, R.anim.exit_to_right
            )

            // Replace removes whatever fragments sit in containerId before adding this one.
            transaction.replace(containerId, fragment, null)
            if (addToBackstack) {
                transaction.addToBackStack(fragment.javaClass.simpleName)
            }
            transaction.commit()
        }
    }

    /**
     * Throws a NullPointerException when fragment is null, but only once fragmentManager is
     * non-null.
     */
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
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(animIn, animOut, animPopIn, animPopOut)
            transaction.replace(containerId, fragment!!, tag)
            // addToBackstack is passed to addToBackStack on every call, including when it is null.
            transaction.addToBackStack(addToBackstack)
            transaction.commit()
            // Runs the committed transaction now, so callers can query the container right after.
            it.executePendingTransactions()
        }
    }

    /**
     * Unlike replace, existing fragments in containerId stay and the new one is layered on top.
     */
    fun addFragment(
        activity: FragmentActivity?, fragment: Fragment,
        addToBackstack: Boolean = true, containerId: Int
    ) {
        activity?.supportFragmentManager?.let {
            val transaction = it.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_in_from_right, R.anim.exit_to_left,
                R.anim.slide_in_from_left, R.anim.exit_to_right
            )
            transaction.add(containerId, fragment, null)

            if (addToBackstack) {
                transaction.addToBackStack(fragment.javaClass.simpleName)
            }
            transaction.commit()
        }
    }

    /**
     * Takes the last fragment in the manager's list and returns it only if visible; an empty list
     * or a hidden last fragment gives null.
     */
    fun getVisibleFragment(fragmentManager: FragmentManager?): Fragment? {
        val fragments = fragmentManager?.fragments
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
            // CLEAR_TOP finishes activities above an existing LoginActivity in the task instead of
            // stacking another one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("launch_home_screen", true)
            data = deepLinkData
            activity.startActivity(this)
        }
    }

    fun launchSignInActivity(activity: Activity, deepLinkData: Uri? = null) {

        with(Intent(activity, SignInActivity::class.java)) {
            putExtra("launch_sign_in", true)
            data = deepLinkData
            activity.startActivity(this)
        }
    }

    fun popBackStackInclusiveImmediate(fragmentManager: FragmentManager):Boolean{
        // An empty back stack returns false and pops nothing.
        return if (fragmentManager.backStackEntryCount > 0) {
            // True is returned whenever an entry existed, regardless of the pop's own result.
            fragmentManager.popBackStackImmediate()
            true
        } else { false }
    }

    /**
     * Uses the same slide animations as the Activity-based helpers.
     */
    fun replaceFragment(
        fragmentManager: FragmentManager?,
        containerId: Int,
        fragment: Fragment?,
        addToBackstack: String?,
        tag: String?
    ) {
        replaceFragment(
            fragmentManager, containerId, fragment, addToBackstack, tag,
            R.anim.slide_in_from_right,
            R.anim.exit_to_left,
            R.anim.slide_in_from_left,
            R.anim.exit_to_right
        )
    }
}
