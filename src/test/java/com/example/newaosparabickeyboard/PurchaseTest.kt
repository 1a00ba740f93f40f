/*
 * Robolectric tests for the premium screen and the home screen. Each runs either with the billing
 * library's own client or with OwnedStore. ShadowOwnedStore replaces the billing builder's
 * build(), so in tests that list it in @Config every client the app builds is an OwnedStore.
 * OwnedStore calls each listener straight away, on the caller's thread, with an OK result. Because
 * of that, the idle() after setup only has the app's own main-looper work left to run before the
 * assertions.
 */
package com.example.newaosparabickeyboard

import android.app.Activity
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.example.newaosparabickeyboard.subsription.Constants
import com.example.newaosparabickeyboard.ui.MainActivity
import com.example.newaosparabickeyboard.ui.PurchaseActivity
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test-only store that owns the monthly subscription: the one way the app is made paid, and only
 * here, among the tests. The billing library's builder hands it out in place of its client.
 */
class OwnedStore : BillingClient() {
    /**
     * A single OK result is shared by every answer, so no call on this client ever reports an
     * error code.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    /**
     * These are the only product details returned, whatever SKUs are asked for. Their price string
     * is what the home test expects to find stored under productPrice.
     */
    private val details = SkuDetails(
        """{"productId":"premium_ads","type":"subs","title":"Premium","price":"$1.99","price_currency_code":"USD","subscriptionPeriod":"P1M"}"""
    )
    /**
     * This purchase is already acknowledged, and both purchase queries return it whatever type is
     * asked for.
     */
    private val owned = Purchase("""{"productId":"premium_ads","purchaseToken":"token","purchaseState":1,"acknowledged":true}""", "")

    /**
     * Stays false until startConnection. isReady and getConnectionState both read it, and
     * endConnection leaves it as it is.
     */
    private var connected = false

    override fun isReady() = connected
    /**
     * Marks the client connected before reporting setup finished, so a listener that checks
     * isReady inside the callback sees true.
     */
    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        listener.onBillingSetupFinished(ok)
    }
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(ok, listOf(details))
    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, listOf(owned))
    /**
     * Returns the same single owned purchase as queryPurchasesAsync, for callers that use the
     * synchronous query.
     */
    override fun queryPurchases(type: String) = Purchase.PurchasesResult(ok, listOf(owned))
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(ok)
    override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    /**
     * Every feature is reported as supported.
     */
    override fun isFeatureSupported(feature: String) = ok
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = ok
    /**
     * This call and the three below return without ever invoking their listeners, so code waiting
     * on a consume, price change or history result gets no answer.
     */
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = Unit
    override fun endConnection() = Unit
    override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) = Unit
    override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) = Unit
}

@Implements(className = "com.android.billingclient.api.BillingClient\$Builder")
class ShadowOwnedStore {
    @Implementation
    fun build(): BillingClient = OwnedStore()
}

/** The premium screen and PurchaseHelper, unpaid here and owned by test code. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @Test
    fun withoutAStorePremiumShowsNoPriceBuysNothingAndCloses() {
        // setup() runs create, start and resume, and idle() then runs what they posted to the main
        // looper.
        val screen = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        idle()
        // With the library's own client, the test expects the price text to stay empty.
        assertEquals("", screen.findViewById<android.widget.TextView>(R.id.priceTV).text.toString())
        screen.findViewById<View>(R.id.premiumBtn).performClick()
        // Tapping the premium button must start no activity and must leave the app unpurchased.
        assertNull(nextStarted())
        assertFalse(Constants.isAlreadyPurchased(app))
        // imageView7 is the control that closes the screen.
        screen.findViewById<View>(R.id.imageView7).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    @Config(shadows = [ShadowOwnedStore::class])
    fun anOwnedSubscriptionMarksPurchasedAndGoesHome() {
        val screen = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        idle()
        // The owned purchase from OwnedStore is expected to mark the app purchased, start
        // MainActivity and finish the premium screen.
        assertTrue(Constants.isAlreadyPurchased(app))
        assertEquals(MainActivity::class.java.name, nextStarted().className())
        assertTrue(screen.isFinishing)
    }

    @Test
    @Config(shadows = [ShadowOwnedStore::class])
    fun homeStartsPurchaseHelperWhichStoresSubscriptionAndPrice() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Home is expected to set AR_IAP and copy the price from OwnedStore's details, and to hide
        // the upgrade button for a paid user.
        assertTrue(Prefs.getBoolean("AR_IAP"))
        assertEquals("$1.99", Prefs.getString("productPrice"))
        assertEquals(View.GONE, home.findViewById<View>(R.id.upgradePremiumBtn2).visibility)
    }
}
