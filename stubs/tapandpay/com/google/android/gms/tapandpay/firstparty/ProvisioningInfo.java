/*
 * Stands in for tapandpay's provisioning info of a card; CardInfoCreator reads it by its CREATOR,
 * and nothing in this SDK reads its fields, so it has none.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcelable;

import com.google.android.gms.internal.tapandpay.FieldlessParcelable;

public final class ProvisioningInfo extends FieldlessParcelable {
    public static final Parcelable.Creator<ProvisioningInfo> CREATOR = new EmptyCreator<>(ProvisioningInfo::new, ProvisioningInfo[]::new);
}
