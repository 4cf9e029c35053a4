/*
 * Checks three parts of the data layer without any screens. First, how request turns a failed
 * Observable into an ExceptionWrapper, covering HTTP codes, the server's reason codes and
 * messages, and a missing host. Second, how a FilterState becomes the body of a search or meet-up
 * filter. Third, how AppDatabaseHelper writes, changes, reads and clears the single state row in
 * an in-memory Room database.
 */
package com.zenmerel.ulindr.data

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenmerel.ulindr.beans.ExceptionWrapper
import com.zenmerel.ulindr.beans.FilterState
import com.zenmerel.ulindr.beans.InitState
import com.zenmerel.ulindr.beans.toFilterBody
import com.zenmerel.ulindr.beans.toFilterBodyMeetUp
import com.zenmerel.ulindr.model.auxi.Meetupfilter
import com.zenmerel.ulindr.repo.db.AppDatabaseHelper
import com.zenmerel.ulindr.repo.db.AppDb
import com.zenmerel.ulindr.utils.request
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Gives request an Observable that has already failed and returns the ExceptionWrapper passed
     * to its error callback. Idling the main looper lets any callback posted there run before seen
     * is read. The !! fails the test if no error arrived.
     */
    private fun errorOf(failure: Throwable): ExceptionWrapper {
        var seen: ExceptionWrapper? = null
        Observable.error<Any>(failure).request({}, { seen = it })
        shadowOf(Looper.getMainLooper()).idle()
        return seen!!
    }

    /**
     * Builds the HttpException that Retrofit raises for a non-2xx answer, with body as its JSON
     * error body.
     */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun serverErrorsMapToReasons() {
        errorOf(http(401, """{"status":"error","error":"Invalid token"}""")).let {
            assertEquals(401, it.code); assertEquals(0, it.reason); assertEquals("Invalid token", it.msg)
        }
        // The reason is the server's code negated: -15 gives 15 here and -16 gives 16 on the next
        // line. The user data in the body also comes through.
        errorOf(http(403, """{"error":"banned","code":-15,"userData":{"id":7,"username":"ana"}}""")).let {
            assertEquals(403, it.code); assertEquals(15, it.reason); assertEquals("ana", it.userData?.username)
        }
        assertEquals(16, errorOf(http(403, """{"msg":"troll","code":-16}""")).reason)
        assertEquals(410, errorOf(http(410, """{"message":"update"}""")).code)
        // a body Gson can't map falls back to plain JSON, joining the texts it has
        errorOf(http(400, """{"message":"a","error":"b","code":[1]}""")).let { assertEquals("a, b", it.msg) }
        assertEquals(998, errorOf(UnknownHostException("no host")).code)
    }

    @Test
    fun filterBodyClampsDistanceAndDropsLocationsForACountry() {
        // This state is not nearby and has a country set, so 9000 comes back as 4000 and the
        // location ids are dropped. The nearby filter of 300 comes back as 2000 and keeps its
        // locations. The meet-up body keeps 9000 unchanged.
        val state = FilterState(distance = 9000, locationIds = listOf(3, 4), countryId = 2, default = false)
        val body = state.toFilterBody(null, 1.0, 2.0, 3)
        assertEquals(4000, body.distance)
        assertNull(body.locations)
        assertEquals(1, body.has_stories)
        val near = FilterState(distance = 300, nearby = true, locationIds = listOf(3), default = false).toFilterBody(null, 0.0, 0.0, 1)
        assertEquals(2000, near.distance)
        assertEquals(listOf(3), near.locations)
        val meetUp = state.toFilterBodyMeetUp(null, 0.0, 0.0, 1)
        assertEquals(9000, meetUp.distance)
        assertEquals(1, meetUp.meetup)
    }

    @Test
    fun stateRowIsSavedAndUpdated() {
        // Room refuses queries on the main thread unless they are allowed, and the helper calls
        // below run directly on the test's thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDb::class.java)
            .allowMainThreadQueries().build()
        val helper = AppDatabaseHelper(db)
        helper.saveState(InitState(credits = 5, chats = 2, meetupfilter = Meetupfilter()))
        helper.increaseCredits(3)
        // Credits go from 5 to 8 after increaseCredits(3), then updateState2 sets them to 20 and
        // the meet-up filter flag to true. Chats keep the 2 set by saveState.
        helper.updateState2(20, true)
        val row = db.initStatusDao().load()!!
        assertEquals(20, row.credits)
        assertEquals(2, row.chats)
        assertEquals(true, row.meetupfilter?.isBuyUlindr)
        assertEquals(20, helper.getRxState().blockingFirst().single().credits)
        helper.clearStateData()
        assertNull(db.initStatusDao().load())
    }
}
