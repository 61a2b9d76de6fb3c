// Stand-in for the native detector of the face on an ID, com.telrofen.recogkit.IdFaceDetectorKit (not
// available): it is never loaded in this build, since no model of it is bundled.
package com.telrofen.recogkit

class IdFaceDetectorKit(modelPath: String) {

    fun setNumThreads(threads: Int, delegate: Int) {}
}
