// Stand-in call object for zzag.getLinkingToken: asks the service, answered through zzac.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzj implements RemoteCall {
    private final zzag client;
    private final String value;

    zzj(zzag client, String value) {
        this.client = client;
        this.value = value;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).getLinkingToken(value, new zzac(client, (TaskCompletionSource<String>) taskSource));
    }
}
