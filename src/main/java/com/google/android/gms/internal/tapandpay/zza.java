/*
 * Base Binder proxy: it keeps the remote IBinder and the interface descriptor, stamps each request
 * parcel with that descriptor, and sends it as a blocking or a one-way transaction.
 */
package com.google.android.gms.internal.tapandpay;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    private final IBinder zza;
    private final String zzb;

    @Override
    public final IBinder asBinder() {
        return this.zza;
    }

    protected final Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.zzb);
        return parcel;
    }

    protected zza(IBinder iBinder, String str) {
        this.zza = iBinder;
        this.zzb = str;
    }

    /**
     * Flag 0 waits for a reply, and readException rethrows any exception in it; both parcels are
     * recycled even on failure, so callers must not reuse them.
     */
    protected final void zzb(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.zza.transact(i, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    /**
     * Flag 1 is FLAG_ONEWAY: no reply parcel, no waiting and no remote exception.
     */
    protected final void zzc(int i, Parcel parcel) throws RemoteException {
        try {
            this.zza.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
