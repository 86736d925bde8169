// Stand-in call object for zzag.getStableHardwareId: asks the service, answered through zzab.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzp implements RemoteCall {
    private final zzag client;

    zzp(zzag client) {
        this.client = client;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).getStableHardwareId(new zzab(client, (TaskCompletionSource<String>) taskSource));
    }
}
