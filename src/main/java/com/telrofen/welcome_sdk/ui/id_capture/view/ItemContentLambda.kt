/*
 * Renders one entry of the accepted documents list inside a lazy list. The invoke operator takes
 * the item's index, looks the document up in items and builds a row from the document's iconRes()
 * and nameRes(). Around the row it adds 20 dp of space above and below, and after it a 1 dp
 * divider. Whether the divider appears depends on the index and on state.acceptedDocuments, not on
 * items.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.data.remote.beans.AcceptedDocument
import com.telrofen.welcome_sdk.ui.id_capture.AcceptedDocumentsUiState

/**
 * Content of one row in the accepted documents list: the document's icon and
 * name, followed by a divider unless it is the last accepted document.
 */
class ItemContentLambda(
    private val items: List<AcceptedDocument>,
    private val state: AcceptedDocumentsUiState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the bounds of items, or this lookup throws.
        val document = items[index]
        // This spacer and the one after the row give each entry 20 dp above and below, and the
        // divider sits under the lower spacer.
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative
            // and rely on the name text.
            Image(
                painter = painterResource(document.iconRes()),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(document.nameRes()),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                style = IncodeTheme.typography.itemLabel
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // With three accepted documents, lastIndex is 2, so indices 0 and 1 get a divider and
        // index 2 does not. An empty list gives a lastIndex of −1, so no index gets a divider.
        if (index < state.acceptedDocuments.lastIndex) {
            HorizontalDivider(
                thickness = 1.dp,
                color = IncodeTheme.colors.borderPrimary
            )
        }
    }
}
