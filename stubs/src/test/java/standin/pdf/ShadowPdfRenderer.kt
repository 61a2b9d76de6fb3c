// Stand-in for Android's PdfRenderer on the Robolectric host, which has no native PDF engine (and
// whose ParcelFileDescriptor cannot hand it a raw descriptor). Named in robolectric.properties. It
// reads the pages of a plain PDF (each `/Type /Page`, its MediaBox and the text its content stream
// shows with Tj) and draws that text where the page puts it; other PDF content is not drawn.
package standin.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream
import java.io.IOException

/** A page: its size in points and the lines of text it shows (size, x, y from the bottom, text). */
class PdfPageContent(val width: Int, val height: Int, val lines: List<Triple<Float, Pair<Float, Float>, String>>)

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    lateinit var pages: List<PdfPageContent>

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!pdf.startsWith("%PDF-")) throw IOException("not a PDF")
        val objects = Regex("""(\d+) 0 obj(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(pdf)
            .associate { it.groupValues[1] to it.groupValues[2] }
        pages = objects.values.filter { Regex("""/Type\s*/Page\b""").containsMatchIn(it) }.map { page ->
            val box = Regex("""/MediaBox\s*\[\s*0 0 ([\d.]+) ([\d.]+)""").find(page)?.groupValues
            val contents = Regex("""/Contents (\d+) 0 R""").find(page)?.groupValues?.get(1)?.let(objects::get).orEmpty()
            val lines = Regex("""F\d+ ([\d.]+) Tf\s+(-?[\d.]+) (-?[\d.]+) Td\s*\((.*?)\)\s*Tj""").findAll(contents).map {
                val (size, x, y, line) = it.destructured
                Triple(size.toFloat(), x.toFloat() to y.toFloat(), line)
            }.toList()
            PdfPageContent(box?.get(1)?.toFloat()?.toInt() ?: 612, box?.get(2)?.toFloat()?.toInt() ?: 792, lines)
        }
    }

    @Implementation
    protected fun getPageCount(): Int = pages.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, realRenderer),
        ClassParameter.from(Int::class.javaPrimitiveType, index)
    )

    @Implementation
    protected fun close() = Unit

    @Implementation
    protected fun finalize() = Unit

    @org.robolectric.annotation.RealObject
    lateinit var realRenderer: PdfRenderer
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private lateinit var page: PdfPageContent

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        page = Shadow.extract<ShadowPdfRenderer>(renderer).pages[index]
    }

    @Implementation
    protected fun getWidth(): Int = page.width

    @Implementation
    protected fun getHeight(): Int = page.height

    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        val scale = destination.width.toFloat() / page.width
        val canvas = Canvas(destination)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
        page.lines.forEach { (size, at, line) ->
            paint.textSize = size * scale
            canvas.drawText(line, at.first * scale, (page.height - at.second) * scale, paint)
        }
    }

    @Implementation
    protected fun close() = Unit

    @Implementation
    protected fun finalize() = Unit
}
