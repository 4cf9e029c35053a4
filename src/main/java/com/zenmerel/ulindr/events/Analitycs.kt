/*
 * Sends each event to both Firebase Analytics and Flurry under the enum's type string; the
 * overload with an id also passes it, as a string, under ITEM_ID to both.
 */
package com.zenmerel.ulindr.events

import android.os.Bundle
import com.zenmerel.ulindr.App
import com.flurry.android.FlurryAgent
import com.google.firebase.analytics.FirebaseAnalytics

class Analitycs {

    companion object {
        fun register(name: EnumEVENTS.Types){
            // A Firebase failure is only printed, so the Flurry call below still runs.
            try {
                App.firebaseAnalytics?.logEvent(name.type, Bundle())
            }catch (e:Exception){e.printStackTrace()}
            FlurryAgent.logEvent(name.type)
        }
        fun register(name: EnumEVENTS.Types, id:Int){
            try {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "${id}")
                App.firebaseAnalytics?.logEvent(name.type, bundle)
            }catch (e:Exception){e.printStackTrace()}
            FlurryAgent.logEvent(name.type, mapOf(FirebaseAnalytics.Param.ITEM_ID to "$id"))

        }
    }
}
