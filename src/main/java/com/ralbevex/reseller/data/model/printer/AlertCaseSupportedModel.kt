/*
 * Pairs a model-supported flag with an alert case id, defaulting to false and 0.
 */
package com.ralbevex.reseller.data.model.printer

data class AlertCaseSupportedModel(
    var isModelSupported: Boolean = false,
    var caseIdOfAlert: Int = 0
)
