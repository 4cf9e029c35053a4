/*
 * Open and close calls that AppSocketHelper implements for the app socket.
 */
package com.zenmerel.ulindr.repo.socket

interface SocketHelper {

    fun connect()

    fun disconnect()
}
