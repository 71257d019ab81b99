/*
 * Static pass-throughs that each wrap one Android audio-focus call or one java.nio.file call,
 * forwarding arguments unchanged and returning or throwing whatever the wrapped call does.
 */
package app.database;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;

import org.apache.commons.io.file.AccumulatorPathVisitor;

public abstract class PlatformCompat {
    /**
     * AudioFocusRequest and its Builder require Android API 26 or later.
     */
    public static AudioFocusRequest.Builder
        createFocusRequestBuilder
        (int focusGain) {
            return new AudioFocusRequest.Builder(focusGain);
        }

    public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void noOp() {}

    /**
     * The request passed here should be the same object that was used to request focus.
     */
    public static void abandonAudioFocusRequest(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    /**
     * Any IOException from Files.copy propagates, such as FileAlreadyExistsException when
     * REPLACE_EXISTING is absent from options.
     */
    public static void copy(Path source, Path target, CopyOption[] options)
        throws IOException {
        Files.copy(source, target, options);
    }

    /**
     * A maxDepth of 0 visits only the start path itself. The set holds FileVisitOption values, and
     * an empty set walks without following symbolic links.
     */
    public static void
    walkFileTree
        (Path path, HashSet set, int maxDepth, AccumulatorPathVisitor visitor)
        throws IOException {
            Files.walkFileTree(path, set, maxDepth, visitor);
        }
}
