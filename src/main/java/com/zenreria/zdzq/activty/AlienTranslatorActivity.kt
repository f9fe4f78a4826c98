/*
 * Shows a screen that turns typed Chinese text into a playful "alien" string and lets the user
 * copy it. Tapping translate trims the input and passes it through translateText. That method
 * swaps known words for fixed tokens, then alienize adds random decoration, and the result is
 * shown in tvOutput. Tapping copy reads tvOutput back and puts it on the clipboard through
 * setClipboardText.
 */
package com.zenreria.zdzq.activty

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import ext.singleClick
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityAlienTranslatorBinding

class AlienTranslatorActivity : AdActivity<ActivityAlienTranslatorBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AlienTranslatorActivity::class.java))
        }
    }

    private fun setClipboardText(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; the text itself is copied as plain text.
        val clip = ClipData.newPlainText("外星语翻译", text)
        clipboard.setPrimaryClip(clip)
    }

    private fun setupClickListeners() {
        // 返回按钮
        binding.topbar.addLeftImageButton(
            com.app.resources.R.mipmap.back_white_icon,
            com.doris.media.picker.R.id.qmui_topbar_item_left_back
        ).setOnClickListener {
            finish()
        }

        // 翻译按钮
        binding.btnTranslate.singleClick { view ->
            val text = binding.etInput.text.toString().trim()
            // Whitespace-only input is empty after trim, so it shows the toast and leaves the
            // previous output untouched.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入要翻译的内容", Toast.LENGTH_SHORT).show()
                return@singleClick
            }

            val translatedText = translateText(text)
            binding.tvOutput.text = translatedText
        }

        // 复制按钮
        binding.btnCopy.singleClick { view ->
            val text = binding.tvOutput.text.toString()
            // Copying is refused only while the output equals this exact placeholder literal; any
            // other text is copied.
            if (text == "翻译结果将在这里显示...") {
                Toast.makeText(this, "请先进行翻译", Toast.LENGTH_SHORT).show()
                return@singleClick
            }

            setClipboardText(text)
            Toast.makeText(this, "翻译结果已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }
    }


    private fun translateText(text: String): String {
        // 简单的中文到外星语转换逻辑
        val translations = mapOf(
            "你好" to "Zorp!",
            "谢谢" to "Blix!",
            "再见" to "Floop!",
            "是的" to "Yep!",
            "不是" to "Nope!",
            "朋友" to "Buddy!",
            "地球" to "Terra!",
            "宇宙" to "Cosmos!",
            "星星" to "Star!",
            "月亮" to "Luna!",
            "太阳" to "Sol!",
            "时间" to "Time!",
            "空间" to "Space!",
            "能量" to "Energy!",
            "科技" to "Tech!",
            "未来" to "Future!",
            "过去" to "Past!",
            "现在" to "Now!",
            "爱" to "Love!",
            "和平" to "Peace!"
        )

        var result = text
        // mapOf keeps insertion order, so replacements run top to bottom on the growing result,
        // for example "你好朋友" becomes "Zorp!Buddy!".
        for ((chinese, alien) in translations) {
            result = result.replace(chinese, alien)
        }

        // 添加一些随机的外星语元素
        result = alienize(result)

        return result
    }

    private fun alienize(text: String): String {
        // A fresh Random per call means the same input can give a different output on every tap.
        val random = java.util.Random()
        val elements = listOf(
            "Zorp! ", "Blix! ", "Floop! ", "Yep! ", "Nope! ",
            "✨", "🌟", "🚀", "👽", "🛸", "💫", "⭐"
        )

        var result = text

        // 随机添加前缀
        if (random.nextBoolean()) {
            val prefix = elements[random.nextInt(elements.size)]
            // No separator is inserted here, so a prefix fuses with the first word unless the
            // element carries its own trailing space.
            result = prefix + result
        }

        // 随机添加后缀
        if (random.nextBoolean()) {
            val suffix = elements[random.nextInt(elements.size)]
            result = result + " " + suffix
        }

        // 随机给一些词添加元素
        val words = result.split(" ")
        val modifiedWords = words.map { word ->
            if (random.nextInt(10) < 3) { // 30% 概率修改
                val suffix = elements[random.nextInt(elements.size)]
                word + suffix
            } else {
                word
            }
        }

        return modifiedWords.joinToString(" ")
    }

    override fun initViews() {
        // The ad loads before the listeners are set up, and the banner loads after them.
        loadAd(binding.fl)
        setupClickListeners()
        loadBannerAd(binding.bannerView)
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }
}
