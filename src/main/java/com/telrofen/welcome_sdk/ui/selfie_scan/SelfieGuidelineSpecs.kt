/*
 * Works out the on-screen geometry of the circular selfie guide and the thresholds for face size.
 * The circle's diameter comes from the display size, capped by a dimension resource. The circle is
 * centred horizontally, with its top a sixth of the way down the screen, inside a square mask that
 * adds a 20 dp margin on every side. The minimum face size scales a preview size by a factor that
 * depends on whether the front camera counts as narrow.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.geometry.Offset
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.analysis.face.FaceAnalyzer
import com.telrofen.camera.commons.utils.CameraXUtils
import com.telrofen.welcome_sdk.ui.selfie_scan.state.CameraPreviewParams
import com.bravirex.metamap_sdk.R
import kotlin.math.min

object SelfieGuidelineSpecs {
  fun generateCameraPreviewParams(
    resources: Resources
  ): CameraPreviewParams {
    val screenHeight = resources.displayMetrics.heightPixels
    val screenWidth = resources.displayMetrics.widthPixels

    val circleHolderPercentFromTop = screenHeight / 6f
    val circleExtension = 20f * resources.displayMetrics.density

    val selfieCircleDiameterMax = resources.getDimension(R.dimen.onboard_sdk_circle_camera_diameter_max)
    // For a 1080x2400 screen with a large cap, this is min(864, 1392) / 2, so the radius is 432.
    val radius = min(min(screenWidth * .8f, screenHeight * .58f), selfieCircleDiameterMax) / 2

    // The centre's y is one sixth of the screen height plus the radius, so the circle's top edge
    // sits at that sixth. For the example above, the centre is (540, 832).
    val position = Offset(screenWidth / 2f, circleHolderPercentFromTop + radius)
    // The mask is the circle's bounding square, grown by circleExtension on each side. At density
    // 2.75 that is 55 px, giving a size of 974, a top of 345 and a left of 53.
    val size = (radius + circleExtension) * 2f
    val maskRectangleTop = position.y - radius - circleExtension
    val maskRectangleLeft = position.x - radius - circleExtension

    return CameraPreviewParams(
      selfieCircle = radius,
      selfieCirclePosition = position,
      maskRectangleSize = size,
      maskRectangleTop = maskRectangleTop,
      maskRectangleLeft = maskRectangleLeft
    )
  }

  fun getFaceSizeConstraint() = FaceAnalyzer.FaceSizeConstraint(
    aspectRatioMin = 0.2f,
    aspectRatioMax = 0.2f,
    relativeToPreviewAreaWidth = 0.8f,
    relativeToPreviewAreaHeight = 0.95f,
  )

  private fun getNarrowScreenFactor(context: Context): Float {
    // Uses 0.5 when the front camera is reported as narrow and 0.7 otherwise.
    val factor = if (CameraXUtils.isNarrow(context, IncodeCameraSelector(IncodeCameraSelector.Facing.FRONT))) 0.5f else 0.7f
    return factor
  }

  @Suppress("MagicNumber")
  fun getMinFaceSizeDimension(context: Context, cameraPreviewParams: CameraPreviewParams): Float {
    val factor = getNarrowScreenFactor(context)
    // For example, a size of 1000 with factor 0.7 gives 1000 * 0.7 * 0.65 = 455.
    return cameraPreviewParams.size * factor * 0.65f
  }
}
