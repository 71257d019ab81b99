/*
 * Bundles a g view and a callback into a Runnable that, when run, forwards both to one of three
 * static o9 methods chosen by mode.
 */
package app.dispatch9;

import com.applovin.impl.adview.g;
import com.applovin.impl.o9;

public final class ViewDispatchTask implements Runnable
{
    // Selects which handler is invoked when the task runs
    public final int mode;
    public final g adView;
    public final Runnable callback;

    /**
     * The fields are final, so every run passes the same pair.
     */
    public ViewDispatchTask(g adView, Runnable callback, int mode)
    {
        this.mode = mode;
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                o9.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(adView, callback);
                break;

            case 1:
                o9.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(adView, callback);
                break;

            // Any mode other than 0 or 1, such as 2 or -1, reaches this handler.
            default:
                o9.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ(adView, callback);
                break;
        }
    }
}
