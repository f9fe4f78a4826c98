/*
 * Runs a shooting game inside a view area. The buttons start, pause, reset and share the game,
 * while enemies fall from the top and bullets rise from the x position of the last touch. Every
 * moving piece is driven by its own self-reposting Runnable on the one main-thread gameHandler.
 * Each loop keeps ticking only while gameRunning is true and its view is still in the enemies or
 * bullets list. Pausing, resetting, game over and destruction all clear that handler in one call,
 * so startGame must repost a loop for every view that remains.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.game.app.main.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityAlienShooterBinding
import ext.singleClick
import java.util.Random
import kotlin.math.sqrt

class AlienShooterActivity : AdActivity<ActivityAlienShooterBinding>() {
    /**
     * Raw screen x of the last ACTION_DOWN, set by both dispatchTouchEvent and the shoot button's
     * touch listener; while it is 0 the shoot handler fires from the centre of the area.
     */
    private var touchX: Float = 0f
    // 游戏状态
    private var score = 0
    private var gameRunning = false
    /**
     * True only between pauseGame and the next startGame; startGame reads it to decide whether the
     * score is kept.
     */
    private var paused = false

    // 游戏元素列表
    private val enemies = mutableListOf<ImageView>()
    /**
     * Holds the bullets and enemies still in play; a loop whose view has left its list stops on
     * its next tick.
     */
    private val bullets = mutableListOf<ImageView>()

    // 游戏循环
    private var gameHandler = Handler(Looper.getMainLooper())

    private val random = Random()

    override fun initViews() {
            loadAd(binding.flContainer)
            setupListeners()
            loadBannerAd(binding.bannerView)

    }

    override fun onInit() {
        super.onInit()
    }

    // 点击监听器
    private fun setupListeners() {
        // The left topbar button closes the activity.
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, com.doris.media.picker.R.id.qmui_topbar_item_left_back)
            .setOnClickListener { finish() }
        // 开始游戏
        binding.btnStartGame.singleClick {
            // The same button resumes after a pause, because pauseGame re-enables it with the
            // "continue" label.
            if (!gameRunning) {
                startGame()
            } else {
                Toast.makeText(this, "游戏正在进行中...", Toast.LENGTH_SHORT).show()
            }
        }

        // 暂停游戏
        binding.btnPauseGame.singleClick {
            if (gameRunning) {
                pauseGame()
            } else {
                Toast.makeText(this, "游戏未开始", Toast.LENGTH_SHORT).show()
            }
        }

        // 重置游戏
        binding.btnResetGame.singleClick {
            resetGame()
        }

        // 分享成绩
        binding.btnShareScore.singleClick {
            shareScore()
        }

        // 射击
        binding.btnShoot.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 记录触摸位置
                touchX = event.rawX
                Log.e("Touch", "射击按钮触摸位置: $touchX")
            }
            // Returning false leaves the event unconsumed, so the button's own click handling
            // still runs and the singleClick below fires.
            false
        }

        binding.btnShoot.singleClick {
            if (gameRunning) {
                if (touchX > 0) {
                    // 将全局坐标转换为相对于 gameArea 的坐标
                    val location = IntArray(2)
                    binding.gameArea.getLocationInWindow(location)
                    // Example: a touch at rawX 500 with gameArea's left edge at window x 40 gives
                    // relativeX 460, which the next step keeps between 0 and the area width.
                    val relativeX = touchX - location[0]
                    Log.e("relativeX=", "${relativeX}")
                    // 确保坐标在边界内
                    val clampedX = relativeX.coerceIn(0f, binding.gameArea.width.toFloat())

                    fireBullet(clampedX)
                } else {
                    // 回退到游戏区域中央
                    fireBullet(binding.gameArea.width / 2f)
                }
            } else {
                Toast.makeText(this, "请先开始游戏", Toast.LENGTH_SHORT).show()
            }
        }



    }

    // 开始游戏
    private fun startGame() {
        gameRunning = true
        // Continuing after a pause keeps the points earned.
        if (!paused) score = 0
        paused = false
        updateScoreText()

        // UI状态更新
        binding.btnStartGame.text = "游戏进行中"
        binding.btnStartGame.isEnabled = false
        binding.btnPauseGame.isEnabled = true
        binding.btnShoot.isEnabled = true

        // 重新启动所有现有敌人和子弹的动画
        enemies.forEach { enemy ->
            animateEnemy(enemy)
        }

        // pauseGame dropped every pending tick, so each surviving enemy and bullet needs a fresh
        // loop here; after a reset or game over both lists are empty and nothing is reposted.
        bullets.forEach { bullet ->
            animateBullet(bullet)
        }

        // 启动敌人生成器
        startEnemySpawner()

        Toast.makeText(this, "游戏开始！点击游戏区域或射击按钮消灭外星人！", Toast.LENGTH_SHORT).show()
    }


    private fun pauseGame() {
        gameRunning = false
        paused = true

        // UI状态更新
        binding.btnStartGame.text = "继续游戏"
        binding.btnStartGame.isEnabled = true
        binding.btnPauseGame.isEnabled = false
        binding.btnShoot.isEnabled = false

        // Drops every queued tick of the spawner, the bullets and the enemies at once; the views
        // stay in place so that startGame can resume them.
        gameHandler.removeCallbacksAndMessages(null)

        Toast.makeText(this, "游戏已暂停", Toast.LENGTH_SHORT).show()
    }

    private fun resetGame() {
        gameRunning = false

        // 重置游戏状态
        score = 0
        updateScoreText()

        // 清空游戏元素
        clearEnemies()
        clearBullets()

        // UI状态更新
        binding.btnStartGame.text = "开始游戏"
        binding.btnStartGame.isEnabled = true
        binding.btnPauseGame.isEnabled = false
        binding.btnShoot.isEnabled = false

        gameHandler.removeCallbacksAndMessages(null)

        Toast.makeText(this, "游戏已重置", Toast.LENGTH_SHORT).show()
    }

    private fun shareScore() {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT, """
                🎯 外星人射击游戏成绩：
                得分：$score
                
                来自小塞拉号的射击挑战！
            """.trimIndent()
            )
            putExtra(Intent.EXTRA_SUBJECT, "外星人射击游戏成绩")
        }

        try {
            // Any exception from launching the chooser ends in the toast instead of propagating.
            startActivity(Intent.createChooser(shareIntent, "分享到"))
        } catch (e: Exception) {
            Toast.makeText(this, "分享失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }

    // 发射子弹
    private fun fireBullet(targetX: Float) {
        if (!gameRunning) return

        val bullet = ImageView(this).apply {
            setImageResource(R.mipmap.boll)
            layoutParams = FrameLayout.LayoutParams(60, 60)
        }

        binding.gameArea.addView(bullet)

        // 设置子弹初始位置（玩家位置）
        // The new bullet is not laid out yet, so its size comes from its layout params.
        bullet.translationX = targetX - bullet.layoutParams.width / 2f
        // Example: targetX 460 with the 60-px bullet gives translationX 430, centring it on the
        // touch; this line puts its bottom edge on the area's bottom edge.
        bullet.translationY = binding.gameArea.height.toFloat() - bullet.layoutParams.height

        bullets.add(bullet)
        animateBullet(bullet)

        // 立即检查碰撞
        checkBulletHits()
    }

    // 子弹飞行动画
    private fun animateBullet(bullet: ImageView) {
        val runnable = object : Runnable {
            override fun run() {
                if (gameRunning && bullets.contains(bullet)) {
                    // At 10 px every 50 ms a bullet climbs about 200 px per second.
                    bullet.translationY -= 10 // 子弹移动速度

                    // 检查子弹是否击中敌人
                    checkBulletHits()

                    // 移除飞出屏幕的子弹
                    if (bullet.translationY < -binding.gameArea.height) {
                        // The bullet starts near the bottom at height minus 60, so it travels
                        // almost twice the area height before it is dropped here.
                        binding.gameArea.removeView(bullet)
                        bullets.remove(bullet)
                    } else {
                        gameHandler.postDelayed(this, 50)
                    }
                }
            }
        }

        gameHandler.post(runnable)
    }

    // 检查子弹碰撞，每次最多处理一次击中
    private fun checkBulletHits() {
        // Iterates over copies of both lists, so the removals below can change the real lists
        // without disturbing the loops.
        for (bullet in bullets.toList()) {
            for (enemy in enemies.toList()) {
                if (isColliding(bullet, enemy)) {
                    // 移除子弹和敌人
                    binding.gameArea.removeView(bullet)
                    bullets.remove(bullet)

                    binding.gameArea.removeView(enemy)
                    enemies.remove(enemy)

                    // 增加分数
                    score += 10
                    updateScoreText()

                    Toast.makeText(this, "击中！+10分", Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }
    }

    // 检测碰撞
    private fun isColliding(view1: View, view2: View): Boolean {
        // width and height are the laid-out sizes, so a view that has just been added and not yet
        // laid out counts as size 0, and its centre is then its translation point.
        val centerX1 = view1.translationX + view1.width / 2f
        val centerY1 = view1.translationY + view1.height / 2f
        val centerX2 = view2.translationX + view2.width / 2f
        val centerY2 = view2.translationY + view2.height / 2f

        val distance = sqrt(
            ((centerX1 - centerX2) * (centerX1 - centerX2) + (centerY1 - centerY2) * (centerY1 - centerY2)).toDouble()
        )

        // A hit is when the two centres are closer than half the largest of the two views' widths
        // and heights.
        val collisionRadius =
            maxOf(view1.width, view1.height, view2.width, view2.height) / 2f
        Log.e("Collision", "距离: $distance, 碰撞半径: $collisionRadius")
        // Example: a 60-px bullet and a 100-px enemy give a radius of 50, so centres 49 px apart
        // collide and centres 50 px apart do not.
        return distance < collisionRadius
    }

    // 启动敌人生成器
    private fun startEnemySpawner() {
        val runnable = object : Runnable {
            override fun run() {
                // The spawner stops rescheduling once gameRunning is false.
                if (gameRunning) {
                    spawnEnemy()
                    // 随机生成时间间隔 1-3秒
                    val nextSpawnTime = 1000 + random.nextInt(2000)
                    gameHandler.postDelayed(this, nextSpawnTime.toLong())
                }
            }
        }
        gameHandler.post(runnable)
    }

    // 敌人移动动画
    private fun animateEnemy(enemy: ImageView) {
        val runnable = object : Runnable {
            override fun run() {
                if (gameRunning && enemies.contains(enemy)) {
                    val moveDistance = 5 // 移动速度
                    // At 5 px every 100 ms an enemy falls about 50 px per second, a quarter of
                    // bullet speed.
                    enemy.translationY += moveDistance

                    // 检查碰撞
                    checkBulletHits()

                    // 检查是否到达底部
                    if (enemy.translationY > binding.gameArea.height) {
                        // 游戏失败条件
                        gameOver()
                    } else {
                        // Only an enemy still inside the area is rescheduled; an enemy whose top
                        // edge passes the bottom ends the game, and gameOver clears the handler,
                        // so no other loop survives.
                        gameHandler.postDelayed(this, 100)
                    }
                }
            }
        }

        gameHandler.post(runnable)
    }

    // 生成敌人
    private fun spawnEnemy() {
        val enemy = ImageView(this).apply {
            setImageResource(R.mipmap.ufo_img)
            layoutParams = LinearLayout.LayoutParams(100, 100) // 固定大小
        }

        // 随机水平位置
        val randomX = random.nextFloat() * (binding.gameArea.width - 100)
        enemy.translationX = randomX
        enemy.translationY = -100f // 从屏幕上方生成

        binding.gameArea.addView(enemy)

        enemies.add(enemy)
        animateEnemy(enemy)
    }

    // 清空敌人
    private fun clearEnemies() {
        enemies.forEach { enemy ->
            binding.gameArea.removeView(enemy)
        }
        // Emptying the list also stops any enemy loop that is still posted, since each tick checks
        // membership.
        enemies.clear()
    }

    // 清空子弹
    private fun clearBullets() {
        bullets.forEach { bullet ->
            binding.gameArea.removeView(bullet)
        }
        bullets.clear()
    }

    // 游戏失败
    private fun gameOver() {
        // The score is left as it is so the final toast and the label can show it; the next start
        // resets it because paused is false here.
        gameRunning = false
        binding.btnStartGame.text = "重新开始"
        binding.btnStartGame.isEnabled = true
        binding.btnPauseGame.isEnabled = false
        binding.btnShoot.isEnabled = false

        // 停止循环并清空游戏元素
        gameHandler.removeCallbacksAndMessages(null)
        clearEnemies()
        clearBullets()

        Toast.makeText(this, "游戏结束！最终得分：$score", Toast.LENGTH_SHORT).show()
    }

    // 更新分数显示
    private fun updateScoreText() {
        binding.tvScore.text = "得分：$score"
    }

    /**
     * Activity-level dispatch sees every ACTION_DOWN before any child view does, so touchX is set
     * even when a child consumes the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 在事件分发前就记录触摸位置
        ev?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                touchX = it.rawX
                Log.e("Touch", "dispatchTouchEvent 触摸位置: $touchX")
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears all pending game ticks so that no loop runs after the activity is destroyed.
        gameHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        fun launch(context: Context) {
            // Opens this game screen from the given context.
            context.startActivity(Intent(context, AlienShooterActivity::class.java))
        }
    }
}
