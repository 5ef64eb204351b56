/*
 * Shows each LoginContext of a fixed list as one row of item_account_type, with its name in the
 * label view, and reports the tapped row's LoginContext to the OnAccountsItemClick given at
 * construction. The adapter keeps a reference to the list it was given, so rows appear in whatever
 * order that list has when they are bound.
 */
package com.ralbevex.reseller.ui.signin.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.login.LoginContext

class ChooseAccountAdapter(
    private val loginContextList: List<LoginContext>,
    private val listener: OnAccountsItemClick
) : RecyclerView.Adapter<ChooseAccountAdapter.ViewHolder>() {

    interface OnAccountsItemClick {
        fun onClickItem(loginContext: LoginContext)
    }

    /**
     * Inner so that a click can reach the adapter's list and listener; the whole row is the click
     * target.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        fun bind(loginContext: LoginContext) {
            itemView.findViewById<TextView>(R.id.label).text = loginContext.name
        }

        override fun onClick(view: View) {
            // Looks up the item by the holder's current adapter position, so the click resolves
            // against the same list used for binding.
            listener.onClickItem(loginContextList[adapterPosition])
        }
    }

    override fun getItemCount(): Int {
        return loginContextList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(loginContextList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_account_type, parent, false)
        )
    }
}
