/*
 * Renders one page of a dynamic form from the view model's state. The page shows an optional close
 * button, then a scrolling list with an optional title followed by one entry per question, and a
 * primary button pinned to the bottom. The bottom column reports its measured height into
 * remembered state. That height is applied as bottom padding on the content column, so the list
 * ends above the button instead of under it. Button clicks go straight to the view model, and the
 * measured height is the only state the screen holds itself.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.theme.AppTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.ui.theme.IncodeButtonPrimary
import com.bravirex.metamap_sdk.R

@Composable
fun DynamicFormsContainerScreen(
    viewModel: DynamicFormsViewModel,
    activityActionsHandler: ActivityActionsHandler,
) {

    // Collecting the flow as state makes the whole screen recompose whenever the view model emits
    // a new state.
    val state = viewModel.state.collectAsState().value

    val density = LocalDensity.current
    // Starts at 0.dp, so the first frame has no bottom padding. Once the button column is laid
    // out, writing the real height here triggers a recomposition with the correct padding.
    val buttonHeight = remember { mutableStateOf(0.dp) }
    // Keyed on the height state and density so the same lambda is reused across recompositions and
    // rebuilt only if density changes. It converts pixels to dp, so 300 px at density 2.0 stores
    // 150.dp.
    val onButtonPositioned = remember(buttonHeight, density) {
        { coordinates: LayoutCoordinates ->
            buttonHeight.value = with(density) { coordinates.size.height.toDp() }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {

        // Bottom padding keeps the content clear of the bottom button container.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = buttonHeight.value)
        ) {

            // When the handler supplies a close action, an end-aligned close icon calls it.
            // Otherwise a 24.dp spacer takes its place.
            activityActionsHandler.closeButtonHandlerOrNull()?.let { onCloseClick ->
                IconButton(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 8.dp),
                    onClick = onCloseClick
                ) {
                    Icon(
                        tint = AppTheme.AppColors.iconTint(),
                        modifier = Modifier.padding(AppTheme.Dimensions.padding4dp()),
                        imageVector = Icons.Default.Clear,
                        contentDescription = "close button",
                    )
                }
            } ?: Spacer(modifier = Modifier.height(24.dp))

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
            ) {
                state.title?.let { title ->
                    item {
                        with(TextItemContent(title)) { Content() }
                    }
                }

                // Using the item's runtime class as content type lets the lazy list reuse
                // compositions only between questions of the same class.
                itemsIndexed(
                    items = state.questions,
                    contentType = { _, item -> item::class.java }
                ) { index, _ ->
                    with(FormsItemContent(state.questions, viewModel)) { invoke(index) }
                }
            }

            Spacer(Modifier.weight(1f))
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned(onButtonPositioned)
        ) {
            // Enabled when the form is valid or the page is optional, so an optional page can be
            // submitted with invalid answers.
            BottomButtonContainer(
                isLastPage = state.isLast,
                loading = state.isLoading,
                enabled = state.isFormValid || state.isOptional,
                onButtonClicked = viewModel::onButtonClicked
            )
        }
    }

}

/**
 * The ColumnScope receiver is what allows centering the button with align. The divider, the two
 * spacers and the button together make up the height that the caller measures into content
 * padding. The label is finish on the last page and continue otherwise.
 */
@Composable
fun ColumnScope.BottomButtonContainer(
    isLastPage: Boolean,
    loading: Boolean,
    enabled: Boolean,
    onButtonClicked: () -> Unit,
) {
    Divider(color = AppTheme.AppColors.dividerColor())

    Spacer(modifier = Modifier.height(24.dp))

    IncodeButtonPrimary(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        text = stringResource(if (isLastPage) R.string.onboard_sdk_btn_finish else R.string.onboard_sdk_btn_continue),
        enabled = enabled,
        loading = loading,
        onClick = onButtonClicked,
    )

    Spacer(modifier = Modifier.height(40.dp))
}
