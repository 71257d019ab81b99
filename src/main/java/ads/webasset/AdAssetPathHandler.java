/*
 * Answers WebViewAssetLoader path requests by passing the stored Context and the requested path to
 * one of two static loader helpers, picked by an integer fixed when the handler is built.
 */
package ads.webasset;

import android.content.Context;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import com.unity3d.ads.adplayer.GetAdAssetLoaderKt;
import com.unity3d.ads.adplayer.GetWebViewAssetLoaderKt;

public final class AdAssetPathHandler implements WebViewAssetLoader.PathHandler {
   // Chooses the loader: 0 ad assets, otherwise web view assets.
   public final int type;
   public final Context context;

   public AdAssetPathHandler(Context context, int type) {
      this.type = type;
      this.context = context;
   }

   @Override
   public final WebResourceResponse handle(String path) {
      // Type is final, so every request on one handler reaches the same helper, and any value
      // other than 0 takes the default branch.
      switch (this.type) {
         case 0:
            // The helper's response goes back to the asset loader unchanged.
            return GetAdAssetLoaderKt.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(this.context, path);
         default:
            return GetWebViewAssetLoaderKt.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.context, path);
      }
   }
}
