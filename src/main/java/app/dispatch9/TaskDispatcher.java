/*
 * Packages a deferred call with up to two arguments as a Runnable, choosing among five static
 * methods on different classes by an integer code fixed at construction. Fields are stored as
 * plain Objects and cast to each method's parameter types only inside run(), so the caller must
 * pair each code with matching target and argument types.
 */
package app.dispatch9;

import com.applovin.impl.e9_2;
import com.applovin.impl.p5;
import com.applovin.impl.qr;
import com.applovin.impl.wq;
import com.applovin.impl.z6;
import com.applovin.sdk.AppLovinPostbackListener;
import com.onesignal.core.activities.PermissionsActivity;

public final class TaskDispatcher implements Runnable {

    // Selects which deferred call run() performs.
    public final int action;

    /**
     * Passed as the first argument of the selected method; its required type depends on action,
     * for example qr for 0 and PermissionsActivity for the default branch.
     */
    public final Object target;

    public final Object firstArg;

    /**
     * For the default branch this must be an int[] and firstArg a String[]. A wrong type fails
     * with ClassCastException only when run() executes, not when the object is built.
     */
    public final Object secondArg;

    /**
     * Parameter order differs from field order: action comes third, between firstArg and
     * secondArg.
     */
    public TaskDispatcher(Object target, Object firstArg, int action, Object secondArg) {
        this.action = action;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                qr.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((qr) this.target, (com.applovin.impl.sdk.network.e) this.firstArg, (AppLovinPostbackListener) this.secondArg);
                return;
            case 1:
                wq.a_2.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ((wq.a_2) this.target, (e9_2) this.firstArg, (p5) this.secondArg);
                return;
            case 2:
                z6.a_2.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ((z6.a_2) this.target, (z6) this.firstArg, (Exception) this.secondArg);
                return;
            case 3:
                com.applovin.impl.adview.a_2.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ((com.applovin.impl.adview.a_2) this.target, (String) this.firstArg, (String) this.secondArg);
                return;
            // Any code outside 0 to 3, negatives included, reaches this branch.
            default:
                PermissionsActivity.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((PermissionsActivity) this.target, (String[]) this.firstArg, (int[]) this.secondArg);
                return;
        }
    }
}
