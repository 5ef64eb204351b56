/*
 * Feeds an ExpandableListView with print head history. Each PrintHeadHistoryItem is a group drawn
 * by a PrintHeadHistoryItemView, and the entries of its task list are its children. Each child
 * reports an item type: 0 for a section header and 1 for a detail row. getChildView uses that type
 * to choose both the layout to inflate and the holder to bind. Holders live in each row's tag, so
 * recycled rows skip the view lookups. Detail rows look at the next child to choose between a
 * divider and a rounded bottom, and setItems swaps the whole data set.
 */
package com.ralbevex.reseller.ui.home.printerdetail.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryBottomListDetail;
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryBottomListHeader;
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryBottomListItem;
import com.ralbevex.reseller.data.model.printer.printheadhistory.PrintHeadHistoryItem;
import com.ralbevex.reseller.ui.home.printerdetail.PrintHeadHistoryItemView;

import java.util.Collections;
import java.util.List;

import androidx.core.content.ContextCompat;

public class PrintHeadExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * These values must match what the child items return from getItemType, and must stay below
     * getChildTypeCount.
     */
    private static final int HEADER_VIEW_TYPE = 0;

    private static final int DETAIL_VIEW_TYPE = 1;

    /**
     * Never null, because both the constructor and setItems turn null into an empty list; the
     * given list reference is stored as is.
     */
    @NonNull
    private List<PrintHeadHistoryItem> mPrintHeadHistoryItems = Collections.emptyList();
    public static class GroupHolder {

        PrintHeadHistoryItemView mPrintHeadHistoryItemView;

        private GroupHolder() {}
    }

    /**
     * Common base type, so a recycled row's tag can be cast once before the type-specific
     * instanceof checks.
     */
    public static class ChildViewHolder {

        private ChildViewHolder() {}
    }

    public static class ChildDetailHolder extends ChildViewHolder {

        AppCompatTextView mTvStatus;
        AppCompatTextView mTvDate;

        View mViewDivider;

        LinearLayout mParentView;

        private ChildDetailHolder() {
            super();
        }
    }

    public static class ChildHeaderHolder extends ChildViewHolder {

        AppCompatTextView mTvHeader;

        private ChildHeaderHolder() {
            super();
        }
    }

    public PrintHeadExpandableListAdapter(@Nullable final List<PrintHeadHistoryItem> printHeadHistoryItems) {
        this.mPrintHeadHistoryItems = printHeadHistoryItems != null ? printHeadHistoryItems : Collections.emptyList();
    }

    @Override
    public PrintHeadHistoryBottomListItem getChild(final int groupPosition, final int childPosition) {
        // Throws IndexOutOfBoundsException if either position is outside the group list or its
        // task list.
        return mPrintHeadHistoryItems.get(groupPosition).getTaskList().get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    /**
     * The list recycles child rows per type, so a convertView handed back here always came from a
     * row of the same type.
     */
    @Override
    public int getChildType(final int groupPosition, final int childPosition) {
        //noinspection ConstantConditions
        return getGroup(groupPosition).getTaskList().get(childPosition).getItemType();
    }

    @Override
    public int getChildTypeCount() {
        // Must equal the number of distinct values getChildType can return (header and detail).
        return 2;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Computed once and used twice: first to inflate a new row, then to pick the binding
        // branch.
        final int type = getChildType(groupPosition, childPosition);

        if (convertView == null) {

            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            switch (type) {
                case HEADER_VIEW_TYPE:
                    final ChildHeaderHolder headerHolder = new ChildHeaderHolder();
                    convertView = inflater.inflate(R.layout.header_label_view_white_curve, parent, false);
                    headerHolder.mTvHeader = convertView.findViewById(R.id.text_header_label);
                    convertView.setTag(headerHolder);
                    childViewHolder = headerHolder;
                    break;

                case DETAIL_VIEW_TYPE:
                    final ChildDetailHolder detailHolder = new ChildDetailHolder();
                    convertView = inflater.inflate(R.layout.item_list_print_head_history_detail, parent, false);
                    detailHolder.mTvStatus = convertView.findViewById(R.id.text_status);
                    detailHolder.mTvDate = convertView.findViewById(R.id.text_date);
                    detailHolder.mParentView = convertView.findViewById(R.id.parent_view);
                    detailHolder.mViewDivider = convertView.findViewById(R.id.view_divider);
                    convertView.setTag(detailHolder);
                    childViewHolder = detailHolder;
                    break;

                // Any other type gets no holder, so nothing is inflated or bound for it.
                default:
                    childViewHolder = null;

            }
        } else {
            // The tag was set when the row was inflated, so it already holds the right holder
            // subclass.
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        final PrintHeadHistoryBottomListItem listItem;

        switch (type) {
            case HEADER_VIEW_TYPE:
                listItem = getChild(groupPosition, childPosition);
                // The instanceof checks skip binding if the holder or the item does not match the
                // reported type.
                if (childViewHolder instanceof ChildHeaderHolder && listItem instanceof PrintHeadHistoryBottomListHeader) {
                    final PrintHeadHistoryBottomListHeader header = (PrintHeadHistoryBottomListHeader) listItem;
                    final ChildHeaderHolder headerHolder = (ChildHeaderHolder) childViewHolder;
                    headerHolder.mTvHeader.setText(header.getMHeaderTitle());
                    // Set on every bind, so a recycled header always gets the rounded top.
                    headerHolder.mTvHeader.setBackgroundResource(R.drawable.drawable_top_curve);
                }
                break;

            case DETAIL_VIEW_TYPE:
                //noinspection ConstantConditions
                listItem = getChild(groupPosition, childPosition);
                if (childViewHolder instanceof ChildDetailHolder && listItem instanceof PrintHeadHistoryBottomListDetail) {
                    final PrintHeadHistoryBottomListDetail detail = (PrintHeadHistoryBottomListDetail) listItem;
                    final ChildDetailHolder detailHolder = (ChildDetailHolder) childViewHolder;
                    detailHolder.mTvStatus.setText(detail.getEvent());
                    detailHolder.mTvDate.setText(detail.getDate());

                    // A circle drawable is tinted with the event's color and drawn left of the
                    // status text.
                    final Drawable drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.circle);
                    drawable.setTint(detail.getColor());
                    detailHolder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                    // The last item of a section gets the bottom curve instead of a divider
                    if (childPosition < getChildrenCount(groupPosition) - 1 && !(getChild(groupPosition, childPosition + 1) instanceof PrintHeadHistoryBottomListHeader)) {
                        // With children [header, detail, detail, header, detail], child 1 is
                        // followed by a detail and shows the divider; child 2 is followed by a
                        // header and child 4 is last, so both take the else branch.
                        detailHolder.mViewDivider.setVisibility(View.VISIBLE);
                        detailHolder.mParentView.setBackgroundColor(Color.WHITE);
                    } else if (childPosition <= getChildrenCount(groupPosition) - 1) {
                        // Closing row of a section: the divider is hidden and the rounded bottom
                        // replaces the white background.
                        detailHolder.mViewDivider.setVisibility(View.GONE);
                        detailHolder.mParentView.setBackgroundResource(R.drawable.drawable_bottom_curve);
                    }
                }
                break;

            default:
                break;
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // Reads the size of the task list on every call, so it tracks the current items after
        // setItems.
        return getGroup(groupPosition).getTaskList().size();
    }

    @Override
    public PrintHeadHistoryItem getGroup(final int groupPosition) {
        return mPrintHeadHistoryItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mPrintHeadHistoryItems.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {
        // Group and child ids are just positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupHolder groupHolder;
        if (convertView == null) {
            groupHolder = new GroupHolder();
            // Group rows are built in code rather than inflated, and the holder keeps the view for
            // rebinding.
            final PrintHeadHistoryItemView itemView = new PrintHeadHistoryItemView(parent.getContext());
            groupHolder.mPrintHeadHistoryItemView = itemView;
            convertView = itemView;
            convertView.setTag(groupHolder);
            // Set only when the row is created; recycled rows keep this setting.
            convertView.setClickable(false);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        final PrintHeadHistoryItem printHeadHistoryItem = getGroup(groupPosition);
        // Rebinds on every call, because a recycled row may still show another group's data.
        groupHolder.mPrintHeadHistoryItemView.bindWith(printHeadHistoryItem);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Child rows cannot be selected, so taps on them don't select anything.
        return false;
    }

    @Override public void onGroupCollapsed(int groupPosition) {
        this.onGroupExpanded(groupPosition);
    }

    @Override public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    public void setItems(@Nullable final List<PrintHeadHistoryItem> taskList) {
        // Replaces the stored reference and notifies the list, which then asks again for counts
        // and views.
        this.mPrintHeadHistoryItems = taskList != null ?
                taskList : Collections.emptyList();
        notifyDataSetChanged();
    }
}
