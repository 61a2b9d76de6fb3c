/*
 * Renders the tutorial shown before ID capture and picks one of two layouts from idType.
 * CaptureTutorialScreen wraps the content in IncodeScreen with a top bar and an optional footer.
 * It then hands off to one of two ColumnScope extension composables. Both layouts end with a
 * button that sends InitIdCaptureUiEvent.ContinueFromTutorial through onEvent, the only event this
 * screen emits. The previews render the screen at the default size and at two fixed heights.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.IncodeScreen
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

/**
 * onCloseClicked and showFooter pass straight through to IncodeScreen; this function never reads
 * them itself.
 */
@Composable
fun CaptureTutorialScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onCloseClicked: (() -> Unit)?,
    idType: IdScan.IdType,
    showFooter: Boolean
) {
    IncodeScreen(
        contentDescription = stringResource(R.string.onboard_sdk_tutorial_front_voice_over),
        onCloseClicked = onCloseClicked,
        showTopBar = true,
        showFooter = showFooter
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only DIGITAL_ID gets its own layout; every other IdType, including ID, goes to the
            // standard content.
            if (idType == IdScan.IdType.DIGITAL_ID) {
                CaptureDigitalIdTutorialContent(onEvent)
            } else {
                CaptureStandardTutorialContent(onEvent, idType)
            }
        }
    }
}

@Composable
private fun ColumnScope.CaptureDigitalIdTutorialContent(onEvent: (InitIdCaptureUiEvent) -> Unit) {
    // The three Spacers weighted 1f split the leftover height equally, so 300dp of free space
    // gives 100dp above the title, between text and image, and above the button.
    Spacer(Modifier.weight(1f))
    Text(
        text = stringResource(R.string.onboard_sdk_id_capture_intro_title_digital_id),
        textAlign = TextAlign.Center,
        style = IncodeTheme.typography.title()
    )
    Text(
        text = stringResource(R.string.onboard_sdk_id_capture_intro_subtitle_digital_id),
        modifier = Modifier.padding(top = 4.dp, start = 16.dp, end = 16.dp),
        textAlign = TextAlign.Center,
        style = IncodeTheme.typography.body()
    )
    Spacer(Modifier.weight(1f))
    // The image is not weighted, so its height comes from the drawable plus 60dp of padding above
    // and below, and FillHeight scales it to that height.
    Box(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.onboard_sdk_id_capture_tutorial_digital_id),
            contentDescription = null,
            modifier = Modifier
                .wrapContentWidth()
                .padding(vertical = 60.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.FillHeight
        )
    }
    Spacer(Modifier.weight(1f))
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // This fixed 38dp gap keeps the button apart from the image even when the weighted Spacers
        // shrink to nothing on short screens.
        Spacer(Modifier.height(38.dp))
        IncodeButton(
            modifier = Modifier.padding(bottom = 16.dp)
                .semantics(mergeDescendants = true) {},
            onClick = { onEvent(InitIdCaptureUiEvent.ContinueFromTutorial) },
            text = stringResource(R.string.onboard_sdk_id_capture_upload_pdf),
        )
    }
}

@Composable
private fun ColumnScope.CaptureStandardTutorialContent(onEvent: (InitIdCaptureUiEvent) -> Unit, idType: IdScan.IdType) {
    // The weights here are 0.7, 1, 1 (the animation box) and 1, a total of 3.7. With 370dp free,
    // the top gap gets 70dp and each of the other three gets 100dp, which keeps the title slightly
    // higher than in the digital layout.
    Spacer(Modifier.weight(0.7f))
    Text(
        text = stringResource(
            when (idType) {
                // Any type other than ID uses the passport strings. The title, subtitle and
                // animation each use the same when, so they always match.
                IdScan.IdType.ID -> R.string.onboard_sdk_id_capture_tutorial_title
                else -> R.string.onboard_sdk_id_capture_intro_title_passport
            }
        ),
        textAlign = TextAlign.Center,
        style = IncodeTheme.typography.title()
    )
    Text(
        text = stringResource(
            when (idType) {
                IdScan.IdType.ID -> R.string.onboard_sdk_id_capture_tutorial_subtitle
                else -> R.string.onboard_sdk_id_capture_intro_subtitle_passport
            }
        ),
        modifier = Modifier.padding(top = 4.dp),
        textAlign = TextAlign.Center,
        style = IncodeTheme.typography.body()
    )
    Spacer(Modifier.weight(1f))
    // lottie.value stays null until the raw resource has loaded. Until then the animation draws
    // nothing, but the box still takes its weighted space.
    val lottie = rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            resId = when (idType) {
                IdScan.IdType.ID -> R.raw.onboard_sdk_id_capture_tutorial_id
                else -> R.raw.onboard_sdk_id_capture_tutorial_passport
            }
        )
    )
    // IterateForever makes the progress loop without end. The delegated state is read only inside
    // the progress lambda below, so the read happens in LottieAnimation rather than in this
    // function's body.
    val progress by animateLottieCompositionAsState(lottie.value, iterations = LottieConstants.IterateForever)
    // The weight gives the box its share of height. aspectRatio(1f) then asks for a square within
    // that share, so the animation area never grows taller than the screen is wide.
    Box(modifier = Modifier.fillMaxWidth().weight(1f).aspectRatio(1f)) {
        LottieAnimation(
            composition = lottie.value,
            progress = { progress },
            modifier = Modifier.fillMaxWidth().wrapContentWidth().align(Alignment.Center),
            contentScale = ContentScale.FillHeight
        )
    }
    Spacer(Modifier.weight(1f))
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.onboard_sdk_id_capture_tutorial_hint),
            textAlign = TextAlign.Center,
            style = IncodeTheme.typography.body()
        )
        // This button sends the same event as the digital layout; only its label and the hint
        // above differ.
        IncodeButton(
            modifier = Modifier.padding(top = 38.dp, bottom = 16.dp)
                .semantics(mergeDescendants = true) {},
            onClick = { onEvent(InitIdCaptureUiEvent.ContinueFromTutorial) },
            text = stringResource(R.string.onboard_sdk_id_capture_lets_scan),
        )
    }
}

@Preview
@Composable
private fun PreviewCaptureIntroScreen() {
    CaptureTutorialScreen(
        onEvent = {},
        onCloseClicked = {},
        idType = IdScan.IdType.ID,
        showFooter = true
    )
}

@Preview
@Composable
private fun PreviewCaptureIntroScreenDigitalId() {
    CaptureTutorialScreen(
        onEvent = {},
        onCloseClicked = {},
        idType = IdScan.IdType.DIGITAL_ID,
        showFooter = true
    )
}

/**
 * The fixed heights of 500 and 650dp show how the weighted Spacers and the square animation box
 * shrink on shorter screens.
 */
@Preview(heightDp = 500)
@Composable
private fun PreviewCaptureIntroScreenH500() {
    CaptureTutorialScreen(
        onEvent = {},
        onCloseClicked = {},
        idType = IdScan.IdType.ID,
        showFooter = true
    )
}

@Preview(heightDp = 650)
@Composable
private fun PreviewCaptureIntroScreenH650() {
    CaptureTutorialScreen(
        onEvent = {},
        onCloseClicked = {},
        idType = IdScan.IdType.ID,
        showFooter = true
    )
}
