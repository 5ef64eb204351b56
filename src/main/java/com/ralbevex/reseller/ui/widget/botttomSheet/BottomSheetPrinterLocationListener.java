/*
 * Callback interface that delivers a single selected SiteItem to its listener.
 */
package com.ralbevex.reseller.ui.widget.botttomSheet;

import com.ralbevex.reseller.data.model.customer.SiteItem;

public interface BottomSheetPrinterLocationListener {
    void selectedSite(SiteItem siteItem);
}
