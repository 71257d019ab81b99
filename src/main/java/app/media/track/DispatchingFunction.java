/*
 * A Guava Function whose behavior is picked by an integer tag fixed at construction, so one class
 * serves several roles. The value field holds the captured receiver, and the argument to apply is
 * cast to match it.
 */
package app.media.track;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class DispatchingFunction implements Function {
	public final int type;
	public final Object value;

	public DispatchingFunction(Object value, int type) {
		this.type = type;
		this.value = value;
	}

	@Override
	public final Object apply(Object input) {
		// Tag 0 adapts modifyTrack, tag 1 adapts escape, and any other tag, negative ones
		// included, takes the graph branch. A value or input that does not fit the tag throws
		// ClassCastException.
		switch (type) {
		case 0:
			return ((FragmentedMp4Extractor) value).modifyTrack((Track) input);
		case 1:
			return ((Escaper) value).escape((String) input);
		default:
			return AbstractValueGraph.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ValueGraph) value, (EndpointPair) input);
		}
	}
}
