/*
 * Inflates the layout of every listed view binding under Robolectric and checks that each one
 * gives a root view, so a layout that fails to inflate fails this test.
 */
package com.zenreria.zdzq.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.gdutki.npjt.ixukylkl.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The app theme is applied so that theme attributes in the layouts can resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        listOf(
            ActivityAlienCameraBinding::class.java, ActivityAlienFortuneBinding::class.java,
            ActivityAlienShooterBinding::class.java, ActivityAlienTranslatorBinding::class.java,
            ActivityMainBinding::class.java, ActivityMyDrawingBinding::class.java,
            ActivityVideoDetailBinding::class.java, ActivityWallpaperDetailBinding::class.java,
            ActivityWallpaperListBinding::class.java, DialogAlienResultBinding::class.java,
            ItemTab3ListBinding::class.java, ItemVideoBinding::class.java,
            ItemWallpaperBinding::class.java, ViewColorPaletteBinding::class.java
        ).forEach {
            // Each binding class has a static inflate(LayoutInflater), so invoke gets null as its
            // receiver. The class name labels any failure.
            val binding = it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(it.simpleName, binding.root)
        }
    }
}
