/*
 * Shows a two-column grid of wallpapers of one category, read page by page from the LitePal table
 * wall, with tabs to switch category and pull-to-refresh and load-more to reload or extend the
 * list. loadWallpapers posts the work to the view. queryWallpapers turns cursor rows into models
 * with estimated size and view counts, and the result either replaces or extends both wallpapers
 * and the adapter. Each page then starts a coroutine on lookupScope that makes HTTP requests per
 * image and, on the main thread, writes the resolution and size into the shared models and
 * refreshes that adapter row. category and page are state shared by the tab, refresh and load-more
 * handlers, which set them before calling loadWallpapers.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.WallpaperAdapter
import com.zenreria.zdzq.databinding.ActivityWallpaperListBinding
import com.zenreria.zdzq.entity.WallpaperModel
import ext.singleClick
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.StartActivity
import org.litepal.LitePal

class WallpaperListActivity : AdActivity<ActivityWallpaperListBinding>() {

    /**
     * Index into categoryNames and the type value matched by the query; set from the intent extra
     * and by tab selection.
     */
    private var category = 0
    private val categoryNames = listOf("外星人壁纸", "外星球壁纸", "外星飞船壁纸")
    /**
     * 1-based page number; reset to 1 on refresh or tab change, and incremented before a
     * load-more.
     */
    private var page = 1
    private val pageSize = 20

    // 本地缓存壁纸数据
    private val wallpapers = mutableListOf<WallpaperModel>()

    private lateinit var adapter: WallpaperAdapter

    // Runs the image lookups; a refresh cancels those of the rows it replaces, leaving cancels all.
    private val lookupScope = CoroutineScope(Dispatchers.IO)

    /**
     * Display strings gathered for one image by fetchImageInfo, or the fixed fallback values.
     */
    private data class ImageInfo(
        val resolution: String,
        val fileSize: String
    )

    /**
     * Uses 1024-based units and truncates: 1536 bytes gives 1KB, and 5,500,000 bytes gives 5MB
     * (5.24 truncated).
     */
    private fun formatSize(bytes: Long): String {
        return when {
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> "${(bytes / 1024.0).toInt()}KB"
            else -> "${(bytes / (1024.0 * 1024.0)).toInt()}MB"
        }
    }

    /**
     * Produces a made-up size in KB rather than one read from the image: a base per type, shrunk
     * by page and by position, then scaled by a random factor. For type 0, page 3, index 4 it is
     * 1500 × 0.8 × 0.8 × r, with r in [0.7, 1.3), so 672 to about 1247. The result never drops
     * below 100.
     */
    private fun estimateFileSizeKb(page: Int, index: Int, type: Int): Int {
        val baseSize = when (type) {
            0 -> 1500
            1 -> 1200
            2 -> 1000
            else -> 800
        }

        // 模拟不同的因素
        val pageFactor = maxOf(0.3, 1.0 - ((page - 1) * 0.1))
        // The page factor bottoms out at 0.3 from page 8 on, and this one at 0.2 from index 16 on.
        val indexFactor = maxOf(0.2, 1.0 - (index * 0.05))

        // 随机变化
        val random = Random()
        val randomVariation = random.nextDouble() * 0.6 + 0.7 // 0.7-1.3的随机波动

        // 计算最终大小
        val size = (baseSize * pageFactor * indexFactor * randomVariation).toInt()
        return maxOf(100, size) // 最小100KB
    }

    /**
     * Also invented: 3 to 8 views per KB, shrunk by page and index, then scaled by 0.8 to 1.2,
     * with anything under 1000 raised to 1000. For 1000 KB on page 1 at index 0 this gives 2400 to
     * 9600.
     */
    private fun estimateViewCount(fileSizeKb: Int, page: Int, index: Int): Int {
        val baseViews = fileSizeKb * (java.util.Random().nextDouble() * 5.0 + 3.0)

        // 越靠前浏览量越高
        val pageFactor = maxOf(0.5, 1.0 - ((page - 1) * 0.08))
        val indexFactor = maxOf(0.3, 1.0 - (index * 0.03))

        val views = (baseViews * pageFactor * indexFactor).toInt()
        
        // 添加一些随机性
        val randomVariation = java.util.Random().nextDouble() * 0.4 + 0.8 // 0.8-1.2
        
        return maxOf(1000, (views * randomVariation).toInt())
    }

    /**
     * Sends a HEAD request for the size, then calls fetchImageSize, which makes a second request
     * for the dimensions. A non-200 status or any exception returns the fallback ImageInfo, so
     * callers get no exception from here.
     */
    private suspend fun fetchImageInfo(imageUrl: String): ImageInfo {
        return withContext(Dispatchers.IO) {
            try {
                val url = java.net.URL(imageUrl)
                val connection = url.openConnection() as java.net.HttpURLConnection
                connection.requestMethod = "HEAD"
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                
                if (connection.responseCode == java.net.HttpURLConnection.HTTP_OK) {
                    // contentLength is -1 when the server sends no length, and formatSize then
                    // renders it as -1B.
                    val fileSize = connection.contentLength.toLong()
                    val formattedSize = formatSize(fileSize)
                    
                    // 获取图片尺寸
                    val size = fetchImageSize(imageUrl)
                    val resolution = "${size.first}x${size.second}"
                    
                    ImageInfo(resolution, formattedSize)
                } else {
                    ImageInfo("1920x1080", "2.5MB") // 默认值
                }
            } catch (e: Exception) {
                Log.e("WallpaperListActivity", "获取图片信息失败: $imageUrl", e)
                ImageInfo("1920x1080", "2.5MB") // 默认值
            }
        }
    }

    /**
     * Opens a GET stream and decodes it with inJustDecodeBounds, which reads only the header to
     * fill outWidth and outHeight without allocating a bitmap. If the data cannot be decoded, both
     * fields are -1. Any exception gives (1920, 1080).
     */
    private suspend fun fetchImageSize(imageUrl: String): Pair<Int, Int> {
        return withContext(Dispatchers.IO) {
            try {
                val url = java.net.URL(imageUrl)
                val connection = url.openConnection() as java.net.HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                
                val inputStream = connection.inputStream
                val options = android.graphics.BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                android.graphics.BitmapFactory.decodeStream(inputStream, null, options)
                inputStream.close()
                
                Pair(options.outWidth, options.outHeight)
            } catch (e: Exception) {
                Log.e("WallpaperListActivity", "获取图片尺寸失败: $imageUrl", e)
                Pair(1920, 1080) // 默认值
            }
        }
    }

    /**
     * postDelayed runs the block on the main thread after the delay, so the query, the list
     * changes and the adapter calls all happen there.
     */
    private fun loadWallpapers(isRefresh: Boolean) {
        // 刷新时立即加载，加载更多时延迟500毫秒
        val delay = if (isRefresh) 0L else 500L
        
        binding.root.postDelayed({
            // Cancelling before the query keeps earlier lookups from writing into rows that are
            // about to be replaced. The new page's lookup is launched afterwards, inside
            // queryWallpapers.
            if (isRefresh) lookupScope.coroutineContext.cancelChildren()
            val newWallpapers = queryWallpapers(category, page, pageSize)
            
            if (isRefresh) {
                wallpapers.clear()
                wallpapers.addAll(newWallpapers)
                // On refresh the adapter gets the whole local list; on append it gets only the new
                // rows.
                adapter.replaceWallpapers(wallpapers)
            } else {
                wallpapers.addAll(newWallpapers)
                adapter.appendWallpapers(newWallpapers)
            }
        }, delay)
    }

    /**
     * Queries synchronously on the calling thread. It returns an empty list when the cursor is
     * null or the page lies past the end, and the lookup launched for an empty list does nothing.
     */
    private fun queryWallpapers(category: Int, page: Int, pageSize: Int): List<WallpaperModel> {
        val wallList = mutableListOf<WallpaperModel>()
        // The page's first row, in the table and in the adapter alike.
        val offset = (page - 1) * pageSize
        
        // 查询数据库
        val cursor = LitePal.findBySQL(
            "SELECT id, img, type FROM wall WHERE type=? LIMIT ? OFFSET ?",
            category.toString(),
            pageSize.toString(),
            offset.toString()
        )
        
        // 将查询结果转换为WallpaperModel
        cursor?.let {
            // index is the row's position within this page, and the estimates use it so that
            // earlier rows get larger values.
            var index = 0
            while (it.moveToNext()) {
                val id = it.getLong(it.getColumnIndexOrThrow("id"))
                val imageUrl = it.getString(it.getColumnIndexOrThrow("img"))
                val type = it.getInt(it.getColumnIndexOrThrow("type"))
                
                val fileSizeKb = estimateFileSizeKb(page, index, type)
                val views = estimateViewCount(fileSizeKb, page, index)
                
                // The row's type column goes into category, while type is fixed at 0. resolution
                // and fileSize start as placeholders that the lookup overwrites.
                wallList.add(
                    WallpaperModel(
                        id = id,
                        imageUrl = imageUrl,
                        type = 0,
                        category = type,
                        fileSizeKb = fileSizeKb,
                        views = views,
                        resolution = "1920x1080", // 默认值
                        fileSize = "2.5MB" // 默认值
                    )
                )
                index++
            }
            it.close()
        }
        
        // 异步获取图片信息
        lookupScope.launch {
            // Images are looked up one after another, not in parallel, and each result is applied
            // as soon as it arrives. offset + i is the row's adapter position: page 3, i 5 gives
            // 45.
            wallList.forEachIndexed { i, wallpaper ->
                try {
                    val info = fetchImageInfo(wallpaper.imageUrl)
                    // Models and the adapter are touched only on the main thread, the same thread
                    // that fills and replaces the list.
                    withContext(Dispatchers.Main) {
                        wallpaper.resolution = info.resolution
                        wallpaper.fileSize = info.fileSize
                        adapter.notifyItemChanged(offset + i)
                    }
                } catch (e: Exception) {
                    Log.e("WallpaperListActivity", "获取图片信息失败: ${wallpaper.imageUrl}", e)
                }
            }
        }
        
        return wallList
    }

    /**
     * Tabs are added before the listener is attached, so selecting the initial tab does not
     * trigger a load; initViews makes the first load itself.
     */
    private fun setupTabs() {
        categoryNames.forEach { name ->
            binding.categoryTabLayout.addTab(binding.categoryTabLayout.newTab().setText(name))
        }
        
        // getTabAt returns null for an index outside the three tabs, which leaves the default
        // selection.
        binding.categoryTabLayout.getTabAt(category)?.select()
        
        binding.categoryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a change of tab reloads; reselecting the current tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    category = it.position
                    page = 1
                    loadWallpapers(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupRecyclerView() {
        adapter = WallpaperAdapter()
        binding.wallpaperRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.wallpaperRecyclerView.adapter = adapter
        
        // The detail screen receives the whole local list and the tapped position, so wallpapers
        // must stay in step with the adapter.
        adapter.setClickListener { _, position ->
            WallpaperDetailActivity.start(this, wallpapers, position)
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadWallpapers(true)
            // The indicator ends after 1000 ms, independent of when the posted load actually runs.
            it.finishRefresh(1000)
        }
        
        binding.refreshLayout.setOnLoadMoreListener {
            // page is advanced before loading, so the query's offset moves on by pageSize rows.
            page++
            loadWallpapers(false)
            it.finishLoadMore(1000)
        }
    }

    /**
     * The order matters: the adapter must exist before any load calls it, and category must be
     * read before setupTabs selects its tab.
     */
    override fun initViews() {
        loadAd(binding.fl)
        
        // 获取传入参数
        category = intent.getIntExtra("extra_category", 0)
        // categoryNames[category] throws if the extra lies outside 0..2 and no name is passed.
        val categoryName = intent.getStringExtra("extra_category_name") ?: categoryNames[category]
        
        binding.titleText.text = categoryName
        binding.backButton.singleClick { finish() }
        
        setupRecyclerView()
        setupTabs()
        setupRefresh()
        loadWallpapers(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        lookupScope.cancel()
    }

    companion object {
        /**
         * Passes the extras that initViews reads back under the same keys.
         */
        fun launch(context: Context, category: Int, categoryName: String) {
            StartActivity.start(
                context,
                WallpaperListActivity::class.java,
                "extra_category" to category,
                "extra_category_name" to categoryName
            )
        }
    }
}
