/*
 * Opens the user's email app addressed to the support address; if no app can take the request, it
 * copies the address to the clipboard and shows a toast instead. sendSupportEmail builds a mailto
 * intent and shows it through a chooser when some activity resolves it. When nothing resolves, or
 * starting the chooser throws, it falls back to copyEmailToClipboard.
 */
package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixsanor.app.fanfuqiang.korean.R;

public abstract class SupportEmailUtil {
    public static final String SUPPORT_EMAIL = "support@helpdesk.example";

    public static void sendSupportEmail(Context context, String subject, String body) {
        if (context == null) {
            return;
        }
        // ACTION_SENDTO with a mailto URI is matched by email apps rather than general share
        // targets.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + SUPPORT_EMAIL));
        // An empty subject or body is left out rather than sent as an empty extra.
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(body)) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The
        // chooser is a separate intent, so it gets the flag again below.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                Intent chooser = Intent.createChooser(intent, context.getString(R.string.sun));
                if (!(context instanceof Activity)) {
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(chooser);
                return;
            }
        } catch (ActivityNotFoundException e) {
            Log.w("SupportEmailUtil", "No email app available for support email", e);
        } catch (Exception e) {
            Log.e("SupportEmailUtil", "Failed to open support email", e);
        }

        // Reached when no activity resolves the intent or starting it threw.
        copyEmailToClipboard(context);
        Toast.makeText(context, context.getString(R.string.lost, SUPPORT_EMAIL), Toast.LENGTH_LONG).show();
    }

    /**
     * The context must be non-null; a missing clipboard service makes this a no-op.
     */
    public static void copyEmailToClipboard(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        ClipData clipData = ClipData.newPlainText("support_email", SUPPORT_EMAIL);
        clipboardManager.setPrimaryClip(clipData);
    }
}
