/*
 * Error body carrying a status, user data and an AppError; older fields are marked deprecated.
 */
package com.zenmerel.ulindr.repo.net

import com.zenmerel.ulindr.beans.AppError

class UlindrErrorResponse(
		val status: String?,
		@Deprecated("Legacy") val error: String?,
		@Deprecated("Legacy") val msg: String?,
		@Deprecated("Legacy") val message: String?,
		@Deprecated("Legacy") val code: Int?,
		val userData: UserData?,
		val data: AppError?)
