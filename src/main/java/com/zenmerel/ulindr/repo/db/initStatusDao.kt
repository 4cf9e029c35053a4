package com.zenmerel.ulindr.repo.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.zenmerel.ulindr.beans.InitState
import io.reactivex.Flowable

/**
 * Every read takes the one stored row, and clearData deletes every row.
 */
@Dao
interface initStatusDao : BaseDao<InitState> {


    @Query("SELECT * FROM states LIMIT 1")
    fun loadLive(): LiveData<InitState>

    @Query("SELECT * FROM states LIMIT 1")
    fun load(): InitState?

    @Query("SELECT * FROM states LIMIT 1")
    fun loadRx(): Flowable<List<InitState>>



    @Query("DELETE FROM states")
    fun clearData()


}
