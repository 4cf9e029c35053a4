package com.zenmerel.ulindr.wm

import com.android.billingclient.api.BillingClient
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Mutable reference to MainViewModel.billingClient; set writes straight to the model, and a null
 * value throws, as the property is lateinit.
 */
internal class CheckPurchasesBillingClientRef(model: MainViewModel) :
    MutablePropertyReference0Impl(model, MainViewModel::class.java, "billingClient", "getBillingClient()Lcom/android/billingclient/api/BillingClient;", 0) {
    override fun get() = (receiver as MainViewModel).billingClient

    override fun set(value: Any?) {
        (receiver as MainViewModel).billingClient = value as BillingClient
    }
}
