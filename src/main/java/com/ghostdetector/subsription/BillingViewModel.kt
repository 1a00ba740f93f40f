/*
 * Drives Play Billing for the monthly subscription, and the ViewModel itself is the client's
 * purchases listener and connection listener. Construction connects, and a successful setup runs
 * querySubscriptions, which chains a details query and an owned-purchases query before posting
 * items. makePurchase launches checkout from an item's stored SkuDetails. The outcome returns
 * through onPurchasesUpdated, which acknowledges, sets isPurchased and reposts the items.
 * onCleared closes the connection.
 */
package com.ghostdetector.subsription

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.example.newaosparabickeyboard.subsription.Constants
import com.example.newaosparabickeyboard.subsription.localdatabase.PrefrencesData

/**
 * A subscription offered by the store; canPurchase is false once it is owned.
 */
data class SubscriptionItem(
    val sku: String,
    val title: String,
    val price: String,
    val priceCurrencyCode: String,
    val canPurchase: Boolean,
    val skuDetails: SkuDetails
)

/**
 * Connects to the store, posts the monthly subscription with its price and whether it is owned,
 * and launches and completes its purchase. Nothing is posted while the store is unavailable.
 */
class BillingViewModel(application: Application) : AndroidViewModel(application),
    PurchasesUpdatedListener, BillingClientStateListener {

    val subSkuDetailsListLiveData = MutableLiveData<List<SubscriptionItem>>()

    private val billingClient = BillingClient.newBuilder(application).enablePendingPurchases()
        .setListener(this).build()

    /**
     * Runs after billingClient above is initialised, which connectBilling needs.
     */
    init {
        connectBilling()
    }

    private fun connectBilling() {
        // Skips a second startConnection while the client is already connected.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any other response code leaves the list unposted, and nothing retries from here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySubscriptions()
        }
    }

    /**
     * Reconnecting leads back to onBillingSetupFinished, which queries and posts the list again.
     */
    override fun onBillingServiceDisconnected() {
        connectBilling()
    }

    /**
     * Queries the subscription's details, then the owned subscriptions, and posts the items.
     */
    private fun querySubscriptions() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(Constants.SUBSCRIBE_MONTHLY_PACKAGE))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { skuResult, skuDetailsList ->
            if (skuResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                // Nested so the owned set is complete before any item is built.
                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { purchasesResult, purchases ->
                    val owned = ArrayList<String>()
                    // If this query fails, owned stays empty and every item is posted with
                    // canPurchase true; pending purchases are never counted as owned.
                    if (purchasesResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        for (purchase in purchases) {
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                owned.addAll(purchase.skus)
                            }
                        }
                    }
                    // postValue accepts any calling thread. For example, premium_ads details with
                    // premium_ads in owned give canPurchase false.
                    subSkuDetailsListLiveData.postValue(skuDetailsList.map {
                        SubscriptionItem(
                            it.sku, it.title, it.price, it.priceCurrencyCode,
                            !owned.contains(it.sku), it
                        )
                    })
                }
            }
        }
    }

    /**
     * Null until the first post lands, or when no item has that sku.
     */
    fun getBySkuId(sku: String): SubscriptionItem? {
        return subSkuDetailsListLiveData.value?.find { it.sku == sku }
    }

    fun makePurchase(activity: Activity, item: SubscriptionItem) {
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(item.skuDetails).build()
        // The result is not returned here; it arrives later in onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, flowParams)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed flow, or a null list, changes nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val owned = ArrayList<String>()
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Only unacknowledged purchases are acknowledged, and the empty callback
                    // ignores the result.
                    if (!purchase.isAcknowledged) {
                        val ackParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken).build()
                        billingClient.acknowledgePurchase(ackParams) {}
                    }
                    owned.addAll(purchase.skus)
                }
            }
            // Nothing is stored or reposted when no purchase is in the PURCHASED state.
            if (owned.isNotEmpty()) {
                // This class only ever writes true to this flag.
                PrefrencesData.putBoolean(getApplication(), "isPurchased", true)
                // If no list has been posted yet, only the flag is set.
                subSkuDetailsListLiveData.value?.let { items ->
                    subSkuDetailsListLiveData.postValue(items.map {
                        // copy keeps the title, price and SkuDetails and changes only canPurchase.
                        if (owned.contains(it.sku)) it.copy(canPurchase = false) else it
                    })
                }
            }
        }
    }

    override fun onCleared() {
        billingClient.endConnection()
    }
}
