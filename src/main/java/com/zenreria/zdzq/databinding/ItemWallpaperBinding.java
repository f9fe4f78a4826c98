/*
 * Exposes the three count and resolution text views and the image of an inflated wallpaper card as
 * typed fields. Both inflate overloads end in bind, which finds the four children by ID one after
 * another; only when all four are present is the holder built around the CardView root. The fields
 * are final, so a binding refers to the same views for its whole life.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdutki.npjt.ixukylkl.R;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView downloadCountText;

  @NonNull
  public final TextView resolutionText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final ImageView wallpaperImage;

  private ItemWallpaperBinding(@NonNull CardView rootView,
      @NonNull TextView downloadCountText, @NonNull TextView resolutionText,
      @NonNull TextView viewCountText, @NonNull ImageView wallpaperImage) {
    this.rootView = rootView;
    this.downloadCountText = downloadCountText;
    this.resolutionText = resolutionText;
    this.viewCountText = viewCountText;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps the card as the returned root while still taking layout
    // params from parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookup order sets which ID is reported when several are absent: with both viewCountText
    // and wallpaperImage missing, id is R.id.viewCountText when the break fires.
    missingId: {
      id = R.id.downloadCountText;
      TextView downloadCountText = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountText == null) {
        break missingId;
      }

      id = R.id.resolutionText;
      TextView resolutionText = ViewBindings.findChildViewById(rootView, id);
      if (resolutionText == null) {
        break missingId;
      }

      id = R.id.viewCountText;
      TextView viewCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewCountText == null) {
        break missingId;
      }

      id = R.id.wallpaperImage;
      ImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemWallpaperBinding((CardView) rootView, downloadCountText, resolutionText,
          viewCountText, wallpaperImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
