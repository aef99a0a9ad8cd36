/*
 * Lists locally saved video files as tiles with a frame thumbnail and a delete icon, and reports
 * taps to OnMyVideoClickListener. Thumbnails are not cached. Every bind, including a rebind when a
 * recycled row scrolls back into view, opens the file through extractFrame and decodes a frame on
 * the main thread. Deleting a video is left to the listener; the adapter only reads the caller's
 * list by position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;

import java.io.File;
import java.util.List;

import app.util.AppUtils;

public class MyVideoAdapter extends RecyclerView.Adapter<MyVideoAdapter.MyVideoHolder> {
    private Context context;
    private List<File> files;
    private OnMyVideoClickListener listener;

    public class MyVideoHolder extends RecyclerView.ViewHolder {
        ImageView deletebtn;
        ImageView thumbnailView;

        public MyVideoHolder(View view) {
            super(view);
            this.thumbnailView = (ImageView) view.findViewById(R.id.image);
            this.deletebtn = (ImageView) view.findViewById(R.id.img_delete);
        }
    }

    public interface OnMyVideoClickListener {
        void onVideoClick(File file);

        void onVideoDelete(File file);
    }

    public MyVideoAdapter(Context context, List<File> list, OnMyVideoClickListener onMyVideoClickListener) {
        this.context = context;
        this.files = list;
        this.listener = onMyVideoClickListener;
    }

    /**
     * Reads a frame synchronously on the calling thread. A file that setDataSource(String) cannot
     * open, such as a download still under way, gives no frame, and a null frame clears the
     * thumbnail. The retriever is released after each read.
     */
    private Bitmap extractFrame(String str) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(str);
            // getFrameAtTime() with no arguments lets the retriever choose a representative frame,
            // not necessarily the first, and it can itself return null.
            return mediaMetadataRetriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            return null;
        } finally {
            AppUtils.release(mediaMetadataRetriever);
        }
    }

    @Override
    public MyVideoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyVideoHolder(LayoutInflater.from(this.context).inflate(R.layout.item_inspirations_myvideo, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(MyVideoHolder myVideoHolder, final int i) {
        // The bitmap is set on every bind, even when it is null, so a recycled row never keeps the
        // previous video's frame.
        myVideoHolder.thumbnailView.setImageBitmap(extractFrame(this.files.get(i).getPath()));
        myVideoHolder.thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onVideoClick(files.get(i));
            }
        });
        myVideoHolder.deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with onVideoClick, the file is looked up at tap time by the position captured
                // at bind.
                listener.onVideoDelete(files.get(i));
            }
        });
    }
}
