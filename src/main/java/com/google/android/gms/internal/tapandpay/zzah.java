/*
 * Overrides the reply callbacks of zze so that each one throws UnsupportedOperationException,
 * which lets a callback object react only to the replies it overrides. Most are final and cannot
 * be changed. Eleven stay open, and zzaa, zzab, zzac, zzad, zzae and zzaf each override exactly
 * one of them to complete a task. A reply that reaches any other callback on such an object throws
 * instead of being dropped.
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

public class zzah extends zze {
    /**
     * Final: no subclass can accept this status-only reply, so every object built on this class
     * throws when it arrives.
     */
    @Override
    public final void zzD(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzB(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzv(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * One of four final boolean replies, with zzn, zzH and zzS; among the boolean replies only zzw
     * is open to subclasses.
     */
    @Override
    public final void zzm(Status status, boolean value) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Replies that carry firstparty response types are all final, so none of them can be handled
     * through this class.
     */
    @Override
    public final void zzh(Status status, com.google.android.gms.tapandpay.firstparty.zzp response) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzA(Status status, com.google.android.gms.tapandpay.firstparty.zzz response) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzC(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zze(Status status, com.google.android.gms.tapandpay.firstparty.zzl response) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzo(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, unlike the String replies zzy, zzg, zzN and zzp, so no subclass can take a String
     * through this one.
     */
    @Override
    public final void zzi(Status status, String str) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Open: zzac replaces it to complete a String task, while the other subclasses keep the
     * throwing default.
     */
    @Override
    public void zzy(Status status, String str) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzn(Status status, boolean value) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzd(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzL(Status status, com.google.android.gms.tapandpay.firstparty.zzad response) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzP(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzK(Status status, com.google.android.gms.tapandpay.firstparty.zzab response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzJ(Status status, com.google.android.gms.tapandpay.firstparty.zzap response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzI(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzH(Status status, boolean value) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Open and takes no arguments; no subclass shown overrides it, so it throws for all of them.
     */
    @Override
    public void zza() {
        throw new UnsupportedOperationException();
    }

    /**
     * Open status-only reply, unlike final ones such as zzD and zzr; none of the shown subclasses
     * handle it.
     */
    @Override
    public void zzb(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Open String reply with no shown override, so each of zzaa through zzaf throws if it arrives.
     */
    @Override
    public void zzg(Status status, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzM(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * zzaa replaces this one to finish its String task; its signature matches zzp, so which method
     * is called decides which subclass can take the reply.
     */
    @Override
    public void zzN(Status status, String str) {
        throw new UnsupportedOperationException();
    }

    /**
     * zzab replaces this one with the same task-completing body that zzaa uses for zzN.
     */
    @Override
    public void zzp(Status status, String str) {
        throw new UnsupportedOperationException();
    }

    /**
     * zzae replaces this to complete a Boolean task, boxing the value with Boolean.valueOf.
     */
    @Override
    public void zzw(Status status, boolean value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzS(Status status, boolean value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzr(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzO(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzf(Status status, com.google.android.gms.tapandpay.firstparty.zzn response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzk(Status status, com.google.android.gms.tapandpay.firstparty.zzg response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzs(Status status, GetGlobalActionCardsResponse getGlobalActionCardsResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzQ(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final byte-array reply; no subclass can receive raw bytes through this class.
     */
    @Override
    public final void zzE(Status status, byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzx(Status status, com.google.android.gms.tapandpay.firstparty.zzx response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzc(Status status, com.google.android.gms.tapandpay.firstparty.zzj response) {
        throw new UnsupportedOperationException();
    }

    /**
     * Open but with no shown override, so a PushProvisionSessionContext reply throws for zzaa
     * through zzaf.
     */
    @Override
    public void zzF(Status status, PushProvisionSessionContext pushProvisionSessionContext) {
        throw new UnsupportedOperationException();
    }

    /**
     * Open TokenStatus reply; none of the shown subclasses handle it.
     */
    @Override
    public void zzR(Status status, TokenStatus tokenStatus) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzG(Status status, QuickAccessWalletConfig quickAccessWalletConfig) {
        throw new UnsupportedOperationException();
    }

    /**
     * zzad replaces this and passes the array through zzat.zzh before completing its task.
     */
    @Override
    public void zzz(Status status, TokenInfo[] tokenInfos) {
        throw new UnsupportedOperationException();
    }

    /**
     * zzaf replaces this and completes its task from the Status and its resolution.
     */
    @Override
    public void zzt(Status status, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzj(Status status, com.google.android.gms.tapandpay.firstparty.zzr response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzl(Status status, com.google.android.gms.tapandpay.firstparty.zzt response) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, like the wallet-config and firstparty replies around it, so these always throw here.
     */
    @Override
    public final void zzu(Status status, RetrieveInAppPaymentCredentialResponse retrieveInAppPaymentCredentialResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzq(Status status, com.google.android.gms.tapandpay.firstparty.zzv response) {
        throw new UnsupportedOperationException();
    }
}
