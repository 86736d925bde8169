/*
 * Completes a task with the TokenInfo array from the zzz reply after zzat.zzh converts it; the
 * task source is untyped, so that conversion decides what the result is.
 */
package com.google.android.gms.internal.tapandpay;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzad extends zzah {
    final TaskCompletionSource zza;

    zzad(zzag client, TaskCompletionSource taskSource) {
        this.zza = taskSource;
    }

    @Override // com.google.android.gms.internal.tapandpay.zzah
    public final void zzz(Status status, TokenInfo[] tokenInfos) {
        TaskUtil.trySetResultOrApiException(status, zzat.zzh(tokenInfos), this.zza);
    }
}
