/*
 * Carries an optional error message together with optional UserData.
 */
package com.zenmerel.ulindr.beans

import com.zenmerel.ulindr.repo.net.UserData

data class ErrorContainer(
    val msg:String?,
    val userData: UserData?
)
