/*
 * Defers a FileUtils call over a directory until get() is invoked, so it can be passed wherever an
 * IOSupplier is expected. The constructor fixes the file, recursion flag, extension array and
 * mode. get() then picks one of two FileUtils static helpers by mode, passes the same three
 * arguments to it, and returns the result untyped.
 */
package app.database;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

public final class FileListSupplier implements IOSupplier {
    // Selects which FileUtils helper get() calls.
    public final int     mode;
    public final File file;

    public final boolean recursively;
    public final String[] extensions;

    public FileListSupplier(File file, boolean recursively, String[] extensions, int mode) {
        this.mode = mode;
        this.file = file;
        this.recursively = recursively;
        this.extensions = extensions;
    }

    @Override
    public final Object get() {
        return
            switch (mode)
            {
                // Only mode 0 reaches this branch.
                case 0 -> {
                    boolean recursively = this.recursively;
                    String[] extensions = this.extensions;
                    yield FileUtils.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(file, recursively, extensions);
                }
                // Every other mode lands here, negative values included; for example, 1 or -5 both
                // call the second helper.
                default -> {
                    boolean recursively = this.recursively;
                    String[] extensions = this.extensions;
                    yield FileUtils.ʻˈᵎˋˑᵢʽיˊʾˎٴٴˎˋᵎـﹳʻˈᐧˎᵎˊﾞـʻˋﹳʽᵎـⁱﹳʼʻⁱˎˋᵢᵔʻﾞˑʻᵔʿٴˋﾞˋʾˋˋʼﾞᵎﾞʾˊˋʻˎʻˎˋⁱˋיʾˊـٴـˈᵔᵎʻיˈˑʽˎˎᵔٴʽﾞʻʿﾞʾʻʽˎᵔˋᵔʼـ(file, recursively, extensions);
                }
            };
    }
}
