/*
 * Stores app settings and cached objects in one private SharedPreferences file. It keeps the
 * token, the first-run flag, the one-way "informed" flags and a birth-edit marker as plain values,
 * and the user, search filters, filter state and missing-field list as Gson JSON strings. Only the
 * injected constructor opens the file and sets the Gson instance, so every accessor relies on it
 * having run. Writes use apply(), which updates memory at once and writes to disk in the
 * background. Each JSON reader returns null or a fresh default when reading throws.
 */
package com.zenmerel.ulindr.repo.pref

import android.content.Context
import android.content.SharedPreferences
import com.zenmerel.ulindr.beans.FilterState
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.model.auxi.Meetupfilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPrefHelper() : PrefHelper {

    /**
     * Assigned only by the injected constructor; the no-arg constructor leaves this and gson
     * unset, so any call would throw.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var gson: Gson

    @Inject
    constructor(
        context: Context,
        @PreferenceInfo prefFileName: String,
        gson: Gson
    ) : this() {
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        this.gson = gson
    }

    /**
     * A missing key yields the empty string; setAppToken(null) removes the key, so it also reads
     * back as "".
     */
    override fun getAppToken(): String = prefs.getString(PREF_KEY_APP_TOKEN, "") ?: ""

    override fun setAppToken(token: String?) {
        prefs.edit().putString(PREF_KEY_APP_TOKEN, token).apply()
    }

    /**
     * Defaults to true until setFirstTimeRun(false) is stored.
     */
    override fun isFirstTimeRun(): Boolean = prefs.getBoolean(PREF_KEY_APP_FIRST_TIME, true)

    override fun setFirstTimeRun(value: Boolean) {
        prefs.edit().putBoolean(PREF_KEY_APP_FIRST_TIME, value).apply()
    }

    /**
     * The informed flags can only be set to true here, and only clear() resets them.
     */
    override fun isLocationInformed(): Boolean = prefs.getBoolean(PREF_KEY_APP_LOCATION_INFORMED, false)

    override fun setLocationInformed() {
        prefs.edit().putBoolean(PREF_KEY_APP_LOCATION_INFORMED, true).apply()
    }

    override fun isVoteInformed(): Boolean = prefs.getBoolean(PREF_KEY_APP_VOTE_INFORMED, false)

    override fun setVoteInformed() {
        prefs.edit().putBoolean(PREF_KEY_APP_VOTE_INFORMED, true).apply()
    }

    override fun isMeetUpInformed(): Boolean = prefs.getBoolean(PREF_KEY_APP_MEET_UP_INFORMED, false)

    override fun setMeetUpInformed() {
        prefs.edit().putBoolean(PREF_KEY_APP_MEET_UP_INFORMED, true).apply()
    }

    /**
     * The stored id defaults to 0. After setDateEdited(7), canEditBirth(7) is false and
     * canEditBirth(8) is true; id 0 is refused even before any edit.
     */
    override fun canEditBirth(id: Int): Boolean {
        return prefs.getInt(PREF_KEY_APP_BIRTH_EDITED, 0) != id
    }

    override fun setDateEdited(id: Int) {
        prefs.edit().putInt(PREF_KEY_APP_BIRTH_EDITED, id).apply()
    }

    /**
     * Any parse error is swallowed, so a corrupt or unreadable stored user reads as null.
     */
    override fun getAppUser(): User? {
            return try {
                gson.fromJson(prefs.getString(PREF_KEY_APP_USER, null), User::class.java)
            } catch (ex: Exception) {
                null
            }
        }

    /**
     * Storing null removes the key, which later reads back as no user.
     */
    override fun setAppUser(user: User?) {
        prefs.edit()
            .putString(PREF_KEY_APP_USER, if (user == null) null else gson.toJson(user))
            .apply()
    }

    override fun getSearchFilters(): Meetupfilter {
            return try {
                gson.fromJson(prefs.getString(PREF_KEY_APP_FILTERS, null), Meetupfilter::class.java)
            } catch (ex: Exception) {
                Meetupfilter()
            }
        }

    override fun setSearchFilters(filter: Meetupfilter) {
        prefs.edit()
            .putString(PREF_KEY_APP_FILTERS, gson.toJson(filter))
            .apply()
    }

    override fun getFilterState(): FilterState {
            return try {
                gson.fromJson(prefs.getString(PREF_KEY_APP_FILTERS_STATE, null), FilterState::class.java)
            } catch (ex: Exception) {
                FilterState()
            }
        }

    /**
     * Loads the current state through getFilterState, resets only the listed fields and writes it
     * back; every other field of the state keeps its saved value.
     */
    override fun rollBackFilters() {
        val state = filterState
        state.nearby = false
        state.isNew = false
        state.random = false
        state.online = false
        state.photos = false
        state.profileverified = false
        state.locationIds = null
        state.activeDays = 0
        prefs.edit()
            .putString(PREF_KEY_APP_FILTERS_STATE, gson.toJson(state))
            .apply()
    }

    override fun setFilterState(filter: FilterState) {
        prefs.edit()
            .putString(PREF_KEY_APP_FILTERS_STATE, gson.toJson(filter))
            .apply()
    }

    override fun getMissingResponse(): List<String> {
            return try {
                // An anonymous TypeToken keeps the List<String> element type that erasure would
                // otherwise lose.
                val type = object : TypeToken<List<String>>(){}.type
                gson.fromJson(prefs.getString(PREF_KEY_APP_MISSING, null), type)
            } catch (ex: Exception) {
                ArrayList()
            }
        }

    override fun setMissingResponse(value: List<String>) {
        prefs.edit()
            .putString(PREF_KEY_APP_MISSING, gson.toJson(value))
            .apply()
    }

    /**
     * Removes every key, including the token, the user and all flags, so isFirstTimeRun reads true
     * again.
     */
    override fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREF_KEY_APP_TOKEN = "pref.key.app.access.token"
        private const val PREF_KEY_APP_FIRST_TIME = "pref.key.app.first.time"
        private const val PREF_KEY_APP_LOCATION_INFORMED = "pref.key.app.location.informed"
        private const val PREF_KEY_APP_VOTE_INFORMED = "pref.key.app.vote.informed"
        private const val PREF_KEY_APP_MEET_UP_INFORMED = "pref.key.app.meet.up.informed"
        private const val PREF_KEY_APP_BIRTH_EDITED = "pref.key.app.birth.edited"
        private const val PREF_KEY_APP_MISSING = "pref.key.app.missing.fields"
        private const val PREF_KEY_APP_USER = "pref.key.app.current.user"
        private const val PREF_KEY_APP_FILTERS = "pref.key.app.search.filters"
        private const val PREF_KEY_APP_FILTERS_STATE = "pref.key.app.search.filter.state"
        const val NULL_INDEX = 0L
    }
}
