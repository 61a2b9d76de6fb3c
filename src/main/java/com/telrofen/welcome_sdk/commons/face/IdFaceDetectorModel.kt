package com.telrofen.welcome_sdk.commons.face

import com.telrofen.recogkit.IdFaceDetectorKit

/** Model source of the detector of the face printed on an ID. */
internal class IdFaceDetectorModel :
    UnbundledFaceModel<IdFaceDetectorKit>("prefsIdFdModelVersion", ::IdFaceDetectorKit, { setNumThreads(it, 0) })
