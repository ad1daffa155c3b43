/*
 * Checks the trimmed address with RegexUtil.isEmail. A bad address gets a centred toast and
 * nothing is sent. A good one is put into the forgot_password_mail text and handed to
 * SupportEmailUtil.sendSupportEmail with the forgot_password title.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.util.RegexUtil;

import app.util2.SupportEmailUtil;

/**
 * Forgot password: the backend has no reset call, so the account's email goes to support in a
 * mail that asks for the reset.
 */
public class ForgotPasswordEmailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_email);

        final EditText emailInput = findViewById(R.id.et_forgot_password_email);
        findViewById(R.id.bt_forgot_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first lets an address typed with stray spaces still pass the check, and
                // the trimmed form is what goes into the mail.
                String email = emailInput.getText().toString().trim();
                if (!RegexUtil.isEmail(email)) {
                    Toast toast = Toast.makeText(ForgotPasswordEmailActivity.this, R.string.send_email_right, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // The screen stays open after the hand-off, so the user can send again.
                SupportEmailUtil.sendSupportEmail(ForgotPasswordEmailActivity.this, getString(R.string.forgot_password), getString(R.string.forgot_password_mail, email));
            }
        });
    }
}
