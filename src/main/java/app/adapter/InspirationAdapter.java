/*
 * Binds remote inspiration items to tiles showing a server image and a title, and passes a tapped
 * item to OnInspirationClickListener. Each image URL is ApiClient.baseUrl followed by the item's
 * image path. A local placeholder drawable is shown as a thumbnail while the remote image loads.
 * The list is held by reference, so the caller must notify this adapter after changing it.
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

import app.api.ApiClient;
import app.model.InspirationItem;

public class InspirationAdapter extends RecyclerView.Adapter<InspirationAdapter.InspirationHolder> {
    private Context context;
    private List<InspirationItem> items;
    private OnInspirationClickListener listener;

    public class InspirationHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public InspirationHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.image);
            this.textView = (TextView) view.findViewById(R.id.txt_title);
        }
    }

    public interface OnInspirationClickListener {
        void onInspirationClick(InspirationItem inspirationItem);
    }

    public InspirationAdapter(Context context, List<InspirationItem> list, OnInspirationClickListener onInspirationClickListener, RecyclerView recyclerView) {
        this.context = context;
        this.items = list;
        this.listener = onInspirationClickListener;
    }

    @Override
    public InspirationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InspirationHolder(LayoutInflater.from(this.context).inflate(R.layout.item_inspirations, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(InspirationHolder inspirationHolder, final int i) {
        // Plain concatenation adds no separator, so exactly one of ApiClient.baseUrl and the image path
        // must supply the slash.
        Glide.with(this.context).load(ApiClient.baseUrl + this.items.get(i).getImage()).thumbnail(Glide.with(this.context).load(R.drawable.thload).apply(new RequestOptions().centerCrop().override(430, 430))).apply(new RequestOptions().override(430, 430)).into(inspirationHolder.imageView);
        // The "" + prefix makes a null title show as the text "null" instead of throwing.
        inspirationHolder.textView.setText("" + this.items.get(i).getTitle());
        inspirationHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from the list at tap time, by the position captured when the
                // row was bound.
                listener.onInspirationClick(items.get(i));
            }
        });
    }
}
