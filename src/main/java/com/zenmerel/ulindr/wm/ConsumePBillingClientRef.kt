/*
 * Exposes MainViewModel.billingClient as a mutable property reference bound to one model, so reads
 * and writes go straight to that model's field.
 */
package com.zenmerel.ulindr.wm

import com.android.billingclient.api.BillingClient
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ConsumePBillingClientRef(model: MainViewModel) :
    MutablePropertyReference0Impl(model, MainViewModel::class.java, "billingClient", "getBillingClient()Lcom/android/billingclient/api/BillingClient;", 0) {
    override fun get() = (receiver as MainViewModel).billingClient

    /**
     * The cast throws on null or on a non-BillingClient value, so only a real client is stored.
     */
    override fun set(value: Any?) {
        (receiver as MainViewModel).billingClient = value as BillingClient
    }
}
