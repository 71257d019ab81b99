/*
 * Turns an inflated layout's root view into the matching binding class for ten layouts. A layout
 * resource id is first translated to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then equal that layout's expected tag string before the binding is constructed:
 * a wrong tag throws, and an unknown layout returns null. The reverse paths, tag to layout id and
 * property id to name, use the two nested holder classes, whose static blocks fill their tables on
 * first access.
 */
package com.braretor.pro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.databinding.ActivityBookmarkBindingImpl;
import com.braretor.pro.databinding.ActivityFolderVideosBindingImpl;
import com.braretor.pro.databinding.ActivityMainBindingImpl;
import com.braretor.pro.databinding.ActivityTorrentSettingsBindingImpl;
import com.braretor.pro.databinding.ActivityVideoBindingImpl;
import com.braretor.pro.databinding.ActivityWebBindingImpl;
import com.braretor.pro.databinding.ActivityWebBrowserBindingImpl;
import com.braretor.pro.databinding.ActivityWebSearchBindingImpl;
import com.braretor.pro.databinding.FragmentHomeBindingImpl;
import com.braretor.pro.databinding.FragmentHomeDeviceBindingImpl;

import maps.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messages.ErrorMessageBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of these layouts", so new ids must stay positive and unique.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARK = 1;

  private static final int LAYOUT_ACTIVITYFOLDERVIDEOS = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYTORRENTSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYVIDEO = 5;

  private static final int LAYOUT_ACTIVITYWEB = 6;

  private static final int LAYOUT_ACTIVITYWEBBROWSER = 7;

  private static final int LAYOUT_ACTIVITYWEBSEARCH = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTHOMEDEVICE = 10;

  /**
   * Keyed by R.layout id and valued by the local ids above, sized for the ten entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_videos, LAYOUT_ACTIVITYFOLDERVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_torrent_settings, LAYOUT_ACTIVITYTORRENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_browser, LAYOUT_ACTIVITYWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_search, LAYOUT_ACTIVITYWEBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_device, LAYOUT_FRAGMENTHOMEDEVICE);
  }

  /**
   * Supplies one further mapper, the data binding library's base adapters one, in a list sized for
   * exactly that entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view: unknown layout ids give null, and known ones need a non-null tag
   * that matches exactly or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.activity_main maps to 3 and reaches the LAYOUT_ACTIVITYMAIN case,
    // while an id absent from the table reads as 0 and skips to the null return.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout with no tag fails with
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKMARK: {
          // equals is called on the literal, so a tag of another type or a different string fails
          // the test without a ClassCastException and falls through to the throw.
          if ("layout/activity_bookmark_0".equals(tag)) {
            return new ActivityBookmarkBindingImpl(component, view);
          }
          // Every case below repeats this pattern, changing only the expected tag, the binding
          // class and the layout name in the message.
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for activity_bookmark is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYFOLDERVIDEOS: {
          if ("layout/activity_folder_videos_0".equals(tag)) {
            return new ActivityFolderVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for activity_folder_videos is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYTORRENTSETTINGS: {
          if ("layout/activity_torrent_settings_0".equals(tag)) {
            return new ActivityTorrentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for activity_torrent_settings is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for activity_video is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for activity_web is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYWEBBROWSER: {
          if ("layout/activity_web_browser_0".equals(tag)) {
            return new ActivityWebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for activity_web_browser is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYWEBSEARCH: {
          if ("layout/activity_web_search_0".equals(tag)) {
            return new ActivityWebSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for activity_web_search is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for fragment_home is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTHOMEDEVICE: {
          if ("layout/fragment_home_device_0".equals(tag)) {
            return new FragmentHomeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.build(tag, "The tag for fragment_home_device is invalid. Received: "));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below within
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // With no case listed in the switch, every call that passes the tag check also ends here with
    // null.
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/fragment_home_0" to its R.layout id. Null or
   * unregistered tags give 0, the same "not found" value used elsewhere.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag, so the ternary returns 0 instead of unboxing
    // null.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the two registered, so callers may
    // receive null.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  public abstract static class InnerBrLookup {
    /**
     * The entries mirror the constants in BR, with 0 as "_all" and 1 as "view", so both must stay
     * in step when properties are added.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "view");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Filled with ten tag-to-id entries, two per call below, and read directly by getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(10);

    static {
      // Each call maps two layout tags to their layout ids
      MapUtils.putEntries(R.layout.activity_bookmark, layoutIds, "layout/activity_bookmark_0", R.layout.activity_folder_videos, "layout/activity_folder_videos_0");
      MapUtils.putEntries(R.layout.activity_main, layoutIds, "layout/activity_main_0", R.layout.activity_torrent_settings, "layout/activity_torrent_settings_0");
      MapUtils.putEntries(R.layout.activity_video, layoutIds, "layout/activity_video_0", R.layout.activity_web, "layout/activity_web_0");
      MapUtils.putEntries(R.layout.activity_web_browser, layoutIds, "layout/activity_web_browser_0", R.layout.activity_web_search, "layout/activity_web_search_0");
      MapUtils.putEntries(R.layout.fragment_home, layoutIds, "layout/fragment_home_0", R.layout.fragment_home_device, "layout/fragment_home_device_0");
    }
  }
}
