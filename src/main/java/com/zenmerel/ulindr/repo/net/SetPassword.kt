/*
 * Request payload pairing a new password with a code.
 */
package com.zenmerel.ulindr.repo.net

data class SetPassword (
        val password: String,
        val code: String
)
