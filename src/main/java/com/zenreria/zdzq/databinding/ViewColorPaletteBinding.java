/*
 * Binds a palette layout that holds seven color swatch images, exposing each swatch and the root
 * container as typed fields. Inflation under or apart from a parent always ends in bind, which
 * first takes the root itself as layout, then looks up the swatches by ID from black to yellow.
 * The holder is only built once every swatch is found; otherwise bind throws naming the first
 * absent ID.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdutki.npjt.ixukylkl.R;

public final class ViewColorPaletteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imageColorBlack;

  @NonNull
  public final ImageView imageColorBlue;

  @NonNull
  public final ImageView imageColorBrown;

  @NonNull
  public final ImageView imageColorGreen;

  @NonNull
  public final ImageView imageColorPink;

  @NonNull
  public final ImageView imageColorRed;

  @NonNull
  public final ImageView imageColorYellow;

  private ViewColorPaletteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imageColorBlack, @NonNull ImageView imageColorBlue,
      @NonNull ImageView imageColorBrown, @NonNull ImageView imageColorGreen,
      @NonNull ImageView imageColorPink, @NonNull ImageView imageColorRed,
      @NonNull ImageView imageColorYellow) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageColorBlack = imageColorBlack;
    this.imageColorBlue = imageColorBlue;
    this.imageColorBrown = imageColorBrown;
    this.imageColorGreen = imageColorGreen;
    this.imageColorPink = imageColorPink;
    this.imageColorRed = imageColorRed;
    this.imageColorYellow = imageColorYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it, not the parent, is returned; parent only supplies
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_color_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorPaletteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root is the layout, so it needs no lookup and cannot be reported missing; this cast
      // throws ClassCastException before any swatch is checked if the root is another type.
      LinearLayout layout = (LinearLayout) rootView;

      // Swatches are checked in this fixed order, so with red and yellow both absent the break
      // happens at red and only R.id.image_color_red is reported.
      id = R.id.image_color_black;
      ImageView imageColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (imageColorBlack == null) {
        break missingId;
      }

      id = R.id.image_color_blue;
      ImageView imageColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageColorBlue == null) {
        break missingId;
      }

      id = R.id.image_color_brown;
      ImageView imageColorBrown = ViewBindings.findChildViewById(rootView, id);
      if (imageColorBrown == null) {
        break missingId;
      }

      id = R.id.image_color_green;
      ImageView imageColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (imageColorGreen == null) {
        break missingId;
      }

      id = R.id.image_color_pink;
      ImageView imageColorPink = ViewBindings.findChildViewById(rootView, id);
      if (imageColorPink == null) {
        break missingId;
      }

      id = R.id.image_color_red;
      ImageView imageColorRed = ViewBindings.findChildViewById(rootView, id);
      if (imageColorRed == null) {
        break missingId;
      }

      id = R.id.image_color_yellow;
      ImageView imageColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (imageColorYellow == null) {
        break missingId;
      }

      return new ViewColorPaletteBinding((LinearLayout) rootView, layout, imageColorBlack,
          imageColorBlue, imageColorBrown, imageColorGreen, imageColorPink, imageColorRed,
          imageColorYellow);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
