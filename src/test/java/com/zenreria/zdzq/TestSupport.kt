package com.zenreria.zdzq

import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.zenreria.zdzq.ad.AdActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The screen's view binding, as AdActivity holds it. */
@Suppress("UNCHECKED_CAST")
fun <B> AdActivity<*>.bindingOf(): B =
    AdActivity::class.java.getDeclaredField("binding").let { it.isAccessible = true; it.get(this) as B }

/** Lets the clock run on, so that timed work runs and a next single click counts. */
fun idle(millis: Long = 600) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Clicks [view] once the last single click is long enough past. */
fun click(view: View) {
    idle()
    view.performClick()
}

/** Runs the main looper until [done], while work runs on other threads, for [millis] at most. */
fun waitFor(millis: Long, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        idle(50)
        Thread.sleep(20)
    }
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

fun sleepPastSingleClick() = SystemClock.sleep(600)
