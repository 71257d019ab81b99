/*
 * Holds an engine and an integer mode so that one of three static callbacks can be run later by
 * whatever thread executes this Runnable. The mode is set once at construction and picks the
 * callback on each run.
 */
package ads;

/** Runs one of the engine's static callbacks, chosen by mode. */
public final class EngineTask implements Runnable {
    /**
     * Handed unchanged to the chosen callback; no null check is made here.
     */
    public final com.inmobi.ads.controllers.e engine;
    public final int mode;

    public EngineTask(com.inmobi.ads.controllers.e adRequestHandler, int mode) {
        this.mode = mode;
        this.engine = adRequestHandler;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 are matched exactly; any other mode, for example 5 or -1, runs the default
        // callback.
        switch (mode) {
            case 0:
                com.inmobi.ads.controllers.e.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(this.engine);
                return;
            case 1:
                com.inmobi.ads.controllers.e.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.engine);
                return;
            default:
                com.inmobi.ads.controllers.e.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.engine);
                return;
        }
    }
}
