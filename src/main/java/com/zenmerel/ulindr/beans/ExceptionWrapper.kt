/*
 * A RuntimeException whose msg is its message, plus code, reason and optional user data.
 */
package com.zenmerel.ulindr.beans

import com.zenmerel.ulindr.repo.net.UserData

data class ExceptionWrapper(
    val msg:String="ErrorUnknown",
    val code:Int = 0,
    val reason:Int = 0,
    val rawReason: String? = null,
    val userData: UserData?=null
):RuntimeException(msg)
