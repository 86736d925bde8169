/*
 * Holds the look and wording of the Samsung add-card screen in the digital wallet flow: top bar,
 * message texts, text style and error icon. Each message has a string-resource default and an
 * optional literal override. The getters use a Context to pick which one is shown.
 */
package com.gallator.android.cards.customize

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Error
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.customize.TopAppBarCustomize
import com.gallator.android.alcore.ui.theme.gallatorTitleLRegular
import com.gallator.android.cards.R

/**
 * [customize][DigitalWalletCustomize] bilgilerini tutar.
 */
@IncludeSource
public data class DigitalWalletCustomize(
    val samsungTopAppBarCustomize: TopAppBarCustomize = TopAppBarCustomize(
        titleRes = R.string.gallator_sdk_cards_digital_wallet_samsung_add_card_title,
    ),

    @StringRes
    val samsungAddCardMessageRes: Int = R.string.gallator_sdk_cards_digital_wallet_samsung_add_card_message,
    @StringRes
    val samsungNotSupportedMessageRes: Int = R.string.gallator_sdk_cards_digital_wallet_samsung_not_supported_message,
    val samsungAddCardMessage: String? = null,
    val samsungNotSupportedMessage: String? = null,
    val samsungMessageTextStyle: TextStyle = gallatorTitleLRegular,
    val samsungErrorIcon: ImageVector = Icons.Outlined.Error
) {
    /**
     * A non-null samsungAddCardMessage is returned as is, and the resource is looked up only when
     * it is null. Once an override is set, samsungAddCardMessageRes has no effect.
     */
    public fun getSamsungAddCardMessage(context: Context): String =
        samsungAddCardMessage ?: context.getString(samsungAddCardMessageRes)
    /**
     * Uses the same rule: the literal override is returned if present, otherwise the resource.
     */
    public fun getSamsungNotSupportedMessage(context: Context): String =
        samsungNotSupportedMessage ?: context.getString(samsungNotSupportedMessageRes)
}
