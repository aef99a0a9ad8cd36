/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer), which no registry here serves: only the
 * members that the app calls. The player holds its media item and tells its listeners its state
 * on the main looper, as the real one does; it decodes nothing: play() only reports playWhenReady,
 * and release() drops the listeners and the reports still queued. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;

    public static class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void prepare() {
        if (mediaItem != null) {
            // Goes to READY at once, without loading anything.
            setState(STATE_BUFFERING);
            setState(STATE_READY);
        }
    }

    public void play() {
        playWhenReady = true;
        // Posts a report even when nothing changed, so a second play() reports again; the real
        // player reports only when the state or playWhenReady changes.
        setState(state);
    }

    public void stop() {
        setState(STATE_IDLE);
    }

    public void release() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void setState(int state) {
        this.state = state;
        boolean play = playWhenReady;
        handler.post(() -> {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onPlayerStateChanged(play, state);
            }
        });
    }
}
