/*
 * Starts the launcher the way the system would, from the manifest's launch intent. It then checks
 * that each of the four buttons opens its screen, and that a video row shows its title and opens
 * the detail screen carrying that row.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gdutki.npjt.ixukylkl.R
import com.zenreria.zdzq.bindingOf
import com.zenreria.zdzq.databinding.ActivityMainBinding
import com.zenreria.zdzq.entity.Videos
import com.zenreria.zdzq.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherReachesEveryScreen() {
        // The row is written before the activity is built, since MainActivity reads the table only
        // once, in initViews.
        LitePal.getDatabase().execSQL("INSERT INTO videos (title, img, video) VALUES (?, ?, ?)", arrayOf("UFO", "u.png", "u.mp4"))
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is resolved from the manifest rather than named in the test, so
        // the test also checks that the launch intent leads to this screen.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val name = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<MainActivity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        val binding = activity.bindingOf<ActivityMainBinding>()
        assertEquals(1, binding.fl.childCount)
        assertEquals(1, binding.bannerView.childCount)

        // Idles before each click so the single-click filter accepts it, then returns the intent
        // that click started.
        fun opens(view: View): Intent {
            idle()
            view.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(AlienFortuneActivity::class.java.name, opens(binding.btnFortune).component!!.className)
        assertEquals(AlienTranslatorActivity::class.java.name, opens(binding.btnTranslator).component!!.className)
        assertEquals(AlienShooterActivity::class.java.name, opens(binding.btnShooter).component!!.className)
        val wallpapers = opens(binding.btnWallpaper)
        assertEquals(WallpaperListActivity::class.java.name, wallpapers.component!!.className)
        // The wallpaper button passes category 0. The -1 default makes a missing extra fail.
        assertEquals(0, wallpapers.getIntExtra("extra_category", -1))

        val list = binding.videoList
        // measure and a 1080 by 1920 layout give the RecyclerView a size so it creates row
        // holders; without them findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("UFO", row.findViewById<TextView>(R.id.title)!!.text)
        row.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, detail.component!!.className)
        // The row's Videos object travels as a Serializable extra, so the copy read back still
        // carries the inserted video address.
        assertEquals("u.mp4", (detail.getSerializableExtra("extra_video") as Videos).video)
    }
}
