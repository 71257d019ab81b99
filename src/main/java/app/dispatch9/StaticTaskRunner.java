/*
 * Holds one x4 instance and an integer code as a Runnable, so that one of three static x4 methods
 * can be called on that instance later. Each run() reads the code and passes the stored instance
 * to the chosen method.
 */
package app.dispatch9;

import com.applovin.impl.x4;

public final class StaticTaskRunner implements Runnable {

    // Selects which static x4 call run() performs.
    public final int action;

    /**
     * Passed unchanged as the only argument to whichever method run() selects; it is not checked
     * for null here.
     */
    public final x4 target;

    public StaticTaskRunner(x4 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 and 1 each map to their own method. Any other value, negatives included, goes to
        // the default method, so an unexpected code still makes a call rather than doing nothing.
        switch (this.action) {
            case 0:
                x4.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(this.target);
                return;
            case 1:
                x4.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.target);
                return;
            default:
                x4.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.target);
                return;
        }
    }
}
