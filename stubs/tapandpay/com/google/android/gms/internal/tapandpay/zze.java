/*
 * Stands in for the reply side of the TapAndPay service's binder interface: every reply the
 * service can send, one method each. The in-process TapAndPayDeviceService calls them directly on
 * the callback a call object gives it; zzah and its subclasses implement them.
 */
package com.google.android.gms.internal.tapandpay;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;
import com.google.android.gms.tapandpay.globalactions.GetGlobalActionCardsResponse;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.quickaccesswallet.QuickAccessWalletConfig;

public abstract class zze {
    public abstract void zzD(Status status) throws RemoteException;
    public abstract void zzB(Status status) throws RemoteException;
    public abstract void zzv(Status status) throws RemoteException;
    public abstract void zzm(Status status, boolean value) throws RemoteException;
    public abstract void zzh(Status status, com.google.android.gms.tapandpay.firstparty.zzp response) throws RemoteException;
    public abstract void zzA(Status status, com.google.android.gms.tapandpay.firstparty.zzz response) throws RemoteException;
    public abstract void zzC(Status status) throws RemoteException;
    public abstract void zze(Status status, com.google.android.gms.tapandpay.firstparty.zzl response) throws RemoteException;
    public abstract void zzo(Status status) throws RemoteException;
    public abstract void zzi(Status status, String str) throws RemoteException;
    public abstract void zzy(Status status, String str) throws RemoteException;
    public abstract void zzn(Status status, boolean value) throws RemoteException;
    public abstract void zzd(Status status) throws RemoteException;
    public abstract void zzL(Status status, com.google.android.gms.tapandpay.firstparty.zzad response) throws RemoteException;
    public abstract void zzP(Status status) throws RemoteException;
    public abstract void zzK(Status status, com.google.android.gms.tapandpay.firstparty.zzab response) throws RemoteException;
    public abstract void zzJ(Status status, com.google.android.gms.tapandpay.firstparty.zzap response) throws RemoteException;
    public abstract void zzI(Status status) throws RemoteException;
    public abstract void zzH(Status status, boolean value) throws RemoteException;
    public abstract void zza() throws RemoteException;
    public abstract void zzb(Status status) throws RemoteException;
    public abstract void zzg(Status status, String str) throws RemoteException;
    public abstract void zzM(Status status) throws RemoteException;
    public abstract void zzN(Status status, String str) throws RemoteException;
    public abstract void zzp(Status status, String str) throws RemoteException;
    public abstract void zzw(Status status, boolean value) throws RemoteException;
    public abstract void zzS(Status status, boolean value) throws RemoteException;
    public abstract void zzr(Status status) throws RemoteException;
    public abstract void zzO(Status status) throws RemoteException;
    public abstract void zzf(Status status, com.google.android.gms.tapandpay.firstparty.zzn response) throws RemoteException;
    public abstract void zzk(Status status, com.google.android.gms.tapandpay.firstparty.zzg response) throws RemoteException;
    public abstract void zzs(Status status, GetGlobalActionCardsResponse getGlobalActionCardsResponse) throws RemoteException;
    public abstract void zzQ(Status status) throws RemoteException;
    public abstract void zzE(Status status, byte[] bytes) throws RemoteException;
    public abstract void zzx(Status status, com.google.android.gms.tapandpay.firstparty.zzx response) throws RemoteException;
    public abstract void zzc(Status status, com.google.android.gms.tapandpay.firstparty.zzj response) throws RemoteException;
    public abstract void zzF(Status status, PushProvisionSessionContext pushProvisionSessionContext) throws RemoteException;
    public abstract void zzR(Status status, TokenStatus tokenStatus) throws RemoteException;
    public abstract void zzG(Status status, QuickAccessWalletConfig quickAccessWalletConfig) throws RemoteException;
    public abstract void zzz(Status status, TokenInfo[] tokenInfos) throws RemoteException;
    public abstract void zzt(Status status, Bundle bundle) throws RemoteException;
    public abstract void zzj(Status status, com.google.android.gms.tapandpay.firstparty.zzr response) throws RemoteException;
    public abstract void zzl(Status status, com.google.android.gms.tapandpay.firstparty.zzt response) throws RemoteException;
    public abstract void zzu(Status status, RetrieveInAppPaymentCredentialResponse retrieveInAppPaymentCredentialResponse) throws RemoteException;
    public abstract void zzq(Status status, com.google.android.gms.tapandpay.firstparty.zzv response) throws RemoteException;
}
