/*
 * Binds the views of layout activity_wallpaper_list to typed fields. inflate inflates that layout
 * and passes its root to bind, or bind runs on an existing root. bind needs seven views, found by
 * id in a fixed order, and throws with the resource name of the first one that is absent. Once
 * built, the binding's references never change.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdutki.npjt.ixukylkl.R;
import com.google.android.material.tabs.TabLayout;
import com.zenreria.zdzq.view.OutlineGradientTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWallpaperListBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a QMUIWindowInsetLayout.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final OutlineGradientTextView titleText;

  /**
   * Typed here as an ImageView although it uses the same topbar id that other bindings type as
   * QMUITopBarLayout, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView topbar;

  @NonNull
  public final RecyclerView wallpaperRecyclerView;

  /**
   * Private so instances exist only after bind has found all seven views.
   */
  private ActivityWallpaperListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView backButton, @NonNull TabLayout categoryTabLayout, @NonNull FrameLayout fl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull OutlineGradientTextView titleText,
      @NonNull ImageView topbar, @NonNull RecyclerView wallpaperRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoryTabLayout = categoryTabLayout;
    this.fl = fl;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.topbar = topbar;
    this.wallpaperRecyclerView = wallpaperRecyclerView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; parent, when given, is used only for layout params. With
    // attachToParent true the root is added manually below, so a null parent then throws a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means a break hands the absent view's id to the code after
      // the block; checks stop at the first absent view.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoryTabLayout;
      TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      OutlineGradientTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topbar;
      ImageView topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.wallpaperRecyclerView;
      RecyclerView wallpaperRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperRecyclerView == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown here.
      return new ActivityWallpaperListBinding((QMUIWindowInsetLayout) rootView, backButton,
          categoryTabLayout, fl, refreshLayout, titleText, topbar, wallpaperRecyclerView);
    }
    // Turns the id left by the break into a package:id/name string, so the message names the
    // layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
