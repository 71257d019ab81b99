/*
 * Runnable that passes a c_2 controller and an AdMetaInfo to one of two static c_2 methods, chosen
 * by a stage value set once in the constructor; all fields are final, so a task makes the same
 * call each time it runs.
 */
package ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c_2;

public final class AdMetaControllerTask implements Runnable {
   public final c_2 controller;
   /**
    * Passed through unchanged to whichever method the stage selects.
    */
   public final AdMetaInfo metaInfo;
   public final int stage;

   public AdMetaControllerTask(c_2 controller, AdMetaInfo metaInfo, int stage) {
      this.stage = stage;
      this.controller = controller;
      this.metaInfo = metaInfo;
   }

   @Override
   public final void run() {
      // Stage 0 calls the first method; any other stage, such as 1 or -1, calls the second, so no
      // stage value is rejected.
      switch (this.stage) {
         case 0:
            c_2.ʻˊˑʻᵎיⁱٴᐧˑﾞʻʾʿʿˊˋᵔᐧⁱﾞˋʿˈᵔᵔˑˋיᵢⁱʻᵢˋﹳיᵢˋˈᵢᵔﾞʿˈⁱיˋʻˊˎᐧיˊʻʻʻᵎـٴˋٴˋᵎٴᐧʼﹳᵢⁱˈـיʽʻᵎʾⁱʽˊᐧʿʻיᵔʿﾞˎˑʼᐧʻٴﾞˋʻﹳᵔᵢˈﾞ(this.controller, this.metaInfo);
            break;
         default:
            c_2.ʻˈᵎٴˎᵢˋˋʻⁱٴˎﹳʻٴיᵔᵔˈʻʽᵢʻᵔـٴˈـיʻᐧᵢᐧˋʽˈˎʻᵔˎˎٴˊˋיٴⁱˈʻʼˊʼʼﾞـˎʻٴˎᵔʾʼٴٴʻʽʻˋʼʾʿʼˋˈˋᵎᵔﾞˋיˎᵔיˑˎˋיٴٴˑـʾʻٴʻٴٴᵔᵎˎ(this.controller, this.metaInfo);
      }

   }
}
