/*
 * Room entity for table "states" holding a banner, notification, chat and credit counts, meetup
 * flags and filter, and ulinds data; Serializable, so it can be passed as one object.
 */
package com.zenmerel.ulindr.beans

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmerel.ulindr.model.api.Banner
import com.zenmerel.ulindr.model.api.Ulinds
import com.zenmerel.ulindr.model.auxi.Meetupfilter
import java.io.Serializable

/**
 * Instances built without an explicit id all get primary key "0" and so map to the same row.
 */
@Entity(tableName = "states")
data class InitState(
        @PrimaryKey var id: String = "0",
        var banner: Banner? = null,
        var notifications: Int? = null,
        var chats: Int? = null,
        var credits: Int? = null,
        var notificationactive : Boolean = true,
        var meetup : Boolean = false,
        var meetupfilter : Meetupfilter? = null,
        var ulindrs: Ulinds? = null
) : Serializable
