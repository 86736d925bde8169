/*
 * Shows the Samsung Pay wallet screen. The outer composable seeds the `WalletViewModel` once with
 * the given state and a `SamsungPayClients` for the service id, reports a screen event, and asks
 * for the Samsung Pay status. It then passes the view model's read-only state to the stateless
 * page. The page turns that state into a spinner, an error icon with a message, or an immediate
 * close.
 */
package com.gallator.android.cards.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallator.android.alcore.metadata.EventMetadata
import com.gallator.android.alcore.ui.components.GallatorTopAppBar
import com.gallator.android.cards.CardsSdk
import com.gallator.android.cards.R
import com.gallator.android.cards.ui.theme.cardsSdkColors
import com.gallator.android.internal.cards.DigitalWalletSamsungState

@Composable
internal fun DigitalWalletSamsungScreen(digitalWalletSamsungState: DigitalWalletSamsungState,
                                        onCloseAction: () -> Unit,
                                        modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The view model is scoped to the owner, not to this composition, so its fields outlive
    // recompositions.
    val viewModel: WalletViewModel = viewModel()
    val applicationContext = context.applicationContext

    // A null state marks a fresh view model, so setup, the screen event and the status request run
    // only once for it.
    if (viewModel.digitalWalletSamsungState == null) {
        viewModel.digitalWalletSamsungState = digitalWalletSamsungState
        viewModel.samsungService = SamsungPayClients(
            applicationContext,
            digitalWalletSamsungState.samsungServiceId
        )

        CardsSdk.eventListener?.onEvent(
            "screen",
            mapOf(EventMetadata.SCREEN.key to "cards-digital-wallet")
        )

        // If a load is already under way, the state is left alone and no second status request is
        // sent.
        if (viewModel.state.value != LoadingState) {
            viewModel.state.value = StartState.INSTANCE
            viewModel.samsungService.samsungPay.getSamsungPayStatus(viewModel.statusListener)
        }
    }

    // The `Unit` key runs this effect once when the screen enters composition and cancels it when
    // the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.recheckSamsungPayStatus()
    }

    // Collection pauses while the lifecycle is below STARTED, so the page sees the latest state
    // after it resumes.
    val uiState by viewModel.readOnlyState.collectAsStateWithLifecycle()

    DigitalWalletSamsungPage(
        uiState,
        {
            // The exit event is sent before the host's close callback runs.
            CardsSdk.eventListener?.onEvent("exit", null)
            onCloseAction()
        },
        modifier
    )
}

@Composable
internal fun DigitalWalletSamsungPage(uiState: CardState,
                                      onCloseAction: () -> Unit,
                                      modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Back presses are swallowed unless the error state is shown
    if (uiState != ErrorState) {
        BackHandler { }
    }
    // This is called straight from composition, so the host is told to close whenever this state
    // is rendered.
    if (uiState == ConfigIncompleteState) {
        onCloseAction()
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.cardsSdkColors.digitalWalletTokens.background
            ), contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (uiState) {
                // Both the start and loading states show the same spinner.
                StartState.INSTANCE, LoadingState -> {
                    CircularProgressIndicator(
                        color = MaterialTheme.cardsSdkColors.digitalWalletTokens.progressIndicator,
                        strokeWidth = 4.dp
                    )
                }

                ErrorState -> Unit
                else -> Unit
            }
            if (uiState == ErrorState) {
                Image(
                    CardsSdk.customize.digitalWalletCustomize.samsungErrorIcon,
                    contentDescription = stringResource(R.string.gallator_sdk_cards_error_img_content_description),
                    modifier = Modifier.size(100.dp),
                    colorFilter = ColorFilter.tint(
                        MaterialTheme.cardsSdkColors.digitalWalletTokens.errorIcon
                    )
                )
            }
            // In the start state the text is empty, so only the spinner is visible. The padded
            // `Text` is still laid out below it.
            val message =
                when (uiState) {
                    LoadingState -> CardsSdk.customize.digitalWalletCustomize.getSamsungAddCardMessage(
                        context
                    )

                    ErrorState -> CardsSdk.customize.digitalWalletCustomize.getSamsungNotSupportedMessage(
                        context
                    )

                    else -> ""
                }
            Text(
                text = message, modifier = Modifier.padding(
                    horizontal = 62.dp, vertical = 10.dp
                ),
                color = MaterialTheme.cardsSdkColors.digitalWalletTokens.text,
                textAlign = TextAlign.Center,
                style = CardsSdk.customize.digitalWalletCustomize.samsungMessageTextStyle
            )
        }
        // This is declared after the `Column`, so it draws on top of it at the top end. It is
        // styled as a message screen only in the error state.
        GallatorTopAppBar(
            onCloseAction, Modifier.align(Alignment.TopEnd),
            isMessageScreen = uiState == ErrorState,
            topAppBarCustomize = CardsSdk.customize.digitalWalletCustomize.samsungTopAppBarCustomize,
            topAppBarTokens = MaterialTheme.cardsSdkColors.digitalWalletTokens.topAppBarTokens
        )
    }

}
