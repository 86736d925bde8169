/*
 * Stand-in for the Samsung Pay SDK's SpaySdk: the card brands and partner service types.
 */
package com.samsung.android.sdk.samsungpay.v2;

public abstract class SpaySdk {
    public enum Brand { AMERICANEXPRESS, CHINAUNIONPAY, DISCOVER, MASTERCARD, VISA, UNKNOWN_CARD }

    public enum ServiceType { APP2APP }
}
