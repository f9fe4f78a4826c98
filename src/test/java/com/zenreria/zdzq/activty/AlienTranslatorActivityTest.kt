/*
 * Checks the translator screen under Robolectric. A sentence of dictionary words comes out with
 * each word replaced and none of the source words left. Copying puts exactly that output on the
 * clipboard and toasts. Blank input, and copy before any translation, leave the output and
 * clipboard untouched and only toast.
 */
package com.zenreria.zdzq.activty

import android.content.ClipboardManager
import android.content.Context
import com.zenreria.zdzq.bindingOf
import com.zenreria.zdzq.click
import com.zenreria.zdzq.databinding.ActivityAlienTranslatorBinding
import com.zenreria.zdzq.idle
import com.zenreria.zdzq.lastToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlienTranslatorActivityTest {
    private val activity = Robolectric.buildActivity(AlienTranslatorActivity::class.java).setup().get()
    private val binding = activity.bindingOf<ActivityAlienTranslatorBinding>()
    private val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private val placeholder = "翻译结果将在这里显示..."

    @Test
    fun translatesDictionaryWordsAndCopiesTheResult() {
        assertEquals(1, binding.fl.childCount)
        assertEquals(1, binding.bannerView.childCount)
        // The punctuation between the words is not checked; only the three source words and their
        // replacements are.
        binding.etInput.setText("你好，地球的朋友")
        click(binding.btnTranslate)
        val output = binding.tvOutput.text.toString()
        for (word in listOf("Zorp!", "Terra!", "Buddy!")) assertTrue(output, output.contains(word))
        for (word in listOf("你好", "地球", "朋友")) assertFalse(output, output.contains(word))

        click(binding.btnCopy)
        assertEquals(output, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("翻译结果已复制到剪贴板", lastToast())
    }

    @Test
    fun emptyInputAndCopyBeforeATranslationOnlyToast() {
        // Three spaces must count as empty input, just as no text would.
        binding.etInput.setText("   ")
        click(binding.btnTranslate)
        assertEquals("请输入要翻译的内容", lastToast())
        assertEquals(placeholder, binding.tvOutput.text)

        click(binding.btnCopy)
        assertEquals("请先进行翻译", lastToast())
        assertFalse(clipboard.hasPrimaryClip())
    }
}
