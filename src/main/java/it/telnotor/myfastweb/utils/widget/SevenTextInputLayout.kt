/*
 * Extends the Material text field with five color attributes read from XML: box stroke, a light
 * and a dark box background, and hint colors for empty and filled text. The constructors call
 * init, which reads these into nullable fields and derives a hint background color and paint
 * without applying anything. After inflation, applyStyles sets the stroke, the background that
 * matches the night mode, and the empty hint color. When both hint colors exist, it also watches
 * the inner edit text to swap between them. Every hint is stored upper-cased.
 */
package it.telnotor.myfastweb.utils.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.telnotor.myfastweb.R
import java.util.Locale

class SevenTextInputLayout : TextInputLayout {
    private var hintBackgroundColor: Int? = null
    private var backgroundColorStateList: ColorStateList? = null
    private var backgroundDarkColorStateList: ColorStateList? = null
    private var hintBackgroundPaint: Paint? = null
    private var hintColorStateList: ColorStateList? = null
    private var hintEmptyColorStateList: ColorStateList? = null
    private var strokeColorStateList: ColorStateList? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Any attribute left out in XML stays null and its setter is skipped, so the Material default
     * remains. The night mode is read only at this point, so this code does not pick the
     * background again later.
     */
    private fun applyStyles() {
        strokeColorStateList?.let { setBoxStrokeColorStateList(it) }
        if (!isDarkModeEnabled(context)) {
            backgroundColorStateList?.let { setBoxBackgroundColorStateList(it) }
        } else {
            backgroundDarkColorStateList?.let { setBoxBackgroundColorStateList(it) }
        }
        hintEmptyColorStateList?.let {emptyHintColor ->
            setDefaultHintTextColor(emptyHintColor)
            // The watcher is attached only when both hint colors were given. Until the first text
            // change the empty color is used, even if the field starts with text.
            hintColorStateList?.let {hintColor ->
                getTextInputEditText()?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s?.isNotEmpty() == true) {
                            setDefaultHintTextColor(hintColor)
                        } else {
                            setDefaultHintTextColor(emptyHintColor)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
    }

    /**
     * Looks one level deep only. The first child must be a FrameLayout that directly holds the
     * TextInputEditText; any other layout yields null, and no watcher is attached.
     */
    private fun getTextInputEditText(): TextInputEditText? {
        // Cerca il TextInputEditText tra i figli del primo figlio, se è un FrameLayout
        val frameLayout = getChildAt(0)
        when {
            frameLayout is FrameLayout -> {
                for (i in 0 until frameLayout.childCount) {
                    val child = frameLayout.getChildAt(i)
                    if (child is TextInputEditText) {
                        return child
                    }
                }
            }
        }
        return null
    }

    /**
     * A null defStyle becomes 0. getColorStateList gives null for any attribute that is not set,
     * and later steps read that as "keep the default".
     */
    private fun init(attrs: AttributeSet?, defStyle: Int?) {
        // Attributes are read by their index constants in R.styleable.SevenTextInputLayout.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SevenTextInputLayout,
            defStyle ?: 0, 0
        )
        strokeColorStateList = typedArray.getColorStateList(R.styleable.SevenTextInputLayout_sevenStrokeColor)
        hintColorStateList = typedArray.getColorStateList(R.styleable.SevenTextInputLayout_sevenHintColor)
        hintEmptyColorStateList = typedArray.getColorStateList(R.styleable.SevenTextInputLayout_sevenHintEmptyColor)
        backgroundColorStateList = typedArray.getColorStateList(R.styleable.SevenTextInputLayout_sevenBackgroundColor)
        backgroundDarkColorStateList = typedArray.getColorStateList(R.styleable.SevenTextInputLayout_sevenBackgroundDarkColor)

        typedArray.recycle()
        // The light or dark list is picked by night mode and sampled for the enabled state if the
        // edit text exists and is enabled, otherwise for the negated (disabled) state. A list with
        // no matching entry falls back to its default color.
        if (!isDarkModeEnabled(context)) {
            if (backgroundColorStateList != null) {
                if (editText != null && editText?.isEnabled == true) {
                    backgroundColorStateList?.let {
                        hintBackgroundColor = it.getColorForState(intArrayOf(android.R.attr.state_enabled), it.defaultColor)
                    }
                } else {
                    backgroundColorStateList?.let {
                        hintBackgroundColor = it.getColorForState(intArrayOf(-android.R.attr.state_enabled), it.defaultColor)
                    }
                }
            }
        } else if (backgroundDarkColorStateList != null) {
            if (editText != null && editText?.isEnabled == true) {
                backgroundDarkColorStateList?.let {
                    hintBackgroundColor = it.getColorForState(intArrayOf(android.R.attr.state_enabled), it.defaultColor)
                }
            } else {
                backgroundDarkColorStateList?.let {
                    hintBackgroundColor = it.getColorForState(intArrayOf(-android.R.attr.state_enabled), it.defaultColor)
                }
            }
        }
        hintBackgroundColor?.let {
            hintBackgroundPaint = Paint().apply {
                color = it
                style = Paint.Style.FILL
            }
        }
    }

    private fun isDarkModeEnabled(context: Context): Boolean {
        // Only the night bits of uiMode are compared, so other bits such as the device type do not
        // change the result.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyStyles()
    }

    override fun setHint(hint: CharSequence?) {
        // Locale.ROOT keeps the upper-casing independent of the device language, e.g. "email"
        // becomes "EMAIL". A null hint stays null.
        super.setHint(hint?.toString()?.uppercase(Locale.ROOT))
    }
}
