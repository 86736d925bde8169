// Stand-in call object for zzag.getTokenStatus: asks the service, answered through zzah's zzR.
package com.google.android.gms.internal.tapandpay;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
final class zzh implements RemoteCall {
    private final int tokenServiceProvider;
    private final String identifier;

    zzh(zzag client, int tokenServiceProvider, String identifier) {
        this.tokenServiceProvider = tokenServiceProvider;
        this.identifier = identifier;
    }

    @Override
    public void accept(Object service, Object taskSource) throws RemoteException {
        ((TapAndPayDeviceService) service).getTokenStatus(tokenServiceProvider, identifier, new zzah() {
            @Override
            public void zzR(Status status, TokenStatus tokenStatus) {
                TaskUtil.trySetResultOrApiException(status, tokenStatus, (TaskCompletionSource<TokenStatus>) taskSource);
            }
        });
    }
}
