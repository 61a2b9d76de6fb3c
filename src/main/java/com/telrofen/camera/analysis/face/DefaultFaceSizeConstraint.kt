/*
 * Supplies a fresh default FaceAnalyzer.FaceSizeConstraint each time it is invoked.
 */
package com.telrofen.camera.analysis.face

internal object DefaultFaceSizeConstraint : () -> FaceAnalyzer.FaceSizeConstraint {
    override fun invoke(): FaceAnalyzer.FaceSizeConstraint = FaceAnalyzer.FaceSizeConstraint()
}
