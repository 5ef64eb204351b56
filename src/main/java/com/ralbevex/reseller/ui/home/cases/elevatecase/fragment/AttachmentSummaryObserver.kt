/*
 * Writes the count and remaining size from an attachment summary into the fragment's labels and
 * stores both values on the fragment.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import com.ralbevex.reseller.R

class AttachmentSummaryObserver(val fragment: ElevateCaseSupportFilesFragment) :
	(Pair<Int, String>?) -> Unit {
	override fun invoke(summary: Pair<Int, String>?) {

		// A null summary leaves the labels and stored fields unchanged.
		summary?.let { pair ->
			fragment.binding.textAttachmentSize.text =
				fragment.getString(R.string.s_remaining_mb_1gb, pair.second)
			fragment.binding.textAttachment.text =
				fragment.getString(R.string.attachments_s, pair.first.toString())

			fragment.attCount = pair.first
			fragment.attSize = pair.second
		}
	}
}
