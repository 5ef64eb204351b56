/*
 * Supplies a RecyclerView with a fixed set of home-screen cards: four in the standard layout
 * (cases, proactive alerts, pending installations, pending invites) and two in the 2-in-1 layout
 * (pending installations, pending invites). Each position maps to a view type through
 * itemTypesList, and each card reads its numbers from mList at fixed offsets, so callers of
 * setItems must send the counts in one agreed order. The init block seeds zero counts so every
 * card can render before real numbers arrive. isOffline decides whether the case, invite and alert
 * cards are bound with the HomeScreenListener in normal colours or greyed out with no listener.
 */
package com.ralbevex.reseller.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.ItemHomeCasesBinding
import com.ralbevex.reseller.databinding.ItemHomePendingInstallationBinding
import com.ralbevex.reseller.databinding.ItemHomeProactiveAlertBinding
import com.ralbevex.reseller.listener.HomeScreenListener
import com.ralbevex.reseller.ui.base.BaseViewHolder
import com.ralbevex.reseller.ui.home.viewholder.CaseViewHolder
import com.ralbevex.reseller.ui.home.viewholder.PendingInstallationViewHolder
import com.ralbevex.reseller.ui.home.viewholder.ProactiveActionViewHolder

/**
 * is2In1Type and isOffline are read-only, and itemTypesList is only built in init, so changing
 * layout or connectivity takes a new adapter instance.
 */
class HomeScreenAdapter(
    private val homeScreenListener: HomeScreenListener,
    val is2In1Type: Boolean,
    val isOffline: Boolean
) : RecyclerView.Adapter<BaseViewHolder<*, *>>() {
    /**
     * Counts in the order the cards read them. Standard layout: 0 cases, 1 immediate action count,
     * 2 next action count, 3 eoiNumber, 4 sitePrepNumber, 5 invites, 6 eoruNumber. In the 2-in-1
     * layout the first three are absent, leaving 0 eoiNumber, 1 sitePrepNumber, 2 invites, 3
     * eoruNumber.
     */
    private var mList: ArrayList<Int> = ArrayList()
    /**
     * View type per adapter position: [0, 1, 2, 3] in the standard layout, [2, 3] in 2-in-1; its
     * length matches getItemCount.
     */
    private var itemTypesList: ArrayList<Int> = ArrayList()

    companion object {
        const val VIEW_TYPE_CASE_ASSIGNED_TO_YOU = 0
        const val VIEW_TYPE_PROACTIVE_ALERTS = 1
        const val VIEW_TYPE_PENDING_INSTALLATIONS = 2
        // Has no layout of its own: onCreateViewHolder reuses the case card and CaseViewHolder for
        // this type.
        const val VIEW_TYPE_PENDING_INVITES = 3
    }

    /**
     * Seeds seven zero counts and four types in the standard layout, or four counts and two types
     * in 2-in-1, which are the lengths onBindViewHolder indexes into.
     */
    init {
        if (!is2In1Type) {
            itemTypesList.add(VIEW_TYPE_CASE_ASSIGNED_TO_YOU)
            itemTypesList.add(VIEW_TYPE_PROACTIVE_ALERTS)
            mList.add(0)
            mList.add(0)
            mList.add(0)

        }

        // Added in both layouts; in 2-in-1 they become positions 0 and 1.
        itemTypesList.add(VIEW_TYPE_PENDING_INSTALLATIONS)
        itemTypesList.add(VIEW_TYPE_PENDING_INVITES)
        mList.add(0)
        mList.add(0)
        mList.add(0)
        mList.add(0)
        // Going through setItems copies the list; a 2-in-1 list here has four entries, not seven,
        // so nothing is trimmed.
        setItems(mList)
    }



    /**
     * Used for both the cases and invites types. attachToParent is false because RecyclerView adds
     * the row to the parent itself.
     */
    private fun getHomeHorizontalViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
    ): CaseViewHolder {
        return CaseViewHolder(
            DataBindingUtil.inflate<ItemHomeCasesBinding>(
                inflater,
                R.layout.item_home_cases, parent, false, null
            )
        )
    }

    private fun getHomeProactiveActionViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
    ): ProactiveActionViewHolder {
        return ProactiveActionViewHolder(
            DataBindingUtil.inflate<ItemHomeProactiveAlertBinding>(
                inflater,
                R.layout.item_home_proactive_alert, parent, false, null
            )
        )
    }

    private fun getPendingInstallationsViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
    ): PendingInstallationViewHolder {
        return PendingInstallationViewHolder(
            DataBindingUtil.inflate<ItemHomePendingInstallationBinding>(
                inflater,
                R.layout.item_home_pending_installation, parent, false, null
            )
        )
    }

    /**
     * Fixed to the length of itemTypesList rather than mList, so a short count list does not hide
     * cards: binding then fails with an index error. The standard layout needs at least seven
     * counts, 2-in-1 at least four.
     */
    override fun getItemCount() = if (is2In1Type) 2 else 4


    /**
     * Positions past the end of itemTypesList report the invites type, so any position without an
     * entry would be built as a case card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < itemTypesList.size) {
            itemTypesList[position]
        } else {
            VIEW_TYPE_PENDING_INVITES
        }
    }

    /**
     * Picks count offsets first by layout, then by holder class; every branch returns after
     * binding, and a holder of any other class is left as it is.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        // The 2-in-1 indices sit three lower because that list lacks the case and alert counts.
        if (is2In1Type) {
            when (holder) {
                is CaseViewHolder -> {
                    val caseViewHolder: CaseViewHolder = holder
                    // CaseViewHolder serves both the cases and invites types, so the holder is
                    // given the type of this position.
                    caseViewHolder.viewType = getItemViewType(position)
                    // The invites card sits at position 1 but its count is at index 2 (index 1 is
                    // sitePrepNumber), so position 1 is shifted to index 2.
                    var holderPosition = position
                    if (holderPosition == 1) holderPosition += 1
                    caseViewHolder.binding.caseNumber.text = mList[holderPosition].toString()
                    // Online the card is bound with the listener, count in colorPrimary and title
                    // in color_gray_10; offline it is bound with a null listener and both texts
                    // use color_gray_4.
                    if (!isOffline) {
                        caseViewHolder.bind(null, homeScreenListener)
                        caseViewHolder.binding.caseNumber.setTextColor(
                            getColor(
                                caseViewHolder.binding.caseNumber.context,
                                R.color.colorPrimary
                            )
                        )
                        caseViewHolder.binding.caseTitle.setTextColor(
                            getColor(
                                caseViewHolder.binding.caseNumber.context,
                                R.color.color_gray_10
                            )
                        )
                    } else {
                        caseViewHolder.bind(null, null)
                        caseViewHolder.binding.caseNumber.setTextColor(
                            getColor(
                                caseViewHolder.binding.caseNumber.context,
                                R.color.color_gray_4
                            )
                        )
                        caseViewHolder.binding.caseTitle.setTextColor(
                            getColor(
                                caseViewHolder.binding.caseNumber.context,
                                R.color.color_gray_4
                            )
                        )
                    }

                    return
                }
                is ProactiveActionViewHolder -> {
                    val actionViewHolder: ProactiveActionViewHolder = holder
                    actionViewHolder.viewType = getItemViewType(position)
                    actionViewHolder.binding.textActionRequiredImmediateCount.text =
                        mList[position + 1].toString()
                    actionViewHolder.binding.textActionRequiredNextCount.text =
                        mList[position + 1].toString()
                    if (!isOffline) {
                        actionViewHolder.bind(null, homeScreenListener)
                        actionViewHolder.binding.textActionRequiredImmediateCount.setTextColor(
                            getColor(
                                actionViewHolder.binding.textActionRequiredImmediateCount.context,
                                R.color.colorPrimary
                            )
                        )
                        actionViewHolder.binding.titleActionRequiredImmediate.setTextColor(
                            getColor(
                                actionViewHolder.binding.titleActionRequiredImmediate.context,
                                R.color.color_gray_10
                            )
                        )
                        actionViewHolder.binding.textActionRequiredNextCount.setTextColor(
                            getColor(
                                actionViewHolder.binding.textActionRequiredNextCount.context,
                                R.color.colorPrimary
                            )
                        )
                        actionViewHolder.binding.titleActionRequiredNext.setTextColor(
                            getColor(
                                actionViewHolder.binding.titleActionRequiredNext.context,
                                R.color.color_gray_10
                            )
                        )
                    } else {
                        actionViewHolder.bind(null, null)
                        actionViewHolder.binding.textActionRequiredImmediateCount.setTextColor(
                            getColor(
                                actionViewHolder.binding.textActionRequiredImmediateCount.context,
                                R.color.color_gray_4
                            )
                        )
                        actionViewHolder.binding.titleActionRequiredImmediate.setTextColor(
                            getColor(
                                actionViewHolder.binding.titleActionRequiredImmediate.context,
                                R.color.color_gray_4
                            )
                        )
                        actionViewHolder.binding.textActionRequiredNextCount.setTextColor(
                            getColor(
                                actionViewHolder.binding.textActionRequiredNextCount.context,
                                R.color.color_gray_4
                            )
                        )
                        actionViewHolder.binding.titleActionRequiredNext.setTextColor(
                            getColor(
                                actionViewHolder.binding.titleActionRequiredNext.context,
                                R.color.color_gray_4
                            )
                        )

                    }
                    return
                }
                is PendingInstallationViewHolder -> {
                    val installationViewHolder: PendingInstallationViewHolder = holder
                    // Bound with the listener whatever isOffline is, and its text colours are not
                    // changed here.
                    installationViewHolder.bind(null, homeScreenListener)
                    // At position 0 this reads indices 0, 1 and 3; index 2 is left for the invites
                    // card at position 1.
                    installationViewHolder.binding.eoiNumber.text = mList[position].toString()
                    installationViewHolder.binding.sitePrepNumber.text =
                        mList[position + 1].toString()
                    installationViewHolder.binding.eoruNumber.text = mList[position + 3].toString()

                    return
                }
                else -> return
            }
        } else {
            when (holder) {
                is CaseViewHolder -> {
                    val caseViewHolder: CaseViewHolder = holder
                    caseViewHolder.viewType = getItemViewType(position)
                    // Position 0 is the cases card and reads index 0. Position 3 is the invites
                    // card, whose count is at index 5, so it reads 3 + 2; index 3 belongs to
                    // eoiNumber.
                    caseViewHolder.binding.caseNumber.text =
                        if (position == 3) mList[position + 2].toString() else mList[position].toString()
                    if (!isOffline) {
                        caseViewHolder.bind(null, homeScreenListener)
                        caseViewHolder.binding.caseNumber.setTextColor(
                            getColor(
                                caseViewHolder.binding.caseNumber.context,
                                R.color.colorPrimary
                            )
                        )
                        caseViewHolder.binding.caseTitle.setTextColor(
                            getColor(
                                caseViewHolder.binding.caseNumber.context,
                                R.color.color_gray_10
                            )
                        )
                    } else {
                        caseViewHolder.bind(null, null)
                        caseViewHolder.binding.caseNumber.setTextColor(
                            getColor(
                                caseViewHolder.binding.caseNumber.context,
                                R.color.color_gray_4
                            )
                        )
                        caseViewHolder.binding.caseTitle.setTextColor(
                            getColor(
                                caseViewHolder.binding.caseNumber.context,
                                R.color.color_gray_4
                            )
                        )
                    }

                    return
                }
                is ProactiveActionViewHolder -> {
                    val actionViewHolder: ProactiveActionViewHolder = holder
                    actionViewHolder.viewType = getItemViewType(position)
                    // At position 1 the immediate count comes from index 1 and the next count from
                    // index 2.
                    actionViewHolder.binding.textActionRequiredImmediateCount.text =
                        mList[position].toString()
                    actionViewHolder.binding.textActionRequiredNextCount.text =
                        mList[position + 1].toString()
                    // Same online and offline scheme as the case card, applied to both counts and
                    // both titles.
                    if (!isOffline) {
                        actionViewHolder.bind(null, homeScreenListener)
                        actionViewHolder.binding.textActionRequiredImmediateCount.setTextColor(
                            getColor(
                                actionViewHolder.binding.textActionRequiredImmediateCount.context,
                                R.color.colorPrimary
                            )
                        )
                        actionViewHolder.binding.titleActionRequiredImmediate.setTextColor(
                            getColor(
                                actionViewHolder.binding.titleActionRequiredImmediate.context,
                                R.color.color_gray_10
                            )
                        )
                        actionViewHolder.binding.textActionRequiredNextCount.setTextColor(
                            getColor(
                                actionViewHolder.binding.textActionRequiredNextCount.context,
                                R.color.colorPrimary
                            )
                        )
                        actionViewHolder.binding.titleActionRequiredNext.setTextColor(
                            getColor(
                                actionViewHolder.binding.titleActionRequiredNext.context,
                                R.color.color_gray_10
                            )
                        )
                    } else {
                        actionViewHolder.bind(null, null)
                        actionViewHolder.binding.textActionRequiredImmediateCount.setTextColor(
                            getColor(
                                actionViewHolder.binding.textActionRequiredImmediateCount.context,
                                R.color.color_gray_4
                            )
                        )
                        actionViewHolder.binding.titleActionRequiredImmediate.setTextColor(
                            getColor(
                                actionViewHolder.binding.titleActionRequiredImmediate.context,
                                R.color.color_gray_4
                            )
                        )
                        actionViewHolder.binding.textActionRequiredNextCount.setTextColor(
                            getColor(
                                actionViewHolder.binding.textActionRequiredNextCount.context,
                                R.color.color_gray_4
                            )
                        )
                        actionViewHolder.binding.titleActionRequiredNext.setTextColor(
                            getColor(
                                actionViewHolder.binding.titleActionRequiredNext.context,
                                R.color.color_gray_4
                            )
                        )
                    }
                    return
                }
                is PendingInstallationViewHolder -> {
                    val installationViewHolder: PendingInstallationViewHolder = holder
                    installationViewHolder.bind(null, homeScreenListener)

                    // At position 2 the offsets give indices 3, 4 and 6, skipping index 5, which
                    // the invites card at position 3 reads.
                    installationViewHolder.binding.eoiNumber.text = mList[position + 1].toString()
                    installationViewHolder.binding.sitePrepNumber.text =
                        mList[position + 2].toString()
                    installationViewHolder.binding.eoruNumber.text = mList[position + 4].toString()

                    return
                }
                else -> return
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*, *> {
        // Inflating from the parent's context lets the rows pick up the RecyclerView's theme.
        val inflater = LayoutInflater.from(parent.context)
        // Types 0 and 3 both build a CaseViewHolder; any other type throws, so a new entry in
        // itemTypesList also needs a branch here.
        return when (viewType) {
            VIEW_TYPE_CASE_ASSIGNED_TO_YOU -> getHomeHorizontalViewHolder(parent, inflater)
            VIEW_TYPE_PROACTIVE_ALERTS -> getHomeProactiveActionViewHolder(parent, inflater)
            VIEW_TYPE_PENDING_INSTALLATIONS -> getPendingInstallationsViewHolder(parent, inflater)
            VIEW_TYPE_PENDING_INVITES -> getHomeHorizontalViewHolder(parent, inflater)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Stores a copy of list, so later edits to the caller's list are not seen until setItems runs
     * again. In 2-in-1, a list of any length other than seven is kept as given and must already be
     * in the four-count order.
     */
    fun setItems(list: List<Int>) {
        mList = ArrayList(list)
        // The 2-in-1 layout has no case and proactive alert cards, so their three leading counts are dropped
        if (is2In1Type && mList.size == 7) {
            // Removing index 0 three times drops the original indices 0, 1 and 2: [a, b, c, d, e,
            // f, g] becomes [d, e, f, g].
            mList.removeAt(0)
            mList.removeAt(0)
            mList.removeAt(0)
        }
        // Every card is redrawn, since all positions stay fixed and any of their counts may have
        // changed.
        notifyDataSetChanged()
    }
}
