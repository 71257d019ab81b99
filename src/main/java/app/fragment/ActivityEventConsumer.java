/*
 * Routes one Consumer callback to a FragmentActivity. Each instance holds an activity and a fixed
 * index, and accept passes the event to one of two static FragmentActivity methods after casting
 * the event to the type that method expects.
 */
package app.fragment;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityEventConsumer implements Consumer {
    public final int index;
    public final FragmentActivity activity;

    public ActivityEventConsumer(FragmentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // index picks the activity callback: 0 for configuration changes, otherwise new intents
    @Override
    public final void accept(Object event) {
        switch (this.index) {
            case 0:
                // An event of any other type throws ClassCastException here, so index 0 fits only
                // sources that deliver Configuration objects.
                FragmentActivity.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ(this.activity, (Configuration) event);
                return;
            default:
                FragmentActivity.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(this.activity, (Intent) event);
                return;
        }
    }
}
