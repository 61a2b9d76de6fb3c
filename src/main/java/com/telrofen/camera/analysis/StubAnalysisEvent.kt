package com.telrofen.camera.analysis

/**
 * The event type of a camera whose frames are not analysed (written from its callers).
 */
class StubAnalysisEvent : AnalysisEvent
