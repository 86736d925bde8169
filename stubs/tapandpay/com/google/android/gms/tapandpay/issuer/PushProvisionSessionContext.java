/*
 * Stands in for tapandpay's push provisioning session context, the answer to
 * createPushProvisionSession; nothing in this SDK reads it, so it has no fields.
 */
package com.google.android.gms.tapandpay.issuer;

public final class PushProvisionSessionContext {
}
