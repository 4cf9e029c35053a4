/*
 * Converts app data into display and request forms. ProvinceData lists become name-sorted option
 * items, and InitStatus maps field by field to InitState. FilterState becomes a FilterRequest body
 * or a plain map, with age bounds taken from getAgeValues. Smaller helpers drop repeated chat ids,
 * test a list for six profile keys, and check an option name for an Other suffix.
 */
package com.zenmerel.ulindr.beans

import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.model.api.InitStatus
import com.zenmerel.ulindr.model.api.ProfileOptionsItemData

fun List<ProvinceData>.toProfileOptionsItemData(): List<ProfileOptionsItemData> {
    val list = mutableListOf<ProfileOptionsItemData>()
    forEach { data->
        list.add(
            ProfileOptionsItemData().apply {
                name = data.location
                id = data.id
            }
        )
    }
    if(list.size>1){
        // Uses String natural order, so uppercase names sort before lowercase ones.
        list.sortBy {
            it.name
        }
    }
    return list
}

fun InitStatus.toInitState(): InitState = InitState(
    banner = banner,
    notifications = notifications,
    chats = chats,
    credits = credits,
    notificationactive = notificationactive,
    meetup = meetup,
    meetupfilter = meetupfilter,
    ulindrs = ulindrs
)

fun FilterState.toFilterBody(user: User?,latitude:Double,longitude:Double,page: Int): FilterRequest {
    // The two entries, min then max, replace agemin and agemax.
    val list = getAgeValues(user)
    // When nearby, distance is held between nearDistance and maxDistance; otherwise it is only
    // capped at maxDistance. For example, with nearDistance 10 and maxDistance 100, a distance of
    // 5 sends 10 when nearby and 5 otherwise. Locations are sent only when the list is non-empty
    // and countryId is not positive.
    return FilterRequest(
        page = page,
        days = this.activeDays,
        agemax = if(list.size==2) list[1].toInt() else agemax,
        agemin = if(list.size==2) list[0].toInt() else agemin,
        country = this.countryId,
        distance = if(nearby) if(distance>=nearDistance) if(distance>= maxDistance) maxDistance else distance else nearDistance else if(distance>= maxDistance) maxDistance else distance,
        has_stories = if(this.isNew) 1 else 0,
        lat = latitude,
        lng = longitude,
        locations = if(this.locationIds.isNullOrEmpty()) null else if((this.countryId?:0)>0) null else this.locationIds,
        meetup = 0,
        online = if(this.online) 1 else 0,
        photos = if(this.photos) 1 else 0,
        profileverified = if(this.profileverified) 1 else 0,
        random = if(this.random) 1 else 0
    )
}

/**
 * In the meet-up variant, distance is sent as is, meetup is 1, and days, country, locations and
 * similar fields are null.
 */
fun FilterState.toFilterBodyMeetUp(user: User?,latitude:Double,longitude:Double,page: Int): FilterRequest {
    val list = getAgeValues(user)
    return FilterRequest(
        page = page,
        days = null,
        agemax = if(list.size==2) list[1].toInt() else agemax,
        agemin = if(list.size==2) list[0].toInt() else agemin,
        country = null,
        distance = this.distance,
        has_stories = null,
        lat = latitude,
        lng = longitude,
        locations = null,
        meetup = 1,
        online = null,
        photos = if(this.photos) 1 else 0,
        profileverified = if(this.profileverified) 1 else 0,
        random = null
    )
}

/**
 * Ages come straight from agemin and agemax, not getAgeValues, and flags stay Booleans instead of
 * 1 or 0.
 */
fun FilterState.toFilterMapMeetUp(latitude: Double,longitude: Double,page: Int): MutableMap<String,Any> {
    return mutableMapOf<String,Any>().apply {
        put("page",page)
        put("agemax",agemax)
        put("agemin",agemin)
        put("distance",distance)
        put("lat",latitude)
        put("lng",longitude)
        put("meetup",true)
        put("photos",photos)
        put("profileverified",profileverified)
    }
}

fun FilterState.getAgeValues(user: User?,forceDefault:Boolean = false): ArrayList<Float> {
    val list = arrayListOf<Float>()
    // The stored range is used when there is no user id, or when the filter is not default and no
    // default is forced.
    if(user?.iduser==null || (!this.default && !forceDefault)){
        if(forceDefault){
            list.add(ageMinRange.toFloat())
            list.add(60f)
        }else{
            list.add(agemin.toFloat())
            list.add(agemax.toFloat())
        }
    }else{
        // An age that is missing or fails to convert counts as 0 and falls back to the stored
        // range.
        var age = 0
        try {
            age = user.age?.toInt()?:0
        }catch (_:Exception){}
        // For example, age 30 gives 20 to 40, and each end is clamped to ageMinRange and
        // ageMaxRange.
        if(age>=18 && age<=90){
            val agemin = age - 10
            val agemax = age + 10
            list.add(maxOf(agemin,ageMinRange).toFloat())
            list.add(minOf(agemax,ageMaxRange).toFloat())
        }else{
            list.add(agemin.toFloat())
            list.add(agemax.toFloat())
        }
    }
    return list
}

/**
 * Keeps the first conversation for each id and preserves the original order.
 */
fun List<ChatConversation>.removeDuplicates():List<ChatConversation>{
    val unique = mutableListOf<ChatConversation>()
    val ids = mutableListOf<Long>()
    forEach {
        if(!ids.contains(it.id)){
            unique.add(it)
            ids.add(it.id)
        }
    }
    return unique
}

/**
 * True only when all six keys are present; other entries are ignored.
 */
fun List<String>.isTotallyEmptyProfile(): Boolean {
    return this.contains("birthday") &&
            this.contains("location") &&
            this.contains("looking_for") &&
            this.contains("sexuality") &&
            this.contains("status") &&
            this.contains("closet")
}

/**
 * The suffix test ignores case.
 */
fun ProfileOptionsItemData.isOther(): Boolean = name.endsWith("Other",true)
