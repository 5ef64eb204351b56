/*
 * Handles a deleted file given as an id and a slot type: it resets that slot's input, drops the
 * file from the fragment's list and lowers the running size total.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

class FileDeletedObserver(
	val fragment: ElevateCaseSupportFilesFragment
) : (Pair<Int?, Int>) -> Unit {
	override fun invoke(deletedFile: Pair<Int?, Int>) {
		val fileId = deletedFile.first
		val fileType = deletedFile.second

		// A null id skips everything, including error clearing.
		fileId?.let {
			// Types outside 1 to 6 reset no input but still reach the removal below.
			when (fileType) {
				1 -> fragment.binding.textInputSelectFile1.updateVisibilityAfterDelete(
					"internal_service"
				)
				2 -> fragment.binding.textInputSelectFile2.updateVisibilityAfterDelete(
					"diagnostic_package"
				)
				3 -> fragment.binding.textInputSelectFile3.updateVisibilityAfterDelete(
					"diagnostic_plot"
				)
				4 -> fragment.binding.textInputSelectFile4.updateVisibilityAfterDelete(
					"printed_file"
				)
				5 -> fragment.binding.textInputSelectFile5.updateVisibilityAfterDelete(
					"original_file"
				)
				6 -> fragment.binding.textInputSelectFile6.updateVisibilityAfterDelete(
					"case_issue"
				)
			}

			// Example: totalSize 5.0 and a matched file of size 2.0 leave 3.0; an id not in the
			// list leaves the total alone.
			if (it in fragment.uploadedFile.map {
					it.fileId
				}
			) {
				val selectedFile = fragment.uploadedFile.find {
					it.fileId == fileId
				}
				fragment.uploadedFile.remove(selectedFile)
				fragment.totalSize -= selectedFile?.fileSize ?: 0.0
			}

			fragment.textInputFileList.forEach { layout ->
				layout.clearErrorIfAny(layout)
			}
		}
	}
}
