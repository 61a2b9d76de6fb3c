/*
 * A CardView button that inflates a label layout, takes its colors and label text from XML
 * attributes with resource defaults, and paints a white circle over its left part. One of the
 * setParams overloads must run before a click. The click handler reads the activity, client id and
 * options stored there and passes them to MetamapSdk.startFlow. It uses the launcher overload when
 * a launcher is stored and the request-code overload otherwise. If no activity or client id is
 * stored, a short toast is shown instead.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.setSingleClickListener

@Keep
class MetamapButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Set only by the launcher overload of setParams and never cleared, so once it is set every
     * later click takes the launcher path, even after the other overload runs.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var activity: Activity? = null
    /**
     * Read only on the non-launcher path; the launcher overload of setParams leaves it unchanged.
     */
    private var requestCode = 2576
    private var clientId: String? = null
    private var flowId: String? = null
    private var metadata: Metadata? = null
    private var configurationId: String? = null
    private var encryptionConfigurationId: String? = null
    /**
     * Defaults to a no-op and is replaced only by the launcher overload, yet both startFlow calls
     * pass it.
     */
    private var verificationStartListener: ((verificationId: String, identityId: String) -> Unit) =
        { _: String, _: String -> }

    @ColorInt
    private var buttonColor: Int
    @ColorInt
    private var buttonTextColor: Int
    private val paint: Paint = Paint()

    /**
     * Lazy because the view exists only after the inflate in init; the first access is
     * setTextColor during init, and with the !! it would throw if moved before the inflate.
     */
    private val labelTextView: TextView by lazy { findViewById<TextView>(R.id.tvLabelText)!! }

    var text: CharSequence?
        get() = labelTextView.text
        set(value) {
            labelTextView.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.metamap_fragment_login_button, this, true)
        radius = resources.getDimensionPixelSize(R.dimen.mm_button_corner_radius).toFloat()
        minimumHeight = resources.getDimensionPixelSize(R.dimen.mm_button_min_height)

        // With a null attrs every get below falls back to its default argument.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MetamapLoginButton, 0, 0
        )

        // When the attribute is absent the accent color resource is used, and likewise the inverse
        // text color for the label.
        buttonColor = typedArray.getColor(
                R.styleable.MetamapLoginButton_color,
                ContextCompat.getColor(context, R.color.metamap_appearance_accent_color)
            )
        buttonTextColor = typedArray.getColor(
                R.styleable.MetamapLoginButton_textColor,
                ContextCompat.getColor(context, R.color.metamap_primary_text_inverse)
            )
        setCardBackgroundColor(buttonColor)
        setTextColor(buttonTextColor)

        // A missing text attribute yields null, which falls back to the verify-me string resource.
        text = typedArray.getString(R.styleable.MetamapLoginButton_text)
            ?: context.getString(R.string.metamap_label_verify_me)

        // Recycled only after the last read, since a recycled TypedArray must not be read again.
        typedArray.recycle()

        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.flags = Paint.ANTI_ALIAS_FLAG

        setSingleClickListener {
            // Copied into locals so the null checks smart-cast, letting the calls below use them
            // as non-null.
            val activityNotNull = activity
            val clientIdNotNull = clientId
            if (activityNotNull != null && clientIdNotNull != null) {
                // Work on a fresh copy of the metadata's config for each flow start
                metadata = metadata?.let { Metadata(it.config.copy()) }
                if (launcher != null) {
                    MetamapSdk.startFlow(
                        launcher = launcher!!,
                        activity = activityNotNull,
                        clientId = clientIdNotNull,
                        flowId = flowId,
                        metadata = metadata,
                        configurationId = configurationId,
                        encryptionConfigurationId = encryptionConfigurationId,
                        verificationStarted = verificationStartListener,
                    )
                } else {
                    MetamapSdk.startFlow(
                        activity = activityNotNull,
                        clientId = clientIdNotNull,
                        flowId = flowId,
                        metadata = metadata,
                        requestCode = requestCode,
                        configurationId = configurationId,
                        encryptionConfigurationId = encryptionConfigurationId,
                        verificationStarted = verificationStartListener,
                    )
                }
            } else {
                showMissingParamsError()
            }
        }
    }

    /**
     * Worked example: height 48px at density 3 gives radius 86.4, and dpToPx(80) of 240 gives cx
     * 153.6 and cy 24. The circle then spans x 67.2 to 240, and the card bounds clip it top and
     * bottom.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Large circle whose edge sits 80dp from the left, clipped by the card bounds
        val radius: Float = 1.8f * this.height
        val cx: Float = Util.dpToPx(context, 80.toFloat()) - radius
        val cy: Float = this.height / 2f

        canvas.drawCircle(cx, cy, radius, paint)
    }

    /**
     * Stores the color as well, so buttonTextColor matches the label after the change.
     */
    fun setTextColor(@ColorInt color: Int) {
        labelTextView.setTextColor(color)
        buttonTextColor = color
    }

    /**
     * Mirrors setTextColor for the card background.
     */
    fun setButtonColor(@ColorInt color: Int) {
        setCardBackgroundColor(color)
        buttonColor = color
    }

    @JvmOverloads
    fun setParams(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = 2576,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
    ) {
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        // Stores a new Metadata built from config.copy() rather than the caller's instance.
        this.metadata =
            metadata?.let { Metadata(it.config.copy()) }
        this.requestCode = requestCode
        this.configurationId = configurationId
        this.encryptionConfigurationId = encryptionConfigurationId
    }

    @JvmOverloads
    fun setParams(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
        verificationStarted: (verificationId: String, identityId: String) -> Unit = { _: String, _: String -> },
    ) {
        // This overload takes no request code, so requestCode keeps its previous value.
        this.launcher = launcher
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        this.encryptionConfigurationId = encryptionConfigurationId
        this.metadata =
            metadata?.let { Metadata(it.config.copy()) }
        this.configurationId = configurationId
        this.verificationStartListener = verificationStarted
    }

    /**
     * Reached only from the click handler when activity or clientId is null.
     */
    private fun showMissingParamsError() {
        Toast.makeText(
            context, "Params are not set.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
