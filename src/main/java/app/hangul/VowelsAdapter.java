/*
 * Fills a grid of vowel cells from the letters_vowels string array and places each letter's
 * drawable after the header. A tap parses a letter number from the end of the cell's title and
 * ignores two reserved numbers. It then opens the detail activity with that number, or shows a
 * membership dialog for a non-member tapping past the free limit. Membership is read from
 * SecurePrefs on every tap, and the dialog's positive button leads to openVipMembership.
 */
package app.hangul;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;
import com.ixsanor.app.fanfuqiang.korean.hangul.HangulVowelConsonantsDetailActivity;

import app.util2.AppUtils;
import app.util2.SecurePrefs;

/**
 * Grid adapter for the Hangul vowels, with a header view at position 0.
 */
public class VowelsAdapter extends RecyclerView.Adapter<VowelsAdapter.VowelItemViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Copy of the string array made by loadTitles. Its length sets how many vowel cells the grid
     * has.
     */
    public String[] titles;
    public View headerView;
    /**
     * Intent extra key under which the detail activity receives the parsed vowel number.
     */
    public String extraSelectKey = "SELECT_LETTER";
    /**
     * Grid indexes 12 and above are gated. The value is set to 0 the first time a member taps and
     * stays 0 for this adapter.
     */
    public int freeLimit=12;
    public SecurePrefs prefs;

    public VowelsAdapter(Context context, View headerView) {
        this.context = context;
        this.headerView = headerView;
        this.inflater = LayoutInflater.from(context);
        loadTitles();
        prefs = SecurePrefs.getInstance(context);
    }

    /**
     * Runs in the constructor. getItemCount reads titles, so this must finish before the adapter
     * is used.
     */
    public void loadTitles(){
        String[] tmp = context.getResources().getStringArray(R.array.letters_vowels);
        titles = new String[tmp.length];
        for (int i=0;i<tmp.length;i++){
            titles[i] = tmp[i];
        }

    }

    /**
     * Number of vowels plus one header row.
     */
    @Override
    public int getItemCount() {return titles.length+1;}

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position)?0:1;
    }

    public boolean isHeaderPosition(int position) {
        return position==0;
    }
        
    /**
     * The header at position 0 is skipped. Any other position maps to titles index position - 1
     * and to the drawable named vowel plus that index.
     */
    public void bindItem(VowelItemViewHolder holder, int position){
        if(isHeaderPosition(position)){
            return;
        }
        int realPosition = position-1;
        try {
            int eId = AppUtils.getResourceId("drawable","vowel"+realPosition,context);
            holder.image.setImageResource(eId);
            Log.i("AboutHangulDetailVowelsAdapter","hangulVowelsTitles[position]:"+titles[realPosition]);
            // Drops the first five characters, the length of "vowel", so a title like vowel8
            // yields 8. A shorter title throws here, and the catch leaves the cell with its image
            // but without a new listener.
            String number = titles[realPosition].substring(5);
            Log.i("AboutHangulDetailVowelsAdapter","hangulVowelsTitles[position]:"+number);

            // A cell whose title equals this sentinel gets no click listener.
            if(! titles[realPosition].equals("vowelnone555")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Parsed only when tapped. This number, not the grid index, goes to the
                        // detail activity.
                        int vowlsSelect = Integer.valueOf(number);
                        Log.i("AboutHangulDetailVowelsAdapter", "onItemConsonantsViewClicked:" + vowlsSelect);
                        // Vowel numbers 11 and 12 do nothing when tapped.
                        if(vowlsSelect==11 ||vowlsSelect==12) return;

                        if(prefs.isMember() ){
                            freeLimit=0;
                        }
                        // The gate uses the grid index. With freeLimit 12, index 12 is the first
                        // cell that shows the dialog to a non-member.
                        if (freeLimit > 0 && realPosition >= freeLimit) {
                            showVipDialog();
                        } else {
                            Intent detail = new Intent(context, HangulVowelConsonantsDetailActivity.class);
                            detail.putExtra(extraSelectKey, vowlsSelect);
                            context.startActivity(detail);
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * View type 0 reuses the constructor's headerView. Other types inflate the same cell layout
     * the consonant grid uses.
     */
    @Override
    public VowelItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new VowelItemViewHolder(headerView);
        } else { // 返回正常的 Item ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_hangul_consonants_item, parent, false);
            // 注意！这里必须是 Item 的布局文件！
            return new VowelItemViewHolder(view);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull VowelItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindItem(holder,position);


    }

    /**
     * Holds the cell's image view. For the header holder it may stay null, which bindItem never
     * reads at position 0.
     */
    public class VowelItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public VowelItemViewHolder(@NonNull final View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.ig_hangul_consonants_item);

        }
    }

    /**
     * Cancel only dismisses the dialog. The membership button dismisses it and then opens the
     * membership screen.
     */
    private void showVipDialog(){
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.is_already_vip))
                .setMessage(context.getString(R.string.tv_sign_in_tip))
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(context.getString(R.string.tv_membership), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openVipMembership();
                    }
                }).create();

        // Buttons are coloured after show() because AlertDialog creates them when the dialog is
        // shown.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPink));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);

    }

    public void openVipMembership(){
        Intent intent = new Intent(context , VipMembershipActivity.class);
        context.startActivity(intent);
    }


}
