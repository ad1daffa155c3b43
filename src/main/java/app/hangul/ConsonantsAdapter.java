/*
 * Fills a grid of consonant cells from the letters_consonants string array and places each
 * letter's drawable after the header. A tap parses a letter number from the end of the cell's
 * title and ignores one reserved number. It then opens the detail activity with that number, or
 * shows a membership dialog for a non-member tapping a cell past the free limit. Membership is
 * read from SecurePrefs on every tap, and the dialog's positive button leads to openVipMembership.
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
 * Grid adapter for the Hangul consonants, with a header view at position 0.
 */
public class ConsonantsAdapter extends RecyclerView.Adapter<ConsonantsAdapter.ConsonantItemViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Copy of the string array made by loadTitles. Its length sets how many letter cells the grid
     * has.
     */
    public String[] titles;
    public View headerView;
    /**
     * Intent extra key under which the detail activity receives the parsed letter number.
     */
    public String extraSelectKey = "SELECT_LETTER";
    /**
     * Grid indexes 9 and above are gated. The value is set to 0 the first time a member taps, and
     * it stays 0 for this adapter, which turns the gate off.
     */
    public int freeLimit=9;
    public SecurePrefs prefs;

    public ConsonantsAdapter(Context context,View headerView) {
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
        String[] tmp = context.getResources().getStringArray(R.array.letters_consonants);
        titles = new String[tmp.length];
        for (int i=0;i<tmp.length;i++){
            titles[i] = tmp[i];
        }

    }

    /**
     * Number of letters plus one header row.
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
     * and to the drawable named consonant plus that index.
     */
    public void bindItem(ConsonantItemViewHolder holder, int position){
        if(isHeaderPosition(position)){
            return;
        }
        int realPosition = position-1;
        try {
            int cId = AppUtils.getResourceId("drawable","consonant"+realPosition,context);
            holder.image.setImageResource(cId);
            Log.i("AboutHangulDetailVowelsAdapter","hangulVowelsTitles[position]:"+titles[realPosition]);
            // Drops the first nine characters, the length of "consonant", so a title like
            // consonant12 yields 12. A shorter title throws here, and the catch leaves the cell
            // with its image but without a new listener.
            String number = titles[realPosition].substring(9);
            Log.i("AboutHangulDetailVowelsAdapter","hangulVowelsTitles[position]:"+number);
            // A cell whose title equals this sentinel gets no click listener.
            if(! titles[realPosition].equals("consonantnone555")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number parsed from the title, not the grid index, is what the detail
                        // activity receives.
                        int consonantsSelect = Integer.valueOf(number);
                        Log.i("AboutHangulDetailVowelsAdapter", "onItemConsonantsViewClicked:" + consonantsSelect);
                        // Letter number 14 does nothing when tapped.
                        if(consonantsSelect==14){return;}

                        if(prefs.isMember()){
                            freeLimit=0;
                        }

                        // The gate compares the grid index, not the parsed number. With freeLimit
                        // 9, index 9 is the first cell that shows the dialog to a non-member.
                        if (freeLimit > 0 && realPosition >= freeLimit) {
                            showVipDialog();
                        } else {
                            Intent detail = new Intent(context, HangulVowelConsonantsDetailActivity.class);
                            detail.putExtra(extraSelectKey, consonantsSelect);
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
     * View type 0 reuses the constructor's headerView. Any other type inflates a new consonant
     * cell.
     */
    @Override
    public ConsonantItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ConsonantItemViewHolder(headerView);
        } else { // 返回正常的 Item ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_hangul_consonants_item, parent, false);
            // 注意！这里必须是 Item 的布局文件！
            return new ConsonantItemViewHolder(view);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull ConsonantItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindItem(holder,position);


    }

    /**
     * Holds the single image view of a cell. For the header holder the lookup may find nothing,
     * which bindItem never reads at position 0.
     */
    public class ConsonantItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ConsonantItemViewHolder(@NonNull final View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.ig_hangul_consonants_item);

        }
    }

    /**
     * Cancel only dismisses the dialog. The membership button dismisses it and then opens the
     * membership screen.
     */
    public final void showVipDialog(){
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
        // shown, and getButton returns null before that.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPink));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);

    }

    public void openVipMembership(){
        Intent intent = new Intent(context , VipMembershipActivity.class);
        context.startActivity(intent);
    }


}
