/*
 * Drives the shooter screen under Robolectric. It clicks the buttons, sends a touch-down to choose
 * the firing x, and steps the main looper to move game time. Pieces in the game area are told
 * apart only by layout width, and positions are read from translationX and translationY. The tests
 * cover spawning and falling, a hit worth ten points, where a shot starts, pause and continue,
 * reset, game over with sharing, and the toasts shown before start.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.zenreria.zdzq.bindingOf
import com.zenreria.zdzq.click
import com.zenreria.zdzq.databinding.ActivityAlienShooterBinding
import com.zenreria.zdzq.idle
import com.zenreria.zdzq.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlienShooterActivityTest {
    private val activity = Robolectric.buildActivity(AlienShooterActivity::class.java).setup().get()
    private val binding = activity.bindingOf<ActivityAlienShooterBinding>()
    private val area = binding.gameArea

    /** Enemies are 100 px across, bullets 60, and a shot is centred on its x. */
    private fun pieces(size: Int) = (0 until area.childCount).map { area.getChildAt(it) }.filter { it.layoutParams.width == size }

    /**
     * Sends only ACTION_DOWN, with no matching up event, through the activity at the given raw x
     * and a y of 5.
     */
    private fun press(rawX: Float) {
        val now = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rawX, 5f, 0))
    }

    /**
     * This is the area's left edge in window coordinates. Adding an area-relative x to it gives a
     * raw x, so areaLeft() + 40 presses 40 px into the area.
     */
    private fun areaLeft() = IntArray(2).also { area.getLocationInWindow(it) }[0]

    @Test
    fun startSpawnsFallingEnemiesAndAHitScoresTen() {
        assertEquals(1, binding.flContainer.childCount)
        assertEquals(1, binding.bannerView.childCount)
        click(binding.btnStartGame)
        // Steps 3.1 s so that an enemy exists, because first() throws on an empty list.
        idle(3100)
        val enemy = pieces(100).first()
        val y = enemy.translationY
        idle(500)
        assertTrue(enemy.translationY > y)

        // Fire right under the enemy's centre.
        press(areaLeft() + enemy.translationX + 50)
        click(binding.btnShoot)
        // single() fails unless the shot produced exactly one bullet.
        val bullet = pieces(60).single()
        // Enemies are captured before the hit, so the one removed can afterwards be found by its
        // null parent.
        val enemies = pieces(100)
        var waited = 0
        // Polls in 50 ms steps, up to 3 s of looper time, until the score leaves zero. The test
        // therefore does not depend on the exact moment the bullet meets the enemy.
        while (binding.tvScore.text == "得分：0" && waited < 3000) {
            idle(50)
            waited += 50
        }
        assertEquals("得分：10", binding.tvScore.text)
        assertEquals("击中！+10分", lastToast())
        // A null parent means the bullet was taken out of the area on the hit.
        assertNull(bullet.parent)
        assertTrue(pieces(60).isEmpty())
        assertTrue(enemies.any { it.parent == null })

        // Pausing and continuing keeps the points earned.
        click(binding.btnPauseGame)
        click(binding.btnStartGame)
        assertEquals("得分：10", binding.tvScore.text)
    }

    @Test
    fun aShotFiresFromThePressedXOrTheCentre() {
        click(binding.btnStartGame)
        press(areaLeft() + 40f)
        click(binding.btnShoot)
        // translationX is the bullet's left edge, and adding half its 60 px width gives its
        // centre, expected at the pressed 40 px within 0.5 px.
        assertEquals(40f, pieces(60).last().translationX + 30, 0.5f)

        // A press right of the area is kept inside it.
        press(areaLeft() + area.width + 30f)
        click(binding.btnShoot)
        // Example: in a 1000 px wide area, the press falls at 1030 and is clamped to 1000, so the
        // bullet's centre sits on the right edge.
        assertEquals(area.width.toFloat(), pieces(60).last().translationX + 30, 0.5f)
    }

    @Test
    fun withoutAPressAShotFiresFromTheCentre() {
        click(binding.btnStartGame)
        click(binding.btnShoot)
        // With no press yet, the centre is half the width, for example 540 in a 1080 px area.
        assertEquals(area.width / 2f, pieces(60).single().translationX + 30, 0.5f)
    }

    @Test
    fun pauseStopsEverythingStartContinuesAndResetClears() {
        click(binding.btnStartGame)
        idle(3100)
        click(binding.btnPauseGame)
        assertEquals("继续游戏", binding.btnStartGame.text)
        val count = area.childCount
        val y = pieces(100).first().translationY
        // Four seconds pass while paused. Neither the child count nor the first enemy's y may
        // change, and the zero delta demands an exact match.
        idle(4000)
        assertEquals(count, area.childCount)
        assertEquals(y, pieces(100).first().translationY, 0f)

        click(binding.btnStartGame)
        idle(300)
        // After 300 ms of play the first enemy lies lower than the y recorded while paused.
        assertTrue(pieces(100).first().translationY > y)

        click(binding.btnShoot)
        // Reset comes right after a shot, so bullets as well as enemies must be cleared, leaving
        // no child at all.
        click(binding.btnResetGame)
        assertEquals(0, area.childCount)
        assertEquals("得分：0", binding.tvScore.text)
        assertEquals("开始游戏", binding.btnStartGame.text)
    }

    @Test
    fun anEnemyPastTheBottomEndsTheGameAndTheScoreCanBeShared() {
        click(binding.btnStartGame)
        var waited = 0
        // No shot is fired, so the loop waits in 500 ms steps, up to a minute of looper time, for
        // the start button's game-over text.
        while (binding.btnStartGame.text != "重新开始" && waited < 60_000) {
            idle(500)
            waited += 500
        }
        assertEquals("游戏结束！最终得分：0", lastToast())
        assertEquals(0, area.childCount)
        // At game over, the shoot button is disabled.
        assertFalse(binding.btnShoot.isEnabled)

        click(binding.btnShareScore)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("得分：0"))
    }

    @Test
    fun shootOrPauseBeforeStartOnlyToast() {
        click(binding.btnShoot)
        assertEquals("请先开始游戏", lastToast())
        click(binding.btnPauseGame)
        assertEquals("游戏未开始", lastToast())
        assertEquals(0, area.childCount)
        // Before start, neither button added a piece or started an activity; only the toasts
        // appeared.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
