/*
 * Implements TapAndPayClient on GoogleApi: each method wraps its arguments in a call object, tags
 * it with a method key and sometimes a required feature, and runs it through doRead. Methods that
 * return a Task pass that Task straight to the caller; the Activity-based methods drop it and give
 * the Activity and request code to the call object instead. Data-change listeners are registered
 * through a ListenerHolder under a fixed tag that removal must repeat. No two methods share a
 * method key.
 */
package com.google.android.gms.internal.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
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

public final class zzag extends GoogleApi implements TapAndPayClient {
    public static int zza_2;

    /**
     * Ties the client to an Activity; both constructors use the same Api, TapAndPay.zza, with no
     * options and default settings.
     */
    public zzag(Activity activity) {
        super(activity, TapAndPay.zza, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * For callers that have only a Context; otherwise identical to the Activity constructor.
     */
    public zzag(Context context) {
        super(context, TapAndPay.zza, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final void createWallet(Activity activity, int requestCode) {
        // The Task from doRead is discarded, so this method's return tells the caller nothing; the
        // Activity and requestCode go to zzg.
        doRead(TaskApiCall.builder().run(new zzg(activity, requestCode)).setMethodKey(2112).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<String> getActiveWalletId() {
        // No feature is required; the Task completes from the call object built around this
        // client.
        return doRead(TaskApiCall.builder().run(new zzt(this)).setMethodKey(2103).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<String> getEnvironment() {
        return doRead(TaskApiCall.builder().run(new zzu(this)).setMethodKey(2110).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<String> getLinkingToken(String value) {
        // setFeatures names zza.zzb as a feature the connected service must support before this
        // call runs.
        return doRead(TaskApiCall.builder().run(new zzj(this, value)).setFeatures(new Feature[]{com.google.android.gms.tapandpay.zza.zzb}).setMethodKey(2111).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<String> getStableHardwareId() {
        return doRead(TaskApiCall.builder().run(new zzp(this)).setMethodKey(2109).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String identifier) {
        // Provider and identifier go to zzh in parameter order; no feature is required, unlike
        // isTokenized and listTokens.
        return doRead(TaskApiCall.builder().run(new zzh(this, tokenServiceProvider, identifier)).setMethodKey(2102).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<Boolean> isTokenized(IsTokenizedRequest request) {
        // Shares feature zza.zzz with listTokens, so both depend on the same service capability.
        return doRead(TaskApiCall.builder().run(new zzi(this, request)).setFeatures(new Feature[]{com.google.android.gms.tapandpay.zza.zzz}).setMethodKey(2164).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<List<TokenInfo>> listTokens() {
        return doRead(TaskApiCall.builder().run(new zzn(this)).setFeatures(new Feature[]{com.google.android.gms.tapandpay.zza.zzz}).setMethodKey(2163).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<Void> registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        // registerListener wraps the listener in a ListenerHolder tagged
        // "tapAndPayDataChangedListener"; removeDataChangedListener must rebuild its key with that
        // exact tag or the listener is not found.
        ListenerHolder<TapAndPay.DataChangedListener> listenerHolderRegisterListener = registerListener(listener, "tapAndPayDataChangedListener");
        // The same holder goes to the builder and to zzv; zzw.zza supplies the unregister step
        // that runs when the holder's key is later removed.
        return doRegisterEventListener(RegistrationMethods.<Api.AnyClient, TapAndPay.DataChangedListener>builder().withHolder(listenerHolderRegisterListener).register(new zzv(listenerHolderRegisterListener)).unregister(zzw.zza).setMethodKey(2155).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<Void> removeDataChangedListener(TapAndPay.DataChangedListener listener) {
        // Rebuilds the listener key from the listener and the shared tag; the Boolean unregister
        // result becomes a Void task that fails when it is false.
        return TaskUtil.toVoidTaskThatFailsOnFalse(doUnregisterEventListener(ListenerHolders.createListenerKey(listener, "tapAndPayDataChangedListener"), 2152));
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final void requestDeleteToken(Activity activity, String identifier, int tokenServiceProvider, int requestCode) {
        // The provider is passed to zzo before the identifier, the reverse of this method's
        // parameter order.
        doRead(TaskApiCall.builder().run(new zzo(tokenServiceProvider, identifier, activity, requestCode)).setMethodKey(2104).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final void requestSelectToken(Activity activity, String identifier, int tokenServiceProvider, int requestCode) {
        // Same shape as requestDeleteToken, with zzs and its own method key; its Task is discarded
        // as well.
        doRead(TaskApiCall.builder().run(new zzs(tokenServiceProvider, identifier, activity, requestCode)).setMethodKey(2105).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final void tokenize(Activity activity, @Nullable String issuerTokenId, int tokenServiceProvider, String paymentNetwork, int requestCode, int tokenizationAuthenticationMethod) {
        // issuerTokenId may be null; zzr takes provider, token ID, network, request code, Activity
        // and authentication method in that order.
        doRead(TaskApiCall.builder().run(new zzr(tokenServiceProvider, issuerTokenId, paymentNetwork, requestCode, activity, tokenizationAuthenticationMethod)).setMethodKey(2101).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<PendingIntent> viewToken(ViewTokenRequest request) {
        // Returns a PendingIntent task and requires feature zza.zzl, which here is set after the
        // method key.
        return doRead(TaskApiCall.builder().run(new zzk(this, request)).setMethodKey(2160).setFeatures(new Feature[]{com.google.android.gms.tapandpay.zza.zzl}).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final Task<PushProvisionSessionContext> createPushProvisionSession(CreatePushProvisionSessionRequest request) {
        // Requires feature zza.zzo, which serverPushProvision requires as well.
        return doRead(TaskApiCall.builder().run(new zzl(this, request)).setMethodKey(2107).setFeatures(new Feature[]{com.google.android.gms.tapandpay.zza.zzo}).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final void pushTokenize(Activity activity, PushTokenizeRequest input, int requestCode) {
        // Unlike serverPushProvision, push tokenization declares no required feature; its Task is
        // discarded like the other Activity-based calls.
        doRead(TaskApiCall.builder().run(new zzq(input, activity, requestCode)).setMethodKey(2106).build());
    }

    @Override // com.google.android.gms.tapandpay.TapAndPayClient
    public final void serverPushProvision(Activity activity, ServerPushProvisionRequest input, int requestCode) {
        doRead(TaskApiCall.builder().run(new zzm(input, activity, requestCode)).setMethodKey(2108).setFeatures(new Feature[]{com.google.android.gms.tapandpay.zza.zzo}).build());
    }
}
