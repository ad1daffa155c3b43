/*
 * Shows a grid of 240 letter images named korean0two to korean239two and keeps one cell marked as
 * selected. Works like the first letter grid but uses its own layouts and twelve cells per screen
 * width. Each cell view is tagged with the image name it last showed. On a tap, the earlier
 * selection goes back to its normal drawable only if that view's tag still matches. The tapped
 * cell then switches to its "select" drawable, and the name and position are passed to the public
 * listener.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsanor.app.fanfuqiang.korean.R;

import java.util.ArrayList;

public class LetterContentViewSecond extends ConstraintLayout {


    /**
     * Must be assigned before any tap; onItemClick calls it directly.
     */
    public LetterSelectListener listener;

    public GridView gridView;

    /**
     * Set only in onItemClick, always together with selectedView, so the && in the click check
     * keeps selectedView from being read while it is null.
     */
    private String selectedItem; // 当前选中的子项

    private View selectedView; // 当前选中的子项视图

    /**
     * Skips init, so no layout is inflated and gridView stays null.
     */
    public LetterContentViewSecond(Context context) {
        super(context);
    }

    private void setupGrid(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.content_view_second, this);
        gridView = rootView.findViewById(R.id.letterContentGridViewSecond);

        ArrayList<String> items = new ArrayList<>();
        // 图像资源名称依次为 "korean0two", "korean1two", ..., "korean239two"
        int i = 0;
        // Fills indices 0 to 239, for example "korean7two" at index 7.
        while (items.size() < 240) {
            items.add("korean" + i+"two");
            i ++;
        }

        LetterAdapter adapter = new LetterAdapter(getContext(), items);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getView retags each cell every time it is bound, so a selected view that was
                // recycled for another item carries a different name and is not reset.
                if(selectedItem != null && selectedItem.equals(selectedView.getTag())){
                    int currentImageSmallView = getResourceId(selectedItem);
                    ((ImageView)selectedView).setImageResource(currentImageSmallView);

                }
                String currentImage = items.get(position); // 图像资源名称
                // Built from the position, so it equals the item name plus "select"; for position
                // 7 this is "korean7twoselect".
                String currentImageView = "korean"+(position)+"twoselect"; // 图像资源名称
                int resId = getResourceId(currentImageView); // 动态获取资源ID
                ((ImageView) view).setImageResource(resId); // 设置ImageView的图像

                listener.onItemSelected(view, currentImage, position);
                selectedItem = currentImage;
                selectedView = view;
            }
        });
    }

    private void init(Context context, AttributeSet attrs) {
        setupGrid(context);
    }

    /**
     * Looks up a drawable by name in a fixed package; it returns 0 when the name is not found.
     */
    public int getResourceId(String resId){
        return getResources().getIdentifier(resId, "drawable", "com.ixsanor.app.fanfuqiang.korean");
    }

    public LetterContentViewSecond(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LetterContentViewSecond(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private class LetterAdapter extends ArrayAdapter<String> {
        private LayoutInflater inflater;
        private DisplayMetrics metrics;

        public LetterAdapter(Context context, ArrayList<String> items) {
            super(context, R.layout.letter_item_second, items);
            inflater = LayoutInflater.from(context);
            metrics = context.getResources().getDisplayMetrics();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String imageName = getItem(position);


            if (convertView == null) {
                convertView = inflater.inflate(R.layout.letter_item_second, parent, false);
                // Only fresh inflates get a size; for a 1080-pixel-wide screen, 1080 / 12 gives
                // 90-pixel square cells.
                convertView.setLayoutParams(new ViewGroup.LayoutParams(metrics.widthPixels /12 , metrics.widthPixels /12 ));

            }

            int resId = getResourceId(imageName); // 动态获取资源ID
            ((ImageView) convertView).setImageResource(resId);
            // The tag is the only link the click handler has between a view and the item it shows.
            convertView.setTag(imageName);

            return convertView;
        }
    }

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
