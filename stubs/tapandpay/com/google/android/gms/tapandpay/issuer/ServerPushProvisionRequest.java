/*
 * Stands in for tapandpay's server push provisioning request; zzag's serverPushProvision only
 * passes it on, so it has no fields.
 */
package com.google.android.gms.tapandpay.issuer;

public final class ServerPushProvisionRequest {
}
