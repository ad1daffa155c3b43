/*
 * Collects an email and password, checks them locally and sends a signed login request whose reply
 * is decrypted with a key made for that request. login builds a sorted map of parameters (hashed
 * password, a stored or new device uuid and device details), signs it with a fresh 16-character
 * random key and posts it together with a Handler. The handler dismisses the loading dialog,
 * treats arg1 0 as a network failure and arg1 1 as a server reply. On success it saves login state
 * in sp, merges clock-in records and opens MainActivity.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsanor.app.fanfuqiang.korean.MainActivity;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.util.MD5Util;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;
import com.ixsanor.app.fanfuqiang.korean.util.RegexUtil;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import app.util2.LoadingDialog;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import crypto.AesUtil;
import crypto.RandomStringUtil;
import crypto.RequestSigner;
import crypto.ResponseDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements OnClickListener {
    public int maxAttempts = 5;
    /**
     * Static reference set in onCreate, so it points to the most recently created LoginActivity.
     */
    public static LoginActivity instance;
    public LoadingDialog progressDialog;
    public Handler handler;
    public EditText emailInput;
    public EditText passwordInput;
    public TextView forgotPasswordView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        LoginActivity.instance = this;
        emailInput = (EditText) this.findViewById(R.id.login_email);
        passwordInput = (EditText) this.findViewById(R.id.login_password);
        forgotPasswordView = (TextView) this.findViewById(R.id.tv_forgot_password);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.title_login);
        RelativeLayout rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });

        progressDialog = new LoadingDialog(this, 1);
        Button loginButton = (Button) this.findViewById(R.id.login_button);
        Button registerButton = (Button) this.findViewById(R.id.register_button);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        forgotPasswordView.setOnClickListener(this);
    }

    /**
     * Checks run in order (empty email, email format, empty password, password length); each
     * failure shows a centred toast and returns before any request is built.
     */
    public final void login(final Context context) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final String emailString = emailInput.getText().toString().trim();
        if(TextUtils.isEmpty(emailString)) {
            Toast toast = Toast.makeText(LoginActivity.this, R.string.email_null, Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            //让Toast显示出来
            toast.show();
            return;
        }
        //验证邮箱格式
        if(!RegexUtil.isEmail(emailString)) {
            Toast toast = Toast.makeText(LoginActivity.this, R.string.send_email_right, Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            //让Toast显示出来
            toast.show();
            return;
        }

        String passwordString = passwordInput.getText().toString();
        // The password is trimmed before checking and hashing, so leading and trailing spaces are
        // never part of what is sent.
        passwordString = passwordString.trim();
        if(TextUtils.isEmpty(passwordString)) {
            Toast toast = Toast.makeText(LoginActivity.this, R.string.login_password_empty, Toast.LENGTH_SHORT);
            //设置toast显示的位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            //让Toast显示出来
            toast.show();
            return;
        }
        //密码位数在6~16位之间
		if(passwordString.length() < 6 || passwordString.length() > 16) {
			Toast toast = Toast.makeText(LoginActivity.this, R.string.login_pswd_length_limit, Toast.LENGTH_SHORT);
			//设置toast显示的位置
			toast.setGravity(Gravity.CENTER, 0, 0);
			//让Toast显示出来
			toast.show();
            return;
        }

        // A TreeMap keeps the keys in sorted order (deviceBrand, email, password, systemLanguage,
        // systemModel, systemVersion, uuid), so the signer always sees them in the same order.
        TreeMap<String,String> params = new TreeMap<>();
        params.put("email", emailString);
        params.put("password", MD5Util.md5(passwordString));
        //uuid
        if (sp.getUuid().equals("")) {
            String uuid = MD5Util.md5(SystemUtil.getUUID());
            sp.setUuid(uuid);
            params.put("uuid", uuid);
        } else {
            params.put("uuid", sp.getUuid());
        }
        params.put("deviceBrand", SystemUtil.getDeviceBrand());
        params.put("systemLanguage", SystemUtil.getSystemLanguage());
        params.put("systemModel", SystemUtil.getSystemModel());
        params.put("systemVersion", SystemUtil.getSystemVersion());

        // The same key is given to RequestSigner.sign and later used by the handler to decrypt the
        // reply's data, so it is final for use inside the handler.
        final String randomKey = RandomStringUtil.randomString(16);
        ArrayList result = RequestSigner.sign(params, randomKey);

        // A new handler is made on each login call and replaces the field, capturing this call's
        // email, key and context.
        handler  = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LoginActivity.getProgressDialog(LoginActivity.this).dismiss();
                // arg1 0 means the request failed to connect; arg1 1 carries the reply text in
                // obj; for any other value only the dialog is dismissed.
                if (msg.arg1 == 0) {
                    //弹出网络连接失败
                    Toast toast = Toast.makeText(context, R.string.network_connect_error, Toast.LENGTH_SHORT);
                    //设置toast显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    //让Toast显示出来
                    toast.show();
                } else if (msg.arg1 == 1){
                    String resultStr = (String) msg.obj;
                    System.out.println(resultStr);
                    try {
                        JSONObject jsonObject = new JSONObject(resultStr);
                        int status = jsonObject.getInt("msg");
                        Log.d("LoginActivity", "msg:" + status);
                        // 10007 in the "msg" field is the only status treated as success; any
                        // other value shows the failure toast.
                        if (status == 10007) {
                            String encryptStr = jsonObject.getString("data");
                            // The data field is decrypted with randomKey, then passed through
                            // ResponseDecoder before it is parsed as JSON holding userId,
                            // accessToken and memberFlag.
                            String responseEncode = AesUtil.decrypt(encryptStr, randomKey);
                            String decodeData = ResponseDecoder.decode(responseEncode);
                            JSONObject dataJson = new JSONObject(decodeData);
                            String userId = dataJson.getString("userId");
                            String token = dataJson.getString("accessToken");
                            Log.d("LoginActivity", status + ", userId: " + userId);
                            Log.d("LoginActivity", "token received");
                            //弹出登录成功
                            Toast toast = Toast.makeText(context, R.string.login_successful, Toast.LENGTH_SHORT);
                            //设置toast显示的位置
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            //让Toast显示出来
                            toast.show();

                            // Login state is saved before memberFlag is read, so a reply without
                            // memberFlag leaves the user stored as logged in but throws
                            // JSONException and never reaches MainActivity.
                            sp.setLogin(true);
                            sp.setEmail(emailString);
                            sp.setUserId(userId);
                            sp.setToken(token);
                            int memberFlag = dataJson.getInt("memberFlag");
                            Log.i("LoginActivity", "memberFlag: " + memberFlag);
                            // Only 10006 marks the user as a member; every other value clears the
                            // member flag.
                            if (memberFlag == 10006) {
                                sp.setMember(true);
                            } else {
                                sp.setMember(false);
                            }
                            new ClockInDataHandler().loadRecordsForMerge(LoginActivity.this);
                            // MainActivity gets reconnectFlag 1, and finish removes the login
                            // screen so Back does not return to it.
                            Intent toMain = new Intent(context, MainActivity.class);
                            toMain.putExtra("reconnectFlag", 1);
                            startActivity(toMain);
                            finish();
                        } else {
                            //登录失败
                            Log.d("LoginActivity", "fail");
                            Toast toast = Toast.makeText(context, R.string.huoquyanzheng_fail, Toast.LENGTH_SHORT);
                            //设置toast显示的位置
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            //让Toast显示出来
                            toast.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // The dialog is shown before posting and dismissed in the handler for every arg1 value.
        progressDialog.show();
        NetworkUtil.postRequest(result, NetworkUtil.connectURL() + "/chaojia_ssm_app/appuser/login.do", handler);
    }

    /**
     * Static accessor the handler uses to reach this instance's dialog.
     */
    public static LoadingDialog getProgressDialog(LoginActivity activity) {
        return activity.progressDialog;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button: {
                try {
                    // Exceptions from signing or key handling are printed and no request is sent,
                    // since they are thrown before the dialog is shown.
                    login(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            }
            case R.id.register_button: {
                openRegister();
                break;
            }
            case R.id.tv_forgot_password: {
                Log.i("LoginActivity", "tv_forgot_password 点击");
                Intent intent = new Intent(this, ForgotPasswordEmailActivity.class);
                startActivity(intent);
                break;
            }
        }
    }

    public final void openRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
