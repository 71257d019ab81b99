/*
 * Supplies values on demand: get() casts the two stored objects and passes them to one of three
 * static Firebase-side factories, chosen by a type code. The caller must store objects whose
 * runtime types match the casts for that code.
 */
package app.provider;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
   // Chooses which factory get() runs: 0 FirebaseApp, 1 ComponentRuntime, otherwise heartbeat storage.
   public final int type;
   public final Object owner;
   public final Object key;

   /**
    * This constructor always selects the default branch, with the Context stored as owner and the
    * String as key.
    */
   public ComponentProvider(Context context, String key) {
      this.type = 2;
      this.owner = context;
      this.key = key;
   }

   @Override
   public final Object get() {
      // A wrongly typed key or owner fails with ClassCastException only when get() runs, not when
      // the provider is built.
      switch (this.type) {
         case 0:
            return FirebaseApp.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((FirebaseApp)this.key, (Context)this.owner);
         case 1:
            return ComponentRuntime.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ComponentRuntime)this.key, (Component)this.owner);
         // The default branch covers type 2 and any code other than 0 or 1.
         default:
            return DefaultHeartBeatController.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((Context)this.owner, (String)this.key);
      }
   }

   /**
    * Parameters come key first, then owner, which is the reverse of the other constructor.
    */
   public ComponentProvider(Object key, Object owner, int type) {
      this.type = type;
      this.key = key;
      this.owner = owner;
   }
}
