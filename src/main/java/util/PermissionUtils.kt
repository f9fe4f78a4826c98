package util

import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionUtils {
    private const val TAG = "PermissionUtils"

    /**
     * Runs [onGranted] at once when every permission is granted. Otherwise shows [tip], asks the
     * system, and runs [onGranted] only when the answer grants them all. [from] names the asking place
     * in the log.
     */
    fun request(
        activity: FragmentActivity,
        tip: String,
        from: String,
        onGranted: () -> Unit,
        vararg permissions: String
    ) {
        Log.d(TAG, "$from asks for ${permissions.joinToString()}")
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show()
        val fragment = PermissionFragment()
        fragment.onGranted = onGranted
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        fragment.requestPermissions(permissions, 1)
    }

    /** Receives the system's answer for the activity. */
    class PermissionFragment : Fragment() {
        var onGranted: (() -> Unit)? = null

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                onGranted?.invoke()
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
