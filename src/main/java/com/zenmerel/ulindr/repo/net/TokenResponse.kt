/*
 * Sign-in reply that adds an access token to BaseResponse's error and code.
 */
package com.zenmerel.ulindr.repo.net

class TokenResponse(
		val user_access_token: String?,
		error: String?,
		code: Int?)
	: BaseResponse(error, code)
