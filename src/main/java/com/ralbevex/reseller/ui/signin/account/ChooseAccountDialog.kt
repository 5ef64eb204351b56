/*
 * Shows the login contexts of a parcelled LoginResponse's user as a sorted, tappable list and
 * passes the chosen context, together with the response, back through a callback. instance() puts
 * the response in the fragment arguments and the callback in a field. When the view is inflated,
 * initViews reads the arguments and builds a ChooseAccountAdapter with this dialog as its
 * listener. onClickItem then closes the dialog and invokes the callback. Back presses and outside
 * taps cannot cancel the dialog, so choosing a row is how it closes.
 */
package com.ralbevex.reseller.ui.signin.account

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.login.LoginContext
import com.ralbevex.reseller.data.model.login.LoginResponse

import java.util.Collections

class ChooseAccountDialog() : DialogFragment(), ChooseAccountAdapter.OnAccountsItemClick {
    /**
     * Held only in memory, unlike the response in the arguments, which is why onCreate checks
     * whether it has been set.
     */
    private lateinit var onAccountCreated: (Pair<LoginResponse?, LoginContext>) -> Unit

    constructor(onAccountCreated: (Pair<LoginResponse?, LoginContext>) -> Unit) : this() {
        this.onAccountCreated = onAccountCreated
    }

    private var mLoginResponse: LoginResponse? = null

    companion object {
        private val EXTRA_LOGIN_RESPONSE = "extra_login_response_key"

        fun instance(loginResponse: LoginResponse,
                     function: (Pair<LoginResponse?, LoginContext>) -> Unit): ChooseAccountDialog {

            val dialogFragment = ChooseAccountDialog(function)
            // Together with setCanceledOnTouchOutside(false), this stops back presses and outside
            // taps from closing the dialog.
            dialogFragment.isCancelable = false
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_LOGIN_RESPONSE, loginResponse)

            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no screen to report to
        if (!::onAccountCreated.isInitialized) dismiss()
    }

    private fun initViews(view: View) {
        mLoginResponse = arguments?.getParcelable(EXTRA_LOGIN_RESPONSE)
        // If the arguments hold no response, or the response has no user, the recycler view is
        // left without a layout manager or adapter.
        mLoginResponse?.user?.let { user ->
            // Only a mutable list can be sorted in place
            val loginContextList = user.loginContexts as? MutableList<LoginContext>

            if (!loginContextList.isNullOrEmpty() && loginContextList.size > 1) {
                // The sort uses LoginContext's own ordering and works in place, so the list inside
                // mLoginResponse is reordered and the response handed to the callback sees that
                // order; it runs only for two or more entries.
                Collections.sort(loginContextList)
            }
            val adapter = if (loginContextList != null) {
                ChooseAccountAdapter(
                    loginContextList,
                    this
                )
            } else {
                // When loginContexts is null or is not a MutableList at runtime, the cast yields
                // null, no adapter is set and the list shows nothing.
                null
            }

            val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
        }
    }

    override fun onClickItem(loginContext: LoginContext) {
        // The dialog is dismissed before the callback runs; the pair's response is null if the
        // arguments held none.
        dismiss()
        onAccountCreated.invoke(Pair(mLoginResponse, loginContext))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        if (window != null) {
            // This runs on the freshly created dialog before any content is set, as requestFeature
            // requires; the transparent background leaves only the inflated layout's own drawing
            // visible.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_choose_account, container, false)
        initViews(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        val decorView = requireActivity().window.decorView
        val width = decorView.width
        val height = decorView.height

        val window = dialog!!.window
        if (window != null) {
            // Sizes the dialog to three quarters of the activity window in each direction, for
            // example 1080 × 1920 becomes 810 × 1440 after toInt truncation; it is done in
            // onStart, once the dialog and its window exist.
            window.setLayout((width - width * 0.25).toInt(), (height - height * 0.25).toInt())
        }
    }
}
