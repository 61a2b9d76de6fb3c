/*
 * Renders the ID-capture help dialog: a rounded panel with a close button, a title and subtitle, a
 * swipeable carousel of four tips, dot indicators, a scan button and an optional manual-photo
 * link. The dialog creates one PagerState and passes it to both the carousel and the dot row, so
 * swiping changes which dot is highlighted. Each carousel card is faded and squeezed vertically by
 * a graphicsLayer transform based on its distance from the current page. Two previews render the
 * dialog in light mode, one at a fixed small size and one at the default size.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.android.material.math.MathUtils
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.ThemeColors
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

import kotlin.math.absoluteValue

/**
 * The only state kept here is the pager position; every user action leaves through one of the
 * three callbacks. Because showManualButton defaults to true, the manual link appears unless a
 * caller turns it off.
 */
@Composable
fun IdCaptureHelpDialog(
    onCloseClicked: () -> Unit,
    onScanClicked: () -> Unit,
    onManualScanClicked: () -> Unit,
    showManualButton: Boolean = true,
) {

    // The close button and the content column are both children of this Box, so they overlap; the
    // column's 40dp top padding pushes the title down below the top of the panel.
    Box(
        Modifier.padding(horizontal = 14.dp, vertical = 60.dp)
            .fillMaxWidth(0.9f)
            .background(
                IncodeTheme.colorScheme.surfaceNeutralLight,
                shape = RoundedCornerShape(30.dp)
            ),
        contentAlignment = Alignment.Center,
    ) {

        IncodeCloseButton(
            onClick = onCloseClicked
        )

        Column(
            modifier = Modifier.padding(top = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.headline,
                text = stringResource(id = R.string.onboard_sdk_id_capture_help_title)
            )
            Text(
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                style = IncodeTheme.typography.subtitle,
                text = stringResource(id = R.string.onboard_sdk_id_capture_help_subtitle)
            )

            // The weighted spacers split the column's leftover height in the ratio 0.2 : 0.3 : 0.1
            // : 0.05, plus 0.1 when the manual link is shown. With the link, the total is 0.75, so
            // this spacer takes 0.2 / 0.75, about 27% of the leftover height.
            Spacer(modifier = Modifier.weight(0.2f))

            // The list is built during composition because painterResource and stringResource are
            // composable reads. Its order (align, blur, glare, darkness) sets the page order.
            val carouselItems = listOf(
                HelpCarouselItem(
                    image = painterResource(R.drawable.onboard_sdk_id_capture_help_align),
                    title = stringResource(R.string.onboard_sdk_id_capture_help_align_title),
                    subtitle = stringResource(R.string.onboard_sdk_id_capture_help_align_subtitle)
                ),
                HelpCarouselItem(
                    image = painterResource(R.drawable.onboard_sdk_id_capture_help_blur),
                    title = stringResource(R.string.onboard_sdk_id_capture_help_blur_title),
                    subtitle = stringResource(R.string.onboard_sdk_id_capture_help_blur_subtitle)
                ),
                HelpCarouselItem(
                    image = painterResource(R.drawable.onboard_sdk_id_capture_help_glare),
                    title = stringResource(R.string.onboard_sdk_id_capture_help_glare_title),
                    subtitle = stringResource(R.string.onboard_sdk_id_capture_help_glare_subtitle)
                ),
                HelpCarouselItem(
                    image = painterResource(R.drawable.onboard_sdk_id_capture_help_dark),
                    title = stringResource(R.string.onboard_sdk_id_capture_help_darkness_title),
                    subtitle = stringResource(R.string.onboard_sdk_id_capture_help_darkness_subtitle)
                ),
            )

            // pageCount is a lambda that reads the list size, which is 4 here. This same state
            // drives both the carousel and the dots below.
            val pagerState = rememberPagerState(
                pageCount = {
                    carouselItems.size
                }
            )

            HelpCarousel(carouselItems, pagerState)

            Spacer(modifier = Modifier.weight(0.3f))

            DotIndicators(
                pageCount = carouselItems.size,
                pagerState = pagerState
            )

            Spacer(modifier = Modifier.weight(0.1f))

            IncodeButton(
                onClick = onScanClicked,
                text = stringResource(R.string.onboard_sdk_id_capture_lets_scan),
                modifier = Modifier
                    .padding(horizontal = 22.dp)
                    .fillMaxWidth()
            )

            Spacer(modifier = Modifier.weight(0.05f))

            // When this is false, both the link and its trailing spacer are left out, so the
            // remaining spacers share a total weight of 0.65 instead of 0.75.
            if (showManualButton) {
                Text(
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.link.copy(color = IncodeTheme.colorScheme.linkTextDefault),
                    modifier = Modifier.clickable(onClick = onManualScanClicked),
                    text = stringResource(R.string.onboard_sdk_id_capture_help_manual_photo_button_text)
                )

                Spacer(modifier = Modifier.weight(0.1f))
            }
        }
    }
}

@Composable
private fun HelpCarousel(
    carouselItems: List<HelpCarouselItem>,
    pagerState: PagerState
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 30dp horizontal content padding lets neighbouring pages show at the edges, which is
        // where the fade and squeeze from carouselTransition can be seen.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 30.dp),
            pageSpacing = 10.dp,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val item = carouselItems[page]
            Card(
                modifier = Modifier.carouselTransition(
                    page = page,
                    pagerState = pagerState,
                )
            ) {
                // A null contentDescription marks the image as decorative for accessibility; the
                // title and subtitle carry the meaning.
                Image(
                    painter = item.image,
                    contentDescription = null,
                )

                // Titles and subtitles are each capped at two lines with an ellipsis, so longer
                // strings cannot push the card taller.
                Text(
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 4.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.cardTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    text = item.title
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    text = item.subtitle
                )
            }
        }
    }
}

// Fades and shrinks a page as it moves away from the current page.
private fun Modifier.carouselTransition(page: Int, pagerState: PagerState): Modifier {
    // The pager state is read inside the graphicsLayer block, so scroll changes update alpha and
    // scale at the layer level without recomposing the card.
    return graphicsLayer {

        // This is the distance from the current scroll position, in pages. For example, with
        // currentPage 1, fraction 0.25 and page 2: (1 − 2) + 0.25 = −0.75, so the distance is
        // 0.75.
        val pageOffset = (
                (pagerState.currentPage - page) + pagerState
                    .currentPageOffsetFraction
                ).absoluteValue

        // The distance is clamped to [0, 1] and inverted, giving 1 for the current page and 0 for
        // pages one or more away. For a distance of 0.75: t = 0.25, so alpha = 0.5 + 0.25 × 0.5 =
        // 0.625.
        val transformation =
            MathUtils.lerp(
                0.5f,
                1f,
                (1f - pageOffset.coerceIn(0f, 1f))
            )

        alpha = transformation
        // Vertical scale uses the same t, ranging from 0.8 to 1. For a distance of 0.75, scaleY =
        // 0.8 + 0.25 × 0.2 = 0.85. Horizontal scale is left unchanged.
        scaleY = MathUtils.lerp(
            0.8f,
            1f,
            (1f - pageOffset.coerceIn(0f, 1f))
        )
    }
}

/**
 * Draws one 8dp circle per page. Only the dot whose index equals currentPage gets the dark colour,
 * so the highlight jumps from dot to dot rather than moving smoothly with the swipe fraction.
 */
@Composable
private fun DotIndicators(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(pageCount) { iteration ->
            val color = if (pagerState.currentPage == iteration) ThemeColors.darkBlue else ThemeColors.lightGray
            Box(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

/**
 * Renders the dialog at a fixed 360×600dp to check how the weighted spacers and two-line texts
 * behave on a short screen.
 */
@Preview(
    widthDp = 360,
    heightDp = 600,
    showBackground = true
)
@Composable
private fun PreviewHelpScreenOnSmallEstateDevice() {
    IncodeTheme.IncodeComposeTheme(
        displayMode = DisplayMode.LIGHT
    ) {
        IdCaptureHelpDialog(
            onCloseClicked = {},
            onScanClicked = {},
            onManualScanClicked = {}
        )
    }
}

/**
 * Renders the same dialog at the preview's default size, for comparison with the small-screen
 * preview.
 */
@Preview(
    showBackground = true,
)
@Composable
private fun PreviewHelpScreenOnRegularDevice() {
    IncodeTheme.IncodeComposeTheme(
        displayMode = DisplayMode.LIGHT
    ) {
        IdCaptureHelpDialog(
            onCloseClicked = {},
            onScanClicked = {},
            onManualScanClicked = {}
        )
    }
}
