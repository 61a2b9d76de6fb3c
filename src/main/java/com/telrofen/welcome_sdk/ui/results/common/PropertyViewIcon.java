/*
 * A results row with an index number, a name and a status icon, and no value text. Construction
 * inflates its layout and reads the same index and name XML attributes that PropertyView declares.
 * setValue uses only the status half of the pair, to choose the icon.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.binding.NameRowBinding;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.bravirex.metamap_sdk.R;

import java.util.Locale;

public class PropertyViewIcon extends LinearLayout {

    private NameRowBinding binding;
    private ResultsStatus status;

    public PropertyViewIcon(Context context) {
        this(context, null);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(attrs);
    }

    private void initFromAttributes(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = NameRowBinding.bind(inflater.inflate(R.layout.onboard_sdk_results_property_view_icon, this));
        if (attrs != null) {
            // Reads the onboard_sdk_PropertyView styleable, so this view accepts the same index
            // and name attributes in XML.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            int indexValue = a.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0);
            // With no index attribute the default 0 is shown.
            setIndex(indexValue);
            indexValue = a.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            // Zero means no name resource was given, so the name from the layout is kept.
            if (indexValue != 0) {
                ((TextView) this.binding.nameText).setText(indexValue);
            }
            // The TypedArray must be recycled after the last read and must not be used after this
            // call.
            a.recycle();
        }
    }

    /**
     * Locale.US makes the index render as ASCII digits on every device.
     */
    public void setIndex(int index) {
        ((TextView) this.binding.indexText).setText(String.format(Locale.US, "%d", index));
    }

    public void setName(String name) {
        ((TextView) this.binding.nameText).setText(name);
    }

    public void setName(int stringResId) {
        ((TextView) this.binding.nameText).setText(stringResId);
    }

    /**
     * value.first is ignored here. value and value.second must be non-null, because updateIcon
     * reads the status's icon id.
     */
    public void setValue(Pair<String, ResultsStatus> value) {
        this.status = (ResultsStatus) value.second;
        updateIcon();
    }

    private void updateIcon() {
        this.binding.statusIcon.setImageResource(this.status.getIconResId());
    }
}
