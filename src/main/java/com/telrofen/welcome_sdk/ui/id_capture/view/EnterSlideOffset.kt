/*
 * Gives the entering slide's start offset as minus a tenth of full height, so content starts above
 * its place and moves down.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object EnterSlideOffset : (Int) -> Int {
    /**
     * Integer division truncates toward zero, for example 250 gives -25 and 15 gives -1.
     */
    override fun invoke(fullHeight: Int) = -fullHeight / 10
}
