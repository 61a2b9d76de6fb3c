package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import kotlin.coroutines.coroutineContext

private const val COOL_DOWN_FORMAT = "mm:ss"

suspend fun trackCoolDown(
    coolDownUntil: Long,
    onEachSecond: (String) -> Unit,
    onFinish: () -> Unit,
) {
    var timeTillCoolDown = coolDownUntil - System.currentTimeMillis()

    if (timeTillCoolDown > 0) {
        val simpleDateFormat = SimpleDateFormat(COOL_DOWN_FORMAT, Locale.getDefault())
            .apply {
                // The remaining time is formatted as a date. Using UTC keeps the local offset out,
                // so 65,000 ms shows "01:05".
                timeZone = TimeZone.getTimeZone("UTC")
            }
            .also {
                val date = Date()
                do {
                    date.time = timeTillCoolDown

                    onEachSecond(
                        it.format(date)
                    )

                    delay(1000)

                    timeTillCoolDown = coolDownUntil - System.currentTimeMillis()
                } while (timeTillCoolDown > 0 && coroutineContext.isActive)
            }
    }

    // onFinish is not called if the coroutine has been cancelled.
    if (coroutineContext.isActive) {
        onFinish.invoke()
    }
}
