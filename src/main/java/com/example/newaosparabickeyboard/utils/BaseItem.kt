/*
 * List item contract: binds itself into a RecyclerView holder and reports its view type.
 */
package com.example.newaosparabickeyboard.utils

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItem {
    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun itemType(): Int
}
