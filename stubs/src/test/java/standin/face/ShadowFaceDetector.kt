// Stand-in for Android's android.media.FaceDetector on the Robolectric host, where its native face
// finder does not run. Named in robolectric.properties. The face is the skin-coloured area of the
// bitmap, as the ML Kit face stand-in (com.google.mlkit.vision.face.FaceDetector) finds it: one face
// at most, reported at its centre with full confidence; a bitmap without one gives no face.
package standin.face

import android.graphics.Bitmap
import android.graphics.Color
import android.media.FaceDetector
import com.telrofen.recogkit.Pixels
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(FaceDetector::class)
class ShadowFaceDetector {

    @RealObject
    lateinit var realDetector: FaceDetector

    @Implementation
    protected fun __constructor__(width: Int, height: Int, maxFaces: Int) = Unit

    @Implementation
    protected fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int {
        val box = Pixels(bitmap).boundsOf(0.02f) {
            val r = Color.red(it); val g = Color.green(it); val b = Color.blue(it)
            r > 150 && r > g && g > b && r - b > 50
        } ?: return 0
        if (faces.isEmpty()) return 0
        faces[0] = ReflectionHelpers.callConstructor(
            FaceDetector.Face::class.java, ClassParameter.from(FaceDetector::class.java, realDetector)
        ).also {
            ReflectionHelpers.setField(it, "mConfidence", 1f)
            ReflectionHelpers.setField(it, "mMidPointX", box.exactCenterX())
            ReflectionHelpers.setField(it, "mMidPointY", box.exactCenterY())
            ReflectionHelpers.setField(it, "mEyesDist", box.width() / 2f)
        }
        return 1
    }

    @Implementation
    protected fun finalize() = Unit

    companion object {
        @JvmStatic
        @Implementation
        protected fun __staticInitializer__() = Unit
    }
}
