/*
 * Dialog fragment that shows a caller-supplied Dialog, or an empty AlertDialog when none was
 * stored. It forwards cancel events to an optional listener. newInstance must be used to attach
 * the dialog and listener; a fragment created directly falls back to the empty dialog.
 */
package app.availability;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class ErrorDialogFragment extends androidx.fragment.app.c_2 {
    /**
     * The dialog to display.
     */
    public Dialog dialog;

    /**
     * Listener called when the dialog is canceled.
     */
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Built lazily once and cached, so repeated V1 calls reuse the same empty AlertDialog.
     */
    public Dialog defaultDialog;

    public static ErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener listener) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        Dialog checkedDialog = (Dialog) g5.j_2.m(dialog, "Cannot display null dialog");
        // The dialog's existing cancel and dismiss listeners are cleared before the fragment
        // stores it.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        errorDialogFragment.dialog = checkedDialog;
        // A null listener leaves cancelListener null, and onCancel then does nothing.
        if (listener != null) {
            errorDialogFragment.cancelListener = listener;
        }
        return errorDialogFragment;
    }

    @Override // androidx.fragment.app.c_2
    public Dialog V1(Bundle savedInstanceState) {
        // With no stored dialog, a2(false) is called and an empty AlertDialog is built from the
        // context returned for y().
        if (dialog == null) {
            a2(false);
            if (defaultDialog == null) {
                Context context = (Context) g5.j_2.l(y());
                defaultDialog = new AlertDialog.Builder(context).create();
            }
            return defaultDialog;
        }
        return dialog;
    }

    @Override // androidx.fragment.app.c_2
    public void c2(FragmentManager fragmentManager, String str) {
        super.c2(fragmentManager, str);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        // The event is forwarded only when newInstance was given a non-null listener.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }
}
