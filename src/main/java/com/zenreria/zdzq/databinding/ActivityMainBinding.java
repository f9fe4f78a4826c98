/*
 * Binds the launcher layout. inflate builds the view tree from activity_main, and bind looks up
 * each of the eight required child views by id. bind hands those views to the private constructor,
 * so callers reach them as final fields. The first lookup that finds nothing stops the search and
 * throws a NullPointerException naming that id's resource, so a binding is only built when every
 * view is present.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gdutki.npjt.ixukylkl.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * 启动页
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnFortune;

  @NonNull
  public final Button btnShooter;

  @NonNull
  public final Button btnTranslator;

  @NonNull
  public final Button btnWallpaper;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final RecyclerView videoList;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull Button btnFortune, @NonNull Button btnShooter, @NonNull Button btnTranslator,
      @NonNull Button btnWallpaper, @NonNull FrameLayout fl, @NonNull QMUITopBarLayout topbar,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnFortune = btnFortune;
    this.btnShooter = btnShooter;
    this.btnTranslator = btnTranslator;
    this.btnWallpaper = btnWallpaper;
    this.fl = fl;
    this.topbar = topbar;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller sets it as content or adds
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The root is added by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error below, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_fortune;
      Button btnFortune = ViewBindings.findChildViewById(rootView, id);
      if (btnFortune == null) {
        break missingId;
      }

      id = R.id.btn_shooter;
      Button btnShooter = ViewBindings.findChildViewById(rootView, id);
      if (btnShooter == null) {
        break missingId;
      }

      id = R.id.btn_translator;
      Button btnTranslator = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslator == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper;
      Button btnWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaper == null) {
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

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityMainBinding((LinearLayout) rootView, bannerView, btnFortune, btnShooter,
          btnTranslator, btnWallpaper, fl, topbar, videoList);
    }
    // Example: if video_list is absent, every earlier lookup succeeds, id is R.id.video_list, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
