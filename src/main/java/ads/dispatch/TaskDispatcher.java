/*
 * Stores an SDK object, a label and an action code when constructed, and when run passes the
 * object and label to one of three static j_2 routines chosen by that code; the fields are final,
 * so each instance always makes the same single call.
 */
package ads.dispatch;

import com.applovin.impl.sdk.j_2;

public final class TaskDispatcher implements Runnable {

    /**
     * Only 0 and 1 pick dedicated routines; every other value, negatives included, goes to the
     * default branch.
     */
    public final int action;
    public final String label;
    public final j_2 sdk;

    public TaskDispatcher(j_2 sdk, String label, int action) {
        this.action = action;
        this.sdk = sdk;
        this.label = label;
    }

    @Override
    public final void run() {
        // action selects which SDK routine receives the label
        switch (action) {
        case 0:
            j_2.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ
                   (sdk,
                   label);
            break;
        case 1:
            j_2.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ
                   (sdk,
                   label);
            break;
        // Reached for any action besides 0 and 1, such as 2 or -1.
        default:
            j_2.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ
                   (sdk,
                   label);
            break;
        }
    }

}
