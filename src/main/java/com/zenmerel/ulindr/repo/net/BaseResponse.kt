/*
 * Open base class for responses that carry an optional error message and code.
 */
package com.zenmerel.ulindr.repo.net

open class BaseResponse (
    val error: String?,
    val code: Int?
)
