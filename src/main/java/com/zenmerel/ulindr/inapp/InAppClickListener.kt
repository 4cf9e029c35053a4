package com.zenmerel.ulindr.inapp

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

class InAppClickListener(private val f: (Int) -> Unit) : FirebaseInAppMessagingClickListener {
    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        // A URL that matches none of these, a null one included, calls nothing.
        when(action.actionUrl) {
            "ulindr://news"-> f(NEWS_SECTION)
            "ulindr://future"-> f(FUTURE_SECTION)
            "ulindr://rate"-> f(RATE_SECTION)
            "ulindr://ulinds"-> f(ULINDS_SECTION)
            "ulindr://profile"-> f(PROFILE_SECTION)
            "ulindr://letter"-> f(LETTER_SECTION)
            "ulindr://password"->f(PASSWORD_SECTION)
            "ulindr://community"->f(COMMUNITY_SECTION)
            "ulindr://store"->f(STORE_SECTION)
        }
        inAppMessage.campaignMetadata
    }

    /**
     * Section numbers handed to the callback, one for each recognised URL, from 0 to 8.
     */
    companion object {
        const val NEWS_SECTION = 0
        const val FUTURE_SECTION = 1
        const val RATE_SECTION = 2
        const val ULINDS_SECTION = 3
        const val PROFILE_SECTION = 4
        const val LETTER_SECTION = 5
        const val PASSWORD_SECTION = 6
        const val COMMUNITY_SECTION = 7
        const val STORE_SECTION = 8
    }
}
