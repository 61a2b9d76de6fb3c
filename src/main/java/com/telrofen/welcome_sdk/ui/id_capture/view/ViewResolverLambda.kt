package com.telrofen.welcome_sdk.ui.id_capture.view

import android.content.Context
import android.view.View

/**
 * Every call returns the same View, and a View can have only one parent.
 */
internal class ViewResolverLambda(private val view: View) : Function1<Context, View> {
    // The context is ignored; the already created view is handed back.
    override fun invoke(context: Context): View =
        view

}
