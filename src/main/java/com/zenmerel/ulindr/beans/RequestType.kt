/*
 * Lists 27 request kinds with no extra data: fourteen with the USER_ prefix, four with PACK_, and
 * nine standalone kinds from NOTIFICATIONS to PURCHASE.
 */
package com.zenmerel.ulindr.beans

enum class RequestType {
    USER_UPDATE,
    USER_OPTIONS,
    USER_OPTIONS_UPDATE,
    USER_ABOUT_UPDATE,
    USER_PHOTO_DELETE,
    USER_PHOTO_MAIN,
    USER_PHOTO_UPLOAD,
    USER_BLOCK,
    USER_REPORT,
    USER_INVITE_CODE,
    USER_GET_PASSWORD,
    USER_LOGOUT,
    USER_LEAVE_REASONS,
    USER_DELETE,
    PACK_STAT,
    PACK_FILTER,
    PACK_MEET,
    PACK_BROWSING,
    NOTIFICATIONS,
    STAT,
    GET_CHAT,
    FEEDBACK,
    FEATURES,
    VOTE,
    SUGGESTION,
    BLOCK,
    PURCHASE,
}
