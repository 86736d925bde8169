/*
 * Describes an issued card as decoded from a JSON response with kotlinx.serialization, mapping
 * snake_case keys to Kotlin properties. Enumerated values arrive as raw strings and are converted
 * once, at construction, into nullable typed counterparts, so an unrecognised value leaves the
 * string intact and the typed field null instead of failing the whole decode. Optional lists, the
 * metadata map and the boolean flags fall back to empty or false when their key is absent.
 */
package com.gallator.android.cards.sdk.model.client.response

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.model.ServiceFeeModel
import com.gallator.android.cards.sdk.model.common.AuthRulesModel
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.gallator.android.cards.sdk.model.common.CardGenreModel
import com.gallator.android.cards.sdk.model.common.CardStatusModel
import com.gallator.android.cards.sdk.model.common.CardTypeModel
import com.gallator.android.cards.sdk.model.common.CustomFieldsModel
import com.gallator.android.cards.sdk.model.common.ShippingAddressModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonPrimitive

@IncludeSource
@Serializable
data class IssuedCardDetailsModel(
  /**
   * The external identifier of the card.
   */
  @SerialName("external_id")
  val externalId: String,
  /**
   * The unique identifier of the card.
   */
  @SerialName("card_uuid")
  val cardUuid: String,
  /**
   * The unique identifier of the financial account linked to the card.
   */
  @SerialName("account_uuid")
  val accountUuid: String,
  /**
   * The unique identifier of the wallet linked to the card.
   */
  @SerialName("wallet_uuid")
  val walletUuid: String,
  /**
   * The identifier of the card program.
   */
  @SerialName("product_id")
  val productId: String,
  /**
   * The type of card.
   */
  @SerialName("type")
  val typeString: String,
  @Transient
  val type: CardTypeModel? = try {
    /**
     * valueOf matches constant names exactly, case included, so any other string throws
     * IllegalArgumentException.
     */
    CardTypeModel.valueOf(typeString)
  } catch (t: Throwable) {
    // The error is logged and swallowed so that one unknown type does not abort decoding the whole
    // card.
    AlvLogger.e(t)
    // Null means typeString named no CardTypeModel constant; the raw value stays available in
    // typeString.
    null
  },
  /**
   * The genre of card.
   */
  @SerialName("genre")
  val genreString: String,
  @Transient
  val genre: CardGenreModel? = try {
    // Same conversion as for type: an unknown genreString yields a null genre and a logged error.
    CardGenreModel.valueOf(genreString)
  } catch (t: Throwable) {
    AlvLogger.e(t)
    null
  },
  /**
   * The status of the card.
   */
  @SerialName("status")
  val statusString: String,
  @Transient
  val status: CardStatusModel? = try {
    // An unknown statusString yields a null status; statusReason is decoded separately and may
    // also be null.
    CardStatusModel.valueOf(statusString)
  } catch (t: Throwable) {
    AlvLogger.e(t)
    null
  },
  /**
   * The reason due to which the card status was set to the current value.
   */
  @SerialName("status_reason")
  val statusReason: String?,
  /**
   * The brand of the card.
   */
  @SerialName("brand")
  val brandString: String,
  @Transient
  val brand: CardBrandModel? = try {
    // An unknown brandString likewise yields a null brand after the error is logged.
    CardBrandModel.valueOf(brandString)
  } catch (t: Throwable) {
    AlvLogger.e(t)
    null
  },
  /**
   * The initial balance loaded onto the card.
   */
  @SerialName("initial_balance")
  val initialBalance: Long?,
  /**
   * The shipping address of the card.
   */
  @SerialName("shipping_address")
  val shippingAddress: ShippingAddressModel,
  /**
   * Contains the authorization rules, such as the allowed transaction types or monetary limits.
   */
  @SerialName("auth_rules")
  val authRules: AuthRulesModel,
  /**
   * The id of an uploaded image to be engraved on the card.
   */
  @SerialName("emboss_id")
  val embossId: String?,
  /**
   * Contains other fields related to the card.
   */
  @SerialName("custom_fields")
  val customFields: CustomFieldsModel,
  /**
   * Contains service fees to be charged for this card.
   */
  @SerialName("service_fees")
  val serviceFees: List<ServiceFeeModel> = listOf(),
  /**
   * Contains a set of key-value pairs that you can use to store additional information about the card in a structured format.
   */
  @SerialName("metadata")
  val metadata: Map<String, JsonPrimitive> = mapOf(),
  /**
   * Whether the card is blocked from spending.
   */
  @SerialName("blocked")
  val isBlocked: Boolean = false,
  /**
   * Whether the card PIN is set
   */
  @SerialName("pin_set")
  val isPinSet: Boolean = false,
  /**
   * Whether the card is frozen.
   */
  @SerialName("frozen")
  val isFrozen: Boolean = false,
  /**
   * The date when the card expires.
   */
  @SerialName("card_expiration")
  val cardExpiration: String,
  /**
   * The last 4 digits of the card.
   */
  @SerialName("last_4")
  val last4: String,
  /**
   * A list of UUIDs of the incentive rules that this card is part of.
   */
  @SerialName("incentive_rule_uuids")
  val incentiveRuleUuids: List<String> = listOf(),
  /**
   * Whether the card was converted into a Physical Card.
   */
  @SerialName("converted_to_physical")
  val convertedToPhysical: Boolean?,
  /**
   * The date and time when the card was created.
   */
  @SerialName("created_at")
  val createdAt: String,
  /**
   * The date and time when the card was last updated.
   */
  @SerialName("updated_at")
  val updatedAt: String,
  /**
   * The date and time when the card was shipped.
   */
  @SerialName("shipped_at")
  val shippedAt: String?,
)
