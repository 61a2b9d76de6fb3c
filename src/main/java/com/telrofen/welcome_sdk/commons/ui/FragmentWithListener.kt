package com.telrofen.welcome_sdk.commons.ui

import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules

/**
 * A step screen of a module (written from its callers): it names its module and its screen.
 */
abstract class FragmentWithListener<T : Any> : Fragment() {

    abstract val module: Modules

    abstract val screenName: ScreenName
}
