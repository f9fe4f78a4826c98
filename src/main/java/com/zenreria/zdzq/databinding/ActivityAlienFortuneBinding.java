/*
 * Holds the views of the activity_alien_fortune layout: a ConstraintLayout root and thirteen
 * required children, each snake_case layout id mapped to a camelCase field, such as btn_copy to
 * btnCopy. Callers either inflate the layout through inflate(), which then calls bind(), or pass
 * an already inflated root straight to bind(). bind() checks the ids in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names it. Every field is final and set
 * once in the constructor, so after binding the views can be used without null checks.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdutki.npjt.ixukylkl.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 外星人运势模块
 */
public final class ActivityAlienFortuneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 广告容器层
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnDraw;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnShare;

  /**
   * Bound to the view with id R.id.fl; the field name does not follow that id.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAlien;

  /**
   * Found by its own id, like every other view here, regardless of whether the buttons sit inside
   * it.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the call at the end of bind. Several parameters share a type,
   * such as four Buttons and four TextViews, so a swapped argument would still compile but wire
   * the wrong view.
   */
  private ActivityAlienFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull Button btnCopy, @NonNull Button btnDraw,
      @NonNull Button btnReset, @NonNull Button btnShare, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivAlien, @NonNull LinearLayout llButtons,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvDescription,
      @NonNull TextView tvResult, @NonNull TextView tvResultLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnCopy = btnCopy;
    this.btnDraw = btnDraw;
    this.btnReset = btnReset;
    this.btnShare = btnShare;
    this.flContainer = flContainer;
    this.ivAlien = ivAlien;
    this.llButtons = llButtons;
    this.topbar = topbar;
    this.tvDescription = tvDescription;
    this.tvResult = tvResult;
    this.tvResultLabel = tvResultLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlienFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlienFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that attaching stays under this method's control; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_alien_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlienFortuneBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the exception after the block reports the first
    // missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and every later lookup.
    missingId: {
      id = R.id.bannerView;
      // The lookup descends through the whole hierarchy below rootView, so nesting depth in the
      // layout does not matter.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_draw;
      Button btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_alien;
      ImageView ivAlien = ViewBindings.findChildViewById(rootView, id);
      if (ivAlien == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_label;
      TextView tvResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a ConstraintLayout
      // raises ClassCastException here.
      return new ActivityAlienFortuneBinding((ConstraintLayout) rootView, bannerView, btnCopy,
          btnDraw, btnReset, btnShare, flContainer, ivAlien, llButtons, topbar, tvDescription,
          tvResult, tvResultLabel, tvTitle);
    }
    // Only reached through a break; the id left over from the last lookup is converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
