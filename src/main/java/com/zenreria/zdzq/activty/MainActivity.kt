/*
 * Builds the launcher screen on top of AdActivity. Four buttons each open a tool screen through a
 * debounced click. A list shows stored videos, and tapping a row opens that video's detail page.
 * Two ad slots are filled through the base class.
 */
package com.zenreria.zdzq.activty

import androidx.recyclerview.widget.LinearLayoutManager
import com.gdutki.npjt.ixukylkl.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.Tab3Adapter
import com.zenreria.zdzq.databinding.ActivityMainBinding
import com.zenreria.zdzq.entity.Videos
import ext.singleClick
import org.litepal.LitePal

/**
 * The launcher screen: an entry for each tool, and the list of videos.
 */
class MainActivity : AdActivity<ActivityMainBinding>() {

    override fun initViews() {
        // The close callback of this ad is the base class's onAdClosed, which this screen leaves
        // as the empty default.
        loadAd(binding.fl)
        binding.topbar.setTitle(R.string.app_name)
        binding.btnFortune.singleClick { AlienFortuneActivity.start(this) }
        binding.btnTranslator.singleClick { AlienTranslatorActivity.start(this) }
        binding.btnShooter.singleClick { AlienShooterActivity.launch(this) }
        binding.btnWallpaper.singleClick {
            WallpaperListActivity.launch(this, 0, getString(R.string.wallpaper_alien))
        }

        val adapter = Tab3Adapter()
        binding.videoList.layoutManager = LinearLayoutManager(this)
        binding.videoList.adapter = adapter
        // LitePal reads at most 100 rows of the videos table in ascending id order. The table is
        // read once, here, so rows added later show only on the next launch; an empty table gives
        // an empty list.
        adapter.setList(LitePal.limit(100).order("id").find(Videos::class.java))
        adapter.setOnItemClickListener { _, _, position ->
            VideoDetailActivity.start(this, adapter.getItem(position))
        }
        loadBannerAd(binding.bannerView)
    }
}
