/*
 * Binds the views of layout activity_video_detail to typed fields. inflate inflates the layout and
 * calls bind on its root, and bind can also be used on an existing root. bind requires five views,
 * looked up by id in a fixed order, and throws with the first absent id's resource name if any
 * lookup returns null.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdutki.npjt.ixukylkl.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Private, returned by getRoot as a LinearLayout, the root type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final NiceVideoPlayer videoPlayer;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout fl,
      @NonNull RecyclerView recommendRecyclerView, @NonNull QMUITopBarLayout topbar,
      @NonNull NiceVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.fl = fl;
    this.recommendRecyclerView = recommendRecyclerView;
    this.topbar = topbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches manually below, so attachToParent true with a
    // null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A break at any check below leaves id set to the view that was absent, so only the first
      // absent one in this order is reported.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_view;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      NiceVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // here.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, bannerView, fl,
          recommendRecyclerView, topbar, videoPlayer);
    }
    // Converts the int id into a package:id/name string, e.g. one ending in id/video_player, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
