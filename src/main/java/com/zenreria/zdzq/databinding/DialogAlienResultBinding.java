/*
 * Holds typed references to the image and info text views of an inflated dialog layout. Both
 * inflate methods route through bind, which looks up each child by ID in order and either builds
 * the immutable holder or throws naming the first absent ID.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdutki.npjt.ixukylkl.R;

public final class DialogAlienResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlienResult;

  @NonNull
  public final TextView tvAlienInfo;

  private DialogAlienResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlienResult, @NonNull TextView tvAlienInfo) {
    this.rootView = rootView;
    this.ivAlienResult = ivAlienResult;
    this.tvAlienInfo = tvAlienInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlienResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlienResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params; attaching happens separately because
    // inflating with attach set would return the parent, not the new root.
    View root = inflater.inflate(R.layout.dialog_alien_result, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlienResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out with id still holding that view's ID, which the code after the
    // block turns into a resource name for the message.
    missingId: {
      id = R.id.ivAlienResult;
      ImageView ivAlienResult = ViewBindings.findChildViewById(rootView, id);
      if (ivAlienResult == null) {
        break missingId;
      }

      id = R.id.tvAlienInfo;
      TextView tvAlienInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlienInfo == null) {
        break missingId;
      }

      return new DialogAlienResultBinding((LinearLayout) rootView, ivAlienResult, tvAlienInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
