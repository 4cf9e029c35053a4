package com.zenmerel.ulindr.repo.pref

import com.zenmerel.ulindr.beans.FilterState
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.model.auxi.Meetupfilter

/**
 * Getters return stored values or defaults. Setters persist right away. The informed flags are
 * set-only and reset only through clear().
 */
interface PrefHelper {

    val appToken: String
    fun setAppToken(token: String?)

    val isFirstTimeRun: Boolean
    fun setFirstTimeRun(value: Boolean)

    val isLocationInformed: Boolean
    fun setLocationInformed()

    val isVoteInformed: Boolean
    fun setVoteInformed()

    val isMeetUpInformed: Boolean
    fun setMeetUpInformed()

    fun canEditBirth(id: Int): Boolean
    fun setDateEdited(id: Int)

    val appUser: User?
    fun setAppUser(user: User?)

    val searchFilters: Meetupfilter
    fun setSearchFilters(filter: Meetupfilter)

    val filterState: FilterState
    fun setFilterState(filter: FilterState)
    fun rollBackFilters()

    val missingResponse: List<String>
    fun setMissingResponse(value: List<String>)

    fun clear()
}
