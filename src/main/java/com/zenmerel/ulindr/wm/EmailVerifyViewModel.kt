/*
 * Sends an email through the repository and reports progress in state: LOADING, then LOADED on a
 * successful response or an error holding an ErrorContainer. Only a 400 whose JSON body has code
 * -4 passes the server's msg on; a failed call carries its own msg, and any other failure an empty
 * container.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.request
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

class EmailVerifyViewModel : BaseViewModel {


    val state = MutableLiveData<NetworkState>()


    constructor() : super()

    @Inject
    constructor(repository: DataRepo) : this() {
        this.repository = repository
    }

    fun sendEmail(email: String) {
        state.postValue(NetworkState.LOADING)

        subscription.add(repository.sendEmail(email).request<Response<Void>>({
            if (it.isSuccessful)
                state.postValue(NetworkState.LOADED)
            else {
                if (it.code() == 400) {
                    var msg: ErrorContainer
                    try {
                        // A missing or unparsable body makes the JSONObject constructor throw, and
                        // the catch turns that into an empty container.
                        val ob = JSONObject(it.errorBody()?.string() ?: "")
                        val err = ob.optString("msg")
                        // optInt returns 0 rather than throwing when code is absent, so such a
                        // body yields an empty container.
                        val code = ob.optInt("code")
                        msg = if (code == -4)
                            ErrorContainer(err, null)
                        else
                            ErrorContainer(null, null)

                    } catch (ignored: Exception) {
                        msg = ErrorContainer(null, null)
                    }

                    state.postValue(NetworkState.error(msg))
                } else
                    state.postValue(NetworkState.error(ErrorContainer(null, null)))
            }
        }, {
            state.postValue(NetworkState.error(ErrorContainer(it.msg, null)))
        }))
    }

    /**
     * Null when the repository holds no app user.
     */
    fun getEmail(): String? {
        return repository.getAppUser()?.email
    }

}
