/*
 * Holds a user profile as a data class extending Wrapper, with every field nullable and defaulting
 * to null. Three computed getters put a rule or a fallback over the raw fields, so callers get a
 * display distance and non-null verification and interest values.
 */
package com.zenmerel.ulindr.beans

import com.zenmerel.ulindr.model.api.Interested
import com.zenmerel.ulindr.model.api.Photo
import com.zenmerel.ulindr.model.api.ProfileOptionsItemData
import com.zenmerel.ulindr.model.api.SocialVerification
import com.zenmerel.ulindr.model.api.Wrapper
import java.util.Date

/**
 * Because every parameter defaults to null, an instance can be built from partial data; var fields
 * can be changed in place, while val fields need copy().
 */
data class User(
    val empty: Boolean? = null,
    var iduser: Int?= null,
    val activated: Boolean? = null,
    var email: String? = null,
    var dateBirth: Date? = null,
    var datebirthTime: Long? = null,
    var aboutme: String? = null,
    val notifications: Boolean? = null,
    val lang: String? = null,
    var username: String? = null,
    val credits: Int? = null,
    val invitationcode: String? = null,
    val age: String? = null,
    val distance: Int? = null,
    val distanceUnit: String? = null,
    val verified : Boolean? = null,
    val codeverification:Boolean? = null,
    var liked: Boolean? = null,
    val loginmode: String? = null,
    val mainphoto: String? = null,
    val online: Boolean? = null,
    var block: Boolean? = null,
    var reported: Boolean? = null,
    var visited: Boolean? = null,
    val favorite: Boolean? = null,
    val is_banned: Boolean? = null,
    val is_troll: Boolean? = null,
    val sexualitynew: String? = null,
    val statusnew: String? = null,
    val lookingfornew: String? = null,
    val closetnew: String? = null,
    val languagesnew: String? = null,
    var occupation: String? = null,
    val lookingfor: List<ProfileOptionsItemData>? = null,
    val languages: List<ProfileOptionsItemData>? = null,
    val sexuality: ProfileOptionsItemData? = null,
    val user_status: ProfileOptionsItemData? = null,
    val closets: ProfileOptionsItemData? = null,
    var location: ProfileOptionsItemData? = null,
    val country: ProfileOptionsItemData? = null,
    var university: ProfileOptionsItemData?= null,
    var universityname: String? = null,
    var photos: List<Photo>? = null,
    val gallery: List<String>? = null,
    var interested : List<Interested>? = null,
    val tags : List<String>? = null,
    val socialverification: SocialVerification? = null,
    var photosUpdated: Boolean? = null

): Wrapper(){

    // Distances below 500 are hidden unless the unit is kilometres
    val correctDistance : Int?
        get(){
            // For example, 300 with unit "mi" gives null, 300 with "km" gives 300 since the match
            // ignores case, and 600 gives 600 for any unit; a null unit counts as not kilometres.
            return if (distance != null && distance < 500 && !distanceUnit.equals("Km", true)) null else distance
        }
    // When socialverification is null, each read builds a new SocialVerification, so changes made
    // to the returned object are not kept on the user.
    val safeSocialVerification: SocialVerification
        get() = socialverification ?: SocialVerification()

    // Never null: a missing interested list reads as an empty list.
    val safeInterested: List<Interested>
        get() = interested ?: emptyList()
}
