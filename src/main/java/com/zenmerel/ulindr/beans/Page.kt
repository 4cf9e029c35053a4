/*
 * Two page identifiers, CHATS and LIKED.
 */
package com.zenmerel.ulindr.beans

enum class Page {
    CHATS, LIKED
}
