package com.braretor.pro.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;
import com.braretor.pro.adapter.RecentSearchAdapter;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityWebSearchBinding;
import com.braretor.pro.item.ItemRecentSearch;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.BUtils;
import com.braretor.pro.utils.helper.DBHelper;

import java.util.ArrayList;
import java.util.Objects;

public class WebSearchActivity extends BaseActivity<ActivityWebSearchBinding> {

    /**
     * Shared by the UI thread, which clears it in onPreExecute, and the background thread, which
     * fills it in doInBackground; the adapter is given this same list object.
     */
    private ArrayList<ItemRecentSearch> arrayList;
    private RecentSearchAdapter adapter;
    private DBHelper dbHelper;
    private RecyclerView rv;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_search;
    }

    @Override
    public void onPreCreate() {

    }

    @Override
    public void onCompleteCreate() {
        // Must be created before any listener or getData runs, since each of them uses dbHelper.
        dbHelper = new DBHelper(this);

        findViewById(R.id.iv_backspace).setOnClickListener(this::goBack);
        // The caller is expected to send "web_url"; the box starts with that text and the clear
        // icon is shown only when it is non-empty.
        final String web_url = getIntent().getStringExtra("web_url");

        final EditText editText = findViewById(R.id.edt_search);
        final ImageView imageView = findViewById(R.id.iv_edt_close);

        if (web_url.isEmpty()) {
            if (imageView.getVisibility() == View.VISIBLE) {
                imageView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (imageView.getVisibility() == View.INVISIBLE) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
        editText.setText(web_url);

        // Handles only the keyboard search key; this path matches submitSearch step for step, so a
        // change to one should go into the other.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                @SuppressLint("ServiceCast")
                InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (!editText.getText().toString().isEmpty()) {
                    String searchUrl = editText.getText().toString();
                    // Input that is not a URL becomes a Google search query
                    if (!searchUrl.contains("http://") && !searchUrl.contains("https://")) {
                        searchUrl = "https://www.google.com/search?q=".concat(Uri.encode(searchUrl));
                    }
                    try {
                        dbHelper.addToRecentSearch(searchUrl);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("search_url", searchUrl);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {

                    onBackPressed();

                }
            }

            // Returning true consumes every editor action, including ones that are not
            // IME_ACTION_SEARCH.
            return true;
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Keeps the clear icon in step with the text: "" hides it, and any character shows
                // it again.
                if (charSequence.length() == 0) {
                    if (imageView.getVisibility() == View.VISIBLE) {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (imageView.getVisibility() == View.INVISIBLE) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        imageView.setOnClickListener(v -> clearText(editText, v));
        findViewById(R.id.iv_search_icon).setOnClickListener(v -> submitSearch(editText, v));
        // Focus is requested after the listeners are set, so the search box is the target for
        // keyboard input.
        editText.requestFocus();
        arrayList = new ArrayList<>();
        rv = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setHasFixedSize(true);
        // The RecyclerView must have its layout manager before getData, because onPostExecute
        // attaches the adapter to rv.
        getData();
        findViewById(R.id.tv_clear_recent).setOnClickListener(this::clearRecentSearches);

        // Each flag is checked on its own, so more than one banner can be added to the same
        // container.
        LinearLayout adContainerView = findViewById(R.id.ll_adView);
        if(ApiResources.SHOW_ADMOB_BANNER_ADS){
            BUtils.ShowAdmobBannerAds(this, adContainerView);
        }
        if(ApiResources.SHOW_STARTAPP_BANNER_ADS){
            BUtils.showStartAppBanner(this, adContainerView);
        }
        if(ApiResources.SHOW_APPLOVIN_BANNER_ADS){
            BUtils.ShowApplovinBannerAds(this, adContainerView);
        }
        if(ApiResources.SHOW_WORTISE_BANNER_ADS){
            BUtils.ShowWortiseBannerAds(this, adContainerView);
        }
    }


    @Override
    public void onPostCreate() {

    }

    /**
     * Starts a new LoadRecently each time; an AsyncTask instance runs once, so reloads always make
     * a fresh one.
     */
    private void getData() {
        try {
            new LoadRecently().execute();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void goBack(View view) {
        onBackPressed();
    }

    /**
     * The view argument is unused; the text watcher then hides the clear icon because the length
     * becomes zero.
     */
    private static void clearText(EditText editText, View view) {
        editText.setText("");
    }

    private void submitSearch(EditText editText, View view) {
        if (!editText.getText().toString().isEmpty()) {
            String web_url = editText.getText().toString();
            if (!web_url.contains("http://") && !web_url.contains("https://")) {
                web_url = "https://www.google.com/search?q=".concat(Uri.encode(web_url));
            }
            // The entry is saved to history before the result is set, so a failed write stops the
            // screen before it returns anything.
            try {
                dbHelper.addToRecentSearch(web_url);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Intent intent = new Intent();
            intent.putExtra("search_url", web_url);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            onBackPressed();
        }
    }

    /**
     * The reload must come after the delete: onPreExecute empties the list and hides rv, and an
     * empty load leaves it hidden.
     */
    public void clearRecentSearches(View view) {
        try {
            dbHelper.deleteRecentSearch();
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadRecently extends AsyncTask<String, String, String> {

        public static final int LOAD_RECENT_FLAG = 0;


        /**
         * Runs on the UI thread before the load starts; the list is emptied and the old adapter
         * notified so it shows no stale rows while rv is hidden.
         */
        @Override
        public void onPreExecute() {

            if (!arrayList.isEmpty()) {
                arrayList.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            rv.setVisibility(View.GONE);

            super.onPreExecute();
        }

        /**
         * Runs off the UI thread and appends to the emptied list; a failed read leaves the list
         * empty, so the list stays hidden. The result string is always null.
         */
        @Override
        public String doInBackground(String... strings) {

            try {
                arrayList.addAll(dbHelper.loadRecentSearch(null));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * An empty history makes no adapter, so rv keeps the GONE state set in onPreExecute.
         */
        @Override
        public void onPostExecute(String s) {
            if (!arrayList.isEmpty()) {
                // A new adapter is built on each load; it deletes rows itself. An item click
                // returns the stored URL as-is, without adding it to history again.
                adapter = new RecentSearchAdapter(WebSearchActivity.this, arrayList, (item, position) -> {

                        Intent intent = new Intent();
                        intent.putExtra("search_url", item.getUrl());
                        setResult(RESULT_OK, intent);
                        finish();
                });
                rv.setAdapter(adapter);
                rv.setVisibility(View.VISIBLE);

            }
        }
    }

}
