/*
 * Carries a screen's progress flag, progress message and error state, set through
 * UiHelperBuilder's chained setters and fixed into a UiHelper by build().
 */
package com.ralbevex.reseller.utils

import com.ralbevex.reseller.data.model.ErrorState

class UiHelper {

	var showProgress: Boolean
	private var error: ErrorState? = null
	var progressMessage: String?

	constructor(builder: UiHelperBuilder) {
		showProgress = builder.showProgress
		progressMessage = builder.messageToDisplay
		error = builder.error
	}

	class UiHelperBuilder {

		internal var error: ErrorState? = null
		internal var messageToDisplay: String? = null
		/**
		 * Builder fields left unset keep these defaults: no progress, no message, no error.
		 */
		internal var showProgress = false

		fun build(): UiHelper {
			return UiHelper(this)
		}

		fun setError(error: ErrorState): UiHelperBuilder {
			this.error = error
			return this
		}

		fun showMessage(message: String): UiHelperBuilder {
			this.messageToDisplay = message
			return this
		}

		fun showProgress(showProgress: Boolean): UiHelperBuilder {
			this.showProgress = showProgress
			return this
		}
	}
}
