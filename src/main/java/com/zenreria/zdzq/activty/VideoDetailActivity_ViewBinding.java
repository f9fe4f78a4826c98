/*
 * Binds the four @BindView fields of VideoDetailActivity by looking up each id under the given
 * source view and casting it to the field's type. Butter Knife's findRequiredViewAsType throws
 * when an id is missing or the view has another type. unbind() is empty, so the fields and the
 * stored target stay set after unbinding.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.gdutki.npjt.ixukylkl.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'recommendRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
