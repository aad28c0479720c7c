/*
 * Stand-in for Huawei Mobile Services (HMS Core) tasks, which no registry serves: only the classes
 * and members the app calls; a task completes once, and its listeners run on the main thread.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
