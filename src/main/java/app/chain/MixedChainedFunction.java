/*
 * Combines an IOFunction with a plain java.util.function.Function into one IOFunction; apply hands
 * both, plus the input, to one of two static IOFunction helpers selected by mode.
 */
package app.chain;

import java.io.IOException;
import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;

public final class MixedChainedFunction implements IOFunction {

    public final IOFunction first;
    /**
     * A standard Function rather than an IOFunction, so this second stage is declared without a
     * checked IOException.
     */
    public final Function second;
    // Selects which of the two library combinations of first and second is applied
    public final int mode;

    public MixedChainedFunction(final IOFunction first,final Function second,final int mode){
        this.mode = mode;
        this.first = first;
        this.second = second;
    }


    @Override
    public final Object apply(final Object o) throws IOException {
        // Any mode other than 0 takes the default branch, and the helper's result is returned as
        // is.
        return switch (mode){
            case 0 -> IOFunction.ʻˋˎˊˊٴʾʾˈˋⁱᵔˎʼʾʼˑᵎʽʾᵔיᵔʻﹳʿʿʼʻʿˎᵔᐧˊʼᵔⁱᵎٴٴᵎˋˑᵢᵔٴٴʼᵔⁱˊᵎʼٴᵢˋᵎʻˋـˎˎˎˋˎʿˑﹳʼﾞʻˋᵔˋʽʻʻـʻˊʾᵢᵔᐧʿיˋʿʻﹳˈـˋᵎᐧʾʿˎʽﾞ(this.first, this.second, o);
            default -> IOFunction.ʻˊﾞʻʿᐧᐧˑˑʼˎٴⁱʻᵢʼיٴﾞיـʽʻʻᵢʼˑʽˈˎʻـᵔᵎˊﹳˋᵎˑᵔˎʻʿייٴˊיʻᐧٴʿʼˋᵎיʻˑـٴٴᵔﾞˋˎʻʻᐧˎﹳˎٴˊˎʽᵎʽᵔʾˎˊʻˋיـʾʿᵢיᵔـˎʻʽˑˋʼٴⁱˈ(this.first, this.second, o);
        };
    }
}
