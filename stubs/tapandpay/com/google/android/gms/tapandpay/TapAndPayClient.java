/*
 * Stands in for the TapAndPay client interface of Google Play services: the calls that the first
 * commit's zzag implements.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;

import androidx.annotation.Nullable;

import com.google.android.gms.tapandpay.issuer.CreatePushProvisionSessionRequest;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.ServerPushProvisionRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest;
import com.google.android.gms.tasks.Task;

import java.util.List;

public interface TapAndPayClient {
    void createWallet(Activity activity, int requestCode);

    Task<String> getActiveWalletId();

    Task<String> getEnvironment();

    Task<String> getLinkingToken(String value);

    Task<String> getStableHardwareId();

    Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String identifier);

    Task<Boolean> isTokenized(IsTokenizedRequest request);

    Task<List<TokenInfo>> listTokens();

    Task<Void> registerDataChangedListener(TapAndPay.DataChangedListener listener);

    Task<Void> removeDataChangedListener(TapAndPay.DataChangedListener listener);

    void requestDeleteToken(Activity activity, String identifier, int tokenServiceProvider, int requestCode);

    void requestSelectToken(Activity activity, String identifier, int tokenServiceProvider, int requestCode);

    void tokenize(Activity activity, @Nullable String issuerTokenId, int tokenServiceProvider, String paymentNetwork, int requestCode, int tokenizationAuthenticationMethod);

    Task<PendingIntent> viewToken(ViewTokenRequest request);

    Task<PushProvisionSessionContext> createPushProvisionSession(CreatePushProvisionSessionRequest request);

    void pushTokenize(Activity activity, PushTokenizeRequest input, int requestCode);

    void serverPushProvision(Activity activity, ServerPushProvisionRequest input, int requestCode);
}
