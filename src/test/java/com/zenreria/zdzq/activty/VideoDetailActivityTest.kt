/*
 * Robolectric tests of the video detail page and of taps in the video list adapter. addVideos
 * inserts three videos before each test and reads them back in id order, so videos[0], [1] and [2]
 * are Mars, Venus and Pluto. open launches the page through VideoDetailActivity.start, as the app
 * does, and returns the activity with its binding for the checks on the player, the ads, the
 * recommendations and closing.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gdutki.npjt.ixukylkl.R
import com.xiao.nicevideoplayer.NiceVideoPlayer
import com.zenreria.zdzq.adapter.VideoAdapter
import com.zenreria.zdzq.bindingOf
import com.zenreria.zdzq.databinding.ActivityVideoDetailBinding
import com.zenreria.zdzq.entity.Videos
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoDetailActivityTest {
    private lateinit var videos: List<Videos>

    @Before
    fun addVideos() {
        for (name in listOf("Mars", "Venus", "Pluto")) {
            LitePal.getDatabase().execSQL("INSERT INTO videos (title, img, video) VALUES (?, ?, ?)", arrayOf(name, "$name.png", "$name.mp4"))
        }
        // This runs SELECT * FROM videos ORDER BY id LIMIT 10, with the table named by the
        // lowercased class name, so the list is in id order.
        videos = LitePal.limit(10).order("id").find(Videos::class.java)
    }

    private fun open(video: Videos?): Pair<VideoDetailActivity, ActivityVideoDetailBinding> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With null the intent carries no extra. Otherwise the intent that start fired is taken
        // from the caller's record, so the page gets exactly the extra the app packs.
        val intent = if (video == null) Intent(caller, VideoDetailActivity::class.java) else {
            VideoDetailActivity.start(caller, video)
            shadowOf(caller).nextStartedActivity
        }
        val activity = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        return activity to activity.bindingOf()
    }

    private fun RecyclerView.row(position: Int): View {
        // measure(0, 0) is an unspecified measure spec, and the layout into a 1080x1920 box binds
        // the visible rows. Without it findViewHolderForAdapterPosition gives null and the !!
        // throws.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun playsTheVideoAndListsRecommendationsThatOpenTheirPage() {
        val (activity, binding) = open(videos[1])
        assertEquals("Venus", binding.topbar.topBar.title)
        val player: NiceVideoPlayer = binding.videoPlayer
        assertEquals("Venus.mp4", player.url)
        assertTrue(player.isPlaying)
        assertEquals(1, binding.fl.childCount)
        assertEquals(1, binding.bannerView.childCount)

        val list = binding.recommendRecyclerView
        assertEquals(3, list.adapter!!.itemCount)
        list.row(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, next.component!!.className)
        // The test leaves open which video the first row holds, so the pick is matched only by id
        // and address against the three inserted rows.
        val picked = next.getSerializableExtra("extra_video") as Videos
        assertTrue(videos.any { it.id == picked.id && it.video == picked.video })
    }

    @Test
    fun backLeavesFullScreenFirstAndTheCloseButtonCloses() {
        val (activity, binding) = open(videos[0])
        // Child 0 of the player is its controller, and the controller's child 1 is the full-screen
        // button, which is added after the title.
        val fullScreen = (binding.videoPlayer.getChildAt(0) as FrameLayout).getChildAt(1)
        fullScreen.performClick()
        assertTrue(binding.videoPlayer.isFullScreen)
        // The first back press only leaves full screen and keeps the page; the second one finishes
        // it.
        activity.onBackPressed()
        assertFalse(binding.videoPlayer.isFullScreen)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        val (other, otherBinding) = open(videos[0])
        otherBinding.topbar.findViewById<View>(R.id.topbar_right_btn)!!.performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun withoutItsExtraThePageClosesQuietly() {
        val (activity, binding) = open(null)
        assertTrue(activity.isFinishing)
        assertEquals(null, binding.videoPlayer.url)
    }

    @Test
    fun aVipSeesNoBanner() {
        AppConfig.isVip = true
        // isVip is shared state, so finally resets it even when the assertion fails, which keeps
        // it from leaking into later tests.
        try {
            assertEquals(0, open(videos[0]).second.bannerView.childCount)
        } finally {
            AppConfig.isVip = false
        }
    }

    @Test
    fun videoAdapterTapOpensTheDetailPageWithoutAListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // The adapter gets no click listener, yet a tap still starts the detail page with the
        // tapped video; row 2 is Pluto.
        list.adapter = VideoAdapter(videos)
        activity.setContentView(list)
        val row = list.row(2)
        assertEquals("Pluto", row.findViewById<TextView>(R.id.video_title)!!.text)
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, next.component!!.className)
        assertEquals("Pluto.mp4", (next.getSerializableExtra("extra_video") as Videos).video)
    }
}
