package app.util2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase 事件记录工具类
 * 用于记录各种用户行为事件到 Firebase Analytics
 */
public class FirebaseEventLogger {
    public FirebaseAnalytics analytics;

    /**
     * 构造函数
     * 
     * @param context 应用上下文
     */
    public FirebaseEventLogger(Context context) {
        // Keeps the shared analytics instance for the context.
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * 记录内容选择事件
     * 
     * @param eventId 事件ID
     * @param eventName 事件名称
     * @param eventKind 事件类型
     */
    public void logSelectContent(String eventId, String eventName, String eventKind) {
        // The three arguments go to the standard item id, item name and content type parameters; a
        // null value is passed through as it stands.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName );
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventKind);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * 记录购买事件
     * 
     * @param eventId 事件ID
     * @param eventName 事件名称
     * @param eventKind 事件类型
     */
    public void logPurchase(String eventId, String eventName, String eventKind) {
        // Uses the same parameter layout as the select event, but logs the standard purchase
        // event; no value or currency is set.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName );
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventKind);
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

}
