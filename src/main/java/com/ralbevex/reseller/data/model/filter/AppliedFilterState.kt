/*
 * Lists the three outcomes of applying a filter as singletons.
 */
package com.ralbevex.reseller.data.model.filter

sealed class AppliedFilterState : AppliedFilter
{
    object Success : AppliedFilterState()
    object Error : AppliedFilterState()
    object NoPrinters : AppliedFilterState()
}
