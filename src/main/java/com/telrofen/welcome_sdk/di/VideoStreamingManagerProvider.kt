/*
 * Returns the videoStreamingManager held by the graph's IncodeWelcome. Because it is bound as a
 * factory, each injection reads the property again and gets whatever IncodeWelcome holds at that
 * moment.
 */
package com.telrofen.welcome_sdk.di

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoStreamingManagerProvider : (Scope, ParametersHolder) -> VideoStreamingManager {
    private fun createVideoStreamingManager(scope: Scope, parameters: ParametersHolder): VideoStreamingManager {
        return scope.get<IncodeWelcome>().videoStreamingManager
    }

    override fun invoke(scope: Scope, holder: ParametersHolder): VideoStreamingManager {
        return createVideoStreamingManager(scope, holder)
    }
}
