/*
 * Stepper control holding an integer clamped to [min, max], with minus and plus buttons that step
 * it by one. The bounds come from two styled attributes at construction and default to 0 and 10.
 * Every change goes through setValue, which clamps the value, refreshes which buttons are enabled
 * and notifies the listener.
 */
package be.fenmemex.terva.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;

public class NumberPickerView extends FrameLayout {

    private int min = 0;
    private int max = 10;
    private int value = 0;
    private ValueChangeListener valueChangeListener;

    public NumberPickerView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {

        LayoutInflater.from(context).inflate(R.layout.view_number_picker, this, true);

        // Load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BatteryView, defStyle, 0);

        try
        {
            // Min is applied while max is still the default 10; attribute index 1 holds the
            // minimum and index 0 the maximum.
            setMin(a.hasValue(1) ? a.getInt(1, 0) : 0);
            setMax(a.hasValue(0) ? a.getInt(0, 10) : 10);
        }
        finally
        {
            a.recycle();
        }

        // Starts at 0, raised to min if min is larger; no listener can exist yet, so nothing is
        // notified.
        setValue(0);

        findViewById(R.id.number_picker_minus).setOnClickListener(v -> setValue(value - 1));
        findViewById(R.id.number_picker_plus).setOnClickListener(v -> setValue(value + 1));
    }

    public void setMin(int min) {
        this.min = min;
        if (value < min) {
            value = min;
            setValue(min);
        }
    }

    public void setMax(int max) {
        this.max = max;
        if (value > max) {
            value = max;
            setValue(value);
        }
    }

    /**
     * Button states come from the requested value, and the listener fires only when that value was
     * already in range. At max 10, pressing plus requests 11, the stored value stays 10 and no
     * callback is sent. Requesting the current in-range value still notifies.
     */
    public void setValue(int value) {
        this.value = Math.max(Math.min(value, max), min);

        TextView minusBtn = (TextView) findViewById(R.id.number_picker_minus);
        TextView plusBtn = (TextView) findViewById(R.id.number_picker_plus);

        minusBtn.setEnabled(value > min);
        plusBtn.setEnabled(value < max);

        if (this.value != value)
            return;

        if (valueChangeListener != null)
            valueChangeListener.onValueChanged(this, value);
    }

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public interface ValueChangeListener {
        void onValueChanged(View v, int newValue);
    }
}
