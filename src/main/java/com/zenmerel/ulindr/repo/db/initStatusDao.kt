package com.zenmerel.ulindr.repo.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.zenmerel.ulindr.beans.InitState
import io.reactivex.Flowable

/**
 * Every read targets only the row with id 1, but clearData deletes every row.
 */
@Dao
interface initStatusDao : BaseDao<InitState> {


    @Query("SELECT * FROM InitState where id = 1 limit 1")
    fun loadLive(): LiveData<InitState>

    @Query("SELECT * FROM InitState where id = 1 limit 1")
    fun load(): InitState?

    @Query("SELECT * FROM InitState where id = 1 limit 1")
    fun loadRx(): Flowable<List<InitState>>



    @Query("DELETE FROM InitState")
    fun clearData()


}
