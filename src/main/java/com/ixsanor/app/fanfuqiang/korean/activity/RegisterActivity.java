/*
 * Handles account sign-up from an email and a password typed twice. attemptRegister validates the
 * fields on the main thread, fills a TreeMap with the email, the MD5Util.md5 hash of the password,
 * a stored or newly made UUID and device details, then signs it with a fresh 16-character random
 * key and posts it through NetworkUtil. The reply arrives as a Message on a Handler built in the
 * same call. On the success code that handler decrypts the data field with that same key, saves
 * login state, user ID, email and token in sp, and opens MainActivity.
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
import android.view.View;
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
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import crypto.AesUtil;
import crypto.RandomStringUtil;
import crypto.RequestSigner;
import crypto.ResponseDecoder;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Looked up in onCreate and read by attemptRegister, so registration can only run after
     * onCreate has set them.
     */
    public EditText etEmail, etPwd, etPwd2;
    /**
     * Replaced on every attemptRegister call; each request reports to the instance that was passed
     * to postRequest with it.
     */
    public Handler mHandler;
    public OkHttpClient mHttpClient;
    /**
     * Shown just before the request is posted, and dismissed first thing in handleMessage whatever
     * arg1 holds.
     */
    public LoadingDialog mLoadingDialog;

    public int maxTries = 5;
    public RegisterActivity() {
        // All three timeouts are 30 seconds; the client is built at construction, before onCreate
        // runs.
        mHttpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        TextView btnTitle = (TextView) findViewById(R.id.tv);
        btnTitle.setText(R.string.register);

        // The title bar layout works as the back button: a tap only finishes this activity.
        RelativeLayout backBtn = (RelativeLayout) findViewById(R.id.biaoti);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish(); // 总体返回功能
            }
        });

        etEmail = (EditText) findViewById(R.id.et_email);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etPwd2 = (EditText) findViewById(R.id.et_pwd2);

        Button commitButton = (Button) findViewById(R.id.btn_commit);
        mLoadingDialog = new LoadingDialog(this, 1);
        // The activity is its own click listener; onClick filters on the button id.
        commitButton.setOnClickListener(this);
    }

    /**
     * Checks stop at the first failure and show a centred short toast, in this order: empty email,
     * malformed email, empty password, wrong length, mismatch. The method returns as soon as the
     * request is queued, and the result comes later through mHandler. context is used only by the
     * toasts inside the handler.
     */
    public final void attemptRegister(final Context context) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{

        // 检测邮箱
        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            Toast toast = Toast.makeText(this, R.string.et_email_empty, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        if (!RegexUtil.isEmail(email)) {
            Toast toast = Toast.makeText(this, R.string.email_verification, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // Both entries are trimmed, so surrounding spaces are not counted in the length and are
        // not compared.
        String pwd = etPwd.getText().toString().trim();
        String pwd2 = etPwd2.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            Toast toast = Toast.makeText(this, R.string.et_password_empty, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // Length is counted after trimming: 6 and 16 characters pass, while 5 or 17 fail.
        if (pwd.length() < 6 || pwd.length() >16) {
            Toast toast = Toast.makeText(this, R.string.password_6to16, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // Exact, case-sensitive match: "abc123" against "ABC123" fails.
        if (!pwd.equals(pwd2)) {
            Toast toast = Toast.makeText(this, R.string.password_mismatch, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // A TreeMap keeps the keys in ascending order, so the signer gets the same parameter order
        // whatever the insertion order.
        TreeMap<String, String> reqParams = new TreeMap<String, String>();
        reqParams.put("email", email);
        reqParams.put("password", MD5Util.md5(pwd));

        // An empty stored UUID means none has been made yet. One is generated, hashed, saved in sp
        // so later requests reuse it, and sent. Otherwise the saved value is sent.
        if(sp.getUuid().equals("")) {
            String uuid = MD5Util.md5(SystemUtil.getUUID());
            sp.setUuid(uuid);
            reqParams.put("uuid", uuid);
        }else{
            reqParams.put("uuid", sp.getUuid());
        }
        reqParams.put("deviceBrand", SystemUtil.getDeviceBrand());
        reqParams.put("systemLanguage", SystemUtil.getSystemLanguage());
        reqParams.put("systemModel", SystemUtil.getSystemModel());
        reqParams.put("systemVersion", SystemUtil.getSystemVersion());

        // 数据的加密与校对
        String key = RandomStringUtil.randomString(16);
        // The key is new for each attempt and is kept in a local, so the handler below decrypts
        // the reply with the same key that signed the request.
        ArrayList<String> PostParam = RequestSigner.sign(reqParams, key);

        // The no-argument Handler binds to the looper of the calling thread, which is the UI
        // thread when called from onClick, so toasts and navigation in handleMessage run there.
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mLoadingDialog.dismiss();

                // arg1 is read as the outcome: 0 shows the connection-error toast, and 1 means
                // msg.obj holds the response body as a String. Any other value only closes the
                // dialog.
                if (msg.arg1 == 0) {
                    Toast toast = Toast.makeText(context, R.string.connect_error, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (msg.arg1 == 1) {

                    String responseData = (String) msg.obj;
                    System.out.println(responseData);
                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        // getInt throws JSONException if "msg" is missing or not numeric; the
                        // catch below prints it and nothing is shown to the user.
                        int JsonMsg = jsonObject.getInt("msg");
                        Log.d("RegisterActivity", "msg:" + JsonMsg);
                        // Only two codes are acted on: 10023 runs the branch below, and 10021
                        // shows the email-exists toast. Any other code is only logged.
                        if ( JsonMsg == 10023) {
                            // 注册成功

                            // 对数据data解码, jsonObject.getString("data")是response响应内容的data值
                            String data = AesUtil.decrypt(jsonObject.getString("data"), key);

                            // The AES-decrypted text still goes through ResponseDecoder before it
                            // is parsed as JSON.
                            String decodeData = ResponseDecoder.decode(data);

                            JSONObject DecoderData = new JSONObject(decodeData);

                            String userId = DecoderData.getString("userId");
                            String token = DecoderData.getString("accessToken");
                            Log.d("RegisterActivity", JsonMsg + ", userId:" + userId);

                            Toast toast = Toast.makeText(context, R.string.register_complet, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                            // Login state, user ID, email and token are all written to sp before
                            // navigation starts.
                            sp.setLogin(true);
                            // 设置UserId
                            sp.setUserId(userId);
                            // 设置邮箱
                            sp.setEmail(email);
                            //设置Token值
                            sp.setToken(token);

                            // 页面跳转
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.putExtra("reconnectFlag", 1);
                            startActivity(intent);
                            finish();
                            // Also finishes the LoginActivity held in its static instance field,
                            // so after this neither screen is left behind MainActivity.
                            LoginActivity.instance.finish();

                        } else if ( JsonMsg == 10021){
                            Log.d("acmetech", "email exist");
                            Toast toast = Toast.makeText(context, R.string.email_exist, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // 显示请求框
        mLoadingDialog.show();

        // 进行http请求，回到Handler中
        NetworkUtil.postRequest(PostParam, NetworkUtil.connectURL() + "/acme_ssm_app/appuser/register.do", mHandler);
    }

    @Override
    public void onClick(View v) {
        // Only the commit button starts registration. A checked exception from signing is printed
        // and the screen stays as it was, with no toast and no dialog, because the dialog is shown
        // only after signing.
        if (v.getId() == R.id.btn_commit) {
            try{
                attemptRegister(this);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
}
