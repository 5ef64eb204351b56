/*
 * Shows one printhead history record, received as a parcelable intent extra, in an expandable
 * list. onCreate puts the extra into a one-element list. initViews then titles the toolbar from
 * that record and builds the adapter, and setAdapter binds the adapter, shows the empty-state text
 * when there are no groups and opens the first group. Group clicks are handled here instead of by
 * the list, so opening a group collapses the one opened by the previous click, tracked in
 * mPreviousGroupPosition.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryItem
import com.ralbevex.reseller.databinding.ActivityPrintheadHistoryDetailBinding
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.home.printerdetail.adapter.PrintHeadExpandableListAdapter

class PrintheadHistoryDetailActivity : BaseActivity(), View.OnClickListener,
    ExpandableListView.OnGroupClickListener {
    /**
     * Holds at most one item, the record from the "data" extra; the adapter is built on this list
     * and is handed it again in setAdapter.
     */
    private val mPrintHeadHistoryItems: MutableList<PrintHeadHistoryItem> = mutableListOf()
    /**
     * The group opened by the last click, or -1 when none is tracked; it is read and updated only
     * in onGroupClick.
     */
    private var mPreviousGroupPosition = -1
    /**
     * Null until initViews builds it, so the let block in setAdapter does nothing if it runs
     * earlier.
     */
    private var mAdapter: PrintHeadExpandableListAdapter? = null
    private lateinit var binding: ActivityPrintheadHistoryDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrintheadHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a "data" extra the list stays empty, which gives a blank title and the visible
        // no-data text.
        if (intent.hasExtra("data")) {
            val printHeadHistoryItem =
                intent.getParcelableExtra<PrintHeadHistoryItem>("data")
            mPrintHeadHistoryItems.add(printHeadHistoryItem!!)
        }
        // initViews must run after the list is filled, because the toolbar title and the adapter
        // read it at that moment.
        initViews()
        initListeners()
    }

    private fun initListeners() {
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(this)
    }

    private fun initViews() {
        binding.toolBar.setBackgroundColor(
            ContextCompat.getColor(this, R.color.color_white)
        )

        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).setVisibility(View.INVISIBLE)
        // The title is the first item's color and serial number joined by a space, e.g. color
        // "Cyan" and serial "X1" give "Cyan X1"; it is empty when the list has no items.
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name).setText(
            if (mPrintHeadHistoryItems.size > 0) mPrintHeadHistoryItems.get(0).color + " " + mPrintHeadHistoryItems.get(
                0
            ).serialNumber else ""
        )
        mAdapter = PrintHeadExpandableListAdapter(mPrintHeadHistoryItems)
        binding.expandableListView.setOnGroupClickListener(this)
        setAdapter()
    }

    private fun setAdapter() {
        mAdapter?.let { adapter ->
            adapter.setItems(mPrintHeadHistoryItems)
            val groupCount: Int = adapter.groupCount
            // The empty-state text appears only when the adapter reports zero groups; otherwise it
            // is hidden entirely.
            binding.textNoData.visibility = if (groupCount > 0) View.GONE else View.VISIBLE
            binding.expandableListView.setAdapter(adapter)
            // Opens the first group with animation right after binding, so the record's details
            // are visible without a click.
            binding.expandableListView.expandGroup(0, true)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        val viewId: Int = view?.id ?: 0
        if (viewId == R.id.btn_back) {
            onBackPressed()
        }
    }

    // Collapses the previously opened group so only the clicked one stays expanded
    override fun onGroupClick(
        expandableListView: ExpandableListView?,
        view: View?,
        groupPosition: Int,
        id: Long
    ): Boolean {
        // Because this method returns true, it alone decides expand and collapse; the list's own
        // toggle does not run.
        var newPosition = groupPosition
        // Clicking a group that is already open keeps it open and resets the tracked position to
        // -1, so the next click on another group has nothing to collapse.
        if (binding.expandableListView.isGroupExpanded(newPosition)) {
            binding.expandableListView.expandGroup(newPosition)
            newPosition = -1
        } else {
            val previousPosition: Int = mPreviousGroupPosition
            // E.g. after clicking group 2 and then group 4, group 2 is collapsed here before 4
            // opens, and 4 becomes the tracked position.
            if (previousPosition != -1) {
                binding.expandableListView.collapseGroup(previousPosition)
            }
            binding.expandableListView.expandGroup(newPosition, true)
            binding.expandableListView.setSelectedGroup(newPosition)
        }
        mPreviousGroupPosition = newPosition
        return true
    }
}
