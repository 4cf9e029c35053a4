/*
 * Request payload pairing an email address with a password.
 */
package com.zenmerel.ulindr.repo.net

data class SignIn (
        val email: String,
        val password: String
)
