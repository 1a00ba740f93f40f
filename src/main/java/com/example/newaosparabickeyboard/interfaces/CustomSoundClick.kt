/*
 * Callback reporting the position of a clicked custom sound item.
 */
package com.example.newaosparabickeyboard.interfaces

interface CustomSoundClick {
    fun onCustomSoundItemClick(position: Int)
}
