package com.bravirex.sdk_components.common.managers.network

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toMediaVerificationError
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The NetManager class is responsible for managing network requests and their associated asynchronous processes.
 *
 * @property socketManager An instance of [SocketManager] to handle socket-related operations.
 * @property prefetchDataHolder An instance of [PrefetchDataHolder] to manage prefetched reUsage task data.
 */
class NetManager(
    private val socketManager: SocketManager,
    private val prefetchDataHolder: PrefetchDataHolder
) {

    /**
     * function process concurrent request and socket results to return verifications.
     *
     * @param T the type of the input data.
     * @param request the network request.
     * @param verificationType the type of the verification.
     * @param group the input group, if applicable.
     * @param waitForReusage whether to wait for the server reUsage task to finish to minimize error probability.
     * @param timeout maximum awaiting verification time.
     * @param mapper maps results to the status and relevant entity.
     * @return the processed verification result.
     */
    @Suppress("LongParameterList")
    suspend fun <T> processVerification(
        verificationType: VerificationType,
        mapper: VerificationResultMapper<T>,
        group: Int? = null,
        isSkipStep: Boolean = false,
        timeout: Long = 140000L,
        waitForReusage: Boolean = false,
        request: suspend () -> ApiResponse<*>?
    ): StepVerificationResult<T> {
        // Rendezvous channel: each send suspends until the single receiver below takes the value.
        val resultChannel = Channel<StepVerificationResult<T>>()
        val parentJob = Job()

        // Every child is launched under parentJob rather than this scope's job, so coroutineScope
        // returns at once without waiting for them, and parentJob.cancel() below is what stops
        // them.
        coroutineScope {
            launch(parentJob) {
                // When nothing else has answered within timeout milliseconds, the step fails with
                // MediaVerificationError.OTHER.
                delay(timeout)
                if (!resultChannel.isClosedForSend)
                    resultChannel.send(
                        StepVerificationResult(
                            error = VerificationError(MediaVerificationError.OTHER)
                        )
                    )
            }

            launch(parentJob) {
                // Drops the value already held when collection starts, so only events arriving
                // after this call produce a result.
                socketManager
                    .verificationResult
                    .drop(ITEMS_TO_DROP_CURRENT_VALUE)
                    .filterNotNull()
                    .onEach {
                        val error = it.toVerificationError()
                        // INPUT_LOCKED counts as success here only for deciding whether to wait
                        // for the reUsage task.
                        val isSuccess =
                            error == null || error.type == MediaVerificationError.INPUT_LOCKED

                        val isHasReUsageTags =
                            ReUsageManager.hasReUsageTags(prefetchDataHolder)

                        // give the server time to finish the reUsage task
                        if (isSuccess && isHasReUsageTags && waitForReusage)
                            // This wait counts against the timeout; with the default 140000 ms,
                            // 125000 ms remain for the socket result to arrive before it.
                            delay(15000L)
                    }
                    .collect {
                        if (!resultChannel.isClosedForSend)
                            resultChannel.send(mapper.inputProcessedMapper(it))
                    }
            }

            launch(parentJob) {
                val response = request.invoke()

                // The join-room data is watched only after a successful request; an error is sent
                // at once, and any other response leaves the result to the socket or the timer.
                if (response is ApiResponse.Success) {
                    socketManager
                        .joinRoomData
                        .drop(ITEMS_TO_DROP_CURRENT_VALUE)
                        .filterNotNull()
                        .map {
                            // With a null group, only inputs whose group is also null match.
                            val input =
                                retrieveVerificationObject(it.inputs, verificationType, group)
                            input
                        }
                        .filterNotNull()
                        //если статус InProgress, то такое событие не интересно, ждем финального
                        .filter { it.status?.code != InputStatus.IN_PROGRESS.code }
                        .collect {
                            if (!resultChannel.isClosedForSend)
                                resultChannel.send(mapper.inputJoinRoomMapper(it))
                        }
                } else if (response is ApiResponse.Error && !resultChannel.isClosedForSend) {
                    resultChannel.send(
                        StepVerificationResult(
                            error = VerificationError(
                                type = response.requestErrorType.toMediaVerificationError()
                            )
                        )
                    )
                }
            }
        }

        // Whichever of the timer, the socket result or the request path sends first decides the
        // result; later sends are not received.
        val result = try {
            resultChannel.consumeAsFlow().first()
        } finally {
            // Closing makes isClosedForSend true for the remaining senders, and cancelling parentJob
            // stops the timer and both flow collectors.
            resultChannel.close()
            parentJob.cancel()
        }

        return result
    }

    /**
     * Retrieves a verification object of type [Input] based on the specified input type and group.
     *
     * @param inputs The list of [Input] objects to search for the verification object.
     * @param verificationType The type of verification.
     * @param group The group, if applicable.
     * @return The retrieved [Input] object representing the verification, or null if not found.
     */
    fun retrieveVerificationObject(
        inputs: List<Input>,
        verificationType: VerificationType,
        group: Int? = null
    ): Input? =
        inputs.firstOrNull { it.id == verificationType.id && group == it.group }

    /**
     * Companion object containing constants for the [NetManager].
     */
    companion object {
        /**
         * Constant for the number of items to drop from the current value when processing.
         * This is used to skip the current value of the socket flow.
         */
        private const val ITEMS_TO_DROP_CURRENT_VALUE = 1
    }

}
