/*
 * Static one-line wrappers over Android and java.nio calls, so callers can reach
 * picture-in-picture, canvas clipping, the configuration color mode and file-path helpers through
 * one class.
 */
package app.ui;

import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.braretor.pro.activity.PlayerActivity;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public abstract class PlatformCompat {

    public static PictureInPictureParams.Builder createPictureInPictureParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static FileSystemException createFileSystemException(String file) {
        return new FileSystemException(file);
    }

    /**
     * The result is a relative path built from the parts alone; for {"a", "b"} it is a/b with the
     * file system's separator.
     */
    public static Path buildPathFromParts(String[] parts) {
        return Paths.get("", parts);
    }

    public static void noop() {
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clipCanvasOutside(Canvas canvas, RectF rectF) {
        // clipOutRect, like PictureInPictureParams, exists only from API level 26.
        canvas.clipOutRect(rectF);
    }

    public static void enterPictureInPicture(PlayerActivity playerActivity, PictureInPictureParams pictureInPictureParams) {
        playerActivity.enterPictureInPictureMode(pictureInPictureParams);
    }

    // Walks only the immediate children of the directory (max depth 1)
    public static void walkDirectoryTree(Path path, Set set, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, set, 1, visitor);
    }

    public static Path parentPath(String[] parts) {
        // Prefixes the parts with the parent-directory element, so {"x"} gives ../x, and the path
        // is not normalized.
        return Paths.get("..", parts);
    }
}
