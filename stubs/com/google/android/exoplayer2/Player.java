/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer), which no registry here serves: only the
 * members that the app calls. The player holds its media item and tells its listeners its state
 * on the main looper, as the real one does; it decodes nothing. */
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface Listener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
