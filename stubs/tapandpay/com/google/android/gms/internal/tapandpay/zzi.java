// Stand-in call object for zzag.isTokenized: asks the service, answered through zzae.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzi implements RemoteCall {
    private final zzag client;
    private final IsTokenizedRequest request;

    zzi(zzag client, IsTokenizedRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).isTokenized(request, new zzae(client, (TaskCompletionSource<Boolean>) taskSource));
    }
}
