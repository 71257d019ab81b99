/*
 * The target's type decides which role works. As a WebAdapter click listener the target must be a
 * FragmentHomeWeb.LoadRecently, and a click opens WebBrowserActivity for the tapped recent item.
 * As a room Callback the target must be a FragmentHome.AddLinkDialogHandler, and completion
 * reloads FragmentHome. Using either role with the other target type throws ClassCastException.
 */
package com.braretor.pro.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.braretor.pro.activity.WebBrowserActivity;
import com.braretor.pro.adapter.WebAdapter;
import com.braretor.pro.item.ItemWeb;
import com.braretor.pro.room.callback.Callback;

import java.util.ArrayList;

public final class RecentWebClickCallback implements Callback, WebAdapter.RecyclerItemClickListener {
    public final Object target;

    public RecentWebClickCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(int position) {
        int position2 = FragmentHomeWeb.LoadRecently.DEFAULT_FLAG;
        FragmentHomeWeb.LoadRecently localTask = (FragmentHomeWeb.LoadRecently) this.target;
        // Throws NullPointerException here if the target is null.
        localTask.getClass();
        FragmentHomeWeb homeFragment = localTask.fragment;
        Intent intent = new Intent(homeFragment.requireActivity(), WebBrowserActivity.class);
        ArrayList array = FragmentHomeWeb.getArrayList(homeFragment);
        // position must be a valid index into the fragment's list, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("web_url", ((ItemWeb) array.get(position)).getUrl());
        ArrayList array2 = FragmentHomeWeb.getArrayList(homeFragment);
        intent.putExtra("page_title", ((ItemWeb) array2.get(position)).getTitle());
        ContextCompat.startActivity(homeFragment.requireActivity(), intent, null);
    }

    @Override
    public void onComplete(Object result) {
        Long l = (Long) result;
        FragmentHome.AddLinkDialogHandler task = (FragmentHome.AddLinkDialogHandler) this.target;
        FragmentHome fragmentHome = task.fragment;
        Activity activity = fragmentHome.getActivity();
        // A fragment with no activity has nowhere to post the reload, so the reload is skipped.
        if (activity == null) {
            return;
        }
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(new HomeRefreshTask(task));
    }
}
