/*
 * Fetches a list of suggested features, records like or dislike votes on them and looks up one
 * community, exposing each result through LiveData. The suggestion list reports progress in state
 * and votes report in stateVote, so a vote in flight does not overwrite the list's status. Only
 * the injected constructor stores the repository and immediately starts the suggestion request.
 * Every request is added to the inherited subscription.
 */
package com.zenmerel.ulindr.wm

import androidx.lifecycle.MutableLiveData
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.Community
import com.zenmerel.ulindr.model.api.PontencialFunctions
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.utils.request
import javax.inject.Inject

class UpcomingFeaturesViewModel : BaseViewModel {

    /**
     * Carries LOADING, then LOADED or an error, for the suggestion list alone.
     */
    val state = MutableLiveData<NetworkState>()
    val stateVote = MutableLiveData<NetworkState>()
    val community = MutableLiveData<Community>()

    val suggestions = MutableLiveData<List<PontencialFunctions>>()

    constructor()

    @Inject constructor(repository : DataRepo) : this() {
        this.repository = repository

        getSuggestion()
    }

    private fun getSuggestion() {
        state.postValue(NetworkState.LOADING)
        subscription.add(
                request(repository.getSuggestionList(),{
                    state.postValue(NetworkState.LOADED)

                    suggestions.postValue(it.suggestions)
                }, {
                    state.postValue(NetworkState.error(getErrorName(it)))
                })
        )
    }

    /**
     * The like flag goes to the repository as 1 for true and 0 for false, while id and relation
     * pass through unchanged. Either way, success posts LOADED and logs the same NEW_VOTE event,
     * and failure posts an error mapped by getErrorName.
     */
    fun vote(like : Boolean, id : Int, relation : Int) {
        stateVote.postValue(NetworkState.LOADING)
        if (like)
            subscription.add(
                    request(repository.postSuggestionVote(1, id, relation),{
                        stateVote.postValue(NetworkState.LOADED)
                        Analitycs.register(EnumEVENTS.Types.NEW_VOTE)
                    }, {
                        stateVote.postValue(NetworkState.error(getErrorName(it)))
                    })
            )
        else
            subscription.add(
                    request(repository.postSuggestionVote(0, id, relation),{
                        stateVote.postValue(NetworkState.LOADED)
                        Analitycs.register(EnumEVENTS.Types.NEW_VOTE)
                    }, {
                        stateVote.postValue(NetworkState.error(getErrorName(it)))
                    })
            )
    }

    fun fetchCommunity() {
        subscription.add(
                request(repository.getCommunityList(), {
                    // Publish the first community with id 2
                    for ( c  in it.data ){
                        // A null id counts as no match, so communities without an id are skipped.
                        // If no community has id 2, nothing is posted and community keeps its
                        // previous value.
                        if (c.id?.equals(2)?:false) {
                            community.postValue(c)
                            break
                        }
                    }
                }, {
                })
        )
    }
}
