/*
 * Sells packs of ulinds through Google Play Billing and publishes billing, catalog and purchase
 * state as LiveData. The init block builds a BillingClient with this class as its purchase
 * listener and connects at once. A successful setup loads the product details into goods and picks
 * a default selection. startPurchase launches the Play flow for goodSelected, and Play reports the
 * outcome to onPurchasesUpdated. That handler sends purchased items to the server for verification
 * through the repository, stores the returned balance, then consumes the purchase, moving
 * purchaseState from LOADING to LOADED or to an error.
 */
package com.zenmerel.ulindr.wm

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.repo.net.VerifyPurchase
import com.zenmerel.ulindr.utils.showToast
import javax.inject.Inject

/**
 * Implements PurchasesUpdatedListener so the BillingClient built in init delivers every purchase
 * result to onPurchasesUpdated.
 */
class PurchaseViewModel @Inject constructor(repository: DataRepo) : BaseViewModel(),
    PurchasesUpdatedListener {

    /**
     * Product ids requested from Play; the order of the adds in queryGoods fixes the order of
     * goods.
     */
    companion object {
        private const val ITEM_FOR_5 = "pack_5_ulinds"
        private const val ITEM_FOR_15 = "pack_15_ulinds"
        private const val ITEM_FOR_50 = "pack_50_ulinds"
        private const val ITEM_FOR_75 = "pack_75_ulinds"
        private const val ITEM_FOR_100 = "pack_100_ulinds"
        private const val ITEM_FOR_200 = "pack_200_ulinds"
    }

    /**
     * True only after a setup that returned OK, and reset by a service disconnect; billingEnable
     * is cleared only by a failed setup.
     */
    val billingConnected = MutableLiveData(false)
    val billingEnable = MutableLiveData(true)
    /**
     * Stays null until the first successful product query.
     */
    val goods = MutableLiveData<List<SkuDetails>>(null)
    val goodSelected = MutableLiveData<SkuDetails?>(null)
    val purchaseState = MutableLiveData<NetworkState>()
    /**
     * Set in init before any other method runs, so the null checks elsewhere only guard against
     * init not having run.
     */
    private var billingClient: BillingClient? = null

    init {
        // Must be assigned before the builder below reads repository.appContext.
        this.repository = repository
        billingEnable.postValue(true)
        billingClient = BillingClient.newBuilder(repository.appContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // Connecting at construction lets the catalog load before the user presses buy.
        connectToBilling()
    }

    /**
     * A null activity does nothing. When billing is not connected, this only reconnects, so the
     * user must press buy again once setup finishes.
     */
    fun startPurchase(activity: FragmentActivity?) {
        val selected = goodSelected.value
        if (selected == null) {
            repository.appContext.showToast(R.string.balance_buy_error_empty)
            return
        }

        if (activity != null) {
            if (billingClient == null) return
            if (billingConnected.value == true) {
                Analitycs.register(EnumEVENTS.Types.BILLING_SCREEN_BUY)
                // LOADING stays until onPurchasesUpdated or consume posts a final state.
                purchaseState.postValue(NetworkState.LOADING)
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(selected)
                    .build()
                billingClient!!.launchBillingFlow(activity, billingFlowParams)
            } else {
                connectToBilling()
            }
        }
    }

    private fun connectToBilling() {
        if (billingClient == null) return

        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {

                // Any other response code returns here and leaves both flags as they were.
                val result = when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> true
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> false
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> false
                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> false
                    else -> return
                }

                if (result) {
                    billingConnected.postValue(true)
                    billingEnable.postValue(true)

                    // Skips the query on reconnect when the catalog is already loaded.
                    if (goods.value.isNullOrEmpty())
                        queryGoods()
                } else {
                    billingConnected.postValue(false)
                    billingEnable.postValue(false)
                }
            }

            override fun onBillingServiceDisconnected() {
                // billingEnable is kept, so the next startPurchase call tries to reconnect.
                billingConnected.postValue(false)
            }
        })
    }

    private fun queryGoods() {
        billingClient ?: return

        val skuList = ArrayList<String>()
        skuList.add(ITEM_FOR_5)
        skuList.add(ITEM_FOR_15)
        skuList.add(ITEM_FOR_50)
        skuList.add(ITEM_FOR_75)
        skuList.add(ITEM_FOR_100)
        skuList.add(ITEM_FOR_200)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // The callback may run off the main thread, which is why every update uses postValue.
        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetails ->
            Log.d("PurchaseViewModel", "get goods ${billingResult.responseCode}, $skuDetails")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Missing ids are skipped. For example, if Play returns only the 5 and 200 packs,
                // goods holds those two in that order.
                goods.postValue(arrayListOf<SkuDetails>().apply {
                    skuDetails?.find { it.sku == ITEM_FOR_5 }?.let { add(it) }
                    skuDetails?.find { it.sku == ITEM_FOR_15 }?.let { add(it) }
                    skuDetails?.find { it.sku == ITEM_FOR_50 }?.let { add(it) }
                    skuDetails?.find { it.sku == ITEM_FOR_75 }?.let { add(it) }
                    skuDetails?.find { it.sku == ITEM_FOR_100 }?.let { add(it) }
                    skuDetails?.find { it.sku == ITEM_FOR_200 }?.let { add(it) }
                })

                //Default selection is the pack of 50
                if (goodSelected.value == null) {
                    // When the 50 pack is absent, this falls back to the third item in Play's own
                    // list order, not in goods order. With fewer than three items it posts null.
                    goodSelected.postValue(
                        skuDetails?.find { it.sku == ITEM_FOR_50 } ?: skuDetails?.getOrNull(2)
                    )
                }
            }
        }
    }

    /**
     * The product id sent for verification comes from the current goodSelected, not from the
     * purchase. When consumeOnly is true, verification is skipped.
     */
    private fun handlePurchase(purchase: Purchase, consumeOnly: Boolean = false) {
        billingClient ?: return

        if (consumeOnly) {
            consume(purchase)
            return
        }

        val selected = goodSelected.value
        val skuId = selected?.sku
        when {
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED && skuId != null -> {
                // The response lambda returns true whether or not a balance came back. Without a
                // balance, the purchase is not consumed and purchaseState is not changed here.
                requestWrapper(
                    RequestType.PURCHASE.name,
                    repository.verify(
                        VerifyPurchase(
                            purchaseToken = purchase.purchaseToken,
                            productId = skuId,
                            productType = BillingClient.SkuType.INAPP
                        )
                    ),
                    { response ->
                        if (response.balance != null) {
                            // The balance is stored before consumption, so it stays updated even
                            // if consume later posts an error.
                            repository.updateStateSafe(response.balance!!)
                            consume(purchase)

                        }
                        true
                    }
                )
            }

            // A pending purchase is neither verified nor consumed here; the user sees this message
            // as an error state.
            purchase.purchaseState == Purchase.PurchaseState.PENDING && skuId != null -> {
                purchaseState.postValue(
                    NetworkState.error(
                        ErrorContainer(
                            "You will get your ulinds when you complete the payment",
                            null
                        )
                    )
                )
            }
            else -> {
                // This covers any other purchase state, and also the case where nothing is
                // selected.
                purchaseState.postValue(NetworkState.error(ErrorContainer(null, null)))
            }
        }
    }

    /**
     * Posts LOADED only after Play confirms the consumption, and a generic error otherwise.
     */
    private fun consume(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient!!.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseState.postValue(NetworkState.LOADED)
            } else {
                purchaseState.postValue(NetworkState.error(ErrorContainer(null, null)))
            }
        }
    }

    /**
     * Response codes not listed below leave purchaseState as LOADING.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        Log.d("PURCHASE", "onPurchasesUpdated ${billingResult.responseCode}")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK ->
                purchases?.forEach { purchase ->
                    handlePurchase(purchase)
                }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseState.postValue(NetworkState.error(ErrorContainer(null, null)))
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                purchaseState.postValue(NetworkState.error(ErrorContainer(null, null)))
                // Reloads the catalog, because the selected product may no longer be offered.
                queryGoods()
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                purchaseState.postValue(NetworkState.error(ErrorContainer(null, null)))
            }
            // Passing false runs the full verify-then-consume path, the same as a new purchase.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                //Verify and consume the owned purchases
                purchases?.forEach { purchase ->
                    handlePurchase(purchase, false)
                }
            }
        }
    }

}
