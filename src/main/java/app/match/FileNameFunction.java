/*
 * Maps a Path to its file-name string through commons-io PathUtils, as a serializable raw
 * Function.
 */
package app.match;

import java.io.Serializable;
import java.nio.file.Path;
import java.util.function.Function;

import org.apache.commons.io.file.PathUtils;

public final class FileNameFunction implements Function, Serializable {
    @Override
    public final Object apply(Object t) {
        // An argument that is not a Path throws ClassCastException here.
        return PathUtils.getFileNameString((Path) t);
    }
}
