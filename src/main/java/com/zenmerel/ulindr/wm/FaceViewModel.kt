/*
 * Holds only the injected DataRepo, adding no state or methods of its own.
 */
package com.zenmerel.ulindr.wm

import com.zenmerel.ulindr.repo.DataRepo
import javax.inject.Inject

class FaceViewModel : BaseViewModel {

    constructor() : super()

    @Inject
    constructor(repository: DataRepo) : this() {
        this.repository = repository
    }

}
