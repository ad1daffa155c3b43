/*
 * Shows a profile screen with today's, total and consecutive study times, the daily plan length,
 * membership status and a five-entry menu, all read from SecurePrefs. onCreateView inflates the
 * layout, registers with EventBus, builds the menu list and wires the click handlers. onResume and
 * the getDateMsg event handler both re-read the same prefs to refresh the counters, and onResume
 * also rebuilds the menu so its last entry matches the login state. Menu clicks are dispatched by
 * position, so the order in loadMenuItems and the branches in the click handler must stay aligned.
 * EventBus registration is undone in onDestroyView.
 */
package app.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.MainActivity;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.CalendarActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.ClockInDataHandler;
import com.ixsanor.app.fanfuqiang.korean.activity.LanguageActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.LoginActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.SettingActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.ThemeActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.UserInfoActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;
import com.ixsanor.app.fanfuqiang.korean.adapter.ListAdapter;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.ClockInDao;

import app.util2.KeyValuePair;
import app.util2.LanguageUtil;
import app.util2.SecurePrefs;

import model.ClockRefreshEvent;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public ListAdapter adapter;
    public TextView tv_title;
    public SecurePrefs pref;
    public ClockInDao clockInDao;
    /**
     * The adapter is given this same list instance, so loadMenuItems changes it in place and
     * notifyDataSetChanged is enough to show the new entries.
     */
    public ArrayList<KeyValuePair> menuItems = new ArrayList<>();
    /**
     * Plan lengths in milliseconds, compared for exact equality with the stored daily plan; for
     * example 10 * 60 * 1000 = 600,000.
     */
    public long tenmin = 10 * 60 * 1000L;
    public long fifteenmin = 15 * 60 * 1000L;
    public long twentymin = 20 * 60 * 1000L;
    public long thirtymin = 30 * 60 * 1000L;

    @Override
    public void onResume() {
        // Runs after onCreateView, so rootView, pref and adapter are already set here.
        super.onResume();
        tv_title.setText(R.string.setting);
        Log.i("FragmentSecond", "刷新数据");
        // 功能菜单
        loadMenuItems();
        // The menu was rebuilt in place, so a login or logout done in another activity swaps the
        // last entry's label.
        adapter.notifyDataSetChanged();
        updateVipStatus();
        //今日时间
        Log.i("FragmentSecond", "设置有效日期---------" + pref.getPlCount());
        TextView daytime = rootView.findViewById(R.id.daytime);
        // The stored count is in milliseconds; for example 90,000 ms gives 1.5 minutes, rounding
        // half-up to one decimal keeps 1.5, and the int cast then drops the fraction, so 1 is
        // shown.
        double minut = pref.getPlCount() / 1000f / 60;
        int a = (int) new BigDecimal(minut).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        daytime.setText(a + "");
        //累计时间

        TextView allTime = rootView.findViewById(R.id.alltime);
        allTime.setText(pref.getLleijiXuexiTime() + "");
        //连续time
        TextView textTime = rootView.findViewById(R.id.count_time);
        Log.i("FragmentSecond", "设置有效日期-----" + pref.getLianxuXuexiTime());
        textTime.setText(pref.getLianxuXuexiTime() + "");
        //每日计划的时长
        TextView day_time = rootView.findViewById(R.id.day_h);
        String plantext;
        // Only the four exact plan values get their own label; any other stored value, zero
        // included, falls back to "/15". For example 1,200,000 ms matches twentymin and shows
        // "/20".
        if (pref.getEvDayPlTime() == tenmin) {
            plantext = "/10";
        } else {
            if (pref.getEvDayPlTime() == fifteenmin) {
                plantext = "/15";
            } else {
                if (pref.getEvDayPlTime() == twentymin) {
                    plantext = "/20";
                } else {
                    if (pref.getEvDayPlTime() == thirtymin) {
                        plantext = "/30";
                    } else {
                        plantext = "/15";
                    }
                }
            }
        }
        day_time.setText(plantext + "");
    }

    /**
     * Clearing first keeps the menu at exactly five entries however often this runs: 0 profile, 1
     * language (with the current language name as its value), 2 theme, 3 settings, 4 login or
     * logout.
     */
    public void loadMenuItems() {
        menuItems.clear();
        menuItems.add(new KeyValuePair(requireContext().getString(R.string.myProfile), ""));
        menuItems.add(new KeyValuePair(requireContext().getString(R.string.language), LanguageUtil.getLanguageName()));
        menuItems.add(new KeyValuePair(requireContext().getString(R.string.theme), ""));
        menuItems.add(new KeyValuePair(requireContext().getString(R.string.set), ""));
        // The click handler for position 4 re-checks this same flag rather than reading the label.
        if (pref.isLoggedIn()) {
            menuItems.add(new KeyValuePair(requireContext().getString(R.string.logout), ""));
        } else {
            menuItems.add(new KeyValuePair(requireContext().getString(R.string.login), ""));
        }
    }

    /**
     * 跳转到商店
     */
    public void openAppStorePage() {
        // 商店页面的 URL
        Uri uri = Uri.parse("https://apps.example/app/sample-app/id1000000000");
        // Opens the store page in whichever app handles VIEW for this web address.
        Intent openPage = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(openPage);
    }

    /**
     * 跳转到商店
     */
    public final void showRateDialog() {
        // show() must come before the getButton calls below, because AlertDialog creates its
        // buttons only when shown.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(requireActivity().getString(R.string.rate_came))
                .setMessage(requireActivity().getString(R.string.rate_tip))
                .setPositiveButton(requireActivity().getString(R.string.rate), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The rated flag that onCreateView checks is set before the launch, so a
                        // failed launch still counts as rated.
                        pref.setRate(true);
                        Uri uri = Uri.parse("market://details?id=" + requireActivity().getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // The market scheme needs a store app; without one,
                        // ActivityNotFoundException is caught and a toast is shown instead.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(requireContext(), "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(requireActivity().getString(R.string.later), null)
                .show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.mediumseagreen));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }

    /**
     * Called from both onCreateView and onResume; each call sets the status text from the
     * membership flag and replaces the previous listener on the VIP tap target.
     */
    public final void updateVipStatus() {
        TextView tvStatus = rootView.findViewById(R.id.tv_status);
        if (pref.isMember()) {
            tvStatus.setText(requireContext().getString(R.string.vip_member));
        } else {
            tvStatus.setText(requireContext().getString(R.string.explore_advantage));
        }
        Log.i("FragmentSecond", "设置有效日期 Explore the benefit of VIP");
        rootView.findViewById(R.id.tip_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), VipMembershipActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on the main thread because it touches views; sticky means the last posted
     * ClockRefreshEvent is also delivered at registration. It repeats the counter refresh from
     * onResume, without the menu or VIP update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getDateMsg(ClockRefreshEvent event) {
        String msg = event.getText();
        Log.i("FragmentSecond", "设置有效日期---getPLCount------" + pref.getPlCount());
        TextView daytime = rootView.findViewById(R.id.daytime);
        double minut = pref.getPlCount() / 1000f / 60;
        int a = (int) new BigDecimal(minut).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        daytime.setText(a + "");
        //累计时间
        TextView allTime = rootView.findViewById(R.id.alltime);
        allTime.setText(pref.getLleijiXuexiTime() + "");
        //连续time
        TextView textTime = rootView.findViewById(R.id.count_time);
        Log.i("FragmentSecond", "设置有效日期-----" + pref.getLianxuXuexiTime());
        textTime.setText(pref.getLianxuXuexiTime() + "");
        //每日计划的时长
        TextView day_time = rootView.findViewById(R.id.day_h);
        String plantext;
        if (pref.getEvDayPlTime() == tenmin) {
            plantext = "/10";
        } else {
            if (pref.getEvDayPlTime() == fifteenmin) {
                plantext = "/15";
            } else {
                if (pref.getEvDayPlTime() == twentymin) {
                    plantext = "/20";
                } else {
                    if (pref.getEvDayPlTime() == thirtymin) {
                        plantext = "/30";
                    } else {
                        plantext = "/15";
                    }
                }
            }
        }
        day_time.setText(plantext + "");
        // Only this one event text also reloads clock-in records through ClockInDataHandler; any
        // other text just refreshes the counters.
        if (msg.equals("2222")) {
            ClockInDataHandler clockInDataHandler = new ClockInDataHandler();
            clockInDataHandler.loadRecordsForBoot(requireContext());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens once per view, because EventBus rejects a second register of
        // the same subscriber. The DAO is fetched on that pass.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            AppDataBase db = AppDataBase.getInstance(requireContext());
            clockInDao = db.getClockInDao();
        }
        rootView = inflater.inflate(R.layout.fragment_profile, null);
        tv_title = rootView.findViewById(R.id.tvTitle);
        // pref must be set before updateVipStatus and loadMenuItems, which both read it.
        pref = SecurePrefs.getInstance(requireContext());
        updateVipStatus();

        // The today-time block and the total-time block both open CalendarActivity.
        LinearLayout moyan = rootView.findViewById(R.id.daytime_moyan);
        moyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), CalendarActivity.class);
                startActivity(intent);
            }
        });
        //累计
        LinearLayout leiji = rootView.findViewById(R.id.alltime_lay);
        leiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), CalendarActivity.class);
                startActivity(intent);
            }
        });

        recyclerView = rootView.findViewById(R.id.recyclerView2);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        // Specify an adapter
        loadMenuItems();
        // The adapter keeps menuItems itself, the list that onResume later rebuilds.
        adapter = new ListAdapter(requireContext(), menuItems);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Positions follow the order built in loadMenuItems.
                if (position == 0) {
                    // 我的信息
                    if (pref.isLoggedIn()) {
                        Intent intent = new Intent(requireContext(), UserInfoActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(requireContext(), R.string.login_prompt, Toast.LENGTH_SHORT)
                                .show();
                        Intent intent = new Intent(requireContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 1) {
                    // 语言
                    startActivity(new Intent(requireContext(), LanguageActivity.class));
                } else if (position == 2) {
                    //  theme
                    Intent intent = new Intent(requireContext(), ThemeActivity.class);
                    startActivity(intent);
                } else if (position == 3) {
                    //设置
                    Intent intent = new Intent(requireContext(), SettingActivity.class);
                    startActivity(intent);
                } else if (position == 4) {
                    // 退出或登录
                    if (pref.isLoggedIn()) {
                        // On logout, clock-in records are loaded first, while the login prefs
                        // still hold, and only then are the user prefs cleared and MainActivity
                        // opened.
                        Log.i("demoapp", "onLogoutClick");
                        ClockInDataHandler clockInDataHandler = new ClockInDataHandler();
                        clockInDataHandler.loadRecordsForBoot(requireContext());
                        clearUserPrefs();
                        Intent intent = new Intent(requireContext(), MainActivity.class);
                        startActivity(intent);
                    } else {
                        // 转到登录页面
                        Intent intent = new Intent(requireContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onLongClick(int position) {
                // A long press only shows the position in a toast.
                Toast.makeText(requireContext(), "长按" + position, Toast.LENGTH_SHORT)
                        .show();
            }
        });
        //非会员且未评分时请求评分
        if (!pref.isMember() && !pref.isRated()) {
            showRateDialog();
        }
        // 跳转到商店
        ImageButton gotoStore = rootView.findViewById(R.id.ask_five);
        gotoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppStorePage();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so the next onCreateView can register
        // again and events stop reaching a destroyed view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Resets the login flag to false and sets the sku, expiry date, email and username to empty
     * strings.
     */
    private void clearUserPrefs() {
        pref.setLogin(false);
        pref.setCurrentSku("");
        pref.setMemberExpiredDate("");
        pref.setEmail("");
        pref.setUsername("");
    }
}
