/*
 * Binds the views of layout activity_my_drawing to typed fields. inflate inflates that layout and
 * passes its root to bind, or callers pass an existing root to bind directly. bind looks up
 * fourteen required views by id in a fixed order. The view found under draw_color_palette is
 * wrapped at once in its own ViewColorPaletteBinding, so callers reach the palette's children
 * through that nested object. If any lookup returns null, bind throws with that id's resource name
 * and no binding is created.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.divyanshu.draw.widget.DrawView;
import com.gdutki.npjt.ixukylkl.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityMyDrawingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to
   * QMUIWindowInsetLayout2.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Holds a ViewColorPaletteBinding built in bind, not the View found under draw_color_palette;
   * that raw View is not stored anywhere on this object.
   */
  @NonNull
  public final ViewColorPaletteBinding drawColorPalette;

  @NonNull
  public final ConstraintLayout drawTools;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageCloseDrawing;

  @NonNull
  public final ImageView imageDrawColor;

  @NonNull
  public final ImageView imageDrawEraser;

  @NonNull
  public final ImageView imageDrawOpacity;

  @NonNull
  public final ImageView imageDrawRedo;

  @NonNull
  public final ImageView imageDrawUndo;

  @NonNull
  public final ImageView imageDrawWidth;

  @NonNull
  public final ImageView imageSendDrawing;

  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekBarWidth;

  /**
   * Private so instances come only from bind, after every required view has been found and the
   * palette view has been wrapped.
   */
  private ActivityMyDrawingBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ViewColorPaletteBinding drawColorPalette, @NonNull ConstraintLayout drawTools,
      @NonNull DrawView drawView, @NonNull FrameLayout fl,
      @NonNull ImageView imageCloseDrawing, @NonNull ImageView imageDrawColor,
      @NonNull ImageView imageDrawEraser, @NonNull ImageView imageDrawOpacity,
      @NonNull ImageView imageDrawRedo, @NonNull ImageView imageDrawUndo,
      @NonNull ImageView imageDrawWidth, @NonNull ImageView imageSendDrawing,
      @NonNull SeekBar seekBarOpacity, @NonNull SeekBar seekBarWidth) {
    this.rootView = rootView;
    this.drawColorPalette = drawColorPalette;
    this.drawTools = drawTools;
    this.drawView = drawView;
    this.fl = fl;
    this.imageCloseDrawing = imageCloseDrawing;
    this.imageDrawColor = imageDrawColor;
    this.imageDrawEraser = imageDrawEraser;
    this.imageDrawOpacity = imageDrawOpacity;
    this.imageDrawRedo = imageDrawRedo;
    this.imageDrawUndo = imageDrawUndo;
    this.imageDrawWidth = imageDrawWidth;
    this.imageSendDrawing = imageSendDrawing;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarWidth = seekBarWidth;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityMyDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params. When attachToParent is true
    // the root is added here by hand, so parent must not be null in that case or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDrawingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break carries the id of the view that was
      // absent. Because the checks stop at the first null, a layout lacking both draw_tools and
      // seekBar_width reports only draw_tools.
      id = R.id.draw_color_palette;
      View drawColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (drawColorPalette == null) {
        break missingId;
      }
      // Called as soon as the palette view passes its null check, ahead of the thirteen lookups
      // that follow.
      ViewColorPaletteBinding binding_drawColorPalette = ViewColorPaletteBinding.bind(drawColorPalette);

      id = R.id.draw_tools;
      ConstraintLayout drawTools = ViewBindings.findChildViewById(rootView, id);
      if (drawTools == null) {
        break missingId;
      }

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image_close_drawing;
      ImageView imageCloseDrawing = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseDrawing == null) {
        break missingId;
      }

      id = R.id.image_draw_color;
      ImageView imageDrawColor = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawColor == null) {
        break missingId;
      }

      id = R.id.image_draw_eraser;
      ImageView imageDrawEraser = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawEraser == null) {
        break missingId;
      }

      id = R.id.image_draw_opacity;
      ImageView imageDrawOpacity = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawOpacity == null) {
        break missingId;
      }

      id = R.id.image_draw_redo;
      ImageView imageDrawRedo = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawRedo == null) {
        break missingId;
      }

      id = R.id.image_draw_undo;
      ImageView imageDrawUndo = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawUndo == null) {
        break missingId;
      }

      id = R.id.image_draw_width;
      ImageView imageDrawWidth = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawWidth == null) {
        break missingId;
      }

      id = R.id.image_send_drawing;
      ImageView imageSendDrawing = ViewBindings.findChildViewById(rootView, id);
      if (imageSendDrawing == null) {
        break missingId;
      }

      id = R.id.seekBar_opacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekBar_width;
      SeekBar seekBarWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWidth == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a QMUIWindowInsetLayout2; another root type
      // would throw a ClassCastException here even though every child was found.
      return new ActivityMyDrawingBinding((QMUIWindowInsetLayout2) rootView, binding_drawColorPalette,
          drawTools, drawView, fl, imageCloseDrawing, imageDrawColor, imageDrawEraser,
          imageDrawOpacity, imageDrawRedo, imageDrawUndo, imageDrawWidth, imageSendDrawing,
          seekBarOpacity, seekBarWidth);
    }
    // Only a break reaches this line; id still holds the last id tried, and getResourceName
    // renders it as a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
