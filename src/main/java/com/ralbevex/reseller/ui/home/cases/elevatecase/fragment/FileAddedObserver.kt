/*
 * Records an uploaded file on the fragment, clears every file input's error and rechecks whether
 * Done may be enabled.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import com.ralbevex.reseller.data.model.cases.UploadedFile

class FileAddedObserver(
	val fragment: ElevateCaseSupportFilesFragment
) : (List<UploadedFile>) -> Unit {
	override fun invoke(uploadedFiles: List<UploadedFile>) {
		// Only the first file is taken; an empty list changes nothing.
		val uploadedFile = uploadedFiles.firstOrNull()

		uploadedFile?.let { it ->
			fragment.uploadedFile.add(it)

			fragment.textInputFileList.forEach { layout ->
				layout.clearErrorIfAny(layout)
			}

			fragment.checkFileProgressToEnableDone()
		}
	}
}
