/*
 * Shows the ItemWeb records returned by DBHelper.loadDataWeb in a two-column grid, and opens
 * WebBrowserActivity with a record's URL and title when one is tapped. Loading runs in the
 * LoadRecently AsyncTask: onPreExecute clears the shown list and shows the progress bar,
 * doInBackground queries the database into a private buffer, and onPostExecute copies that buffer
 * into the shown list and calls setEmpty to pick between the grid and an empty-state view. A fresh
 * load starts when the view is created, when the refresh menu item is chosen, and on resume when
 * the shared Constants.is_web_Add flag is set.
 */
package com.braretor.pro.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;
import com.braretor.pro.activity.WebBrowserActivity;
import com.braretor.pro.adapter.WebAdapter;
import com.braretor.pro.item.ItemWeb;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.BUtils;
import com.braretor.pro.utils.Constants;
import com.braretor.pro.utils.helper.DBHelper;

import java.util.ArrayList;

import org.jetbrains.annotations.Contract;

public class FragmentHomeWeb extends Fragment {
    private RecyclerView rv;
    private WebAdapter adapter;
    private SearchView searchView;
    /**
     * The list shown in the grid; it is only changed on the main thread (onPreExecute and
     * onPostExecute), never from the background query.
     */
    private ArrayList<ItemWeb> arrayList;
    private DBHelper dbHelper;
    private FrameLayout frameLayout;
    private ProgressBar pb;
    /**
     * Both start empty and are only set when a load returns no rows, just before setEmpty reads
     * them for the empty-state text.
     */
    private String error_msg = "" , error_title = "";

    /**
     * Each call starts a new task instance, because an AsyncTask can be executed only once;
     * nothing starts while the fragment is detached.
     */
    private void getData() {
        if (getActivity() != null) {
            try {
                new LoadRecently().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadRecently extends AsyncTask<String, Void, String> {
        public static final int DEFAULT_FLAG = 0;
        /**
         * Per-task buffer so the background thread never touches arrayList while the adapter may
         * be reading it.
         */
        private final ArrayList<ItemWeb> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            // Clearing and notifying before hiding the grid keeps the adapter from holding rows
            // that are no longer in the list.
            if (!arrayList.isEmpty()) {
                arrayList.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            frameLayout.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Runs off the main thread and fills this task's own list, which onPostExecute
                // copies into the shown list. If the query fails, the list stays empty and
                // onPostExecute shows the empty state.
                loaded.addAll(dbHelper.loadDataWeb(null));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The fragment may have been detached while the query ran; getString and
            // requireActivity below would throw without an activity.
            if (getActivity() != null) {
                arrayList.clear();
                arrayList.addAll(loaded);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (!arrayList.isEmpty()) {
                    // A new adapter is built on every non-empty load; the click handler looks up
                    // the tapped position in the fragment's arrayList.
                    adapter = new WebAdapter(requireActivity(), arrayList, position -> {
                        ItemWeb itemWeb = arrayList.get(position);
                        Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                        intent.putExtra("web_url", itemWeb.getUrl());
                        intent.putExtra("page_title", itemWeb.getTitle());
                        ContextCompat.startActivity(requireContext(), intent, null);
                    });
                    rv.setAdapter(adapter);
                    setEmpty();
                } else {
                    // Set before setEmpty, which copies these strings into the empty-state view.
                    error_title = getString(R.string.err_browser);
                    error_msg = getString(R.string.err_browser_search);
                    setEmpty();
                }
            }
        }
    }

    /**
     * Chooses the grid when the list has rows, otherwise the empty state; either way the progress
     * bar is hidden.
     */
    private void setEmpty() {
        if (!arrayList.isEmpty()) {
            rv.setVisibility(View.VISIBLE);
            pb.setVisibility(View.INVISIBLE);
            frameLayout.setVisibility(View.GONE);
        } else {
            pb.setVisibility(View.INVISIBLE);
            rv.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            // Removing old children first means repeated empty loads replace the empty view
            // instead of stacking copies.
            frameLayout.removeAllViews();
            @SuppressLint("InflateParams") View rowView = ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ImageView imgEmpty = rowView.findViewById(R.id.img_empty_src);
            TextView tvTitle = rowView.findViewById(R.id.tv_empty_title);
            TextView tvMsg = rowView.findViewById(R.id.tv_empty_msg);
            TextView btnTryAgain = rowView.findViewById(R.id.tv_empty_action);
            imgEmpty.setImageResource(R.drawable.logo);
            tvTitle.setText(error_title);
            tvMsg.setText(error_msg);
            btnTryAgain.setText(getString(R.string.search));
            // The empty view's action button opens the browser at the fixed start page.
            btnTryAgain.setOnClickListener(this::onEmptyActionClick);
            frameLayout.addView(rowView);
        }
    }

    /**
     * Bound in onCreateView to the search bar; it opens the browser at a fixed Google URL with the
     * title "Google".
     */
    public void onSearchClick(View view) {
        Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
        intent.putExtra("web_url", "https://www.google.com/");
        intent.putExtra("page_title", "Google");
        ContextCompat.startActivity(requireContext(), intent, null);
    }

    public void onEmptyActionClick(View view) {
        Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
        intent.putExtra("web_url", "https://www.google.com/");
        intent.putExtra("page_title", "Google");
        ContextCompat.startActivity(requireContext(), intent, null);
    }

    @NonNull
    @Contract(" -> new")
    public static FragmentHomeWeb newInstance() {
        return new FragmentHomeWeb();
    }

    SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            // The adapter stays null until the first load that returns rows, so typing before then
            // filters nothing.
            if (adapter != null) {
                // Filtering only runs while the search view is expanded.
                if (!searchView.isIconified()) {
                    adapter.getFilter().filter(newText);
                    adapter.notifyDataSetChanged();
                }
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            return false;
        }
    };

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first leaves only the items from menu_web in the menu.
        menu.clear();
        inflater.inflate(R.menu.menu_web, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // getActionView can return null, in which case no query listener is attached.
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryTextListener);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_web, container, false);
        // The database helper, list and views must all be set before getData below, because
        // onPreExecute and onPostExecute use them at once.
        dbHelper = new DBHelper(requireActivity());
        arrayList = new ArrayList<>();
        frameLayout = v.findViewById(R.id.fl_empty);
        pb = v.findViewById(R.id.pb);
        rv = v.findViewById(R.id.rv);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanCount(2);
        rv.setLayoutManager(gridLayoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setHasFixedSize(true);
        getData();
        v.findViewById(R.id.rl_search_main).setOnClickListener(this::onSearchClick);
        LinearLayout adView = v.findViewById(R.id.ll_adView);
        // The four banner flags are checked independently, so more than one network's banner can
        // be added to the same container.
        if (ApiResources.SHOW_ADMOB_BANNER_ADS) {
            BUtils.ShowAdmobBannerAds(getContext(), adView);
        }
        if (ApiResources.SHOW_STARTAPP_BANNER_ADS) {
            BUtils.showStartAppBanner(getContext(), adView);
        }
        if (ApiResources.SHOW_APPLOVIN_BANNER_ADS) {
            BUtils.ShowApplovinBannerAds(getContext(), adView);
        }
        if (ApiResources.SHOW_WORTISE_BANNER_ADS) {
            BUtils.ShowWortiseBannerAds(getContext(), adView);
        }
        // Without this call the fragment's menu callbacks, and so search and refresh, are never
        // invoked.
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            getData();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Boolean.TRUE.equals also treats a null flag as false; the flag is reset before loading
        // so one set causes one reload.
        if (Boolean.TRUE.equals(Constants.is_web_Add)) {
            Constants.is_web_Add = false;
            getData();
        }
        super.onResume();
    }
}
