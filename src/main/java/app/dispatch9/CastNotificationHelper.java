/*
 * Static helpers for a Cast remote display service and a video player view: one builds the
 * service's notification channel, one registers a broadcast receiver on the service, and two
 * switch the view's audio focus request. The methods share no state and need no particular call
 * order.
 */
package app.dispatch9;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.unity3d.services.ads.video.VideoPlayerView;

/**
 * 静态辅助方法：创建通知渠道、注册广播接收器、设置视频视图的音频焦点请求。
 */
public abstract class CastNotificationHelper {

    /**
     * 创建通知渠道（ID 为 "cast_remote_display_local_service"，重要性级别 2）。
     *
     * @param name 渠道名称，用于显示在系统设置界面
     * @return 创建好的通知渠道对象
     */
    public static NotificationChannel createChannel(String name) {
        // The channel ID is fixed, so every call returns a channel with the same ID whatever name
        // is given.
        return new NotificationChannel("cast_remote_display_local_service", name, NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * 注册广播接收器。
     *
     * @param service Cast 远程显示本地服务实例
     * @param receiver 广播接收器处理对象
     * @param filter 广播接收器过滤条件
     */
    public static void registerCastReceiver(
            CastRemoteDisplayLocalService service,
            BroadcastReceiver receiver,
            IntentFilter filter) {
        // NOT_EXPORTED: 仅自己的应用进程能向接收器发送消息
        service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 将音频焦点请求设为 0。
     *
     * @param videoView 视频播放器视图
     */
    public static void disableAudioFocus(VideoPlayerView videoView) {
        // AUDIOFOCUS_NONE asks for no audio focus at all.
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    /**
     * 将音频焦点请求设为 2。
     *
     * @param videoView 视频播放器视图
     */
    public static void enableAudioFocus(VideoPlayerView videoView) {
        // Transient gain asks for focus only briefly, so other audio can expect to resume
        // afterwards.
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

}
