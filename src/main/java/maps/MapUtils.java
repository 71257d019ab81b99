package maps;

import java.util.HashMap;

/**
 * Fills the layout tag table of DataBinderMapperImpl two entries at a time.
 */
public final class MapUtils {

    private MapUtils() {
    }

    // For example putEntries(1, map, "layout/a_0", 2, "layout/b_0") maps "layout/a_0" to 1 and
    // "layout/b_0" to 2.
    public static void putEntries(int firstId, HashMap<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
