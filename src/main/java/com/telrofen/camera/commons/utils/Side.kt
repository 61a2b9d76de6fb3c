package com.telrofen.camera.commons.utils

/**
 * The side of a document the recogniser sees.
 */
enum class Side { FRONT, BACK, UNKNOWN }
