/*
 * Wraps a banner ad and an error so the error can be delivered later through run(). The type
 * chosen at construction decides which of two static handlers gets the ad and the error.
 */
package ads.ui;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

public final class BannerErrorRunnable implements Runnable {
  public final int type;
  public final BannerAd bannerAd;
  public final VungleError error;

  public BannerErrorRunnable(BannerAd bannerAd, VungleError vungleError, int type) {
    this.type = type;
    this.bannerAd = bannerAd;
    this.error = vungleError;
  }
  @Override
  public final void run() {
    // Only type 0 goes to the BannerAd handler. Every other value, negatives included, goes to the
    // callback-class handler.
    switch (type) {
      case 0:
        BannerAd.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(bannerAd, error);
        return;
      default:
        BannerAd$adPlayCallback$1.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(bannerAd, error);
        return;
    }
  }
}
