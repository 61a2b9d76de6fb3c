/*
 * A results row that shows an index number, a name and a value, with a status icon and a text
 * colour both taken from a ResultsStatus. Every constructor ends in initFromAttributes. That
 * method inflates the row layout into this view and then applies the optional index and name XML
 * attributes. setValue stores the text and status and redraws the icon, colour and text together.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.binding.ValueRowBinding;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.bravirex.metamap_sdk.R;

import java.util.Locale;

public class PropertyView extends LinearLayout {

    private ValueRowBinding binding;
    private String text;
    private ResultsStatus status;

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(attrs);
    }

    private void initFromAttributes(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the inflate root attaches the inflated row's views to this layout, and
        // the binding looks them up there.
        this.binding = ValueRowBinding.bind(inflater.inflate(R.layout.onboard_sdk_results_property_view, this));
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            // With no index attribute the default 0 is shown, so the row reads "0" until setIndex
            // is called.
            int indexValue = a.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0);
            setIndex(indexValue);
            // The variable is reused for the name resource id; 0 means the attribute is absent,
            // and then the layout's own name text stays.
            indexValue = a.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            if (indexValue != 0) {
                ((TextView) this.binding.nameText).setText(indexValue);
            }
            // The TypedArray must be recycled after the last read and must not be used after this
            // call.
            a.recycle();
        }
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale; for example 12 becomes "12".
     */
    public void setIndex(int index) {
        ((TextView) this.binding.indexText).setText(String.format(Locale.US, "%d", index));
    }

    public void setName(String name) {
        ((TextView) this.binding.nameText).setText(name);
    }

    public void setName(@StringRes int name) {
        ((TextView) this.binding.nameText).setText(name);
    }

    /**
     * value and value.second must be non-null, because refreshStatus reads the status's icon and
     * colour ids.
     */
    public void setValue(Pair<String, ResultsStatus> value) {
        this.text = (String) value.first;
        this.status = (ResultsStatus) value.second;
        refreshStatus();
    }

    private void refreshStatus() {
        this.binding.statusIcon.setImageResource(this.status.getIconResId());
        ((TextView) this.binding.valueText).setTextColor(ContextCompat.getColor(getContext(), this.status.getColorResId()));
        ((TextView) this.binding.valueText).setText(this.text);
    }
}
