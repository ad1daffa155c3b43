/*
 * Gives a fullscreen Jzvd player in the activity's view tree first claim on the back key, and
 * keeps Jzvd's static CONTAINER_LIST free of leftover entries. Both entry points search the decor
 * view for a player whose screen is SCREEN_FULLSCREEN and ask it to return to normal.
 * handleBackPress clears the list only when no such player exists. releaseActivityPlayer clears it
 * after releasing all videos. An IllegalStateException from Jzvd is logged; on the back-press
 * path, the helper then also releases every video and clears the list.
 */
package app.util2;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

/**
 * 全屏返回键处理工具类
 * 
 * 存在全屏播放器时优先处理返回键，
 * 并清理 Jzvd 中残留的全屏容器状态。
 */
public abstract class FullscreenBackPressHelper {

    /**
     * Clears the list only when it has entries, so the warning is logged only for a real cleanup;
     * context only labels the log line.
     */
    public static void logAndClearStaleFullscreen(String context) {
        if (Jzvd.CONTAINER_LIST.isEmpty()) {
            return;
        }
        Log.w("JzvdBackPressHelper", "Clearing stale fullscreen container state during " + context);
        Jzvd.CONTAINER_LIST.clear();
    }

    /**
     * Used after a Jzvd call throws, to drop all player and container state at once.
     */
    public static void resetFullscreen() {
        Jzvd.releaseAllVideos();
        Jzvd.CONTAINER_LIST.clear();
    }

    public static Jzvd getFullscreenPlayer(Activity activity) {
        // A null activity counts as having no fullscreen player, so handleBackPress falls through
        // to Jzvd.backPress.
        if (activity == null) {
            return null;
        }
        View decorView = activity.getWindow().getDecorView();
        return findFullscreenPlayer(decorView);
    }

    /**
     * 递归查找全屏播放器
     *
     * 播放器视图可能嵌套在多个 ViewGroup 中。
     *
     * @return 全屏状态的 Jzvd，视图树中没有时返回 null
     */
    public static Jzvd findFullscreenPlayer(View view) {
        // 屏幕状态为 1 表示全屏
        if (view instanceof Jzvd) {
            Jzvd player = (Jzvd) view;
            // The search is depth-first and returns the first match.
            if (player.screen == Jzvd.SCREEN_FULLSCREEN) {
                return player;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Jzvd result = findFullscreenPlayer(group.getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }

    /**
     * 处理返回按键，优先处理全屏状态
     *
     * @return 返回键是否已被处理
     */
    public static boolean handleBackPress(Activity activity) {
        // 查找全屏播放器
        Jzvd fullscreenPlayer = getFullscreenPlayer(activity);

        // 如果找到全屏播放器，让它退出全屏
        if (fullscreenPlayer != null) {
            try {
                fullscreenPlayer.gotoScreenNormal();
            } catch (IllegalStateException e) {
                Log.e("JzvdBackPressHelper", "Failed to restore fullscreen player on back press", e);
                resetFullscreen();
            }
            // The key is consumed even when restoring failed and the state was reset.
            return true; // 已处理返回键，不再执行默认行为
        }

        // Stale entries are cleared before Jzvd.backPress() so that it does not act on them.
        logAndClearStaleFullscreen("back press");
        try {
            return Jzvd.backPress();
        } catch (IllegalStateException e) {
            Log.e("JzvdBackPressHelper", "Jzvd.backPress crashed because of stale player state", e);
            resetFullscreen();
            // After the reset, false reports the back key as not handled.
            return false;
        }
    }

    /**
     * 在释放 Activity 前释放播放器资源
     */
    public static void releaseActivityPlayer(Activity activity) {
        // 先让全屏播放器退出全屏
        Jzvd fullscreenPlayer = getFullscreenPlayer(activity);
        if (fullscreenPlayer != null) {
            try {
                fullscreenPlayer.gotoScreenNormal();
            } catch (IllegalStateException e) {
                Log.e("JzvdBackPressHelper", "Failed to restore fullscreen player before release", e);
            }
        }
        // Runs whether or not leaving fullscreen succeeded, and the container list is cleared only
        // after this.
        Jzvd.releaseAllVideos();
        logAndClearStaleFullscreen("release");
    }
}
