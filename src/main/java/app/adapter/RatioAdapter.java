/*
 * Shows aspect-ratio choices as a single-select list of labels, with a crown icon on paid entries,
 * and reports the chosen Ratio to OnRatioClickListener. The constructor selects and reports the
 * first entry, so the listener has a value before any tap. selectedPosition is the only selection
 * state, and every bind restyles its row from it. A tap on a premium entry is checked against the
 * premium flag in PreferenceStore; without that flag the purchase screen opens and the current
 * choice stays.
 */
package app.adapter;

import app.util.PreferenceStore;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;
import com.welnerix.art.generator.activity.PurchasesProductActivity;

import java.util.List;

import app.model.Ratio;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioHolder> {
    private Context context;
    private List<Ratio> items;
    /**
     * Queried on each tap rather than once at construction.
     */
    PreferenceStore billing;
    private OnRatioClickListener listener;
    private int selectedPosition;

    public class RatioHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public RatioHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.txt_ratio);
        }
    }

    public interface OnRatioClickListener {
        void onRatioSelected(Ratio ratio);
    }

    public RatioAdapter(Context context, List<Ratio> list, OnRatioClickListener onRatioClickListener) {
        this.context = context;
        this.items = list;
        this.listener = onRatioClickListener;
        this.selectedPosition = 0;
        this.billing = new PreferenceStore(context);
        // The callback fires inside the constructor, before the adapter is attached, so the
        // listener must be ready to use when it is passed in. An empty list throws
        // IndexOutOfBoundsException here.
        onRatioClickListener.onRatioSelected(list.get(this.selectedPosition));
        notifyDataSetChanged();
    }

    @Override
    public RatioHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RatioHolder(LayoutInflater.from(this.context).inflate(R.layout.item_imageratio, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RatioAdapter.RatioHolder ratioHolder, final int i) {
        View background;
        int i2;
        ratioHolder.textView.setText("" + this.items.get(i).getName());
        // Both branches set a background, so a recycled row can't keep the selected style. For
        // example, with selectedPosition 2, row 2 gets rounded_button and rows 0, 1 and 3 get
        // rounded_generate.
        if (this.selectedPosition == i) {
            background = ratioHolder.textView;
            i2 = R.drawable.rounded_button;
        } else {
            background = ratioHolder.textView;
            i2 = R.drawable.rounded_generate;
        }
        background.setBackground(this.context.getDrawable(i2));
        // Only getPremium() == 1 counts as paid. Any other value clears the end drawable, which
        // also removes a crown left on a recycled row.
        if (this.items.get(i).getPremium() == 1) {
            ratioHolder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_king_premium, 0);
        } else {
            ratioHolder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        ratioHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Premium ratios open the purchase screen for users without premium
                if (items.get(i).getPremium() == 1 && !billing.getFlag(PreferenceStore.premiumKey)) {
                    context.startActivity(new Intent(context, (Class<?>) PurchasesProductActivity.class).putExtra("remove_ads", "remove"));
                    // Returning early leaves selectedPosition unchanged and skips the callback, so
                    // the previously chosen ratio stays in effect.
                    return;
                }
                selectedPosition = i;
                listener.onRatioSelected(items.get(i));
                // A full refresh is used because the previously selected row is not tracked
                // separately and needs its background reset too.
                RatioAdapter.this.notifyDataSetChanged();
            }
        });
    }
}
