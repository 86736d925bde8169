// Stand-in call object that unregisters a data-changed listener, answered through zzae.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzw implements RemoteCall {
    static final zzw zza = new zzw();

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).unregisterDataChangedListener(new zzae(null, (TaskCompletionSource<Boolean>) taskSource));
    }
}
