/*
 * setSeen writes false to the repository's first-time-run flag directly, with no request, LiveData
 * or state change involved.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.repo.DataRepo
import javax.inject.Inject

class InfoViewModel : BaseViewModel {

    constructor() : super()

    @Inject
    constructor(repository: DataRepo) : this() {
        this.repository = repository
    }

    fun setSeen() {
        repository.setFirstTimeRun(false)
    }
}
