/*
 * Open class holding a nullable User plus the ok, success and status flags; profileComplete
 * decodes into it.
 */
package com.zenmerel.ulindr.repo.net

import com.zenmerel.ulindr.beans.User

open class UserResponse(
		val user: User?,
		val ok: Boolean?,
		val success: Boolean,
		val status: Int?
)
