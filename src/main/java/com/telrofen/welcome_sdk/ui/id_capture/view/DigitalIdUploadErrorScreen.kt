/*
 * Shows an error screen after an ID document upload, stacking a header with an error icon and hint
 * text, a fixed-size bordered preview of the uploaded PDF, and one button. The composable keeps no
 * state of its own and draws only from its parameters. The only user choice it handles itself is
 * the button, which sends InitIdCaptureUiEvent.ScanIdFromUploadError through onEvent. Closing is
 * passed straight through to IncodeScreen.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.IncodeThemeLocals
import com.telrofen.welcome_sdk.ui.id_capture.StatusColor
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.IncodeScreen
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

@Composable
internal fun DigitalIdUploadErrorScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onCloseClicked: (() -> Unit)?,
    pdfUri: Uri?,
    showFooter: Boolean
) {
    // showFooter is passed as displayInfoButton, so it only toggles the info button, while the
    // back button is always displayed.
    IncodeScreen(
        modifier = Modifier.background(IncodeTheme.getColorScheme().surfaceNeutralLight),
        bottomToolbarText = stringResource(R.string.onboard_sdk_tutorial_front_voice_over),
        onCloseClicked = onCloseClicked,
        displayBackButton = true,
        displayInfoButton = showFooter
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This weight and the 2f weight further down split the leftover height 1:2, so with
            // 300dp spare there is 100dp above the header and 200dp between the preview and the
            // button.
            Spacer(modifier = Modifier.weight(1f))
            HeaderInfo(
                title = stringResource(R.string.onboard_sdk_validation_id_type_unacceptable),
                body = stringResource(R.string.onboard_sdk_validation_id_type_unacceptable_hint),
                icon = R.drawable.onboard_sdk_id_capture_fail_neutral,
                iconColor = StatusColor.ERROR.toIconColor(),
                wiggleIcon = false,
            )
            Spacer(modifier = Modifier.height(40.dp))
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The color scheme is read here from the composition local so the border below can
                // use its borderNegative color.
                val colorScheme = IncodeThemeLocals.LocalIncodeColorScheme.current

                // The clip and the border use the same 8dp rounded shape, so the preview's corners
                // line up with the 4dp border at a fixed 164 by 240dp size.
                PdfPreviewWithFallback(
                    pdfUri = pdfUri,
                    modifier = Modifier
                        .size(164.dp, 240.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(4.dp, colorScheme.borderNegative, RoundedCornerShape(8.dp))
                )
            }
            Spacer(modifier = Modifier.weight(2f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(38.dp))
                // mergeDescendants makes accessibility services treat the button and its text as
                // one node, and each tap sends the scan event again.
                IncodeButton(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .semantics(mergeDescendants = true) {},
                    onClick = { onEvent(InitIdCaptureUiEvent.ScanIdFromUploadError) },
                    text = stringResource(R.string.onboard_sdk_id_capture_tutorial_title),
                )
            }
        }
    }
}

/**
 * The preview passes Uri.EMPTY and no-op callbacks, so it shows the layout without any real
 * document or navigation.
 */
@Preview(fontScale = 1f)
@Composable
private fun PreviewDigitalIdUploadErrorScreen() = DigitalIdUploadErrorScreen(
    onEvent = {},
    onCloseClicked = {},
    pdfUri = Uri.EMPTY,
    showFooter = true
)
