package lists;

import com.braretor.pro.utils.player.VideoListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes the list VideoExtractor keeps its found videos in. The extractor reads it on its worker
 * thread and adds to it on the main thread, so the list is synchronized.
 */
public final class VideoListFactory {
    private VideoListFactory() {
    }

    public static List<VideoListItem> newVideoList() {
        return Collections.synchronizedList(new ArrayList<>());
    }
}
