/*
 * Backs the registration and profile-editing screens: it exposes LiveData for the user, option
 * lists, current selections, text fields and several NetworkState channels, and sends edits
 * through DataRepo. The constructor reads bundled province and country data from raw resources,
 * then loads profile options followed by the init status, reporting on state. Most save methods
 * post LOADING, send one repository request and post LOADED or an error. Several of them also trim
 * the saved keys from repository.missingResponse. The select methods toggle entries in the
 * per-category selection lists that saveOptions later sends, while the photo methods clear Glide
 * caches, refetch the user and republish it on userPhotosValue.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.Countries
import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.ProvinceData
import com.zenmerel.ulindr.beans.Provinces
import com.zenmerel.ulindr.beans.SaveInterestedBody
import com.zenmerel.ulindr.beans.SaveSettingsBody
import com.zenmerel.ulindr.beans.SavedInterested
import com.zenmerel.ulindr.beans.SavedPerson
import com.zenmerel.ulindr.beans.SavedSettings
import com.zenmerel.ulindr.beans.SettingsData
import com.zenmerel.ulindr.beans.SettingsWrapper
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.beans.toInitState
import com.zenmerel.ulindr.model.api.ProfileOptionsData
import com.zenmerel.ulindr.model.api.ProfileOptionsItemData
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.handleError
import com.zenmerel.ulindr.utils.request
import com.bumptech.glide.Glide
import io.reactivex.Observable
import java.io.File
import java.util.Calendar
import javax.inject.Inject

/**
 * The empty primary constructor does no setup, so the injected secondary constructor is the one
 * that assigns repository, which every method here relies on.
 */
class RegisterViewModel() : BaseViewModel() {

    val userValue = MutableLiveData<User>()
    val userPhotosValue = MutableLiveData<User>()
    val lookingForValue = MutableLiveData<SettingsWrapper>()
    /**
     * These selection lists may be null; the select methods and saveOptions treat null and empty
     * the same way, as nothing selected.
     */
    val lookingForValueSelected = MutableLiveData<MutableList<SettingsData>?>()
    val sexualityValue = MutableLiveData<SettingsWrapper>()
    val sexualityValueSelected = MutableLiveData<MutableList<SettingsData>?>()
    val statusValue = MutableLiveData<SettingsWrapper>()
    val statusValueSelected = MutableLiveData<MutableList<SettingsData>?>()
    val closetValue = MutableLiveData<SettingsWrapper>()
    val closetValueSelected = MutableLiveData<MutableList<SettingsData>?>()
    /**
     * saveInterested reads this wrapper's fields and converts each field value to an Int.
     */
    val interestedValue = MutableLiveData<SettingsWrapper>()
    val userName = MutableLiveData<String>()
    val userOccupation = MutableLiveData<String>()
    val userAbout = MutableLiveData<String>()

    /**
     * Only the constructor sets this. stateEdit is shared by edit, complete, saveAbout, saveName,
     * saveOccupation and saveInterested, and statePhoto by updateAvatar, mainImage and
     * deleteImage, so an observer cannot tell which call produced a given result.
     */
    val state = MutableLiveData<NetworkState>()
    val stateEdit = MutableLiveData<NetworkState>()
    val statePhoto = MutableLiveData<NetworkState>()
    val stateSelfie = MutableLiveData<NetworkState>()
    val stateOptionLoad = MutableLiveData<NetworkState>()
    val stateOptionEdit = MutableLiveData<NetworkState>()
    val extendedLocations = MutableLiveData<List<ProvinceData>>()
    val locations = MutableLiveData<List<ProfileOptionsItemData>>()
    val locationSelected = MutableLiveData<ProvinceData>()//by default nothing selected
    val locationTemp = MutableLiveData<ProvinceData>()
    /**
     * Stays null when reading or parsing the provinces resource throws.
     */
    var provinceHintMap: Map<String, String>? = null

    @Inject
    constructor(repository: DataRepo) : this() {

        this.repository = repository
        // Both LiveData start with the same user, but only userPhotosValue is refreshed later, by
        // the photo methods.
        userValue.postValue(user)
        userPhotosValue.postValue(user)
        // state stays LOADING until the options and init chain below emits or fails.
        state.postValue(NetworkState.LOADING)

        // Any exception from opening, reading or parsing the resource is caught here and leaves
        // the map null instead of failing construction.
        provinceHintMap = try {
            repository.appContext.resources.openRawResource(R.raw.provinces).bufferedReader().use {
                val provinces =
                    repository.gson.fromJson(it.readText(), Provinces::class.java)
                // The entry is picked by the integer resource locale_id, so each locale build
                // reads its own province table.
                provinces.provinces[repository.appContext.resources.getInteger(R.integer.locale_id)]

            }
        } catch (e: Exception) {
            null
        }

        // true when the bundled countries list could be read; server locations are then ignored
        val readJson = try {
            // readJson becomes true once this block finishes without throwing, and false on any
            // exception.
            repository.appContext.resources.openRawResource(R.raw.countries).bufferedReader().use {
                val countries =
                    repository.gson.fromJson(it.readText(), Countries::class.java)
                val countriesList =
                    countries.locations[repository.appContext.resources.getInteger(R.integer.locale_id)]
                extendedLocations.postValue(countriesList)
            }
            true
        } catch (e: Exception) {
            false
        }


        // A failed profile options call is replaced by an empty ProfileOptionsData, so the chain
        // still goes on to request the init status.
        subscription.add(
            repository.profileOptions.handleError { Observable.just(ProfileOptionsData()) }
                .flatMap {
                    it.locations?.run {
                        // Server locations are posted only when the list is non-empty and the
                        // bundled countries were not read; otherwise locations keeps no value.
                        if (isNotEmpty() && !readJson) {
                            locations.postValue(it.locations)
                        }
                    }
                    // The chain switches to initStatus, and doOnNext saves that status before
                    // onNext posts LOADED, so observers reacting to LOADED find the state already
                    // saved.
                    repository.initStatus
                }.doOnNext { repository.saveState(it.toInitState()) }
                .request(
                    onNextAction = {
                        state.postValue(NetworkState.LOADED)
                    },
                    onErrorAction = { state.postValue(NetworkState.error(ErrorContainer(it.msg, null))) })
        )

    }

    /**
     * Fetches the init status and saves it as the current state.
     */
    private fun getInit() {
        // Reports on stateEdit, not state, because complete triggers it from the editing flow.
        subscription.add(
            repository.initStatus.doOnNext { repository.saveState(it.toInitState()) }
                .request(
                    onNextAction = {
                        stateEdit.postValue(NetworkState.LOADED)
                    },
                    onErrorAction = { stateEdit.postValue(NetworkState.error(getErrorName(it))) })
        )
    }

    /**
     * dateBirthValue must parse as a Long. toLong runs while SavedPerson is built, before any
     * request, so a non-numeric string throws out of this method.
     */
    fun edit(dateBirthValue: String, locationIdValue: Int, inviteCode: String?) {
        stateEdit.postValue(NetworkState.LOADING)
        subscription.add(repository.setPersonMainData(
            SavedPerson(
                birthday = dateBirthValue.toLong(),
                city_id = locationIdValue,
                invitation_code = if (inviteCode.isNullOrEmpty()) null else inviteCode
            )
        ).flatMap {
            // After the main data is saved, the user is fetched again so that setAppUser stores
            // the server's copy, not local values.
            repository.getUserInfo(null)
        }.request(onNextAction = { repository.run {
            setAppUser(it)
            // Drops the keys for the data just saved. Any exception from remove is swallowed, and
            // the collection is still written back to missingResponse.
            missingResponse.run {
                try {
                    remove("birthday")
                    remove("location")
                } catch (e: Exception) {
                }
                this
            }.also { missingResponse = it }
            stateEdit.postValue(NetworkState.LOADED)
        }},
            onErrorAction = { stateEdit.postValue(NetworkState.error(ErrorContainer(it.msg, null))) }))
    }

    /**
     * LOADING is posted here, and getInit later posts LOADED or an error on the same stateEdit
     * channel.
     */
    fun complete() {
        stateEdit.postValue(NetworkState.LOADING)
        getInit()
    }

    /**
     * When predicate returns true, nothing is requested and no state is posted. An unrecognised
     * type falls back to the looking-for fields, and f runs after LOADED only when the response
     * has non-null data.
     */
    fun loadOptions(type: String, f: (SettingsWrapper) -> Unit, predicate: () -> Boolean) {
        if (predicate.invoke()) return
        stateOptionLoad.postValue(NetworkState.LOADING)
        subscription.add(repository.run {
            when (type) {
                "looking_for" -> lookingForFields
                "sexuality" -> sexualityFields
                "status" -> statusFields
                "closet" -> closetFields
                "interested" -> interestedFields
                else -> lookingForFields
            }
        }.request(
            onNextAction = {
                stateOptionLoad.postValue(NetworkState.LOADED)
                it.data?.let(f)
            },
            onErrorAction = { stateOptionLoad.postValue(NetworkState.error(ErrorContainer(it.msg, null))) }))
    }

    /**
     * The selection list is picked by type, and any other type uses the looking-for selection. A
     * null or empty selection returns without posting any state.
     */
    fun saveOptions(type: String, isMultiple: Boolean) {
        (when (type) {
            "looking_for" -> lookingForValueSelected.value
            "sexuality" -> sexualityValueSelected.value
            "status" -> statusValueSelected.value
            "closet" -> closetValueSelected.value
            else -> lookingForValueSelected.value
        })?.takeIf { it.isNotEmpty() }?.run {
            // With isMultiple false, only the first selected item is sent, and a blank other
            // becomes null. For example, selection [id 3 with other "", id 5] sends
            // SavedSettings(3, null).
            val data = if (!isMultiple) {
                SaveSettingsBody(
                    SavedSettings(
                        first().id,
                        first().other?.takeIf { it.isNotEmpty() })
                )
            } else {
                // With isMultiple true, one SavedSettings is sent per selected item, in list
                // order, again with blank other values sent as null.
                SaveSettingsBody(map {
                    SavedSettings(
                        it.id,
                        it.other?.takeIf { it.isNotEmpty() })
                }.toMutableList())
            }
            // LOADING is posted only after the body is built, so an empty selection never leaves
            // stateOptionEdit at LOADING.
            stateOptionEdit.postValue(NetworkState.LOADING)
            subscription.add((when (type) {
                "looking_for" -> repository.setLookingForFields(data)
                "sexuality" -> repository.setSexualityFields(data)
                "status" -> repository.setStatusFields(data)
                "closet" -> repository.setClosetFields(data)
                else -> repository.lookingForFields
            }).request(
                onNextAction = {
                    repository.run {
                        missingResponse.run {
                            try {
                                // The type string doubles as the missingResponse key, so the
                                // option type names and the server's missing-field keys must
                                // match.
                                remove(type)
                            } catch (e: Exception) {
                            }
                            this
                        }.also { missingResponse = it }
                    }
                    stateOptionEdit.postValue(NetworkState.LOADED)
                },
                onErrorAction = { stateOptionEdit.postValue(NetworkState.error(ErrorContainer(it.msg, null))) }
            ))
        }
    }

    fun saveAbout() {
        // A null or empty text sends nothing and posts no state.
        userAbout.value?.takeIf { it.isNotEmpty() }?.run {
            stateEdit.postValue(NetworkState.LOADING)
            subscription.add(repository.setConversationData(SavedPerson(about_me = this))
                .request(
                    onNextAction = { stateEdit.postValue(NetworkState.LOADED) },
                    onErrorAction = { stateEdit.postValue(NetworkState.error(ErrorContainer(it.msg, null))) }))
        }
    }

    fun saveName() {
        userName.value?.takeIf { it.isNotEmpty() }?.run {
            stateEdit.postValue(NetworkState.LOADING)
            // On success, "username" is removed from missingResponse in the same
            // swallow-and-write-back way as in edit.
            subscription.add(repository.setPersonName(SavedPerson(username = this))
                .request(
                    onNextAction = {
                        repository.run {
                            missingResponse.run {
                                try {
                                    remove("username")
                                } catch (e: Exception) {
                                }
                                this
                            }.also { missingResponse = it }
                        }
                        stateEdit.postValue(NetworkState.LOADED)
                    },
                    onErrorAction = { stateEdit.postValue(NetworkState.error(ErrorContainer(it.msg, null))) }))
        }

    }

    /**
     * save false posts LOADED at once without a request, so the flow can move on. save true with
     * an empty occupation posts nothing at all.
     */
    fun saveOccupation(save: Boolean) {
        if (save) {
            userOccupation.value?.takeIf { it.isNotEmpty() }?.run {
                stateEdit.postValue(NetworkState.LOADING)
                subscription.add(repository.setPersonOccupation(SavedPerson(occupation = this))
                    .request(
                        onNextAction = {
                            stateEdit.postValue(NetworkState.LOADED)
                        },
                        onErrorAction = {
                            stateEdit.postValue(NetworkState.error(ErrorContainer(it.msg, null)))
                        }
                    ))
            }
        } else
            stateEdit.postValue(NetworkState.LOADED)
    }

    fun saveInterested() {
        SaveInterestedBody(
            interestedValue.value?.fields?.map {
                // A null field value is sent as 0. For example, values "2", null and "5" give 2, 0
                // and 5. With no interestedValue, an empty list is still sent.
                SavedInterested(it.id, it.value?.toInt() ?: 0)
            }?.toMutableList() ?: mutableListOf()
        ).run {
            stateEdit.postValue(NetworkState.LOADING)
            subscription.add(repository.setInterestedFields(this)
                .request(
                    onNextAction = { stateEdit.postValue(NetworkState.LOADED) },
                    onErrorAction = { stateEdit.postValue(NetworkState.error(ErrorContainer(it.msg, null))) }))
        }
    }

    fun updateAvatar(file: File, order: Int?, id: Int?) {
        // The user id comes from userPhotosValue, the LiveData that the photo methods keep up to
        // date.
        val iduser = userPhotosValue.value?.iduser
        if (iduser == null || order == null || id == null)
            // If any of the three values is null, only an error naming all three is posted and no
            // upload starts.
            statePhoto.postValue(NetworkState.error(ErrorContainer("Cannot upload photo $iduser, $order, $id", null)))
        else {
            statePhoto.postValue(NetworkState.LOADING)
            // The disk cache is cleared once the upload emits, and the memory cache when the
            // refreshed user arrives. Glide then reloads the changed photos instead of showing
            // cached images.
            subscription.add(repository.postPhotoUpload(iduser, file, order, id)
                .doOnNext { Glide.get(repository.appContext).clearDiskCache() }
                .flatMap { repository.getUserInfo(null) }.request(
                    onNextAction = {
                        Glide.get(repository.appContext).clearMemory()
                        statePhoto.postValue(NetworkState.LOADED)
                        repository.setAppUser(it)
                        userPhotosValue.postValue(it)
                    },
                    onErrorAction = {
                        statePhoto.postValue(NetworkState.error(getErrorName(it)))
                    }
                ))
        }
    }

    fun updateSelfie(file: File) {
        stateSelfie.postValue(NetworkState.LOADING)
        // Unlike the other photo calls, the selfie upload does not refetch or republish the user.
        subscription.add(repository.postSelfieUpload(file).request(
            onNextAction = {
                stateSelfie.postValue(NetworkState.LOADED)
            },
            onErrorAction = {
                stateSelfie.postValue(NetworkState.error(getErrorName(it)))
            }
        ))
    }

    fun mainImage(id: Int?) {
        // A null id is a silent no-op; statePhoto is not touched.
        id?.let { pictureId ->
            statePhoto.postValue(NetworkState.LOADING)
            subscription.add(repository.postMainImage(pictureId)
                .doOnNext { Glide.get(repository.appContext).clearDiskCache() }
                .flatMap { repository.getUserInfo(null) }.request(
                    onNextAction = {
                        Glide.get(repository.appContext).clearMemory()
                        statePhoto.postValue(NetworkState.LOADED)
                        repository.setAppUser(it)
                        userPhotosValue.postValue(it)
                    },
                    onErrorAction = { statePhoto.postValue(NetworkState.error(getErrorName(it))) }))
        }
    }

    fun deleteImage(id: Int?) {
        id?.let { pictureId ->
            statePhoto.postValue(NetworkState.LOADING)
            // This follows the same cache-clear, refetch and republish sequence as mainImage and
            // updateAvatar.
            subscription.add(repository.postDeleteImage(pictureId)
                .doOnNext { Glide.get(repository.appContext).clearDiskCache() }
                .flatMap { repository.getUserInfo(null) }.request(
                    onNextAction = {
                        Glide.get(repository.appContext).clearMemory()
                        statePhoto.postValue(NetworkState.LOADED)
                        repository.setAppUser(it)
                        userPhotosValue.postValue(it)
                    },
                    onErrorAction = { statePhoto.postValue(NetworkState.error(getErrorName(it))) }))
        }
    }

    /**
     * Toggles value by id. A null or empty list becomes [value]. Picking an already selected id
     * removes it (multiple) or clears the list (single). Picking a new id appends it (multiple) or
     * replaces the list (single). With [A]: A multi gives [], B multi gives [A, B], B single gives
     * [B].
     */
    fun selectLookingFor(value: SettingsData, isMultiple: Boolean) {
        lookingForValueSelected.value?.run {
            if (isEmpty())
                lookingForValueSelected.postValue(mutableListOf(value))
            else {
                firstOrNull { it.id == value.id }?.run {
                    if (isMultiple)
                        lookingForValueSelected.postValue(filter { it.id != this.id }.toMutableList())
                    else
                        lookingForValueSelected.postValue(mutableListOf())
                } ?: run {
                    if (isMultiple) {
                        // The current list is changed in place before it is posted, so its holders
                        // see B before the posted value is delivered.
                        add(value)
                        lookingForValueSelected.postValue(this)
                    } else
                        lookingForValueSelected.postValue(mutableListOf(value))

                }
            }

        } ?: lookingForValueSelected.postValue(mutableListOf(value))

    }

    /**
     * Applies the same toggle rules as selectLookingFor to the sexuality selection.
     */
    fun selectSexuality(value: SettingsData, isMultiple: Boolean) {
        sexualityValueSelected.value?.run {
            if (isEmpty())
                sexualityValueSelected.postValue(mutableListOf(value))
            else {
                firstOrNull { it.id == value.id }?.run {
                    if (isMultiple)
                        sexualityValueSelected.postValue(filter { it.id != this.id }.toMutableList())
                    else
                        sexualityValueSelected.postValue(mutableListOf())
                } ?: run {
                    if (isMultiple) {
                        add(value)
                        sexualityValueSelected.postValue(this)
                    } else
                        sexualityValueSelected.postValue(mutableListOf(value))

                }
            }

        } ?: sexualityValueSelected.postValue(mutableListOf(value))
    }

    /**
     * Applies the same toggle rules as selectLookingFor to the status selection.
     */
    fun selectStatus(value: SettingsData, isMultiple: Boolean) {
        statusValueSelected.value?.run {
            if (isEmpty())
                statusValueSelected.postValue(mutableListOf(value))
            else {
                firstOrNull { it.id == value.id }?.run {
                    if (isMultiple)
                        statusValueSelected.postValue(filter { it.id != this.id }.toMutableList())
                    else
                        statusValueSelected.postValue(mutableListOf())
                } ?: run {
                    if (isMultiple) {
                        add(value)
                        statusValueSelected.postValue(this)
                    } else
                        statusValueSelected.postValue(mutableListOf(value))
                }
            }
        } ?: statusValueSelected.postValue(mutableListOf(value))

    }

    /**
     * Applies the same toggle rules as selectLookingFor to the closet selection.
     */
    fun selectCloset(value: SettingsData, isMultiple: Boolean) {
        closetValueSelected.value?.run {
            if (isEmpty())
                closetValueSelected.postValue(mutableListOf(value))
            else {
                firstOrNull { it.id == value.id }?.run {
                    if (isMultiple)
                        closetValueSelected.postValue(filter { it.id != this.id }.toMutableList())
                    else
                        closetValueSelected.postValue(mutableListOf())
                } ?: run {
                    if (isMultiple) {
                        add(value)
                        closetValueSelected.postValue(this)
                    } else
                        closetValueSelected.postValue(mutableListOf(value))

                }
            }
        } ?: closetValueSelected.postValue(mutableListOf(value))

    }

    /**
     * The calendar stays null until setDateCalendar runs once, and after that the same instance is
     * kept.
     */
    private var myCalendar: Calendar? = null

    // without a stored date, suggests a date 18 years back without storing it
    fun getDateCalendar(real: Boolean) = if (real)
        /**
         * With real true, the stored calendar is returned as is, which is null before any
         * setDateCalendar call.
         */
        myCalendar
    else if (myCalendar == null)
        Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
    else myCalendar

    fun setDateCalendar(result: (c: Calendar) -> Unit) {
        // result receives the stored calendar to change. On the first call a calendar for the
        // current time is created and stored before it is passed in.
        myCalendar?.also(result) ?: run {
            myCalendar = Calendar.getInstance(); result.invoke(myCalendar!!)
        }
    }

    /**
     * Delegates to repository.clear; this view model's LiveData values are left unchanged.
     */
    fun clearMemory() = repository.clear()
}
