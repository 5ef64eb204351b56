/*
 * Gives list rows a base holder that subclasses fill through bind.
 */
package com.ralbevex.reseller.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T, L>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T, listeners: L)
}
