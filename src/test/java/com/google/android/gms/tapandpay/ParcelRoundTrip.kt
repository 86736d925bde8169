package com.google.android.gms.tapandpay

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals

/** Writes the value, reads it back with the creator to the parcel's end, and checks that the copy writes the same bytes. */
fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
    val parcel = Parcel.obtain()
    value.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    val copy = creator.createFromParcel(parcel)
    assertEquals(parcel.dataSize(), parcel.dataPosition())
    assertArrayEquals(parcel.marshall(), Parcel.obtain().apply { copy.writeToParcel(this, 0) }.marshall())
    return copy
}
