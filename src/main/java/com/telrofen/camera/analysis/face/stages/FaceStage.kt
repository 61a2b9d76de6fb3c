/*
 * Base for the face checks: a Stage typed to FaceStageInput and FaceAnalysisEvent.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

abstract class FaceStage: Stage<FaceStageInput, FaceAnalysisEvent>()
