package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkit.FaceAttributesDetectorKit
import com.telrofen.recogkit.FacePadKit
import com.telrofen.recogkit.IdFaceDetectorKit
import com.telrofen.recogkit.RecogKit
import com.telrofen.recogkit.SelfieFaceDetectorKit
import com.telrofen.recogkit.SelfieFaceQualityKit

/**
 * The face kits whose models loaded; a kit whose model is missing or failed to load is null.
 */
class RecogManager(
    val faceRecognition: RecogKit?,
    val liveness: FacePadKit?,
    val faceAttributes: FaceAttributesDetectorKit?,
    val idFaceDetection: IdFaceDetectorKit?,
    val selfieFaceDetection: SelfieFaceDetectorKit?,
    val selfieFaceQuality: SelfieFaceQualityKit?
)
