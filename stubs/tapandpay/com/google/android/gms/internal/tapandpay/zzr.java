// Stand-in call object for zzag.tokenize: the service's screen starts for result.
package com.google.android.gms.internal.tapandpay;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzr implements RemoteCall {
    private final int requestCode;
    private final Activity activity;

    // Only requestCode and activity are kept, but the public tokenize uses the other four
    // arguments too.
    zzr(int tokenServiceProvider, String issuerTokenId, String paymentNetwork, int requestCode, Activity activity, int tokenizationAuthenticationMethod) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).tokenize(new StatusReplyCallback(activity, requestCode, (TaskCompletionSource<Void>) taskSource));
    }
}
