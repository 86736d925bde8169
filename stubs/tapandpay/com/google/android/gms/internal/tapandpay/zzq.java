// Stand-in call object for zzag.pushTokenize: the service adds the card to the wallet and its
// add-card screen starts for result under the host's request code.
package com.google.android.gms.internal.tapandpay;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzq implements RemoteCall {
    private final PushTokenizeRequest request;
    private final Activity activity;
    private final int requestCode;

    zzq(PushTokenizeRequest request, Activity activity, int requestCode) {
        this.request = request;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).pushTokenize(request, new StatusReplyCallback(activity, requestCode, (TaskCompletionSource<Void>) taskSource));
    }
}
