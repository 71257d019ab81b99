/*
 * Static pass-through wrappers around platform calls: SDK extension version lookups, window-inset
 * animation bounds, process exit history, a night-mode query, and a media route provider adapter
 * whose session, route and failure notifications are forwarded unchanged. The class is abstract
 * and keeps no state, so each method works only on its arguments and calls need no particular
 * order.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.media.RoutingSessionInfo;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;

import androidx.mediarouter.media.MediaRoute2ProviderServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaRouteHelper {

  /**
   * Passes 30 as the extension id to SdkExtensions and returns the version it reports; the next
   * method does the same with 31.
   */
  public static int getSdkExtensionVersion30() {
    return SdkExtensions.getExtensionVersion(30);
  }

  public static int getSdkExtensionVersion31() {
    return SdkExtensions.getExtensionVersion(31);
  }

  public static void doNothing() {
  }

  /**
   * Returns whatever the adapter holds for sessionId, with no lookup or check of its own.
   */
  public static RoutingSessionInfo getRoutingSessionInfo(MediaRoute2ProviderServiceAdapter adapter, String sessionId) {
    return adapter.getSessionInfo(sessionId);
  }

  public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
    return new WindowInsetsAnimation.Bounds(lower, upper);
  }

  // Most recent exit reason for the given package (any pid, at most one entry)
  public static List getHistoricalExitReasons(ActivityManager manager, String packageName) {
    return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
  }

  public static void queryNightMode(Configuration config) {
    config.isNightModeActive();
  }

  public static void notifySessionCreated(MediaRoute2ProviderServiceAdapter adapter, long requestId, RoutingSessionInfo sessionInfo) {
    adapter.notifySessionCreated(requestId, sessionInfo);
  }

  public static void notifySessionUpdated(MediaRoute2ProviderServiceAdapter adapter, RoutingSessionInfo sessionInfo) {
    adapter.notifySessionUpdated(sessionInfo);
  }

  public static void notifySessionReleased(MediaRoute2ProviderServiceAdapter adapter, String sessionId) {
    adapter.notifySessionReleased(sessionId);
  }

  public static void notifyRoutes(MediaRoute2ProviderServiceAdapter adapter, ArrayList routes) {
    adapter.notifyRoutes(routes);
  }

  /**
   * The three failure helpers differ only in the fixed reason code each passes to
   * notifyRequestFailed, so a caller picks the code by picking the method.
   */
  public static void notifyRequestFailedCode1(MediaRoute2ProviderServiceAdapter adapter, long requestId) {
    adapter.notifyRequestFailed(requestId, 1);
  }

  public static void notifyRequestFailedCode3(MediaRoute2ProviderServiceAdapter adapter, long requestId) {
    adapter.notifyRequestFailed(requestId, 3);
  }

  public static void notifyRequestFailedCode4(MediaRoute2ProviderServiceAdapter adapter, long requestId) {
    adapter.notifyRequestFailed(requestId, 4);
  }
}
