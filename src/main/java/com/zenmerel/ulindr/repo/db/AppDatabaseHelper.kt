/*
 * Persists one app-state row through the Room DAO and exposes it as LiveData or as an RxJava
 * stream. Every write runs inside runInTransaction. Most updaters follow one pattern: load the
 * stored row; if none exists, create a new InitState carrying only the given fields; otherwise
 * change those fields on the loaded object and insert it back. The DAO's REPLACE conflict strategy
 * lets that insert overwrite a row with the same key.
 */
package com.zenmerel.ulindr.repo.db

import androidx.lifecycle.LiveData
import com.zenmerel.ulindr.beans.InitState
import com.zenmerel.ulindr.model.auxi.Meetupfilter
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDatabaseHelper : DatabaseHelper {

    /**
     * Only the injected constructor sets this; after the no-argument constructor it stays unset,
     * and any method then throws UninitializedPropertyAccessException.
     */
    private lateinit var appDatabase: AppDb;

    constructor()

    @Inject
    constructor(appDatabase: AppDb) {
        this.appDatabase = appDatabase
    }


    override fun saveState(state: InitState) {

        // Clearing and inserting in one transaction means a failed insert rolls back the delete,
        // so the previous state is not lost.
        appDatabase.runInTransaction()
        {
            appDatabase.initStatusDao().clearData();
            appDatabase.initStatusDao().insert(state);
        }

    }

    override fun getLiveState(): LiveData<InitState> = appDatabase.initStatusDao().loadLive();

    /**
     * subscribeOn moves the query subscription onto the IO scheduler; the emitted list is empty
     * when no row is stored.
     */
    override fun getRxState(): Flowable<List<InitState>> = appDatabase.initStatusDao().loadRx().subscribeOn(Schedulers.io());

    override fun clearStateData() {
        appDatabase.runInTransaction()
        {
            appDatabase.initStatusDao().clearData();
        }

    }

    /**
     * Adds to the stored credits instead of overwriting them; a null stored value counts as 0, so
     * stored 5 plus credits 3 gives 8, and a missing row is created with just the given credits.
     */
    override fun increaseCredits(credits: Int) {
        appDatabase.runInTransaction()
        {
            // Loading and inserting inside one transaction keeps another update from landing
            // between the read and the write.
            var data = appDatabase.initStatusDao().load()
            if (data == null) {
                appDatabase.initStatusDao().insert(InitState(credits = credits));
            } else {
                data.credits = credits + (data.credits ?: 0)
                appDatabase.initStatusDao().insert(data);
            }
        }
    }

    /**
     * Overwrites credits, unlike increaseCredits, which adds to them.
     */
    override fun updateState(credits: Int) {
        appDatabase.runInTransaction()
        {
            var data = appDatabase.initStatusDao().load()
            if (data == null) {
                appDatabase.initStatusDao().insert(InitState(credits = credits));
            } else {
                data.credits = credits
                appDatabase.initStatusDao().insert(data);
            }
        }
    }


    override fun updateState(meetUp: Boolean) {
        appDatabase.runInTransaction()
        {
            var data = appDatabase.initStatusDao().load()
            if (data == null) {
                appDatabase.initStatusDao().insert(InitState(meetup = meetUp));
            } else {
                data.meetup = meetUp
                appDatabase.initStatusDao().insert(data);
            }
        }
    }

    override fun updateState(credits: Int, meetUp: Boolean) {
        appDatabase.runInTransaction()
        {
            var data = appDatabase.initStatusDao().load()
            if (data == null) {
                appDatabase.initStatusDao().insert(InitState(meetup = meetUp, credits = credits));
            } else {
                data.credits = credits
                data.meetup = meetUp
                appDatabase.initStatusDao().insert(data);
            }
        }
    }



    override fun updateState2(credits: Int, filters: Boolean) {
        appDatabase.runInTransaction()
        {
            var data = appDatabase.initStatusDao().load()
            if (data == null) {
                appDatabase.initStatusDao().insert(InitState(credits = credits, meetupfilter = Meetupfilter().apply { isBuyUlindr = true }));
            } else {
                // When the stored row has no meetupfilter, the safe call skips this assignment and
                // only credits changes.
                data.meetupfilter?.isBuyUlindr = filters
                data.credits = credits
                appDatabase.initStatusDao().insert(data);
            }
        }
    }

    override fun updateState3(credits: Int, chats: Int, notifications: Int) {
        appDatabase.runInTransaction {
            var data = appDatabase.initStatusDao().load()
            if (data == null) {
                appDatabase.initStatusDao().insert(InitState(credits = credits, chats = chats, notifications = notifications));
            } else {
                data.credits = credits
                data.chats = chats
                data.notifications = notifications
                appDatabase.initStatusDao().insert(data);
            }
        }
    }

    override fun updateState4(credits: Int, chats: Int, notifications: Int, meetUp: Boolean) {
        appDatabase.runInTransaction {
            var data = appDatabase.initStatusDao().load()
            if (data == null) {
                appDatabase.initStatusDao().insert(InitState(meetup = meetUp, credits = credits, chats = chats, notifications = notifications));
            } else {
                data.credits = credits
                data.chats = chats
                data.notifications = notifications
                data.meetup = meetUp
                appDatabase.initStatusDao().insert(data);
            }
        }
    }
}
