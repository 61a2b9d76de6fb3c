package com.bravirex.sdk_components.common.managers.socket

/**
 * These strings must match the names used on the other end of the socket; renaming one stops that
 * event or key from matching.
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
 * Connection lifecycle events, kept apart from the data events above.
 */
internal const val EVENT_CONNECT = "connect"
internal const val EVENT_CONNECT_ERROR = "error"
internal const val EVENT_CONNECT_TIMEOUT = "connect_timeout"
