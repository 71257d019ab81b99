/*
 * Defers one of several callback calls as a Runnable: the integer code fixed at construction picks
 * which static method run() calls. run() casts the stored target and argument back to the types
 * that case expects and passes them, with the boolean, to that method. Each field is final, so a
 * task runs with the values it was built with. The three typed constructors fix the code at 1, 2
 * or 3, while the general constructor accepts any code.
 */
package app.dispatch5;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.fc;
import com.applovin.impl.x1;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.d5;
import com.inmobi.media.h2_2;

public final class AdCallbackTask implements Runnable {

    // Selects which callback run() dispatches.
    public final int type;
    /**
     * Meaning depends on type: a String name for codes 0 and 3, the receiver object for codes 1, 2
     * and the default case.
     */
    public final Object target;
    public final boolean flag;
    public final Object argument;

    /**
     * No check ties the objects to the code, so a mismatched pair throws ClassCastException only
     * when run() executes.
     */
    public AdCallbackTask(final int type, final Object target, final Object argument, final boolean flag)
    {
        this.type = type;

        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    public AdCallbackTask(final boolean isReplacingBidResponse, final MaxAdRequestListener listener, final String adNetworkName)
    {
        type = 3;

        flag = isReplacingBidResponse;
        // For code 3 the listener goes in argument and the name in target, the reverse of code 2's
        // layout; run() reads them in that order.
        argument = listener;
        target = adNetworkName;
    }

    public AdCallbackTask(final boolean isReplacingBidResponse, final MaxAdRevenueListener listener, final MaxAd ad)
    {
        type = 2;

        flag = isReplacingBidResponse;
        target = listener;
        argument = ad;
    }

    public AdCallbackTask(final Processor processor, final WorkGenerationalId id, final boolean isSuspended)
    {
        type = 1;

        target = processor;
        argument = id;
        flag = isSuspended;
    }

    @Override
    public final void run()
    {
        switch(type) {
            case 0: {
                final d5 eventListener = (d5) argument;
                final String eventName = (String) target;

                h2_2.c(eventName, flag, eventListener);

                break;
            }
            case 1: {
                final Processor processor = (Processor) target;
                final WorkGenerationalId id = (WorkGenerationalId) argument;

                Processor.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(processor, id, flag);

                break;
            }
            case 2: {
                final MaxAdRevenueListener listener = (MaxAdRevenueListener) target;
                final MaxAd ad = (MaxAd) argument;

                fc.ʻˎʼʿˋﾞʽـᵢʿʻᵔʾٴʼﾞᵔיʻـٴˊˋˋٴˎˎʻʼﾞˋﾞˎˋˑˊﾞᵔˋיʻᵔʽיٴʼˎᐧʻٴיˎᵔˎˈʼٴᵢˋᵔˈʼˈיˑʼﹳʻˈˋˋʻˋᵔᵎـʽˎˎʾʻʻٴˎˋﹳʻᵢʾˋʻˈﹳˈˎˊˈˑˎٴ(flag, listener, ad);

                break;
            }
            case 3: {
                final MaxAdRequestListener listener = (MaxAdRequestListener) argument;
                final String adNetworkName = (String) target;

                fc.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ(flag, listener, adNetworkName);

                break;
            }
            // Reached by any code other than 0 to 3, negatives included, so target must then be an
            // x1 and argument a Runnable.
            default: {
                final Runnable completion = (Runnable) argument;

                x1.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((x1) target, flag, completion);

                break;
            }
        }
    }
}
