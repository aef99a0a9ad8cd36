/*
 * Shows a list of image files as thumbnail tiles, each with a delete icon, and passes taps back to
 * an OnImageClickListener. The caller owns the List<File>, and the adapter reads it by position on
 * every bind and every tap. The adapter never removes anything itself, so after a delete the
 * caller must change the list and notify this adapter for the rows to match.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;

import java.io.File;
import java.util.List;

public class FileImageAdapter extends RecyclerView.Adapter<FileImageAdapter.ImageHolder> {
    private Context context;
    private List<File> files;
    private OnImageClickListener listener;

    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView deletebtn;
        ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.image);
            this.deletebtn = (ImageView) view.findViewById(R.id.img_delete);
        }
    }

    /**
     * Each row has two tap targets, and each gets its own callback; handling onImageDelete,
     * including any removal from the list, is left to the implementer.
     */
    public interface OnImageClickListener {
        void onImageClick(File file);

        void onImageDelete(File file);
    }

    public FileImageAdapter(Context context, List<File> list, OnImageClickListener onImageClickListener) {
        this.context = context;
        this.files = list;
        this.listener = onImageClickListener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageHolder(LayoutInflater.from(this.context).inflate(R.layout.item_inspirations_image, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(ImageHolder imageHolder, final int i) {
        // override(500, 500) caps the decoded size so a full-resolution photo is not held for a
        // small cell; the new File built from the listed file's path names the same file.
        Glide.with(this.context).load(new File(this.files.get(i).getPath())).apply(new RequestOptions().override(500, 500)).into(imageHolder.imageView);
        imageHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is looked up at tap time, using the position captured when this row was
                // bound.
                listener.onImageClick(files.get(i));
            }
        });
        imageHolder.deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onImageDelete(files.get(i));
            }
        });
    }
}
