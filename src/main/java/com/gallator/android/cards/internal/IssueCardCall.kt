/*
 * The card-issuing calls that issueCardJob and issueCardRequestJob hand to
 * Utils.safeCallAlResponse: IssueCardWithShippingCall checks the shipping address first
 * (issueCardWithAddressCheck), IssueCardCall issues directly (issueCardAction).
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

internal fun IssueCardCall(request: IssueCardRequest, services: CardServices, authToken: String, walletId: String):
    suspend () -> AlResponse<IssuedCardDetailsModel> = { issueCardAction(request, services, authToken, walletId) }

internal fun IssueCardWithShippingCall(request: IssueCardRequest, services: CardServices, authToken: String, walletId: String):
    suspend () -> AlResponse<IssuedCardDetailsModel> = { issueCardWithAddressCheck(request, services.repository, authToken, walletId) }
