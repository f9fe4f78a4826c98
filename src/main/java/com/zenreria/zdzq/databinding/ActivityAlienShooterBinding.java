/*
 * Holds the views of the activity_alien_shooter layout: a ConstraintLayout root and thirteen
 * required children. These are five buttons, the frame layouts bannerView, fl and game_area, the
 * ll_controls row, the top bar, and three text views. inflate() inflates the layout unattached,
 * attaches it to the parent only when asked, and passes the root to bind(). bind() resolves each
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so no
 * partial binding is ever returned.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * 外星人射击模块
 */
public final class ActivityAlienShooterBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 广告容器层
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnPauseGame;

  @NonNull
  public final Button btnResetGame;

  @NonNull
  public final Button btnShareScore;

  @NonNull
  public final Button btnShoot;

  @NonNull
  public final Button btnStartGame;

  /**
   * Bound to the view with id R.id.fl rather than an id matching the field name.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Found by the id game_area; like every field here it is assigned once and never reassigned.
   */
  @NonNull
  public final FrameLayout gameArea;

  /**
   * 控制按钮
   */
  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, not name, and five of them are Buttons. Keeping this order
   * in step with the call at the end of bind keeps each field pointing at its own view.
   */
  private ActivityAlienShooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull Button btnPauseGame,
      @NonNull Button btnResetGame, @NonNull Button btnShareScore, @NonNull Button btnShoot,
      @NonNull Button btnStartGame, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout gameArea, @NonNull LinearLayout llControls,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvDescription,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnPauseGame = btnPauseGame;
    this.btnResetGame = btnResetGame;
    this.btnShareScore = btnShareScore;
    this.btnShoot = btnShoot;
    this.btnStartGame = btnStartGame;
    this.flContainer = flContainer;
    this.gameArea = gameArea;
    this.llControls = llControls;
    this.topbar = topbar;
    this.tvDescription = tvDescription;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlienShooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlienShooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching separate from inflating; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_alien_shooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlienShooterBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it still holds the id that came back
    // null.
    int id;
    // Each null lookup breaks out here, so lookups after the first missing view are never
    // attempted and the constructor never runs.
    missingId: {
      id = R.id.bannerView;
      // The search covers every descendant of rootView at any depth, but not rootView itself.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_pause_game;
      Button btnPauseGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseGame == null) {
        break missingId;
      }

      id = R.id.btn_reset_game;
      Button btnResetGame = ViewBindings.findChildViewById(rootView, id);
      if (btnResetGame == null) {
        break missingId;
      }

      id = R.id.btn_share_score;
      Button btnShareScore = ViewBindings.findChildViewById(rootView, id);
      if (btnShareScore == null) {
        break missingId;
      }

      id = R.id.btn_shoot;
      Button btnShoot = ViewBindings.findChildViewById(rootView, id);
      if (btnShoot == null) {
        break missingId;
      }

      id = R.id.btn_start_game;
      Button btnStartGame = ViewBindings.findChildViewById(rootView, id);
      if (btnStartGame == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.game_area;
      FrameLayout gameArea = ViewBindings.findChildViewById(rootView, id);
      if (gameArea == null) {
        break missingId;
      }

      id = R.id.ll_controls;
      LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
      if (llControls == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup found its view; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityAlienShooterBinding((ConstraintLayout) rootView, bannerView, btnPauseGame,
          btnResetGame, btnShareScore, btnShoot, btnStartGame, flContainer, gameArea,
          llControls, topbar, tvDescription, tvScore, tvTitle);
    }
    // Converts the leftover id into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
