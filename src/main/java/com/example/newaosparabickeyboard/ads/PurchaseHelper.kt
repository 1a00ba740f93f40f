/*
 * Wraps the Play Billing client around a single subscription product and mirrors its details and
 * ownership into Prefs. Construction builds the client and starts the connection. A successful
 * setup loads the product details into an in-memory list and reads the current purchases.
 * Purchases reported by the store are acknowledged when needed, and each acknowledgement triggers
 * a fresh purchase query that rewrites the AR_IAP flag. purchaseAdsPackage can only start a
 * purchase once the details query has filled the list.
 */
package com.example.newaosparabickeyboard.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.pixplicity.easyprefs.library.Prefs

class PurchaseHelper(
    private val activityContext: Context
) :
    PurchasesUpdatedListener, BillingClientStateListener {
    private lateinit var googleBillingGallaryVaultLockerClient: BillingClient

    private val TAG = "BillingLogger:"

    /**
     * Filled by the details query on each successful setup and never cleared; only index 0 is
     * offered for purchase.
     */
    private val listAvailGallaryVaultLockerPurchases = ArrayList<SkuDetails>()


    /**
     * Runs after every acknowledgement, whatever its response code, and requeries owned
     * subscriptions so AR_IAP picks up the newly acknowledged purchase.
     */
    private val purchaseAcknowledgedListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            Log.e(
                TAG,
                "Success Acknowledged : " + billingResult.responseCode + "  :" + billingResult.debugMessage
            )
            fetchGallaryVaultLockerPurchasedInAppsFromConsole()

        }

    init {
        initMyBillingClient()
    }

    /**
     * Must run before anything touches the lateinit client, which the init block ensures; this
     * object receives both purchase updates and connection callbacks.
     */
    private fun initMyBillingClient() {

        googleBillingGallaryVaultLockerClient =
            BillingClient.newBuilder(activityContext).enablePendingPurchases().setListener(this)
                .build()

        connectBilling()

    }

    private fun connectBilling() {
        // Skips a second connection attempt while already connected; the outcome arrives in
        // onBillingSetupFinished.
        if (!googleBillingGallaryVaultLockerClient.isReady) {
            googleBillingGallaryVaultLockerClient.startConnection(this)
        }
    }

    private fun fetchGallaryVaultLockerAllInAppsFromConsole() {
        val skuList = ArrayList<String>()
        skuList.add("premium_ads")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)


        // The callback runs asynchronously, so the list stays empty until it returns.
        googleBillingGallaryVaultLockerClient.querySkuDetailsAsync(params.build())
        { billingResult, skuGotDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && skuGotDetailsList != null) {
                for (skuDetails in skuGotDetailsList) {
                    listAvailGallaryVaultLockerPurchases.add(skuDetails)
                    // Each returned detail overwrites the same three keys, so if several come back
                    // the last one wins.
                    Prefs.putString(
                        "productPeriod",
                        skuDetails.subscriptionPeriod
                    )
                    Prefs.putString(
                        "productPrice",
                        skuDetails.price
                    )
                    Prefs.putString(
                        "productCurrency",
                        skuDetails.priceCurrencyCode
                    )
                }
            } else {
                Log.e(TAG, "No skus for this application")
            }
        }

    }

    /**
     * The purchase query answers synchronously, so AR_IAP is already written when this returns.
     */
    fun fetchGallaryVaultLockerPurchasedInAppsFromConsole() {
        val purchasesResult =
            googleBillingGallaryVaultLockerClient.queryPurchases(BillingClient.SkuType.SUBS)
        // Check for errors.
        if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchasesList: List<Purchase>? = purchasesResult.purchasesList
            if (purchasesList != null && purchasesList.size > 0) {
                for (purchase in purchasesList) {
                    // Every purchase overwrites the flag, so the last one decides: a list of
                    // PURCHASED then PENDING ends with AR_IAP false.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        Log.e(TAG, "Product Purchased: " + purchase.skus)
                        Prefs.putBoolean("AR_IAP", true)
                    } else {
                        Log.e(TAG, "Product Not Purchased: " + purchase.skus)
                        Prefs.putBoolean("AR_IAP", false)
                    }

                }
            } else {
                Log.e(TAG, "Array List Purchase Null 1 $purchasesList")
                // An empty or null list clears the flag, whereas a failed query below leaves the
                // stored flag unchanged.
                Prefs.putBoolean("AR_IAP", false)
            }


        } else {
            Log.e(TAG, "Billing Checker Failed 1: ${purchasesResult.billingResult.responseCode}")
        }

    }


    fun purchaseAdsPackage() {

        // Does nothing until setup has completed and the details query has returned at least one
        // product.
        if (listAvailGallaryVaultLockerPurchases.size > 0) {
            try {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(listAvailGallaryVaultLockerPurchases[0]).build()
                // The context must be an Activity; if the cast fails, the exception is caught and
                // ignored, as is any other failure.
                googleBillingGallaryVaultLockerClient.launchBillingFlow(
                    (activityContext as Activity),
                    billingFlowParams
                ).responseCode
            } catch (e: Exception) {
            }
        } else {
            Log.e(TAG, "Nothing to purchase for google billing")
        }

    }


    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {

        // Only this branch changes any state; canceled, already-owned and other results are just
        // logged, so an owned item is reflected only by a later purchase query.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                Log.e(TAG, "onPurchases Successfully Purchased : " + purchase.skus)
                handlePurchase(purchase)

            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(
                TAG,
                "Google Billing Cancelled"
            )

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.e(TAG, "Google Billing Purchased Already")

        } else {
            Log.e(
                TAG,
                "Google billing other error " + billingResult.responseCode
            )
        }
    }


    private fun handlePurchase(purchase: Purchase) {

        // Pending purchases are skipped, and already acknowledged ones cause no requery here, so
        // for them AR_IAP only changes on the next setup.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

            if (!purchase.isAcknowledged) {
                Log.e(TAG, "Process acknowledging: " + purchase.skus)
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                googleBillingGallaryVaultLockerClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    purchaseAcknowledgedListener
                )

            }

        }

    }

    /**
     * A failed setup only ends here without a retry, leaving the product list empty and the stored
     * flag as it was.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "Google Billing is Connected")
            fetchGallaryVaultLockerAllInAppsFromConsole()
            fetchGallaryVaultLockerPurchasedInAppsFromConsole()
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnects right away, so a successful reconnect reruns both queries and appends the
        // product details to the list again.
        connectBilling()
    }


}
