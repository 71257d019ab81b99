/*
 * Wraps one of two static VungleInitializer callbacks as a Runnable, so it can run wherever a
 * Runnable is accepted. The constructor's argument order alone fixes which callback runs, and both
 * callbacks receive the same listener and initializer.
 */
package app.ads2;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.internal.VungleInitializer;

/** Runs one of two initializer callbacks, chosen by which constructor was used. */
public final class SdkInitTask implements Runnable {
  /**
   * Set to 0 by the listener-first constructor and 1 by the initializer-first one, and run sends
   * any nonzero value to the second callback.
   */
  public final int stage;
  public final InitializationListener listener;
  public final VungleInitializer initializer;

  public SdkInitTask(InitializationListener listener, VungleInitializer initializer) {
    this.stage = 0;
    this.listener = listener;
    this.initializer = initializer;
  }

  public SdkInitTask(VungleInitializer initializer, InitializationListener listener) {
    this.stage = 1;
    this.initializer = initializer;
    this.listener = listener;
  }

  @Override
  public final void run() {
    switch (stage) {
      case 0: VungleInitializer.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(listener, initializer); break;
      default:
        VungleInitializer.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(listener, initializer);
    }
  }
}
