/*
 * Shows art styles as image tiles with a name and a premium badge, and forwards a tapped Style to
 * OnStyleClickListener. Unlike RatioAdapter, it keeps no selection state and does no premium
 * check, so how a premium style is handled is up to the listener. Each image loads from the
 * style's own URL, and the thload drawable serves as a thumbnail until the image arrives.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;

import java.util.List;

import app.model.Style;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleHolder> {
    private Context context;
    private List<Style> items;
    private OnStyleClickListener listener;

    public class StyleHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView imageView2;
        TextView textView;

        public StyleHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.image);
            this.imageView2 = (ImageView) view.findViewById(R.id.img_prim);
            this.textView = (TextView) view.findViewById(R.id.txt_title);
        }
    }

    public interface OnStyleClickListener {
        void onStyleSelected(Style style);
    }

    public StyleAdapter(Context context, List<Style> list, OnStyleClickListener onStyleClickListener) {
        this.context = context;
        this.items = list;
        this.listener = onStyleClickListener;
    }

    @Override
    public StyleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StyleHolder(LayoutInflater.from(this.context).inflate(R.layout.item_addstyle, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(StyleAdapter.StyleHolder styleHolder, final int i) {
        ImageView imageView;
        int i2;
        // Only the main request is capped at 300 by 300; the thumbnail drawable loads without an
        // override.
        Glide.with(this.context).load(this.items.get(i).getImageUrl()).thumbnail(Glide.with(this.context).load(R.drawable.thload)).apply(new RequestOptions().override(300, 300)).into(styleHolder.imageView);
        styleHolder.textView.setText("" + this.items.get(i).getName());
        // Premium badge is shown only for premium styles
        if (this.items.get(i).getPremium() == 1) {
            imageView = styleHolder.imageView2;
            i2 = 0;
        } else {
            imageView = styleHolder.imageView2;
            i2 = 8;
        }
        // 0 and 8 are View.VISIBLE and View.GONE. GONE also takes the badge out of the layout, and
        // setting it on every bind keeps a recycled row from showing a stale badge.
        imageView.setVisibility(i2);
        styleHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The style is looked up at tap time by the position captured when the row was
                // bound.
                listener.onStyleSelected(items.get(i));
                // Every row is rebound after the callback returns, so any change the listener made
                // to the list is shown at once.
                StyleAdapter.this.notifyDataSetChanged();
            }
        });
    }
}
