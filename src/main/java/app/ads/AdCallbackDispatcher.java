package app.ads;

import androidx.core.util.Consumer;
import androidx.work.InitializationExceptionHandler;

import com.applovin.impl.sdk.ad.a_2;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;

/**
 * {@link Consumer} shared by several callbacks; {@code selector} picks which one runs on {@link #accept}.
 */
public final class AdCallbackDispatcher implements Consumer {
    public final int selector; // 0 -> a_2 callback, 1 -> b callback with a String, else exception handler
    public final Object target;

    /**
     * Nothing checks that target suits selector, and both fields are final, so a mismatch only
     * shows up as a ClassCastException when accept runs.
     */
    public AdCallbackDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object payload) {
        switch (selector) {
            case 0:
                a_2.ʻˎᵔˎـᵔʼʻⁱʾʾˎיˋˊיʼᵔˎיˈˋˋﾞˋﾞᐧٴـˈᵢˎʼʻٴᵔˈיᐧˎˋⁱᵢᐧˋʻٴʽʻיﾞˎʻﾞʻʾﾞיᐧˎʼˑʻٴʿﹳˑٴᐧʻʿʿᵔˎייʼᵢᐧٴˋˋʻʾˋٴٴˎˈﾞˈٴᵔᵢʻᵔᵔʾˎˋ((a_2) target, (tl) payload);
                break;
            case 1:
                b.ʻˎʽٴﹳʼᵔᵢⁱˎـᵢᵎʻˎˋٴʻˑᵢʼʾﾞˈˑʻʽᵢˎʾـʽᵢˈʽٴיᵔיٴˎᐧﾞʼˈʾᐧʼˎᵢˈﹳᵔᵢﹳʼᐧˋٴᵔٴــٴʾʿʻᐧˎˈˎˊᐧʻـיʿˎʻʼˎˋיˎٴـᵢᵔٴיٴᵎٴʿﹳˋʿיﹳʻ((String) target, (tl) payload);
                break;
            // Every selector other than 0 or 1, negatives included, lands here, so payload must
            // then be a Throwable.
            default:
                ((InitializationExceptionHandler) target).handleException((Throwable) payload);
                break;
        }
    }
}
