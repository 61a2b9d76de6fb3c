/*
 * Draws a fixed-height, full-width header bar with the logo centered in it and, only when a close
 * callback is supplied, a close button in the same box.
 */
package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeCloseButton
import com.bravirex.metamap_sdk.R

/**
 * The 20 dp logo is centered in this 64 dp bar, leaving 22 dp of space above and below it.
 */
val IncodeModuleHeaderHeight = 64.dp

@Composable
fun IncodeModuleHeader(
    modifier: Modifier = Modifier,
    onCloseClicked: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IncodeModuleHeaderHeight),
        contentAlignment = Alignment.Center
    ) {
        // FillHeight scales the logo to the 20 dp height and lets its width follow the image's
        // aspect ratio; a null contentDescription leaves it with no spoken label.
        Image(
            modifier = Modifier
                .height(20.dp)
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.onboard_sdk_logo_header),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )
        // A null callback omits the button entirely; no modifier is passed, so the Box's center
        // alignment applies unless the button positions itself.
        onCloseClicked?.let {
            IncodeCloseButton(
                onCloseClicked = it
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewIncodeModuleHeader() {
    // An empty lambda makes the preview render the close button too.
    IncodeModuleHeader(onCloseClicked = {})
}
