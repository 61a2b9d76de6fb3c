/*
 * Renders the selfie tutorial screen: a title, a subtitle, a looping Lottie animation, an
 * instruction line and a continue button. All of its text comes from string resource ids held in
 * SelfieTutorialUiState. The whole layout sits inside IncodeScreen, which shows its header only
 * when a close callback is supplied. Two previews render the screen with the same state in light
 * and dark display modes.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieTutorialUiState
import com.telrofen.welcome_sdk.views.IncodeScreen
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

/**
 * Passing null for onCloseClicked both hides the header and hands IncodeScreen a null back
 * handler. showFooter is forwarded unchanged.
 */
@Composable
fun SelfieTutorialScreen(
    uiState: SelfieTutorialUiState,
    onContinueClicked: () -> Unit,
    onCloseClicked: (() -> Unit)?,
    showFooter: Boolean,
) {
    IncodeScreen(
        onBackClick = onCloseClicked,
        showHeader = onCloseClicked != null,
        showFooter = showFooter,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The weighted spacers (0.5, 1, 1 and 0.4) share out the leftover vertical space in
            // proportion. For example, with 290dp spare the total weight is 2.9, which gives 50dp
            // above the title, 100dp on each side of the animation and 40dp below the button.
            Spacer(modifier = Modifier.weight(0.5f))
            Text(
                text = stringResource(uiState.titleResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.titleStyle,
            )
            // The subtitle gets an extra 4dp top padding so it sits just under the title.
            Text(
                text = stringResource(uiState.subtitleResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 4.dp),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.bodyStyle,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The box fills the width so the centred animation is placed relative to the full
            // screen width.
            Box(modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            ) {
                // The composition loads from a raw resource and is null until it is ready. While
                // it is null, LottieAnimation draws nothing.
                val animationComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboard_sdk_lottie_tutorial_selfie_v2))
                // Because isPlaying is fixed to true and iterations is IterateForever, the
                // animation loops for as long as the screen is shown.
                val animationProgress by animateLottieCompositionAsState(
                    composition = animationComposition,
                    isPlaying = true,
                    iterations = LottieConstants.IterateForever
                )
                // Progress is passed as a lambda, so the changing frame value is read when drawing
                // rather than by recomposing this box. FillHeight scales the animation to the
                // available height.
                LottieAnimation(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.Center),
                    composition = animationComposition,
                    progress = { animationProgress },
                    contentScale = ContentScale.FillHeight,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = uiState.instructionTextResId),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.bodyStyle,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // mergeDescendants makes the button and its label a single accessibility node, so
                // screen readers announce it as one element.
                IncodeButton(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .semantics(mergeDescendants = true) {},
                    onClick = { onContinueClicked() },
                    text = stringResource(id = uiState.buttonTextResId),
                )
            }
            Spacer(
                modifier = Modifier
                    .weight(0.4f),
            )
        }
    }
}

@Composable
@Preview
private fun PreviewSelfieTutorialScreenLight() {
    IncodeTheme.IncodeComposeTheme(displayModeOverride = DisplayMode.LIGHT) {
        // The previews supply a non-null close callback and showFooter set to true, so they show
        // both the header and the footer.
        SelfieTutorialScreen(
            uiState = SelfieTutorialUiState.map(false),
            onContinueClicked = {},
            onCloseClicked = {},
            showFooter = true,
        )
    }
}

@Composable
@Preview
private fun PreviewSelfieTutorialScreenDark() {
    IncodeTheme.IncodeComposeTheme(displayModeOverride = DisplayMode.DARK) {
        SelfieTutorialScreen(
            uiState = SelfieTutorialUiState.map(false),
            onContinueClicked = {},
            onCloseClicked = {},
            showFooter = true,
        )
    }
}
