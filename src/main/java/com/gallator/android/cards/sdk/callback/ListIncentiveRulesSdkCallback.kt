/*
 * Adds a success hook to CardsSdkCallback that delivers rules as a List of the model
 * GetIncentiveRuleSdkCallback delivers singly.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel

@IncludeSource
interface ListIncentiveRulesSdkCallback : CardsSdkCallback {
	fun onSuccess(incentiveRules: List<IncentiveRuleDetailsModel>)
}
