/*
 * Plays one video passed in the launching intent and lists other stored videos below it. start()
 * puts the video under the "extra_video" key. initViews reads it back and, when present, titles
 * the top bar, sizes the player to 16:9, starts playback and fills a two-column grid with up to
 * 100 randomly ordered videos. Non-VIP users also get a banner ad. Tapping a grid item opens
 * another instance of this page for that video.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gdutki.npjt.ixukylkl.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.VideoAdapter;
import com.zenreria.zdzq.databinding.ActivityVideoDetailBinding;
import com.zenreria.zdzq.entity.Videos;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import config.AppConfig;

import java.util.List;

import org.litepal.LitePal;

import player.PlayerManager;

/**
 * 视频详情页 - 播放视频 + 推荐列表
 */
public class VideoDetailActivity extends AdActivity<ActivityVideoDetailBinding> {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.recommend_recycler_view)
    RecyclerView recommendRecyclerView;

    /**
     * Null until readVideoExtra runs, and still null when the intent carried no video; in that
     * case the page is finishing and nothing that dereferences it runs.
     */
    private Videos video;

    /**
     * The video travels as a Serializable extra, and this key must stay identical to the one
     * readVideoExtra reads back.
     */
    public static void start(Context context, Videos video) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("extra_video", video);
        context.startActivity(intent);
    }

    /**
     * readVideoExtra must run first, because setupTopBarAndPlayer dereferences video; without the
     * extra the page finishes and the setup stops there.
     */
    @Override
    protected void initViews() {
        // Runs before the extra is checked, so the ad container is loaded even on the path where
        // the page then finishes.
        loadAd(binding.fl);
        readVideoExtra();
        if (video == null) return;
        setupTopBarAndPlayer();
        loadBanner();
    }

    @Override
    protected void onDestroy() {
        PlayerManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected void handleBackPressed() {
        // In full screen the first back press only returns the player to its inline size; a second
        // press reaches the default handling.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.handleBackPressed();
        }
    }

    private void readVideoExtra() {
        video = (Videos) getIntent().getSerializableExtra("extra_video");
        if (video == null) {
            finish();
        }
    }

    private void setupTopBarAndPlayer() {
        topBar.setTitle(video.getTitle());
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onCloseClick);

        // 按 16:9 比例设置播放器高度
        videoPlayer.post(this::adjustPlayerHeight);

        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(video.getVideo(), null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(video.getTitle());
        videoPlayer.setController(controller);
        videoPlayer.start();

        initRecommendList();
    }

    private void initRecommendList() {
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Takes at most 100 rows in an order that SQLite's RANDOM() reshuffles on every query; the
        // video now playing is not excluded, so it can appear in its own list.
        List<Videos> videos = LitePal.limit(100).order("RANDOM()").find(Videos.class);
        VideoAdapter adapter = new VideoAdapter(videos);
        recommendRecyclerView.setAdapter(adapter);
        // Setting this listener bypasses VideoAdapter's own fallback, and each tap pushes a new
        // detail page on top of this one.
        adapter.setOnVideoClickListener(v -> VideoDetailActivity.start(this, v));
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Posted from setupTopBarAndPlayer so it runs after layout, when getWidth is usually nonzero;
     * a zero width falls back to the screen width. Integer math rounds down: a width of 1080
     * pixels gives 1080*9/16 = 607 pixels of height.
     */
    private void adjustPlayerHeight() {
        int viewWidth = videoPlayer.getWidth();
        if (viewWidth == 0) {
            viewWidth = videoPlayer.getResources().getDisplayMetrics().widthPixels;
        }
        int videoHeight = viewWidth * 9 / 16;
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = videoHeight;
        videoPlayer.setLayoutParams(params);
    }

    /**
     * 加载详情页横幅广告
     */
    private void loadBanner() {
        // VIP users get no banner request at all.
        if (!AppConfig.isVip) {
            loadBannerAd(bannerView);
        }
    }
}
