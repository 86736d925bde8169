// Stand-in call object for zzag.viewToken: asks the service, answered through zzaf.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings("rawtypes")
final class zzk implements RemoteCall {
    private final zzag client;

    /**
     * The ViewTokenRequest is ignored here, so the same screen opens whichever token the SDK's
     * viewToken names.
     */
    zzk(zzag client, ViewTokenRequest request) {
        this.client = client;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).viewToken(new zzaf(client, (TaskCompletionSource) taskSource));
    }
}
