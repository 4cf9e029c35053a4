/*
 * Generic envelope that pairs a status string with a typed data payload, which may be null.
 */
package com.zenmerel.ulindr.repo.net

class UlindrResponse<T>(
		val status: String?,
		val data: T?
)
