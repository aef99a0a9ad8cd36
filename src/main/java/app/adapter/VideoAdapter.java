/*
 * Lists video banners as tiles with a title, whose picture is a frame read from each remote video,
 * and forwards a tapped Banner to OnVideoClickListener. Each bind shows the thload drawable
 * through Glide and starts a ThumbnailTask owned by the holder. That task opens the video URL off
 * the main thread and, if a frame comes back, replaces the placeholder. Each holder keeps at most
 * one live task, because loadThumbnail cancels the previous one before starting the next.
 */
package app.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;

import java.util.HashMap;
import java.util.List;

import app.model.Banner;
import app.util.AppUtils;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {
    private Context context;
    private List<Banner> items;
    private OnVideoClickListener listener;

    public class VideoHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        /** The task reading this row's thumbnail; a rebind cancels it, so its frame never shows. */
        ThumbnailTask thumbnailTask;

        /** Reads the first frame of a video in the background and shows it. */
        private class ThumbnailTask extends AsyncTask<String, Void, Bitmap> {

            @Override
            protected Bitmap doInBackground(String... strArr) {
                // Only the first argument is read; loadThumbnail always passes exactly one URL.
                String str = strArr[0];
                Bitmap bitmap = null;
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    // The overload that takes a header map is the one that accepts a network URL;
                    // the empty map sends no extra headers.
                    mediaMetadataRetriever.setDataSource(str, new HashMap());
                    // Option 2 is OPTION_CLOSEST_SYNC, so with time 0 the retriever returns the
                    // sync frame nearest the start of the video.
                    bitmap = mediaMetadataRetriever.getFrameAtTime(0L, 2);
                    return bitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the result is null.
                    return bitmap;
                } finally {
                    AppUtils.release(mediaMetadataRetriever);
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // A null frame leaves the row as the bind set it, normally with the thload
                // placeholder.
                if (bitmap != null) {
                    VideoHolder.this.imageView.setImageBitmap(bitmap);
                }
            }
        }

        public VideoHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.image);
            this.textView = (TextView) view.findViewById(R.id.txt_title);
        }

        /**
         * Must run on the main thread, as AsyncTask.execute requires. Tasks started with execute
         * run one after another on AsyncTask's default serial executor, so many rows queue their
         * reads.
         */
        public void loadThumbnail(String str) {
            if (thumbnailTask != null) {
                // cancel(false) lets a read already in progress finish, and that task's retriever
                // is still released in its finally block.
                thumbnailTask.cancel(false);
            }
            thumbnailTask = new ThumbnailTask();
            thumbnailTask.execute(str);
        }
    }

    public interface OnVideoClickListener {
        void onVideoClick(Banner banner);
    }

    public VideoAdapter(Context context, List<Banner> list, OnVideoClickListener onVideoClickListener) {
        this.context = context;
        this.items = list;
        this.listener = onVideoClickListener;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoHolder(LayoutInflater.from(this.context).inflate(R.layout.item_inspirations_video, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VideoHolder videoHolder, final int i) {
        // The frame can only be applied after this bind returns, because onPostExecute runs on the
        // main thread.
        videoHolder.loadThumbnail(this.items.get(i).getVideoUrl());
        videoHolder.textView.setText("" + this.items.get(i).getTitle());
        Glide.with(this.context).load(R.drawable.thload).into(videoHolder.imageView);
        videoHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The banner is looked up at tap time by the position captured when the row was
                // bound.
                listener.onVideoClick(items.get(i));
            }
        });
    }
}
