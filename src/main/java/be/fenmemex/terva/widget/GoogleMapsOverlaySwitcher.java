/*
 * Drop-down for choosing the map type. A label shows the current type, and tapping it shows or
 * hides a radio group with normal, hybrid and satellite. The choice is held in selectedMapType,
 * applied to the GoogleMap once one is attached, and written to private shared preferences so it
 * survives recreation. Every change goes through setMapType, whether it comes from preferences,
 * from setGoogleMap or from a radio tap. onMeasure sizes the view to fit the widest option label.
 */
package be.fenmemex.terva.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import be.fenmemex.mvp.utils.Pixels;
import be.fenmemex.mvp.utils.TypefaceUtils;
import be.fenmemex.terva.R;

import com.google.android.gms.maps.GoogleMap;

public class GoogleMapsOverlaySwitcher extends LinearLayout {

    /**
     * The class name also serves as the preferences file name in getSharedPreferences.
     */
    private static final String MAP_TYPE_PREF_KEY = GoogleMapsOverlaySwitcher.class.getName() + "_mapType";
    private TextView selection;
    private RadioGroup options;
    /**
     * -1 means nothing chosen yet; any other value is a GoogleMap map type constant.
     */
    private int selectedMapType = -1;
    private Paint textPaint;
    /**
     * Zero means not yet computed; it is filled in on the first measure pass.
     */
    private float largestTextWidth;
    private GoogleMap googleMap;
    private int horizontalMargin;

    public GoogleMapsOverlaySwitcher(Context context) {
        super(context);
        init();
    }

    public GoogleMapsOverlaySwitcher(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoogleMapsOverlaySwitcher(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GoogleMapsOverlaySwitcher(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_google_maps_overlay_switcher, this, true);
        setOrientation(VERTICAL);
        setBackgroundColor(getContext().getResources().getColor(R.color.widget_google_maps_color_switcher_background));
        horizontalMargin = getResources().getDimensionPixelSize(R.dimen.horizontal_margin);
        int verticalMargin = getResources().getDimensionPixelSize(R.dimen.vertical_margin);
        setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

        selection = (TextView) findViewById(R.id.map_overlay_selection);
        options = (RadioGroup) findViewById(R.id.map_overlay_options);
        options.setVisibility(GONE);

        selection.setOnClickListener(v -> toggleMapTypeSelection());
        options.setOnCheckedChangeListener((group, checkedId) -> selectCheckMapType(checkedId));

        // Restores a saved choice and checks its radio button. The checked-change listener is
        // already set, so that check also runs selectCheckMapType, which applies the same type
        // again and collapses the options.
        updateMapTypeFromPreferences();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (largestTextWidth == 0){
            calculateMaximalTextWidth();
        }
        // This local holds the group's measured width, while this.options still refers to the
        // RadioGroup.
        final int options;
        Drawable[] drawables = selection.getCompoundDrawables();
        // Index 2 is the right-hand compound drawable. The selection TextView must have one, or
        // this throws.
        final int drawableWidth = drawables[2].getIntrinsicWidth();
        final float minWidth = largestTextWidth + 2 * horizontalMargin +
                getContext().getResources().getDimensionPixelSize(R.dimen.drawable_padding) + drawableWidth;
        final int widthMeasure = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        final int heightMeasure = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        this.options.measure(widthMeasure, heightMeasure);
        options = this.options.getMeasuredWidth();

        super.onMeasure(MeasureSpec.makeMeasureSpec((int) Math.max(minWidth, options), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

    }

    private void updateMapTypeFromPreferences() {
        // Reads the stored type, or -1 when nothing is stored.
        selectedMapType = getSharedPreferences().getInt(MAP_TYPE_PREF_KEY, -1);
        if (selectedMapType != -1){
            setMapType(selectedMapType, true);
        }
    }

    /**
     * Measures each radio button's text with a paint using the montserrat font and the selection's
     * text size. It keeps the maximum, then adds 10 dp of slack.
     */
    private void calculateMaximalTextWidth() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(TypefaceUtils.load(getContext(), R.font.montserrat));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(selection.getTextSize());
        textPaint.setAntiAlias(true);
        String text;
        float bounds;
        largestTextWidth = 0;
        for (int i = 0, N = options.getChildCount(); i < N; i++) {
            text = ((RadioButton) options.getChildAt(i)).getText().toString();
            bounds = textPaint.measureText(text);
            if (bounds > largestTextWidth){
                largestTextWidth = bounds;
            }
        }
        float padding = Pixels.toPx(10, getContext());
        largestTextWidth += padding;
    }


    /**
     * A stored choice takes precedence over the map's current type; otherwise the map's own type
     * is adopted. Either way the type is saved, and the radio buttons are not re-checked.
     */
    public void setGoogleMap(GoogleMap googleMap){
        this.googleMap = googleMap;
        if (selectedMapType != -1){
            setMapType(selectedMapType, false);
        } else {
            final int mapType = googleMap.getMapType();
            setMapType(mapType, false);
        }
    }

    private void setMapType(final int mapType, boolean changeCheckedOption) {
        this.selectedMapType = mapType;
        // Any type other than hybrid or satellite, such as terrain, is shown, applied and stored
        // as normal, although selectedMapType keeps the raw value.
        int selectedOption = GoogleMap.MAP_TYPE_NORMAL;
        final int selectedMapTypeText;
        switch (mapType){
            case GoogleMap.MAP_TYPE_HYBRID:
                selectedMapTypeText = R.string.notifications_region_map_type_hybrid;
                if (changeCheckedOption){
                    RadioButton hybrid = (RadioButton)findViewById(R.id.map_overlay_option_hybrid);
                    hybrid.setChecked(true);
                }
                selectedOption = GoogleMap.MAP_TYPE_HYBRID;
                break;

            case GoogleMap.MAP_TYPE_SATELLITE:
                selectedMapTypeText = R.string.notifications_region_map_type_satelite;
                if (changeCheckedOption){
                    RadioButton satelite = (RadioButton)findViewById(R.id.map_overlay_option_satelite);
                    satelite.setChecked(true);
                }
                selectedOption = GoogleMap.MAP_TYPE_SATELLITE;
                break;

            case GoogleMap.MAP_TYPE_NORMAL:
            default:
                selectedMapTypeText = R.string.notifications_region_map_type_normal;
                if (changeCheckedOption){
                    RadioButton normal = (RadioButton)findViewById(R.id.map_overlay_option_normal);
                    normal.setChecked(true);
                }
                selectedOption = GoogleMap.MAP_TYPE_NORMAL;
                break;
        }
        if (googleMap != null){
            googleMap.setMapType(selectedOption);
        }
        selection.setText(selectedMapTypeText);

        // commit writes synchronously, so the choice is saved before this returns.
        SharedPreferences.Editor preferencesEditor = getSharedPreferences().edit();
        preferencesEditor.putInt(MAP_TYPE_PREF_KEY, selectedOption);
        preferencesEditor.commit();
    }

    /**
     * Reloads the stored type and re-checks its button, then reapplies it to the attached map.
     */
    public void resetSelection(){
        updateMapTypeFromPreferences();
        if (googleMap != null){
            setGoogleMap(googleMap);
        }
    }

    private SharedPreferences getSharedPreferences(){
        return getContext().getSharedPreferences(GoogleMapsOverlaySwitcher.class.getName(), Context.MODE_PRIVATE);
    }

    private void toggleMapTypeSelection() {
        if (options.getVisibility() == VISIBLE){
            options.setVisibility(GONE);
        } else {
            options.setVisibility(VISIBLE);
        }
    }

    private void selectCheckMapType(int checkedId) {
        // Starts from the current type, so an unmatched id such as -1 (sent when the group is
        // cleared) keeps the selection unchanged.
        int mapType = selectedMapType;
        switch (checkedId){
            case R.id.map_overlay_option_normal:
                mapType = GoogleMap.MAP_TYPE_NORMAL;
                break;
            case R.id.map_overlay_option_hybrid:
                mapType = GoogleMap.MAP_TYPE_HYBRID;
                break;
            case R.id.map_overlay_option_satelite:
                mapType = GoogleMap.MAP_TYPE_SATELLITE;
                break;
        }
        // Passes false because the user's tap has already checked the button. The group then
        // collapses after a pick.
        setMapType(mapType, false);
        options.setVisibility(GONE);
    }
}
