/*
 * A composite regenerate button built from the button_regenerate layout, with a label, a subtitle
 * and an ad icon. The subtitle is hidden once at construction when App.AdsRemoved is set.
 * showAdIcon and hideAdIcon only switch the icon's visibility, and GONE also removes its space
 * from the layout.
 */
package com.ai.image.generate.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.image.generate.App;
import com.ai.image.generate.R;

public class RegenrateButton extends RelativeLayout {

    RelativeLayout rlRegenerate;
    ImageView ivIcon;
    TextView tvRegenerate, tvSubtitle;
    Context context;

    public RegenrateButton(Context context) {
        super(context);
        init(context);
    }

    public RegenrateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RegenrateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RegenrateButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    void init(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.button_regenerate, this, true);
        rlRegenerate = v.findViewById(R.id.rlRegenerate);
        ivIcon = v.findViewById(R.id.ivIconRegen);
        tvRegenerate = v.findViewById(R.id.tvRegen);
        tvSubtitle = v.findViewById(R.id.tvSubtitle);

        // Checked only at construction; later changes to the flag do not affect a button already
        // built.
        if (App.AdsRemoved) {
            tvSubtitle.setVisibility(GONE);
        }
    }

    public void showAdIcon() {
        ivIcon.setVisibility(VISIBLE);
    }

    public void hideAdIcon() {
        ivIcon.setVisibility(GONE);
    }
}
