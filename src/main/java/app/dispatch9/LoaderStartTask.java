/*
 * Defers a static call on sm that takes the stored instance, so the call can be queued as a
 * Runnable and executed later; mode picks between two handlers and is fixed at construction.
 */
package app.dispatch9;

import com.applovin.impl.sm;

public final class LoaderStartTask implements Runnable
{
    // Selects which handler is invoked when the task runs
    public final int mode;
    public final sm loaderUtils;

    public LoaderStartTask(sm loaderUtils, int mode)
    {
        this.mode = mode;
        this.loaderUtils = loaderUtils;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                sm.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(loaderUtils);
                break;

            // Any mode except 0, negatives included, lands here.
            default:
                sm.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(loaderUtils);
                break;
        }
    }
}
