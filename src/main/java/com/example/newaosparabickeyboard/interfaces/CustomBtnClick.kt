/*
 * Callback reporting a clicked item's position together with its theme JSON string.
 */
package com.example.newaosparabickeyboard.interfaces

interface CustomBtnClick {
    fun onCustomItemClick(position: Int, themeJson: String)
}
