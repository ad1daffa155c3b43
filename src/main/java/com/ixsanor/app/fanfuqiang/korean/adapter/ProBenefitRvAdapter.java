/*
 * Adapter for rows of the pro_benefit_item layout, each holding an icon, a title and a description
 * view in BenefitViewHolder. The data list is a static field, so the list handed to the most
 * recent constructor is what every instance counts and binds. Each bind passes the row's item to
 * b0_2.a and, if a listener is registered, forwards taps and long presses by position.
 */
package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

import java.util.ArrayList;
import java.util.List;

public class ProBenefitRvAdapter extends RecyclerView.Adapter<ProBenefitRvAdapter.BenefitViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public class BenefitViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView descriptionView;

        public BenefitViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.benefit_icon);
            titleView = view.findViewById(R.id.benefit_title);
            descriptionView = view.findViewById(R.id.benefit_description);
        }

        public static ImageView getIcon(BenefitViewHolder holder) {
            return holder.iconView;
        }
    }

    private final Context context;
    /**
     * Static and shared by all instances: creating a second adapter replaces the list that the
     * first one reads in getItemCount and onBindViewHolder. It starts empty, so the count is 0
     * until a constructor runs.
     */
    private static List<Object> rvDatas = new ArrayList<>();
    private final LayoutInflater inflater;

    public interface OnItemClickListener {
        void onClick(int position) throws Exception;

        void onLongClick(int position);
    }

    public ProBenefitRvAdapter(Context context, List<Object> rvDatas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Assigned through the class name because the parameter shadows the static field.
        ProBenefitRvAdapter.rvDatas = rvDatas;
    }

    @Override
    public int getItemCount() {
        return rvDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BenefitViewHolder(inflater.inflate(R.layout.pro_benefit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final BenefitViewHolder holder, final int position) {
        b0_2.a(rvDatas.get(position));
        // As in the other adapters, handlers are attached only when a listener is present at bind
        // time, and they capture the bound position.
        if (this.mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ProBenefitRvAdapter.this.mOnItemClickListener.onClick(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ProBenefitRvAdapter.this.mOnItemClickListener.onLongClick(position);
                    // The long press is left unconsumed, so a normal click may follow on release.
                    return false;
                }
            });
        }
        BenefitViewHolder.getIcon(holder);
    }
}
