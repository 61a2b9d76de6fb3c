/*
 * Holds a float width and height, with data-class equality and copy.
 */
package com.telrofen.camera.commons.utils

data class SizeFloat(val width: Float, val height: Float)
