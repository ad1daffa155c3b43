/*
 * Binds a list of LessonItem entries to catalog rows that show a title, a description and a
 * thumbnail. Titles are looked up through StringUtils.getStringResource from each item's title
 * key, and the thumbnail is the drawable named "lesson" plus the 1-based position, loaded with
 * Picasso. isItemHeader and getGroupName expose group boundaries for header drawing, and row taps
 * are forwarded with the bound position to an optional OnItemClickListener.
 */
package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.squareup.picasso.Picasso;

import model.LessonItem;

import app.util2.ResourcesUtils;
import app.util2.StringUtils;

import java.util.List;

public class LessonsCatalogRVAdapter extends RecyclerView.Adapter<LessonsCatalogRVAdapter.CatalogViewHolder> {

    private static final String TAG = "LessonsCatalogRVAdapter";
    private OnItemClickListener mOnItemClickListener;

    public class CatalogViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView descView;
        public ImageView thumbView;
        public CatalogViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.lesson_title);
            descView = (TextView)itemView.findViewById(R.id.lesson_desc);
            thumbView = (ImageView)itemView.findViewById(R.id.thumb_view);
        }
    }

    public interface OnItemClickListener {
        /**
         * May throw; the adapter catches and prints anything thrown here so it does not escape the
         * view's click handler.
         */
        void onClick(int position) throws Exception;
        void onLongClick(int position);
    }

    private Context mContext;
    private List<LessonItem> rvDatas;

    public LessonsCatalogRVAdapter(Context context, List<LessonItem> datas) {
        mContext = context;
        rvDatas = datas;
        Log.i(TAG, "rvDatas:"+rvDatas);
    }

    public String getGroupName(int position) {
        return StringUtils.getStringResource(rvDatas.get(position).getGroup(), mContext);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return rvDatas == null ? 0 : rvDatas.size();
    }

    /**
     * A row starts a group when it is the first row or its group differs from the previous row's,
     * e.g. groups A, A, B give true, false, true; groups must be contiguous in the list, or one
     * group gets more than one header.
     */
    public boolean isItemHeader(int position) {
        if (position == 0) {
            return true;
        }
        return !rvDatas.get(position - 1).getGroup().equals(rvDatas.get(position).getGroup());
    }

    public void setData(List<LessonItem> datas) {
        // Only swaps the list reference; no change notification is sent from here.
        rvDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public CatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.lesson_catalog_item, parent,false);
        CatalogViewHolder holder = new CatalogViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final CatalogViewHolder holder, final int position) {
        // Listeners are attached only if one was registered before this bind, and each captures
        // the position as bound rather than looking it up at tap time.
        if (mOnItemClickListener!=null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mOnItemClickListener.onClick(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onLongClick(position);
                    // Returning false leaves the press unconsumed, so the framework can still
                    // deliver a normal click when the finger lifts.
                    return false;
                }
            });
        }

        final String name = StringUtils.getStringResource(rvDatas.get(position).getTitleKey(), mContext);
        String desc;
        // Only rows 5 and 6 treat the description key as a resource key; every other row shows the
        // stored description text as is.
        if (position==5||position==6){
            desc = StringUtils.getStringResource (rvDatas.get(position).getDescriptionKey(), mContext);
        }
        else desc = rvDatas.get(position).getDescriptionKey();
        // Row 0 loads the drawable named lesson1, row 1 lesson2, and so on, so images follow list
        // order rather than any field of the item.
        Picasso.with(mContext).load(ResourcesUtils.getDrawableId
                (mContext, "lesson" + (position+1))).into(holder.thumbView);
        holder.nameView.setText(name);
        holder.descView.setText(desc);
    }
}
