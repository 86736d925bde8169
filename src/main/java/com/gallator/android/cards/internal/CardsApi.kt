/*
 * Builds every card and incentive-rule HTTP call as a single NetworkBuilder.request that carries
 * the auth token, an optional session token, the HTTP method, a path and apiVersion. Creating,
 * updating, activating, changing the PIN, adding to a mobile wallet and reissuing pass the
 * caller's session token. Reads, delete, freeze and unfreeze pass null in its place. The two list
 * calls add to the path whatever NetworkBuilder.buildQuery returns for their parameter map. Apart
 * from apiVersion the class keeps no state, so one instance can serve all calls.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.network.NetworkBuilder
import com.gallator.android.cards.sdk.model.common.IncentiveScopeModel
import com.gallator.android.cards.sdk.model.common.IncentiveTypeModel

class CardsApi {

    /**
     * Sent as the version argument of every request below, so changing it changes the API version
     * that all calls ask for at once.
     */
    val apiVersion = "2021-11-18"


    suspend fun createWalletCard(
        authToken: String,
        walletId: String,
        sessionToken: String,
        body: String? = null
    ) = NetworkBuilder.request(
        authToken,
        sessionToken,
        "POST",
        "/wallets/${walletId}/issued-cards",
        apiVersion,
        body
    )

    /**
     * Scoped by account rather than by wallet, unlike the other card calls.
     */
    suspend fun createNonReloadableCard(
        authToken: String,
        accountId: String,
        sessionToken: String,
        body: String? = null
    ) = NetworkBuilder.request(
        authToken,
        sessionToken,
        "POST",
        "/accounts/${accountId}/issued-cards/non-reloadable",
        apiVersion,
        body
    )

    /**
     * With walletId "w1" the path is "/wallets/w1/issued-cards" followed by the query string that
     * buildQuery makes from limit and offset, either of which may be null.
     */
    suspend fun listWalletCards(
        authToken: String,
        walletId: String,
        limit: Int?,
        offset: Int?
    ) = NetworkBuilder.request(
        authToken,
        null,
        "GET",
        "/wallets/${walletId}/issued-cards${
            NetworkBuilder.buildQuery(
                mapOf(
                    "limit" to limit,
                    "offset" to offset,
                )
            )
        }",
        apiVersion
    )

    /**
     * IDs are put into the path exactly as passed; getCard, updateCard and deleteCard share this
     * same path and differ only in method and session token.
     */
    suspend fun getCard(
        authToken: String,
        walletId: String,
        cardId: String
    ) = NetworkBuilder.request(
        authToken,
        null,
        "GET",
        "/wallets/${walletId}/issued-cards/${cardId}",
        apiVersion
    )

    /**
     * Image and sensitive data are separate sub-resources of the card path, each fetched with a
     * plain GET and no session token.
     */
    suspend fun getCardImage(
        authToken: String,
        walletId: String,
        cardId: String
    ) = NetworkBuilder.request(
        authToken,
        null,
        "GET",
        "/wallets/$walletId/issued-cards/$cardId/image",
        apiVersion
    )

    suspend fun getSensitiveData(
        authToken: String,
        walletId: String,
        cardId: String
    ) = NetworkBuilder.request(
        authToken,
        null,
        "GET",
        "/wallets/$walletId/issued-cards/$cardId/sensitive-data",
        apiVersion
    )

    suspend fun updateCard(
        authToken: String,
        walletId: String,
        cardId: String,
        sessionToken: String,
        body: String? = null
    ) = NetworkBuilder.request(
        authToken,
        sessionToken,
        "PATCH",
        "/wallets/${walletId}/issued-cards/${cardId}",
        apiVersion,
        body
    )

    suspend fun deleteCard(
        authToken: String,
        walletId: String,
        cardId: String
    ) = NetworkBuilder.request(
        authToken,
        null,
        "DELETE",
        "/wallets/${walletId}/issued-cards/${cardId}",
        apiVersion
    )

    suspend fun activateCard(
        authToken: String,
        walletId: String,
        cardId: String,
        sessionToken: String,
        body: String? = null
    ) = NetworkBuilder.request(
        authToken,
        sessionToken,
        "PUT",
        "/wallets/${walletId}/issued-cards/${cardId}/activate",
        apiVersion,
        body
    )

    suspend fun freezeCard(
        authToken: String,
        walletId: String,
        cardId: String
    ) = NetworkBuilder.request(
        authToken,
        null,
        "PUT",
        "/wallets/${walletId}/issued-cards/${cardId}/freeze",
        apiVersion
    )

    suspend fun unfreezeCard(
        authToken: String,
        walletId: String,
        cardId: String
    ) = NetworkBuilder.request(
        authToken,
        null,
        "PUT",
        "/wallets/${walletId}/issued-cards/${cardId}/unfreeze",
        apiVersion
    )

    /**
     * Addressed by card ID alone, with no wallet segment, as reissueCard is.
     */
    suspend fun changeCardPin(
        authToken: String,
        cardId: String,
        sessionToken: String,
        body: String? = null
    ) = NetworkBuilder.request(
        authToken,
        sessionToken,
        "PUT",
        "/issued-cards/${cardId}/pin",
        apiVersion,
        body
    )


    /**
     * Any of the four may be null, and buildQuery drops nulls; all four go into one map
     * for buildQuery, so how the enum models appear in the query depends on that builder.
     */
    suspend fun listIncentiveRules(
        authToken: String,
        limit: Int?,
        offset: Int?,
        incentiveScope: IncentiveScopeModel?,
        incentiveType: IncentiveTypeModel?
    ) = NetworkBuilder.request(
        authToken,
        null,
        "GET",
        "/incentive-rules${
            NetworkBuilder.buildQuery(
                mapOf(
                    "limit" to limit,
                    "offset" to offset,
                    "incentive_scope" to incentiveScope,
                    "incentive_type" to incentiveType,
                )
            )
        }",
        apiVersion
    )

    suspend fun getIncentiveRule(
        authToken: String,
        ruleId: String
    ) = NetworkBuilder.request(
        authToken,
        null,
        "GET",
        "/incentive-rules/$ruleId",
        apiVersion
    )

    suspend fun addToMobileWallet(
        authToken: String,
        walletId: String,
        cardId: String,
        sessionToken: String,
        body: String? = null
    ) = NetworkBuilder.request(
        authToken,
        sessionToken,
        "PUT",
        "/wallets/${walletId}/issued-cards/${cardId}/mobile-wallet",
        apiVersion,
        body
    )

    /**
     * The last path segment is written with an underscore, not a hyphen like the others.
     */
    suspend fun reissueCard(
        authToken: String,
        cardId: String,
        sessionToken: String,
        body: String? = null
    ) = NetworkBuilder.request(
        authToken,
        sessionToken,
        "POST",
        "/issued-cards/${cardId}/reissue_replace",
        apiVersion,
        body
    )

}
