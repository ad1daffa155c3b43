/*
 * Supplies the practice grid cells. The item count comes from the practice string array, each
 * cell's text comes from practiceIntro at the same position, and each icon is a drawable named
 * after the position. Non-members see coloured icons for positions 0 to 3 and grey ones from 4 on,
 * matching the fragment's free limit, while members see every icon in colour. Taps reach the
 * OnItemClickListener as the item position, except at positions 14 and 20, which stay blank and
 * cannot be clicked.
 */
package app.practice;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

import app.util2.ResourcesUtils;
import app.util2.SecurePrefs;

public class VowelsAdapter extends RecyclerView.Adapter <VowelsAdapter.ViewHolder> {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Copy of the practice array; only its length and a log line read it.
     */
    public String[] titles;
    public OnItemClickListener onItemClickListener;
    public SecurePrefs preferences;

    public VowelsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        loadTitles();
        preferences = SecurePrefs.getInstance(context);
    }
    @Override
    public int getItemCount() {
        // Every position also indexes practiceIntro, so that array needs at least as many entries;
        // a shorter one throws inside bindItem, and the cell keeps an empty title.
        return titles.length;
    }

    public void loadTitles() {
        String[] strTitles = context.getResources().getStringArray(R.array.practice);

        titles = new String[strTitles.length];
        for (int i = 0; i < strTitles.length; i++) {
            titles[i] = strTitles[i];
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_item_practice, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position){

        try {
            // Reset first because holders are recycled; a holder reused for position 14 or 20 must
            // not keep the text or clickability of its last item.
            holder.titleView.setText("");
            holder.itemView.setClickable(false);

            String [] titleIntro=context.getResources().getStringArray(R.array.practiceIntro);
            if(!preferences.isMember()){
                //普通用户显示前4个图标为彩色
                if(position<4){
                    // For example, position 2 loads drawable practice2, while a non-member at
                    // position 6 gets practice6_gray.
                    holder.iconView.setImageResource(ResourcesUtils.getDrawableId(this.context, "practice"+position));
                }else {
                    holder.iconView.setImageResource(ResourcesUtils.getDrawableId(this.context, "practice"+position+"_gray"));
                }
            }else {
                //会员用户显示所有图标彩色
                holder.iconView.setImageResource(ResourcesUtils.getDrawableId(this.context, "practice"+position));
            }


            Log.i("AboutHangulDetailVowelsAdapter","hangulVowelsTitles[position]:"+titles[position]);

            // These two positions get no title and no listener; because clickable was set to false
            // above, a listener left by an earlier binding does not fire.
            if(position==14||position==20){


            }else{
                holder.titleView.setText(titleIntro[position]);
                holder.itemView.setClickable(true);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(position==14){
                            return;
                        }
                        if( VowelsAdapter.this.onItemClickListener!=null)
                        {
                            // Exceptions from the listener are caught and printed, so a failing
                            // click does not end the app.
                            try {
                                VowelsAdapter.this.onItemClickListener.onClick(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while binding is printed, and the cell keeps whatever was set before the
            // failure.
            e.printStackTrace();
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

         bindItem(holder,position);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;



        public ViewHolder(View itemView) {
            super(itemView);

            iconView=itemView.findViewById(R.id.iv_pic);
            titleView=itemView.findViewById(R.id.tv_title);
        }
    }
}
