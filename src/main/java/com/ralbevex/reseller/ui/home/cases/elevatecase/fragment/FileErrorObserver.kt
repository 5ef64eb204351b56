/*
 * Handles a failed upload: it resets the input for the file's type, subtracts the failed file's
 * length from the running total and rechecks whether Done may be enabled.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import com.ralbevex.reseller.data.model.cases.UploadCaseFileError

class FileErrorObserver(
	val fragment: ElevateCaseSupportFilesFragment
) : (UploadCaseFileError?) -> Unit {
	override fun invoke(fileError: UploadCaseFileError?) {
		fileError?.let {
			// The five known type keys reset their own input; any other key, or a null type, marks
			// the sixth input through updateVisibilityAfterError instead.
			it.fileType?.let { fileType ->
				when (fileType) {
					"internal_service" -> fragment.binding.textInputSelectFile1.updateVisibilityAfterDelete(
						"internal_service"
					)
					"diagnostic_package" -> fragment.binding.textInputSelectFile2.updateVisibilityAfterDelete(
						"diagnostic_package"
					)
					"diagnostic_plot" -> fragment.binding.textInputSelectFile3.updateVisibilityAfterDelete(
						"diagnostic_plot"
					)
					"printed_file" -> fragment.binding.textInputSelectFile4.updateVisibilityAfterDelete(
						"printed_file"
					)
					"original_file" -> fragment.binding.textInputSelectFile5.updateVisibilityAfterDelete(
						"original_file"
					)
					else -> fragment.binding.textInputSelectFile6.updateVisibilityAfterError(
						it
					)
				}
			} ?: fragment.binding.textInputSelectFile6.updateVisibilityAfterError(
				it
			)

			// Example: totalSize 10.0 and a 4-byte case file leave 6.0; a null case file subtracts
			// nothing.
			fragment.totalSize -= it.caseFile?.length()?.toDouble() ?: 0.0

			fragment.checkFileProgressToEnableDone()
		}
	}
}
