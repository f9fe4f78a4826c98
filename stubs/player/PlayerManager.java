// Stand-in for the video player's manager (part of the NiceVideoPlayer stand-in): it remembers the
// player that started last and releases it.
package player;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();
    private NiceVideoPlayer currentPlayer;

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentPlayer(NiceVideoPlayer player) {
        if (currentPlayer != player) release();
        currentPlayer = player;
    }

    public void release() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }
}
