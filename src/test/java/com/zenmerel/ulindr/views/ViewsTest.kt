/*
 * Robolectric checks of the app's custom views and adapters: URelativeLayout's enabled and alpha
 * state, RangeSeekBar snapping and touch, SuperRecyclerView's load-more trigger, the view types
 * GirlsPagedAdapter picks, and the transition name on a PhotoPagerAdapter page. Plain views are
 * built from the application context, while the adapters that need a Fragment get one attached to
 * an activity that Robolectric sets up.
 */
package com.zenmerel.ulindr.views

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenmerel.ulindr.adapters.AddHolder
import com.zenmerel.ulindr.adapters.GirlHolder
import com.zenmerel.ulindr.adapters.GirlsPagedAdapter
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.PackHolder
import com.zenmerel.ulindr.adapters.PhotoPagerAdapter
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.customviews.rangebar.OnRangeChangedListener
import com.zenmerel.ulindr.customviews.rangebar.RangeSeekBar
import com.zenmerel.ulindr.customviews.superlist.OnMoreListener
import com.zenmerel.ulindr.customviews.superlist.SuperRecyclerView
import com.zenmerel.ulindr.wm.LoadAfterAd2
import com.zenmerel.ulindr.wm.LoadAfterPack
import com.zenmerel.ulindr.wm.LoadInitialGirl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun uRelativeLayoutChangesOnlyThroughTheCustomSetters() {
        val layout = URelativeLayout(context)
        // Given true and 1, the plain setters still leave the layout disabled at alpha 0.6; only
        // setCustomEnabled and setCustomAlpha move these values.
        layout.isEnabled = true
        layout.alpha = 1f
        assertFalse(layout.isEnabled)
        assertEquals(0.6f, layout.alpha)
        layout.setCustomEnabled(true)
        layout.setCustomAlpha(1f)
        assertTrue(layout.isEnabled)
        assertEquals(1f, layout.alpha)
    }

    @Test
    fun rangeBarReportsTheSnappedValuesItShows() {
        val bar = RangeSeekBar(context)
        val reported = mutableListOf<Float>()
        bar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                reported.clear(); reported += leftValue; reported += rightValue
            }
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
        })
        // 18 to 90 in steps of 1 gives 72 steps; setValue snaps 24.6 to 25 and 40.2 to 40, and
        // both the listener and rangeSeekBarState show the snapped values.
        bar.setRange(18f, 90f, 1f)
        bar.setValue(24.6f, 40.2f)
        assertEquals(listOf(25f, 40f), reported)
        assertEquals(25f, bar.rangeSeekBarState[0].value)
        assertEquals(40f, bar.rangeSeekBarState[1].value)
        // a finger at 30 years (track from x=10 to 990 at density 1) moves the nearer, left thumb
        bar.layout(0, 0, 1000, 40)
        val now = SystemClock.uptimeMillis()
        // x = 10 + 980 × 12.2 / 72 ≈ 176.1 lies 12.2 years above 18, at 30.2, which snaps to 30.
        // The left thumb at 25 is 5.2 away, against 9.8 for the right one at 40, so the left thumb
        // moves, and this one ACTION_DOWN is enough for the listener to report.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10 + 980 * 12.2f / 72, 20f, 0))
        assertEquals(listOf(30f, 40f), reported)
        assertEquals(30f, bar.rangeSeekBarState[0].value)
    }

    @Test
    fun moreListenerFiresOnceNearTheEndUntilTheDataChanges() {
        val list = SuperRecyclerView(context)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            var count = 20
            override fun getItemCount() = count
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 100 }) {}
        }
        list.setLayoutManager(LinearLayoutManager(context))
        list.adapter = adapter
        var asked = 0
        list.setupMoreListener(OnMoreListener { _, _, _ -> asked++ }, 3)
        // Measuring and laying out at 480 × 1000 gives the RecyclerView a real height; without it
        // no rows are laid out and scrolling does nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1000)
        assertEquals(0, asked)
        // Scrolling 1000 px reaches the end of the 2000 px of rows, and the further 1 px scroll
        // still leaves asked at 1, so the listener fires once and isLoadingMore is set.
        list.recyclerView.scrollBy(0, 1000)
        list.recyclerView.scrollBy(0, 1)
        assertEquals(1, asked)
        assertTrue(list.isLoadingMore)
        adapter.count = 30
        // Announcing the 10 inserted rows is what clears isLoadingMore.
        adapter.notifyItemRangeInserted(20, 10)
        assertFalse(list.isLoadingMore)
    }

    @Test
    fun girlsGridGivesGirlAdAndPackItemsTheirOwnRows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it is ready before GirlsPagedAdapter is
        // built on it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "grid").commitNow()
        val adapter = GirlsPagedAdapter(fragment, object : IAdapterListener<GirlAdapterItem> {
            override fun onItemClick(value: GirlAdapterItem, additional: Any?) {}
        })
        val items = listOf(LoadInitialGirl(User(iduser = 7)), LoadAfterAd2(), LoadAfterPack())
        // Serves all three items from loadInitial, at position 0 with a total of 3, and nothing
        // from loadRange, so the list holds exactly these items.
        val source = object : PositionalDataSource<GirlAdapterItem>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<GirlAdapterItem>) =
                callback.onResult(items, 0, items.size)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<GirlAdapterItem>) =
                callback.onResult(emptyList())
        }
        // Both executors run tasks inline, so the list is loaded before build() returns and
        // getItemViewType can read it at once; 10 is the page size.
        adapter.submitList(PagedList.Builder(source, 10).setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build())
        val types = (0 until 3).map { adapter.getItemViewType(it) }
        assertEquals(listOf(GirlsPagedAdapter.GIRL, GirlsPagedAdapter.AD, GirlsPagedAdapter.PACK), types)
        val parent = FrameLayout(activity)
        assertEquals(listOf(GirlHolder::class, AddHolder::class, PackHolder::class),
            types.map { adapter.onCreateViewHolder(parent, it)::class })
    }

    @Test
    fun photoPageShowsThePhotoAtItsPositionUnderTheSharedElementName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "photos").commitNow()
        val page = PhotoPagerAdapter(host, listOf("a.jpg", "b.jpg")).createFragment(1)
        // Adding page 1 under the host's child fragment manager with commitNow creates its view
        // for "b.jpg", the second path.
        host.childFragmentManager.beginTransaction().add(page, "f1").commitNow()
        // PhotosFragment maps its shared element onto this view, by this name
        assertEquals("photo_b.jpg", ViewCompat.getTransitionName(page.requireView().findViewById(R.id.photo)))
    }
}
