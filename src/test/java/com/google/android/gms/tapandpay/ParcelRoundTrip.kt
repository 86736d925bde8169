package com.google.android.gms.tapandpay

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals

/** Writes the value, reads it back with the creator to the parcel's end, and checks that the copy writes the same bytes. */
fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
    val written = bytesOf(value)
    val parcel = Parcel.obtain()
    parcel.unmarshall(written, 0, written.size)
    parcel.setDataPosition(0)
    val copy = creator.createFromParcel(parcel)
    assertEquals(written.size, parcel.dataPosition())
    assertArrayEquals(written, bytesOf(copy))
    parcel.recycle()
    return copy
}

private fun bytesOf(value: Parcelable): ByteArray {
    val parcel = Parcel.obtain()
    value.writeToParcel(parcel, 0)
    return parcel.marshall().also { parcel.recycle() }
}
