package com.example.newaosparabickeyboard.subsription

import android.content.Context
import com.example.newaosparabickeyboard.subsription.localdatabase.PrefrencesData

object Constants {

    /**
     * Product id of the monthly subscription, the one PurchaseHelper queries.
     */
    const val SUBSCRIBE_MONTHLY_PACKAGE = "premium_ads"

    fun isAlreadyPurchased(context: Context): Boolean {
        return PrefrencesData.getBoolean(context, "isPurchased")
    }
}
