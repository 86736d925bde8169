// Stand-in call object that registers zzag's data-changed listener holder with the service.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzv implements RemoteCall {
    private final ListenerHolder<TapAndPay.DataChangedListener> holder;

    zzv(ListenerHolder<TapAndPay.DataChangedListener> holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).registerDataChangedListener(holder, new StatusReplyCallback(null, 0, (TaskCompletionSource<Void>) taskSource));
    }
}
