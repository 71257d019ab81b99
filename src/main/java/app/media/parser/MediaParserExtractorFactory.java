/*
 * Supplies HLS chunk extractors by handing every argument it receives, unchanged and in the same
 * order, to a static method on MediaParserHlsMediaChunkExtractor and returning that method's
 * result.
 */
package app.media.parser;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import androidx.media3.extractor.ExtractorInput;

import java.util.List;
import java.util.Map;

public final class MediaParserExtractorFactory implements HlsExtractorFactory {
	@Override public final HlsMediaChunkExtractor createExtractor(Uri uri,
		Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster,
		Map responseHeaders, ExtractorInput initialExtractorInput,
		PlayerId playerId) {
		// The factory keeps no state of its own, so one instance can be shared. Which extractor
		// comes back, and how null arguments are handled, rests entirely on the delegated method.
		return MediaParserHlsMediaChunkExtractor.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(uri, format, muxedCaptionFormats,
			timestampAdjuster, responseHeaders, initialExtractorInput, playerId);
	}
}
