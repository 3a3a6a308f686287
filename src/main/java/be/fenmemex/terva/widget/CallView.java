/*
 * Panel with a call button and a label naming the device owner. Button taps are forwarded to
 * whatever listener was set, and setDevice fills the label from the owner's alias.
 */
package be.fenmemex.terva.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;
import be.fenmemex.terva.model.Device;

public class CallView extends LinearLayout{

    private TextView ownerCallLabel;
    private OnClickListener callClickListener;

    public CallView(Context context) {
        super(context);
        init();
    }

    public CallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_call, this, true);
        ownerCallLabel = (TextView) findViewById(R.id.owner_call_label);
        // The listener is looked up at tap time, so it can be set after inflation; taps before
        // that are ignored.
        findViewById(R.id.call_button).setOnClickListener(v -> {
            if (callClickListener != null){
                callClickListener.onClick(v);
            }
        });
        if (isInEditMode()){
            // Layout previews show a sample name because no device is bound.
            ownerCallLabel.setText(getContext().getString(R.string.header_call_title_text, "John Doe"));
        }
    }

    public void setCallClickListener(OnClickListener callClickListener) {
        this.callClickListener = callClickListener;
    }

    public void setDevice(Device device) {
        // Requires a non-null device and owner; the alias is formatted into
        // header_call_title_text.
        ownerCallLabel.setText(getContext().getString(R.string.header_call_title_text, device.getOwner().getAlias()));
    }
}
