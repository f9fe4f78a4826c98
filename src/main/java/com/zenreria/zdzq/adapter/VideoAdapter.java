/*
 * Shows a list of Videos as item_video rows, each with a title and a Glide-loaded thumbnail. A tap
 * goes to the listener set with setOnVideoClickListener, or opens VideoDetailActivity directly
 * when no listener is set. The context used for both image loading and that fallback is taken from
 * the parent in onCreateViewHolder.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gdutki.npjt.ixukylkl.R;
import com.zenreria.zdzq.activty.VideoDetailActivity;
import com.zenreria.zdzq.entity.Videos;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * Taken from the RecyclerView parent in onCreateViewHolder, so it is set before any bind or
     * click uses it.
     */
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show only after a
     * RecyclerView notify call.
     */
    private List<Videos> videoList;
    private VideoClickListener clickListener;

    public VideoAdapter(List<Videos> videoList) {
        this.videoList = videoList;
    }

    public interface VideoClickListener {
        void onVideoClick(Videos video);
    }

    public void setOnVideoClickListener(VideoClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A set listener takes precedence; the direct start of VideoDetailActivity runs only when none
     * was given.
     */
    private void onItemClick(Videos video, View v) {
        if (clickListener != null) {
            clickListener.onVideoClick(video);
        } else {
            VideoDetailActivity.start(context, video);
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        Videos video = videoList.get(position);
        holder.title.setText(video.getTitle());

        Glide.with(context)
                .load(video.getImg())
                .into(holder.thumbnail);

        // A fresh listener is attached on every bind and captures the item at this position, so a
        // recycled row opens the video it now shows, not an earlier one.
        holder.itemView.setOnClickListener(v -> onItemClick(video, v));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title;

        VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.video_thumbnail);
            title = itemView.findViewById(R.id.video_title);
        }
    }
}
