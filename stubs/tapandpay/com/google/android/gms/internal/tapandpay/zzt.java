// Stand-in call object for zzag.getActiveWalletId: asks the service, answered through zzaa.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzt implements RemoteCall {
    private final zzag client;

    zzt(zzag client) {
        this.client = client;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).getActiveWalletId(new zzaa(client, (TaskCompletionSource<String>) taskSource));
    }
}
