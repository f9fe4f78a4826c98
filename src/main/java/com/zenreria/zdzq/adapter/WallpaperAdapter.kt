/*
 * Shows wallpaper rows in a RecyclerView from a private list. replaceWallpapers swaps that list
 * whole, and appendWallpapers extends it at the end. Each bound row shows either the built-in
 * image or the address loaded with Glide, along with the resolution and two counts. A tap hands
 * the row's model and its current position to the listener given to setClickListener; with no
 * listener set, taps do nothing.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenreria.zdzq.databinding.ItemWallpaperBinding
import com.zenreria.zdzq.entity.WallpaperModel

/**
 * The wallpaper grid. It keeps its own copy of the rows, so the caller's list can change without
 * showing a row twice.
 */
class WallpaperAdapter : RecyclerView.Adapter<WallpaperAdapter.ViewHolder>() {

    private val wallpapers = mutableListOf<WallpaperModel>()
    private var clickListener: ((WallpaperModel, Int) -> Unit)? = null

    fun setClickListener(listener: (WallpaperModel, Int) -> Unit) {
        clickListener = listener
    }

    /**
     * Every row may differ after a swap, so the whole data set is reported changed rather than a
     * range.
     */
    fun replaceWallpapers(list: List<WallpaperModel>) {
        wallpapers.clear()
        wallpapers.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the new tail is announced. Example: with 20 rows held and 10 appended, start is 20 and
     * rows 20 to 29 are reported inserted, so existing rows are not rebound.
     */
    fun appendWallpapers(list: List<WallpaperModel>) {
        val start = wallpapers.size
        wallpapers.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = wallpapers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wallpaper = wallpapers[position]
        val binding = holder.binding
        // The built-in image comes first, then the address, as on the detail page.
        if (wallpaper.imageResId != 0) {
            binding.wallpaperImage.setImageResource(wallpaper.imageResId)
        } else {
            Glide.with(binding.wallpaperImage).load(wallpaper.imageUrl).into(binding.wallpaperImage)
        }
        binding.resolutionText.text = wallpaper.resolution
        binding.viewCountText.text = "浏览 ${wallpaper.views}"
        binding.downloadCountText.text = "下载 ${wallpaper.downloadCount}"
        binding.root.setOnClickListener {
            // The position is read at tap time, not captured at bind time, because the holder can
            // move or be rebound. NO_POSITION, as for a row being removed, drops the tap.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) clickListener?.invoke(wallpapers[index], index)
        }
    }

    class ViewHolder(val binding: ItemWallpaperBinding) : RecyclerView.ViewHolder(binding.root)
}
