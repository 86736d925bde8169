/*
 * Declares the SDK's card and incentive-rule operations, and offers each one in two forms. The
 * callback form returns nothing and passes its outcome to a per-operation SDK callback. The
 * suspend form returns an AlResponse holding the result. Each pair shares parameter names and
 * order, so switching forms means dropping the trailing callback. Every card and incentive call
 * takes a session token first, then the identifiers that locate the resource, then an optional
 * request body. The last members cover Google and Samsung digital wallets, and they depend on an
 * Android Activity or Context rather than a token alone.
 */
package com.gallator.android.cards.sdk.service

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.digitalwallet.google.GoogleWalletSupport
import com.gallator.android.cards.digitalwallet.samsung.SamsungWalletSupport
import com.gallator.android.cards.sdk.callback.ActivateCardSdkCallback
import com.gallator.android.cards.sdk.callback.CancelCardSdkCallback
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

/**
 * Implementations must supply both forms of every operation. Only the defaults declared here for
 * limit, offset and the filters apply, because Kotlin does not let an override redeclare default
 * values.
 */
@IncludeSource
interface CardsService {

  /**
   * Create a Card for a Wallet.
   *
   * @see [IssueCardRequest]
   * @see [IssuedCardDetailsModel]
   */
  fun createCard(
    sessionToken: String,
    walletUuid: String,
    data: IssueCardRequest,
    clientCallback: CreateCardSdkCallback,
  )

  /**
   * Suspending twin of createCard, so it must be called from a coroutine. It takes the same token,
   * wallet uuid and IssueCardRequest, but returns the created card as
   * AlResponse<IssuedCardDetailsModel> instead of passing it to CreateCardSdkCallback.
   */
  suspend fun createCard(
    sessionToken: String,
    walletUuid: String,
    data: IssueCardRequest,
  ): AlResponse<IssuedCardDetailsModel>

  /**
   * Create a non-reloadable prepaid card under an account.
   *
   * @see [NonReloadablePrepaidCardRequest]
   * @see [IssuedCardDetailsModel]
   */
  fun createNonReloadablePrepaidCard(
    sessionToken: String,
    accountUuid: String,
    data: NonReloadablePrepaidCardRequest,
    clientCallback: CreateCardSdkCallback,
  )

  /**
   * Unlike createCard, this pair is keyed by an account uuid rather than a wallet uuid, so callers
   * need the account identifier here.
   */
  suspend fun createNonReloadablePrepaidCard(
    sessionToken: String,
    accountUuid: String,
    data: NonReloadablePrepaidCardRequest,
  ): AlResponse<IssuedCardDetailsModel>

  /**
   * List Cards issued to a Wallet.
   *
   * @see [IssuedCardDetailsModel]
   */
  fun listCards(
    sessionToken: String,
    walletUuid: String,
    limit: Int? = null,
    offset: Int? = null,
    clientCallback: ListCardsSdkCallback,
  )

  /**
   * limit and offset default to null, which leaves paging to however the implementation treats
   * absent values. The callback overload puts clientCallback after these defaulted parameters, so
   * a caller who skips them must name it, e.g. listCards(token, wallet, clientCallback = cb). The
   * out projection lets an implementation return a response typed with a more specific list.
   */
  suspend fun listCards(
    sessionToken: String,
    walletUuid: String,
    limit: Int? = null,
    offset: Int? = null,
  ): AlResponse<List<IssuedCardDetailsModel>>

  /**
   * Get Card Details.
   *
   * @see [IssuedCardDetailsModel]
   */
  fun getCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    clientCallback: GetCardSdkCallback,
  )

  /**
   * Fetching a card needs both the wallet uuid and the card uuid; the card uuid alone does not
   * address it here.
   */
  suspend fun getCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
  ): AlResponse<IssuedCardDetailsModel>

  /**
   * Get Card Image.
   */
  fun getCardImage(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    clientCallback: GetCardImageSdkCallback,
  )

  /**
   * The image arrives as an Android Bitmap, already decoded, so callers can display it without
   * handling raw bytes.
   */
  suspend fun getCardImage(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
  ): AlResponse<Bitmap>

  /**
   * Get Card Sensitive Data.
   *
   * @see [CardSensitiveDataModel]
   */
  fun getCardSensitiveData(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    clientCallback: GetCardSensitiveDataSdkCallback,
  )

  /**
   * Uses the same wallet-and-card addressing as getCard, but returns a separate
   * CardSensitiveDataModel rather than IssuedCardDetailsModel.
   */
  suspend fun getCardSensitiveData(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
  ): AlResponse<CardSensitiveDataModel>

  /**
   * Update Card Details.
   *
   * @see [CardUpdateRequest]
   * @see [IssuedCardDetailsModel]
   */
  fun updateCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    data: CardUpdateRequest,
    clientCallback: UpdateCardSdkCallback,
  )

  /**
   * Returns a typed IssuedCardDetailsModel, unlike activate, freeze, unfreeze and cancel, whose
   * responses are untyped.
   */
  suspend fun updateCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    data: CardUpdateRequest,
  ): AlResponse<IssuedCardDetailsModel>

  /**
   * Activate a Card.
   *
   * @see [ActivateCardRequest]
   */
  fun activateCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    data: ActivateCardRequest,
    clientCallback: ActivateCardSdkCallback,
  )

  /**
   * AlResponse<*> declares no payload type, so callers can read any payload only as Any?. Freeze,
   * unfreeze and cancel have the same shape.
   */
  suspend fun activateCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    data: ActivateCardRequest,
  ): AlResponse<*>

  /**
   * Freeze a Card.
   */
  fun freezeCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    clientCallback: FreezeCardSdkCallback,
  )

  /**
   * Takes no request body; the wallet and card uuids are its whole input.
   */
  suspend fun freezeCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
  ): AlResponse<*>

  /**
   * Unfreeze a Card.
   */
  fun unfreezeCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    clientCallback: UnfreezeCardSdkCallback,
  )

  /**
   * Mirrors freezeCard with the same three identifiers and an untyped response, so a toggle only
   * has to choose which of the two to call.
   */
  suspend fun unfreezeCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
  ): AlResponse<*>

  /**
   * Cancel a Card.
   */
  fun cancelCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    clientCallback: CancelCardSdkCallback,
  )

  /**
   * Has the same signature shape as freezeCard; its untyped response carries no card details back.
   */
  suspend fun cancelCard(
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
  ): AlResponse<*>

  /**
   * Set Card PIN.
   *
   * @see [CardPinRequest]
   */
  fun setCardPin(
    sessionToken: String,
    cardUuid: String,
    data: CardPinRequest,
    clientCallback: SetCardPinSdkCallback,
  )

  /**
   * PIN setting and reissue are addressed by card uuid alone, with no wallet uuid, unlike the card
   * operations above.
   */
  suspend fun setCardPin(
    sessionToken: String,
    cardUuid: String,
    data: CardPinRequest,
  ): AlResponse<*>

  /**
   * Reissue or Replace Card.
   *
   * @see [ReissueReplaceCardRequest]
   * @see [IssuedCardDetailsModel]
   */
  fun reissueReplaceCard(
    sessionToken: String,
    cardUuid: String,
    data: ReissueReplaceCardRequest,
    clientCallback: ReissueReplaceCardSdkCallback,
  )

  /**
   * Returns a full IssuedCardDetailsModel, so callers receive card details rather than an untyped
   * response.
   */
  suspend fun reissueReplaceCard(
    sessionToken: String,
    cardUuid: String,
    data: ReissueReplaceCardRequest,
  ): AlResponse<IssuedCardDetailsModel>

  /**
   * List incentive rules, optionally filtered by scope and type.
   *
   * @see [IncentiveRuleDetailsModel]
   */
  fun listIncentiveRules(
    sessionToken: String,
    limit: Int? = null,
    offset: Int? = null,
    incentiveScope: IncentiveScopeModel? = null,
    incentiveType: IncentiveTypeModel? = null,
    clientCallback: ListIncentiveRulesSdkCallback,
  )

  /**
   * All four query parameters are nullable with null defaults, so listIncentiveRules(token) is
   * valid in the suspend form. The callback form again needs clientCallback passed by name when
   * any of them are skipped. Incentive rules take no wallet or card uuid.
   */
  suspend fun listIncentiveRules(
    sessionToken: String,
    limit: Int? = null,
    offset: Int? = null,
    incentiveScope: IncentiveScopeModel? = null,
    incentiveType: IncentiveTypeModel? = null,
  ): AlResponse<List<IncentiveRuleDetailsModel>>

  /**
   * Get an incentive rule by uuid.
   *
   * @see [IncentiveRuleDetailsModel]
   */
  fun getIncentiveRule(
    sessionToken: String,
    incentiveRuleUuid: String,
    clientCallback: GetIncentiveRuleSdkCallback,
  )

  /**
   * Looks up a single rule using only the session token and its uuid.
   */
  suspend fun getIncentiveRule(
    sessionToken: String,
    incentiveRuleUuid: String,
  ): AlResponse<IncentiveRuleDetailsModel>

  /**
   * Needs an Activity, not just a Context, and takes no session token. It returns a
   * GoogleWalletSupport object directly instead of an AlResponse.
   */
  fun getGoogleWalletSupport(activity: Activity): GoogleWalletSupport

  /**
   * Builds Samsung support from a plain Context plus a serviceId string, so it does not require an
   * Activity.
   */
  fun getSamsungWalletSupport(
    context: Context,
    serviceId: String,
  ): SamsungWalletSupport

  /**
   * Returns nothing and takes no callback, so its outcome never comes back through this call
   * itself.
   */
  fun addCardDigitalWalletGoogle(
    activity: Activity,
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    data: AddCardGoogleRequest,
  )

  /**
   * Takes the two integer codes that Activity.onActivityResult supplies, but no data Intent, so
   * only those codes reach it. Like addCardDigitalWalletGoogle, it returns nothing.
   */
  fun handleAddCardDigitalWalletGoogle(
    requestCode: Int,
    resultCode: Int,
  )

}
