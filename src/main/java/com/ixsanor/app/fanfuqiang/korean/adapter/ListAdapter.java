/*
 * Shows a list of KeyValuePair entries, one row per pair, with the key and the value in two text
 * views of the item_view layout. Taps and long presses on a row are forwarded by position to an
 * optional OnItemClickListener registered through setOnItemClickListener.
 */
package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

import app.util2.KeyValuePair;

import java.util.ArrayList;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView keyView;
        public final TextView valueView;

        public ItemViewHolder(View view) {
            super(view);
            keyView = view.findViewById(R.id.item_key);
            valueView = view.findViewById(R.id.item_value);
        }

        /**
         * Copies the pair's Key and Value fields straight into the two text views.
         */
        public void bind(KeyValuePair keyValue) {
            keyView.setText(keyValue.Key);
            valueView.setText(keyValue.Value);
        }
    }

    private final Context context;
    private final ArrayList<KeyValuePair> keyValuePair;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;

    public interface OnItemClickListener {
        void onClick(int position) throws Exception;

        void onLongClick(int position);
    }

    public ListAdapter(Context context, ArrayList<KeyValuePair> keyValuePair) {
        this.context = context;
        this.keyValuePair = keyValuePair;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, which is stored by reference, not copied.
        return keyValuePair.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent only
        // supplies layout parameters.
        return new ListAdapter.ItemViewHolder(inflater.inflate(R.layout.item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.bind(keyValuePair.get(position));
        // Handlers are set only when a listener exists at bind time; they capture this bind's
        // position, and anything thrown by onClick is caught and printed.
        if (this.mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ListAdapter.this.mOnItemClickListener.onClick(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ListAdapter.this.mOnItemClickListener.onLongClick(position);
                    // Not consuming the long press lets the framework also perform the normal
                    // click on release.
                    return false;
                }
            });
        }
    }
}
