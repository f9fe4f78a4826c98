/*
 * Starts an activity from any context with an intent whose extras come from key/value pairs. Only
 * Int, String and Parcelable values are accepted. Any other type throws IllegalArgumentException
 * before the activity is started, so a bad pair starts nothing.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable

object StartActivity {
    /** Starts [activityClass] with each pair as an extra. */
    fun start(context: Context, activityClass: Class<out Activity>, vararg extras: Pair<String, Any>) {
        val intent = Intent(context, activityClass)
        for ((key, value) in extras) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Extra $key has an unsupported type")
            }
        }
        context.startActivity(intent)
    }
}
