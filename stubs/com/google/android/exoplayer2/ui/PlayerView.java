/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer), which no registry here serves: only the
 * members that the app calls. The player holds its media item and tells its listeners its state
 * on the main looper, as the real one does; it decodes nothing. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

public class PlayerView extends FrameLayout {
    private ExoPlayer player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(ExoPlayer player) {
        // Only keeps the player; the real view also renders its video.
        this.player = player;
    }

    public ExoPlayer getPlayer() {
        return player;
    }
}
