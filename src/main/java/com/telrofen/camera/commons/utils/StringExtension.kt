/*
 * Removes the shared indentation, then joins the remaining lines with single spaces.
 */
package com.telrofen.camera.commons.utils

fun String.trimNewline(): String = trimIndent().replace("\n", " ")
