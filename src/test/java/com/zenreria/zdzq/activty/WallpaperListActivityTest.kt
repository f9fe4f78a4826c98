/*
 * Robolectric tests of the wallpaper list page: paging, image size lookups for each row,
 * refreshing, opening a detail and switching tabs. open fills the wall table with 25 category-0
 * rows and 2 category-1 rows, all pointing at the test's ImageServer. It then launches the page
 * for category 0 and returns it with its binding. rows reads the adapter's private wallpapers list
 * by reflection, so the tests can check each row's category, resolution and file size.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.ImageServer
import com.zenreria.zdzq.bindingOf
import com.zenreria.zdzq.databinding.ActivityWallpaperListBinding
import com.zenreria.zdzq.entity.WallpaperModel
import com.zenreria.zdzq.idle
import com.zenreria.zdzq.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperListActivityTest {
    private val server = ImageServer()

    @After
    fun stop() = server.close()

    private fun open(): Pair<WallpaperListActivity, ActivityWallpaperListBinding> {
        val db = LitePal.getDatabase()
        // Category 0: 25 wallpapers, the first of which has an address that fails; category 1: 2.
        db.execSQL("INSERT INTO wall (img, type) VALUES (?, 0)", arrayOf(server.url("/missing.png")))
        repeat(24) { db.execSQL("INSERT INTO wall (img, type) VALUES (?, 0)", arrayOf(server.url("/img.png"))) }
        // The query strings make the two category-1 addresses differ from each other and from the
        // category-0 ones.
        repeat(2) { db.execSQL("INSERT INTO wall (img, type) VALUES (?, 1)", arrayOf(server.url("/img.png?b$it"))) }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WallpaperListActivity.launch(caller, 0, "外星人壁纸")
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(WallpaperListActivity::class.java, intent).setup().get()
        idle()
        return activity to activity.bindingOf()
    }

    private fun RecyclerView.rows(): List<WallpaperModel> {
        @Suppress("UNCHECKED_CAST")
        val rows = adapter!!.javaClass.getDeclaredField("wallpapers").apply { isAccessible = true }.get(adapter) as List<WallpaperModel>
        return rows
    }

    @Test
    fun showsTheCategoryPageByPageWithEachImagesSizeAndOpensTheDetail() {
        val (activity, binding) = open()
        assertEquals("外星人壁纸", binding.titleText.text)
        assertEquals(1, binding.fl.childCount)
        val grid = binding.wallpaperRecyclerView
        // The first page holds 20 of the 25 category-0 rows.
        assertEquals(20, grid.adapter!!.itemCount)
        assertEquals(List(20) { 0 }, grid.rows().map { it.category })

        // Row 1's lookup reads the served image and gives its pixel size and its byte count with a
        // B suffix. Row 0's address fails, so it shows 1920x1080 and 2.5MB instead.
        waitFor(10_000) { grid.rows()[1].resolution == "64x48" }
        assertEquals("64x48", grid.rows()[1].resolution)
        assertEquals("${server.png.size}B", grid.rows()[1].fileSize)
        assertEquals("1920x1080", grid.rows()[0].resolution)
        assertEquals("2.5MB", grid.rows()[0].fileSize)

        val changed = mutableSetOf<Int>()
        grid.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Records the first position of each range that the adapter reports as changed.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed.add(positionStart) }
        })
        binding.refreshLayout.autoLoadMore()
        idle(2000)
        // Loading more adds the remaining 5 rows: 20 + 5 = 25.
        assertEquals(25, grid.adapter!!.itemCount)
        // The second page's rows are the ones refreshed when their lookups end.
        waitFor(10_000) { changed.containsAll((20 until 25).toList()) }
        assertTrue(changed.toString(), changed.containsAll((20 until 25).toList()))

        binding.refreshLayout.autoRefresh()
        idle(2000)
        // A refresh starts over from the first page of 20 rows.
        assertEquals(20, grid.adapter!!.itemCount)

        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperDetailActivity::class.java.name, detail.component!!.className)
        // The tapped row's wallpaper goes to the detail page as the Parcelable extra_wallpaper.
        assertEquals(grid.rows()[3].id, detail.getParcelableExtra<WallpaperModel>("extra_wallpaper")!!.id)
    }

    @Test
    fun anotherTabShowsItsOwnCategory() {
        val (_, binding) = open()
        // Tab 1 shows only the two category-1 rows.
        binding.categoryTabLayout.getTabAt(1)!!.select()
        idle()
        val rows = binding.wallpaperRecyclerView.rows()
        assertEquals(listOf(1, 1), rows.map { it.category })
    }
}
