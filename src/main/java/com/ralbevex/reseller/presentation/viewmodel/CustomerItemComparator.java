/*
 * Supplies two orderings through one Comparator class: customer items by the view model's name
 * comparison, or dates through DateUtils. The caseId set at construction decides which one
 * applies, and compare returns the helper's result unchanged, so its sign convention comes from
 * the helper.
 */
package com.ralbevex.reseller.presentation.viewmodel;

import com.ralbevex.reseller.data.model.customer.CustomerItem;
import com.ralbevex.reseller.utils.DateUtils;

import java.util.Comparator;
import java.util.Date;

// caseId 0 compares customer items, any other value compares dates.
public final class CustomerItemComparator implements Comparator {
    /**
     * 0 selects customer-item ordering; any other value selects date ordering.
     */
    public final int caseId;

    public CustomerItemComparator(int caseId) {

        this.caseId = caseId;
    }

    @Override
    public final int compare(final Object o1, final Object o2) {
        // Both arguments are cast to the selected type, so a mixed list throws ClassCastException
        // during sorting.
        switch (caseId) {
            case 0:
                return CustomerViewModel.compareCustomersByName((CustomerItem) o1, (CustomerItem) o2);
            default:
                // Reached by every nonzero caseId, e.g. 1 compares two Date values.
                return DateUtils.compareNewestToOldest((Date) o1, (Date) o2);
        }
    }
}
