/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer), which no registry here serves: only the
 * members that the app calls. The player holds its media item and tells its listeners its state
 * on the main looper, as the real one does; it decodes nothing. */
package com.google.android.exoplayer2;

import android.net.Uri;

public class MediaItem {
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
