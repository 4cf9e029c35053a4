/*
 * Provides the location choices and the save action for the birthday and locality step. The
 * constructor reads two bundled raw JSON files into provinceHintMap and extendedLocations, taking
 * the entry for R.integer.locale_id from each. It then requests profile options and the init
 * status, and reports the outcome through state. The server location list is published to
 * locations only when the bundled country list failed to load. saveOptions sends birthday, city id
 * and invite code, and reports its progress through stateEdit.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.Countries
import com.zenmerel.ulindr.beans.ErrorContainer
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.ProvinceData
import com.zenmerel.ulindr.beans.Provinces
import com.zenmerel.ulindr.beans.SavedPerson
import com.zenmerel.ulindr.beans.toInitState
import com.zenmerel.ulindr.model.api.ProfileOptionsData
import com.zenmerel.ulindr.model.api.ProfileOptionsItemData
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.handleError
import com.zenmerel.ulindr.utils.request
import io.reactivex.Observable
import javax.inject.Inject

class LocalityViewModel() : BaseViewModel() {

    val stateEdit: MutableLiveData<NetworkState> = MutableLiveData()

    val state: MutableLiveData<NetworkState> = MutableLiveData()

    val extendedLocations: MutableLiveData<List<ProvinceData>> = MutableLiveData()

    val locations: MutableLiveData<List<ProfileOptionsItemData>> = MutableLiveData()

    /**
     * Remains null when the provinces resource cannot be read or parsed, since that exception is
     * swallowed.
     */
    var provinceHintMap: Map<String, String>? = null

    @Inject constructor(dataRepo: DataRepo) : this() {
        this.repository = dataRepo
        try {
            val stream = dataRepo.appContext.resources.openRawResource(R.raw.provinces)
            val jsonString = stream.bufferedReader().use {
                it.readText()
            }
            provinceHintMap = dataRepo.gson.fromJson(jsonString, Provinces::class.java).provinces[dataRepo.appContext.resources.getInteger(R.integer.locale_id)]
        }
        catch (e: Exception){
        }

        // Becomes true only after the bundled country list is parsed and posted; any exception
        // leaves it false.
        var locationsFileLoaded = false
        try {
            val stream = dataRepo.appContext.resources.openRawResource(R.raw.countries)
            val jsonString = stream.bufferedReader().use {
                it.readText()
            }
            extendedLocations.postValue(dataRepo.gson.fromJson(jsonString, Countries::class.java).locations[dataRepo.appContext.resources.getInteger(R.integer.locale_id)])
            locationsFileLoaded = true
        }
        catch (e:Exception){}


        // An empty ProfileOptionsData is supplied through handleError as fallback, so the chain
        // still continues to initStatus; state turns LOADED only after the init status has been
        // saved with toInitState.
        subscription.add(
                request(dataRepo.profileOptions.handleError{Observable.just(ProfileOptionsData())}
                        .flatMap {
                            // server locations are only used when the bundled country list couldn't be read
                            if(!it.locations.isNullOrEmpty() && !locationsFileLoaded) locations.postValue(it.locations)
                            dataRepo.initStatus
                        }
                        .doOnNext { dataRepo.saveState(it.toInitState()) }
                , {state.postValue(NetworkState.LOADED)},
                {state.postValue(NetworkState.error(ErrorContainer(it.msg, null)))}))
    }

    /**
     * An empty or null invite code is sent as null; stateEdit moves from LOADING to LOADED, or to
     * an error carrying the message.
     */
    fun saveOptions(dateBirthValue: Long, locationIdValue: Int, inviteCode: String?) {
        stateEdit.postValue(NetworkState.LOADING)
        subscription.add(
                request(
                        repository.setPersonMainData(SavedPerson(birthday = dateBirthValue, invitation_code = if (inviteCode.isNullOrEmpty()) null else inviteCode, city_id = locationIdValue)),
                        {stateEdit.postValue(NetworkState.LOADED)},
                        {stateEdit.postValue(NetworkState.error(ErrorContainer(it.msg, null)))}
                ))
    }

}
