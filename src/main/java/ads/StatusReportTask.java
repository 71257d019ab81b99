/*
 * Defers a call as a Runnable: the constructor stores a controller, an InMobiAdRequestStatus and a
 * selector, and run forwards the controller and stored status to one of two static methods on e
 * chosen by the selector.
 */
package ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e;

public final class StatusReportTask implements Runnable
{

    // 0 runs the first callback, any other value the second
    public final int selector;
    public final e controller;
    public final InMobiAdRequestStatus requestStatus;

    /**
     * The parameter names differ from the fields: index becomes selector, handler becomes
     * controller and status becomes requestStatus.
     */
    public StatusReportTask( e handler, InMobiAdRequestStatus status, int index)
    {
        selector = index;
        controller = handler;
        requestStatus = status;
    }

    public final void run()
    {
        switch(selector)
        {
        case 0:
            e.ʻʿˎﾞᵔʿᵔﾞﾞˎʼᵢᵢـᐧʻˋʻˋʻˋיʾיˎˈᵔʿˋᵎʼﾞˈˎˋⁱיʾᵎʻʻˋˎיʽﹳᵎיᵢˎⁱʻˋʻˊʻʽʼᵢᵔˈᵎˑʻʿᐧיʻⁱיﾞᵢˊˈﾞᵔˋיʻʾʻˑٴʼיٴٴˎᐧᵔˊˊיˋˎˋˊᵢʻʿ(controller, requestStatus);
            break;

        default:
            e.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(controller, requestStatus);
            break;
        }
    }
}
