/*
 * Adapts two IOPredicate instances into one IOPredicate whose test passes both, with the tested
 * value, to one of two static IOPredicate helpers chosen by mode.
 */
package app.chain;

import java.io.IOException;

import org.apache.commons.io.function.IOPredicate;

public final class ChainedPredicate implements IOPredicate {

    public final IOPredicate first, second;
    // Selects which of the two library combinations of first and second is applied
    public final int mode;


    public ChainedPredicate(final IOPredicate first,final IOPredicate second,final int mode){
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(final Object val) throws IOException {
        // Mode 0 uses the first helper and every other int uses the default one, so the boolean
        // result comes straight from whichever helper runs.
        return switch (mode) {
            case 0 -> IOPredicate.ʻˋיٴـᐧˋיˎʼـˎʻᵢˎـﹳﹳʽʿᐧˎʿʿˎˊٴיﾞʿʻٴᵔﾞˎﾞᵢˋˎٴˋˊˎٴʼˈʻٴٴᵢᵢʻﹳٴˊʽᵢﾞˈʻᵔˎٴˊˋʼﾞˋᵎʾٴʻﾞᵎʿٴʻᵢﹳיˈˎʻﹳʾⁱˈᵎיˋˑˎᵔٴᵎᵔـﹳʿٴ(this.first, this.second, val);
            default -> IOPredicate.ʻʿˎﾞᵔʿᵔﾞﾞˎʼᵢᵢـᐧʻˋʻˋʻˋיʾיˎˈᵔʿˋᵎʼﾞˈˎˋⁱיʾᵎʻʻˋˎיʽﹳᵎיᵢˎⁱʻˋʻˊʻʽʼᵢᵔˈᵎˑʻʿᐧיʻⁱיﾞᵢˊˈﾞᵔˋיʻʾʻˑٴʼיٴٴˎᐧᵔˊˊיˋˎˋˊᵢʻʿ(this.first, this.second, val);
        };
    }

}
