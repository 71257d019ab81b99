/*
 * Predicate whose stored mode decides how both the stored argument and the tested object are cast
 * before the test is handed to a helper. Mode 0 pairs a PathFilter argument with a Path input
 * through PathUtils; every other mode pairs a String argument with a FileSystemProvider input
 * through FileSystemProviders.
 */
package app.files;

import java.nio.file.Path;
import java.nio.file.spi.FileSystemProvider;
import java.util.function.Predicate;

import org.apache.commons.io.file.PathFilter;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.spi.FileSystemProviders;

public final class PathFilterPredicate implements Predicate {
    // 0 tests a Path against a PathFilter, any other value tests a FileSystemProvider against a String
    public final int mode;
    /**
     * Its runtime type has to match the mode, and a mismatch shows up only as a ClassCastException
     * when test runs.
     */
    public final Object argument;
    
    public PathFilterPredicate(final Object argument, final int mode) {
        super();
        this.mode = mode;
        this.argument = argument;
    }
    
    @Override
    public final boolean test(final Object object) {
        switch (this.mode) {
            case 0: {
                return PathUtils.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((PathFilter)this.argument, (Path)object);
            }
            default: {
                // Any mode other than 0 lands here, including negative values; for example mode 1
                // and mode 7 behave the same.
                return FileSystemProviders.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((String)this.argument, (FileSystemProvider)object);
            }
        }
    }
}
