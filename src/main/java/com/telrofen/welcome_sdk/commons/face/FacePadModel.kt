package com.telrofen.welcome_sdk.commons.face

import com.telrofen.recogkit.FacePadKit

/** Model source of the anti-spoof (liveness) kit. */
internal class FacePadModel :
    UnbundledFaceModel<FacePadKit>("prefsFpModelVersion", ::FacePadKit, { setNumThreads(it, 0) })
