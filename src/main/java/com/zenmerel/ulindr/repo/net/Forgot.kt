/*
 * Wraps a single email address as a request payload.
 */
package com.zenmerel.ulindr.repo.net

data class Forgot (
    val email: String
)
