package app.database;

import java.io.File;
import java.time.Instant;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

// This class implements the IOSupplier interface, supplying the result
// of a file operation on the given file and timestamp.
public final class FileStampSupplier implements IOSupplier {

    // Determines which operation this object will bind to.
    // 2 possible operations.
    public final int mode;

    // The file and timestamp passed to the selected operation.
    public final File file;
    public final Instant timestamp;

    /**
     * Argument order differs from field order: mode comes last here.
     */
    public FileStampSupplier(File file, Instant timestamp, int mode) {
        this.mode = mode;
        this.file = file;
        this.timestamp = timestamp;
    }

    // Applies the specified operation based on the mode.
    @Override
    public final Object get() {
        // Only mode 0 selects the first call; any other mode, not just 1, takes the default. Both
        // calls receive the same file and timestamp.
        return switch(mode) {
            case 0 -> FileUtils.ʻˊˑʻᵎיⁱٴᐧˑﾞʻʾʿʿˊˋᵔᐧⁱﾞˋʿˈᵔᵔˑˋיᵢⁱʻᵢˋﹳיᵢˋˈᵢᵔﾞʿˈⁱיˋʻˊˎᐧיˊʻʻʻᵎـٴˋٴˋᵎٴᐧʼﹳᵢⁱˈـיʽʻᵎʾⁱʽˊᐧʿʻיᵔʿﾞˎˑʼᐧʻٴﾞˋʻﹳᵔᵢˈﾞ(file, timestamp);
            default -> FileUtils.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ(file, timestamp);
        };
    }
}
