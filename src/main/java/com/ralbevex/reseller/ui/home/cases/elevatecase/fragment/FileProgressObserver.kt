/*
 * Routes an upload progress update to the file input chosen by its index and turns the button off
 * while that upload is partway done.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import com.ralbevex.reseller.data.model.cases.UploadFileDetail

class FileProgressObserver(
	val fragment: ElevateCaseSupportFilesFragment
) : (UploadFileDetail?) -> Unit {
	override fun invoke(fileDetail: UploadFileDetail?) {
		// Indexes outside 1 to 6 update no input but still reach the progress check below.
		fileDetail?.let { detail ->
			when (detail.fileIndex) {
				1 -> fragment.binding.textInputSelectFile1.setProgressValue(
					detail
				)
				2 -> fragment.binding.textInputSelectFile2.setProgressValue(
					detail
				)
				3 -> fragment.binding.textInputSelectFile3.setProgressValue(
					detail
				)
				4 -> fragment.binding.textInputSelectFile4.setProgressValue(
					detail
				)
				5 -> fragment.binding.textInputSelectFile5.setProgressValue(
					detail
				)
				6 -> fragment.binding.textInputSelectFile6.setProgressValue(
					detail
				)
			}

			// An upload still in progress keeps the button disabled
			if (detail.progress in 1..99) {
				// Progress of 0, 100 or outside that range leaves the button state untouched.
				fragment.enableButton(false)
			}
		}
	}
}
