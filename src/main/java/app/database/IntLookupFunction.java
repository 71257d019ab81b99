package app.database;

import java.util.function.IntFunction;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.monitor.FileAlterationObserver;

// This class implements the IntFunction interface, performing one of
// several operations on an integer input.
public final class IntLookupFunction implements IntFunction {

    // Determines which operation this object will bind to.
    // 3 possible operations.
    public final int kind;
    
    /**
     * Fixed at construction, so one instance runs the same operation for every input.
     */
    public IntLookupFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Applies the operation based on the specified kind.
     *
     * @param x The integer input to be mapped to another type.
     * @return The result of the operation.
     */
    @Override
    public final Object apply(int x) {
        // Kind 2 and every value other than 0 or 1 fall through to the default branch; kind is
        // never range-checked.
        return switch (kind) {
            case 0 -> FileUtils.ʻˋיٴـᐧˋיˎʼـˎʻᵢˎـﹳﹳʽʿᐧˎʿʿˎˊٴיﾞʿʻٴᵔﾞˎﾞᵢˋˎٴˋˊˎٴʼˈʻٴٴᵢᵢʻﹳٴˊʽᵢﾞˈʻᵔˎٴˊˋʼﾞˋᵎʾٴʻﾞᵎʿٴʻᵢﹳיˈˎʻﹳʾⁱˈᵎיˋˑˎᵔٴᵎᵔـﹳʿٴ(x);
            case 1 -> CompositeFileComparator.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(x);
            default -> FileAlterationObserver.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ(x);
        };
    }
}
