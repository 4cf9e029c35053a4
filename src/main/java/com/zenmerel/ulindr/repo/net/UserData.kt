/*
 * Serializable user summary in which every field may be null.
 */
package com.zenmerel.ulindr.repo.net

import java.io.Serializable

data class UserData(
		val id: Int?,
		val username: String?,
		val location: String?,
		val country: String?,
		val loginmode: String?
) : Serializable
