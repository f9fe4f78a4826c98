/*
 * Shows one wallpaper with a banner ad, its resolution, estimated file size, download count and
 * category tags, and lets the user share or save it. The wallpaper arrives as a parcelable intent
 * extra placed by start. initViews reads it, then loads the image, sets up listeners and fills the
 * info panel, in that order. Both display and saving prefer a bundled drawable resource (nonzero
 * imageResId) over a remote URL, so the two paths pick the same source. A successful save
 * increments the held wallpaper's download count and reruns updateInfo, which rebuilds every info
 * field from that shared object.
 */
package com.zenreria.zdzq.activty

import android.widget.LinearLayout

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityWallpaperDetailBinding
import com.zenreria.zdzq.entity.WallpaperModel

import common.ToastUtils

import ext.singleClick
import navigation.StartActivity
import util.ImageUtils
import util.PermissionUtils

class WallpaperDetailActivity: AdActivity<ActivityWallpaperDetailBinding>() {
    
    /**
     * Assigned once in initViews and read by every other method, so nothing that touches it may
     * run before initViews.
     */
    private lateinit var wallpaper: WallpaperModel
    
    companion object {
        /**
         * Only the selected item is sent, not the list; a position at or past the end of the list
         * opens nothing.
         */
        fun start(context: android.content.Context, wallpapers: List<WallpaperModel>, position: Int) {
            if (position < wallpapers.size) {
                StartActivity.start(context, WallpaperDetailActivity::class.java, "extra_wallpaper" to wallpapers[position])
            }
        }
    }
    
    override fun initViews() {
        loadBannerAd(binding.fl)
        // A missing extra falls back to a default WallpaperModel, so this lateinit field is set
        // before any later read.
        wallpaper = intent.getParcelableExtra<WallpaperModel>("extra_wallpaper") ?: WallpaperModel()
        loadImage()
        setupClickListeners()
        updateInfo()
    }

    private fun loadImage() {
        // The resource id takes precedence; if it is 0 and the URL is empty, the view stays blank.
        if (wallpaper.imageResId != 0) {
            binding.wallpaperPhotoView.setImageResource(wallpaper.imageResId)
        } else if (wallpaper.imageUrl.isNotEmpty()) {
            // Glide loads asynchronously and ties the request to this activity's lifecycle.
            com.bumptech.glide.Glide.with(this)
                .load(wallpaper.imageUrl)
                .into(binding.wallpaperPhotoView)
        }
    }
    
    private fun setupClickListeners() {
        binding.backButton.singleClick {
            finish()
        }
        
        binding.shareButton.singleClick {
            shareWallpaper()
        }
        
        binding.downloadButton.singleClick {
            requestStoragePermissionAndDownload()
        }
    }
    
    private fun requestStoragePermissionAndDownload() {
        // The download runs only from onGranted, after the write-storage permission is granted;
        // the permission is passed as the trailing vararg after the named arguments.
        PermissionUtils.request(
            activity = this,
            tip = "请求存储权限:保存壁纸",
            from = "WallpaperDetailActivity_downloadButton",
            onGranted = { downloadWallpaper() },
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }
    
    private fun shareWallpaper() {
        val shareIntent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
            // Shares a fixed text caption only, not the image itself.
            type = "text/plain"
            putExtra(android.content.Intent.EXTRA_TEXT, "外星壁纸")
        }
        startActivity(android.content.Intent.createChooser(shareIntent, "分享壁纸"))
    }
    
    private fun downloadWallpaper() {
        // Same source precedence as loadImage; with neither source, nothing is saved and no toast
        // appears.
        if (wallpaper.imageResId != 0) {
            saveResourceImage(wallpaper.imageResId)
        } else if (wallpaper.imageUrl.isNotEmpty()) {
            downloadAndSaveImage(wallpaper.imageUrl)
        }
    }
    
    private fun saveResourceImage(resourceId: Int) {
        try {
            val bitmap = android.graphics.BitmapFactory.decodeResource(resources, resourceId)
            // decodeResource returns null for an undecodable resource; the !! turns that into an
            // exception caught below, so the user gets the failure toast.
            saveBitmapToAlbum(bitmap!!)
        } catch (e: Exception) {
            ToastUtils.show("保存失败")
        }
    }
    
    private fun downloadAndSaveImage(imageUrl: String) {
        // Decodes the URL into a Bitmap asynchronously; saving happens only when onResourceReady
        // delivers it.
        com.bumptech.glide.Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {
                override fun onResourceReady(
                    resource: android.graphics.Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?
                ) {
                    saveBitmapToAlbum(resource)
                }
                
                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                }
            })
    }
    
    /** Saves the image and tells the user whether that worked. */
    private fun saveBitmapToAlbum(bitmap: android.graphics.Bitmap) {
        try {
            // The activity title plus a millisecond timestamp gives each repeated save a distinct
            // file name.
            val fileName = "${title}_${System.currentTimeMillis()}.jpg"
            // Writes a quality-100 JPEG into the app-specific external files directory.
            ImageUtils.saveBitmap(
                this,
                bitmap,
                android.graphics.Bitmap.CompressFormat.JPEG,
                getExternalFilesDir(null)?.absolutePath ?: "",
                fileName,
                100
            )
            // The count increment and refresh run only if saveBitmap returned without throwing.
            wallpaper.downloadCount++
            updateInfo()
            ToastUtils.show("壁纸已保存到相册")
        } catch (e: Exception) {
            ToastUtils.show("保存失败")
        }
    }
    
    private fun updateInfo() {
        binding.resolutionText.text = getResolutionText()
        binding.fileSizeText.text = getFileSizeText()
        binding.downloadCountText.text = formatDownloadCount(wallpaper.downloadCount)
        setupTags()
    }
    
    private fun getResolutionText(): String {
        return if (wallpaper.imageResId != 0) {
            try {
                val options = android.graphics.BitmapFactory.Options()
                // With inJustDecodeBounds the decode fills only outWidth and outHeight and
                // allocates no pixels.
                options.inJustDecodeBounds = true
                android.graphics.BitmapFactory.decodeResource(resources, wallpaper.imageResId, options)
                "${options.outWidth}x${options.outHeight}"
            } catch (e: Exception) {
                // Any decode error falls back to the model's stored resolution; URL-based
                // wallpapers always use it.
                wallpaper.resolution
            }
        } else {
            wallpaper.resolution
        }
    }
    
    private fun getFileSizeText(): String {
        return if (wallpaper.imageResId != 0) {
            try {
                val options = android.graphics.BitmapFactory.Options()
                options.inJustDecodeBounds = true
                android.graphics.BitmapFactory.decodeResource(resources, wallpaper.imageResId, options)
                val width = options.outWidth
                val height = options.outHeight
                // Rough estimate of the compressed size from the decoded dimensions
                val estimatedSize = (width * height * 4L * 0.8 * 0.1).toLong()
                
                // Example for 1080x1920: 2,073,600 pixels × 4 × 0.8 × 0.1 = 663,552 bytes. That is
                // under 1 MiB, so 663,552 / 1024 gives "648KB". The factors amount to 0.32 bytes
                // per pixel, and both units truncate, so 1.9 MiB shows as "1MB".
                if (estimatedSize < 1024 * 1024) {
                    "${(estimatedSize / 1024.0).toInt()}KB"
                } else {
                    "${(estimatedSize / (1024.0 * 1024.0)).toInt()}MB"
                }
            } catch (e: Exception) {
                wallpaper.fileSize
            }
        } else {
            wallpaper.fileSize
        }
    }
    
    /**
     * Truncates rather than rounds: 1,500 gives "1k", 999,999 gives "999k", and 2,500,000 gives
     * "2M".
     */
    private fun formatDownloadCount(count: Int): String {
        return when {
            count >= 1000000 -> "${count / 1000000}M"
            count >= 1000 -> "${count / 1000}k"
            else -> count.toString()
        }
    }
    
    private fun setupTags() {
        // Clearing first matters because updateInfo reruns after every save; without it, each save
        // would append another set of tags.
        binding.tagsContainer.removeAllViews()
        
        // Any category other than 0, 1 or 2 gets the fallback tag set.
        val tags = when (wallpaper.category) {
            0 -> listOf("外星人", "科幻", "神秘", "异星")
            1 -> listOf("星球", "宇宙", "风景", "奇观")
            2 -> listOf("飞船", "科技", "星际", "太空")
            else -> listOf("混合", "特殊", "未知", "奇异")
        }
        
        tags.forEachIndexed { index, tag ->
            val tagView = android.widget.TextView(this).apply {
                text = tag
                setTextColor(resources.getColor(com.doris.media.picker.R.color.white, null))
                textSize = 10f
                setPadding(
                    resources.getDimensionPixelSize(com.space.wallpaper.app.R.dimen.dp_12),
                    resources.getDimensionPixelSize(com.space.wallpaper.app.R.dimen.dp_4),
                    resources.getDimensionPixelSize(com.space.wallpaper.app.R.dimen.dp_12),
                    resources.getDimensionPixelSize(com.space.wallpaper.app.R.dimen.dp_4)
                )
                background = resources.getDrawable(com.space.wallpaper.app.R.drawable.tag_background, null)
                
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Only tags after the first get a dp_8 start margin, so the spacing falls between
                // tags and not before the row.
                if (index > 0) {
                    layoutParams.marginStart = resources.getDimensionPixelSize(com.space.wallpaper.app.R.dimen.dp_8)
                }
                this.layoutParams = layoutParams
            }
            binding.tagsContainer.addView(tagView)
        }
    }
}
