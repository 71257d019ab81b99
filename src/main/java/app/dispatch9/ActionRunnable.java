package app.dispatch9;

import com.applovin.impl.be;
import com.applovin.impl.mc;
import com.applovin.impl.td;

/**
 * Runnable that forwards its captured arguments to one of three static methods
 * of {@link be.a_2}, chosen by {@code step}.
 */
public final class ActionRunnable implements Runnable {

    /** Selects the target method: 0, 1, or any other value for the third. */
    public final int step;

    public final be.a_2 owner;

    public final be broadcastLoopManager;

    public final mc request;

    public final td response;


    /**
     * @param owner the {@link be.a_2} instance passed to the target method
     * @param broadcastLoopManager the {@link be} instance passed to the target method
     * @param request passed to the target method
     * @param response passed to the target method
     * @param step selects the target method
     */
    public ActionRunnable(be.a_2 owner, be broadcastLoopManager, mc request, td response, int step) {
        // Fields are final and set only here, so repeated run() calls always reach the same method
        // with the same arguments; nulls are passed on unchecked.
        this.step = step;
        this.owner = owner;
        this.broadcastLoopManager = broadcastLoopManager;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        // 根据阶段选择不同的执行方法
        switch (step) {
            // Every branch passes the same four fields in the same order: owner,
            // broadcastLoopManager, request, response.
            case 0:
                be.a_2.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.owner, this.broadcastLoopManager, this.request, this.response);
                break;
            case 1:
                be.a_2.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.owner, this.broadcastLoopManager, this.request, this.response);
                break;
            // Any step other than 0 or 1, including negatives, runs the third method, so no value
            // is rejected.
            default:
                be.a_2.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.owner, this.broadcastLoopManager, this.request, this.response);
                break;
        }
    }
}
