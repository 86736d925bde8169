/*
 * Completes a Boolean task from the zzw reply, boxing the primitive with Boolean.valueOf; a failed
 * status fails the task instead of using the value.
 */
package com.google.android.gms.internal.tapandpay;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzae extends zzah {
    final TaskCompletionSource<Boolean> zza;

    zzae(zzag client, TaskCompletionSource<Boolean> taskSource) {
        this.zza = taskSource;
    }

    @Override // com.google.android.gms.internal.tapandpay.zzah
    public final void zzw(Status status, boolean value) {
        TaskUtil.trySetResultOrApiException(status, Boolean.valueOf(value), this.zza);
    }
}
