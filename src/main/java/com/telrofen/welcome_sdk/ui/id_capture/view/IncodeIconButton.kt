/*
 * Draws clickable icons that are pinned to a spot inside a parent Box, with optional system-bar
 * insets, offset and tint. The close and help variants read their position from the `uxConfig`
 * composition local and pass a fixed drawable and label to the shared icon button. The previews
 * override that local so each button's placement can be seen.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.CloseButtonPosition
import com.telrofen.welcome_sdk.commons.HelpButtonPosition
import com.telrofen.welcome_sdk.commons.IncodeUXConfig
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.IncodeThemeLocals
import com.telrofen.welcome_sdk.ui.id_capture.toAlignment
import com.bravirex.metamap_sdk.R

/**
 * Modifier order sets the touch target. The inset padding comes first, so the clickable area stays
 * clear of the system bars but still includes the 24dp padding around the icon. The offset comes
 * after that padding, so it moves the icon without changing the size of the touch area. A null
 * offset adds an empty Modifier. `align` places the whole box within the receiver's BoxScope.
 */
@Composable
fun BoxScope.IncodeIconButton(
    painter: Painter,
    contentDescription: String,
    alignment: Alignment,
    onButtonClicked: () -> Unit,
    statusBarsPadding: Boolean = false,
    navigationBarsPadding: Boolean = false,
    tint: Color? = null,
    offset: DpOffset? = null
) {
    // Button
    Box(
        modifier = Modifier
            .then( if(statusBarsPadding) Modifier.statusBarsPadding() else Modifier)
            .then( if(navigationBarsPadding) Modifier.navigationBarsPadding() else Modifier)
            .clickable(onClick = onButtonClicked)
            .padding(horizontal = 24.dp, vertical = 24.dp)
            .then(
                offset?.let { Modifier.offset(it.x, it.y) } ?: Modifier
            )
            .align(alignment)
    ) {
        // Inner box centering the icon
        Box(contentAlignment = Alignment.Center) {
            // The live region is set to Polite, so accessibility services announce changes to the
            // description without interrupting. `mergeDescendants = false` keeps these semantics
            // on the image itself. With a null tint there is no color filter, and the drawable
            // keeps its own colors.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier
                    .semantics(mergeDescendants = false) { liveRegion = LiveRegionMode.Polite }
                    .wrapContentSize(),
                colorFilter = tint?.let { ColorFilter.tint(it) }
            )
        }
    }
}

/**
 * The alignment comes from whatever `uxConfig` is current at composition. Navigation-bar padding
 * is never passed here, so it keeps its default of false wherever the close button is placed.
 */
@Composable
fun BoxScope.IncodeCloseButton(
    tint: Color = IncodeTheme.colorScheme.iconSecondary,
    statusBarsPadding: Boolean = false,
    onCloseClicked: () -> Unit) {
    IncodeIconButton(
        painter = painterResource(R.drawable.onboard_sdk_close_button),
        contentDescription = stringResource(R.string.onboard_sdk_id_scan_close_btn),
        alignment = IncodeThemeLocals.uxConfig.current.closeButtonPosition.toAlignment(),
        onButtonClicked = onCloseClicked,
        statusBarsPadding = statusBarsPadding,
        tint = tint
    )
}

/**
 * The default inset flags are taken from the help button's configured position. They are evaluated
 * at the call site, so they reflect the provided `uxConfig`. For example, a position that reports
 * `isTopPosition` gets status-bar padding.
 */
@Composable
fun BoxScope.IncodeHelpButton(
    tint: Color = IncodeTheme.colorScheme.iconSecondary,
    statusBarsPadding: Boolean = IncodeThemeLocals.uxConfig.current.helpButtonPosition.isTopPosition,
    navigationBarsPadding: Boolean = IncodeThemeLocals.uxConfig.current.helpButtonPosition.isBottomPosition,
    onHelpClicked: () -> Unit
) {
    IncodeIconButton(
        painter = painterResource(R.drawable.onboard_sdk_help_button),
        contentDescription = stringResource(R.string.onboard_sdk_id_scan_help_btn),
        alignment = IncodeThemeLocals.uxConfig.current.helpButtonPosition.toAlignment(),
        onButtonClicked = onHelpClicked,
        statusBarsPadding = statusBarsPadding,
        navigationBarsPadding = navigationBarsPadding,
        tint = tint
    )
}

@Preview(widthDp = 300, heightDp = 300)
@Composable
private fun PreviewButtons1() {
    // Replacing `uxConfig` here is what moves both buttons. Without it, they would use whatever
    // value the local already holds.
    CompositionLocalProvider(
        IncodeThemeLocals.uxConfig provides IncodeUXConfig.Builder()
            .setHelpButtonPosition(HelpButtonPosition.TOP_LEFT)
            .setCloseButtonPosition(CloseButtonPosition.TOP_RIGHT)
            .build()
    ) {
        PreviewWrapper {
            // The trailing lambda is the click handler, which is empty in the preview. Both
            // buttons share one BoxScope, and each one aligns on its own.
            IncodeHelpButton {}
            IncodeCloseButton {}
        }
    }
}

@Preview(widthDp = 300, heightDp = 300)
@Composable
private fun PreviewButtons2() {
    CompositionLocalProvider(
        IncodeThemeLocals.uxConfig provides IncodeUXConfig.Builder()
            .setHelpButtonPosition(HelpButtonPosition.TOP_RIGHT)
            .setCloseButtonPosition(CloseButtonPosition.TOP_LEFT)
            .build()
    ) {
        PreviewWrapper {
            IncodeHelpButton {}
            IncodeCloseButton {}
        }
    }
}

@Preview(widthDp = 300, heightDp = 300)
@Composable
private fun PreviewButtons3() {
    // The help button sits at BOTTOM_RIGHT here, so its navigation-bar padding follows whatever
    // `isBottomPosition` reports for that position.
    CompositionLocalProvider(
        IncodeThemeLocals.uxConfig provides IncodeUXConfig.Builder()
            .setHelpButtonPosition(HelpButtonPosition.BOTTOM_RIGHT)
            .setCloseButtonPosition(CloseButtonPosition.TOP_RIGHT)
            .build()
    ) {
        PreviewWrapper {
            IncodeHelpButton {}
            IncodeCloseButton {}
        }
    }
}
