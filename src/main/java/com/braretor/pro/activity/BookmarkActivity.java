/*
 * Shows the bookmarked sites in a vertical list. A progress bar shows while they load, and an
 * empty view with a retry action shows when there are none. onCompleteCreate sets up the toolbar
 * and list and starts LoadRecently. LoadRecently clears the shared arrayList, fills it from
 * DBHelper on a background thread, then hands it to a new BookmarkAdapter. The back arrow and
 * retry reach the activity through BookmarkClickListener and the two static bridges at the end.
 */
package com.braretor.pro.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BookmarkClickListener;

import com.braretor.pro.R;
import com.braretor.pro.adapter.BookmarkAdapter;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityBookmarkBinding;
import com.braretor.pro.item.ItemWeb;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.BUtils;
import com.braretor.pro.utils.helper.DBHelper;

import java.util.ArrayList;

/**
 * Lists the saved sites of DBHelper's web table. A tapped row goes back to the caller as
 * "bookmark_url" and "bookmark_title" with RESULT_OK.
 */
public class BookmarkActivity extends BaseActivity<ActivityBookmarkBinding> {

    /**
     * Filled only by LoadRecently and handed as is to each new BookmarkAdapter, so the adapter
     * draws exactly what this list holds.
     */
    private final ArrayList<ItemWeb> arrayList = new ArrayList<>();
    private BookmarkAdapter adapter;
    private DBHelper dbHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bookmark;
    }

    @Override
    public void onPreCreate() {

    }

    @Override
    public void onPostCreate() {

    }

    @Override
    public void onCompleteCreate() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new BookmarkClickListener(this, 0));

        // Created before getData, since LoadRecently's background step reads from it.
        dbHelper = new DBHelper(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rv.setItemAnimator(new DefaultItemAnimator());
        binding.rv.setHasFixedSize(true);
        getData();

        // Each banner flag is checked on its own, so with several flags on, several banners are
        // added to the same llAdView container.
        if (ApiResources.SHOW_ADMOB_BANNER_ADS)
            BUtils.ShowAdmobBannerAds(this, binding.llAdView);
        if (ApiResources.SHOW_STARTAPP_BANNER_ADS)
            BUtils.showStartAppBanner(this, binding.llAdView);
        if (ApiResources.SHOW_APPLOVIN_BANNER_ADS)
            BUtils.ShowApplovinBannerAds(this, binding.llAdView);
        if (ApiResources.SHOW_WORTISE_BANNER_ADS)
            BUtils.ShowWortiseBannerAds(this, binding.llAdView);
    }

    /**
     * Each call creates a new task, because an AsyncTask instance can run only once.
     */
    private void getData() {
        new LoadRecently().execute();
    }

    private void onBookmarkClick(ItemWeb item, int position) {
        Intent intent = new Intent();
        intent.putExtra("bookmark_url", item.getUrl());
        intent.putExtra("bookmark_title", item.getTitle());
        // The result is set before finish so the calling activity receives it along with the two
        // extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Runs after each load. It hides the progress bar and shows either the list or the empty view,
     * depending on whether arrayList holds any rows.
     */
    private void setEmpty() {
        binding.pb.setVisibility(View.INVISIBLE);
        if (!arrayList.isEmpty()) {
            binding.rv.setVisibility(View.VISIBLE);
            binding.flEmpty.setVisibility(View.GONE);
        } else {
            binding.rv.setVisibility(View.GONE);
            binding.flEmpty.setVisibility(View.VISIBLE);
            // Cleared first so repeated empty loads never stack several empty views.
            binding.flEmpty.removeAllViews();
            // Inflated without a parent, then added to flEmpty by hand below.
            @SuppressLint("InflateParams") View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((ImageView) view.findViewById(R.id.img_empty_src)).setImageResource(R.drawable.logo);
            ((TextView) view.findViewById(R.id.tv_empty_title)).setText(getString(R.string.err_bookmark));
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.err_bookmark_msg));
            // Listener type 1 routes to onRetryClick, which starts a fresh LoadRecently.
            view.findViewById(R.id.tv_empty_action).setOnClickListener(new BookmarkClickListener(this, 1));
            binding.flEmpty.addView(view);
        }
    }

    /**
     * Reloads the saved sites into arrayList: it empties the list first, reads the web table off the
     * main thread, then shows the list or the empty view.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadRecently extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Empties the list and tells the old adapter first, so it does not draw rows that are
            // about to be replaced. The list and empty view stay hidden behind the progress bar
            // until onPostExecute.
            arrayList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            binding.flEmpty.setVisibility(View.GONE);
            binding.rv.setVisibility(View.GONE);
            binding.pb.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Any exception is printed and swallowed, so a failed read leaves the list empty
                // and ends on the empty view.
                arrayList.addAll(dbHelper.loadDataWeb(null));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The task can outlive the activity; once the activity is finishing or destroyed, no
            // view is touched.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // A new adapter is made for each load and bound to onBookmarkClick, so a tap returns
            // that row's URL and title.
            adapter = new BookmarkAdapter(arrayList, BookmarkActivity.this::onBookmarkClick);
            binding.rv.setAdapter(adapter);
            setEmpty();
        }
    }

    /**
     * Static bridges for BookmarkClickListener: 0 is the toolbar's back arrow, 1 the empty view's
     * retry.
     */
    public static void onNavigationClick(BookmarkActivity activity, View view) {
        // Listener type 0, the toolbar's back arrow, closes the screen without calling setResult.
        activity.finish();
    }

    public static void onRetryClick(BookmarkActivity activity, View view) {
        activity.getData();
    }
}
