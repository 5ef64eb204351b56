package com.ralbevex.reseller.data.model.cases

import j7.b_2

/**
 * Each instance gets its own new list, but copy() shares the same list.
 */
data class CaseFileDetailRequest(
    @b_2("case_files")
    var caseFile: ArrayList<CaseFileDetail> = ArrayList()
)
