/*
 * Generic RecyclerView holder whose subclasses fill their view from one item of type T.
 */
package com.example.newaosparabickeyboard.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
