/*
 * Builds a verification flow whose appearance sets a title text colour and a background colour,
 * and stores it in a PrefetchDataHolder. It then inflates a real screen layout under a Material
 * theme and lets AppearanceManager apply the colours to it. The checks read the colours back from
 * the title TextView and from the root's ColorDrawable background.
 */
package com.bravirex.sdk_components.common.managers.appearance

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.mappers.toAppearanceData
import com.bravirex.sdk_components.common.mappers.toVerificationFlow
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceNameValueResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceResponse
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout
import com.bravirex.sdk_components.widget.appearance.TitleTextView
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "appearance": the flow's colours reach the widgets of an inflated screen layout. */
@RunWith(RobolectricTestRunner::class)
class AppearanceManagerTest {

    @Test
    fun setUpAppearanceColoursTitleAndBackground() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Only the appearance part is filled in; toAppearanceData turns these name-value pairs
        // into the flow's colours.
        val flowResponse = VerificationFlowResponse(
            appearanceResponse = AppearanceResponse(
                listOf(
                    AppearanceNameValueResponse("title-text-color", "#123456"),
                    AppearanceNameValueResponse("background-color", "#FAFAF0")
                )
            )
        )
        val prefetchDataHolder = PrefetchDataHolder()
        // AppearanceManager reads the flow from this holder, so the flow must be held before
        // setUpAppearance runs.
        prefetchDataHolder.holdVerificationFlow(
            flowResponse.toVerificationFlow(Json, flowResponse.toAppearanceData(application))
        )
        // Material widgets need a MaterialComponents theme to inflate, so the application context
        // is wrapped in one.
        val context = ContextThemeWrapper(application, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // With no parent, the returned root is the layout's own top view.
        val root = LayoutInflater.from(context).inflate(R.layout.metamap_fragment_vpn_detected, null)

        AppearanceManager(application, prefetchDataHolder).setUpAppearance(root)

        assertEquals(Color.parseColor("#123456"), root.findViewById<TitleTextView>(R.id.tvErrorTitle)!!.currentTextColor)
        // The casts require the layout's root to be a BackgroundConstraintLayout and its
        // background, after setup, to be a plain ColorDrawable.
        val background = (root as BackgroundConstraintLayout).background as ColorDrawable
        assertEquals(Color.parseColor("#FAFAF0"), background.color)
    }
}
