/*
 * Static helpers that set named parameters on an android.media.MediaParser and fetch a package's
 * recent process-exit records. Each parameter setter funnels into setParameter, so every parameter
 * write reaches the parser through one call.
 */
package app.media.parser;

import android.app.ActivityManager;
import android.media.MediaParser;

import java.util.List;

public abstract class MediaParserSettings {
	public static List getExitReasons(ActivityManager manager, String packageName) {
		// Process id 0 matches any process of the package, and the list holds at most 10 entries.
		return manager.getHistoricalProcessExitReasons(packageName, 0, 10);
	}
	
	public static void setExposeCaptionFormats(MediaParser parser, Object value) {
		setParameter(parser, "android.media.mediaParser.exposeCaptionFormats", value);
	}

	public static void setIgnoreAvcStream(MediaParser parser) {
		// Uses the platform constant and always passes true, telling a transport-stream parse to
		// skip the AVC stream.
		setParameter(parser, MediaParser.PARAMETER_TS_IGNORE_AVC_STREAM, Boolean.TRUE);
	}
	
	public static void setIncludeSupplementalData(MediaParser parser) {
		setParameter(parser, "android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
	}

	public static void setOverrideInBandCaptionDeclarations(MediaParser parser, Boolean value) {
		setParameter(parser, "android.media.mediaParser.overrideInBandCaptionDeclarations", value);
	}

	/**
	 * Nothing is checked here; the name and value go straight to the parser.
	 */
	public static void setParameter(MediaParser parser, String name, Object value) {
		parser.setParameter(name, value);
	}
}
