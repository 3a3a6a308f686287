/*
 * Draws a battery gauge made of an outline image, a progress bar and a percentage label, coloured
 * in one of three styles. The preferred style comes from the preferredStyle XML attribute and
 * defaults to primary. setProgress overrides it with the empty style at 15 percent or lower, so
 * each call picks drawables and colours afresh.
 */
package be.fenmemex.terva.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import be.fenmemex.terva.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BatteryView extends FrameLayout {

    /**
     * These values must match the preferredStyle attribute's values in XML, because initView reads
     * that attribute as a plain int.
     */
    public static final int BATTERY_WHITE = 0;
    public static final int BATTERY_PRIMARY = 1;
    public static final int BATTERY_EMPTY = 2;

    private ImageView imgOutline;
    private ProgressBar progressBar;
    private TextView txtPercentage;

    @BatteryStyle
    private int prefferedStyle = BATTERY_PRIMARY;

    public BatteryView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_battery, this, true);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BatteryView,
                defStyle, 0);
        try {
            // Without the attribute, the field keeps its BATTERY_PRIMARY initialiser.
            if (a.hasValue(R.styleable.BatteryView_preferredStyle)) {
                //noinspection WrongConstant
                prefferedStyle = a.getInt(R.styleable.BatteryView_preferredStyle, BATTERY_PRIMARY);
            }
        } finally {
            // The TypedArray is recycled even if reading it throws.
            a.recycle();
        }

        // Paints the 0 percent state, which already uses the empty style.
        setProgress(0);

        if (isInEditMode()){
            // Layout previews show a sample level of 45.
            setProgress(45);
        }
    }

    /**
     * The views are looked up again on every call, which is what lets initView call this right
     * after inflating. The label shows the value unclamped.
     */
    public void setProgress(int progress) {
        imgOutline = (ImageView) findViewById(R.id.battery_outline);
        progressBar = (ProgressBar) findViewById(R.id.battery_progress);
        txtPercentage = (TextView) findViewById(R.id.battery_percentage);

        int drawableId;
        int textColor;

        @BatteryStyle
        int style = (progress <= 15) ? BATTERY_EMPTY : prefferedStyle;

        switch (style){
            case BATTERY_PRIMARY:
                drawableId = R.drawable.battery_progress;
                imgOutline.setImageResource(R.drawable.battery_nofill);
                textColor = R.color.color_text_primary;
                break;

            case BATTERY_EMPTY:
                drawableId = R.drawable.battery_progress_orange;
                imgOutline.setImageResource(R.drawable.battery_nofill_yellow);
                textColor = R.color.color_warning;
                break;

            // Any style value not listed falls through to white.
            case BATTERY_WHITE:
            default:
                drawableId = R.drawable.battery_progress_white;
                imgOutline.setImageResource(R.drawable.battery_nofill_white);
                textColor = R.color.color_white;
                break;
        }

        // Context.getDrawable(int) exists from API 21; otherwise the Resources variant is used.
        if (Build.VERSION.SDK_INT > 21) {
            progressBar.setProgressDrawable(getContext().getDrawable(drawableId));
        } else {
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(drawableId));
        }

        // Context.getColor exists from API 23; otherwise the deprecated Resources call is used.
        if (Build.VERSION.SDK_INT > 23) {
            txtPercentage.setTextColor(getContext().getColor(textColor));
        } else {
            //noinspection deprecation
            txtPercentage.setTextColor(getContext().getResources().getColor(textColor));
        }

        progressBar.setProgress(progress);
        txtPercentage.setText(progress + "%");
    }


    /**
     * Source-retention IntDef that lets lint check style ints against the three constants.
     */
    @IntDef({BATTERY_WHITE, BATTERY_PRIMARY, BATTERY_EMPTY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BatteryStyle {
    }
}
