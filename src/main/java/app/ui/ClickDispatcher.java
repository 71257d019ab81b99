/*
 * Routes each click to one of sixteen static handlers chosen by an integer fixed at construction,
 * so one listener class can serve many unrelated screens. The constructor only stores the pair,
 * and onClick passes the stored target, cast to the type its branch expects, together with the
 * clicked view. Index and target type must agree, because a mismatch is not caught when the
 * listener is built and surfaces only as a ClassCastException on the first click.
 */
package app.ui;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.mediarouter.app.MediaRouteChooserDialog;

import com.applovin.impl.o9;
import com.applovin.impl.t6_2;
import com.applovin.impl.x4;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.braretor.pro.activity.WebSearchActivity;
import com.braretor.pro.fragment.FragmentHome;
import com.braretor.pro.fragment.FragmentHomeDevice;
import com.braretor.pro.utils.dialog.DialogUtil;
import com.braretor.pro.utils.dialog.PlayerMoreDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.inmobi.media.g9_2;
import com.inmobi.media.r4;
import com.inmobi.media.s7_2;
import com.wortise.ads.z2_2;

// Shared click listener: the index selects which handler receives the target and the clicked view.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 through 14 pick a named case; any other value, negatives included, runs the default
     * branch.
     */
    public final int index;
    /**
     * Kept as Object and cast only inside onClick, so its runtime class must match the cast used
     * by the branch for index.
     */
    public final java.lang.Object target;

    /**
     * Argument order is target first, then index, as in new ClickDispatcher(fragment, 1) for the
     * home fragment branch; neither value is validated here.
     */
    public ClickDispatcher(java.lang.Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Every case returns right after its call, so exactly one handler runs per click.
        switch (this.index) {
            case 0:
                // This branch expects the text field itself as target, not the activity that owns
                // it.
                WebSearchActivity.onSearchFieldClick((android.widget.EditText) this.target, view);
                return;
            case 1:
                FragmentHome.onHomeClick((com.braretor.pro.fragment.FragmentHome) this.target, view);
                return;
            case 2:
                FragmentHomeDevice.onDeviceClick((com.braretor.pro.fragment.FragmentHomeDevice) this.target, view);
                return;
            case 3:
                MaxNativeAdView.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((com.applovin.mediation.nativeAds.MaxNativeAd) this.target, view);
                return;
            case 4:
                g9_2.a((com.inmobi.media.g9_2) this.target, view);
                return;
            case 5:
                r4.a((com.inmobi.media.r4) this.target, view);
                return;
            case 6:
                s7_2.a((com.inmobi.media.s7_2) this.target, view);
                return;
            case 7:
                // Here the target is the hosting Activity.
                DialogUtil.onDialogClick((android.app.Activity) this.target, view);
                return;
            case 8:
                PlayerMoreDialog.onMoreClick((PlayerMoreDialog) this.target, view);
                return;
            case 9:
                PlayerControlView.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((PlayerControlView) this.target, view);
                return;
            case 10:
                MediaRouteChooserDialog.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((androidx.mediarouter.app.MediaRouteChooserDialog) this.target, view);
                return;
            case 11:
                z2_2.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((com.wortise.ads.z2_2) this.target, view);
                return;
            case 12:
                MaterialDatePicker.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((MaterialDatePicker) this.target, view);
                return;
            case 13:
                o9.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((com.applovin.impl.o9) this.target, view);
                return;
            case 14:
                t6_2.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((com.applovin.impl.t6_2) this.target, view);
                return;
            // Catches every index outside 0 to 14, for example 15 or -1, and casts to x4, so a
            // wrong target type fails here too.
            default:
                x4.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((com.applovin.impl.x4) this.target, view);
                return;
        }
    }
}
