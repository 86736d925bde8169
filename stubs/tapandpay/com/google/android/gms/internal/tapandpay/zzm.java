// Stand-in call object for zzag.serverPushProvision: the service's screen starts for result.
package com.google.android.gms.internal.tapandpay;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tapandpay.issuer.ServerPushProvisionRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzm implements RemoteCall {
    private final Activity activity;
    private final int requestCode;

    // The ServerPushProvisionRequest is neither kept nor sent to the service, unlike the SDK call,
    // which passes it on.
    zzm(ServerPushProvisionRequest request, Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).serverPushProvision(new StatusReplyCallback(activity, requestCode, (TaskCompletionSource<Void>) taskSource));
    }
}
