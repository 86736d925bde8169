/*
 * Stand-in reply callback for the calls whose answer is a status alone (zzah's open zzb): with an
 * activity, a status that carries a wallet screen starts that screen for result under the request
 * code the host gave; the Void task then succeeds, or fails with a status that is not a success.
 */
package com.google.android.gms.internal.tapandpay;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StatusReplyCallback extends zzah {
    private final Activity activity;
    private final int requestCode;
    private final TaskCompletionSource<Void> taskSource;

    StatusReplyCallback(Activity activity, int requestCode, TaskCompletionSource<Void> taskSource) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.taskSource = taskSource;
    }

    @Override
    public void zzb(Status status) {
        try {
            if (activity != null && status.hasResolution()) {
                status.startResolutionForResult(activity, requestCode);
                status = Status.RESULT_SUCCESS;
            }
            TaskUtil.setResultOrApiException(status, taskSource);
        } catch (IntentSender.SendIntentException e) {
            taskSource.setException(e);
        }
    }
}
