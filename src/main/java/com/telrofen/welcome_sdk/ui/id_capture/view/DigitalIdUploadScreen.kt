/*
 * Shows a digital ID upload screen: a progress bar with an analyzing label, a bordered PDF preview
 * and a looping laser animation drawn over it. When a PDF URI arrives, the screen sends a
 * start-upload event and passes the URI to renderPdfPageToBitmap, keeping the result in remembered
 * state. The caller drives the bar through animationProgress, which AnalyzingProgress copies into
 * local state and eases with a spring. The laser animation is rescaled when it is placed, so its
 * content matches the width it is given. A preview renders the screen in the light theme with
 * no-op callbacks.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.IncodeThemeLocals
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.IncodeScreen
import com.bravirex.metamap_sdk.R

@Composable
fun DigitalIdUploadScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onCloseClicked: (() -> Unit)?,
    pdfUri: Uri?,
    animationProgress: Float = 0f,
) {
    val context = LocalContext.current
    // Remembered so the rendered page survives recomposition; it stays null until the effect below
    // finishes the render call.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }

    // Keyed on pdfUri, so a new URI cancels any running effect and starts the upload and render
    // again. The non-null assertion means a null pdfUri throws here, so callers must pass a URI
    // even though the parameter is nullable.
    LaunchedEffect(pdfUri) {
        // The start-upload event goes out before the render call, so the upload request does not
        // wait for the bitmap.
        onEvent(InitIdCaptureUiEvent.StartPdfUpload(pdfUri!!))
        bitmap = renderPdfPageToBitmap(context, pdfUri)
    }

    IncodeScreen(
        modifier = Modifier.background(color = IncodeTheme.colorScheme.surfaceNeutralLight),
        headerTitle = stringResource(id = R.string.onboard_sdk_tutorial_front_voice_over),
        onClose = onCloseClicked,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AnalyzingProgress(animationProgress = animationProgress)
                    Spacer(modifier = Modifier.height(40.dp))
                    Box(
                        modifier = Modifier.wrapContentSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The preview card is 164 by 240 dp, the same as the laser's base size.
                        // With the 1.33 multiplier the laser is about 218 by 319 dp, so it extends
                        // roughly 27 dp past each side and about 40 dp past the top and bottom.
                        PdfPreviewWithFallback(
                            pdfUri = pdfUri,
                            modifier = Modifier
                                .size(164.dp, 240.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .border(4.dp, IncodeThemeLocals.localColorScheme().current.borderPositive, RoundedCornerShape(8.dp)),
                        )

                        // Declared after the preview in the same Box, so it draws on top of the
                        // card, centred on it.
                        AnimateLaserOverDigitalId(modifier = Modifier.align(Alignment.Center))
                    }
                    Spacer(modifier = Modifier.height(40.dp))
                }
            }
        }
    }
}

@Composable
private fun AnalyzingProgress(animationProgress: Float) {
    // Local target for the spring. It starts at 0, so the first value the caller supplies animates
    // up from empty rather than appearing at once.
    var progress by remember { mutableFloatStateOf(0f) }
    // A low stiffness of 50 makes the bar glide slowly toward each new target instead of jumping
    // when animationProgress changes.
    val progressAnimation by animateFloatAsState(
        targetValue = progress,
        animationSpec = spring(stiffness = 50f),
        label = ""
    )

    // Runs again only when animationProgress changes, copying it into progress so the spring above
    // has a new target.
    LaunchedEffect(key1 = animationProgress) {
        progress = animationProgress
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The progress lambda reads the animated value, so the bar follows the spring frame by
        // frame. The empty drawStopIndicator lambda draws nothing at the end of the track.
        LinearProgressIndicator(
            progress = { progressAnimation },
            modifier = Modifier
                .width(144.dp)
                .height(8.dp)
                .semantics { },
            color = IncodeTheme.colorScheme.surfaceStatusPositive,
            trackColor = IncodeTheme.colorScheme.surfaceSecondary100,
            strokeCap = StrokeCap.Round,
            gapSize = (-8).dp,
            drawStopIndicator = {}
        )

        Text(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.onboard_sdk_id_capture_analyzing),
            style = IncodeTheme.typography.bodyStyle(),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun AnimateLaserOverDigitalId(
    modifier: Modifier = Modifier,
    baseWidth: Dp = 164.dp,
    baseHeight: Dp = 240.dp,
    scaleMultiplier: Float = 1.33f
) {
    val lottieComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.onboard_sdk_id_capture_laser_id_vertical)
    )
    val lottieState by animateLottieCompositionAsState(
        composition = lottieComposition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever
    )
    // Stays at 1 until the first placement. Because it is state, changing it recomposes the
    // LottieAnimation with the new FixedScale.
    var targetScale by remember { mutableFloatStateOf(1f) }
    LottieAnimation(
        composition = lottieComposition,
        progress = { lottieState },
        modifier = modifier
            .size(baseWidth * scaleMultiplier, baseHeight * scaleMultiplier)
            .onPlaced {
                // Scale the animation so that its width matches the placed width
                val bounds = lottieComposition?.bounds ?: return@onPlaced
                // If the composition bounds are 400 px wide and the view is placed at about 436 px
                // (218 dp at density 2), the scale becomes about 1.09, so the content fills the
                // placed width.
                targetScale = it.size.width.toFloat() / bounds.width()
            },
        alignment = Alignment.Center,
        contentScale = FixedScale(targetScale),
    )
}

@Composable
@Preview(fontScale = 1.0f)
private fun PreviewDigitalIdUploadScreen() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
        // Passes a parsed URI, so the non-null assertion in the effect holds. It also uses a no-op
        // event handler and a null close callback.
        DigitalIdUploadScreen(onEvent = {}, onCloseClicked = null, pdfUri = Uri.parse(""))
    }
}
