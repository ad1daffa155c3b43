/*
 * Caches the cell's root view, which takes the click listener, and its vowelImage ImageView, which
 * VowelSection sets on each bind.
 */
package app.hangul;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

public class VowelViewHolder extends RecyclerView.ViewHolder {

    public View root;
    public ImageView image;

    public VowelViewHolder(View view) {
        super(view);

        this.root = view;
        this.image = view.findViewById(R.id.vowelImage);
    }
}
