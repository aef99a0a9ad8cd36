/*
 * Shows generated variations of an image, with one kind of entry standing for the untouched
 * original, and reports taps by position to OnVariationClickListener. An item whose url is
 * "remove" (in any case) shows the Bitmap passed to the constructor, plus an overlay image and
 * text. Every other item loads its url through Glide with a placeholder thumbnail. The listener
 * receives only the index, so it has to look the item up in the same list the adapter was given.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;

import java.util.List;

import app.model.VariationItem;

public class VariationAdapter extends RecyclerView.Adapter<VariationAdapter.VariationHolder> {
    private Context context;
    private List<VariationItem> items;
    private OnVariationClickListener listener;
    /**
     * Shared by every "remove" row; the adapter only displays it and keeps the reference for its
     * whole life.
     */
    private Bitmap originalBitmap;

    public class VariationHolder extends RecyclerView.ViewHolder {
        ImageView image1;
        ImageView image2;
        TextView textView;

        public VariationHolder(View view) {
            super(view);
            this.image1 = (ImageView) view.findViewById(R.id.image);
            this.image2 = (ImageView) view.findViewById(R.id.image_tr1);
            this.textView = (TextView) view.findViewById(R.id.txt_freeview);
        }
    }

    public interface OnVariationClickListener {
        void onVariationClick(int i);
    }

    public VariationAdapter(Context context, Bitmap bitmap, List<VariationItem> list, OnVariationClickListener onVariationClickListener) {
        this.context = context;
        this.listener = onVariationClickListener;
        this.originalBitmap = bitmap;
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public VariationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VariationHolder(LayoutInflater.from(this.context).inflate(R.layout.item_variation, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VariationAdapter.VariationHolder variationHolder, final int i) {
        int textVisibility;
        // A "remove" entry shows the original bitmap instead of a loaded variation
        if (!this.items.get(i).getUrl().equalsIgnoreCase("remove")) {
            // Both the variation and its thload placeholder are capped at 300 by 300, so the
            // placeholder fills the same cell size.
            Glide.with(this.context).load(this.items.get(i).getUrl()).thumbnail(Glide.with(this.context).load(R.drawable.thload).apply(new RequestOptions().override(300, 300))).apply(new RequestOptions().override(300, 300)).into(variationHolder.image1);
            // Loaded variations hide image2 and the text; the original entry shows both.
            variationHolder.image2.setVisibility(View.GONE);
            textVisibility = View.GONE;
        } else {
            variationHolder.image1.setImageBitmap(this.originalBitmap);
            variationHolder.image2.setVisibility(View.VISIBLE);
            textVisibility = View.VISIBLE;
        }
        // Visibility is set on every bind from one of the two branches, so a recycled row never
        // keeps the other kind of entry's overlay.
        variationHolder.textView.setVisibility(textVisibility);
        variationHolder.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bound position, not the item, so the receiver looks the item up
                // itself.
                listener.onVariationClick(i);
            }
        });
        new StringBuilder().append("---").append(this.items.get(i));
    }
}
