/*
 * Request status value with an optional message and user data, created only through the companion:
 * LOADED and LOADING are shared instances, and success and error build new ones.
 */
package com.zenmerel.ulindr.beans

import com.zenmerel.ulindr.repo.net.UserData

data class NetworkState private constructor(
        val status: Status,
        val msg: String? = null,
        val userData: UserData? = null
) {
    companion object {
        /**
         * Data-class equality means success(null) equals LOADED.
         */
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)

        fun success(msg: String?) = NetworkState(Status.SUCCESS, msg)
        fun error(error: ErrorContainer) = NetworkState(Status.FAILED, error.msg, error.userData)
    }
}
