/*
 * Shows a barcode-capture tutorial inside IncodeScreen: a centered title and subtitle, a looping
 * Lottie animation, then a hint and a continue button. Apart from the close callback, the only
 * signal the screen sends out is InitIdCaptureUiEvent.ContinueFromTutorial through onEvent, and
 * the caller decides what happens next. A preview at the end renders the screen with no-op
 * callbacks.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.IncodeScreen
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

@Composable
internal fun CaptureBarcodeTutorialScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onCloseClicked: (() -> Unit)?,
    showFooter: Boolean,
) {
    // The voice-over text is resolved here and handed to IncodeScreen as the description for the
    // whole screen, not for any single child.
    val introScreenVoiceOver = stringResource(id = R.string.onboard_sdk_tutorial_back_voice_over)

    // The close button is always requested. The nullable onCloseClicked and the showFooter flag
    // are passed through unchanged.
    IncodeScreen(
        contentVoiceOver = introScreenVoiceOver,
        showCloseButton = true,
        showFooter = showFooter,
        onCloseClicked = onCloseClicked,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(R.string.onboard_sdk_id_capture_barcode_tutorial_title),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.title()
            )

            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(R.string.onboard_sdk_id_capture_tutorial_subtitle),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.body()
            )

            // This spacer, the animation box and the spacer below each take weight(1f), so the
            // leftover column height is split into three equal shares. That keeps the animation
            // midway between the header text and the hint.
            Spacer(Modifier.weight(1f))

            // aspectRatio(1f) after weight keeps the box square within its share, so it is bounded
            // by the smaller of the column width and that height.
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .aspectRatio(1f)
            ) {
                // The composition is loaded from a raw resource and stays null until it is parsed,
                // so nothing is drawn before then.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.onboard_sdk_id_capture_tutorial_barcode)
                )

                // Passing Int.MAX_VALUE as the iteration count makes the animation repeat for as
                // long as this screen stays composed.
                val progress by animateLottieCompositionAsState(
                    composition = composition,
                    isPlaying = true,
                    iterations = Int.MAX_VALUE
                )

                // fillMaxWidth followed by wrapContentWidth centers the animation horizontally.
                // FillHeight scales it to the box height, and its width follows the file's own
                // proportions.
                LottieAnimation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth()
                        .align(Alignment.Center),
                    contentScale = ContentScale.FillHeight,
                    composition = composition,
                    progress = { progress },
                )
            }

            Spacer(Modifier.weight(1f))

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.onboard_sdk_id_capture_tutorial_hint),
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.body()
                )

                IncodeButton(
                    modifier = Modifier
                        .padding(top = 38.dp, bottom = 16.dp)
                        .semantics(mergeDescendants = true) {},
                    onClick = {
                        onEvent.invoke(InitIdCaptureUiEvent.ContinueFromTutorial)
                    },
                    text = stringResource(id = R.string.onboard_sdk_id_capture_lets_scan),
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCaptureIntroScreen() {
    // The preview uses no-op callbacks and shows the footer.
    CaptureBarcodeTutorialScreen(
        onEvent = {},
        onCloseClicked = {},
        showFooter = true
    )
}
