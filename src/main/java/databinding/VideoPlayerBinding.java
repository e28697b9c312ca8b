/*
 * Holds a ConstraintLayout root, which getRoot returns, and a media3 PlayerView, both stored as
 * given. This class sets no player on playerView; whoever uses the binding does that.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of video_player_view.
 */
public final class VideoPlayerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PlayerView playerView;

    public VideoPlayerBinding(ConstraintLayout root, PlayerView playerView) {
        this.root = root;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
