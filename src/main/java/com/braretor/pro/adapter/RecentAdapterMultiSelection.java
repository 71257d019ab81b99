/*
 * Shows saved links, optionally filtered by title, with native ads mixed in, and handles taps,
 * long-press selection and deletion. Three lists work together: allItems holds every link,
 * arrayList the current filter result, and rows the display order. buildRows rebuilds rows from
 * arrayList and the loaded ads whenever either changes. Ads arrive asynchronously through addAds,
 * addNativeAds or the loaders in setNativeAds, and each arrival rebuilds rows and refreshes the
 * whole list. Clicks, deletions and selection counts go out through RecyclerItemClickListener, and
 * deletions pass a confirmation dialog first.
 */
package com.braretor.pro.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.braretor.pro.R;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.dialog.DialogUtil;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.color.MaterialColors;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Home list of the saved links. A tap opens a row, a long press starts multi-selection, the trash
 * button deletes one row. Native ads (when show_native_ads is on) sit after every nativeAdShow
 * links, as long as there are loaded ads.
 */
public class RecentAdapterMultiSelection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view types returned by getItemViewType. The type is decided by the class of the
     * row's object, not by its position.
     */
    private static final int VIEW_ITEM = 0;
    private static final int VIEW_AD = 1;

    private final Activity context;
    private final RecyclerItemClickListener listener;

    // every link; the filter searches it
    private final List<ItemData> allItems;
    // links shown (the filter result)
    private List<ItemData> arrayList;
    // links and ads in display order
    private final List<Object> rows = new ArrayList<>();
    // loaded ads: AdMob NativeAd, Start.io NativeAdDetails, or an AppLovin/Wortise ad view
    private final List<Object> nativeAds = new ArrayList<>();

    private NameFilter filter;
    /**
     * Set by the first long press and cleared only by clearSelection.
     */
    private boolean isMultiSelection = false;
    private final List<ItemData> multiSelectedItems = new ArrayList<>();

    /**
     * The given list becomes both allItems and the first arrayList without being copied, so
     * changes the caller makes to it appear after the next buildRows.
     */
    public RecentAdapterMultiSelection(Activity context, List<ItemData> arrayList, RecyclerItemClickListener listener) {
        this.context = context;
        this.allItems = arrayList;
        this.arrayList = arrayList;
        this.listener = listener;
        buildRows();
    }

    /**
     * Rebuilds rows from scratch: links in arrayList order, with one ad after every nth link while
     * loaded ads remain. Example with nativeAdShow 3, seven links and one ad: L1 L2 L3 Ad L4 L5 L6
     * L7. The slot after L6 stays empty because the ad list is used up. Ads are always placed
     * starting from the first loaded one, so a filter change only moves them.
     */
    private void buildRows() {
        rows.clear();
        // Clamped to at least 1, because a zero in the modulo below would throw; a zero or
        // negative setting therefore puts an ad after every link.
        int every = Math.max(ApiResources.nativeAdShow, 1);
        int ad = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            rows.add(arrayList.get(i));
            if (ApiResources.isNativeAdPost && (i + 1) % every == 0 && ad < nativeAds.size()) {
                rows.add(nativeAds.get(ad++));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Anything in rows that is not an ItemData is one of the ad objects.
        return rows.get(position) instanceof ItemData ? VIEW_ITEM : VIEW_AD;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_AD) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_native_ad, parent, false));
        }
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, which onCreateViewHolder chose from the same view type, so
        // the cast of the row's object matches.
        if (holder instanceof MyViewHolder) {
            updateBind((MyViewHolder) holder, (ItemData) rows.get(position));
        } else {
            bindAd((AdViewHolder) holder, rows.get(position));
        }
    }

    private void updateBind(MyViewHolder holder, ItemData item) {
        // Set on every bind because holders are recycled; without it, a reused row would keep the
        // highlight of the item it showed before.
        holder.rl_list.setBackgroundColor(multiSelectedItems.contains(item)
                ? MaterialColors.getColor(context, R.attr.in_accent_50, 0) : Color.TRANSPARENT);
        holder.tv_title.setText(item.getVideoTitle());
        holder.tv_url.setText(item.getVideoURL());
        holder.tv_date.setText(item.getVideoDate());
        // Listeners are attached again on each bind so they capture the item now in this holder.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder, item, v));
        holder.iv_delete.setOnClickListener(v -> onDeleteItemClick(item, v));
    }

    private void bindAd(AdViewHolder holder, Object ad) {
        // A recycled ad holder may still hold the previous ad's views, so the frame is emptied
        // first.
        holder.fl_native_ad.removeAllViews();
        // A NativeAd, from addAds or a Wortise load, gets a minimal NativeAdView. The view carries
        // only the headline, which is registered as the headline view before setNativeAd.
        if (ad instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) ad;
            NativeAdView adView = new NativeAdView(context);
            TextView headline = new TextView(context);
            headline.setText(nativeAd.getHeadline());
            adView.addView(headline);
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
            holder.fl_native_ad.addView(adView);
        } else if (ad instanceof NativeAdDetails) {
            // A NativeAdDetails is shown as its title text, and the whole frame is registered with
            // it for interaction.
            NativeAdDetails details = (NativeAdDetails) ad;
            TextView title = new TextView(context);
            title.setText(details.getTitle());
            holder.fl_native_ad.addView(title);
            details.registerViewForInteraction(holder.fl_native_ad);
        } else if (ad instanceof View) {
            // An ad view object stays the same across binds, and a View can have only one parent.
            // It is detached from the holder that last showed it, since addView would otherwise
            // throw.
            View adView = (View) ad;
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            holder.fl_native_ad.addView(adView);
        }
    }

    // ===========================================================
    // Clicks and selection
    // ===========================================================

    public void onItemClick(MyViewHolder holder, ItemData item, View v) {
        // In selection mode a tap toggles the row instead of opening it.
        if (isMultiSelection) {
            selectItem(holder, item);
        } else {
            listener.onClick(item);
        }
    }

    /**
     * The first long press turns selection mode on and selects that row; later long presses change
     * nothing. Returning true consumes the press, so no click follows it.
     */
    public boolean onItemLongClick(MyViewHolder holder, ItemData item, View v) {
        if (!isMultiSelection) {
            isMultiSelection = true;
            selectItem(holder, item);
        }
        return true;
    }

    private void onDeleteItemClick(ItemData item, View v) {
        // Only confirming the dialog reaches the listener; cancelling leaves the item in place.
        DialogUtil.TrashDialog(context, new DialogUtil.DeleteListener() {
            @Override
            public void onDelete() {
                listener.onDeleteClick(item);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Toggles membership and repaints this holder directly instead of notifying the adapter, then
     * reports the new count. Selection mode stays on even when the count drops to zero; only
     * clearSelection turns it off.
     */
    private void selectItem(MyViewHolder holder, ItemData item) {
        if (multiSelectedItems.contains(item)) {
            multiSelectedItems.remove(item);
            holder.rl_list.setBackgroundColor(Color.TRANSPARENT);
        } else {
            multiSelectedItems.add(item);
            holder.rl_list.setBackgroundColor(MaterialColors.getColor(context, R.attr.in_accent_50, 0));
        }
        listener.onUpdateSelect(multiSelectedItems.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearSelection() {
        isMultiSelection = false;
        multiSelectedItems.clear();
        // Every visible row is bound again, so updateBind removes all highlights.
        notifyDataSetChanged();
    }

    public void deleteSelectedItems() {
        DialogUtil.TrashDialog(context, new DialogUtil.DeleteListener() {
            @Override
            public void onDelete() {
                // A copy is passed, so a later clearSelection emptying multiSelectedItems does not
                // change the listener's list.
                listener.onDeleteSelection(new ArrayList<>(multiSelectedItems));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public Filter getFilter() {
        // Created once and reused, so each call returns the same filter working on the same lists.
        if (filter == null) {
            filter = new NameFilter();
        }
        return filter;
    }

    // ===========================================================
    // Native ads
    // ===========================================================

    @SuppressLint("NotifyDataSetChanged")
    private void addNativeAd(Object ad) {
        // Inserting an ad shifts every later row, so rows are rebuilt and the whole list refreshed
        // rather than reporting a single insert.
        nativeAds.add(ad);
        buildRows();
        notifyDataSetChanged();
    }

    public void addAds(NativeAd nativeAd) {
        addNativeAd(nativeAd);
    }

    public void addNativeAds(ArrayList<NativeAdDetails> ads) {
        // A null list is ignored; each ad in the list triggers its own rebuild and refresh.
        if (ads != null) {
            for (NativeAdDetails ad : ads) {
                addNativeAd(ad);
            }
        }
    }

    /**
     * AppLovin and Wortise ads are loaded here, one per ad slot the list has room for.
     */
    public void setNativeAds(boolean load) {
        // Does nothing when no load is asked for or when isNativeAdPost is off, since buildRows
        // would not place the ads anyway.
        if (!load || !ApiResources.isNativeAdPost) {
            return;
        }
        // One load per full group of links in the current arrayList. For example, 7 links with
        // nativeAdShow 3 give 2 loads, matching the two slots buildRows can fill.
        int slots = arrayList.size() / Math.max(ApiResources.nativeAdShow, 1);
        for (int i = 0; i < slots; i++) {
            // Only the AppLovin and Wortise values of adNetwork load here; for any other value the
            // loop makes no request.
            if (ApiResources.AD_TYPE_APPLOVIN.equals(ApiResources.adNetwork)) {
                MaxNativeAdLoader loader = new MaxNativeAdLoader(ApiResources.applovinNativeAdID, context);
                loader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView adView, @NonNull MaxAd ad) {
                        // Loads can finish in any order; each loaded ad is appended to nativeAds
                        // and takes the next slot on rebuild.
                        addNativeAd(adView);
                    }

                    // A failed load adds nothing, so its slot simply stays without an ad.
                    @Override
                    public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    }
                });
                loader.loadAd();
            } else if (ApiResources.AD_TYPE_WORTISE.equals(ApiResources.adNetwork)) {
                GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, ApiResources.wortiseNativeAdID, new GoogleNativeAd.Listener() {
                    @Override
                    public void onNativeClicked(@NonNull GoogleNativeAd ad) {
                    }

                    @Override
                    public void onNativeFailedToLoad(@NonNull GoogleNativeAd ad, @NonNull AdError error) {
                    }

                    @Override
                    public void onNativeImpression(@NonNull GoogleNativeAd ad) {
                    }

                    @Override
                    public void onNativeLoaded(@NonNull GoogleNativeAd ad, @NonNull NativeAd nativeAd) {
                        // The Wortise loader yields a NativeAd, which bindAd then shows through
                        // its NativeAd branch.
                        addNativeAd(nativeAd);
                    }
                });
                googleNativeAd.load();
            }
        }
    }

    // ===========================================================
    // View holders, filter, listener
    // ===========================================================

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rl_list;
        private final TextView tv_title;
        private final TextView tv_url;
        private final TextView tv_date;
        private final ImageView iv_delete;

        public MyViewHolder(View view) {
            super(view);
            rl_list = view.findViewById(R.id.rl_list);
            tv_title = view.findViewById(R.id.tv_list_title);
            tv_url = view.findViewById(R.id.tv_list_url);
            tv_date = view.findViewById(R.id.tv_list_date);
            iv_delete = view.findViewById(R.id.iv_delete);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout fl_native_ad;

        public AdViewHolder(View view) {
            super(view);
            fl_native_ad = view.findViewById(R.id.fl_native_ad);
        }
    }

    public class NameFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lower-cased so the match ignores case; a null constraint counts as an empty query.
            String query = constraint == null ? "" : constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // An empty query returns allItems itself, which restores the full list.
            if (query.isEmpty()) {
                results.values = allItems;
                results.count = allItems.size();
            } else {
                ArrayList<ItemData> tempList = new ArrayList<>();
                for (ItemData item : allItems) {
                    // Titles that are null never match. For example, the query "news" matches the
                    // title "Evening News".
                    if (item.getVideoTitle() != null && item.getVideoTitle().toLowerCase().contains(query)) {
                        tempList.add(item);
                    }
                }
                results.values = tempList;
                results.count = tempList.size();
            }
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        @SuppressLint("NotifyDataSetChanged")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread under the Filter contract, so arrayList is replaced there
            // before rows are rebuilt.
            arrayList = (List<ItemData>) results.values;
            buildRows();
            notifyDataSetChanged();
        }
    }

    public interface RecyclerItemClickListener {
        void onClick(ItemData item);

        void onDeleteClick(ItemData item);

        /**
         * Receives the selection count after every toggle.
         */
        void onUpdateSelect(int size);

        void onDeleteSelection(List<ItemData> multiSelectedItems);
    }
}
