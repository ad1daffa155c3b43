/*
 * Shows a scrollable grid of 220 letter images named korean0 to korean219 and keeps one of them
 * marked as selected. The grid is inflated and filled only when the view is built from a layout,
 * since the two attribute constructors call init, which calls setupGrid. Each tap shows the tapped
 * cell's "select" drawable and restores the earlier cell's normal drawable if that view still
 * shows the same item. The tap's letter name and position then go to the public listener.
 * Drawables are found by name at runtime, and each cell is a square one eleventh of the screen
 * width.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsanor.app.fanfuqiang.korean.R;

import app.util2.DisplayUtil;

import java.util.ArrayList;

public class LetterContentView extends ConstraintLayout {

    /**
     * Must be set before the first tap, because the click handler calls it without a null check.
     */
    public LetterSelectListener listener;

    public GridView gridView;

    /**
     * Stays null until the first tap and is always set together with selectedView, so a non-null
     * value means selectedView is non-null too.
     */
    private String selectedItem; // 当前选中的子项

    private View selectedView; // 当前选中的子项视图

    /**
     * Builds no grid: this constructor skips init, so gridView stays null.
     */
    public LetterContentView(Context context) {
        super(context);
    }


    private void setupGrid(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.content_view, this);
        gridView = rootView.findViewById(R.id.letterContentGridView);

        ArrayList<String> items = new ArrayList<>();
        // 图像资源名称依次为 "korean0", "korean1", ..., "korean219"
        int i = 0;
        // The counter and the list size grow together, so this adds indices 0 to 219 in order.
        while (items.size() < 220) {
            items.add("korean" + i);
            i++;
        }

        LetterAdapter adapter = new LetterAdapter(getContext(), items);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // GridView recycles cell views, so the stored view may now show another item; for
                // example, korean5 chosen at position 5 and then scrolled until that view shows
                // position 30 gives 30 not equal to 5, and that cell's image is left alone.
                if(selectedItem != null && items.indexOf(selectedItem) == gridView.getPositionForView(selectedView)){
                    int currentImageSmallView = getResourceId(selectedItem);
                    ((ImageView)selectedView).setImageResource(currentImageSmallView);

                }

                String currentImage = items.get(position); // 图像资源名称
                // For position 12 this gives "korean12select".
                String currentImageView = currentImage+"select"; // 图像资源名称
                int resId = getResourceId(currentImageView); // 动态获取资源ID
                ((ImageView) view).setImageResource(resId); // 设置ImageView的图像


                // The listener runs before selectedItem and selectedView move to this cell, so it
                // still sees the old selection state.
                listener.onItemSelected(view, currentImage, position);
                selectedItem = currentImage;
                selectedView = view;
            }
        });
    }

    public int getResourceId(String resId){
        // getIdentifier returns 0 when no drawable has that name in the given package.
        return getResources().getIdentifier(resId ,"drawable", "com.ixsanor.app.fanfuqiang.korean");
    }

    public LetterContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LetterContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private class LetterAdapter extends ArrayAdapter<String> {
        private LayoutInflater inflater;
        private DisplayMetrics metrics;
        int itemSize ;
        public LetterAdapter(Context context, ArrayList<String> items) {
            super(context, R.layout.letter_item, items);
            inflater = LayoutInflater.from(context);
            metrics = context.getResources().getDisplayMetrics();

            itemSize = DisplayUtil.pxToDp(context, metrics.widthPixels);
            Log.i("LetterContentView", "width2 : "+DisplayUtil.pxToDp(context, metrics.widthPixels) + ",pix:"+ metrics.widthPixels);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String imageName = getItem(position);


            if (convertView == null) {
                convertView = inflater.inflate(R.layout.letter_item, parent, false);

                // Layout params are set only on a freshly inflated cell, and recycled cells keep
                // that size; with a 1080-pixel-wide screen, integer division gives 98 by 98
                // pixels.
                convertView.setLayoutParams(new ViewGroup.LayoutParams(metrics.widthPixels /11 , metrics.widthPixels / 11 ));
            }

            int resId = getResourceId(imageName);
            ((ImageView)convertView).setImageResource(resId);

            return convertView;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        setupGrid(context);
    }

    /**
     * Called once per tap, after the tapped cell already shows its selected drawable.
     */
    public interface LetterSelectListener{

        /**
         *
         * @param view 视图对象
         * @param letter 字符
         * @param position 当前位置
         */
        void onItemSelected(View view, String letter, int position );

    }
}
