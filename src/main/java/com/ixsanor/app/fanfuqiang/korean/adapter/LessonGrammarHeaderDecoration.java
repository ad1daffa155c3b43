/*
 * Reserves and paints group headers for a RecyclerView whose adapter is a
 * LessonDetailGrammarRVAdapter; with any other adapter both callbacks do nothing. getItemOffsets
 * asks the adapter which positions start a group and pushes those items down by the header height,
 * giving every other item a 1 px gap. onDraw then walks the attached children and fills exactly
 * those gaps, a colored bar with the group name for header items and a gray line otherwise, so the
 * two methods must keep using the same heights.
 */
package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;

public class LessonGrammarHeaderDecoration extends RecyclerView.ItemDecoration {
    private int mItemHeaderHeight;
    private Paint mItemHeaderPaint;
    private Paint mTextPaint;
    private Rect mTextRect;
    private int mTextPaddingLeft;
    private Paint mLinePaint;
    Context mContext;

    public LessonGrammarHeaderDecoration(Context context) {
        super();
        mContext = context;
        // Header height is given in dp and converted to pixels once here; getItemOffsets and
        // onDraw both read this pixel value.
        mItemHeaderHeight = dp2px(context, 80);//分组栏高度
        mTextPaddingLeft = dp2px(context, 16); //绘制标题的左padding
        mTextRect = new Rect();
        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(context.getResources().getColor(R.color.titleColor));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is in raw pixels, not dp, and the baseline math in onDraw subtracts this same
        // 64.
        mTextPaint.setTextSize(64); //绘制标题栏文本大小
        mTextPaint.setColor(context.getResources().getColor(R.color.colorWhite)); //绘制标题栏文本颜色
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(context.getResources().getColor(R.color.EMUI_GrayB)); //分割线颜色
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 80 dp at density 1.5 gives
     * 120 + 0.5 = 120.5, which truncates to 120.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof LessonDetailGrammarRVAdapter) {
            int position = parent.getChildAdapterPosition(view);
            LessonDetailGrammarRVAdapter adapter = (LessonDetailGrammarRVAdapter) parent.getAdapter();
            if (adapter.isItemHeader(position)) {
                outRect.top = mItemHeaderHeight;
            } else {
                // One pixel of space so onDraw has room for the divider line above each non-header
                // item.
                outRect.top = 1;
            }
        }

    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof LessonDetailGrammarRVAdapter) {
            LessonDetailGrammarRVAdapter adapter = (LessonDetailGrammarRVAdapter) parent.getAdapter();
            // Only views currently attached are visited, so only the visible part of the list is
            // painted; drawing happens beneath the items, inside the space getItemOffsets
            // reserved.
            int itemCount = parent.getChildCount();
            for (int i = 0; i < itemCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(view);
                boolean isItemHeader = adapter.isItemHeader(position);
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (isItemHeader) {
                    canvas.drawRect(left, view.getTop() - mItemHeaderHeight, right, view.getTop(), mItemHeaderPaint);
                    mTextPaint.getTextBounds(adapter.getGroupName(position), 0, adapter.getGroupName(position).length(), mTextRect);
                    // The baseline simplifies to the item's top minus 64 plus a third of the text
                    // height, e.g. bounds 45 px tall give 64 - 15 = 49 px above the item, inside
                    // the bar drawn over the full header height.
                    canvas.drawText(adapter.getGroupName(position),
                            left + mTextPaddingLeft,
                            view.getTop() - mItemHeaderHeight
                                    + mItemHeaderHeight - 64 + mTextRect.height() / 3,
                            mTextPaint);
                } else {
                    canvas.drawRect(left, view.getTop() - 1, right, view.getTop(), mLinePaint);
                }
            }
        }
    }
}
