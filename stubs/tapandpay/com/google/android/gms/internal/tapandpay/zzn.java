// Stand-in call object for zzag.listTokens: asks the service, answered through zzad.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings("rawtypes")
final class zzn implements RemoteCall {
    private final zzag client;

    zzn(zzag client) {
        this.client = client;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).listTokens(new zzad(client, (TaskCompletionSource) taskSource));
    }
}
