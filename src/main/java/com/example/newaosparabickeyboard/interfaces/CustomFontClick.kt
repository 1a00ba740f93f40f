/*
 * Callback reporting the position of a clicked custom font item.
 */
package com.example.newaosparabickeyboard.interfaces

interface CustomFontClick {
    fun onCustomFontItemClick(position: Int)
}
