/*
 * Holds a file-private, no-argument action whose invocation does nothing and returns Unit.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private val incodeIconButtonAction: () -> Unit = {}
