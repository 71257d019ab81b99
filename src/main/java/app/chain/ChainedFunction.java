/*
 * Adapts a pair of IOFunction instances into one IOFunction whose apply passes both, along with
 * the input, to one of two static IOFunction helpers picked by mode.
 */
package app.chain;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;

public final class ChainedFunction implements IOFunction {

    public final IOFunction first, second;
    // Selects which of the two library combinations of first and second is applied
    public final int mode;

    public ChainedFunction(final IOFunction first,final IOFunction second,final int mode){
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object objFrom) throws IOException {
        // Only mode 0 selects the first helper; any other value, negative ones included, goes to
        // the default branch, and an IOException from either helper reaches the caller.
        return switch (mode) {
            case 0 -> IOFunction.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.first, this.second, objFrom);
            default -> IOFunction.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(this.first, this.second, objFrom);
        };
    }
}
