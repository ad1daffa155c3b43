/*
 * Shows the signed-in user's profile as a four-row list (username, email, change password, delete
 * account) built from the `sp` preferences helper, and lets the user act on each row through a
 * dialog. Each dialog goes through a static `invoke` helper to an instance method. That method
 * shows the loading dialog, puts the request fields with the access token and user id into a
 * sorted map, signs it with a fresh 16-character nonce and posts it through `NetworkUtil` together
 * with a `Handler`. Each handler dismisses the dialog, then reads `msg.arg1` (0 means connection
 * failure, 1 means the response text is in `msg.obj`) and compares the JSON `msg` code with a
 * fixed success value. On success, username and email changes are written to `sp`, the list is
 * rebuilt and the adapter is notified. Account deletion instead clears the stored user fields,
 * wipes local clock-in data and counters on a background thread, and returns to `MainActivity`.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.MainActivity;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.adapter.ListAdapter;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.util.MD5Util;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import app.util2.KeyValuePair;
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

import crypto.RandomStringUtil;
import crypto.RequestSigner;

import model.ClockRefreshEvent;
import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The click listener picks its branch by row position, so the order of rows added in `loadItems`
 * must match the branches in `onCreate`: 0 username, 1 email, 2 password, 3 delete account.
 */
public class UserInfoActivity extends BaseActivity {

    public OkHttpClient httpClient;
    /**
     * Holds the handler from the most recent `modifyEmail`, `modifyPassword` or `modifyUsername`
     * call; each call overwrites it, while `deleteAccount` keeps its handler in a local variable
     * instead.
     */
    public Handler requestHandler;
    /**
     * Created in `onCreate`, so the request methods, which all call `show` on it first, must not
     * run before `onCreate`; each response handler dismisses it before looking at the result.
     */
    public LoadingDialog loadingDialog;
    public int count = 5;

    /**
     * The same list instance is handed to the `ListAdapter` in `onCreate`, so refilling it in
     * `loadItems` and then calling `notifyDataSetChanged` is how edits reach the screen.
     */
    public ArrayList<KeyValuePair> items = new ArrayList<>();

    /**
     * Runs before `onCreate`, so it only builds the HTTP client, with 30-second read, write and
     * connect timeouts, and touches no views or preferences.
     */
    public UserInfoActivity() {
        httpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
    }


    /**
     * Rebuilds the four rows from the current values in `sp`; it is called once in `onCreate` and
     * again after a successful username or email change.
     */
    private void loadItems() {
        // Clearing first keeps the list at exactly four rows however many times it is rebuilt;
        // without it every successful edit would append four more rows.
        items.clear();
        // A null stored username is shown as an empty value rather than passed to the row.
        if(sp.getUsername() != null) {
            items.add(new KeyValuePair(getString(R.string.username),sp.getUsername()));
        }else {
            items.add(new KeyValuePair(getString(R.string.username),""));
        }
        // The email value is passed as stored, with no null substitution like the username row
        // gets.
        items.add(new KeyValuePair(getString(R.string.email),sp.getEmail()));
        // The last two rows are actions, so their value side is left empty.
        items.add(new KeyValuePair(getString(R.string.user_set_change_password),""));
        items.add(new KeyValuePair(getString(R.string.user_log_out),""));

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any `findViewById` call below, or those lookups return
        // null.
        setContentView(R.layout.activity_info);

        TextView title = findViewById(R.id.title);
        title.setText(R.string.user_info);

        RelativeLayout back = findViewById(R.id.back);
        //点击返回按钮关闭当前页面
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must exist before the user can tap a row, because every request path starts with
        // `loadingDialog.show()`.
        loadingDialog = new LoadingDialog(this, 1);
        RecyclerView listView = findViewById(R.id.listView);
        // The list always holds four rows and edits change text only, so the `RecyclerView` is
        // told its size does not depend on adapter content.
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(this));


        Log.d("acmetech", "用户名" + sp.getUsername());
        // Fills `items` before the adapter is created, so the adapter starts with all four rows.
        loadItems();
        ListAdapter adapter = new ListAdapter(this,items);
        listView.setAdapter(adapter);
        //设置监听器
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {

           @Override
            public void onClick(int position) {

                // Position 0 edits the username through a single-input dialog.
                if (position == 0) {
                     //提示用户名
                    View dialogView = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.layout_dialog_user, null);
                    EditText input = dialogView.findViewById(R.id.input);
                    final AlertDialog alert = new AlertDialog.Builder(UserInfoActivity.this)
                            .setTitle(getString(R.string.username))
                            .setView(dialogView)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // 用户点击OK，获取输入的用户名并执行相应操作
                                    if (input.getText().toString().equals(sp.getUsername())) {
                                        return;
                                    }

                                    try {
                                        // Errors are only printed here, and `modifyUsername` also
                                        // catches everything itself, so a failure shows nothing to
                                        // the user apart from what its handler reports.
                                        invokeModifyUsername(UserInfoActivity.this, input.getText().toString(),adapter);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show();
                    // Dialog buttons exist only after `show()`, so the colouring has to come after
                    // the builder chain ends in `show()`.
                    Button okButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    okButton.setTextColor(getResources().getColor(R.color.colorAccent));
                    Button cancelButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                    cancelButton.setTextColor(Color.GRAY);
                    //显示输入框时键盘不会自动弹出 模拟手动设置可获取焦点
                    input.setFocusable(true);
                    input.setFocusableInTouchMode(true);
                    input.requestFocus();
                    //从InputMethod获取一个句柄，以便与输入进行交互
                    InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //打开软键盘
                    imm.showSoftInput(input, 0);
                    // The field is prefilled only when a non-empty name is stored, and the cursor
                    // is put at the end so typing extends the current name.
                    if (!sp.getUsername().equals("")) {
                        //设置默认显示值
                        input.setText(sp.getUsername());
                        //光标移到末尾
                        input.setSelection(input.getText().length());
                    }
                } else  if (position == 1) {
                    //email提示
                    View dialogView = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.layout_dialog_user, null);
                    // Position 1 uses the same single-input layout for the email, with the same
                    // unchanged-value check and prefill.
                    EditText input = dialogView.findViewById(R.id.input);
                    final AlertDialog alert = new AlertDialog.Builder(UserInfoActivity.this)
                            .setTitle(getString(R.string.email))
                            .setView(dialogView)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // 用户点击OK，获取输入的邮箱并执行相应操作
                                    if (input.getText().toString().equals(sp.getEmail())) {
                                        return;
                                    }


                                    // Echoes the typed email in a centred toast before the request
                                    // is even sent, so it appears whether or not the change
                                    // succeeds.
                                    Toast toast;
                                    toast = Toast.makeText(getApplicationContext(), input.getText().toString(), Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();

                                    try {
                                        // An empty input is not filtered out; it differs from a
                                        // non-empty stored email and is sent as the new email.
                                        invokeModifyEmail(UserInfoActivity.this, input.getText().toString(),adapter);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show();
                    Button okButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    okButton.setTextColor(getResources().getColor(R.color.colorAccent));
                    Button cancelButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                    cancelButton.setTextColor(Color.GRAY);
                    input.setFocusable(true);
                    input.setFocusableInTouchMode(true);
                    input.requestFocus();

                    //获取输入法管理器
                    InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(input, 0);
                    if (!sp.getEmail().equals("")) {
                        input.setText(sp.getEmail());
                        input.setSelection(input.getText().length());
                    }
                } else if (position == 2) {
                    //修改密码提示
                    View dialogView = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.layout_dialog_password, null);
                    EditText oldPassword = dialogView.findViewById(R.id.old_pwd);
                    EditText newPassword = dialogView.findViewById(R.id.new_pwd);
                    EditText confirmPassword = dialogView.findViewById(R.id.confirm_pwd);
                    final AlertDialog alert = new AlertDialog.Builder(UserInfoActivity.this)
                            .setTitle(getString(R.string.user_set_change_password))
                            .setView(dialogView)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Both this all-empty check and the any-empty check below show
                                    // the same `pwd_err_null` message, so for the user they behave
                                    // as a single check.
                                    if (TextUtils.isEmpty(oldPassword.getText().toString())
                                            && TextUtils.isEmpty(newPassword.getText().toString())
                                            && TextUtils.isEmpty(confirmPassword.getText().toString())) {
                                        Toast toast;
                                        toast = Toast.makeText(getApplicationContext(), R.string.pwd_err_null, Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                        return;
                                    }
                                    if (TextUtils.isEmpty(oldPassword.getText().toString())
                                            || TextUtils.isEmpty(newPassword.getText().toString())
                                            || TextUtils.isEmpty(confirmPassword.getText().toString())) {
                                        Toast toast;
                                        toast = Toast.makeText(getApplicationContext(), R.string.pwd_err_null, Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                        return;
                                    }
                                    // Only the new password's length is checked, with 6 to 16
                                    // characters allowed inclusive; for example, a 5-character
                                    // password is rejected, while 6 or 16 characters pass.
                                    if ((newPassword.getText().toString().length() < 6) || (newPassword.getText().toString().length() > 16)) {
                                        Toast toast;
                                        toast = Toast.makeText(getApplicationContext(), R.string.pwd_err_len, Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                        return;
                                    }
                                    // The new password must match the confirmation exactly, which
                                    // is a case-sensitive `String.equals`.
                                    if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                                        Toast toast;
                                        toast = Toast.makeText(getApplicationContext(), R.string.pwd_invalid, Toast.LENGTH_LONG);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                        return;
                                    }
                                    // A new password equal to the old one is rejected locally, so
                                    // the server never sees a no-op change.
                                    if (newPassword.getText().toString().equals(oldPassword.getText().toString())) {
                                        Toast toast;
                                        toast = Toast.makeText(getApplicationContext(), R.string.pwd_Agree, Toast.LENGTH_LONG);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                        return;
                                    }

                                    try {
                                        // The email sent is the one stored in `sp`, not anything
                                        // typed in this dialog.
                                        invokeModifyPassword(UserInfoActivity.this, sp.getEmail(), oldPassword.getText().toString(), newPassword.getText().toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show();
                    Button okButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    okButton.setTextColor(getResources().getColor(R.color.colorAccent));
                    Button cancelButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                    cancelButton.setTextColor(Color.GRAY);
                    // The old-password field gets focus and the keyboard, because it is the first
                    // field to fill in.
                    oldPassword.setFocusable(true);
                    oldPassword.setFocusableInTouchMode(true);
                    oldPassword.requestFocus();
                    //从InputMethod获取一个句柄，以便与输入进行交互
                    InputMethodManager imm = (InputMethodManager) oldPassword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //打开软键盘
                    imm.showSoftInput(oldPassword, 0);
                } else if (position == 3){
                    // 注销账号提示
                    final AlertDialog alert = new AlertDialog.Builder(UserInfoActivity.this)
                            .setTitle(getString(R.string.user_log_out_title))
                            .setMessage(getString(R.string.user_log_out_msg))
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                // Position 3 asks for confirmation; only the positive button
                                // starts `deleteAccount`, and the negative button just closes the
                                // dialog.
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    try {
                                        deleteAccount();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), null)
                            .show();
                    Button okButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    // The confirm button is coloured red to mark the action as destructive, unlike
                    // the accent colour used on the edit dialogs.
                    okButton.setTextColor(getResources().getColor(R.color.red_color));
                    Button cancelButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                    cancelButton.setTextColor(Color.GRAY);
                }

            }
            @Override
            public void onLongClick(int position) {
                // A long press only shows a centred toast with the row position; it triggers no
                // action.
                Toast toast;
                toast = Toast.makeText(UserInfoActivity.this, "长按"+position, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }


    /**
     * 注销成功 清除用户数据
     */
    public final void clearUserInfo() {
        // Logs the user out locally by clearing the login flag and blanking the token, user id,
        // email and username; it is reached only from the successful delete response.
        sp.setLogin(false);
        sp.setToken("");
        sp.setUserId("");
        sp.setEmail("");
        sp.setUsername("");
    }

    /**
     * Sends a delete request carrying only the access token and user id; on server code 20301 it
     * clears the account locally and navigates home, and any other code shows a failure toast.
     */
    public final void deleteAccount() throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        loadingDialog.show();
        // A new 16-character nonce is generated for every request and passed to `RequestSigner`
        // along with the parameters.
        String nonce = RandomStringUtil.randomString(16);

        // `TreeMap` keeps keys in natural string order, so the signer always sees the same order
        // for the same keys; here `accessToken` comes before `userId`.
        TreeMap<String, String> params = new TreeMap<>();

        params.put("accessToken", sp.getToken());
        params.put("userId", sp.getUserId());

        ArrayList<String> lastRe = RequestSigner.sign(params,nonce);
        // The no-argument `Handler` binds to the looper of the thread that creates it;
        // `deleteAccount` is called from a dialog click on the main thread, so `handleMessage`
        // runs there and may touch views.
        Handler requestHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Dismissed before the result is checked, so the spinner goes away on failure,
                // success and parse errors alike.
                loadingDialog.dismiss();
                //连接失败
                if (msg.arg1 == 0) {
                   // A connection failure is only logged; unlike the modify methods, no
                   // network-error toast is shown here.
                   Log.d("UserInfoActivity", "连接失败 connect error");

                } else if (msg.arg1 == 1) {
                    String res_data = (String) msg.obj;
                   Log.d("UserInfoActivity",res_data);
                    try {
                        JSONObject jsonObject = new JSONObject(res_data);
                        // `getInt` throws `JSONException` if `msg` is missing or not numeric; that
                        // is caught below and only printed, with the dialog already dismissed.
                        int msg1 = jsonObject.getInt("msg");
                        Log.d("UserInfoActivity", "msg: " + msg1);
                        if (msg1 == 20301) {
                            Log.d("UserInfoActivity","删除成功");

                            // User fields are cleared before navigating, so the next screen starts
                            // out logged out.
                            invokeClearUserInfo(UserInfoActivity.this);
                            Toast toast;
                            toast = Toast.makeText(UserInfoActivity.this, getString(R.string.user_delete_success), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                            // Local data is wiped on a separate thread so the database call does
                            // not run on the main thread.
                            Thread thread = new Thread(new Runnable() {

                                @Override
                                public void run() {

                                    AppDataBase.getInstance(getApplication()).getClockInDao().deleteClockInData();

                                    // Resets the study counters to zero and the daily target to 15
                                    // × 60000 = 900000 ms, that is 15 minutes.
                                    sp.setLianxuXuexiTime(0L);
                                    sp.setPlCount(0L);
                                    sp.setLleijiXuexiTime(0L);
                                    sp.setEvDayPlTime(15 * 60000L);

                                    // Posted after the resets on the same thread, so subscribers
                                    // refreshing on this event read the zeroed values.
                                    EventBus.getDefault().post(new ClockRefreshEvent("2222"));

                                }
                            });

                            // The thread is started but not waited for, so `MainActivity` may open
                            // before the database deletion and the event have finished.
                            thread.start();

                            /*删除成功跳转到主页面*/
                            Intent intent = new Intent(UserInfoActivity.this, MainActivity.class);
                            startActivity(intent);
                            // Finishing this activity keeps the deleted account's profile screen
                            // out of the back stack.
                            UserInfoActivity.this.finish();
                        } else {
                            Log.d("UserInfoActivity", "删除失败");
                            // Any code other than 20301, including other server errors, ends up in
                            // this single failure toast.
                            Toast toast;
                            toast = Toast.makeText(UserInfoActivity.this, getString(R.string.user_delete_fail), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        };

        // The signed list and the handler go to `NetworkUtil.postRequest`, which reports back
        // through the handler with `arg1` 0 or 1.
        NetworkUtil.postRequest(lastRe, NetworkUtil.connectURL() +"/acme_ssm_app/appuser/deleteAccountKoreanPhrases.do", requestHandler);

    }


    /**
     * Sends the stored email together with the new one; on code 10055 it saves the new email and
     * refreshes the list, on 10057 it shows a failure toast, and any other code shows nothing.
     */
    public final void modifyEmail(String newEmail,ListAdapter adapter) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        loadingDialog.show();

        // The old email is read from `sp` before anything changes it, since `sp` is updated only
        // after a successful response.
        String oldEmail = sp.getEmail();

        String nonce = RandomStringUtil.randomString(16);

        TreeMap<String, String> params = new TreeMap<>();

        params.put("oldemail", oldEmail);
        params.put("newemail", newEmail);
        params.put("accessToken", sp.getToken());
        params.put("userId", sp.getUserId());


        ArrayList<String> lastRe = RequestSigner.sign(params,nonce);
        // Assigned to the field rather than a local, so a later request replaces this reference.
        requestHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingDialog.dismiss();
                if (msg.arg1 == 0) {
                    Toast toast;
                    toast = Toast.makeText(UserInfoActivity.this, R.string.network_err, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (msg.arg1 == 1) {
                    String result = (String) msg.obj;
                    System.out.println(result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int msg1 = jsonObject.getInt("msg");
                        if (msg1 == 10055) {
                            Toast toast;
                            toast = Toast.makeText(UserInfoActivity.this, R.string.user_modify_success, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            // The new email is stored before the rows are rebuilt, so `loadItems`
                            // picks it up, and `notifyDataSetChanged` then redraws the shared
                            // `items` list.
                            sp.setEmail(newEmail);
                            invokeLoadItems(UserInfoActivity.this);
                            adapter.notifyDataSetChanged();

                        } else if (msg1 == 10057) {
                            Log.d("acmetech", "fail");
                            Toast toast;
                            toast = Toast.makeText(UserInfoActivity.this, R.string.user_modify_fail, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        NetworkUtil.postRequest(lastRe, NetworkUtil.connectURL() +"/acme_ssm_app/appuser/modifyEmail.do", requestHandler);
    }

    /**
     * Changes the password on the server; both passwords are hashed with `MD5Util.md5` before
     * going into the parameters, so the map never holds them as typed.
     */
    public final void modifyPassword(String email, String pwdOld, String pwdNew) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        loadingDialog.show();

        String nonce = RandomStringUtil.randomString(16);

        TreeMap<String, String> params = new TreeMap<>();
        params.put("email", email);
        params.put("oldPassword", MD5Util.md5(pwdOld));
        params.put("newPassword", MD5Util.md5(pwdNew));
        params.put("accessToken", sp.getToken());
        params.put("userId", sp.getUserId());


        ArrayList<String> lastRe = RequestSigner.sign(params,nonce);
        requestHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingDialog.dismiss();
                if (msg.arg1 == 0) {
                    Toast toast;
                    toast = Toast.makeText(UserInfoActivity.this, R.string.network_err, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (msg.arg1 == 1) {
                    String result = (String) msg.obj;
                    System.out.println(result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int msg1 = jsonObject.getInt("msg");
                        // On 10061 only a success toast is shown; nothing is stored locally, since
                        // passwords are not kept in `sp`.
                        if (msg1 == 10061) {
                            Toast toast;
                            toast = Toast.makeText(UserInfoActivity.this, R.string.user_modify_success, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else if (msg1 == 10062) {
                            Log.d("acmetech", "password_error");
                            Toast toast;
                            toast = Toast.makeText(UserInfoActivity.this, R.string.pwd_old_err, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        NetworkUtil.postRequest(lastRe, NetworkUtil.connectURL() +"/acme_ssm_app/appuser/modifyPassword.do", requestHandler);

    }

    /**
     * Unlike the other request methods, this one catches every exception itself and so declares
     * none, which is why `invokeModifyUsername` has no throws clause.
     */
    public final void modifyUsername(String newUsername,ListAdapter adapter) {
        try {
            loadingDialog.show();

            String nonce = RandomStringUtil.randomString(16);

            TreeMap<String, String> params = new TreeMap<>();
            // The current email, token and user id are sent alongside the new name, and
            // `clockInData` is sent with the fixed value "str".
            params.put("username", newUsername);
            params.put("email", sp.getEmail());
            params.put("accessToken", sp.getToken());
            params.put("userId", sp.getUserId());
            params.put("clockInData", "str");


            ArrayList<String> lastRe = RequestSigner.sign(params,nonce);
            requestHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    loadingDialog.dismiss();
                    if (msg.arg1 == 0) {
                        // The network-error toast here uses the default position, not the centred
                        // gravity used by the other handlers.
                        Toast.makeText(UserInfoActivity.this, R.string.network_err, Toast.LENGTH_SHORT).show();
                    } else if (msg.arg1 == 1) {
                        String result = (String) msg.obj;
                        System.out.println(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int msg1 = jsonObject.getInt("msg");
                            // Only 10041 counts as success: the name is saved to `sp` before
                            // `loadItems` runs, so row 0 shows the new value; every other code is
                            // just logged.
                            if (msg1 == 10041) {
                                Toast toast;
                                toast = Toast.makeText(UserInfoActivity.this, R.string.user_modify_success, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                sp.setUsername(newUsername);
                                invokeLoadItems(UserInfoActivity.this);
                                adapter.notifyDataSetChanged();
                            } else {
                               Log.i("UserInfoActivity", "更改用户名失败。");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            NetworkUtil.postRequest(lastRe, NetworkUtil.connectURL() +"/acme_ssm_app/appuser/modifyUsername.do", requestHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen the same way the custom back button does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * These static helpers forward to the instance methods on the given activity; the dialog
     * listeners and response handlers in this class call them with `UserInfoActivity.this`.
     */
    public static void invokeModifyUsername(UserInfoActivity activity, String newUsername, ListAdapter adapter) {
        activity.modifyUsername(newUsername,adapter);
    }

    public static void invokeModifyEmail(UserInfoActivity activity, String newEmail, ListAdapter adapter) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        activity.modifyEmail(newEmail, adapter);
    }

    public static void invokeLoadItems(UserInfoActivity activity) {
        activity.loadItems();
    }

    public static void invokeModifyPassword(UserInfoActivity activity, String email, String pwdOld, String pwdNew) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        activity.modifyPassword(email, pwdOld, pwdNew);
    }

    public static void invokeDeleteAccount(UserInfoActivity activity) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        activity.deleteAccount();
    }

    /**
     * Exposes the activity's loading dialog, which is null until that activity's `onCreate` has
     * run.
     */
    public static LoadingDialog getLoadingDialog(UserInfoActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Used by the delete handler to clear the stored user fields once the server confirms with
     * 20301.
     */
    public static void invokeClearUserInfo(UserInfoActivity activity) {
        activity.clearUserInfo();
    }
}
