package com.telrofen.camera.analysis

/**
 * What the analysis of one camera frame found.
 */
interface AnalysisEvent
