/*
 * Orders OrganizationUser objects by their capitalizeString name, case-sensitively; a null result
 * counts as empty, so it sorts before any non-empty name.
 */
package com.ralbevex.reseller.presentation.viewmodel

import com.ralbevex.reseller.data.model.user.OrganizationUser
import com.ralbevex.reseller.utils.capitalizeString

internal class UserNameComparator : Comparator<OrganizationUser> {
    override fun compare(o1: OrganizationUser, o2: OrganizationUser): Int =
        o1.name.capitalizeString().orEmpty().compareTo(o2.name.capitalizeString().orEmpty())
}
