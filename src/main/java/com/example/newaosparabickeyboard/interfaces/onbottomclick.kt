/*
 * Callback that hands the clicked item's CountryModel to its implementer.
 */
package com.example.newaosparabickeyboard.interfaces

import com.example.newaosparabickeyboard.data.CountryModel

interface onbottomclick {
    fun onBottomItemClick(dataItem: CountryModel)
}
