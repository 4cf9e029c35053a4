/*
 * Holds a push's id and type plus nullable chat, chats, credits and notifications values, and
 * implements Serializable.
 */
package com.zenmerel.ulindr.beans

import java.io.Serializable

data class PushData(
    val pushId: Int,
    val pushType: Int,
    val pushChat: Long?,
    val pushChats: Int?,
    val pushCredits: Int?,
    val pushNotifications: Int?
) : Serializable
