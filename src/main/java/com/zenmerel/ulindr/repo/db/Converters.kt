/*
 * Lets Room store Ulinds, Meetupfilter and Banner values as JSON text by converting each with Gson
 * in both directions. A null value maps to null either way, and every call builds a fresh Gson
 * instance.
 */
package com.zenmerel.ulindr.repo.db

import androidx.room.TypeConverter
import com.zenmerel.ulindr.model.api.Banner
import com.zenmerel.ulindr.model.api.Ulinds
import com.zenmerel.ulindr.model.auxi.Meetupfilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {

    @TypeConverter
    fun ulindsFromString(value: String?): Ulinds? {
        if (value == null) {
            return null
        }
        // The anonymous TypeToken subclass captures the full target type for Gson to deserialize
        // into.
        val listType = object : TypeToken<Ulinds>() {

        }.type
        // Malformed JSON makes Gson throw JsonSyntaxException instead of returning null.
        return Gson().fromJson(value, listType)


    }

    @TypeConverter
    fun ulindsToString(value: Ulinds?): String? {
        return if (value == null)
            null
        else
            Gson().toJson(value)
    }

    @TypeConverter
    fun meetUpFilterFromString(value: String?): Meetupfilter? {
        if (value == null) {
            return null
        }
        val listType = object : TypeToken<Meetupfilter>() {

        }.type
        return Gson().fromJson(value, listType)


    }

    @TypeConverter
    fun meetUpFilterToString(value: Meetupfilter?): String? {
        return if (value == null)
            null
        else
            Gson().toJson(value)
    }


    @TypeConverter
    fun bannerFromString(value: String?): Banner? {
        if (value == null) {
            return null
        }
        val listType = object : TypeToken<Banner>() {

        }.type
        return Gson().fromJson(value, listType)


    }

    @TypeConverter
    fun bannerToString(value: Banner?): String? {
        return if (value == null)
            null
        else
            Gson().toJson(value)
    }


}
