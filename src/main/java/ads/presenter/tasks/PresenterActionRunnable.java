/*
 * Packages a presenter and an action code as a Runnable, so that one of five static MRAIDPresenter
 * methods can be handed to anything that runs Runnables and applied to that presenter later.
 */
package ads.presenter.tasks;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class PresenterActionRunnable implements Runnable {
    // Selects which presenter action runs: 0 to 3 pick a specific one, anything else the fallback
    public final int action;
    public final MRAIDPresenter presenter;

    @Override
    public final void run() {
        // Each case passes the stored presenter and returns at once, so one run invokes exactly
        // one method.
        switch (this.action) {
            case 0:
                MRAIDPresenter.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.presenter);
                return;
            case 1:
                MRAIDPresenter.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(this.presenter);
                return;
            case 2:
                MRAIDPresenter.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.presenter);
                return;
            case 3:
                MRAIDPresenter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.presenter);
                return;
            // Covers negative codes and any code above 3, such as -1 or 4.
            default:
                MRAIDPresenter.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(this.presenter);
                return;
        }
    }

    /**
     * Both fields are final, so repeated runs always repeat the same action on the same presenter.
     */
    public PresenterActionRunnable(MRAIDPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }
}
