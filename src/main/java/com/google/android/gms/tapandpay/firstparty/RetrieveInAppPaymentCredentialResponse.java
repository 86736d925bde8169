/*
 * Carries the result of an in-app payment credential request through an Android Parcel. The result
 * holds a token, an encrypted byte payload, a credential type, a version, a session id and an
 * error message. The constructor sets every field once, and writeToParcel writes them under ids 2
 * to 7. Id 1 is reserved, so a new field must not take it. Any of the four reference fields may be
 * null. No equals, hashCode or toString is defined, so two instances compare by identity.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Response carrying an in-app payment credential.
 * This is a first-party API and is not meant for external use.
 */
@SafeParcelable.Class(creator = "RetrieveInAppPaymentCredentialResponseCreator")
@SafeParcelable.Reserved(1)
@ShowFirstParty
public class RetrieveInAppPaymentCredentialResponse extends AbstractSafeParcelable implements
        ReflectedParcelable {
    /**
     * Android reads instances back through this field, so it must stay public, static and named
     * CREATOR.
     */
    @NonNull
    public static final Parcelable.Creator<RetrieveInAppPaymentCredentialResponse> CREATOR =
            new zzar();

    /**
     * Each Param id must match the Field id of the value it fills, because parcel fields are
     * paired with constructor parameters by id.
     */
    @SafeParcelable.Constructor
    public RetrieveInAppPaymentCredentialResponse(
            @SafeParcelable.Param(id = 2) @Nullable String token,
            @SafeParcelable.Param(id = 3) @Nullable byte[] encryptedData,
            @SafeParcelable.Param(id = 4) int credentialType,
            @SafeParcelable.Param(id = 5) int version,
            @SafeParcelable.Param(id = 6) @Nullable String sessionId,
            @SafeParcelable.Param(id = 7) @Nullable String errorMessage) {
        this.token = token;
        this.encryptedData = encryptedData;
        this.credentialType = credentialType;
        this.version = version;
        this.sessionId = sessionId;
        this.errorMessage = errorMessage;
    }

    @SafeParcelable.Field(id = 2)
    final @Nullable String token;

    /**
     * The array is stored by reference. If a caller later changes the array it passed in, the
     * bytes this object writes change too.
     */
    @SafeParcelable.Field(id = 3)
    final @Nullable byte[] encryptedData;

    @SafeParcelable.Field(id = 4)
    final int credentialType;

    @SafeParcelable.Field(id = 5)
    final int version;

    @SafeParcelable.Field(id = 6)
    final @Nullable String sessionId;

    @SafeParcelable.Field(id = 7)
    final @Nullable String errorMessage;

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null token writes no field at all. Readers then see field 2 as
        // absent rather than holding an explicit null.
        SafeParcelWriter.writeString(dest, 2, this.token, false);
        SafeParcelWriter.writeByteArray(dest, 3, this.encryptedData, false);
        SafeParcelWriter.writeInt(dest, 4, this.credentialType);
        SafeParcelWriter.writeInt(dest, 5, this.version);
        SafeParcelWriter.writeString(dest, 6, this.sessionId, false);
        SafeParcelWriter.writeString(dest, 7, this.errorMessage, false);
        // Must come after the last field write, so that the recorded length covers fields 2
        // through 7.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
