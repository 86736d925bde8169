// Stand-in call object for zzag.getEnvironment: asks the service, answered through zzac.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzu implements RemoteCall {
    private final zzag client;

    zzu(zzag client) {
        this.client = client;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).getEnvironment(new zzac(client, (TaskCompletionSource<String>) taskSource));
    }
}
