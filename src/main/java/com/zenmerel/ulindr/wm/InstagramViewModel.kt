/*
 * saveUser stores the given user and its token in the repository; a null user passes null to both
 * setters.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.repo.DataRepo
import javax.inject.Inject

class InstagramViewModel : BaseViewModel {

    constructor() : super()

    @Inject
    constructor(repository: DataRepo) : this() {
        this.repository = repository
    }

    fun saveUser(u: User?) {
        repository.setAppUser(u)
        repository.setAppToken(u?.token)
    }
}
