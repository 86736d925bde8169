/*
 * Implements the cards service by forwarding each operation to the network helpers held in
 * CardServices and turning their Resource results into AlResponse values. Almost every operation
 * comes as a pair. The callback form launches on one shared IO coroutine scope and hands the
 * result to the client callback. The suspend form switches to Dispatchers.IO with withContext and
 * returns the result. Success bodies arrive as JSON strings and are decoded with
 * JsonConverter.JSON_BUILDER; errors go through toMapper before being wrapped. Google Wallet
 * results are handled separately by handleAddCardDigitalWalletGoogle and reported to
 * CardsSdk.eventListener rather than to a callback.
 */
package com.gallator.android.cards.internal

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.CardsSdk
import com.gallator.android.cards.digitalwallet.google.GoogleWalletSupport
import com.gallator.android.cards.digitalwallet.samsung.SamsungWalletSupport
import com.gallator.android.cards.sdk.callback.ActivateCardSdkCallback
import com.gallator.android.cards.sdk.callback.AddCardDigitalWalletSdkCallback
import com.gallator.android.cards.sdk.callback.CancelCardSdkCallback
import com.gallator.android.cards.sdk.callback.CardsSdkCallback
import com.gallator.android.cards.sdk.callback.CreateCardSdkCallback
import com.gallator.android.cards.sdk.callback.FreezeCardSdkCallback
import com.gallator.android.cards.sdk.callback.GetCardImageSdkCallback
import com.gallator.android.cards.sdk.callback.GetCardSdkCallback
import com.gallator.android.cards.sdk.callback.GetCardSensitiveDataSdkCallback
import com.gallator.android.cards.sdk.callback.GetIncentiveRuleSdkCallback
import com.gallator.android.cards.sdk.callback.ListCardsSdkCallback
import com.gallator.android.cards.sdk.callback.ListIncentiveRulesSdkCallback
import com.gallator.android.cards.sdk.callback.ReissueReplaceCardSdkCallback
import com.gallator.android.cards.sdk.callback.SetCardPinSdkCallback
import com.gallator.android.cards.sdk.callback.UnfreezeCardSdkCallback
import com.gallator.android.cards.sdk.callback.UpdateCardSdkCallback
import com.gallator.android.cards.sdk.model.client.request.ActivateCardRequest
import com.gallator.android.cards.sdk.model.client.request.AddCardGoogleRequest
import com.gallator.android.cards.sdk.model.client.request.CardPinRequest
import com.gallator.android.cards.sdk.model.client.request.CardUpdateRequest
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import com.gallator.android.cards.sdk.model.client.request.NonReloadablePrepaidCardRequest
import com.gallator.android.cards.sdk.model.client.request.ReissueReplaceCardRequest
import com.gallator.android.cards.sdk.model.client.response.CardSensitiveDataModel
import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import com.gallator.android.cards.sdk.model.common.IncentiveScopeModel
import com.gallator.android.cards.sdk.model.common.IncentiveTypeModel
import com.gallator.android.cards.sdk.model.core.IssuedCardResponse
import com.gallator.android.cards.sdk.model.core.ListIncentiveRulesResponse
import com.gallator.android.cards.sdk.model.core.ListIssuedCardsResponse
import com.gallator.android.cards.sdk.service.CardsService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

/**
 * Holds no per-call state. Every call shares the helpers below and the single coroutine scope, so
 * callback work from different calls runs concurrently on the IO pool.
 */
internal class CardsServiceImpl : CardsService {
    /**
     * Supplies the network facade used here, remoteDataSource, for card endpoints and incentive
     * rules.
     */
    internal val apiHolder = CardServices()
    internal val errorMetadataHelper = ErrorMetadataHelper(EmptyCardsHolder())
    /**
     * Turns a failure reason (handleAddCardDigitalWalletGoogle) or error metadata into an event pair.
     */
    internal val errorMapper = ErrorEventFactory(EmptyCardsHolder())
    /**
     * Shared by every callback-style method. Because it is bound to Dispatchers.IO, client
     * callbacks are invoked on an IO worker thread, not the main thread, so UI work inside a
     * callback must switch threads itself. launch returns at once, and the caller gets no handle
     * to wait on or cancel.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The result form of each SDK callback: a success reaches onSuccess, an error reaches onEvent
     * as the "error" event with its metadata.
     */
    private operator fun CreateCardSdkCallback.invoke(response: AlResponse<*>) = handleIssueCardResult(response, this, this@CardsServiceImpl)
    private operator fun ListCardsSdkCallback.invoke(response: AlResponse<*>) = handleListCardsResult(response, this, this@CardsServiceImpl)
    private operator fun GetCardSdkCallback.invoke(response: AlResponse<IssuedCardDetailsModel>) = deliver(response, this::onSuccess)
    private operator fun GetCardImageSdkCallback.invoke(response: AlResponse<Bitmap>) = deliver(response, this::onSuccess)
    private operator fun GetCardSensitiveDataSdkCallback.invoke(response: AlResponse<CardSensitiveDataModel>) = deliver(response, this::onSuccess)
    private operator fun UpdateCardSdkCallback.invoke(response: AlResponse<IssuedCardDetailsModel>) = deliver(response, this::onSuccess)
    private suspend operator fun ActivateCardSdkCallback.invoke(response: AlResponse<*>) = ActivateResponseHandler(response, this, this@CardsServiceImpl).handleResponse()
    private operator fun FreezeCardSdkCallback.invoke(response: AlResponse<*>) = deliver(response) { onSuccess() }
    private operator fun UnfreezeCardSdkCallback.invoke(response: AlResponse<*>) = NotifyUnfreezeResult(response, this, this@CardsServiceImpl)()
    private suspend operator fun CancelCardSdkCallback.invoke(response: AlResponse<*>) = cancelCardResult(response, this, this@CardsServiceImpl)
    private operator fun SetCardPinSdkCallback.invoke(response: AlResponse<Any?>) = setCardPinResultDispatcher(response, this, this@CardsServiceImpl)
    private operator fun ReissueReplaceCardSdkCallback.invoke(response: AlResponse<*>) = handleReissueReplaceCardResult(response, this, this@CardsServiceImpl)
    private operator fun ListIncentiveRulesSdkCallback.invoke(response: AlResponse<*>) = handleListIncentiveRulesResult(response, this, this@CardsServiceImpl)
    private operator fun GetIncentiveRuleSdkCallback.invoke(response: AlResponse<IncentiveRuleDetailsModel>) = deliver(response, this::onSuccess)

    private fun <T> CardsSdkCallback.deliver(response: AlResponse<T>, onSuccess: (T) -> Unit) = when (response) {
        is AlResponse.Success -> onSuccess(response.data)
        is AlResponse.Error -> errorMetadataHelper.buildErrorPair(response.metadata).let { onEvent(it.first, it.second) }
    }

    /**
     * Issues a card in the given wallet. The response body wraps the card in IssuedCardResponse,
     * so only its card field reaches the callback.
     */
    override fun createCard(
        sessionToken: String,
        walletUuid: String,
        data: IssueCardRequest,
        clientCallback: CreateCardSdkCallback
    ) {
        scope.launch {
            // requestCard takes the typed request object directly, while the holder's updateCard
            // takes a pre-encoded JSON string.
            when (val resource = apiHolder.remoteDataSource.requestCard(sessionToken, walletUuid, data)) {
                is Resource.Error -> {
                    // Network and server failures reach the client as AlResponse.Error, and
                    // nothing is thrown on this path.
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    // The !! sits inside the try, so a null body is caught the same way as a
                    // malformed one: both are logged and yield null.
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardResponse.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        clientCallback.invoke(AlResponse.Success(resp.card))
                    } else {
                        // A body that fails to decode reaches the callback as a DataDecodeError,
                        // so nothing is thrown inside the launched coroutine.
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as the callback form. Here the value returned from withContext
     * resumes in the caller's context, and a DataDecodeError propagates to the caller as an
     * exception instead of an AlResponse.Error.
     */
    override suspend fun createCard(
        sessionToken: String,
        walletUuid: String,
        data: IssueCardRequest
    ): AlResponse<IssuedCardDetailsModel> {
        // Only the network call and the decoding run on IO; the caller's dispatcher is restored
        // when this block returns.
        return withContext(Dispatchers.IO) {
            when (val resource = apiHolder.remoteDataSource.requestCard(sessionToken, walletUuid, data)) {
                is Resource.Error -> {
                    AlResponse.Error(resource.exception.toMapper())
                }

                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(
                            IssuedCardResponse.serializer(),
                            resource.data!!
                        )
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        AlResponse.Success(resp.card)
                    } else {
                        throw DataDecodeError()
                    }
                }
            }
        }
    }

    /**
     * Creates a non-reloadable prepaid card under an account rather than a wallet. The response
     * has the same shape as in createCard, so the decoded wrapper is unwrapped to its card.
     */
    override fun createNonReloadablePrepaidCard(
        sessionToken: String,
        accountUuid: String,
        data: NonReloadablePrepaidCardRequest,
        clientCallback: CreateCardSdkCallback
    ) {
        // Returns immediately; the prepaid card arrives later through the callback on an IO
        // thread.
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.createNonReloadablePrepaidCard(sessionToken, accountUuid, data)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    val responses = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardResponse.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (responses != null) {
                        clientCallback.invoke(AlResponse.Success(responses.card))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * This suspend form pairs with the method above and uses the same serializer, so a change to
     * the endpoint's response shape must be made in both.
     */
    override suspend fun createNonReloadablePrepaidCard(
        sessionToken: String,
        accountUuid: String,
        data: NonReloadablePrepaidCardRequest
    ): AlResponse<IssuedCardDetailsModel> {
        return withContext(Dispatchers.IO) {
            // The when is used as an expression, so the value of each branch becomes the result of
            // withContext.
            when (val resource = apiHolder.remoteDataSource.createNonReloadablePrepaidCard(sessionToken, accountUuid, data)) {
                is Resource.Error -> AlResponse.Error(resource.exception.toMapper())
                is Resource.Success -> {
                    val responses = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardResponse.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (responses != null) {
                        AlResponse.Success(responses.card)
                    } else throw DataDecodeError()
                }
            }
        }
    }

    /**
     * Reads a page of a wallet's cards. limit and offset are passed to getWalletCards unchanged,
     * null included, and the whole ListIssuedCardsResponse is delivered rather than a single field.
     */
    override fun listCards(
        sessionToken: String,
        walletUuid: String,
        limit: Int?,
        offset: Int?,
        clientCallback: ListCardsSdkCallback
    ) {
        scope.launch {
            // Any paging defaults for null limit or offset belong to getWalletCards; nothing is
            // substituted here.
            when (val resource = apiHolder.remoteDataSource.getWalletCards(sessionToken, walletUuid, limit, offset)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(ListIssuedCardsResponse.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        clientCallback.invoke(AlResponse.Success(resp))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Suspend form. For example, limit 10 and offset 20 are sent exactly as given, and the decoded
     * ListIssuedCardsResponse comes back inside AlResponse.Success.
     */
    override suspend fun listCards(
        sessionToken: String,
        walletUuid: String,
        limit: Int?,
        offset: Int?
    ): AlResponse<ListIssuedCardsResponse> {
        return withContext(Dispatchers.IO) {
            // The variable is named response here but holds a Resource, the same as resource in
            // the callback forms.
            when (val response = apiHolder.remoteDataSource.getWalletCards(sessionToken, walletUuid, limit, offset)) {
                is Resource.Error -> AlResponse.Error(response.exception.toMapper())
                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(ListIssuedCardsResponse.serializer(), response.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        AlResponse.Success(resp)
                    } else throw DataDecodeError()
                }
            }
        }
    }

    /**
     * Unlike create, update and reissue, this endpoint's body is decoded straight into
     * IssuedCardDetailsModel with no wrapper, so the serializer must match the endpoint.
     */
    override fun getCard(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        clientCallback: GetCardSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.getCardDetails(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    // A decode failure here is logged through AlvLogger before the null check
                    // turns it into DataDecodeError.
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        clientCallback.invoke(AlResponse.Success(resp))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Decodes exactly as the callback form does; keep the two serializers in step if the endpoint
     * changes.
     */
    override suspend fun getCard(sessionToken: String, walletUuid: String, cardUuid: String): AlResponse<IssuedCardDetailsModel> {
        return withContext(Dispatchers.IO) {
            when (val response = apiHolder.remoteDataSource.getCardDetails(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> {
                    AlResponse.Error(response.exception.toMapper())
                }

                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), response.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        AlResponse.Success(resp)
                    } else {
                        throw DataDecodeError()
                    }
                }
            }
        }
    }

    /**
     * No JSON decoding happens here, because the holder already returns an Image, which is passed
     * through as is.
     */
    override fun getCardImage(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        clientCallback: GetCardImageSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.getCardImage(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    // Relies on a Success always carrying data. Unlike the decoding methods, this
                    // !! is not inside a try, so a null is not turned into DataDecodeError.
                    clientCallback.invoke(AlResponse.Success(resource.data!!))
                }
            }
        }
    }

    /**
     * Suspend form; the Image is returned unchanged and, as above, data is expected to be non-null
     * on Success.
     */
    override suspend fun getCardImage(sessionToken: String, walletUuid: String, cardUuid: String): AlResponse<Bitmap> {
        return withContext(Dispatchers.IO) {
            when (val response = apiHolder.remoteDataSource.getCardImage(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> AlResponse.Error(response.exception.toMapper())
                is Resource.Success -> AlResponse.Success(response.data!!)
            }
        }
    }

    /**
     * Decodes into CardSensitiveDataModel, the card's number and security code, so this endpoint's
     * body must fit that model.
     */
    override fun getCardSensitiveData(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        clientCallback: GetCardSensitiveDataSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.getCardSensitiveData(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    // Only a thrown exception is passed to AlvLogger; the decoded model itself is
                    // not logged here.
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(CardSensitiveDataModel.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        clientCallback.invoke(AlResponse.Success(resp))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Suspend form of the call above, with the same serializer; here a DataDecodeError is thrown
     * when decoding fails.
     */
    override suspend fun getCardSensitiveData(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String
    ): AlResponse<CardSensitiveDataModel> {
        return withContext(Dispatchers.IO) {
            when (val response = apiHolder.remoteDataSource.getCardSensitiveData(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> AlResponse.Error(response.exception.toMapper())
                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(CardSensitiveDataModel.serializer(), response.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        AlResponse.Success(resp)
                    } else {
                        throw DataDecodeError()
                    }
                }
            }
        }
    }

    /**
     * The request is serialized here to a JSON string with the same JSON_BUILDER used to decode
     * the reply, because the holder's updateCard takes a string body. These steps repeat
     * updateCardAction, which the suspend form uses, so a change to encoding or decoding
     * belongs in both places.
     */
    override fun updateCard(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        data: CardUpdateRequest,
        clientCallback: UpdateCardSdkCallback
    ) {
        scope.launch {
            // One Json instance is reused in both directions so that encoding and decoding share
            // the same configuration.
            val json = JsonConverter.JSON_BUILDER
            when (val resource = apiHolder.remoteDataSource.updateCard(sessionToken, walletUuid, cardUuid,
                json.encodeToString(data))
            ) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    val resp = try {
                        json.decodeFromString(IssuedCardResponse.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        clientCallback.invoke(AlResponse.Success(resp.card))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Delegates to updateCardAction inside withContext, so encoding, the network call and
     * decoding all run on the IO dispatcher.
     */
    override suspend fun updateCard(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        data: CardUpdateRequest
    ): AlResponse<IssuedCardDetailsModel> {
        return withContext(Dispatchers.IO) {
            // The argument order of updateCardAction is request, holder, then the three
            // identifiers, which differs from this method's own parameter order.
            updateCardAction(data, apiHolder, sessionToken, walletUuid, cardUuid)
        }
    }

    /**
     * Activation takes a typed ActivateCardRequest and returns the bare card model, not the
     * IssuedCardResponse wrapper that create, update and reissue use.
     */
    override fun activateCard(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        data: ActivateCardRequest,
        clientCallback: ActivateCardSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.activateCard(sessionToken, walletUuid, cardUuid, data)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    // Uses the unwrapped serializer; switching it to IssuedCardResponse would
                    // break decoding unless the endpoint's body changed too.
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        clientCallback.invoke(AlResponse.Success(resp))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Suspend form of activation; a decode failure is thrown to the caller.
     */
    override suspend fun activateCard(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        data: ActivateCardRequest
    ): AlResponse<IssuedCardDetailsModel> {
        return withContext(Dispatchers.IO) {
            when (val resource = apiHolder.remoteDataSource.activateCard(sessionToken, walletUuid, cardUuid, data)) {
                is Resource.Error -> AlResponse.Error(resource.exception.toMapper())
                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        AlResponse.Success(resp)
                    } else {
                        throw DataDecodeError()
                    }
                }
            }
        }
    }

    /**
     * Freeze, unfreeze and cancel take only identifiers, pass no request object, and each return
     * the resulting card decoded as IssuedCardDetailsModel.
     */
    override fun freezeCard(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        clientCallback: FreezeCardSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.freezeCard(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        clientCallback.invoke(AlResponse.Success(resp))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Suspend form; the returned model is what the server sent back, and callers read the card's
     * new state from it.
     */
    override suspend fun freezeCard(sessionToken: String, walletUuid: String, cardUuid: String): AlResponse<IssuedCardDetailsModel> {
        return withContext(Dispatchers.IO) {
            when (val response = apiHolder.remoteDataSource.freezeCard(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> AlResponse.Error(response.exception.toMapper())
                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), response.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        AlResponse.Success(resp)
                    } else {
                        throw DataDecodeError()
                    }
                }
            }
        }
    }

    /**
     * Mirrors freezeCard except for the holder call. Each of these methods decodes on its own, so
     * a shared change to decoding has to be made in every one.
     */
    override fun unfreezeCard(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        clientCallback: UnfreezeCardSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.unfreezeCard(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        clientCallback.invoke(AlResponse.Success(resp))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Suspend form of unfreeze, with the same decoding and error handling as freezeCard.
     */
    override suspend fun unfreezeCard(sessionToken: String, walletUuid: String, cardUuid: String): AlResponse<IssuedCardDetailsModel> {
        return withContext(Dispatchers.IO) {
            when (val response = apiHolder.remoteDataSource.unfreezeCard(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> AlResponse.Error(response.exception.toMapper())
                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), response.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        AlResponse.Success(resp)
                    } else {
                        throw DataDecodeError()
                    }
                }
            }
        }
    }

    /**
     * Same flow as freezeCard, through cancelCard on the holder.
     */
    override fun cancelCard(
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        clientCallback: CancelCardSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.cancelCard(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        clientCallback.invoke(AlResponse.Success(resp))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Suspend form of cancel; a Resource.Error becomes AlResponse.Error and a bad body throws
     * DataDecodeError.
     */
    override suspend fun cancelCard(sessionToken: String, walletUuid: String, cardUuid: String): AlResponse<IssuedCardDetailsModel> {
        return withContext(Dispatchers.IO) {
            when (val response = apiHolder.remoteDataSource.cancelCard(sessionToken, walletUuid, cardUuid)) {
                is Resource.Error -> AlResponse.Error(response.exception.toMapper())
                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardDetailsModel.serializer(), response.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        AlResponse.Success(resp)
                    } else {
                        throw DataDecodeError()
                    }
                }
            }
        }
    }

    /**
     * No wallet id is needed. The result is the Boolean produced by the holder, passed on without
     * any JSON decoding.
     */
    override fun setCardPin(
        sessionToken: String,
        cardUuid: String,
        data: CardPinRequest,
        clientCallback: SetCardPinSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.setCardPin(sessionToken, cardUuid, data)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                }

                is Resource.Success -> {
                    // Relies on non-null data in the same way as getCardImage, with no try around
                    // the !!.
                    clientCallback.invoke(AlResponse.Success(resource.data!!))
                }
            }
        }
    }

    /**
     * Suspend form; the Boolean from the holder is returned as is.
     */
    override suspend fun setCardPin(sessionToken: String, cardUuid: String, data: CardPinRequest): AlResponse<Boolean> {
        return withContext(Dispatchers.IO) {
            when (val response = apiHolder.remoteDataSource.setCardPin(sessionToken, cardUuid, data)) {
                is Resource.Error ->  AlResponse.Error(response.exception.toMapper())
                is Resource.Success ->  AlResponse.Success(response.data!!)
            }
        }
    }

    /**
     * Reissue or replace is keyed by card alone. The response is wrapped as in createCard, so the
     * card model is taken from its card field.
     */
    override fun reissueReplaceCard(
        sessionToken: String,
        cardUuid: String,
        data: ReissueReplaceCardRequest,
        clientCallback: ReissueReplaceCardSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.reissueReplaceCard(sessionToken, cardUuid, data)) {
                is Resource.Error -> {
                    clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))

                }

                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardResponse.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        // Only the card field of the decoded response is delivered; any other
                        // fields of IssuedCardResponse are dropped.
                        clientCallback.invoke(AlResponse.Success(resp.card))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * Suspend form, unwrapping the same IssuedCardResponse.
     */
    override suspend fun reissueReplaceCard(
        sessionToken: String,
        cardUuid: String,
        data: ReissueReplaceCardRequest
    ): AlResponse<IssuedCardDetailsModel> {
        return withContext(Dispatchers.IO) {
            when (val response = apiHolder.remoteDataSource.reissueReplaceCard(sessionToken, cardUuid, data)) {
                is Resource.Error -> AlResponse.Error(response.exception.toMapper())
                is Resource.Success -> {
                    val resp = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardResponse.serializer(), response.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (resp != null) {
                        AlResponse.Success(resp.card)
                    } else {
                        throw DataDecodeError()
                    }
                }
            }
        }
    }

    /**
     * Reads incentive rules from remoteDataSource.
     */
    override fun listIncentiveRules(
        sessionToken: String,
        limit: Int?,
        offset: Int?,
        incentiveScope: IncentiveScopeModel?,
        incentiveType: IncentiveTypeModel?,
        clientCallback: ListIncentiveRulesSdkCallback
    ) {
        scope.launch {
            // All five arguments are passed as received; null filters are not replaced here.
            when (val resource = apiHolder.remoteDataSource.getIncentiveRules(
                sessionToken, limit, offset, incentiveScope, incentiveType
            )) {
                is Resource.Error -> clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                is Resource.Success -> {
                    val response = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(ListIncentiveRulesResponse.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (response != null) {
                        clientCallback.invoke(AlResponse.Success(response))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    /**
     * This form uses withContext instead of launch.
     */
    override suspend fun listIncentiveRules(
        sessionToken: String,
        limit: Int?,
        offset: Int?,
        incentiveScope: IncentiveScopeModel?,
        incentiveType: IncentiveTypeModel?
    ): AlResponse<ListIncentiveRulesResponse> {
        return withContext(Dispatchers.IO) {
                when (val resource = apiHolder.remoteDataSource.getIncentiveRules(
                    sessionToken, limit, offset, incentiveScope, incentiveType
                )) {
                    is Resource.Error -> AlResponse.Error(resource.exception.toMapper())
                    is Resource.Success -> {
                        val response = try {
                            JsonConverter.JSON_BUILDER.decodeFromString(ListIncentiveRulesResponse.serializer(), resource.data!!)
                        } catch (e: Throwable) {
                            AlvLogger.e(e)
                            null
                        }
                        if (response != null) {
                            AlResponse.Success(response)
                        } else {
                            throw DataDecodeError()
                        }
                    }
                }
            }
    }

    /**
     * Fetches one rule by its id and decodes the body into IncentiveRuleDetailsModel.
     */
    override fun getIncentiveRule(
        sessionToken: String,
        incentiveRuleUuid: String,
        clientCallback: GetIncentiveRuleSdkCallback
    ) {
        scope.launch {
            when (val resource = apiHolder.remoteDataSource.getIncentiveRule(
                sessionToken, incentiveRuleUuid)
            ) {
                is Resource.Error -> clientCallback.invoke(AlResponse.Error(resource.exception.toMapper()))
                is Resource.Success -> {
                    val response = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IncentiveRuleDetailsModel.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (response != null) {
                        clientCallback.invoke(AlResponse.Success(response))
                    } else {
                        clientCallback.invoke(AlResponse.Error(DataDecodeError().toMapper()))
                    }
                }
            }
        }
    }

    override suspend fun getIncentiveRule(
        sessionToken: String,
        incentiveRuleUuid: String
    ): AlResponse<IncentiveRuleDetailsModel> {
        return withContext(Dispatchers.IO) {
            when (val resource = apiHolder.remoteDataSource.getIncentiveRule(
                sessionToken, incentiveRuleUuid)) {
                is Resource.Error -> AlResponse.Error(resource.exception.toMapper())
                is Resource.Success -> {
                    val response = try {
                        JsonConverter.JSON_BUILDER.decodeFromString(IncentiveRuleDetailsModel.serializer(), resource.data!!)
                    } catch (e: Throwable) {
                        AlvLogger.e(e)
                        null
                    }
                    if (response != null) {
                        AlResponse.Success(response)
                    } else {
                        throw DataDecodeError()
                    }
                }
            }
        }
    }

    /**
     * Builds a new GoogleWalletManager on every call, and nothing is cached on this instance, so
     * callers that need one object across calls must keep the returned value.
     */
    override fun getGoogleWalletSupport(activity: Activity): GoogleWalletSupport {
        return GoogleWalletManager(activity)
    }

    /**
     * Follows the same pattern: a fresh SamsungWalletSupportImpl per call, built from the given
     * context and serviceId.
     */
    override fun getSamsungWalletSupport(context: Context, serviceId: String): SamsungWalletSupport {
        return SamsungWalletSupportImpl(context, serviceId)
    }

    /**
     * Takes no callback and returns nothing; the work runs in the shared IO scope. Results for the
     * add-card request code are handled by handleAddCardDigitalWalletGoogle.
     */
    override fun addCardDigitalWalletGoogle(
        activity: Activity,
        sessionToken: String,
        walletUuid: String,
        cardUuid: String,
        data: AddCardGoogleRequest
    ) {
        // The activity reference is captured by the coroutine and used from an IO thread inside
        // addCardDigitalWalletJob.
        scope.launch {
            addCardDigitalWalletJob(this@CardsServiceImpl, sessionToken, walletUuid, cardUuid, data, activity)
        }
    }

    /**
     * The host forwards its activity results here. Any requestCode other than the add-card one is
     * ignored, so forwarding unrelated results has no effect.
     */
    override fun handleAddCardDigitalWalletGoogle(requestCode: Int, resultCode: Int) {
        // request code of the Google Wallet add-card flow
        if (requestCode == GoogleWalletSupport.REQUEST_CODE_PUSH_TOKENIZE) {
            // The listener is read at call time and cast. If none is registered, or it is not an
            // AddCardDigitalWalletSdkCallback, the safe calls below turn the whole result into a
            // no-op.
            val clientCallback = CardsSdk.eventListener as? AddCardDigitalWalletSdkCallback
            when (resultCode) {
                // RESULT_OK is the only success path, and no data is passed to the listener.
                Activity.RESULT_OK -> clientCallback?.onAddCardGoogleSuccess()
                else -> {
                    // Every other result code is turned into a readable reason. For example,
                    // RESULT_CANCELED gives the cancelled message, 15022 gives the declined
                    // message, and any unlisted code falls to the generic else text.
                    val reason = when (resultCode) {
                        Activity.RESULT_CANCELED -> "Google card tokenization was cancelled."
                        15021 -> "Google card tokenization failed due to ineligible for tokenization error."
                        15022 -> "Google card tokenization failed due to tokenization declined error."
                        15023 -> "Google card tokenization failed due to check eligibility error."
                        15024 -> "Google card tokenization failed due to tokenize error."
                        15003 -> "Google card tokenization failed due to token not found error."
                        15004 -> "Google card tokenization failed due to invalid token state error."
                        15005 -> "Google card tokenization failed due to device attestation error."
                        15002 -> "Google card tokenization failed due to no active waller error."
                        15019 -> "Google card tokenization failed due to save card error."
                        15009 -> "Google card tokenization failed due to tap and pay unavailable error."
                        15025 -> "Google card tokenization failed due to token activated required error."
                        15026 -> "Google card tokenization failed due to credentials delivery timeout error."
                        15027 -> "Google card tokenization failed due to user canceled flow error."
                        15028 -> "Google card tokenization failed due to enroll for virtual cards failed error."
                        else -> "Google card tokenization failed due to  error."
                    }
                    // createErrorEvent builds a pair from the reason, and its first and second
                    // parts become the two arguments of onEvent.
                    val error = ErrorEventFactory.createErrorEvent(errorMapper, reason)
                    clientCallback?.onEvent(error.first, error.second)
                }
            }
        }
    }
}
