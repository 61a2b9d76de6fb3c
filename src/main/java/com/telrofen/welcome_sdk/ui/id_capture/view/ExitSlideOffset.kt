/*
 * Gives the exiting slide's end offset as minus a tenth of full height, so old content moves up as
 * it leaves.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object ExitSlideOffset : (Int) -> Int {
    override fun invoke(fullHeight: Int) = -fullHeight / 10
}
