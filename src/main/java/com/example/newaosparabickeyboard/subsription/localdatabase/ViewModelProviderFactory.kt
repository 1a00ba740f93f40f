/*
 * Supplies ViewModelProvider with BillingViewModel instances built on the stored Application.
 */
package com.example.newaosparabickeyboard.subsription.localdatabase

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ghostdetector.subsription.BillingViewModel

class ViewModelProviderFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, so the cast is unchecked and every request yields a
     * BillingViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BillingViewModel(application) as T
    }
}
