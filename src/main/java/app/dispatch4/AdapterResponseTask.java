/*
 * Packages a mediation adapter, its response parameters and an activity with an integer selector,
 * so that one of five static methods on g runs later as a Runnable. The constructor only stores
 * its arguments. run picks the method by the selector and passes the three stored values
 * unchanged.
 */
package app.dispatch4;

import android.app.Activity;

import com.applovin.impl.mediation.g;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseTask implements Runnable {
    /**
     * Selects which method run calls. Only 0 to 3 have their own case; every other value,
     * including negatives, reaches the default branch.
     */
    public final int stateIndex;
    public final g mediationAdapter;
    public final MaxAdapterResponseParameters responseParameters;
    public final Activity activity;

    /**
     * The selector is the last constructor argument, though it is the first field.
     */
    public AdapterResponseTask(
        g mediationAdapter, MaxAdapterResponseParameters responseParameters,
        Activity activity, int stateIndex) {
        this.stateIndex = stateIndex;
        this.mediationAdapter = mediationAdapter;
        this.responseParameters = responseParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one method runs per invocation of
        // run.
        switch (this.stateIndex) {
            case 0:
                g.ʻˈᵎʼˋᵢˎـٴˋᵎˑᵔʾʼᵢʻـٴʼˑˎˑʾʾﾞᵔˎﾞˈﹳʼٴﾞייˈʻـˑˈﹳʾﾞﹳᵢʻⁱˋˎˎʿʼʽﾞיᵔˎˋˈʼʻﾞʻʻʼʿʾʻˈـˈˎˋʿٴᵔˑˈⁱˈיـˈـᵔﹳˈʻˊיᵢˎⁱˋٴˋˎᐧٴ(
                    this.mediationAdapter, this.responseParameters, this.activity);
                return;
            case 1:
                g.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(this.mediationAdapter, this.responseParameters, this.activity);
                return;
            case 2:
                g.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(
                    this.mediationAdapter, this.responseParameters, this.activity);
                return;
            case 3:
                g.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ(
                    this.mediationAdapter, this.responseParameters, this.activity);
                return;
            // Any unmatched selector, such as 4 or -1, calls this fifth method, so an out-of-range
            // index still invokes a method rather than failing.
            default:
                g.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(
                    this.mediationAdapter, this.responseParameters, this.activity);
                return;
        }
    }
}
