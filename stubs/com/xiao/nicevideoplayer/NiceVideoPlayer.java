// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), a video player that no registry here
// serves. A player is a renderer, so this one decodes and draws nothing: it keeps the address, its
// playing and full-screen state, and shows its controller.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

import player.PlayerManager;

public class NiceVideoPlayer extends FrameLayout {
    private int playerType;
    private String url;
    private boolean playing;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setController(TxVideoPlayerController controller) {
        removeAllViews();
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts playing; this becomes PlayerManager's current player. */
    public void start() {
        playing = true;
        PlayerManager.getInstance().setCurrentPlayer(this);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        fullScreen = false;
    }

    public void enterFullScreen() {
        fullScreen = true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Leaves full screen; returns whether it was in full screen. */
    public boolean exitFullScreen() {
        boolean was = fullScreen;
        fullScreen = false;
        return was;
    }
}
