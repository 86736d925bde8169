/*
 * Same as zzaa but listens on zzp; every other reply defined by zzah still throws on this object.
 */
package com.google.android.gms.internal.tapandpay;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzab extends zzah {
    final TaskCompletionSource<String> zza;

    zzab(zzag client, TaskCompletionSource<String> taskSource) {
        this.zza = taskSource;
    }

    @Override // com.google.android.gms.internal.tapandpay.zzah
    public final void zzp(Status status, String value) {
        TaskUtil.trySetResultOrApiException(status, value, this.zza);
    }
}
