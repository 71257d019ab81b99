/*
 * Holds a controller and an integer mode so that one of three static callbacks can be run later by
 * whatever thread executes this Runnable. The mode is fixed at construction and chooses the
 * callback on each call to run.
 */
package ads;

/** Runs one of the controller's static callbacks, chosen by mode. */
public final class ControllerStateTask implements Runnable {
    /**
     * Passed unchanged as the only argument to the chosen callback; it is not checked for null
     * here.
     */
    public final com.inmobi.ads.controllers.d controller;
    public final int mode;

    public ControllerStateTask(com.inmobi.ads.controllers.d controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 have their own callbacks; any other value, such as 2 or -1, falls to the
        // default branch.
        switch (mode) {
            case 0:
                com.inmobi.ads.controllers.d.ʻˈᵎٴˎᵢˋˋʻⁱٴˎﹳʻٴיᵔᵔˈʻʽᵢʻᵔـٴˈـיʻᐧᵢᐧˋʽˈˎʻᵔˎˎٴˊˋיٴⁱˈʻʼˊʼʼﾞـˎʻٴˎᵔʾʼٴٴʻʽʻˋʼʾʿʼˋˈˋᵎᵔﾞˋיˎᵔיˑˎˋיٴٴˑـʾʻٴʻٴٴᵔᵎˎ(this.controller);
                return;
            case 1:
                com.inmobi.ads.controllers.d.ʻˊﾞʻʿᐧᐧˑˑʼˎٴⁱʻᵢʼיٴﾞיـʽʻʻᵢʼˑʽˈˎʻـᵔᵎˊﹳˋᵎˑᵔˎʻʿייٴˊיʻᐧٴʿʼˋᵎיʻˑـٴٴᵔﾞˋˎʻʻᐧˎﹳˎٴˊˎʽᵎʽᵔʾˎˊʻˋיـʾʿᵢיᵔـˎʻʽˑˋʼٴⁱˈ(this.controller);
                return;
            default:
                com.inmobi.ads.controllers.d.ʻˊˑʻᵎיⁱٴᐧˑﾞʻʾʿʿˊˋᵔᐧⁱﾞˋʿˈᵔᵔˑˋיᵢⁱʻᵢˋﹳיᵢˋˈᵢᵔﾞʿˈⁱיˋʻˊˎᐧיˊʻʻʻᵎـٴˋٴˋᵎٴᐧʼﹳᵢⁱˈـיʽʻᵎʾⁱʽˊᐧʿʻיᵔʿﾞˎˑʼᐧʻٴﾞˋʻﹳᵔᵢˈﾞ(this.controller);
                return;
        }
    }
}
