/*
 * Renders the age-assurance tutorial step of ID capture inside the shared IncodeScreen scaffold,
 * with a centered title and subtitle, three illustrated instructions and a continue button. The
 * public screen stacks these in one vertical column and builds each instruction row through the
 * private item composable. Its button is the only place that emits a UI event, sending
 * ContinueFromAgeVerificationTutorial to the caller's onEvent. Closing and footer visibility are
 * passed straight through to the scaffold.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.IncodeScreen
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

/**
 * onCloseClicked is nullable and is handed to IncodeScreen unchanged, so how a null value is
 * handled is up to the scaffold.
 */
@Composable
fun CaptureAgeVerificationTutorialScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onCloseClicked: (() -> Unit)?,
    showFooter: Boolean,
) {
    IncodeScreen(
        header = stringResource(R.string.onboard_sdk_tutorial_front_voice_over),
        onCloseClicked = onCloseClicked,
        showHeader = true,
        showFooter = showFooter,
    ) { _ ->
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The three weighted spacers (0.5, 1, 1) split whatever height the fixed content
            // leaves over in a 1:2:2 ratio. For example, 250dp of leftover height gives 50dp above
            // the title, 100dp above the items and 100dp above the button.
            Spacer(Modifier.weight(0.5f))
            Text(
                text = stringResource(R.string.onboard_sdk_tutorial_age_assurance_title),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.title
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(R.string.onboard_sdk_tutorial_age_assurance_subtitle),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.subtitle
            )
            Spacer(Modifier.weight(1f))

            // The 24dp horizontal padding insets all three instruction rows from the column edges.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                AgeVerificationTutorialItem(
                    imgResId = R.drawable.onboard_sdk_id_v2_age_assurance_id_1,
                    stringResId = R.string.onboard_sdk_tutorial_age_assurance_label_1
                )

                // This fixed 16dp gap between rows does not change with screen height, unlike the
                // weighted spacers around the group.
                Spacer(modifier = Modifier.height(16.dp))

                AgeVerificationTutorialItem(
                    imgResId = R.drawable.onboard_sdk_id_v2_age_assurance_id_2,
                    stringResId = R.string.onboard_sdk_tutorial_age_assurance_label_2
                )

                Spacer(modifier = Modifier.height(16.dp))

                AgeVerificationTutorialItem(
                    imgResId = R.drawable.onboard_sdk_id_v2_age_assurance_id_3,
                    stringResId = R.string.onboard_sdk_tutorial_age_assurance_label_3
                )
            }

            Spacer(Modifier.weight(1f))
            // mergeDescendants makes accessibility services treat the button and its label as one
            // node. The fixed top and bottom padding keeps the button clear of the last weighted
            // spacer and the screen's bottom edge.
            IncodeButton(
                modifier = Modifier
                    .padding(top = 38.dp, bottom = 16.dp)
                    .semantics(mergeDescendants = true) {},
                text = stringResource(R.string.onboard_sdk_tutorial_age_assurance_btn_continue),
                onClick = {
                    onEvent(InitIdCaptureUiEvent.ContinueFromAgeVerificationTutorial)
                },
            )
        }
    }
}

/**
 * Each row lays out a vertically centered image, a 16dp gap and start-aligned body text.
 */
@Composable
private fun AgeVerificationTutorialItem(@DrawableRes imgResId: Int, @StringRes stringResId: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the image as decorative, so the label text alone carries
        // the instruction for screen readers.
        Image(
            painter = painterResource(id = imgResId),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(16.dp))

        Text(
            text = stringResource(id = stringResId),
            textAlign = TextAlign.Start,
            style = IncodeTheme.typography.body
        )
    }
}

@Preview
@Composable
private fun PreviewCaptureAgeVerificationTutorialScreen() {
    // Passes a no-op onEvent, a non-null no-op close handler and showFooter set to true.
    CaptureAgeVerificationTutorialScreen({}, {}, true)
}
