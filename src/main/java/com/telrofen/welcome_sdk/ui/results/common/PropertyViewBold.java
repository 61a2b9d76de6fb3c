/*
 * A bold name-and-value row whose value text can be coloured by a ResultsStatus. It inflates its
 * layout in initFromAttributes and may set the name from an XML string resource. Both setValue
 * overloads store their input and call refreshView, and they ignore null input.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.binding.NameValueBinding;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.bravirex.metamap_sdk.R;

public class PropertyViewBold extends LinearLayout {

    private NameValueBinding binding;
    private ResultsStatus status;
    private String text;


    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(attrs);
    }

    private void initFromAttributes(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = NameValueBinding.bind(inflater.inflate(R.layout.onboard_sdk_results_property_view_bold, this));
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 0);
            int indexValue = a.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
            if (indexValue != 0) {
                ((TextView) this.binding.name).setText(indexValue);
            }
            a.recycle();
        }
    }

    public void setValue(Pair<String, ResultsStatus> value) {
        if (value == null) {
            return;
        }
        this.text = (String) value.first;
        this.status = (ResultsStatus) value.second;
        refreshView();
    }

    /**
     * Changes only the text; a status set by an earlier pair call stays, so its colour still
     * applies to the new text.
     */
    public void setValue(String value) {
        if (value == null) {
            return;
        }
        this.text = value;
        refreshView();
    }

    private void refreshView() {
        // With no status, setText runs without a colour change. For example, setValue("Yes") on a
        // new row keeps the layout's text colour, but after setValue(pair with a status) the
        // colour stays until another pair sets it.
        if (this.status != null) {
            ((TextView) this.binding.value).setTextColor(ContextCompat.getColor(getContext(), this.status.getColorResId()));
        }
        ((TextView) this.binding.value).setText(this.text);
    }
}
