/*
 * String-task callback for the zzy reply, which is the one throwing default from zzah that it
 * replaces; a failed status fails the task.
 */
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzac extends zzah {
    final TaskCompletionSource<String> zza;

    zzac(zzag client, TaskCompletionSource<String> taskSource) {
        this.zza = taskSource;
    }

    @Override // com.google.android.gms.internal.tapandpay.zzah
    public final void zzy(Status status, String value) throws RemoteException {
        TaskUtil.trySetResultOrApiException(status, value, this.zza);
    }
}
