// Stand-in call object for zzag.requestDeleteToken: the service's screen starts for result.
package com.google.android.gms.internal.tapandpay;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzo implements RemoteCall {
    private final int tokenServiceProvider;
    private final String identifier;
    private final Activity activity;
    private final int requestCode;

    zzo(int tokenServiceProvider, String identifier, Activity activity, int requestCode) {
        this.tokenServiceProvider = tokenServiceProvider;
        this.identifier = identifier;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).requestDeleteToken(tokenServiceProvider, identifier, new StatusReplyCallback(activity, requestCode, (TaskCompletionSource<Void>) taskSource));
    }
}
