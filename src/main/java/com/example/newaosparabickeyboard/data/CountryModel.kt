package com.example.newaosparabickeyboard.data

/**
 * A translation language: its name, its code for the translate endpoint and its flag drawable.
 */
class CountryModel(
    val countriesNames: String,
    val countriesCodes: String,
    val titleimages: Int
)
