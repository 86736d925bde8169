/*
 * Stand-in for the core library's address-validation service: checks locally that the address,
 * as its JSON form, has every required part.
 */
package com.gallator.android.alcore.network.melissa

import com.gallator.android.alcore.error.data.InvalidAddress
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.utils.JsonConverter
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class MelissaRepository {
    inline fun <reified T> assertAddressValidity(address: T): Resource<T> {
        val parts = JsonConverter.JSON_BUILDER.encodeToJsonElement(address).jsonObject
        return if (REQUIRED_PARTS.all { !parts[it]?.jsonPrimitive?.contentOrNull.isNullOrBlank() }) {
            Resource.Success(address)
        } else {
            Resource.Error(InvalidAddress())
        }
    }

    companion object {
        val REQUIRED_PARTS = listOf("address1", "city", "postal_code", "country")
    }
}
