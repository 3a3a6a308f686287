/*
 * Image with a check mark over it. The image and the checked state can be set from the image and
 * checked XML attributes or later from code.
 */
package be.fenmemex.terva.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import be.fenmemex.terva.R;

public class CheckedImageView extends FrameLayout{

    private ImageView image;
    private View check;

    public CheckedImageView(@NonNull Context context) {
        super(context);
        init(null, 0, 0);
    }

    public CheckedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public CheckedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public CheckedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Attributes are read only when attrs is non-null. A view built in code keeps the layout's
     * defaults until setChecked or setImageDrawable is called.
     */
    private void init(@Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes){
        LayoutInflater.from(getContext()).inflate(R.layout.view_checked_image, this, true);
        image = (ImageView) findViewById(R.id.image);
        check = findViewById(R.id.check);
        if (attrs != null){
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.CheckedImageView, defStyleAttr, defStyleRes);
            // This local shadows the image field and holds a resource id, with -1 meaning the
            // attribute is absent.
            final int image;
            try {
                image = a.getResourceId(R.styleable.CheckedImageView_image, -1);
                // The view is unchecked when the attribute is missing.
                setChecked(a.getBoolean(R.styleable.CheckedImageView_checked, false));
            } finally {
                a.recycle();
            }
            // Only the id was needed from the array, so the drawable is loaded after it is
            // recycled.
            if (image != -1){
                setImageDrawable(getContext().getResources().getDrawable(image));
            }
        }
    }

    public void setImageDrawable(Drawable imageDrawable) {
        image.setImageDrawable(imageDrawable);
    }

    public void setChecked(boolean checked){
        // INVISIBLE rather than GONE keeps the check's space reserved, so the layout does not
        // shift when it toggles.
        check.setVisibility(checked ? VISIBLE : INVISIBLE);
    }
}
