/*
 * Pages a set of fragments with titles, kept in two lists in step: add() appends to both so the
 * title at index i names the fragment at index i, and getFragment() looks a fragment up by its
 * title. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the others
 * stay at most started.
 */
package com.ralbevex.reseller.ui.home.printerdetail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MaintenancePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
    fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    private val mFragmentList: MutableList<Fragment>
    private val mTabTitle: MutableList<String>
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun add(tabTitle: String, fragment: Fragment) {
        mTabTitle.add(tabTitle)
        mFragmentList.add(fragment)
    }

    fun clear() {
        mFragmentList.clear()
        mTabTitle.clear()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabTitle[position]
    }

    /**
     * Returns the fragment of the first matching title, so with duplicate titles the earlier one
     * wins; returns null when none matches.
     */
    fun getFragment(fragmentTitle: String): Fragment? {
        val size = mTabTitle.size
        for (i in 0 until size) {
            if (fragmentTitle == mTabTitle[i]) {
                return mFragmentList[i]
            }
        }
        return null
    }

    init {
        mFragmentList = ArrayList()
        mTabTitle = ArrayList()
    }
}
