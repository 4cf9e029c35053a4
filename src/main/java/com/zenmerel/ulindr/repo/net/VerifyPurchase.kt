/*
 * Holds a purchase token, product id and product type, with market defaulting to "google".
 */
package com.zenmerel.ulindr.repo.net

data class VerifyPurchase(
    val market: String = "google",
    val purchaseToken: String,
    val productId: String,
    val productType: String
)
