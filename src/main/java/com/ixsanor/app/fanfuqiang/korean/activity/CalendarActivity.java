/*
 * Shows a month of dates in a seven-column grid and marks the days that have clock-in records. On
 * every resume, refreshClockInRecords resets the shown month to today and loads the records on a
 * worker thread. It keeps only records whose end time is after their start time, then posts a
 * message to the main-thread handler. The handler calls buildCalendar, which pads the month to
 * whole weeks with buildMonthDays, tags each matching day with its clock-in date and hands the
 * list to DateAdapter. The arrow buttons step currentMonth and rebuild the grid, and onResume also
 * fills the summary text views from the sp values.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.ClockInDao;

import model.ClockInModel;
import model.ClockRefreshEvent;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarActivity extends BaseActivity {
    public long todayMillis; // 今天0点的毫秒时间戳
    public RecyclerView recyclerView;
    public DateAdapter dateAdapter;
    public GridLayoutManager gridLayoutManager;
    public String selectedDate;
    public String currentMonth;
    public ClockInDao clockInDao;
    /**
     * Starts empty in onCreate, is reassigned by the loader thread in refreshClockInRecords and is
     * read by buildCalendar on the main thread; after a load it holds only records with end time
     * after start time.
     */
    public List clockInRecords;
    /**
     * The loader points this at the same list object as clockInRecords, so it is not a separate
     * copy.
     */
    public List loadedRecords = new ArrayList<>();
    public int counter = 0;
    /**
     * Created on the main thread with the activity, so handleMessage runs there; it ignores
     * msg.what and always rebuilds the grid for selectedDate.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            buildCalendar(selectedDate);
            dateAdapter.notifyDataSetChanged();

        }
    };
    // 将字符串形式的毫秒值转换为 long，无法解析时返回 0
    public final long parseMillis(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            // 避免崩溃，写日志
            Log.w("CalendarActivity", "Invalid clock-in numeric value: " + str, e);
            return 0;
        }
    }
    //间隔时长（毫秒）
    public long tenMinutes = 600000L;
    public long fifteenMinutes = 900000L;
    public long twentyMinutes = 1200000L;
    public long thirtyMinutes = 1800000L;


    /**
     * Filled by buildMonthDays: the key is "yyyy-MM" and the value is the number of leading cells
     * before day 1 (Sunday = 0 … Saturday = 6).
     */
    public Map<String, Integer> monthStartWeeks = new HashMap<>();

    /**
     * Maps a date to its weekday name with Sunday at index 0. If setTime throws (for example on
     * null), the calendar keeps the current time, so today's weekday is returned.
     */
    public static String getWeekdayName(Date date) {
        String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting one gives indexes 0–6 into
        // the array.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == -1) {
            dayOfWeek = 0;
        }

        return weekdays[dayOfWeek];
    }

    /**
     * Returns each "yyyy-MM" month from fromDate to toDate, newest first. On a ParseException the
     * list is returned empty.
     */
    public static List listMonthsBetween(String fromDate, String toDate) {
        List listMonths = new ArrayList<>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM"); //格式化为年月
            Calendar min = Calendar.getInstance();
            Calendar max = Calendar.getInstance();
            // parse(String) ignores trailing text, so a full "yyyy-MM-dd" input such as
            // buildCalendar passes still parses as its year and month.
            min.setTime(sdf.parse(fromDate));
            min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);

            max.setTime(sdf.parse(toDate));
            // Using day 2 as the bound makes the loop include toDate's own month, which starts on
            // day 1, and then stop.
            max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);
            Calendar curr = min;
            while (curr.before(max)) {
                listMonths.add(sdf.format(curr.getTime()));
                curr.add(Calendar.MONTH, 1);

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The list is reversed, so index 0 is the latest month.
        Collections.reverse(listMonths);
        return listMonths;
    }

    /**
     * Builds one DateItem list per month in the range and gives the first to the adapter. It also
     * writes that month's "yyyy-MM" into tv_month, which bindItem later reads to tell in-month
     * cells from padding cells.
     */
    public final List buildCalendar(final String selectdate) {
        final Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        String date = sdf.format(calendar.getTime()); // Today's date
        //所选月份列表
        List months = listMonthsBetween(selectdate, selectdate);
        //每个月的日期列表
        List allmonthdays = new ArrayList<>();
        for (int i = 0; i < months.size(); i++) {
            // From "yyyy-MM", characters 0–3 give the year and the text after the dash gives the
            // month, e.g. "05" gives 5.
            allmonthdays.add(buildMonthDays(Integer.parseInt(((String) months.get(i)).substring(0, 4)), Integer.parseInt(((String) months.get(i)).substring(5))));

        }

        List totaldays = new ArrayList<>();


        for (int i = 0; i < allmonthdays.size(); i++) {
            List daysModels = new ArrayList<>();
            String signDate = null;
            //找到打卡日期，并标识高亮
            for (String day : (List<String>) allmonthdays.get(i)) {
                DateItem model = new DateItem();
                model.setDate(day);

                for (int k = 0; k < clockInRecords.size(); k++) {
                    // A record's clockInTime is formatted to "yyyy-MM-dd" so it can be compared
                    // with the cell's date string; the first match sets the mark.
                    String clockinstr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(((ClockInModel) (clockInRecords.get(k))).getClockInTime()));
                    if (clockinstr.equals(day)) {
                        signDate = day;
                        Log.i("sd1sd1--------", clockinstr);
                        model.setClockInDate(signDate);//保存打卡日期
                        break;
                    }
                }
                model.setDayKey(day);
                daysModels.add(model);
            }

            totaldays.add(daysModels);
        }
        //先设置第一个月的数据
        updateAdapter((List) totaldays.get(0));
        TextView tv_tv = findViewById(R.id.tv_month);

        // Index 10 always falls in the shown month, because at most 6 padding cells come first;
        // with 6 it is day 5, with 0 it is day 11. The first 7 characters are "yyyy-MM".
        tv_tv.setText(DateItem.getDayKey((DateItem) ((List) (totaldays.get(0))).get(10)).substring(0, 7) + "");
        return totaldays;
    }


    /**
     * Returns "yyyy-MM-dd" strings for a whole number of weeks, Sunday to Saturday. Example: a
     * 30-day month that starts on Wednesday (span 3) ends on Thursday (tailSpan 2), giving 3 + 30
     * + 2 = 35 cells, or five rows.
     */
    public List buildMonthDays(int year, int month) {
        String monthString = (month < 10) ? "0" + month : String.valueOf(month);
        String weekdays = "";
        Date date = new Date();
        String dayStr = null;
        Date lastdate = new Date();

        int span = 0;
        int tailSpan = 0;
        try {
            // The replaceAll has no effect here because monthString contains no dash.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-" + monthString.replaceAll("-010", "10") + "-01");

            weekdays = getWeekdayName(date);
            Log.i("SimpleDateFormat", weekdays);
            Log.i("SimpleDateFormat", year + "-" + monthString + "-01");

            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month - 1);
            // The calendar is cleared before the year and month are set, so today's day number
            // cannot roll it over into the next month before the maximum is read.
            int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            Log.i("SimpleDateFormat", String.valueOf(cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
            dayStr = (lastDay < 10) ? "0" + lastDay : String.valueOf(lastDay);
            lastdate = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-" + monthString + "-" + dayStr.replaceAll("-010", "10"));
            String finalWeekdays = getWeekdayName(lastdate);
            // span is the number of previous-month days shown before day 1, equal to the weekday
            // index of the first day.
            switch (weekdays) {
                case "星期日":
                    span = 0;
                    break;
                case "星期一":
                    span = 1;
                    break;
                case "星期二":
                    span = 2;
                    break;
                case "星期三":
                    span = 3;
                    break;
                case "星期四":
                    span = 4;
                    break;
                case "星期五":
                    span = 5;
                    break;
                case "星期六":
                    span = 6;
                    break;
                default:
                    span = 0;
            }
            Log.i("startWeek", String.valueOf(year + "-" + monthString));
            Log.i("startWeek", String.valueOf(span));
            // Stored before the tail is worked out, keyed the same way buildCalendar writes the
            // tv_month text.
            monthStartWeeks.put(year + "-" + monthString, span);
            // tailSpan is 6 minus the weekday index of the last day; a month ending on Saturday
            // falls to the default of 0.
            switch (finalWeekdays) {
                case "星期日":
                    tailSpan = 6;
                    break;
                case "星期一":
                    tailSpan = 5;
                    break;
                case "星期二":
                    tailSpan = 4;
                    break;
                case "星期三":
                    tailSpan = 3;
                    break;
                case "星期四":
                    tailSpan = 2;
                    break;
                case "星期五":
                    tailSpan = 1;
                    break;
                default:
                    tailSpan = 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        List dates = new ArrayList<>(32);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


        // Counts down so the earlier days come first, e.g. with span 3 it adds the first day minus
        // 3, minus 2, then minus 1; Calendar rolls them back into the previous month.
        for (int i = span; i >= 1; i--) {
            Calendar sc = Calendar.getInstance();
            sc.setTime(date);
            sc.set(Calendar.DATE, sc.get(Calendar.DATE) - i);
            String teday = sdf.format(sc.getTime());
            dates.add(teday);
        }
        Calendar calendar = Calendar.getInstance();

        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1); // Because set method for month works 0-11

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);


        // The calendar starts on day 1 after clear(), and each step moves it one day forward.
        for (int i = 1; i <= max; i++) {

            // Add the date
            String date1 = sdf.format(calendar.getTime());
            dates.add(date1);

            // Increase one day
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Adds the next month's first tailSpan days after lastdate to fill the final week.
        for (int i = 1; i <= tailSpan; i++) {

            Calendar sc = Calendar.getInstance();
            sc.setTime(lastdate);
            sc.set(Calendar.DATE, sc.get(Calendar.DATE) + i);
            String teday = sdf.format(sc.getTime());
            dates.add(teday);

        }

        return dates;
    }

    /**
     * Sets todayMillis to local midnight, resets selectedDate and currentMonth to today, then
     * reloads records off the main thread and signals the handler when done.
     */
    public final void refreshClockInRecords() {

        // Get a Calendar instance
        Calendar calendar = Calendar.getInstance();

        // Get the current time
        Date today = new Date();
        calendar.setTime(today);

        // Reset hour, minutes, seconds and millis
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Get today 0 point timestamp in milliseconds
        todayMillis = calendar.getTime().getTime();

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

        Date currDate = new Date(System.currentTimeMillis());

        // Both hold a full date, not just a month; the arrow buttons move currentMonth, while
        // selectedDate stays on today for highlighting.
        selectedDate = sdf1.format(currDate);
        currentMonth = sdf1.format(currDate);
        new ClockInDataHandler().loadRecordsForMerge(getApplicationContext());
        // 添加子线程加载打卡记录
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread, so the database read does not block the UI.
                clockInRecords = clockInDao.getAllClockInModel();
                List temp = new ArrayList<>();
                loadedRecords = clockInRecords;
                if (loadedRecords != null) {
                    for (ClockInModel model : (List<ClockInModel>) loadedRecords) {

                        // parseMillis turns null or bad text into 0. A record with end "0" or
                        // unreadable end is dropped, and so is any record whose end equals its
                        // start.
                        if (parseMillis(model.getEndTime()) > parseMillis(model.getStartTime())) {
                            temp.add(model);
                        }
                    }
                    // Clearing also empties loadedRecords, since it is the same list; the kept
                    // records survive because temp is a separate list.
                    clockInRecords.clear();
                    clockInRecords.addAll(temp);
                }
                // 通过 Handler 回到主线程处理数据
                Message message = new Message();
                message.what = 0;
                // Switches back to the main thread, where the grid is rebuilt from the filtered
                // records.
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Only swaps the list reference; callers must call notifyDataSetChanged afterward.
     */
    public void updateAdapter(List datas) {
        dateAdapter.setData(datas);
    }

    /**
     * Being sticky, this also receives the last posted ClockRefreshEvent when registered; it only
     * logs the text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getDateMsg(ClockRefreshEvent event) {
        Log.i("2222222222", event.getText());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        // EventBus 注册（若未注册）

        if (!EventBus.getDefault().isRegistered(this)) {
            // The check avoids registering twice, which EventBus rejects.
            EventBus.getDefault().register(this);
        }
        // 3. 初始化 ClockInDao
        clockInDao = AppDataBase.getInstance(CalendarActivity.this).getClockInDao();

// 4. 初始化 clockInRecords 为空列表
        clockInRecords = new ArrayList<>();


        //点击空白区域
        RelativeLayout cl_rv_all_layout = findViewById(R.id.cl_rv_all);
        cl_rv_all_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Tapping the background area closes the screen.
                finish();




            }
        });
        ImageView iv_add = findViewById(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // On return, onResume reloads records and refreshes the summary views.
                Intent intent = new Intent(CalendarActivity.this, EveryTargetActivity.class);
                startActivity(intent);


            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.rv_date);
        // Seven columns match buildMonthDays, whose lists are always whole Sunday-to-Saturday
        // weeks.
        gridLayoutManager = new GridLayoutManager(this, 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        dateAdapter = new DateAdapter();
        recyclerView.setAdapter(dateAdapter);
        // 设置按钮监听

        ImageView left =
                (ImageView) findViewById(R.id.iv_month_left);
        ImageView right =
                (ImageView) findViewById(R.id.iv_month_right);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                try {
                    // currentMonth holds a full "yyyy-MM-dd" date, so the day is kept. Calendar
                    // clamps it when needed, e.g. the 31st moved into a 30-day month becomes the
                    // 30th.
                    calendar.setTime(simpleDateFormat.parse(currentMonth));
                    calendar.add(Calendar.MONTH, -1);
                    Date tempDate = calendar.getTime();
                    currentMonth = simpleDateFormat.format(tempDate); // 更新当前月份
                    buildCalendar(simpleDateFormat.format(tempDate));
                    // Setting the adapter again, together with the notify call, redraws the grid
                    // from the list buildCalendar just set.
                    recyclerView.setAdapter(dateAdapter);
                    dateAdapter.notifyDataSetChanged();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only logs the stored interval; it does not affect navigation.
                Log.i("curDayZeroTime 日历增加2", String.valueOf(sp.getEvDayPlTime()));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(simpleDateFormat.parse(currentMonth));
                    calendar.add(Calendar.MONTH, +1);
                    Date tempDate = calendar.getTime();
                    // 获取一个月后的月份
                    currentMonth  = simpleDateFormat.format(tempDate);
                    buildCalendar(simpleDateFormat.format(tempDate));
                    recyclerView.setAdapter(dateAdapter);
                    dateAdapter.notifyDataSetChanged();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setOnItemClickListener(CalendarActivity.OnItemClickListener listener) {
    }


    public interface OnItemClickListener {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this resets currentMonth to today, coming back from another screen always shows
        // the current month again.
        refreshClockInRecords();//重新加载打卡记录
        final TextView tv_current_month_clock = findViewById(R.id.tv_current_month_clock);
        // Converts milliseconds to minutes, rounds to one decimal, then truncates. For example,
        // 179,999 ms becomes 2.99998 min, rounds to 3.0 and shows 3, while 150,000 ms gives 2.5
        // and shows 2.
        String finaltime = new BigDecimal(sp.getPlCount() / 1000f / 60f).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + "";
        tv_current_month_clock.setText((int) (Float.parseFloat(finaltime)) + "");
        final TextView tv_current_clock = findViewById(R.id.tv_current_clock);
        tv_current_clock.setText(sp.getLianxuXuexiTime() + "");
        TextView tvActiveSignDateCount = findViewById(R.id.tv_sum_day_clock);
        tvActiveSignDateCount.setText((int) sp.getLleijiXuexiTime() + "");

        final TextView tv_intervall_num = findViewById(R.id.tv_intervall_num);
        // Only the four exact interval values map to their minute labels; any other value shows
        // 15.
        String temp = (sp.getEvDayPlTime() == tenMinutes) ? "10" : ((sp.getEvDayPlTime() == fifteenMinutes) ? "15" : ((sp.getEvDayPlTime() == twentyMinutes) ? "20" : ((sp.getEvDayPlTime() == thirtyMinutes) ? "30" : "15")));
        tv_intervall_num.setText( "/" + temp);
        // This redraws the current items at once; the grid updates again when the loader's message
        // arrives.
        dateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering here stops EventBus from holding onto a destroyed activity.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // 日历日期的 RecyclerView 适配器
    public class DateAdapter extends RecyclerView.Adapter {
        public List<DateItem> items = new ArrayList<>();   // 数据项列表

        @Override
        public DateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflating with attachToRoot false lets the RecyclerView add the row itself.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_grid_date, viewGroup, false);
            DateViewHolder viewHolder = new DateViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((DateViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return (items == null) ? 0 : items.size();
        }

        // 设置数据源的方法
        public void setData(List<DateItem> datas) {
            items = datas;
        }

        public void bindItem(@NonNull DateViewHolder holder, int position) {
            // 绑定数据到ViewHolder上的组件
            Log.i("position1", String.valueOf(position));
            // Today's cell is matched by exact date string, including when it appears as a padding
            // cell of a nearby month.
            if(items.get(position).getDate().equals(selectedDate)){
                holder.dayText.setBackgroundResource(R.drawable.rounded_corner_today);
                holder.dayText.setTextColor(getResources().getColor(R.color.white));
            }else {
                // Clearing the background matters because recycled holders may still show today's
                // rounded background.
                holder.dayText.setBackgroundResource(0);

                TextView tv_tv = findViewById(R.id.tv_month);

                if(items.get(position).getClockInDate()!=null){


                    // clockInDate is only ever set to the cell's own date, so the month test
                    // against tv_month chooses between blue for in-month clock-ins and gray for
                    // padding cells.
                    if((items.get(position).getClockInDate().equals(items.get(position).getDate())&&items.get(position).getDate().contains(tv_tv.getText().toString()))){
                        holder.dayText.setTextColor(getResources().getColor(R.color.blue_500));
                    }else{
                        holder.dayText.setTextColor(getResources().getColor(R.color.gray_500));
                    }
                }else{
                    // tv_month holds "yyyy-MM", so contains() is true only for days of the shown
                    // month.
                    if((items.get(position).getDate().contains(tv_tv.getText().toString()))){
                        holder.dayText.setTextColor(getResources().getColor(R.color.black_800));

                    }else{
                        holder.dayText.setTextColor(getResources().getColor(R.color.gray_100));
                        Log.i("position1", String.valueOf(items.get(position).getDate()));
                    }

                }

            }

            // Takes the last two characters of "yyyy-MM-dd", i.e. the day of month.
            String line = items.get(position).getDate().substring(items.get(position).getDate().length() - 2);
            // The binary literal is 48, the code of '0', so a leading zero is dropped and "05"
            // shows as "5".
            if (line.charAt(0) == 0B110000) {
                line = line.substring(1);
            }
            holder.dayText.setText(line);

            // The click only calls getItemClickListener, which returns null, so tapping a day has
            // no visible effect.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getItemClickListener();
                }
            });

        }

        // 设置OnItemClickListener（不保存监听器）
        public void setOnItemClickListener(CalendarActivity.OnItemClickListener listener) {
        }

        // 未保存监听器，始终返回 null
        public CalendarActivity.OnItemClickListener getItemClickListener() {
            return null;
        }


        // 日期条目的 ViewHolder
        public class DateViewHolder extends RecyclerView.ViewHolder {

            public TextView dayText;
            public TextView signText;
            public TextView statusText;
            public RelativeLayout container;
            public View rootView;   // 条目根视图

            /**
             * Looks up the child views once so recycled rows do not search the layout again.
             */
            public DateViewHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView;
                dayText = (TextView) itemView.findViewById(R.id.tv_day);
                signText = (TextView) itemView.findViewById(R.id.tv_statusaaa);
                statusText = (TextView) itemView.findViewById(R.id.sign_status);
                container = (RelativeLayout) itemView.findViewById(R.id.calendar_day_content_root);

            }
        }
    }

    //时间帮助类
    public static class DateItem {
        /**
         * A "yyyy-MM-dd" string for the cell, including padding days from nearby months.
         */
        public String date;
        /**
         * Null unless a kept clock-in record falls on this date, and then equal to date.
         */
        public String clockInDate;
        public String dayKey;

        public String getDate() {
            return date;
        }

        /**
         * Static accessor; buildCalendar sets dayKey to the same string as date.
         */
        public static String getDayKey(DateItem model) {
            return model.dayKey;
        }

        public String getClockInDate() {
            return clockInDate;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setClockInDate(String clockInDate) {
            this.clockInDate = clockInDate;
        }

        public void setDayKey(String dayKey) {
            this.dayKey = dayKey;
        }
    }
}
