/*
 * The SDK's network facade. remoteDataSource, the repository's, runs the card and incentive-rule
 * requests, each as the matching CardsApi request.
 */
package com.gallator.android.cards.internal

import android.graphics.Bitmap
import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.client.request.ActivateCardRequest
import com.gallator.android.cards.sdk.model.client.request.CardPinRequest
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import com.gallator.android.cards.sdk.model.client.request.NonReloadablePrepaidCardRequest
import com.gallator.android.cards.sdk.model.client.request.ReissueReplaceCardRequest
import com.gallator.android.cards.sdk.model.common.IncentiveScopeModel
import com.gallator.android.cards.sdk.model.common.IncentiveTypeModel
import com.gallator.android.cards.sdk.model.core.CardImageResponse
import kotlinx.serialization.encodeToString

/**
 * Each instance builds its own repository, so two CardServices objects do not share a data source.
 */
class CardServices {
    /**
     * Property initializers run in declaration order, so repository must stay above
     * remoteDataSource, which reads it.
     */
    val repository = CardsRepository()
    val remoteDataSource: CardsRemoteDataSource = repository.remoteDataSource

    /**
     * A LoadIssuedCards is built with this instance and invoked at once, and a null limit or
     * offset is passed through unchanged.
     */
    suspend fun loadIssuedCards(authToken: String, walletId: String, limit: Int?, offset: Int?) =
        LoadIssuedCards(this, authToken, walletId, limit, offset)()
}

/**
 * The caller's session token goes to CardsApi as the auth token and, where CardsApi takes one, as
 * the session token too. A request model is sent as its JSON; the string forms take that JSON
 * already encoded.
 */
class CardsRemoteDataSource(private val api: CardsApi) {

    /**
     * The model form encodes the request with the shared JSON builder and delegates to the string
     * form, so both forms reach CardsApi through one call.
     */
    suspend fun requestCard(authToken: String, walletId: String, request: IssueCardRequest) =
        requestCard(authToken, walletId, JsonConverter.JSON_BUILDER.encodeToString(request))

    /**
     * authToken is passed twice, once as the auth token and once in the session-token position of
     * createWalletCard.
     */
    suspend fun requestCard(authToken: String, walletId: String, body: String) =
        api.createWalletCard(authToken, walletId, authToken, body)

    suspend fun createNonReloadablePrepaidCard(authToken: String, accountId: String, request: NonReloadablePrepaidCardRequest) =
        createNonReloadablePrepaidCard(authToken, accountId, JsonConverter.JSON_BUILDER.encodeToString(request))

    suspend fun createNonReloadablePrepaidCard(authToken: String, accountId: String, body: String) =
        api.createNonReloadableCard(authToken, accountId, authToken, body)

    /**
     * limit and offset go to CardsApi as given, null included.
     */
    suspend fun getWalletCards(authToken: String, walletId: String, limit: Int?, offset: Int?) =
        api.listWalletCards(authToken, walletId, limit, offset)

    suspend fun getCardDetails(authToken: String, walletId: String, cardId: String) =
        api.getCard(authToken, walletId, cardId)

    // The body carries the image as base64 under card_image; it is decoded to a Bitmap here, and a
    // body that does not decode becomes a DataDecodeError.
    suspend fun getCardImage(authToken: String, walletId: String, cardId: String): Resource<Bitmap> =
        when (val response = api.getCardImage(authToken, walletId, cardId)) {
            is Resource.Error -> response
            is Resource.Success -> try {
                // The JSON decode and the base64-to-bitmap conversion are both inside the try, so
                // a failure in either step ends in the same DataDecodeError. An API error is
                // returned as it is, because a Resource.Error already fits Resource<Bitmap>.
                val imageResponse = JsonConverter.JSON_BUILDER.decodeFromString(CardImageResponse.serializer(), response.data)
                Resource.Success(Utils.convertBase64ToBitmap(imageResponse.cardImage))
            } catch (e: Throwable) {
                // The original exception is only logged, and callers see just the DataDecodeError
                // that replaces it.
                AlvLogger.e(e)
                Resource.Error(DataDecodeError())
            }
        }

    suspend fun getCardSensitiveData(authToken: String, walletId: String, cardId: String) =
        api.getSensitiveData(authToken, walletId, cardId)

    /**
     * updateCard has only the pre-encoded string form and sends authToken a second time as the
     * session token.
     */
    suspend fun updateCard(authToken: String, walletId: String, cardId: String, body: String) =
        api.updateCard(authToken, walletId, cardId, authToken, body)

    /**
     * The model form encodes the request and delegates to the string form below.
     */
    suspend fun activateCard(authToken: String, walletId: String, cardId: String, request: ActivateCardRequest) =
        activateCard(authToken, walletId, cardId, JsonConverter.JSON_BUILDER.encodeToString(request))

    suspend fun activateCard(authToken: String, walletId: String, cardId: String, body: String) =
        api.activateCard(authToken, walletId, cardId, authToken, body)

    /**
     * Freeze, unfreeze and cancel send no body and no second token, only the path ids. cancelCard
     * maps to api.deleteCard.
     */
    suspend fun freezeCard(authToken: String, walletId: String, cardId: String) =
        api.freezeCard(authToken, walletId, cardId)

    suspend fun unfreezeCard(authToken: String, walletId: String, cardId: String) =
        api.unfreezeCard(authToken, walletId, cardId)

    suspend fun cancelCard(authToken: String, walletId: String, cardId: String) =
        api.deleteCard(authToken, walletId, cardId)

    /**
     * PIN changes are addressed by card id alone, with no wallet id.
     */
    suspend fun setCardPin(authToken: String, cardId: String, request: CardPinRequest) =
        setCardPin(authToken, cardId, JsonConverter.JSON_BUILDER.encodeToString(request))

    // True once the server has accepted the PIN; its answer carries nothing else the SDK reads.
    suspend fun setCardPin(authToken: String, cardId: String, body: String): Resource<Boolean> =
        when (val response = api.changeCardPin(authToken, cardId, authToken, body)) {
            is Resource.Error -> response
            is Resource.Success -> Resource.Success(true)
        }

    /**
     * The model form encodes the request and delegates, and the string form sends authToken again
     * as the session token.
     */
    suspend fun reissueReplaceCard(authToken: String, cardId: String, request: ReissueReplaceCardRequest) =
        reissueReplaceCard(authToken, cardId, JsonConverter.JSON_BUILDER.encodeToString(request))

    suspend fun reissueReplaceCard(authToken: String, cardId: String, body: String) =
        api.reissueCard(authToken, cardId, authToken, body)

    /**
     * Incentive rules take no wallet or card id, and every filter is nullable and forwarded
     * unchanged.
     */
    suspend fun getIncentiveRules(authToken: String, limit: Int?, offset: Int?, scope: IncentiveScopeModel?, type: IncentiveTypeModel?) =
        api.listIncentiveRules(authToken, limit, offset, scope, type)

    suspend fun getIncentiveRule(authToken: String, ruleId: String) =
        api.getIncentiveRule(authToken, ruleId)

    /**
     * Only a string form exists here, so callers such as addSamsungPayCard encode the request
     * before calling.
     */
    suspend fun addToMobileWallet(authToken: String, walletId: String, cardId: String, body: String) =
        api.addToMobileWallet(authToken, walletId, cardId, authToken, body)
}
