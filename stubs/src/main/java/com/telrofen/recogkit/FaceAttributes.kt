// Stand-in for the native face-attribute result com.telrofen.recogkit.FaceAttributes (not available).
package com.telrofen.recogkit

class FaceAttributes(
    @JvmField val eyeglasses: Boolean,
    @JvmField val mask: Boolean,
    @JvmField val headwear: Boolean,
    @JvmField val closedEyes: Boolean
)
