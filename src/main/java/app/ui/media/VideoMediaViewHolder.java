/*
 * Plays one video in a media preview page with ExoPlayer: initPlayer builds a player and attaches
 * it and the state listener to the player view, the play button runs startPlayback, and release
 * tears everything down. The listener switches views as playback moves through buffering, ready
 * and ended, and resetViews returns them to the cover and play button. startPlayback does nothing
 * before initPlayer has run or after release.
 */
package app.ui.media;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsafen.android.R;

import java.io.File;

public class VideoMediaViewHolder extends BasePreviewHolder {
    public ImageView playVideoButton;
    public StyledPlayerView playerView;
    public ProgressBar progressBar;

    public VideoMediaViewHolder(View itemView) {
        super(itemView);
        playVideoButton = itemView.findViewById(R.id.iv_play_video);
        playerView = itemView.findViewById(R.id.playerView);
        progressBar = itemView.findViewById(R.id.progress);
        // Disable built-in controls
        playerView.setUseController(false);

        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();

        // With the zoom effect enabled the play button starts hidden, although bind still attaches
        // its click handler.
        playVideoButton.setVisibility(config.isPreviewZoomEffect ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initPlayer() {
        // Create an instance of ExoPlayer.
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(itemView.getContext());
        final ExoPlayer player = playerBuilder.build();
        playerView.setPlayer(player);
        player.addListener(playerListener);
    }

    /**
     * The same instance is added in initPlayer and removed in release, so it is kept as one final
     * field.
     */
    public final Player.Listener playerListener = new Player.Listener() {

        @Override
        public void onPlayerError(PlaybackException error) {
            resetViews();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Once the player is ready, the spinner, play button and cover are hidden and the
            // player view revealed; each change is skipped when the view is already in that state.
            if (playbackState == Player.STATE_READY) {
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                if (playVideoButton.getVisibility() == View.VISIBLE) {
                    playVideoButton.setVisibility(View.GONE);
                }
                if (coverImageView.getVisibility() == View.VISIBLE) {
                    coverImageView.setVisibility(View.GONE);
                }
                if (playerView.getVisibility() == View.GONE) {
                    playerView.setVisibility(View.VISIBLE);
                }
            } else if (playbackState == Player.STATE_BUFFERING) {
                progressBar.setVisibility(View.VISIBLE);
            } else if (playbackState == Player.STATE_ENDED) {
                // Reaching the end, like an error, restores the cover and play button so the item
                // can be started again.
                resetViews();
            }
        }
    };


    @Override
    public void bind(LocalMedia media, int position) {
        super.bind(media, position);
        adjustLayoutSize(media);

        playVideoButton.setOnClickListener(v -> startPlayback());

        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick();
            }
        });
    }

    @Override
    public void adjustLayoutSize(LocalMedia media) {
        if (selectionConfig.isPreviewZoomEffect) {
            return;
        }

        // Only on a portrait screen. The ratio is always short side over long side, so height is
        // at least the screen width; a 1920x1080 video on a 1080-wide screen gives 1080/1920 =
        // 0.5625 and height 1920. That height only picks appScreenHeight (when above screenHeight)
        // or screenHeight for both player and cover.
        if (screenWidth < screenHeight) {
            boolean isLandscape = media.getWidth() > media.getHeight();
            float videoWidth = media.getWidth();
            float videoHeight = media.getHeight();
            float videoRatio = isLandscape ? videoHeight / videoWidth : videoWidth / videoHeight;

            int height = (int) (screenWidth / videoRatio);
            FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) playerView.getLayoutParams();
            playerParams.width = screenWidth;
            playerParams.height = height > screenHeight ? appScreenHeight : screenHeight;
            playerParams.gravity = Gravity.CENTER;

            FrameLayout.LayoutParams placeholderParams = (FrameLayout.LayoutParams) coverImageView.getLayoutParams();
            placeholderParams.width = screenWidth;
            placeholderParams.height = height > screenHeight ? appScreenHeight : screenHeight;
            placeholderParams.gravity = Gravity.CENTER;
        }
    }

    public void startPlayback() {
        Player player = playerView.getPlayer();
        if (player == null) return;

        // The path decides the URI form: strings the isContent check accepts are parsed as URIs,
        // ones isHasHttp accepts are passed through as strings, and anything else is treated as a
        // local file path.
        String videoPath = media.getAvailablePath();
        MediaItem mediaItem;

        progressBar.setVisibility(View.VISIBLE);
        playVideoButton.setVisibility(View.GONE);
        if (listener != null) {
            listener.onVideoTitle(media.getFileName());
        }
        if (PictureMimeType.isContent(videoPath)) {
            Uri uri = Uri.parse(videoPath);
            mediaItem = MediaItem.fromUri(uri);
        } else if (PictureMimeType.isHasHttp(videoPath)) {
            mediaItem = MediaItem.fromUri(videoPath);
        } else {
            File file = new File(videoPath);
            Uri uri = Uri.fromFile(file);
            mediaItem = MediaItem.fromUri(uri);
        }

        // Loop auto play repeats the item indefinitely; otherwise playback stops at the end and
        // the ended state resets the views.
        player.setRepeatMode(selectionConfig.isLoopAutoPlay ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
    }

    @Override
    public void release() {
        Player player = playerView.getPlayer();
        if (player != null) {
            // Removing the listener before release stops late state callbacks, and detaching the
            // player makes a later startPlayback return early; with no player attached nothing
            // happens at all.
            player.removeListener(playerListener);
            player.release();
            playerView.setPlayer(null);
            resetViews();
        }
    }

    public final void resetViews() {
        playVideoButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        coverImageView.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);

        // Clearing the title undoes the file name sent to the listener when playback started.
        if (listener != null) {
            listener.onVideoTitle(null);
        }
    }
}
