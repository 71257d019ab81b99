/*
 * Wraps a jb object as a Runnable: each run calls one of two static jb methods on the target,
 * picked by the int given at construction.
 */
package app.dispatch9;

import com.applovin.impl.jb;

public final class JbRunner implements Runnable {
    /**
     * 0 selects the first method; any other value selects the second.
     */
    public final int state;

    public final jb target;

    public JbRunner(jb target, int state) {
        this.state = state;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The state picks which jb callback runs.
        switch (this.state) {
            case 0:
                jb.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.target);
                return;
            default:
                jb.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(this.target);
                return;
        }
    }
}
