/*
 * Holds the views of the activity_alien_camera layout: its ConstraintLayout root and eight
 * required children. inflate() always inflates unattached, adds the root to the parent itself when
 * asked, and then hands the root to bind(). bind() looks the ids up one at a time and, at the
 * first that is absent, leaves the labeled block and throws a NullPointerException naming that
 * resource. As a result, a binding never exists with a missing view.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdutki.npjt.ixukylkl.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 外星人摄影模块
 */
public final class ActivityAlienCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 广告容器层
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnSaveToGallery;

  @NonNull
  public final Button btnTakePhoto;

  /**
   * 图片预览区
   */
  @NonNull
  public final CardView cvPhotoCard;

  /**
   * Bound to the view with id R.id.fl, not to an id named after the field.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPhotoPreview;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvInstruction;

  /**
   * Private, so instances come only from bind() after every view was found.
   */
  private ActivityAlienCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull Button btnSaveToGallery,
      @NonNull Button btnTakePhoto, @NonNull CardView cvPhotoCard,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivPhotoPreview,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnSaveToGallery = btnSaveToGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.cvPhotoCard = cvPhotoCard;
    this.flContainer = flContainer;
    this.ivPhotoPreview = ivPhotoPreview;
    this.topbar = topbar;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlienCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlienCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; asking to attach
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_alien_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlienCameraBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches the descendants of the root at any depth, but not the root
      // itself.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnSaveToGallery;
      Button btnSaveToGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToGallery == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.cvPhotoCard;
      CardView cvPhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoCard == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivPhotoPreview;
      ImageView ivPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPreview == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type raises
      // ClassCastException here.
      return new ActivityAlienCameraBinding((ConstraintLayout) rootView, bannerView,
          btnSaveToGallery, btnTakePhoto, cvPhotoCard, flContainer, ivPhotoPreview, topbar,
          tvInstruction);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
