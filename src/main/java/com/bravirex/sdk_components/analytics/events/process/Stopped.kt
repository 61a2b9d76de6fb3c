package com.bravirex.sdk_components.analytics.events.process

internal class Stopped : ProcessState("stopped")
