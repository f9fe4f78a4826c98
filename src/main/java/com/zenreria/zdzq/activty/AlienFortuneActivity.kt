/*
 * Runs a fortune draw screen: the draw button plays an animation on the alien image, and when it
 * ends a message is picked by the hour of day, randomly decorated and written into the result
 * text. That result text is the only place the outcome is kept, so the copy and share buttons read
 * it back and refuse while a draw runs or the placeholder shows. The isDrawing flag ties these
 * together: set when the animation starts and cleared when it ends. Reset restores the
 * placeholder, and initViews also loads the ads.
 */
package com.zenreria.zdzq.activty

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.gdutki.npjt.ixukylkl.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityAlienFortuneBinding
import ext.singleClick
import java.util.Calendar
import java.util.Random

class AlienFortuneActivity : AdActivity<ActivityAlienFortuneBinding>() {
    /**
     * True from the start of the draw animation until its end callback; the draw, copy and share
     * handlers all check it.
     */
    private var isDrawing = false
    private val fortunes = listOf(
        "🌟 今日运势：宇宙能量充沛，适合探索新领域！",
        "🚀 幸运指数：★★★★★ 建议：大胆尝试，成功在望！",
        "👽 外星预言：今日将遇到贵人相助，把握机会！",
        "✨ 星际运势：财运亨通，适合投资理财！",
        "🛸 宇宙指引：感情运势上升，单身者有望脱单！",
        "⭐ 星际预测：事业运极佳，升职加薪在即！",
        "💫 外星智慧：今日宜学习新技能，提升自我！",
        "🌟 宇宙祝福：健康运势良好，适合运动健身！",
        "🚀 星际好运：今日适合旅行，会有意外收获！",
        "👽 外星预言：今日宜与朋友聚会，增进感情！",
        "✨ 宇宙能量：今日适合冥想，获得内心平静！",
        "🛸 星际指引：今日宜做善事，积德行善！",
        "⭐ 外星智慧：今日适合创新，突破自我！",
        "💫 宇宙祝福：今日宜感恩，回馈社会！",
        "🌟 星际预测：今日运势平稳，保持现状即可！",
        "🌌 宇宙奥秘：今日将发现新的可能性！",
        "🪐 星际预言：今日适合制定长期计划！",
        "🌠 外星智慧：今日宜反思过去，展望未来！",
        "🛰️ 宇宙指引：今日适合与家人共度时光！",
        "🌟 星际祝福：今日将收到好消息！",
        "👾 外星预言：今日适合尝试新事物！",
        "✨ 宇宙能量：今日将获得灵感启发！",
        "🚀 星际预测：今日适合开始新项目！",
        "💫 外星智慧：今日宜保持乐观心态！",
        "🌟 宇宙祝福：今日将遇到有趣的人！",
        "🛸 星际指引：今日适合整理环境！",
        "⭐ 外星预言：今日将获得意外收获！",
        "🌌 宇宙奥秘：今日适合学习新知识！"
    )

    // 随机在运势前后加上装饰词
    private fun addDecoration(text: String): String {
        // A fresh Random on each call, so the prefix and suffix choices are independent of the
        // draw's own Random.
        val random = Random()
        val decorations = listOf(
            "Zorp! ", "Blix! ", "Floop! ", "Yep! ", "Nope! ",
            "✨", "🌟", "🚀", "👽", "🛸", "💫", "⭐"
        )
        var result = text
        // First coin flip adds a prefix, e.g. "Zorp! " + "🌟 下午预言：…"; the word decorations carry
        // their own trailing space, the emoji ones do not.
        if (random.nextBoolean()) {
            result = decorations[random.nextInt(decorations.size)] + result
        }
        // Second independent flip adds a suffix after a space, so a result can have neither,
        // either or both decorations (four outcomes, each a quarter).
        return if (random.nextBoolean()) "$result ${decorations[random.nextInt(decorations.size)]}" else result
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is only the clip's description; the copied content is the text argument.
        val clip = ClipData.newPlainText("外星抽签结果", text)
        clipboard.setPrimaryClip(clip)
    }

    private fun getAfternoonFortune(random: Random): String {
        val list = listOf(
            "☀️ 午后运势：精力充沛，适合处理重要事务！",
            "🌟 下午预言：今日将取得重要进展！",
            "✨ 午后指引：适合与他人合作共事！",
            "🚀 下午祝福：今日将获得意外收获！",
            "👽 午后智慧：今日宜保持专注和耐心！"
        )
        // nextInt(size) gives 0..4 here, so the index is always in range; the same holds for the
        // evening and morning pickers.
        return list[random.nextInt(list.size)]
    }

    private fun getEveningFortune(random: Random): String {
        val list = listOf(
            "🌙 夜晚运势：适合反思和总结今日收获！",
            "🌟 夜晚预言：今日将有一个圆满的结束！",
            "✨ 夜晚指引：适合与家人朋友共度时光！",
            "🚀 夜晚祝福：今日的努力将得到回报！",
            "👽 夜晚智慧：今日宜感恩和放松！"
        )
        return list[random.nextInt(list.size)]
    }

    private fun getMorningFortune(random: Random): String {
        val list = listOf(
            "🌅 晨光运势：新的一天开始，充满希望和活力！",
            "🌟 早晨预言：今日将有一个美好的开始！",
            "✨ 晨星指引：早起的人将获得好运！",
            "🚀 晨光祝福：今日适合制定计划并执行！",
            "👽 早晨智慧：今日宜保持积极心态！"
        )
        return list[random.nextInt(list.size)]
    }

    private fun shareText(text: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "🎯 外星人抽签结果：\n$text\n\n来自小塞拉号的神秘预言！")
            putExtra(Intent.EXTRA_SUBJECT, "外星人抽签结果")
        }

        // If no app can take the chooser, or starting it throws, a toast is shown instead of a
        // crash.
        try {
            startActivity(Intent.createChooser(shareIntent, "分享到"))
        } catch (e: Exception) {
            Toast.makeText(this, "分享失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }

    private fun resetDraw() {
        // This placeholder string must stay identical to the one compared in the copy and share
        // handlers.
        binding.tvResult.text = "抽签结果将在这里显示..."
        binding.ivAlien.clearAnimation()
        Toast.makeText(this, "已重置抽签", Toast.LENGTH_SHORT).show()
    }

    private fun performDraw() {
        val random = Random()
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY runs 0–23 in the device's local time zone.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        // 根据时段选择运势
        val fortune = when {
            // Hours 0–11 give a morning message, 12–17 afternoon, 18–23 evening; e.g. at 14:30
            // hour is 14, fails both earlier checks and takes the afternoon list.
            hour < 6 -> getMorningFortune(random)
            hour < 12 -> getMorningFortune(random)
            hour < 18 -> getAfternoonFortune(random)
            else -> getEveningFortune(random)
        }
        binding.tvResult.text = addDecoration(fortune)

        // 显示抽签完成提示
        Toast.makeText(this, "抽签完成！", Toast.LENGTH_SHORT).show()
    }

    private fun startDrawAnimation() {
        // The flag is set and the button disabled before the animation starts, so a second tap
        // cannot start a second draw.
        isDrawing = true
        binding.btnDraw.isEnabled = false

        // 开始动画
        val animation = AnimationUtils.loadAnimation(this, R.anim.alien_draw_set)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // While the animation plays, the result text holds this message, which the copy
                // and share checks reject through isDrawing.
                binding.tvResult.text = "正在连接外星文明..."
            }

            override fun onAnimationEnd(animation: Animation) {
                // The result is written before the flag is cleared and the button re-enabled, so
                // copy and share never see a cleared flag with stale text.
                performDraw()
                isDrawing = false
                binding.btnDraw.isEnabled = true
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        binding.ivAlien.startAnimation(animation)
    }

    override fun initViews() {
        // The interstitial container is loaded first, then the button handlers are set, then the
        // banner.
        loadAd(binding.flContainer)
        // 设置按钮点击事件
        setupButtons()
        loadBannerAd(binding.bannerView)
    }

    private fun setupButtons() {
        // 返回按钮
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, com.doris.media.picker.R.id.qmui_topbar_item_left_back)
            .setOnClickListener { onBackClick(it) }

        // 抽签按钮
        binding.btnDraw.singleClick {
            // The button is already disabled during a draw, so this branch is only a fallback
            // guard.
            if (isDrawing) {
                Toast.makeText(this, "正在抽签中，请稍候...", Toast.LENGTH_SHORT).show()
            } else {
                startDrawAnimation()
            }
        }

        // 复制按钮
        binding.btnCopy.singleClick {
            val result = binding.tvResult.text.toString()
            // This must match the placeholder text set in resetDraw exactly, or the placeholder
            // itself would be copied; during a draw the text is only the connecting message.
            if (!isDrawing && result != "抽签结果将在这里显示..." && result.isNotEmpty()) {
                copyToClipboard(result)
                Toast.makeText(this, "抽签结果已复制到剪贴板", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "请先进行抽签", Toast.LENGTH_SHORT).show()
            }
        }

        // 重置按钮
        binding.btnReset.singleClick {
            resetDraw()
        }

        // 分享按钮
        binding.btnShare.singleClick {
            val result = binding.tvResult.text.toString()
            // Same checks as the copy button, so an empty, reset or unfinished result is never
            // shared.
            if (!isDrawing && result != "抽签结果将在这里显示..." && result.isNotEmpty()) {
                shareText(result)
            } else {
                Toast.makeText(this, "请先进行抽签", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AlienFortuneActivity::class.java))
        }
    }
}
