/*
 * Shows the settings list and acts on row taps by position: contact support by email, open the
 * store listing, restore purchases, and a version row that does nothing on tap. Restoring needs a
 * logged-in user. restorePurchase signs the stored token and user ID with a fresh random key and
 * posts them. Its Handler decrypts the reply with that key, stores the member flag in sp and, for
 * a member, returns to MainActivity. A logged-out user instead gets a dialog that can open
 * LoginActivity.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.MainActivity;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.adapter.ListAdapter;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import app.util2.KeyValuePair;
import app.util2.SupportEmailUtil;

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

public class SettingActivity extends BaseActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        TextView btnTitle = (TextView) findViewById(R.id.tv);
        btnTitle.setText(R.string.setting);

        RelativeLayout backBtn = (RelativeLayout) findViewById(R.id.biaoti);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish(); // 总体返回功能
            }
        });


        // The list is the four rows built once below, so setHasFixedSize tells RecyclerView that
        // its size won't change with adapter content.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.setting_items);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Row order is part of the logic: onClick dispatches on position (0 contact, 1 rate, 2
        // restore, 3 version), so inserting a row shifts every branch.
        ArrayList<KeyValuePair> myDataSet = new ArrayList<KeyValuePair>();
        myDataSet.add(new KeyValuePair(getString(R.string.contact_us), ""));
        myDataSet.add(new KeyValuePair(getString(R.string.rate_us), ""));
        myDataSet.add(new KeyValuePair(getString(R.string.restore_purchases), ""));
        // Only this row carries a value, the installed package version name; the other rows show
        // an empty string.
        myDataSet.add(new KeyValuePair(getString(R.string.pucker_version), SystemUtil.packageVersionName(this)));

        final ListAdapter listAdapter = new ListAdapter(this, myDataSet);
        recyclerView.setAdapter(listAdapter);

        // A named reference to the activity for the nested listeners, where this would mean the
        // listener.
        final SettingActivity activity = this;
        listAdapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    // The body starts with two newlines, leaving empty lines above brand,
                    // language, system version, model and app version.
                    String emailBody = "\n\nBrand: " + SystemUtil.getDeviceBrand() +
                            "\nLanguage: " + SystemUtil.getSystemLanguage() +
                            "\nSystemVersion: " + SystemUtil.getSystemVersion() +
                            "\nSystemModel: " + SystemUtil.getSystemModel() +
                            "\nVersion: " + SystemUtil.packageVersionName(activity);
                    SupportEmailUtil.sendSupportEmail(SettingActivity.this, "Korean Letter Google Play", emailBody);
                } else if (position == 1) {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(SettingActivity.this, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                    }
                } else if (position == 2) {
                    // 恢复购买项，判断用户是否登录着
                    try{
                        // The stored login flag chooses between sending the restore request and
                        // asking the user to log in. A checked exception from restorePurchase is
                        // caught below and only printed.
                        if (sp.isLoggedIn()) {
                            restorePurchase();
                        } else {
                            // AlertDialog.Builder.show returns the dialog, which is needed to
                            // restyle its buttons. getButton only returns real buttons once the
                            // dialog is shown, so the colour calls must come after show().
                            AlertDialog dialog = new AlertDialog.Builder(SettingActivity.this)
                                    .setTitle(activity.getString(R.string.hints)) // 标题
                                    .setMessage(activity.getString(R.string.restore_purchases_login)) // 内容
                                    .setNegativeButton(activity.getString(R.string.cancel), null) // 设置取消按钮
                                    .setPositiveButton(activity.getString(R.string.login_a), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens login without finishing this screen, so back
                                            // from login returns to settings.
                                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    })
                                    .show(); // 显示

                            Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                            // Positive button in the app's green, negative in its grey, both taken
                            // from colour resources.
                            btnPositive.setTextColor(SettingActivity.this.getResources().getColor(R.color.material_green_500));
                            btnNegative.setTextColor(SettingActivity.this.getResources().getColor(R.color.greyAppText));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onLongClick(int position) {
                // A long press on any row only shows a toast with the row position.
                Toast.makeText(SettingActivity.this, "长按" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows loadingDialog from BaseActivity before signing, then posts the accessToken and userId
     * kept in sp. Both are the values stored by registration or login. The result arrives later
     * through the local Handler.
     */
    public final void restorePurchase() throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // 显示请求框
        loadingDialog.show();

        // 生成随机密钥key
        String key = RandomStringUtil.randomString(16);

        // 请求参数设置
        TreeMap<String, String> reqParams = new TreeMap<String, String>();
        // In the TreeMap, accessToken sorts before userId, so the signer always gets them in that
        // order.
        reqParams.put("accessToken", sp.getToken());
        reqParams.put("userId", sp.getUserId());

        // 数据的加密与校对
        ArrayList<String> PostParam = RequestSigner.sign(reqParams, key);

        // Bound to the main looper and closing over key, so the reply's data is decrypted with the
        // same key used to sign the request.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Dismissed on every message, before arg1 is looked at.
                loadingDialog.dismiss();
                // A connection failure is only logged; the user sees no toast, just the dialog
                // closing.
                if (msg.arg1 == 0) {
                    Log.d("SettingActivity", "连接失败 connect error");
                } else if (msg.arg1 == 1) {
                    String responseData = (String) msg.obj;
                    Log.d("SettingActivity", responseData);
                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        int JsonMsg = jsonObject.getInt("msg");
                        Log.d("SettingActivity", "msg: " + JsonMsg);

                        // Only 10008 leads to decryption; any other code is only logged.
                        if (JsonMsg == 10008) {
                            // 对数据data解码, jsonObject.getString("data")是response响应内容的data值
                            String data = AesUtil.decrypt(jsonObject.getString("data"), key);
                            String decodeData = ResponseDecoder.decode(data);
                            JSONObject DecoderData = new JSONObject(decodeData);
                            int memberFlag = DecoderData.getInt("memberFlag");
                            Log.i("SettingActivity","memberFlag: " + memberFlag);

                            // 10006 marks the user a member, shows a centred toast and goes to
                            // MainActivity, finishing settings. Any other memberFlag stores false,
                            // so a restore that finds no membership also clears a flag set
                            // earlier.
                            if (memberFlag == 10006) {
                                // 设置为会员状态
                                sp.setMember(true);
                                // 提示用户恢复成功
                                Toast toast = Toast.makeText(SettingActivity.this, R.string.recovery_successful, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();

                                // 页面跳转
                                Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                                startActivity(intent);
                                SettingActivity.this.finish();

                            } else {
                                // 普通用户
                                sp.setMember(false);
                            }
                        } else {
                            Log.d("SettingActivity", "重连失败");
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is printed only; the dialog has already been dismissed
                        // above.
                        e.printStackTrace();
                    }
                }
            }
        };

        // 进行http请求，回到Handler中
        NetworkUtil.postRequest(PostParam, NetworkUtil.connectURL() + "/acme_ssm_app/appuser/restorePurchase.do", mHandler);

    }

}
