/*
 * Reloads FragmentHome's data; RecentWebClickCallback runs it on the UI thread when a completion
 * callback arrives.
 */
package com.braretor.pro.fragment;

public final class HomeRefreshTask implements java.lang.Runnable {

    public final FragmentHome.AddLinkDialogHandler host;

    public HomeRefreshTask(FragmentHome.AddLinkDialogHandler host) {
        this.host = host;
    }

    @Override
    public final void run() {
        FragmentHome.loadData(this.host.fragment);
    }
}
