/*
 * Routes one Consumer callback to a FragmentManager. Each instance holds a manager and a fixed
 * index. accept uses the index to pick one of four static FragmentManager methods, then casts the
 * event to that method's parameter type and passes it along with the manager.
 */
package app.fragment;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerEventConsumer implements Consumer {
    public final int index;
    public final FragmentManager fragmentManager;

    /**
     * The index never changes after construction. Any value other than 0, 1 or 2, including a
     * negative one, takes the picture-in-picture branch.
     */
    public FragmentManagerEventConsumer(FragmentManager fragmentManager, int index) {
        this.index = index;
        this.fragmentManager = fragmentManager;
    }

    // index picks the callback: configuration, trim level, multi-window, otherwise picture-in-picture
    @Override
    public final void accept(Object event) {
        switch (this.index) {
            case 0:
                FragmentManager.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(this.fragmentManager, (Configuration) event);
                return;
            case 1:
                // A boxed Integer is expected here. A null event passes the cast and is forwarded
                // unchanged.
                FragmentManager.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.fragmentManager, (Integer) event);
                return;
            case 2:
                FragmentManager.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.fragmentManager, (MultiWindowModeChangedInfo) event);
                return;
            default:
                // Any non-matching event type throws ClassCastException before the manager is
                // called.
                FragmentManager.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.fragmentManager, (PictureInPictureModeChangedInfo) event);
                return;
        }
    }
}
