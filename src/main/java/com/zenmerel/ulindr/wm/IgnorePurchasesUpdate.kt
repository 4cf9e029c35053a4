/*
 * Gives one shared purchases listener that ignores every update, whatever the result and whether
 * purchases is null.
 */
package com.zenmerel.ulindr.wm

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

internal object IgnorePurchasesUpdate : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(responseCode: BillingResult, purchases: List<Purchase>?) {}
}
