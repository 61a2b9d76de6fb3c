/*
 * Runs two socket.io connections to the verification backend, both authorised by the prefetched
 * access token. The "/verification-flow" socket joins the verification room and publishes server
 * replies on StateFlows. For a joined room it first merges the flow's steps with the PRS, Merlin
 * and re-usage managers. The "/sdk-stats" socket sends queued analytics, which are flushed only
 * while it is connected, and reports validation errors on analyticsErrorFlow. connect() must run
 * before onConnectionError(), because handlers attach only to sockets that already exist.
 * disconnect() drops both sockets so that a later connect() can build them again.
 */
package com.bravirex.sdk_components.common.managers.socket

import android.app.Application
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.analytics.events.process.ProcessEvent
import com.bravirex.sdk_components.analytics.events.process.Stopped
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.mappers.toAppearanceData
import com.bravirex.sdk_components.common.mappers.toConsentDetails
import com.bravirex.sdk_components.common.mappers.toCountries
import com.bravirex.sdk_components.common.mappers.toInputList
import com.bravirex.sdk_components.common.mappers.totoPrsProductList
import com.bravirex.sdk_components.common.mappers.toReusageData
import com.bravirex.sdk_components.common.mappers.toSdkConfig
import com.bravirex.sdk_components.common.mappers.toVerificationFlow
import com.bravirex.sdk_components.common.mappers.toWebContainerConfigList
import com.bravirex.sdk_components.common.models.analytics.AnalyticsError
import com.bravirex.sdk_components.common.models.analytics.MetamapAnalyticsQueue
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.RoomJoined
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.socket.ManagerWrapper
import com.bravirex.sdk_components.socket.SocketWrapper
import java.net.URI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Event and payload names used by the socket protocol. connect() also writes several of these
 * strings inline, so renaming one means changing both places.
 */
internal const val DATA = "data"
internal const val ROOM = "room"

internal const val JOIN_ROOM = "joinRoom"
internal const val JOIN_ROOM_COMPLETED = "joinRoom.completed"
internal const val JOIN_ROOM_FAILED = "joinRoom.failed"

internal const val COUNTRY_LIST = "countries.list"

internal const val VERIFICATION_PROCESSED = "verification.input.processed"

internal const val VERIFICATION_RE_USAGE_PROFILE = "verification.reusage.profile"
internal const val ANALYTICS_VALIDATION_ERROR = "trackActivity.validationError"


/**
 * Socket.io lifecycle events; onConnectionError listens for "error" and "connect_timeout" together
 * with "joinRoom.failed".
 */
internal const val EVENT_CONNECT = "connect"
internal const val EVENT_CONNECT_ERROR = "error"
internal const val EVENT_CONNECT_TIMEOUT = "connect_timeout"

/**
 * Every output goes through the StateFlows or the callbacks registered here; the injected managers
 * are used only while a joinRoom.completed payload is processed.
 */
class SocketManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val merlinManager: MerlinManager,
    private val prsManager: PrsManager,
    private val reUsageManager: ReUsageManager,
    private val jsonBuilder: Json,
    private val application: Application,
) {
    /**
     * Holds analytics events that arrive before the event socket is connected. Access goes through
     * synchronized(analyticsQueue) in tryToSendAnalyticEvents.
     */
    private val analyticsQueue = MetamapAnalyticsQueue<JSONObject>()
    /**
     * Starts as a no-op, is replaced by onJsonParseException, and is set to null by disconnect.
     * After a disconnect, parse failures trigger nothing until a new callback is registered.
     */
    private var jsonParseExceptionBody: (() -> Unit)? = {}
    /**
     * Fetched from DependencyProvider on every access rather than held in a field.
     */
    private val reporter: CrashReporter
        get() = DependencyProvider.appModule.crashReporter
    /**
     * Stays null until the event socket delivers a validation error.
     */
    private val mutableAnalyticsErrorFlow = MutableStateFlow<AnalyticsError?>(null)
    val analyticsErrorFlow: StateFlow<AnalyticsError?> get() = mutableAnalyticsErrorFlow

    private val _verificationResult = MutableStateFlow<InputProcessedResponse?>(null)
    val verificationResult: StateFlow<InputProcessedResponse?> = _verificationResult

    private val _countries = MutableStateFlow<List<Country>?>(null)
    val countries: StateFlow<List<Country>?> = _countries

    private val _joinRoomData = MutableStateFlow<RoomJoined?>(null)
    val joinRoomData: StateFlow<RoomJoined?> = _joinRoomData

    /**
     * Marked volatile because socket callback threads and callers of emit or disconnect read it
     * outside the lock. Null means not connected, or already torn down.
     */
    @Volatile
    private var flowSocket: SocketWrapper? = null

    @Volatile
    private var eventSocket: SocketWrapper? = null

    /**
     * Does nothing while either socket exists. It also returns quietly when no prefetched data is
     * present yet, so callers may retry later.
     */
    fun connect() {
        synchronized(this) {
            if (flowSocket != null || eventSocket != null) return
            val prefetchData = prefetchDataHolder.getPrefetchedDataOrNull() ?: return
            val accessToken = prefetchData.accessToken
            // Throws IllegalArgumentException for a missing or unknown environment, and this
            // happens before either socket is assigned.
            val baseSocketUrl = constructSocketUrl(prefetchData.config?.environment)
            val uri = URI(baseSocketUrl)

            // Both sockets use the same options: websocket transport only, automatic reconnection,
            // and the access token sent as a "token" header.
            flowSocket = ManagerWrapper(
                uri,
                ManagerWrapper.OptionsWrapper().apply {
                    path = "/ws/socket.io"
                    secure = true
                    extraHeaders = mapOf("token" to listOf(accessToken))
                    policyPort = 843
                    transports = arrayOf("websocket")
                    reconnection = true
                }
            )
                .toSocket("/verification-flow")

            eventSocket = ManagerWrapper(
                uri,
                ManagerWrapper.OptionsWrapper().apply {
                    path = "/ws/socket.io"
                    secure = true
                    extraHeaders = mapOf("token" to listOf(accessToken))
                    policyPort = 843
                    transports = arrayOf("websocket")
                    reconnection = true
                }
            )
                .toSocket("/sdk-stats")


            // Reads the first event argument as a JSONObject and decodes its "data" object into
            // JoinRoomResponse before mapping its parts to clean models.
            flowSocket?.on("joinRoom.completed") { event ->
                val jsonResponse = event.firstOrNull() ?: return@on
                LoggerFactory.logInfo("$TAG joinRoom.completed ${(jsonResponse as JSONObject).toString(2)}")
                try {
                    val dataJson = jsonResponse.optJSONObject("data")!!
                    val joinRoomResponse =
                        jsonBuilder.decodeFromJsonElement(
                            JoinRoomResponse.serializer(),
                            jsonBuilder.parseToJsonElement(dataJson.toString())
                        )
                    val inputs = joinRoomResponse.inputs?.toInputList()
                    val sdkConfig = joinRoomResponse.sdkConfigResponse?.toSdkConfig()
                    val tacConfig = joinRoomResponse.consentDetailsResponse?.toConsentDetails()
                    val products = joinRoomResponse.products?.totoPrsProductList()
                    val webContainerConfigs = joinRoomResponse.webContainerConfigs.toWebContainerConfigList()
                    val verificationFlowResponse = joinRoomResponse.verificationFlowResponse
                    val flowAppearanceData = verificationFlowResponse.toAppearanceData(application)
                    val verificationFlow = verificationFlowResponse.toVerificationFlow(
                        jsonBuilder,
                        flowAppearanceData
                    )

                    // Reconciles steps with inputs. Example: the flow has steps for inputs A, B
                    // and C, the server sends inputs A and B, and a PRS product covers B. The B
                    // step is removed as a PRS input and the C step because C has no input. The
                    // PRS steps are then appended, and forcedInputs shrinks to A.
                    val forcedInputs = inputs.orEmpty().toMutableList()
                    val prsSteps = prsManager.getPrsSteps(products, forcedInputs)
                    val prsInputsId = prsManager.getPrsInputIds(products)

                    val forcedSteps = verificationFlow.verificationSteps.toMutableList()
                    forcedSteps.removeAll { step -> prsInputsId.contains(step.inputId) }
                    forcedSteps.removeAll { step ->
                        !forcedInputs.map { it.id }.contains(step.inputId)
                    }
                    forcedSteps.addAll(prsSteps)
                    forcedInputs.removeAll { input -> prsInputsId.contains(input.id) }
                    // The Merlin manager extends the merged steps using the web container configs,
                    // and reorderSteps then sets their final order.
                    val stepsIncludingMerlins =
                        merlinManager.getStepsIncludingMerlins(
                            forcedSteps,
                            forcedInputs,
                            webContainerConfigs
                        ).toMutableList()
                    val actualSteps = reUsageManager.reorderSteps(stepsIncludingMerlins)

                    // Only the step list is replaced; every other field of the decoded flow is
                    // kept.
                    val finalVerificationFlow = verificationFlow.copy(verificationSteps = actualSteps)
                    val model = RoomJoined(
                        forcedInputs,
                        finalVerificationFlow,
                        webContainerConfigs,
                        sdkConfig,
                        tacConfig
                    )
                    // A successful decode is reported only by this emission; joinRoomData keeps
                    // its previous value if any step above throws.
                    _joinRoomData.value = model
                } catch (exception: SerializationException) {
                    track(
                        ProcessEvent(
                            Stopped(),
                            "SerializationException caught on Socket.JoinRoomCompleted"
                        )
                    )
                    reporter.report(Thread.currentThread(), exception)
                    jsonParseExceptionBody?.invoke()
                }
            }

            // Decodes the whole first argument, not its "data" field, with a nullable serializer,
            // and publishes the result.
            flowSocket?.on("verification.input.processed") { event ->
                val jsonResponse = event.firstOrNull() ?: return@on
                val message = "$TAG verification.input.processed}  ${(jsonResponse as JSONObject).toString(2)}"
                LoggerFactory.logInfo(message)
                _verificationResult.value = jsonBuilder.decodeFromString(
                    InputProcessedResponse.serializer().nullable,
                    jsonResponse.toString()
                )
            }
            // Each "connect" event that the flow socket delivers sends joinRoom again with the
            // prefetched verificationId as the room.
            flowSocket?.on("connect", {
                flowSocket?.emit("joinRoom", JSONObject().apply {
                    put("room", prefetchData.verificationId)
                })
            })


            // Takes the "data" array from the payload, decodes it into CountryResponse items and
            // maps them to Country, keeping their order.
            flowSocket?.on("countries.list") { event ->
                val jsonResponse = event.firstOrNull() ?: return@on
                LoggerFactory.logInfo("$TAG countries.list ${(jsonResponse as JSONObject).toString(2)}")
                val countries = jsonResponse.let {
                    jsonBuilder.parseToJsonElement(it.getJSONArray("data").toString()).let {
                        jsonBuilder.decodeFromJsonElement(
                            ListSerializer(CountryResponse.serializer()),
                            it
                        )
                    }
                }.let { it.toCountries() }
                _countries.value = countries
            }

            // Ignores the event when the prefetched re-usage data already reports a profile as
            // found. Otherwise it decodes the whole payload and passes it to reUsageManager.
            flowSocket?.on("verification.reusage.profile") { event ->
                val jsonResponse = event.firstOrNull() ?: return@on
                val reusageProfileFound = prefetchDataHolder.getReusageData()?.found ?: false
                if (reusageProfileFound) {
                    return@on
                }
                val message = "$TAG verification.reusage.profile}  ${(jsonResponse as JSONObject).toString(2)}"
                LoggerFactory.logInfo(message)
                val reUsageDataResponse =
                    jsonBuilder.decodeFromJsonElement(
                        ReusageDataResponse.serializer(),
                        jsonBuilder.parseToJsonElement(jsonResponse.toString())
                    )
                reUsageManager.processReusageData(reUsageDataResponse.toReusageData())
            }
            // Flushes any analytics queued before the event socket connected.
            onEventSocketConnected {
                tryToSendAnalyticEvents()
            }
            eventSocket?.on(ANALYTICS_VALIDATION_ERROR) { event ->
                trackActivityValidationError(event)
            }
            // All handlers are registered before either socket connects, so no early event is
            // missed.
            eventSocket?.connect()
            flowSocket?.connect()
        }

    }

    /**
     * Logs and sends on the flow socket only; this does nothing when connect() has not run or
     * after disconnect().
     */
    fun emit(event: String, args: JSONObject) {
        LoggerFactory.logInfo("$TAG  $event ${args.toString(2)}")
        flowSocket?.emit(event, args)
    }

    /**
     * off() removes every handler, so earlier lambdas cannot fire on the discarded sockets.
     * Setting the fields to null lets connect() build fresh ones.
     */
    fun disconnect() {
        flowSocket?.disconnect()
        flowSocket?.off()
        flowSocket = null
        eventSocket?.disconnect()
        eventSocket?.off()
        eventSocket = null
        jsonParseExceptionBody = null
    }

    /**
     * Always adds the event to the queue first. It goes out right away only if the event socket is
     * already connected, and otherwise waits for the next flush.
     */
    fun enqueueAnalytics(event: String, analyticsData: JSONObject) {
        analyticsQueue.enqueue(event, analyticsData)
        tryToSendAnalyticEvents()
    }

    /**
     * True only when both sockets exist and each reports itself connected.
     */
    fun connected(): Boolean {
        return flowSocket?.connected() == true && eventSocket?.connected() == true
    }

    /**
     * Only a SerializationException raised while handling joinRoom.completed triggers this
     * callback.
     */
    fun onJsonParseException(body: () -> Unit) {
        jsonParseExceptionBody = body
    }

    /**
     * Attaches to the current flow socket, so calling it before connect() registers nothing. When
     * any of the three events fires, body runs and then both sockets are torn down.
     */
    fun onConnectionError(body: () -> Unit) {
        listOf("error", "connect_timeout", "joinRoom.failed").forEach {
            flowSocket?.on(it) {
                body()
                disconnect()
            }
        }
    }

    /**
     * Does nothing when no event socket exists yet; connect() itself uses this to trigger the
     * analytics flush.
     */
    fun onEventSocketConnected(body: () -> Unit) {
        eventSocket?.on("connect") { body() }
    }

    /**
     * Logs the event only when the prefetched config enables analytics logs; it is sent either
     * way.
     */
    private fun emitAnalytics(eventName: String, eventJsonObject: JSONObject) {
        if (prefetchDataHolder.getConfig()?.showAnalyticsLogs == true) {
            LoggerFactory.logInfo("$TAG $eventName ${eventJsonObject.toString(2)}")

        }
        eventSocket?.emit(eventName, eventJsonObject)
    }

    /**
     * Sends the head of the queue and removes it only afterwards. The loop stops when the queue
     * empties or the event socket stops reporting connected, leaving the rest for the next flush.
     * The lock keeps a flush started by enqueueAnalytics from overlapping one started by the
     * connect callback.
     */
    private fun tryToSendAnalyticEvents() {
        synchronized(analyticsQueue) {
            while (!analyticsQueue.isEmpty() && eventSocket?.connected() == true) {
                val event = analyticsQueue.first()
                emitAnalytics(event.eventName, event.data)
                analyticsQueue.dequeue()
            }
        }
    }

    /**
     * The Devel host includes the environment's name. Any other or null environment throws.
     */
    private fun constructSocketUrl(environment: Environment?): String {
        return when (environment) {
            is Environment.Devel -> "wss://api-${environment.name}.devel.service.example"
            is Environment.Production -> "wss://api.service.example"
            is Environment.Staging -> "wss://api.stage.service.example"
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    /**
     * An event with no arguments is ignored; otherwise the first argument is logged and a
     * validation error is published.
     */
    private fun trackActivityValidationError(event: Array<Any?>) {
        event.firstOrNull()?.let {
            LoggerFactory.logError("$TAG trackActivity.validationError " + it)
            mutableAnalyticsErrorFlow.value = AnalyticsError.AnalyticsValidationError()
        }
    }

    companion object {
        const val TAG = "SocketManager"
    }

}
