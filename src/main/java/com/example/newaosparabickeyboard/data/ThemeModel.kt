package com.example.newaosparabickeyboard.data

/**
 * A keyboard theme: its id (the value stored in the theme preferences), its preview drawable and
 * its theme reference string.
 */
class ThemeModel(
    val id: Int,
    val drawableRes: Int,
    val themeJson: String
)
