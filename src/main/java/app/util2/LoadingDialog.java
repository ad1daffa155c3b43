/*
 * Modal progress dialog that shows the loading_dialog layout, with an animated indicator and a
 * message view; the indicator's animation is tied to whether the dialog is visible.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends Dialog {
    public RelativeLayout layout;
    public AVLoadingIndicatorView loadingView;
    public TextView messageView;

    public LoadingDialog(Context context, int THEME) {
        super(context, THEME);
        // A color value of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.loading_dialog);
        layout = (RelativeLayout) findViewById(R.id.dialog_layout);
        loadingView = (AVLoadingIndicatorView) findViewById(R.id.loading_view);
        messageView = (TextView) findViewById(R.id.message);
    }

    /**
     * The indicator is stopped after the dialog is removed and started after it is shown, so it
     * animates only while visible.
     */
    @Override
    public void dismiss() {
        Log.i("LoadingDialog","转圈移除");
        super.dismiss();
        loadingView.hide();
    }

    @Override
    public void show() {
        Log.i("LoadingDialog","转圈加载");
        super.show();
        loadingView.show();
    }
}
