/*
 * Binds the views of layout activity_alien_translator to typed, final fields. An instance comes
 * either from inflate, which inflates that layout and hands its root to bind, or from calling bind
 * on a root view the caller already holds. bind looks up ten required views by id under the root
 * and builds the binding only when every one is found. Otherwise it throws with the resource name
 * of the first id that was not found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdutki.npjt.ixukylkl.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityAlienTranslatorBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInputLabel;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvOutputLabel;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before this runs.
   */
  private ActivityAlienTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull Button btnCopy, @NonNull Button btnTranslate,
      @NonNull EditText etInput, @NonNull FrameLayout fl, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvDescription, @NonNull TextView tvInputLabel, @NonNull TextView tvOutput,
      @NonNull TextView tvOutputLabel) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnCopy = btnCopy;
    this.btnTranslate = btnTranslate;
    this.etInput = etInput;
    this.fl = fl;
    this.topbar = topbar;
    this.tvDescription = tvDescription;
    this.tvInputLabel = tvInputLabel;
    this.tvOutput = tvOutput;
    this.tvOutputLabel = tvOutputLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root is built without a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAlienTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlienTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved, and attach is always
    // false here; the root is added by hand below instead. attachToParent true therefore needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_alien_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlienTranslatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was absent;
      // lookups run in this fixed order, so if several views are absent only the earliest is
      // reported.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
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

      id = R.id.tv_input_label;
      TextView tvInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLabel == null) {
        break missingId;
      }

      id = R.id.tv_output;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tv_output_label;
      TextView tvOutputLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, after all ten lookups have passed.
      return new ActivityAlienTranslatorBinding((ConstraintLayout) rootView, bannerView, btnCopy,
          btnTranslate, etInput, fl, topbar, tvDescription, tvInputLabel, tvOutput, tvOutputLabel);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/btn_copy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
