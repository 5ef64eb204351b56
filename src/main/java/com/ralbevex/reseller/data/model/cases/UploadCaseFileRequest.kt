package com.ralbevex.reseller.data.model.cases

import java.io.File

class UploadCaseFileRequest {
    var caseId: Int=0
    var contentType="";
    var fileType: String? = null
    var caseFile: File? = null
}
