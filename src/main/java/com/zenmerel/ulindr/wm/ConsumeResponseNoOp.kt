/*
 * Supplies one shared consume listener that drops every result and purchase token it receives.
 */
package com.zenmerel.ulindr.wm

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

internal object ConsumeResponseNoOp : ConsumeResponseListener {

    override fun onConsumeResponse(responseCode: BillingResult, purchaseToken: String) {}
}
