/*
 * Holds a nullable integer balance read from a network response.
 */
package com.zenmerel.ulindr.repo.net

class BalanceResponse (
        val balance: Int?
)
