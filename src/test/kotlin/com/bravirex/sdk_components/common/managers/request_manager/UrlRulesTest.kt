/*
 * Checks, for Production, Staging and Devel("qa1"), the four hosts UrlManager.defineUrls returns
 * and the address the flow socket is opened on. addressesOf builds the graph for one environment,
 * connects, reads the socket URI from private fields by reflection, then clears the graph before
 * returning. Because of that clear, the three calls in one test each start from nothing, and
 * tearDown clears whatever a failed call left behind.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.managers.socket.startSdk
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.socket.SocketWrapper
import io.socket.client.Manager
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The REST, upload, web and PRS hosts and the socket address of each environment. */
@RunWith(RobolectricTestRunner::class)
class UrlRulesTest {

    @After
    fun tearDown() = DependencyProvider.clear()

    /** The hosts UrlManager gives for [environment], then the socket address connect() opens. */
    private fun addressesOf(environment: Environment): List<String> {
        startSdk(environment)
        val urls = DependencyProvider.toolsModule.urlManager.defineUrls()
        val socketManager = DependencyProvider.appModule.socketManager
        socketManager.connect()
        // Reads SocketManager's private flowSocket; if the field is renamed, getDeclaredField
        // throws NoSuchFieldException and the test fails.
        val flowSocket = SocketManager::class.java.getDeclaredField("flowSocket").apply { isAccessible = true }
            .get(socketManager) as SocketWrapper
        // socket.io's Manager keeps the address it was built with in its private uri field; io()
        // returns the socket's Manager.
        val uriField = Manager::class.java.getDeclaredField("uri").apply { isAccessible = true }
        val socketUri = uriField.get(flowSocket.socket.io()) as URI
        // Cleared here so the next addressesOf call can run startSdk with another environment.
        DependencyProvider.clear()
        // The order here, REST, upload, web, PRS, then socket, is the order each expected list
        // follows.
        return listOf(urls.baseUrl, urls.uploadUrl, urls.webVerificationBaseUrl, urls.prsBaseUrl, socketUri.toString())
    }

    @Test
    fun eachEnvironmentHasItsHosts() {
        assertEquals(
            listOf("api.vendor-api.example", "media.vendor-api.example", "product.prod.vendor.example",
                "product-frontend-builds.vendor.example/builds", "wss://api.service.example"),
            addressesOf(Environment.Production)
        )
        assertEquals(
            listOf("api.stage.vendor-api.example", "media.stage.vendor-api.example", "product.qa.vendor.example",
                "product-frontend-builds-staging.vendor.example/stage-builds", "wss://api.stage.service.example"),
            addressesOf(Environment.Staging)
        )
        // The Devel name, qa1, appears in every one of its five addresses, hosts and socket alike.
        assertEquals(
            listOf("api-qa1.devel.vendor.example", "media-qa1.devel.vendor.example", "product.qa1.vendor.example",
                "product-frontend-builds.qa1.vendor-legacy.example/builds", "wss://api-qa1.devel.service.example"),
            addressesOf(Environment.Devel("qa1"))
        )
    }
}
