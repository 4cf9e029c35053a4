/*
 * Request payload carrying a uid and a token.
 */
package com.zenmerel.ulindr.repo.net

data class SignInPhone (
        val uid: String,
        val token: String
)
