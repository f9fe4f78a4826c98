/*
 * Checks the fortune screen under Robolectric. A draw disables its button and refuses a second
 * draw with a toast. After the timed work, the result names the current hour's period, and copy,
 * share through a chooser, and reset then act on it. Copy and share before any draw only toast.
 */
package com.zenreria.zdzq.activty

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.zenreria.zdzq.bindingOf
import com.zenreria.zdzq.click
import com.zenreria.zdzq.databinding.ActivityAlienFortuneBinding
import com.zenreria.zdzq.idle
import com.zenreria.zdzq.lastToast
import com.zenreria.zdzq.sleepPastSingleClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlienFortuneActivityTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh activity that setup()
     * has taken through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(AlienFortuneActivity::class.java).setup().get()
    private val binding = activity.bindingOf<ActivityAlienFortuneBinding>()
    private val placeholder = "抽签结果将在这里显示..."

    @Test
    fun drawShowsTheHoursFortuneThenCopyShareAndReset() {
        assertEquals(1, binding.flContainer.childCount)
        assertEquals(1, binding.bannerView.childCount)
        click(binding.btnDraw)
        assertFalse(binding.btnDraw.isEnabled)
        // This moves the clock past the single-click interval without calling idle as click()
        // does.
        sleepPastSingleClick()
        // performClick reaches the listener even on a disabled button. The expected toast
        // therefore shows that the screen itself refuses a draw while one runs.
        binding.btnDraw.performClick()
        assertEquals("正在抽签中，请稍候...", lastToast())

        // Steps three seconds of main-looper time so the draw's delayed work finishes before the
        // result is read.
        idle(3000)
        val result = binding.tvResult.text.toString()
        // Example: at 17:30 the hour is 17, which is not under 12 but is under 18, so the second
        // marker is expected.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Morning fortunes all name the dawn (晨), afternoon ones noon (午), evening ones night (夜晚).
        val marker = when {
            hour < 12 -> "晨"
            hour < 18 -> "午"
            else -> "夜晚"
        }
        assertTrue(result, result.contains(marker))
        assertTrue(binding.btnDraw.isEnabled)

        click(binding.btnCopy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(result, clipboard.primaryClip!!.getItemAt(0).text)

        click(binding.btnShare)
        // nextStartedActivity removes the intent it returns, so later calls see only newer starts.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(result))

        click(binding.btnReset)
        assertEquals(placeholder, binding.tvResult.text)
    }

    @Test
    fun copyAndShareBeforeADrawOnlyToast() {
        click(binding.btnCopy)
        assertEquals("请先进行抽签", lastToast())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertFalse(clipboard.hasPrimaryClip())

        click(binding.btnShare)
        // Null means the share button started no activity at all.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(placeholder, binding.tvResult.text)
    }
}
