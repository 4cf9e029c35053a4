package com.zenmerel.ulindr.repo.db

import androidx.lifecycle.LiveData
import com.zenmerel.ulindr.beans.InitState
import io.reactivex.Flowable

/**
 * Access to the persisted InitState row. increaseCredits adds to the stored credits, while the
 * updateState variants overwrite the fields they are given.
 */
interface DatabaseHelper {

    fun saveState(state: InitState);
    fun getLiveState(): LiveData<InitState>
    fun getRxState(): Flowable<List<InitState>>
    fun clearStateData();
    fun increaseCredits(credits: Int);
    fun updateState(credits: Int);
    fun updateState(credits: Int,meetUp:Boolean);
    fun updateState(meetUp:Boolean);
    fun updateState2(credits: Int, filters: Boolean);
    fun updateState3(credits: Int, chats: Int, notifications: Int);
    fun updateState4(credits: Int, chats: Int, notifications: Int, meetUp: Boolean);

}
