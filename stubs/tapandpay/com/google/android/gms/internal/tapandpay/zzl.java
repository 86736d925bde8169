// Stand-in call object for zzag.createPushProvisionSession: asks the service, answered through
// zzah's zzF.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tapandpay.issuer.CreatePushProvisionSessionRequest;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzl implements RemoteCall {
    // Both arguments are ignored, so the session context never reflects the request, which the SDK
    // sends on to the service.
    zzl(zzag client, CreatePushProvisionSessionRequest request) {
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).createPushProvisionSession(new zzah() {
            @Override
            public void zzF(Status status, PushProvisionSessionContext context) {
                TaskUtil.trySetResultOrApiException(status, context, (TaskCompletionSource<PushProvisionSessionContext>) taskSource);
            }
        });
    }
}
