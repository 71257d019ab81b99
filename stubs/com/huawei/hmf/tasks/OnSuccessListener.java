/*
 * Stand-in for com.huawei.hmf.tasks.OnSuccessListener
 * (Huawei HMS, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener {
    void onSuccess(java.lang.Object p0);
}
