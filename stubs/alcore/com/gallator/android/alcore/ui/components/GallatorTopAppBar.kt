/*
 * Stand-in for the core library's top bar: the title from the customization's string resource
 * (left out on a message screen) and a close button that calls onCloseAction.
 */
package com.gallator.android.alcore.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gallator.android.alcore.customize.TopAppBarCustomize
import com.gallator.android.alcore.ui.theme.gallatorTitleLRegular
import com.gallator.android.alcore.ui.theme.schema.TopAppBarScheme

@Composable
fun GallatorTopAppBar(
    onCloseAction: () -> Unit,
    modifier: Modifier = Modifier,
    isMessageScreen: Boolean = false,
    topAppBarCustomize: TopAppBarCustomize,
    topAppBarTokens: TopAppBarScheme,
) {
    Row(
        modifier.fillMaxWidth().background(topAppBarTokens.background).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onCloseAction) {
            Icon(Icons.Filled.Close, contentDescription = "Close", tint = topAppBarTokens.icon)
        }
        if (!isMessageScreen) {
            Text(stringResource(topAppBarCustomize.titleRes), color = topAppBarTokens.title, style = gallatorTitleLRegular)
        }
    }
}
