/*
 * Callback reporting the position of a clicked custom background item.
 */
package com.example.newaosparabickeyboard.interfaces

interface CustomBgClick {
    fun onCustomBgItemClick(position: Int)
}
