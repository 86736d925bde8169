/*
 * Other names the module's files use for pieces declared elsewhere in it.
 */
package com.gallator.android.cards.internal

import android.graphics.Bitmap
import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import com.gallator.android.cards.sdk.model.core.ListIncentiveRulesResponse
import com.gallator.android.cards.sdk.model.core.ListIssuedCardsResponse

internal typealias CardsRepositoryHolder = CardsServiceImpl
typealias Image = Bitmap
typealias IssuedCard = IssuedCardDetailsModel
typealias CardsListResponse = ListIssuedCardsResponse
typealias IncentiveRule = IncentiveRuleDetailsModel
internal typealias IncentiveRuleList = ListIncentiveRulesResponse
internal typealias BaseEventMapper = BaseMetadataMapperHolder
internal typealias CardsEventSink = CardsErrorViewModel
internal typealias CardsEventSinkImpl = CardsErrorViewModel
internal typealias CardsRepositoryState = ErrorMetadataHelper
typealias CardRequestCall = CardActionLambda
