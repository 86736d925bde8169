/*
 * Completes a task with the PendingIntent carried as the reply status's resolution.
 */
package com.google.android.gms.internal.tapandpay;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzaf extends zzah {
    final TaskCompletionSource zza;

    zzaf(zzag client, TaskCompletionSource taskSource) {
        this.zza = taskSource;
    }

    @Override // com.google.android.gms.internal.tapandpay.zzah
    public final void zzt(Status status, Bundle resultBundle) {
        Status s = status;
        // A status with a resolution counts as success, so the task yields that resolution;
        // without one, the original status decides success or failure.
        if (s.hasResolution()) {
            s = Status.RESULT_SUCCESS;
        }
        // The resolution is taken from the original status, not the replaced one
        TaskUtil.trySetResultOrApiException(s, status.getResolution(), this.zza);
    }
}
