/*
 * Callback that completes a String task from the zzN reply: a successful status sets the value,
 * and any other status fails the task with an ApiException.
 */
package com.google.android.gms.internal.tapandpay;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzaa extends zzah {
    final TaskCompletionSource<String> zza;

    zzaa(zzag client, TaskCompletionSource<String> taskSource) {
        this.zza = taskSource;
    }

    @Override // com.google.android.gms.internal.tapandpay.zzah
    public final void zzN(Status status, String value) {
        TaskUtil.trySetResultOrApiException(status, value, this.zza);
    }
}
