/*
 * Captures a path together with link and delete options, and on each apply combines them with the
 * POSIX file attributes it is given, forwarding all four to a PathUtils helper. The option arrays
 * are stored as passed in and are read again on every call.
 */
package app.files;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOFunction;

public final class PathAttributesFunction implements IOFunction {
    public final LinkOption[] linkOptions;
    public final DeleteOption[] deleteOptions;
    public final Path path;
    
    public PathAttributesFunction(final Path path, final LinkOption[] linkOptions, final DeleteOption[] deleteOptions) {
        super();
        this.linkOptions = linkOptions;
        this.deleteOptions = deleteOptions;
        this.path = path;
    }
    
    @Override
    public final Object apply(final Object object) {
        return PathUtils.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.linkOptions, this.deleteOptions, this.path, (PosixFileAttributes)object);
    }
}
