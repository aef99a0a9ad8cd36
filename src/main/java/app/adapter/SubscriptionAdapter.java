/*
 * Presents subscription products (SkuDetails) as a radio-style list and reports the chosen one to
 * OnSubscriptionClickListener. The constructor selects and reports the first product, so a
 * purchase action has a product before any tap. On each bind, selectedPosition drives both the
 * radio check and the row background. Row text comes from the product itself: the name from its
 * raw JSON, and the subtitle from its price and description. A tap moves the selection, reports
 * it, and rebinds every row so the previously checked one is cleared.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnerix.art.generator.R;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionHolder> {
    private Context context;
    private OnSubscriptionClickListener listener;
    private int selectedPosition;
    /**
     * Held by reference and read by position on every bind and tap. It must hold at least one
     * product when the adapter is built.
     */
    private List<SkuDetails> subscriptions;

    public class SubscriptionHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameText;
        RadioButton radioButton;
        TextView subtitleText;

        public SubscriptionHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.txt_title);
            this.radioButton = (RadioButton) view.findViewById(R.id.radioButton);
            this.subtitleText = (TextView) view.findViewById(R.id.txt_subtitle);
            this.container = (LinearLayout) view.findViewById(R.id.lvl_select);
        }
    }

    public interface OnSubscriptionClickListener {
        void onSubscriptionSelected(SkuDetails skuDetails);
    }

    public SubscriptionAdapter(Context context, List<SkuDetails> list, OnSubscriptionClickListener onSubscriptionClickListener) {
        this.context = context;
        this.subscriptions = list;
        this.listener = onSubscriptionClickListener;
        this.selectedPosition = 0;
        // No notify call is needed here, because the first bind already reads selectedPosition 0.
        // An empty list throws IndexOutOfBoundsException.
        onSubscriptionClickListener.onSubscriptionSelected(list.get(0));
    }

    @Override
    public SubscriptionHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubscriptionHolder(LayoutInflater.from(this.context).inflate(R.layout.item_subcription, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.subscriptions.size();
    }

    @Override
    public void onBindViewHolder(SubscriptionAdapter.SubscriptionHolder subscriptionHolder, final int i) {
        View background;
        Context resources;
        int i2;
        // A malformed getOriginalJson() string or a missing "name" key raises JSONException, rethrown unchecked,
        // so one bad product fails the whole bind.
        try {
            // The plan name is read from the product's JSON
            subscriptionHolder.nameText.setText("" + new JSONObject(this.subscriptions.get(i).getOriginalJson()).get("name"));
            // Newlines are removed from getDescription() so the subtitle stays on one line.
            subscriptionHolder.subtitleText.setText(this.subscriptions.get(i).getPrice() + " / " + this.subscriptions.get(i).getDescription().replace("\n", ""));
            // The radio button follows selectedPosition rather than its own click state. For
            // example, with three products and selectedPosition 1, row 1 is checked with
            // rounded_sub_select, and rows 0 and 2 are unchecked with rounded_sub_unselect.
            subscriptionHolder.radioButton.setChecked(i == this.selectedPosition);
            if (this.selectedPosition == i) {
                background = subscriptionHolder.container;
                resources = this.context;
                i2 = R.drawable.rounded_sub_select;
            } else {
                background = subscriptionHolder.container;
                resources = this.context;
                i2 = R.drawable.rounded_sub_unselect;
            }
            background.setBackground(resources.getDrawable(i2));
            // Taps are taken on the container row; the listener is replaced on each bind, so it
            // always carries that bind's position.
            subscriptionHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = i;
                    listener.onSubscriptionSelected(subscriptions.get(i));
                    // Rebinding all rows is what unchecks the previous row, because the selection
                    // lives only in selectedPosition.
                    SubscriptionAdapter.this.notifyDataSetChanged();
                }
            });
        } catch (JSONException e) {
            // The checked exception is wrapped because onBindViewHolder overrides a method that
            // declares none.
            throw new RuntimeException(e);
        }
    }
}
