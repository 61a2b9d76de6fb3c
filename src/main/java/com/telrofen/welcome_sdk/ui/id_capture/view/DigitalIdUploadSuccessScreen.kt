/*
 * Shows the success state after a digital ID upload: a header with a success icon and text, a
 * framed preview of the uploaded PDF, and a continue button. The screen sends only one event,
 * ContinueFromDigitalIdSuccess, through onEvent, and it passes close and footer handling straight
 * to IncodeScreen. HeaderInfo is a reusable header that picks its text styles from the two private
 * style helpers based on useInvertedColors. It marks its title as an assertive live region so
 * accessibility services announce it when it changes.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.IncodeThemeLocals
import com.telrofen.welcome_sdk.ui.id_capture.StatusColor
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.IncodeScreen
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

/**
 * The caller owns navigation: onCloseClicked may be null, and pdfUri is handed to
 * PdfPreviewWithFallback unchanged, null included.
 */
@Composable
internal fun DigitalIdUploadSuccessScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onCloseClicked: (() -> Unit)?,
    showFooter: Boolean,
    pdfUri: Uri?,
) {
    // Vertical scrolling is on, so the weighted spacers below only share out space when the
    // content is shorter than the viewport.
    IncodeScreen(
        modifier = Modifier.background(IncodeTheme.getColorScheme().surfaceNeutralLight),
        contentDescription = stringResource(R.string.onboard_sdk_tutorial_front_voice_over),
        onCloseClicked = onCloseClicked,
        useVerticalScroll = true,
        showFooter = showFooter,
        content = {
            Column(
                modifier = Modifier.fillMaxSize().align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Together with the weight-2 spacer further down, this splits any leftover height
                // 1:2. For example, 300dp of spare space gives 100dp above the header and 200dp
                // below the preview, which places the block above the centre.
                Spacer(Modifier.weight(1f))
                // The icon is always present here, so HeaderInfo draws the image rather than its
                // 60dp fallback spacer. useInvertedColors is false, so both texts keep their
                // default theme colours.
                HeaderInfo(
                    title = stringResource(R.string.onboard_sdk_id_capture_successfully_processed),
                    subtitle = stringResource(R.string.onboard_sdk_digital_id_lets_continue),
                    icon = R.drawable.onboard_sdk_is_success_oval,
                    iconTintColor = StatusColor.SUCCESS.toIconColor(),
                    useInvertedColors = false,
                )
                Spacer(Modifier.height(40.dp))
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The colour scheme is read inside the Box so that the preview border can use
                    // borderPositive, which matches the success icon tint above.
                    val colors = IncodeThemeLocals.localColorScheme().current
                    // The preview has a fixed 164 by 240 dp size. It is clipped and bordered with
                    // the same 8dp rounded shape, so the border follows the clipped corners.
                    PdfPreviewWithFallback(
                        pdfUri = pdfUri,
                        modifier = Modifier
                            .size(164.dp, 240.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(4.dp, colors.borderPositive, RoundedCornerShape(8.dp)),
                    )
                }
                // This takes twice the spare height of the top spacer, which pushes the button
                // group toward the bottom.
                Spacer(Modifier.weight(2f))
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(38.dp))
                    // The button's semantics merge its descendants, so screen readers treat it as
                    // one node. Clicking it only forwards the continue event and does no
                    // navigation itself.
                    IncodeButton(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .semantics(mergeDescendants = true) {},
                        onClick = { onEvent(InitIdCaptureUiEvent.ContinueFromDigitalIdSuccess) },
                        text = stringResource(R.string.onboard_sdk_btn_continue),
                    )
                }
            }
        }
    )
}

/**
 * With inverted colours, only the title colour is replaced with gray0. The rest of the theme title
 * style is kept through copy.
 */
@Composable
private fun headerTitleStyle(useInvertedColors: Boolean) =
    if (useInvertedColors) {
        IncodeTheme.getTypography().titleStyle().copy(color = IncodeTheme.getColorPalette().gray0)
    } else {
        IncodeTheme.getTypography().titleStyle()
    }

/**
 * This mirrors headerTitleStyle for the subtitle, using gray300 when inverted.
 */
@Composable
private fun headerSubtitleStyle(useInvertedColors: Boolean) =
    if (useInvertedColors) {
        IncodeTheme.getTypography().subtitleStyle().copy(color = IncodeTheme.getColorPalette().gray300)
    } else {
        IncodeTheme.getTypography().subtitleStyle()
    }


/**
 * icon, iconTintColor and subtitle are each optional. A null value changes the layout rather than
 * failing.
 */
@Composable
internal fun HeaderInfo(
    title: String,
    subtitle: String?,
    icon: Int?,
    iconTintColor: Color?,
    useInvertedColors: Boolean,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When there is no icon, a 60dp spacer takes its place, which keeps the title lower on the
        // screen. A null iconTintColor draws the icon untinted.
        if (icon != null) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 18.dp)
                    .fillMaxWidth()
                    .height(32.dp),
                colorFilter = iconTintColor?.let { ColorFilter.tint(it) }
            )
        } else {
            Spacer(Modifier.height(60.dp))
        }
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Assertive mode asks accessibility services to announce title changes right
                    // away, interrupting other speech.
                    liveRegion = LiveRegionMode.Assertive
                },
            style = headerTitleStyle(useInvertedColors),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
        // A null subtitle leaves no gap, so the column ends at the title.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth(),
                style = headerSubtitleStyle(useInvertedColors),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}


@Preview(fontScale = 1f)
@Composable
private fun PreviewDigitalIdUploadSuccessScreen() {
    // The preview passes no-op callbacks and an empty Uri, so only the layout can be checked here.
    DigitalIdUploadSuccessScreen(
        onEvent = {},
        onCloseClicked = {},
        showFooter = true,
        pdfUri = Uri.EMPTY,
    )
}
