/*
 * The Samsung Pay provisioning request as a suspend block for Utils.safeCallAlResponse: it asks
 * the cards API, through the services' repository, for the card's provisioning data.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.model.common.SamsungPayProvisioningRequestDataModel

internal class SamsungProvisionCall(
    private val tokenReferenceId: String?,
    private val deviceId: String?,
    private val services: CardServices,
    private val sessionToken: String,
    private val walletUuid: String,
    private val cardUuid: String,
) : suspend () -> AlResponse<SamsungPayProvisioningRequestDataModel> {

    override suspend fun invoke() = addSamsungPayCard(
        tokenReferenceId, deviceId, services.repository, sessionToken, walletUuid, cardUuid
    )
}
