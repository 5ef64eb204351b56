/*
 * Keeps customer refresh and survey-pending flags in one shared instance, reached only through the
 * companion's instance getter.
 */
package com.ralbevex.reseller.data.customer

class Customers private constructor() {
    /**
     * Starts true; any caller may reset it.
     */
    var isCustomersRefreshRequired = true
        set

    var isInviteCustomersSurveyPending = false
        private set

    var isRegisteredCustomersSurveyPending = false
        private set

    companion object {
        val instance: Customers
            get() = sCustomerInstance

        private var sCustomerInstance: Customers = Customers()
    }
}
