/*
 * Base for the view models: it holds the injected DataRepo, a CompositeDisposable disposed in
 * onCleared, and a per-key map of NetworkState values published through requestState.
 * requestWrapper marks a key LOADING, then LOADED or an error built by getErrorName, and consume
 * drops the key once it has been handled. The remaining members forward location flags, the app
 * user, the init state and socket start and stop to the repository.
 */
package com.zenmerel.ulindr.wm

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.ExceptionWrapper
import com.zenmerel.ulindr.beans.InitState
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.request
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class BaseViewModel : ViewModel() {
    @Inject
    lateinit var repository: DataRepo
    protected var initState: LiveData<InitState>? = null

    val requestState: MutableLiveData<HashMap<String, NetworkState>> = MutableLiveData()
    /**
     * Holds the map until a posted value reaches requestState, because postValue applies later on
     * the main thread. Without it, a second update in that window would start a new map and lose
     * the first key.
     */
    private var pendingState: HashMap<String, NetworkState>? = null

    internal var subscription: CompositeDisposable = CompositeDisposable()


    /**
     * A response that fails predicate becomes a synthetic error with code 600. For example, with
     * errorPredicateText null, getErrorName reaches its else branch and gives
     * ErrorContainer("Error Predicate", null). In both failure paths the error callback runs after
     * the state update.
     */
    protected fun <T> requestWrapper(
        type: String,
        observable: Observable<T>,
        predicate: (T) -> Boolean,
        error: ((ExceptionWrapper) -> Unit)? = null,
        errorPredicateText: String? = null
    ) {
        updateState(type, NetworkState.LOADING)
        request(observable, {
            if (predicate.invoke(it)) {
                updateState(type, NetworkState.LOADED)
            } else {
                val wrapper = ExceptionWrapper(errorPredicateText ?: "Error Predicate", 600)
                updateState(type, NetworkState.error(getErrorName(wrapper)))
                error?.invoke(wrapper)
            }
        }, {
            updateState(type, NetworkState.error(getErrorName(it)))
            error?.invoke(it)
        })
            .apply {
                subscription.add(this)
            }
    }

    protected fun <T> requestWrapper(tag: String, request: Observable<T>, function: (T) -> Boolean) =
        requestWrapper(tag, request, function, null)

    /**
     * A null state removes the key and re-posts the map; with no map yet, a null state is ignored.
     */
    private fun updateState(type: String, state: NetworkState?) {
        (requestState.value ?: pendingState).let {
            if (it == null) {
                if (state != null) {
                    pendingState = hashMapOf(type to state)
                    requestState.postValue(pendingState)
                }
            } else {
                if (state != null) {
                    it[type] = state
                } else {
                    it.remove(type)
                }
                requestState.postValue(it)
            }
        }
    }


    /**
     * Keys come from RequestType.name, so requestWrapper must be called with that same name as its
     * type for consume to clear it.
     */
    fun consume(type: RequestType) {
        updateState(type.name, null)
    }

    /**
     * Code 403 is split by reason: reason 16 gives TROLL and reason 3 gives AUTH. Codes other than
     * 401, 410 and 403 keep the message.
     */
    protected fun getErrorName(e: ExceptionWrapper): ErrorContainer {
        return when (e.code) {
            401 -> ErrorContainer("AUTH", null)
            410 -> ErrorContainer("OUTDATED", null)
            403 -> when (e.reason) {
                15 -> ErrorContainer("BANNED", e.userData)
                16 -> ErrorContainer("TROLL", null)
                else -> ErrorContainer("AUTH", null)
            }
            else -> ErrorContainer(e.msg, null)
        }
    }

    /**
     * Unlike getErrorName, 401 is split by reason too, and unmatched reasons keep the message
     * instead of becoming AUTH.
     */
    protected fun getErrorAuthName(e: ExceptionWrapper): ErrorContainer {
        return when (e.code) {
            401 -> when (e.reason) {
                15 -> ErrorContainer("BANNED", e.userData)
                16 -> ErrorContainer("TROLL", null)
                else -> ErrorContainer(e.msg, null)
            }
            410 -> ErrorContainer("OUTDATED", null)
            403 -> when (e.reason) {
                15 -> ErrorContainer("BANNED", e.userData)
                16 -> ErrorContainer("TROLL", null)
                else -> ErrorContainer(e.msg, null)
            }
            else -> ErrorContainer(e.msg, null)
        }
    }

    /**
     * Fallbacks append rawReason, so msg "Denied" with rawReason "x" yields "Denied, x".
     */
    protected fun getRawErrorAuthName(e: ExceptionWrapper): ErrorContainer {
        return when (e.code) {
            401 -> when (e.reason) {
                15 -> ErrorContainer("BANNED", e.userData)
                16 -> ErrorContainer("TROLL", null)
                else -> ErrorContainer(e.msg + ", " + e.rawReason, null)
            }
            410 -> ErrorContainer("OUTDATED", null)
            403 -> when (e.reason) {
                15 -> ErrorContainer("BANNED", e.userData)
                16 -> ErrorContainer("TROLL", null)
                else -> ErrorContainer(e.msg + ", " + e.rawReason, null)
            }
            else -> ErrorContainer(e.msg + ", " + e.rawReason, null)
        }
    }

    protected fun checkLocationPermission(): Boolean {
        // Below API 23 permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermission(repository.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                return false
            }
        }
        return true
    }

    private fun hasPermission(context: Context, permission: String): Boolean {
        return (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
    }

    fun isLocationInformed(): Boolean {
        return repository.isLocationInformed()
    }

    fun setLocationInformed() {
        repository.setLocationInformed()
    }

    val user: User?
        get() = repository.getAppUser()

    /**
     * The first read caches repository.liveState, and later reads return that same LiveData.
     */
    val liveState: LiveData<InitState>?
        get() {
            initState?.apply {
                return this
            }
            initState = repository.liveState
            return initState
        }

    fun startSocket() {
        repository.connect()
    }

    fun stopSocket() {
        repository.disconnect()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every subscription added to the composite.
        subscription.dispose()
    }
}
