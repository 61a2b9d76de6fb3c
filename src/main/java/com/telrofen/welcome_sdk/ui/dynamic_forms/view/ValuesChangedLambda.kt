/*
 * No-op default two-string callback; both arguments are ignored.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

val ValuesChangedLambda: (String, String) -> Unit = { _, _ -> /* do nothing */ }
