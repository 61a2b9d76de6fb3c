/*
 * Draws the manual-capture prompt: centered instruction text above a round 64 dp shutter button
 * that calls the supplied onClick. The content is an extension on AnimatedVisibilityScope, so it
 * is meant to be placed inside an AnimatedVisibility block, which decides when it enters and
 * leaves. Text style and button color are read from SdkTheme each time it composes.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.SdkTheme
import com.bravirex.metamap_sdk.R

private class ManualCaptureContent(
    private val onClick: () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.content() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centered alignment keeps wrapped instruction lines lined up with each other and with
            // the button below.
            Text(
                text = stringResource(R.string.onboard_sdk_face_scan_manual_capture_instructions),
                textAlign = TextAlign.Center,
                style = SdkTheme.getTypography().instructionStyle()
            )
            Spacer(Modifier.height(12.dp))
            // Clip is applied before background and clickable, so both the fill and the tap area
            // stay inside the circle rather than the 64 dp square.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(SdkTheme.getColorPalette().brand50)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // With a null content description, screen readers announce no label for this
                // image.
                Image(
                    painter = painterResource(R.drawable.onboard_sdk_selfie_btn_shutter_icon),
                    contentDescription = null
                )
            }
        }
    }
}
