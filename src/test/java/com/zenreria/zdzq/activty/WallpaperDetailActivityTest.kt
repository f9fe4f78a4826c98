/*
 * Robolectric tests of the wallpaper detail page: the facts and tags it shows, sharing, and
 * downloading with and without the storage permission. Each test gets an ImageServer, closed after
 * it, whose addresses serve as the image URLs. open launches the page through
 * WallpaperDetailActivity.start. downloadAnswered drives the permission request and answers it,
 * and waitForSave waits for a file in the app's external files folder.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.zenreria.zdzq.ImageServer
import com.zenreria.zdzq.bindingOf
import com.zenreria.zdzq.databinding.ActivityWallpaperDetailBinding
import com.zenreria.zdzq.entity.WallpaperModel
import com.zenreria.zdzq.idle
import com.zenreria.zdzq.lastToast
import com.zenreria.zdzq.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Robolectric run real bitmap code, so the saved file can hold encoded
 * JPEG data whose header the download test checks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperDetailActivityTest {
    private val server = ImageServer()

    @After
    fun stop() = server.close()

    private fun open(wallpaper: WallpaperModel): Pair<WallpaperDetailActivity, ActivityWallpaperDetailBinding> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A default WallpaperModel fills index 0, so when the page shows the given wallpaper, that
        // proves it uses the index.
        WallpaperDetailActivity.start(caller, listOf(WallpaperModel(), wallpaper), 1)
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
        return activity to activity.bindingOf()
    }

    /** Waits, 3 s at most, while Glide fetches the image on its own threads, for a saved file. */
    private fun waitForSave(activity: Activity) =
        waitFor(3_000) { !activity.getExternalFilesDir(null)!!.listFiles().isNullOrEmpty() }

    /**
     * Reads the tags in display order from the children of tagsContainer, each of which is a
     * TextView.
     */
    private fun ActivityWallpaperDetailBinding.tags() =
        (0 until tagsContainer.childCount).map { (tagsContainer.getChildAt(it) as TextView).text.toString() }

    @Test
    fun showsTheWallpapersFactsAndTags() {
        val (activity, binding) = open(WallpaperModel(imageUrl = server.url("/img.png"), category = 0, resolution = "64x48", fileSize = "2KB", downloadCount = 1500))
        assertEquals("64x48", binding.resolutionText.text)
        assertEquals("2KB", binding.fileSizeText.text)
        // 1500 downloads show as 1k, with the fraction dropped. The checks at the end of this test
        // trace 2,500,000 as 2M, and 999 stays as it is.
        assertEquals("1k", binding.downloadCountText.text)
        // Category 0 gives this set of four tags; category 7, checked below, gives another set.
        assertEquals(listOf("外星人", "科幻", "神秘", "异星"), binding.tags())
        assertEquals(1, binding.fl.childCount)

        idle()
        binding.shareButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share goes through a chooser, and the intent it wraps carries the fixed share text
        // as EXTRA_TEXT.
        assertEquals("外星壁纸", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        assertEquals("2M", open(WallpaperModel(downloadCount = 2_500_000)).second.downloadCountText.text)
        assertEquals("999", open(WallpaperModel(downloadCount = 999)).second.downloadCountText.text)
        assertEquals(listOf("混合", "特殊", "未知", "奇异"), open(WallpaperModel(category = 7)).second.tags())
    }

    @Test
    fun downloadWithThePermissionSavesAJpegAndCountsIt() {
        // The permission is granted beforehand, so the tap saves without asking for it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (activity, binding) = open(WallpaperModel(imageUrl = server.url("/img.png"), downloadCount = 4))
        idle()
        binding.downloadButton.performClick()
        waitForSave(activity)
        val saved = activity.getExternalFilesDir(null)!!.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".jpg"))
        // FF D8 is the JPEG start-of-image marker, so the file holds JPEG data even though the
        // address names a PNG.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), saved.readBytes().copyOf(2))
        // The shown count rises from 4 to 5 with the save.
        assertEquals("5", binding.downloadCountText.text)
    }

    @Test
    fun aSaveThatFailsIsNotReportedAsSaved() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (activity, binding) = open(WallpaperModel(imageUrl = server.url("/img.png"), downloadCount = 4))
        // A file stands where the folder should be, so the JPEG can't be written.
        activity.getExternalFilesDir(null)!!.apply { deleteRecursively(); writeText("") }
        idle()
        binding.downloadButton.performClick()
        waitFor(3_000) { lastToast() != null }
        // A toast reports the failure, and the count stays at 4.
        assertEquals("保存失败", lastToast())
        assertEquals("4", binding.downloadCountText.text)
    }

    /** Taps download without the permission and answers the system's request with [result]. */
    private fun downloadAnswered(result: Int): Pair<Activity, ActivityWallpaperDetailBinding> {
        val (activity, binding) = open(WallpaperModel(imageUrl = server.url("/img.png"), downloadCount = 4))
        idle()
        binding.downloadButton.performClick()
        // The tap asks for exactly WRITE_EXTERNAL_STORAGE. The test answers with the request's own
        // code, as the system would.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // For a refusal the wait runs its full 3 s, so the later check also catches a save that
        // comes late.
        waitForSave(activity)
        return activity to binding
    }

    @Test
    fun aRefusalSavesNothing() {
        val (activity, binding) = downloadAnswered(PackageManager.PERMISSION_DENIED)
        assertTrue(activity.getExternalFilesDir(null)!!.listFiles().isNullOrEmpty())
        assertEquals("4", binding.downloadCountText.text)
    }

    @Test
    fun aGrantingAnswerSaves() {
        val (activity, binding) = downloadAnswered(PackageManager.PERMISSION_GRANTED)
        assertEquals(1, activity.getExternalFilesDir(null)!!.listFiles()!!.size)
        assertEquals("5", binding.downloadCountText.text)
    }

}
