/*
 * Shows a loading screen and the spinner it uses. ProcessingScreen puts a centered column inside
 * IncodeScreen, with a spinner on top and optional message and title texts below it.
 * CircularProgressAnimated looks up a Lottie animation by its raw resource name and plays it on a
 * loop. If the name is missing, cannot be resolved or has not finished loading, it draws
 * ProgrammaticCircularProgress instead. That fallback is a 50.dp ring with a quarter arc that
 * keeps rotating.
 */
package com.telrofen.welcome_sdk.views

import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

object IncodeViews {

    /**
     * Either text argument may be null, and a null argument leaves its Text out. When no animation
     * name is given, the default raw resource name is used.
     */
    @Composable
    fun ProcessingScreen(
        @StringRes messageRes: Int?,
        @StringRes titleRes: Int?,
        animationName: String? = "onboard_sdk_lottie_processing_animation"
    ) {
        // The column calls align(Alignment.Center), which only exists in a BoxScope, so the
        // content lambda must run with a box receiver.
        IncodeScreen(
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The spinner always comes first, so the message appears below it and the
                    // title below the message, whichever of them is present.
                    CircularProgressAnimated(animationName = animationName)
                    messageRes?.let {
                        Text(
                            text = stringResource(id = it),
                            modifier = Modifier.padding(top = 16.dp),
                            textAlign = TextAlign.Center,
                            style = IncodeTheme.typography.primaryTextStyle()
                        )
                    }
                    titleRes?.let {
                        Text(
                            text = stringResource(id = it),
                            modifier = Modifier.padding(top = 12.dp),
                            textAlign = TextAlign.Center,
                            style = IncodeTheme.typography.secondaryTextStyle()
                        )
                    }
                }
            }
        )
    }

    /**
     * A null or unresolvable name skips Lottie entirely and uses the drawn fallback.
     */
    @Composable
    fun CircularProgressAnimated(
        modifier: Modifier = Modifier,
        animationName: String? = null
    ) {
        val context = LocalContext.current
        val animationResId = animationName?.let {
            // getIdentifier returns 0 for an unknown name, and takeIf turns that into null, so
            // animationResId is null or a valid raw id.
            context.resources.getIdentifier(it, "raw", context.packageName).takeIf { id -> id != 0 }
        }
        // With no id the spec receives 0. The check below still never shows that composition,
        // because animationResId is null.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                animationResId ?: 0
            )
        )

        // The composition stays null while it loads or if loading fails, so the fallback ring
        // shows until then. Because the value comes from a delegated state, the screen recomposes
        // into the Lottie branch once the composition is ready.
        if (animationResId != null && composition != null) {
            // The size comes from the composition's pixel bounds converted to dp, so a 150 px wide
            // composition at density 3 gets 50.dp. Any bounds value that is null falls back to
            // 50.dp.
            LottieAnimation(
                composition = composition,
                modifier = modifier.size(
                    width = composition?.bounds?.width()?.let { with(LocalDensity.current) { it.toDp() } } ?: 50.dp,
                    height = composition?.bounds?.height()?.let { with(LocalDensity.current) { it.toDp() } } ?: 50.dp,
                ),
                iterations = LottieConstants.IterateForever
            )
        } else {
            // Fallback to programmatic animation
            ProgrammaticCircularProgress(modifier)
        }
    }

    /**
     * The ring always fills a 50.dp box, whatever size the caller's modifier sets before it.
     */
    @Composable
    private fun ProgrammaticCircularProgress(
        modifier: Modifier = Modifier,
    ) {
        val infiniteTransition = rememberInfiniteTransition(label = "progress")
        // The angle grows linearly from 0 to 360 over 2250 ms, then restarts at 0. Since 360 and 0
        // are the same direction, the restart shows no jump.
        val startAngle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 2250,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            ),
            label = "startAngle"
        )
        val strokeWidth = 8.dp

        Box(
            modifier = modifier.size(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The colors are read here in composable scope because the Canvas draw lambda cannot
            // read composition locals.
            val backgroundColor = IncodeTheme.colorScheme.spinnerSurfaceSecondary
            val progressColor = IncodeTheme.colorScheme.spinnerSurfacePrimary

            // Compose measures arc angles from 3 o'clock, so the arc's startAngle minus 90 makes
            // it start at 12 o'clock. The arc also uses a stroke-inset rectangle that matches the
            // circle's radius.
            Canvas(modifier = Modifier.fillMaxSize()) {
                val strokeWidthPx = strokeWidth.toPx()
                // Half the stroke is taken off so the stroke stays inside the canvas. At density 2
                // the box is 100 px and the stroke is 16 px, so the radius is 42 px and the outer
                // edge falls at 50 px.
                val radius = (size.minDimension / 2f) - strokeWidthPx / 2f
                val center = Offset(size.width / 2f, size.height / 2f)

                // Background circle
                drawCircle(
                    color = backgroundColor,
                    radius = radius,
                    center = center,
                    style = Stroke(width = strokeWidthPx)
                )

                // Progress arc - 25% of circle (90 degrees)
                drawArc(
                    color = progressColor,
                    startAngle = startAngle - 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(
                        strokeWidthPx / 2f,
                        strokeWidthPx / 2f
                    ),
                    size = Size(
                        size.width - strokeWidthPx,
                        size.height - strokeWidthPx
                    ),
                    style = Stroke(
                        width = strokeWidthPx,
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}
