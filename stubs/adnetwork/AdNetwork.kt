// Stand-in for the ad network's SDK, an outside service that can't be had here. It serves no ads: it
// puts a plain placeholder labelled as an ad into the given container, and reports a container ad
// closed at once.
package adnetwork

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object AdNetwork {

    fun showBanner(container: ViewGroup) {
        container.removeAllViews()
        container.addView(placeholder(container, "广告 · Banner"))
    }

    fun showInterstitial(container: ViewGroup, onClosed: () -> Unit) {
        container.removeAllViews()
        container.addView(placeholder(container, "广告 · Ad"))
        onClosed()
    }

    private fun placeholder(container: ViewGroup, label: String) = TextView(container.context).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.LTGRAY)
        setPadding(0, 12, 0, 12)
    }
}
