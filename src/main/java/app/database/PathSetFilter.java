/*
 * Tests an int code against a target fixed at construction. In mode 0, a FileSystem static helper
 * checks the code against a FileSystem target. In any other mode, a CharacterSetFilterReader
 * static helper checks it against a Set. The target is cast inside each branch, so a target that
 * does not match its mode fails with ClassCastException when test() runs, not in the constructor.
 */
package app.database;

import java.util.Set;
import java.util.function.IntPredicate;

import org.apache.commons.io.FileSystem;
import org.apache.commons.io.input.CharacterSetFilterReader;

public final class PathSetFilter implements IntPredicate {
    // Selects which check test() runs.
    public final int mode;
    // A FileSystem for mode 0, otherwise a Set.
    public final Object target;

    public PathSetFilter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean test(int pathCode) {
        return
            switch (mode)
            {
                case 0 -> FileSystem.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((FileSystem) target, pathCode);
                default -> CharacterSetFilterReader.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(pathCode, (Set) target);
            };
    }
}
