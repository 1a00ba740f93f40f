/*
 * Shows a monthly subscription offer. It watches the billing view model's SKU list, puts the
 * monthly package's price and currency in the label, and starts a purchase through the view model
 * when the premium button is tapped. If the monthly SKU says it cannot be purchased, it saves
 * isPurchased as true and navigateIndex moves to MainActivity, finishing this screen. The close
 * image just finishes.
 */
package com.example.newaosparabickeyboard.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.newaosparabickeyboard.databinding.ActivityPurchaseBinding
import com.example.newaosparabickeyboard.subsription.Constants
import com.example.newaosparabickeyboard.subsription.localdatabase.PrefrencesData
import com.example.newaosparabickeyboard.subsription.localdatabase.ViewModelProviderFactory
import com.ghostdetector.subsription.BillingViewModel

class PurchaseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPurchaseBinding
    private lateinit var billingViewModel: BillingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = ViewModelProviderFactory(application)
        // The factory is given the Application, so the view model is built through it rather than
        // by the default provider.
        billingViewModel = ViewModelProvider(this, factory)[BillingViewModel::class.java]

        // Each emitted list is scanned in full. Only the monthly package SKU updates the UI, and
        // other SKUs are just logged by title.
        billingViewModel.subSkuDetailsListLiveData.observe(this) {
            for (i in it) {
                Log.d("Subscription_Event", "${i.title}")
                when (i.sku) {
                    Constants.SUBSCRIBE_MONTHLY_PACKAGE -> {
                        binding.priceTV.text = "${i.price} ${i.priceCurrencyCode}"
                        val canpurchase = i.canPurchase
                        // When canPurchase is false, the flag is saved before navigating, so it is
                        // stored before this activity finishes.
                        if(!canpurchase){
                            PrefrencesData.putBoolean(this, "isPurchased", true)
                            navigateIndex()
                        }
                        Log.e("TAG", "onCreate: ${i.price}", )

                    }
                }

            }
        }

        binding.premiumBtn.setOnClickListener{
            // If this returns null, for example before details have loaded, the tap does nothing.
            val monthlySubscriptionItem =
                billingViewModel.getBySkuId(Constants.SUBSCRIBE_MONTHLY_PACKAGE)
            monthlySubscriptionItem?.let{ billingViewModel.makePurchase(this,
                it
            )}
        }
        binding.imageView7.setOnClickListener {
            finish()
        }


    }

    private fun navigateIndex() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP drops any activities above an existing MainActivity in the task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        Toast.makeText(this, "Purchased successFully", Toast.LENGTH_SHORT).show()
    }

}
