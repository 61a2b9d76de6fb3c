/*
 * Binds the generic Stage to document inputs and events; DetectionSize and Glare both extend it.
 */
package com.telrofen.camera.analysis.document.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentStageInput

abstract class DocumentStage : Stage<DocumentStageInput, DocumentAnalysisEvent>()
