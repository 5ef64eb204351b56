/*
 * Serves a pager from fragments and titles kept in two lists in the order addFragment was called,
 * so position n maps to the n-th pair. The pager reports its current page through setPrimaryItem,
 * which the adapter records for getCurrentFragment.
 */
package com.ralbevex.reseller.ui.customer.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A null manager fails at construction through the non-null assertion. Only the visible fragment
 * is moved to the resumed state.
 */
class CustomerTabsAdapter(
    manager: FragmentManager?,
) : FragmentPagerAdapter(
        manager!!,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
    ) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private var currentFragment: Fragment? = null
    private val mCurrentPosition = -1

    fun addFragment(
        fragment: Fragment,
        title: String,
    ) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getCount(): Int = mFragmentList.size

    fun getFragment(pos: Int): Fragment = mFragmentList[pos]

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getPageTitle(position: Int): CharSequence = mFragmentTitleList[position]

    override fun setPrimaryItem(
        container: ViewGroup,
        position: Int,
        obj: Any,
    ) {
        if (currentFragment !== obj) {
            currentFragment = obj as Fragment
        }
        super.setPrimaryItem(container, position, obj)
    }

    /**
     * Null until the pager first picks a primary page.
     */
    fun getCurrentFragment(): Fragment? = currentFragment
}
