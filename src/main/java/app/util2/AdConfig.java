package app.util2;

/**
 * 广告配置类
 * 用于管理应用的广告配置信息
 */
public abstract class AdConfig {
    /**
     * AdMob 广告单元ID
     */
    public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";
}
