/*
 * Adapts ExoPlayer to the JiaoZi player interface: jzvd calls prepare, start, pause, seek and
 * release, and this class forwards them to a SimpleExoPlayer. ExoPlayer's state, size, buffer and
 * error callbacks are turned into jzvd's onPrepared, onInfo, onCompletion and similar calls, each
 * posted to the main handler. The surface is shared through SAVED_SURFACE: the first available
 * texture triggers prepare, and later ones reattach the saved texture to the view.
 */
package com.galtalio.module_play_video.view;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * JiaoZi player engine on ExoPlayer. The player runs on the main looper; its events reach jzvd
 * through the main handler, in the MediaPlayer codes jzvd understands.
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {
    private SimpleExoPlayer player;
    /**
     * False until the first READY state after prepare. It separates that first READY (onPrepared)
     * from later READY states that end a rebuffer.
     */
    private boolean prepared;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // release clears SAVED_SURFACE when a player exists, so the texture is saved first and
        // restored afterwards.
        SurfaceTexture texture = SAVED_SURFACE;
        release();
        SAVED_SURFACE = texture;
        // Creates a fresh main-thread handler each time; release has already removed all messages
        // queued on the old one.
        handler = new Handler(Looper.getMainLooper());
        prepared = false;
        player = new SimpleExoPlayer.Builder(jzvd.getContext()).build();
        player.addListener(this);
        // Looping is read from the data source once, here; a later change to it takes effect only
        // on the next prepare.
        player.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setMediaItem(MediaItem.fromUri(jzvd.jzDataSource.getCurrentUrl().toString()));
        // Without a saved texture, the player prepares with no video output, and setSurface can
        // attach one later.
        if (texture != null) player.setVideoSurface(new Surface(texture));
        player.prepare();
    }

    @Override
    public void start() {
        if (player != null) player.play();
    }

    @Override
    public void pause() {
        if (player != null) player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (player != null) player.seekTo(time);
    }

    @Override
    public void release() {
        // Drops callbacks already posted, so no event from the old player reaches jzvd after
        // release.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
            // Cleared only when a player existed; calling release with no player keeps the saved
            // texture.
            SAVED_SURFACE = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // ExoPlayer reports an unknown duration as a negative value, and clamping turns that into
        // 0.
        return player == null ? 0 : Math.max(0, player.getDuration());
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // ExoPlayer has a single volume, so the two channels are averaged: 1.0 and 0.0 give 0.5.
        if (player != null) player.setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) player.setVideoSurface(surface);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Order matters. The first READY becomes onPrepared, BUFFERING counts only after that, and
        // a later READY ends buffering. For example, READY, BUFFERING, READY gives onPrepared,
        // then buffering start, then buffering end. STATE_IDLE sends nothing.
        if (state == Player.STATE_READY && !prepared) {
            prepared = true;
            handler.post(() -> jzvd.onPrepared());
        } else if (state == Player.STATE_BUFFERING && prepared) {
            handler.post(() -> jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0));
        } else if (state == Player.STATE_READY) {
            handler.post(() -> jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0));
        } else if (state == Player.STATE_ENDED) {
            // With REPEAT_MODE_ONE the player restarts instead of ending, so completion reaches
            // jzvd only when looping is off.
            handler.post(() -> jzvd.onCompletion());
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // The percentage is read now, on the listener's thread, and that value is posted, so jzvd
        // receives the figure from this moment.
        int percent = player.getBufferedPercentage();
        handler.post(() -> jzvd.setBufferProgress(percent));
    }

    @Override
    public void onRenderedFirstFrame() {
        handler.post(() -> jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0));
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
        // Scales the width by the pixel aspect ratio; for example, 720 wide with a ratio of 1.5
        // gives 1080.
        int width = (int) (size.width * size.pixelWidthHeightRatio);
        handler.post(() -> jzvd.onVideoSizeChanged(width, size.height));
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Passes the Exo error type as the extra code, alongside a generic MediaPlayer error.
        handler.post(() -> jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, error.type));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // On the first texture, the class keeps it and starts a new player on it. Any later
        // texture is ignored, and the saved one is put back on the view.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the texture alive after the view lets go of it, so it can be
        // reattached from SAVED_SURFACE.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
