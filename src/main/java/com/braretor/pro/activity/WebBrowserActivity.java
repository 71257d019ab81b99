/*
 * Runs an in-app browser: a WebView opens the URL passed in the launching intent under "web_url",
 * and the toolbar shows that URL without its scheme. The current URL is kept in a static field
 * that it shares with the static MyWebViewClient. On each navigation and history change the client
 * updates that field and the static address-bar TextView, so reload, share, bookmark and search
 * act on the page last reported. Listener classes built with an integer code call public static
 * entry points, which forward to private handlers. Pages chosen on the bookmark and search screens
 * come back through onActivityResult and open through loadWebView, which also shows an offline
 * panel when no network is available.
 */
package com.braretor.pro.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.ui.DialogMenuClickListener;
import app.ui.WebBrowserClickListener;
import app.ui.WebBrowserDialogClickListener;

import com.braretor.pro.R;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityWebBrowserBinding;
import com.braretor.pro.item.ItemWeb;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.room.viewmodel.RecentVideoViewModel;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.BUtils;
import com.braretor.pro.utils.Constants;
import com.braretor.pro.utils.IUtils;
import com.braretor.pro.utils.adblocker.HostsFileManager;
import com.braretor.pro.utils.dialog.AddLinkDialog;
import com.braretor.pro.utils.helper.DBHelper;
import com.braretor.pro.utils.helper.Helper;
import com.braretor.pro.utils.helper.ThemeHelper;

import java.util.Objects;

public class WebBrowserActivity extends BaseActivity<ActivityWebBrowserBinding> {

    /**
     * Request codes passed to startActivityForResult, so that onActivityResult can tell a bookmark
     * pick from a search result.
     */
    public static final int REQUEST_CODE_BOOKMARK = 1;
    public static final int REQUEST_CODE_SEARCH = 2;

    /**
     * Static so that the static MyWebViewClient can read and replace it without an activity
     * reference. Reload, share, bookmark, add-video and search all read this one value.
     */
    private static String web_url = "";
    /**
     * The title and favicon are filled in by the chrome client as pages report them, and are
     * stored together with the URL when a bookmark is added.
     */
    private String web_title = "", web_favicon = "";
    private WebView webView;
    private FrameLayout frameLayout;
    private Helper helper;
    /**
     * The current user-agent mode. The popup toggles it, and it decides which label the
     * desktop/mobile menu item shows.
     */
    private Boolean isDesktop = false;
    @SuppressLint("StaticFieldLeak")
    private static TextView tv_search_url;
    private ImageView iv_option;
    private HostsFileManager hostsFileManager;
    private ThemeHelper themeHelper;

    /**
     * CookieManager is a process-wide singleton, so enabling cookies here affects every WebView in
     * the app. The sync manager instance is created before the cookie manager is used.
     */
    private void cookieData() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void desktopMode(boolean desktop) {
        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        if (desktop) {
            // For example, "Linux; Android 13 ... Mobile Safari" becomes "Linux; diordnA 13 ...
            // eliboM Safari", so servers no longer find the mobile markers. The else branch
            // reverses the same two substitutions.
            userAgent = userAgent.replace("Mobile", "eliboM").replace("Android", "diordnA");
        } else {
            userAgent = userAgent.replace("eliboM", "Mobile").replace("diordnA", "Android");
        }
        webSettings.setUserAgentString(userAgent);
        webSettings.setUseWideViewPort(desktop);
        webSettings.setLoadWithOverviewMode(desktop);
        isDesktop = desktop;
        loadWebView(web_url);
    }

    private void navigateBack(View view) {
        finish();
    }

    private void handleMenuClick(View view) {
        openOptionPopUp();
    }

    private void handleOptionsClick(View view) {
        // The options dialog bookmarks or adds the current URL, so it opens only when a URL is
        // present.
        if (!web_url.isEmpty()) {
            showOptionsDialog();
        }
    }

    private void handleSearchClick(View view) {
        // The current URL is passed along so the search screen can start from it. The chosen URL
        // comes back as "search_url" under REQUEST_CODE_SEARCH.
        Intent intent = new Intent(getApplicationContext(), WebSearchActivity.class);
        intent.putExtra("web_url", web_url);
        startActivityForResult(intent, REQUEST_CODE_SEARCH);
    }

    /**
     * Returns true for every item, which marks the click as consumed, including for ids not
     * matched below.
     */
    private boolean handlePopupItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.popup_bookmark) {
            Intent intent = new Intent(getApplicationContext(), BookmarkActivity.class);
            startActivityForResult(intent, REQUEST_CODE_BOOKMARK);
        } else if (item.getItemId() == R.id.popup_share) {
            if (!web_url.isEmpty()) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // NEW_DOCUMENT lets the chooser's target open as its own task in recents instead
                // of stacking on this browser.
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, web_title);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, web_url);
                startActivity(Intent.createChooser(sharingIntent, "Share link!"));
            }
        } else if (item.getItemId() == R.id.popup_desktop) {
            // Flips the mode and reloads right away through desktopMode. The popup label follows
            // on the next open.
            desktopMode(!isDesktop);
        } else if (item.getItemId() == R.id.popup_refresh) {
            loadWebView(web_url);
        }
        return true;
    }

    private void handleRetryClick(View view) {
        loadWebView(web_url);
    }

    /**
     * Stores the page with an empty id string. The shared Constants flag is raised only after the
     * insert returns without throwing. The dialog is dismissed whether or not the insert
     * succeeded.
     */
    private void handleBookmarkClick(Dialog dialog, View view) {
        try {
            DBHelper dbHelper = new DBHelper(this);
            dbHelper.addToWeb(new ItemWeb("", web_title, web_url, web_favicon));
            Constants.is_web_Add = true;
            Toast.makeText(this, "Added to Bookmarks", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Failed To Add!", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    /**
     * Opens the add-link dialog before dismissing this one. Closing the options dialog first is
     * not needed.
     */
    private void handleAddVideoClick(Dialog dialog, View view) {
        showAddVideoDialog();
        dialog.dismiss();
    }

    private static void handleCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Each network flag is checked on its own, so several banners can be added to the same
     * container. Every enabled interstitial is requested each time the browser opens.
     */
    private void loadAds() {
        LinearLayout adContainer = findViewById(R.id.ll_adView);
        if (ApiResources.SHOW_ADMOB_BANNER_ADS)
            BUtils.ShowAdmobBannerAds(WebBrowserActivity.this, adContainer);
        if (ApiResources.SHOW_STARTAPP_BANNER_ADS)
            BUtils.showStartAppBanner(WebBrowserActivity.this, adContainer);
        if (ApiResources.SHOW_APPLOVIN_BANNER_ADS)
            BUtils.ShowApplovinBannerAds(WebBrowserActivity.this, adContainer);
        if (ApiResources.SHOW_WORTISE_BANNER_ADS)
            BUtils.ShowWortiseBannerAds(WebBrowserActivity.this, adContainer);

        if (ApiResources.SHOW_ADMOB_IR_ADS)
            IUtils.ShowAdmobInterstitialAds(WebBrowserActivity.this);
        if (ApiResources.SHOW_STARTAPP_IR_ADS)
            IUtils.showStartappInterstitialAds(WebBrowserActivity.this);
        if (ApiResources.SHOW_UNITY_IR_ADS)
            IUtils.ShowUnityIr(WebBrowserActivity.this);
        if (ApiResources.SHOW_APPLOVIN_IR_ADS)
            IUtils.ShowAppLovinIR(WebBrowserActivity.this);
        if (ApiResources.SHOW_WROTISE_IR_ADS)
            IUtils.ShowWortiseInterstitialAds(WebBrowserActivity.this);
    }

    /**
     * Static nested class with no reference to the activity. It reaches the URL and the address
     * bar only through the static accessors at the end of this class.
     */
    public static class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Recorded before loading, so later actions use the link the user followed. Returning
            // true after loading in this same view keeps every web link inside this WebView.
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app handles this link; the current page stays.
                }
                return true;
            }
            WebBrowserActivity.setWebUrl(url);
            if (WebBrowserActivity.getWebUrl().contains("http://")) {
                WebBrowserActivity.getTvSearchUrl().setText(url.replace("http://", ""));
            } else if (WebBrowserActivity.getWebUrl().contains("https://")) {
                WebBrowserActivity.getTvSearchUrl().setText(url.replace("https://", ""));
            } else {
                WebBrowserActivity.getTvSearchUrl().setText(url);
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            WebBrowserActivity.setWebUrl(url);
            if (url.contains("http://")) {
                WebBrowserActivity.getTvSearchUrl().setText(url.replace("http://", ""));
            } else if (url.contains("https://")) {
                WebBrowserActivity.getTvSearchUrl().setText(url.replace("https://", ""));
            } else {
                WebBrowserActivity.getTvSearchUrl().setText(url);
            }
        }
    }

    /**
     * Starts the load first, then updates the address text at once, before the page or the client
     * reports anything. It then calls setEmpty, which hides the WebView when offline.
     */
    private void loadWebView(String url) {
        webView.loadUrl(url);

        if (url.contains("http://")) {
            tv_search_url.setText(url.replace("http://", ""));
        } else if (url.contains("https://")) {
            tv_search_url.setText(url.replace("https://", ""));
        } else {
            tv_search_url.setText(url);
        }

        setEmpty();
    }

    @SuppressLint("NonConstantResourceId")
    private void openOptionPopUp() {
        // Any theme mode other than 0 uses the dark popup style. The menu is anchored to the
        // options icon.
        ContextThemeWrapper ctw = new ContextThemeWrapper(WebBrowserActivity.this, Boolean.TRUE.equals(themeHelper.getThemeMode() != 0) ? R.style.PopupMenuDark : R.style.PopupMenuLight);
        PopupMenu popup = new PopupMenu(ctw, iv_option);
        popup.getMenuInflater().inflate(R.menu.popup_web_option, popup.getMenu());
        popup.setForceShowIcon(true);
        // The label names the mode the toggle will switch to, not the current one.
        if (Boolean.TRUE.equals(isDesktop)) {
            popup.getMenu().findItem(R.id.popup_desktop).setTitle("Mobile site");
        } else {
            popup.getMenu().findItem(R.id.popup_desktop).setTitle("Desktop site");
        }
        popup.setOnMenuItemClickListener(this::handlePopupItemSelected);
        popup.show();
    }

    /**
     * The online check runs after each load request. Offline, the panel is rebuilt from scratch,
     * and removeAllViews keeps repeated failures from stacking several empty-state rows.
     */
    private void setEmpty() {
        if (helper.isNetworkAvailable()) {
            webView.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.removeAllViews();
            @SuppressLint({"InflateParams", "ServiceCast"}) View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            TextView tv_msg = view.findViewById(R.id.tv_empty_msg);
            tv_msg.setText(getString(R.string.err_internet_not_connected));
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new WebBrowserClickListener(this, 4));
            frameLayout.addView(view);
        }
    }

    /**
     * The dialog is prefilled with the current URL and title. A non-null result is saved to recent
     * videos through a ViewModel scoped to this activity. Playlist results are ignored here.
     */
    private void showAddVideoDialog() {
        AddLinkDialog addLinkDialog = new AddLinkDialog(this, new AddLinkDialog.AddLinkDialogListener() {
            @Override
            public void onLinkUrlAdded(ItemData itemData) {
                if (itemData != null) {
                    RecentVideoViewModel viewModel = new ViewModelProvider(WebBrowserActivity.this).get(RecentVideoViewModel.class);
                    viewModel.insertRecentVideo(itemData, new ListenerAdapter(WebBrowserActivity.this));
                }
            }

            @Override
            public void onPlaylistAdded(String playlistUrl, String name) {

            }
        }, true);

        addLinkDialog.showDialog(web_url, web_title);
    }

    /**
     * The transparent window background lets the layout's own shape show. Bookmark and add-video
     * use dialog codes 0 and 1, and their handlers dismiss the dialog themselves.
     */
    private void showOptionsDialog() {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_web_options);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View btnBookmark = dialog.findViewById(R.id.btn_bookmark);
        View btn_add_video = dialog.findViewById(R.id.btn_add_video);
        View btnCancel = dialog.findViewById(R.id.btn_cancel);

        btnBookmark.setOnClickListener(new WebBrowserDialogClickListener(this, dialog, 0));
        btn_add_video.setOnClickListener(new WebBrowserDialogClickListener(this, dialog, 1));
        btnCancel.setOnClickListener(new DialogMenuClickListener(dialog, 0));

        dialog.show();
    }

    /**
     * DOM storage lets pages use localStorage and sessionStorage. The form and password flags ask
     * the WebView to remember entered data.
     */
    private void storageSave() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(true);
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A bookmark result replaces both URL and title. A search result replaces only the URL, so
        // web_title keeps the old page title until the chrome client reports a new one.
        if (requestCode == REQUEST_CODE_BOOKMARK && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                web_url = data.getStringExtra("bookmark_url");
                web_title = data.getStringExtra("bookmark_title");
                loadWebView(web_url);
            }
        } else if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String searchUrl = data.getStringExtra("search_url");
                // requireNonNull throws if the result carries no "search_url" extra. An empty
                // string leaves the current page in place.
                if (!Objects.requireNonNull(searchUrl).isEmpty()) {
                    web_url = data.getStringExtra("search_url");
                    loadWebView(web_url);
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, and closes the activity only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * The order matters here. helper, tv_search_url and webView must be set before desktopMode,
     * because desktopMode loads through loadWebView, which writes the address text and calls
     * setEmpty.
     */
    @Override
    public void onCompleteCreate() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new WebBrowserClickListener(this, 0));

        Intent intent = getIntent();
        // Both extras replace the field defaults, so a missing extra leaves them null.
        web_url = intent.getStringExtra("web_url");
        web_title = intent.getStringExtra("page_title");

        helper = new Helper(this);
        themeHelper = new ThemeHelper(this);
        tv_search_url = findViewById(R.id.tv_search_url);
        iv_option = findViewById(R.id.iv_option);
        frameLayout = findViewById(R.id.fl_empty);

        final ProgressBar progressBar = findViewById(R.id.pb_web);

        webView = findViewById(R.id.web);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebBrowserActivity.MyWebViewClient());
        // Besides progress, title and icon, this client handles fullscreen video. The element the
        // page hands over is placed directly on the window's decor view, and the UI state in
        // effect before is saved so it can be restored.
        webView.setWebChromeClient(new WebChromeClient() {

            private View customView;
            private int originalSystemUiVisibility;
            private int originalOrientation;
            private CustomViewCallback customViewCallback;

            @Override
            public Bitmap getDefaultVideoPoster() {
                // A poster bitmap is supplied only while a fullscreen view is showing. Otherwise
                // returning null leaves the WebView's default.
                if (customView == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
            }

            @Override
            public void onHideCustomView() {
                ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
                this.customView = null;
                getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
                setRequestedOrientation(this.originalOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // The bar stays visible through each intermediate progress value and hides only
                // when a load reports 100.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    setWebTitle(WebBrowserActivity.this, title);
                }
            }

            @Override
            public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
                super.onReceivedTouchIconUrl(view, url, precomposed);
                if (!TextUtils.isEmpty(url)) {
                    // Spaces are percent-encoded so the stored favicon URL stays a valid URL when
                    // bookmarked.
                    url = url.replace(" ", "%20");
                    setWebFavicon(WebBrowserActivity.this, url);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second show request while one is active closes the current fullscreen view
                // instead of stacking another.
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                this.originalOrientation = getRequestedOrientation();
                this.customViewCallback = callback;
                ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // The saved flags captured just above are what onHideCustomView restores after
                // this fixed flag set is applied.
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        });

        cookieData();
        desktopMode(isDesktop);
        storageSave();
        loadWebView(web_url);

        iv_option.setOnClickListener(new WebBrowserClickListener(this, 1));

        findViewById(R.id.iv_add).setOnClickListener(new WebBrowserClickListener(this, 2));

        findViewById(R.id.rl_search).setOnClickListener(new WebBrowserClickListener(this, 3));

        hostsFileManager = new HostsFileManager(this);

        loadAds();
    }

    @Override
    public void onPostCreate() {
        // no-op
    }

    @Override
    public void onPreCreate() {
        // Keeps the display awake for the whole life of this window, for example during video
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_browser;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView's native resources after the base teardown. The field must not be
        // used after this.
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView halts its timers, media and scripts while the activity is in the
        // background. onResume restarts them.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any load still in flight is cancelled once the activity is no longer visible.
        webView.stopLoading();
    }

    /**
     * These public static entry points let listener classes elsewhere reach the private handlers
     * by passing the activity in.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        handleCancelClick(dialog, view);
    }

    public static void openSearch(WebBrowserActivity activity, View view) {
        activity.handleSearchClick(view);
    }

    public static void onOptionsButtonClicked(WebBrowserActivity activity, View view) {
        activity.handleOptionsClick(view);
    }

    public static void onMenuButtonClicked(WebBrowserActivity activity, View view) {
        activity.handleMenuClick(view);
    }

    public static void onAddVideoClicked(WebBrowserActivity activity, Dialog dialog, View view) {
        activity.handleAddVideoClick(dialog, view);
    }

    public static boolean onPopupItemSelected(WebBrowserActivity activity, MenuItem item) {
        return activity.handlePopupItemSelected(item);
    }

    public static void onBackButtonClicked(WebBrowserActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onBookmarkClicked(WebBrowserActivity activity, Dialog dialog, View view) {
        activity.handleBookmarkClick(dialog, view);
    }

    public static void onRetryClicked(WebBrowserActivity activity, View view) {
        activity.handleRetryClick(view);
    }

    public static void setWebFavicon(WebBrowserActivity activity, String web_favicon) {
        // The chrome client callbacks use these setters to record the page's favicon and title on
        // the activity.
        activity.web_favicon = web_favicon;
    }

    public static void setWebTitle(WebBrowserActivity activity, String web_title) {
        activity.web_title = web_title;
    }

    /**
     * Read by MyWebViewClient to write the address text. It is null until onCompleteCreate assigns
     * it.
     */
    public static TextView getTvSearchUrl() {
        return tv_search_url;
    }

    public static String getWebUrl() {
        return web_url;
    }

    /**
     * Writes the shared static URL. Because the field is static, the last writer in any instance
     * wins.
     */
    public static void setWebUrl(String web_url) {
        WebBrowserActivity.web_url = web_url;
    }
}
