/*
 * Carries an event time and an exception to media3 listeners. When the listener set invokes it, it
 * passes both, plus the listener, to one of four static DefaultAnalyticsCollector methods chosen
 * by the integer type fixed at construction.
 */
package app.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackErrorEvent implements ListenerSet.Event {
   // Selects which collector callback receives the error.
   public final int type;
   /**
    * Both fields are final, so every listener notified with this event receives the same event
    * time and exception.
    */
   public final AnalyticsListener.EventTime eventTime;
   public final Exception exception;

   /**
    * The values are stored as given, with no checks.
    */
   public PlaybackErrorEvent(final AnalyticsListener.EventTime eventTime, final Exception exception, final int type) {
      this.eventTime = eventTime;
      this.exception = exception;
      this.type = type;
   }

   @Override
   public final void invoke(Object event) {
      // Types 0, 1 and 2 each have their own branch, and every other value, including negatives,
      // takes the default branch; type 7, for example, reaches the default.
      switch(this.type) {
      case 0: {
         Exception error = this.exception;
         AnalyticsListener listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.ʻיʿˎٴٴﹳʼˊٴʻٴٴﹳٴᵔˋٴʾˊʾיʼˋיﾞᵢʼʿʻʼﹳʻˈˈˎʻˎˎﾞˋʼˈﾞʻיᵎʾﾞᐧᵢʻٴⁱⁱـˎʻⁱʼʻʼˑــˑˑٴᵢˎʼˊⁱٴᵔייˋˑיˎᵎיˋˊٴיʻˊˊˑˎˋיʽᵔᵢיˈʼ(this.eventTime, error, listener);
         break;
      }
      case 1: {
         Exception error = this.exception;
         AnalyticsListener listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.ʻיᵢˎˑᐧˎʻʻˋˈˊʿˊʻʼˈᵔˑˎᵎٴʼˋʻʼⁱˎˊˈʽʻˊˎˈʻˎˋˋˎʻˎˈᵎᐧᵢʼٴˋˎʼˑـᵢʻˈˊˈᵔᐧᵢـᵢᵔⁱיٴᵔᐧיˈـˎⁱﾞᵔﹳᵔﾞٴˋᐧᵢﾞٴˋʽﾞʻʾˈᵢˋˊʻⁱʼʻʼˎ(this.eventTime, error, listener);
         break;
      }
      case 2: {
         Exception error = this.exception;
         AnalyticsListener listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.ʼᵔﹳʿˑˊﹳٴٴᵔﾞٴﹳᵢˈﹳٴʻᵢʿʾٴﹳʽʻᵔᐧʼיʾˋٴᵔˊʿיˋˈʿᵔʻʻᵎʼʻʻʻˎˋʽᵎˎﹳﹳʿʼˎٴٴⁱˊﾞʻˎٴʼˋיˎˊˎˋʼˋˈﾞˈʻᐧˊˎᵔʼˋٴיˎˎˎᵔˋˈˎʼʼﾞʽˈʼˈ(this.eventTime, error, listener);
         break;
      }
      // As the last branch, it needs no break.
      default: {
         Exception error = this.exception;
         AnalyticsListener listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.eventTime, error, listener);
      }
      }

   }
}
