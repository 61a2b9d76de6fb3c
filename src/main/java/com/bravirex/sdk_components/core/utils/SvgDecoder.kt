package com.bravirex.sdk_components.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Xml
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.vector.PathParser
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.fetch.SourceResult
import coil.request.Options
import coil.size.Dimension
import okio.ByteString.Companion.encodeUtf8
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import kotlin.math.min

/**
 * Coil has no SVG decoder without its coil-svg module, so the flow's step icons are drawn here: the
 * shapes (path, rect, circle, ellipse, line, polyline, polygon) with their fill, stroke, opacity and
 * transform, inherited through groups, scaled from the viewBox to the requested size.
 */
class SvgDecoder(
    private val source: ImageSource,
    private val options: Options
) : Decoder {

    override suspend fun decode(): DecodeResult {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(source.source().use { it.readUtf8() }))
        val density = options.context.resources.displayMetrics.density
        var canvas: Canvas? = null
        var bitmap: Bitmap? = null
        val styles = ArrayDeque<Style>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.END_TAG && parser.name in CONTAINERS) {
                styles.removeLastOrNull()?.let { canvas?.restore() }
            }
            if (parser.eventType != XmlPullParser.START_TAG) continue
            if (parser.name in NOT_DRAWN) {
                parser.skipElement()
                continue
            }
            val attributes = (0 until parser.attributeCount).associate { parser.getAttributeName(it) to parser.getAttributeValue(it) }
            // Declarations in a style attribute win over the presentation attributes.
            val declarations = attributes["style"].orEmpty().split(';')
                .map { it.split(':') }
                .filter { it.size == 2 }
                .associate { it[0].trim() to it[1].trim() }
            val attrs = attributes + declarations
            if (parser.name == "svg" && canvas == null) {
                val viewBox = attrs["viewBox"]?.split(' ', ',')?.filter { it.isNotBlank() }?.map { it.toFloat() }
                val svgWidth = attrs["width"]?.toLength() ?: viewBox?.get(2) ?: DEFAULT_SIZE
                val svgHeight = attrs["height"]?.toLength() ?: viewBox?.get(3) ?: DEFAULT_SIZE
                val (width, height) = targetSize(svgWidth * density, svgHeight * density)
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                canvas = Canvas(bitmap)
                val box = RectF(viewBox?.get(0) ?: 0f, viewBox?.get(1) ?: 0f, viewBox?.let { it[0] + it[2] } ?: svgWidth, viewBox?.let { it[1] + it[3] } ?: svgHeight)
                canvas.concat(Matrix().apply { setRectToRect(box, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER) })
            }
            val target = canvas ?: continue
            val style = (styles.lastOrNull() ?: Style()).inherit(attrs)
            if (parser.name in CONTAINERS) {
                target.save()
                attrs["transform"]?.let { target.concat(it.toMatrix()) }
                styles.addLast(style)
                continue
            }
            val path = attrs.toShape(parser.name) ?: continue
            target.save()
            attrs["transform"]?.let { target.concat(it.toMatrix()) }
            style.fillPaint()?.let { target.drawPath(path.apply { fillType = style.fillType }, it) }
            style.strokePaint()?.let { target.drawPath(path, it) }
            target.restore()
        }
        val result = bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        return DecodeResult(BitmapDrawable(options.context.resources, result), isSampled = false)
    }

    private fun targetSize(width: Float, height: Float): Pair<Int, Int> {
        val requestedWidth = (options.size.width as? Dimension.Pixels)?.px
        val requestedHeight = (options.size.height as? Dimension.Pixels)?.px
        if (requestedWidth == null || requestedHeight == null) return width.toInt().coerceAtLeast(1) to height.toInt().coerceAtLeast(1)
        val scale = min(requestedWidth / width, requestedHeight / height)
        return (width * scale).toInt().coerceAtLeast(1) to (height * scale).toInt().coerceAtLeast(1)
    }

    private data class Style(
        val fill: Int? = Color.BLACK,
        val stroke: Int? = null,
        val strokeWidth: Float = 1f,
        val fillOpacity: Float = 1f,
        val strokeOpacity: Float = 1f,
        val opacity: Float = 1f,
        val cap: Paint.Cap = Paint.Cap.BUTT,
        val join: Paint.Join = Paint.Join.MITER,
        val fillType: Path.FillType = Path.FillType.WINDING
    ) {
        fun inherit(attrs: Map<String, String>) = copy(
            fill = when (val value = attrs["fill"]) { null -> fill; "none" -> null; else -> value.toColor() ?: fill },
            stroke = when (val value = attrs["stroke"]) { null -> stroke; "none" -> null; else -> value.toColor() ?: stroke },
            strokeWidth = attrs["stroke-width"]?.toLength() ?: strokeWidth,
            fillOpacity = attrs["fill-opacity"]?.toFloatOrNull() ?: fillOpacity,
            strokeOpacity = attrs["stroke-opacity"]?.toFloatOrNull() ?: strokeOpacity,
            opacity = opacity * (attrs["opacity"]?.toFloatOrNull() ?: 1f),
            cap = when (attrs["stroke-linecap"]) { "round" -> Paint.Cap.ROUND; "square" -> Paint.Cap.SQUARE; null -> cap; else -> Paint.Cap.BUTT },
            join = when (attrs["stroke-linejoin"]) { "round" -> Paint.Join.ROUND; "bevel" -> Paint.Join.BEVEL; null -> join; else -> Paint.Join.MITER },
            fillType = when (attrs["fill-rule"]) { "evenodd" -> Path.FillType.EVEN_ODD; null -> fillType; else -> Path.FillType.WINDING }
        )

        fun fillPaint() = fill?.let { paint(it, fillOpacity).apply { style = Paint.Style.FILL } }

        fun strokePaint() = stroke?.let {
            paint(it, strokeOpacity).apply {
                style = Paint.Style.STROKE
                strokeWidth = this@Style.strokeWidth
                strokeCap = cap
                strokeJoin = join
            }
        }

        private fun paint(color: Int, alpha: Float) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            this.alpha = (Color.alpha(color) * alpha * opacity).toInt()
        }
    }

    class Factory : Decoder.Factory {
        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
            // request() buffers the head of the body without consuming it.
            val isSvg = result.mimeType == MIME_TYPE_SVG || result.source.source().let { source ->
                source.request(SNIFF_BYTES)
                source.buffer.snapshot(min(source.buffer.size, SNIFF_BYTES).toInt()).indexOf(SVG_TAG) != -1
            }
            return if (isSvg) SvgDecoder(result.source, options) else null
        }
    }

    private companion object {
        const val MIME_TYPE_SVG = "image/svg+xml"
        const val SNIFF_BYTES = 1024L
        const val DEFAULT_SIZE = 24f
        val SVG_TAG = "<svg".encodeUtf8()
        val CONTAINERS = setOf("svg", "g")
        val NOT_DRAWN = setOf("defs", "clipPath", "mask", "symbol", "pattern", "marker", "title", "desc", "metadata", "style")

        fun XmlPullParser.skipElement() {
            var depth = 1
            while (depth > 0) {
                when (next()) {
                    XmlPullParser.START_TAG -> depth++
                    XmlPullParser.END_TAG -> depth--
                    XmlPullParser.END_DOCUMENT -> return
                }
            }
        }

        fun String.toLength() = trim().removeSuffix("px").toFloatOrNull()

        fun String.toColor(): Int? {
            val value = trim()
            return when {
                value == "none" || value.startsWith("url(") -> null
                value.length == 4 && value.startsWith("#") -> Color.parseColor("#" + value.drop(1).map { "$it$it" }.joinToString(""))
                value.startsWith("rgb(") -> value.removePrefix("rgb(").removeSuffix(")").split(',').map { it.trim().removeSuffix("%").toFloat().toInt() }.let { Color.rgb(it[0], it[1], it[2]) }
                value == "currentColor" -> Color.BLACK
                else -> runCatching { Color.parseColor(value) }.getOrNull()
            }
        }

        fun Map<String, String>.toShape(name: String): Path? {
            fun num(key: String) = this[key]?.toLength() ?: 0f
            fun points() = this["points"].orEmpty().split(' ', ',', '\n', '\t').filter { it.isNotBlank() }.map { it.toFloat() }.chunked(2).filter { it.size == 2 }
            return when (name) {
                "path" -> this["d"]?.let { PathParser().parsePathString(it).toPath().asAndroidPath() }
                "rect" -> Path().apply {
                    val rx = this@toShape["rx"]?.toLength() ?: this@toShape["ry"]?.toLength() ?: 0f
                    val ry = this@toShape["ry"]?.toLength() ?: rx
                    addRoundRect(RectF(num("x"), num("y"), num("x") + num("width"), num("y") + num("height")), rx, ry, Path.Direction.CW)
                }
                "circle" -> Path().apply { addCircle(num("cx"), num("cy"), num("r"), Path.Direction.CW) }
                "ellipse" -> Path().apply { addOval(RectF(num("cx") - num("rx"), num("cy") - num("ry"), num("cx") + num("rx"), num("cy") + num("ry")), Path.Direction.CW) }
                "line" -> Path().apply { moveTo(num("x1"), num("y1")); lineTo(num("x2"), num("y2")) }
                "polyline", "polygon" -> Path().apply {
                    points().forEachIndexed { i, p -> if (i == 0) moveTo(p[0], p[1]) else lineTo(p[0], p[1]) }
                    if (name == "polygon") close()
                }
                else -> null
            }
        }

        fun String.toMatrix(): Matrix {
            val matrix = Matrix()
            Regex("(\\w+)\\s*\\(([^)]*)\\)").findAll(this).forEach { match ->
                val v = match.groupValues[2].split(' ', ',').filter { it.isNotBlank() }.map { it.toFloat() }
                val step = Matrix()
                when (match.groupValues[1]) {
                    "translate" -> step.setTranslate(v[0], v.getOrElse(1) { 0f })
                    "scale" -> step.setScale(v[0], v.getOrElse(1) { v[0] })
                    "rotate" -> if (v.size == 3) step.setRotate(v[0], v[1], v[2]) else step.setRotate(v[0])
                    "matrix" -> step.setValues(floatArrayOf(v[0], v[2], v[4], v[1], v[3], v[5], 0f, 0f, 1f))
                }
                matrix.preConcat(step)
            }
            return matrix
        }
    }
}
