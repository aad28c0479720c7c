/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: only the classes and
 * members the app calls. It behaves as on a device without HMS: availability reports the service
 * missing and requests fail with that status.
 */
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

/** The failure every call gets on a device without HMS Core. */
final class HmsMissing {

    private HmsMissing() {
    }

    static <T> Task<T> failedTask() {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(new ApiException(new Status(ConnectionResult.SERVICE_MISSING, "HMS Core is not installed")));
        return source.getTask();
    }
}
