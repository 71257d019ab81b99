/*
 * Forwards each lifecycle event to one of two static handlers on ComponentActivity, passing the
 * stored activity with the event source and event; the index set at construction decides which
 * handler runs.
 */
package lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    // Selects which of the two activity handlers receives the event.
    public final int stateIndex;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity activity, int stateIndex) {
        this.stateIndex = stateIndex;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only index 0 reaches the first handler; every other value, such as 1 or -1, goes to the
        // default one.
        switch (stateIndex) {
            case 0 -> ComponentActivity.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(activity, source, event);
            default -> ComponentActivity.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(activity, source, event);
        }
    }
}
