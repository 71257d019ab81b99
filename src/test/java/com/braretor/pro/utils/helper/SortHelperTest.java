/*
 * Checks that SortHelper keeps each list's sort mode in persistent storage, that a new instance
 * reads back what an earlier one saved, and that an unknown sort code is refused.
 */
package com.braretor.pro.utils.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.braretor.pro.utils.enums.SortType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SortHelperTest {

    @Test
    public void sortModesDefaultToDateDescAndPersistPerList() {
        SortHelper helper = new SortHelper(RuntimeEnvironment.getApplication());
        assertEquals(SortType.DATE_DESC.getSortType(), helper.getHomeSortMode());
        helper.setHomeSortMode(SortType.NAME_ASC.getSortType());
        // A second helper on the same application must see the saved NAME_ASC.
        SortHelper reopened = new SortHelper(RuntimeEnvironment.getApplication());
        assertEquals(SortType.NAME_ASC, SortType.getSortTypeFromTYpe(reopened.getHomeSortMode()));
        // Only the home mode was set, so the device list must still report its default, DATE_DESC.
        assertEquals(SortType.DATE_DESC.getSortType(), reopened.getDeviceSortMode());
    }

    @Test
    public void unknownSortCodeIsRejected() {
        // 0 matches no SortType, so the lookup throws IllegalArgumentException instead of
        // returning a fallback.
        assertThrows(IllegalArgumentException.class, () -> SortType.getSortTypeFromTYpe(0));
    }
}
