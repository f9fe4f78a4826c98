/*
 * Binds the views of layout activity_wallpaper_detail to typed fields. inflate inflates the layout
 * and hands its root to bind, and bind may also be called on a root the caller already has. bind
 * looks up eleven required views by id, one after another, and builds the binding only when all
 * are present. On the first null result it stops and throws with that id's resource name, so a
 * partly matching layout never yields a binding.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdutki.npjt.ixukylkl.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityWallpaperDetailBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it typed as QMUIWindowInsetLayout rather than View.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomInfoBar;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final TextView downloadCountText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView resolutionText;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final LinearLayout topActionBar;

  @NonNull
  public final PhotoView wallpaperPhotoView;

  /**
   * Private, so every field is set only from views that bind has already found to be non-null.
   */
  private ActivityWallpaperDetailBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout bottomInfoBar,
      @NonNull ImageView downloadButton, @NonNull TextView downloadCountText,
      @NonNull TextView fileSizeText, @NonNull FrameLayout fl, @NonNull TextView resolutionText,
      @NonNull ImageView shareButton, @NonNull LinearLayout tagsContainer,
      @NonNull LinearLayout topActionBar, @NonNull PhotoView wallpaperPhotoView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomInfoBar = bottomInfoBar;
    this.downloadButton = downloadButton;
    this.downloadCountText = downloadCountText;
    this.fileSizeText = fileSizeText;
    this.fl = fl;
    this.resolutionText = resolutionText;
    this.shareButton = shareButton;
    this.tagsContainer = tagsContainer;
    this.topActionBar = topActionBar;
    this.wallpaperPhotoView = wallpaperPhotoView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards to the three-argument inflate with a null parent and attachToParent false, so the
   * returned root is not attached to anything.
   */
  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent, if given, only shapes the root's layout params.
    // Attaching happens in the next step, so attachToParent true requires a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so when a check breaks out id names exactly that view.
      // With both fileSizeText and tagsContainer absent, the message names fileSizeText because it
      // is checked first.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomInfoBar;
      LinearLayout bottomInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoBar == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadCountText;
      TextView downloadCountText = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountText == null) {
        break missingId;
      }

      id = R.id.fileSizeText;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.resolutionText;
      TextView resolutionText = ViewBindings.findChildViewById(rootView, id);
      if (resolutionText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.topActionBar;
      LinearLayout topActionBar = ViewBindings.findChildViewById(rootView, id);
      if (topActionBar == null) {
        break missingId;
      }

      id = R.id.wallpaperPhotoView;
      PhotoView wallpaperPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPhotoView == null) {
        break missingId;
      }

      // Requires the layout root to be a QMUIWindowInsetLayout; a different root type throws a
      // ClassCastException here after all eleven lookups pass.
      return new ActivityWallpaperDetailBinding((QMUIWindowInsetLayout) rootView, backButton,
          bottomInfoBar, downloadButton, downloadCountText, fileSizeText, fl, resolutionText,
          shareButton, tagsContainer, topActionBar, wallpaperPhotoView);
    }
    // Only a break reaches here. getResourceName gives a package:id/name string, for example one
    // ending in id/downloadButton, which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
