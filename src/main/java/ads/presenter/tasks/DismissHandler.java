/*
 * Routes a dialog's dismiss event to one of four static handlers, chosen by the type code given at
 * construction. The stored target is cast to the class that handler expects and passed along with
 * the dialog.
 */
package ads.presenter.tasks;

import android.content.DialogInterface;

import com.applovin.impl.sb;
import com.applovin.impl.x_2;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissHandler implements DialogInterface.OnDismissListener {

    // Selects which dismiss handler runs for the target
    public final int type;
    /**
     * Held untyped; its runtime class must match the cast in the case chosen by type, or onDismiss
     * throws ClassCastException.
     */
    public final Object target;

    public DismissHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                NativeAdPresenter.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((NativeAdPresenter) this.target, dialogInterface);
                return;
            case 1:
                sb.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((Runnable) this.target, dialogInterface);
                return;
            case 2:
                x_2.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((x_2) this.target, dialogInterface);
                return;
            // Any type other than 0, 1 or 2, negative values included, falls through to this
            // handler.
            default:
                com.applovin.impl.adview.a_2.ʻʿˎﾞᵔʿᵔﾞﾞˎʼᵢᵢـᐧʻˋʻˋʻˋיʾיˎˈᵔʿˋᵎʼﾞˈˎˋⁱיʾᵎʻʻˋˎיʽﹳᵎיᵢˎⁱʻˋʻˊʻʽʼᵢᵔˈᵎˑʻʿᐧיʻⁱיﾞᵢˊˈﾞᵔˋיʻʾʻˑٴʼיٴٴˎᐧᵔˊˊיˋˎˋˊᵢʻʿ((com.applovin.impl.adview.a_2) this.target, dialogInterface);
                return;
        }
    }
}
