// Stand-in call object for zzag.createWallet: the service's wallet screen starts for result.
package com.google.android.gms.internal.tapandpay;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzg implements RemoteCall {
    private final Activity activity;
    private final int requestCode;

    zzg(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).createWallet(new StatusReplyCallback(activity, requestCode, (TaskCompletionSource<Void>) taskSource));
    }
}
