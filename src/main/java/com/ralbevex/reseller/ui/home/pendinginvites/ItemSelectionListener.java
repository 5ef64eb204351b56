/*
 * Callback that receives the selected pending invitations as a HashSet.
 */
package com.ralbevex.reseller.ui.home.pendinginvites;

import com.ralbevex.reseller.data.model.invites.PendingInvitation;

import java.util.HashSet;

public interface ItemSelectionListener {
    void onItemSelected(HashSet<PendingInvitation> hashSet);
}
