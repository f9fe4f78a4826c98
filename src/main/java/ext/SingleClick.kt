package ext

import android.os.SystemClock
import android.view.View

/** Clicks that come sooner than this after the last one handled are ignored. */
private const val SINGLE_CLICK_INTERVAL = 500L

/**
 * Runs [block] with the view on a click, ignoring a click that comes within
 * [SINGLE_CLICK_INTERVAL] ms of the last one it ran for.
 */
fun View.singleClick(block: (View) -> Unit) {
    var lastClick = -SINGLE_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            block(it)
        }
    }
}
