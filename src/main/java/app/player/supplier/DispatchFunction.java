/*
 * Wraps many one-step conversions in one Guava Function, chosen by the integer given at
 * construction. apply casts its single argument to the type its kind expects and returns the
 * converted value. Most kinds move Media3 values to or from a Bundle, and the rest wrap, copy or
 * read collections, streams and periods. Because kind is final, one instance always applies the
 * same conversion.
 */
package app.player.supplier;

import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multimaps;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import java.util.Collection;
import java.util.Map;

public final class DispatchFunction implements Function {
    // Selects which conversion this instance applies.
    public final int kind;

    /**
     * Any int is accepted here. A value outside 0 to 27 is not rejected; it falls to the default
     * branch, which reads a Tracks.Group from a Bundle.
     */
    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch casts obj without a check, so passing an argument that does not match this
        // kind fails with ClassCastException, not with a null result.
        switch (this.kind) {
            case 0:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 1:
                return MediaExtractorCompat.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Extractor) obj);
            case 2:
                // Returns a new iterator on each call, so every use walks the Iterable from its
                // start.
                return ((Iterable) obj).iterator();
            case 3:
                // The result is a read-only view, not a copy, so later changes to the given
                // collection still show through it.
                return Multimaps.unmodifiableValueCollection((Collection) obj);
            case 4:
                return TreeBasedTable.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Map) obj);
            case 5:
                return Mp4Extractor.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Track) obj);
            case 6:
                return ((Cue) obj).toSerializableBundle();
            case 7:
                return CuesWithTimingSubtitle.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((CuesWithTiming) obj);
            case 8:
                return MediaType.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((String) obj);
            case 9:
                // Copies the elements and keeps duplicates as counts: [a, b, a] gives a with count
                // 2 and b with count 1. Guava immutable collections reject null elements with
                // NullPointerException.
                return ImmutableMultiset.copyOf((Collection) obj);
            case 10:
                return ClosingFuture.Combiner.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ClosingFuture) obj);
            case 11:
                // Only the primary track type is reported, as a one-element list such as [2] when
                // that field holds 2.
                return ImmutableList.of(Integer.valueOf(((ChunkSampleStream) obj).primaryTrackType));
            case 12:
                return BundledExtractorsAdapter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Extractor) obj);
            case 13:
                // Reads the track types of the groups the period currently exposes.
                return ((MediaPeriod) obj).getTrackGroups().getTrackTypes();
            case 14:
                return TrackGroupArray.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((TrackGroup) obj);
            // Kinds 15 and 16 are a matching pair for TrackGroup, as are 17 and 18 for Label, 19
            // and 21 for StreamKey, 20 and 22 for SubtitleConfiguration, 26 and 27 for
            // TrackSelectionOverride, and 28 with the default for Tracks.Group. Kinds 23 to 25
            // only read from a Bundle.
            case 15:
                return ((TrackGroup) obj).toBundle();
            case 16:
                return TrackGroup.fromBundle((Bundle) obj);
            case 17:
                return Label.fromBundle((Bundle) obj);
            case 18:
                return ((Label) obj).toBundle();
            case 19:
                return ((StreamKey) obj).toBundle();
            case 20:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 21:
                return StreamKey.fromBundle((Bundle) obj);
            case 22:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 23:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 24:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 25:
                return Format.fromBundle((Bundle) obj);
            case 26:
                return ((TrackSelectionOverride) obj).toBundle();
            case 27:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 28:
                return ((Tracks.Group) obj).toBundle();
            // Reached by kind 29 and by every other value not listed, including negative numbers.
            default:
                return Tracks.Group.fromBundle((Bundle) obj);
        }
    }
}
