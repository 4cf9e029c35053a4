/*
 * Backs a profile screen by running account and profile calls through the injected DataRepo and
 * publishing the results in LiveData fields. `girl` holds the loaded user, and most success
 * callbacks either change that object in place and post it again, or reload the app user through
 * `fetchUser(..., false)`. Profile options take three steps: `loadOptions` caches the choices for
 * each type in `optionValue`, `selectOption` toggles entries in `optionValueSelected`, and
 * `saveOptions` sends them. Account deletion also takes steps: `selectReason` must set
 * `reasonSelected` before `delete` sends anything.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.Page
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.SaveSettingsBody
import com.zenmerel.ulindr.beans.SavedPerson
import com.zenmerel.ulindr.beans.SavedSettings
import com.zenmerel.ulindr.beans.SettingsData
import com.zenmerel.ulindr.beans.SettingsWrapper
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.bus.Bus
import com.zenmerel.ulindr.bus.UpdateEvent
import com.zenmerel.ulindr.bus.UpdateLikeEvent
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.model.api.Reason
import com.zenmerel.ulindr.model.api.ReasonDelete
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.repo.net.Forgot
import com.zenmerel.ulindr.utils.request
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import java.io.File
import javax.inject.Inject

class ProfileViewModel() : BaseViewModel() {


    /**
     * Injection goes through this constructor, which assigns the inherited repository after the
     * no-argument primary constructor has run.
     */
    @Inject
    constructor(repository: DataRepo) : this() {
        this.repository = repository
    }

    /**
     * Progress of `fetchUser` only; `stateChat` tracks `startChat` separately, so one request's
     * state never overwrites the other's.
     */
    val state = MutableLiveData<NetworkState>()
    val stateChat = MutableLiveData<NetworkState>()
    val chat = MutableLiveData<ChatConversation>()
    /**
     * Callbacks change this user in place and then post the same instance, so observers are
     * notified of the change without any reload.
     */
    val girl = MutableLiveData<User>()
    val editMode = MutableLiveData<Boolean>()
    val code = MutableLiveData<String>()
    val reasons = MutableLiveData<ReasonDelete>()
    val reasonSelected = MutableLiveData<Reason?>()
    val needScrollToVerify = MutableLiveData<Boolean>()
    val presignJwt = MutableLiveData<Boolean>()

    /**
     * Cached option definitions keyed by type name, such as "closet"; `loadOptions` fills it and
     * `saveOptions` reads its `multiple` flag.
     */
    val optionValue = MutableLiveData<HashMap<String, SettingsWrapper>?>()

    var url: String? = null

    /**
     * When `other` is false the id is ignored and null is requested, so the repository returns the
     * app user, which is then stored with `setAppUser`. For example, `fetchUser(42, false)` loads
     * the own profile, not user 42.
     */
    fun fetchUser(idUser: Int?, other: Boolean) {
        state.postValue(NetworkState.LOADING)
        subscription.add(
            request(
                repository.getUserInfo(if (other) idUser else null),
                {
                    if (!other)
                        repository.setAppUser(it)

                    state.postValue(NetworkState.LOADED)
                    girl.postValue(it)
                },
                {
                    state.postValue(NetworkState.error(getErrorName(it)))
                }
            )
        )
    }


    fun startChat(idUser: Int?) {
        // A null id does nothing: no LOADING state is posted and no request is made.
        idUser?.let {
            stateChat.postValue(NetworkState.LOADING)
            subscription.add(
                request(
                    repository.getChatUser(it),
                    {
                        stateChat.postValue(NetworkState.LOADED)
                        chat.postValue(it)
                    },
                    {
                        stateChat.postValue(NetworkState.error(getErrorName(it)))
                    }
                )
            )
        }
    }

    fun blockUser(idUser: Int?, blocked: Boolean) {
        idUser?.let {
            requestWrapper(
                RequestType.USER_BLOCK.name,
                repository.blockUser(it, blocked),
                {
                    girl.value?.let {
                        it.block = blocked
                    }
                    // Posting the current value again makes observers redraw with the new `block`
                    // flag; if no user is loaded, null is posted.
                    girl.postValue(girl.value)
                    true
                }
            )
        }
    }

    /**
     * Sets `visited` without posting, so observers only see it on the next post; errors are
     * ignored.
     */
    fun visit(idUser: Int?) {
        idUser?.let {
            subscription.add(
                request(
                    repository.visitUser(it),
                    {
                        girl.value?.let {
                            it.visited = true
                        }
                    },
                    {}
                )
            )
        }
    }

    fun likeUser() {
        girl.value?.iduser?.let { id ->
            subscription.add(
                request(
                    repository.changeLike(id,  girl.value?.liked != true),
                    {
                        girl.value?.let {
                            // Flips from the value still held locally, so `liked` false becomes
                            // true, matching what was sent; the bus event then carries the new
                            // value.
                            it.liked = girl.value?.liked != true
                        }
                        Bus.eventLike(UpdateLikeEvent(id, girl.value?.liked == true))
                        Bus.eventUpdate(UpdateEvent(Page.LIKED))
                    }, {}
                )
            )
        }
    }

    /**
     * Current choices keyed by option type, built up by `selectOption` and read by `saveOptions`.
     */
    val optionValueSelected = MutableLiveData<HashMap<String, MutableList<SettingsData>>?>()

    /**
     * Nothing is sent when the type has no selection or is unknown. Multiple types send every
     * selection and single types send only the first. An empty other text is sent as null.
     */
    fun saveOptions(type: String) {
        val values = optionValueSelected.value?.get(type)
        // If the options for this type were never loaded, the type is treated as single choice.
        val isMultiple = optionValue.value?.get(type)?.multiple == true
        if (values.isNullOrEmpty()) return
        val json = when (isMultiple) {
            true -> values.map {
                SavedSettings(it.id, if (it.other.isNullOrEmpty()) null else it.other)
            }.toMutableList()
            // Single types send one SavedSettings object instead of a list, so `selected` holds
            // either shape.
            false -> SavedSettings(values[0].id, if (values[0].other.isNullOrEmpty()) null else values[0].other)
        }.let {
            SaveSettingsBody(
                selected = it
            )
        }

        // Only these five types can be saved; any other type, including "interested", which
        // `loadOptions` accepts, returns before any request.
        val request = when (type) {
            "looking_for" -> repository.setLookingForFields(json)
            "closet" -> repository.setClosetFields(json)
            "status" -> repository.setStatusFields(json)
            "sexuality" -> repository.setSexualityFields(json)
            "languages" -> repository.setLanguageFields(json)
            else -> return
        }

        requestWrapper(
            tag = RequestType.USER_OPTIONS_UPDATE.name,
            request = request,
            function = {
                fetchUser(girl.value?.iduser, false)
                true
            }
        )
        // The analytics event is logged as soon as the request is issued, not in the success
        // callback; "languages" has no event.
        when (type) {
            "looking_for" -> Analitycs.register(EnumEVENTS.Types.FILL_LOOKING_FOR)
            "closet" -> Analitycs.register(EnumEVENTS.Types.FILL_CLOSET)
            "status" -> Analitycs.register(EnumEVENTS.Types.FILL_STATUS)
            "sexuality" -> Analitycs.register(EnumEVENTS.Types.FILL_SEXUALITY)
        }
    }

    fun loadOptions(type: String) {
        // Skips the network when non-empty fields are already cached for this type. An unknown
        // type loads the "looking_for" fields but caches them under its own name.
        if (optionValue.value?.get(type)?.fields.isNullOrEmpty().not()) return
        val request = when (type) {
            "looking_for" -> repository.getLookingForFields()
            "interested" -> repository.getInterestedFields()
            "closet" -> repository.getClosetFields()
            "status" -> repository.getStatusFields()
            "sexuality" -> repository.getSexualityFields()
            "languages" -> repository.getLanguagesFields()
            else -> repository.getLookingForFields()
        }
        requestWrapper(
            tag = RequestType.USER_OPTIONS.name,
            request = request,
            function = {
                val options = optionValue.value ?: HashMap()
                it.data?.let { data ->
                    options[type] = data
                }
                optionValue.postValue(options)
                !it.data?.fields.isNullOrEmpty()
            }
        )
    }

    /**
     * Toggles `value` within its type. For a single type holding [A], choosing B gives [B] and
     * choosing A again gives []. For a multiple type holding [A], choosing B gives [A, B] and
     * choosing A then gives [B].
     */
    fun selectOption(type: String, value: SettingsData, isMultiple: Boolean) {
        // With no map, or an empty one, a new map is posted that holds only this type.
        if (optionValueSelected.value.isNullOrEmpty()) {
            optionValueSelected.postValue(
                hashMapOf(type to mutableListOf(value))
            )
        } else {
            // From here on the existing map is changed in place and posted again.
            val selected = optionValueSelected.value
            if (selected!![type].isNullOrEmpty()) {
                selected[type] = mutableListOf(value)
                optionValueSelected.postValue(selected)
            } else {
                // Matches by id, so an equal id counts as already selected even if it is a
                // different object.
                val existsOption = selected[type]!!.firstOrNull { it.id == value.id }
                if (existsOption == null) {
                    //not exist
                    if (isMultiple) {
                        selected[type]!!.add(value)
                        optionValueSelected.postValue(selected)
                    } else {
                        selected[type] = mutableListOf(value)
                        optionValueSelected.postValue(selected)
                    }
                } else {
                    //exist remove
                    selected[type] =
                        selected[type]!!.filterNot { it.id == value.id }.toMutableList()
                    optionValueSelected.postValue(selected)
                }
            }
        }
    }


    /**
     * Choosing the reason that is already selected clears it, and choosing a different one
     * replaces it; only one reason is held at a time.
     */
    fun selectReason(value: Reason) {
        val alias = reasonSelected.value
        if (alias == null) {
            reasonSelected.postValue(value)
        } else {
            if (alias.id != value.id) {
                reasonSelected.postValue(value)
            } else {
                reasonSelected.postValue(null)
            }
        }
    }

    /**
     * Only the `about` slot of SavedPerson is filled, and on success the local user is updated
     * instead of being reloaded.
     */
    fun saveAbout(about: String) {
        requestWrapper(
            tag = RequestType.USER_ABOUT_UPDATE.name,
            request = repository.setConversationData(SavedPerson(null, null, null, null, about, null)),
            function = {
                girl.value?.let {
                    it.aboutme = about
                }
                girl.postValue(girl.value)
                true
            }
        )
    }

    /**
     * On success the own profile is reloaded; `fetchUser(..., false)` ignores the id passed.
     */
    fun deleteImage(id: Int?) {
        id?.let {
            requestWrapper(
                tag = RequestType.USER_PHOTO_DELETE.name,
                request = repository.postDeleteImage(it),
                function = {
                    fetchUser(girl.value?.iduser, false)
                    true
                }
            )
        }
    }

    fun mainImage(id: Int?) {
        id?.let {
            requestWrapper(
                tag = RequestType.USER_PHOTO_MAIN.name,
                request = repository.postMainImage(it),
                function = {
                    fetchUser(girl.value?.iduser, false)
                    Analitycs.register(EnumEVENTS.Types.UPDATE_MAIN_PHOTO)
                    true
                }
            )
        }
    }

    /**
     * Uploads only when a user is loaded and both `order` and `id` are non-null; `id` is passed on
     * as the upload's main-photo argument.
     */
    fun updateAvatar(file: File, order: Int?, id: Int?) {
        girl.value?.iduser?.let { userId ->
            order?.let { index ->
                id?.let { isMain ->
                    requestWrapper(
                        tag = RequestType.USER_PHOTO_UPLOAD.name,
                        request = repository.postPhotoUpload(
                            userId,
                            file,
                            index,
                            isMain
                        ),
                        function = {
                            fetchUser(girl.value?.iduser, false)
                            true
                        }
                    )
                }
            }
        }
    }

    /**
     * `f` runs inside the success callback, after the reload has started and before the callback
     * returns. When `birth` is true, the edit is recorded for `user.iduser`, or for 0 when that is
     * null.
     */
    fun saveProfile(user: User, birth: Boolean, f: () -> Unit) {
        requestWrapper(
            tag = RequestType.USER_UPDATE.name,
            request = repository.postUserInfo(user),
            function = {
                fetchUser(girl.value?.iduser, false)
                Analitycs.register(EnumEVENTS.Types.UPDATE_PROFILE)
                if (birth) {
                    repository.setDateEdited(user.iduser ?: 0)
                }
                f()
                true
            }
        )
    }

    fun report(id: Int?, reason: String?) {
        id?.let {
            // A null or empty reason sends no report.
            if (reason.isNullOrEmpty().not()) {
                requestWrapper(
                    tag = RequestType.USER_REPORT.name,
                    request = repository.postReport(it, reason!!),
                    function = {
                        girl.value?.let {
                            it.reported = true
                        }
                        girl.postValue(girl.value)
                        true
                    }
                )
            }
        }
    }

    /**
     * The invite code is fetched only once; a later call reuses the posted code.
     */
    fun getInviteCode() {
        if (code.value.isNullOrEmpty()) {
            requestWrapper(
                tag = RequestType.USER_INVITE_CODE.name,
                request = repository.getInvitationCode(),
                function = {
                    code.postValue(it.code)
                    true
                }
            )
        }
    }


    /**
     * Deletion reasons are fetched only while the cached list is null or empty.
     */
    fun getDeletionReasons() {
        if (reasons.value?.motivosborrados.isNullOrEmpty()) {
            requestWrapper(
                tag = RequestType.USER_LEAVE_REASONS.name,
                request = repository.getReasonDelete(),
                function = {
                    reasons.postValue(it)
                    true
                }
            )
        }
    }

    fun forgot(email: String) {
        requestWrapper(
            tag = RequestType.USER_GET_PASSWORD.name,
            request = repository.forgot(Forgot(email)),
            function = {
                true
            }
        )
    }

    /**
     * Nothing is sent unless `selectReason` has set a reason; a null `otherText` is sent as an
     * empty string.
     */
    fun delete(inactive: Boolean) {
        reasonSelected.value?.let {
            requestWrapper(
                tag = RequestType.USER_DELETE.name,
                request = repository.postDeleteUser(
                    it.id,
                    it.otherText ?: "",
                    inactive
                ),
                function = {
                    true
                }
            )
        }
    }

    fun logout() {
        requestWrapper(
            tag = RequestType.USER_LOGOUT.name,
            request = repository.logout(),
            function = {
                true
            }
        )
    }

    /**
     * Logs out of Facebook only when its SDK has been initialized, then clears the repository's
     * local data.
     */
    fun clearMemory() {
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut()
        }
        repository.clear()
    }


    /**
     * A null id can never edit the birth date.
     */
    fun canEditBirth(iduser: Int?): Boolean {
        iduser?.let {
            return repository.canEditBirth(it)
        }
        return false
    }
}
