/*
 * Shows a header view followed by one card per letter in a RecyclerView. Each card gets a
 * drawable, a title and an example string, all found by name at run time. Title and example are
 * keyed by the row's list index; the drawable and the letter text come from the LetterItem. Taps
 * on a card play audio assets through one PlayerUtil that the adapter owns. bindDetail does all
 * per-row work, and onBindViewHolder only forwards to it.
 */
package app.hangul;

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

import model.LetterItem;
import app.util2.AppUtils;
import app.util2.PlayerUtil;
import app.util2.ResourcesUtils;

import java.util.List;

public class AboutHangulDetailAdapter extends RecyclerView.Adapter<AboutHangulDetailAdapter.DetailViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Elements are read as LetterItem by bindDetail. List index i is shown at adapter position i +
     * 1.
     */
    public List items;
    public View headerView;
    /**
     * Created once in the constructor and shared by the click listeners of every row.
     */
    public PlayerUtil helper;

    public AboutHangulDetailAdapter(Context context, View headerView, List items) {
        this.context = context;
        this.headerView = headerView;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.helper = new PlayerUtil(context);
    }


    /**
     * One extra row for the header, so an empty list still shows the header alone.
     */
    @Override
    public int getItemCount() {return items.size()+1;}

    /**
     * Type 0 marks the header row and type 1 a letter row. onCreateViewHolder chooses the view by
     * these values.
     */
    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? 0 : 1;
    }

    public boolean isHeaderPosition(int position) {
        return position==0;
    }

    /**
     * Position 0 is the header and is left untouched. Other positions shift down by one: position
     * 3 reads items index 2 and the string keys korean_final_consonants_2 and
     * korean_final_consonants_2_example.
     */
    public void bindDetail(DetailViewHolder holder, int position){
        if(isHeaderPosition(position)){
            return;
        }
        int realPosition = position-1;
        final LetterItem letter = (LetterItem) items.get(realPosition);
        Log.i("AboutHangulDetailVowelsAdapter",letter.toString());
        // The drawable name is the letter's name wrapped in a fixed prefix and suffix, resolved to
        // an id by name.
        String corearId = "korean" + letter.getName()+"big";
        // An exception in any lookup or binding below is only printed, and the remaining steps for
        // this row are skipped.
        try {
            int rId = AppUtils.getResourceId("drawable",corearId,context);
            holder.image.setImageResource(rId);

            holder.title.setText(ResourcesUtils.getStringOrName(context,"korean_final_consonants_"+realPosition));
            holder.example.setText(ResourcesUtils.getStringOrName(context,"korean_final_consonants_"+realPosition+"_example"));
            holder.letter.setText(ResourcesUtils.getStringOrName(context,letter.getTitle()));

            // The card and the letter text play the same asset built from the letter's name. The
            // speaker plays the letter's own audio name.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helper.playAsset(context,"korean"+letter.getName());
                }
            });
            holder.letter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helper.playAsset(context,"korean"+letter.getName());
                }
            });
            holder.speaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helper.playAsset(context,letter.getAudioName());
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The header holder wraps the single headerView passed to the constructor, so there is only
     * one header instance.
     */
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new DetailViewHolder(headerView);
        } else { // 返回正常的 Item ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hangul_history_batchim_letter, parent, false);
            // 注意！这里必须是 Item 的布局文件！
            return new DetailViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        bindDetail(holder,position);


    }

    /**
     * Caches the six views of a letter row. When built around headerView, fields whose ids the
     * header lacks stay null; bindDetail never reads them at position 0.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView letter;
        public TextView card;
        public TextView speaker;
        public TextView title;
        public TextView example;

        public DetailViewHolder(@NonNull final View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.ig_show_letter);
            letter = itemView.findViewById(R.id.tv_show_letter_spelling_skill);
            card = itemView.findViewById(R.id.tv_show_letter_click);
            speaker = itemView.findViewById(R.id.tv_show_letter_name_click);
            title = itemView.findViewById(R.id.tv_hangul_batchim_catalogue_title);
            example = itemView.findViewById(R.id.tv_hangul_batchim_catalogue_example);

        }
    }

}
