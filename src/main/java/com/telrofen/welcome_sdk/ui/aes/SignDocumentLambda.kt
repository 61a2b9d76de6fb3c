/*
 * A single shared function object for signed-document responses that ignores its argument.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

internal object SignDocumentLambda : (ResponseSignDocument) -> Unit {
    override fun invoke(p1: ResponseSignDocument) {}
}
