/*
 * Popup that holds a PaintView for handwriting practice. The constructor sets the content first,
 * then finds the canvas and resets it, then wires the reset button to drawGuides. Dismissal clears
 * the canvas before the base class finishes closing.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.ixsanor.app.fanfuqiang.korean.R;

import razerdp.basepopup.BasePopupWindow;

public class HandwritingPopup extends BasePopupWindow {

    public Button resetButton;
    public PaintView paintView;

    public HandwritingPopup(Context context) {
        super(context);
        // The content must be set before the findViewById calls below, which look up views inside
        // this layout.
        setContentView(onCreateContentView());
        Log.i("HandwritingPopup","HandwritingPopup");
        paintView = (PaintView) findViewById(R.id.paintView);
        paintView.resetCanvas();
        paintView.setEventUpListener(new PaintView.OnEventUpListener() {
            @Override
            public void onEventUp() {
            }
        });

        resetButton = (Button) findViewById(R.id.reset);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paintView.drawGuides();
            }
        });
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, whereas resetCanvas runs only once, in the constructor.
        paintView.clearCanvas();
        super.onDismiss();
    }

    public View onCreateContentView() {
        Log.i("HandwritingPopup","onCreateContentView");
        return createPopupById(R.layout.layout_handwriting_popup);
    }
}
