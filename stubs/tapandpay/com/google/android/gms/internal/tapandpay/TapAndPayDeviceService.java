/*
 * Stands in for the device's TapAndPay service in Google Play services: an in-process Api.Client
 * that GoogleApiManager connects at once, and that answers each of zzag's call objects through the
 * zze reply callback it is handed. The device's wallet is static state that tests and the example
 * set, since GoogleApiManager keeps one client per Api for the whole JVM. Screens of the wallet
 * app are started for result as a PendingIntent on the reply status.
 */
package com.google.android.gms.internal.tapandpay;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TapAndPayDeviceService implements Api.Client {
    /** The wallet's id; null while the device has no wallet, which calls answer with 15002. */
    public static volatile String activeWalletId;
    public static volatile String stableHardwareId;
    /** When not 0, the service is unavailable and answers every call with this status code. */
    public static volatile int unavailableStatusCode;
    /** The cards tokenized in the wallet. */
    public static final List<TokenInfo> tokens = new CopyOnWriteArrayList<>();
    private static final List<ListenerHolder<TapAndPay.DataChangedListener>> listeners = new CopyOnWriteArrayList<>();

    private final Context context;
    private volatile boolean connected;

    private TapAndPayDeviceService(Context context) {
        this.context = context;
    }

    private static Status status() {
        return unavailableStatusCode == 0 ? Status.RESULT_SUCCESS : new Status(unavailableStatusCode);
    }

    private static Status walletStatus() {
        return activeWalletId == null && unavailableStatusCode == 0 ? new Status(15002) : status();
    }

    /** The wallet app's screen for the action, as a status that resolves by starting it. */
    private Status screen(String action) {
        if (unavailableStatusCode != 0) {
            return status();
        }
        Intent intent = new Intent("com.google.android.gms.tapandpay." + action).setPackage("com.google.android.gms");
        return new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    private static void notifyDataChanged() {
        for (ListenerHolder<TapAndPay.DataChangedListener> holder : listeners) {
            holder.notifyListener(new ListenerHolder.Notifier<TapAndPay.DataChangedListener>() {
                @Override
                public void notifyListener(TapAndPay.DataChangedListener listener) {
                    listener.onDataChanged();
                }

                @Override
                public void onNotifyListenerFailed() {
                }
            });
        }
    }

    private static TokenInfo findToken(int tokenServiceProvider, String issuerTokenId) {
        for (TokenInfo token : tokens) {
            if (token.tokenServiceProvider == tokenServiceProvider && token.issuerTokenId.equals(issuerTokenId)) {
                return token;
            }
        }
        return null;
    }

    void getActiveWalletId(zze callback) throws RemoteException {
        callback.zzN(walletStatus(), activeWalletId);
    }

    void getStableHardwareId(zze callback) throws RemoteException {
        callback.zzp(status(), stableHardwareId);
    }

    void getEnvironment(zze callback) throws RemoteException {
        // Always answers PROD here, whereas the real service reports the environment the wallet
        // runs in.
        callback.zzy(status(), "PROD");
    }

    /** A token that links the caller's value to this device's wallet. */
    void getLinkingToken(String value, zze callback) throws RemoteException {
        Status status = walletStatus();
        callback.zzy(status, status.isSuccess() ? UUID.nameUUIDFromBytes((activeWalletId + value + stableHardwareId).getBytes()).toString() : null);
    }

    void getTokenStatus(int tokenServiceProvider, String issuerTokenId, zze callback) throws RemoteException {
        boolean found = findToken(tokenServiceProvider, issuerTokenId) != null;
        callback.zzR(found ? status() : new Status(15003), found ? new TokenStatus() : null);
    }

    void isTokenized(IsTokenizedRequest request, zze callback) throws RemoteException {
        boolean tokenized = false;
        for (TokenInfo token : tokens) {
            tokenized |= token.network == request.network && token.tokenServiceProvider == request.tokenServiceProvider
                    && request.identifier.equals(token.lastDigits);
        }
        callback.zzw(status(), tokenized);
    }

    void listTokens(zze callback) throws RemoteException {
        callback.zzz(walletStatus(), tokens.toArray(new TokenInfo[0]));
    }

    void registerDataChangedListener(ListenerHolder<TapAndPay.DataChangedListener> holder, zze callback) throws RemoteException {
        listeners.add(holder);
        callback.zzb(status());
    }

    /** The listener's holder is cleared by GoogleApiManager, so notifying it does nothing. */
    void unregisterDataChangedListener(zze callback) throws RemoteException {
        callback.zzw(status(), true);
    }

    void viewToken(zze callback) throws RemoteException {
        callback.zzt(screen("VIEW_TOKEN"), null);
    }

    void createPushProvisionSession(zze callback) throws RemoteException {
        callback.zzF(walletStatus(), new PushProvisionSessionContext());
    }

    void createWallet(zze callback) throws RemoteException {
        // The wallet id is set at once, before the create-wallet screen returns; in Google Play
        // services the wallet exists only once the user finishes that flow.
        if (activeWalletId == null && unavailableStatusCode == 0) {
            activeWalletId = UUID.randomUUID().toString();
        }
        callback.zzb(screen("CREATE_WALLET"));
    }

    void requestDeleteToken(int tokenServiceProvider, String issuerTokenId, zze callback) throws RemoteException {
        // The token is removed and listeners told before the delete screen even starts, and
        // nothing restores it if the user backs out; the real wallet deletes a token only on the
        // user's confirmation.
        if (unavailableStatusCode == 0 && tokens.remove(findToken(tokenServiceProvider, issuerTokenId))) {
            notifyDataChanged();
        }
        callback.zzb(screen("DELETE_TOKEN"));
    }

    void requestSelectToken(zze callback) throws RemoteException {
        callback.zzb(screen("SELECT_TOKEN"));
    }

    void tokenize(zze callback) throws RemoteException {
        callback.zzb(screen("TOKENIZE"));
    }

    /** Adds the pushed card to the wallet and shows the wallet's add-card screen. */
    void pushTokenize(PushTokenizeRequest request, zze callback) throws RemoteException {
        // The token is added and listeners told before the add-card screen is shown, whatever the
        // user then does there; the real wallet adds it only once the user completes provisioning.
        if (unavailableStatusCode == 0) {
            tokens.add(new TokenInfo(UUID.randomUUID().toString(), request.network, request.tokenServiceProvider, request.lastDigits, request.displayName));
            notifyDataChanged();
        }
        callback.zzb(screen("PUSH_TOKENIZE"));
    }

    void serverPushProvision(zze callback) throws RemoteException {
        callback.zzb(screen("SERVER_PUSH_PROVISION"));
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        // Only sets the flag and never uses the callbacks, where a BaseGmsClient binds the remote
        // service and reports the outcome through them.
        connected = true;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void disconnect(String reason) {
        // The reason is dropped, so getLastDisconnectMessage stays null, unlike BaseGmsClient,
        // which keeps it.
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return com.google.android.gms.tapandpay.zza.ALL;
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        // Always null, where a connected BaseGmsClient returns its service's binder.
        return null;
    }

    @Override
    public String getEndpointPackageName() {
        return "com.google.android.gms";
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    public static final class Builder extends Api.AbstractClientBuilder<TapAndPayDeviceService, Api.ApiOptions.NoOptions> {
        @Override
        public TapAndPayDeviceService buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
            return new TapAndPayDeviceService(context);
        }
    }
}
