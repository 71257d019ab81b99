/*
 * Packages a deferred call as a Runnable: the constructor captures a controller, a map and a
 * selector, and run hands the controller and map to one of two static methods on e.
 */
package ads;

import com.inmobi.ads.controllers.e;
import java.util.Map;

public final class MapReportTask implements Runnable
{

    // 0 runs the first callback, any other value the second
    public final int selector;
    public final e controller;
    public final Map params;

    public MapReportTask( e controller, Map params, int selector)
    {
        this.selector = selector;
        this.controller = controller;
        this.params = params;
    }

    public final void run()
    {
        // Negative values and values above 0 both fall to the default branch, so each run call
        // invokes exactly one of the two methods.
        switch (selector)
        {
        case 0:
            e.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ(controller, params);
            break;

        default:
            e.ʻˈᵎʼˋᵢˎـٴˋᵎˑᵔʾʼᵢʻـٴʼˑˎˑʾʾﾞᵔˎﾞˈﹳʼٴﾞייˈʻـˑˈﹳʾﾞﹳᵢʻⁱˋˎˎʿʼʽﾞיᵔˎˋˈʼʻﾞʻʻʼʿʾʻˈـˈˎˋʿٴᵔˑˈⁱˈיـˈـᵔﹳˈʻˊיᵢˎⁱˋٴˋˎᐧٴ(controller, params);
            break;
        }
    }
}
