/*
 * Adds a success hook to CardsSdkCallback that delivers one rule; the list callback delivers
 * several rules of the same model.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel

@IncludeSource
interface GetIncentiveRuleSdkCallback : CardsSdkCallback {
	fun onSuccess(incentiveRuleDetails: IncentiveRuleDetailsModel)
}
