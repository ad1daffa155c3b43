/*
 * Plain ImageView subclass that only forwards the three standard view constructors and adds no
 * behaviour of its own.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LetterItemImageView extends ImageView {
    public LetterItemImageView(Context context) {
        super(context);
    }

    public LetterItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
