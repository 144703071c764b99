/*
 * A row with a label and a SwitchCompat toggle. setOnClickListener attaches the listener both to
 * taps on the row and to the switch turning on, so either counts as the same action. isChecked and
 * setChecked forward to the switch.
 */
package com.ai.image.generate.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ai.image.generate.R;

public class RemoveWatermarkButton extends RelativeLayout {

    RelativeLayout rlRemoveWatermark;
    TextView tvRemoveWatermark;
    SwitchCompat switchRemoveWatermark;
    Context context;

    public RemoveWatermarkButton(Context context) {
        super(context);
        init(context);
    }

    public RemoveWatermarkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RemoveWatermarkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RemoveWatermarkButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.button_remove_watermark, this, true);
        rlRemoveWatermark = v.findViewById(R.id.rlRemoveWatermark);
        tvRemoveWatermark = v.findViewById(R.id.tvRemoveWatermark);
        switchRemoveWatermark = v.findViewById(R.id.switchRemoveWatermark);
    }

    /**
     * Each call replaces the switch's change listener. Turning the switch off never calls l, while
     * setChecked(true) from code does call l, because changing the checked state fires the
     * listener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // Handles taps on the row area itself.
        super.setOnClickListener(l);
        // Turning the switch on also counts as a click on this view.
        switchRemoveWatermark.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Passes this view, not the switch, so the handler receives the same view as for a
                // tap on the row.
                l.onClick(this);
            }
        });
    }

    public boolean isChecked() {
        return switchRemoveWatermark.isChecked();
    }

    public void setChecked(boolean checked) {
        switchRemoveWatermark.setChecked(checked);
    }
}
