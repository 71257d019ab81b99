/*
 * Holds the recent-videos list for the UI, ordered by a sort code that SortHelper saves. The code
 * lives in a MutableLiveData, and switchMap turns each new code into a fresh repository query, so
 * updateSortedList is what re-sorts the observed list. Insert and delete calls go straight to the
 * repository and report back through callbacks; null or empty input is skipped without calling
 * back.
 */
package com.braretor.pro.room.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.room.repository.RecentVideoRepository;
import com.braretor.pro.utils.enums.SortType;
import com.braretor.pro.utils.helper.SortHelper;

import java.util.ArrayList;
import java.util.List;

public class RecentVideoViewModel extends AndroidViewModel {

    private final RecentVideoRepository recentVideoRepository;
    private final LiveData<List<ItemData>> recentVideosList;
    /**
     * Seeded in the constructor with the saved home sort mode; each setValue on it triggers a new
     * switchMap query.
     */
    private final MutableLiveData<Integer> currentSortType = new MutableLiveData<>();
    private final SortHelper sortHelper;

    public RecentVideoViewModel(@NonNull Application application) {
        super(application);
        recentVideoRepository = new RecentVideoRepository(application);
        sortHelper = new SortHelper(application);
        currentSortType.setValue(sortHelper.getHomeSortMode());
        // Re-query the recent videos whenever the sort type changes
        recentVideosList = Transformations.switchMap(currentSortType, recentVideoRepository::getRecentVideosSorted);
    }

    /**
     * Collects the id of each item. An empty list makes no repository call, so the callback is not
     * invoked, while a null list throws in the loop.
     */
    public void deleteRecentList(List<ItemData> mediaList, Callback<Integer> callback) {
        ArrayList<Integer> recentVideoIds = new ArrayList<>();
        for (ItemData item : mediaList) {
            recentVideoIds.add(item.getId());
        }
        if (!recentVideoIds.isEmpty()) {
            recentVideoRepository.deleteRecentList(recentVideoIds, callback);
        }
    }

    public void deleteRecentVideo(ItemData mediaItem, Callback<Integer> callback) {
        if (mediaItem != null) {
            recentVideoRepository.deleteRecentVideo(mediaItem.getId(), callback);
        }
    }

    public LiveData<List<ItemData>> getAllRecentVideos() {
        return recentVideosList;
    }

    /**
     * Falls back to DATE_DESC's code when no value has been set.
     */
    public int getSortType() {
        if (currentSortType.getValue() != null) {
            return currentSortType.getValue();
        }
        return SortType.DATE_DESC.getSortType();
    }

    public void insertRecentList(List<ItemData> mediaList, Callback<List<Long>> callback) {
        if (mediaList != null && !mediaList.isEmpty()) {
            recentVideoRepository.insertRecentList(mediaList, callback);
        }
    }

    public void insertRecentVideo(ItemData mediaItem, Callback<Long> callback) {
        if (mediaItem != null) {
            recentVideoRepository.insertRecentVideo(mediaItem, callback);
        }
    }

    /**
     * A null argument re-emits the current code without saving it, which forces the same query to
     * run again. A non-null code is saved through SortHelper first and then emitted. As with any
     * LiveData setValue, this must run on the main thread.
     */
    public void updateSortedList(Integer sortType) {
        if (sortType == null) {
            sortType = currentSortType.getValue();
        } else {
            sortHelper.setHomeSortMode(sortType);
        }
        currentSortType.setValue(sortType);
    }

}
