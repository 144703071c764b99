/*
 * An input box for the prompt, built from the edittext_query layout, with two hint TextViews over
 * an EditText and a cross icon that clears the text. init saves the layout's hint texts. The
 * wrapper added by addTextChangedListener blanks the hints and tints the box teal while there is
 * text, and restores the hints and a grey tint when it is empty. Key listeners, the window token,
 * getText and setText are forwarded to the EditText.
 */
package com.ai.image.generate.custom;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.image.generate.R;

public class QueryBox extends RelativeLayout implements View.OnClickListener{

    RelativeLayout rlQuery;
    EditText etQuery;
    TextView tvTitleHint, tvSubtitleHint;
    ImageView ivCross;
    String prompt, promptSubtitle;

    Context context;

    public QueryBox(Context context) {
        super(context);
        init(context);
    }

    public QueryBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QueryBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public QueryBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    /**
     * Registers this view as the cross icon's click handler, which onClick checks by identity.
     */
    void init(Context context){
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.edittext_query, this, true);
        tvTitleHint = v.findViewById(R.id.tvTitleHint);
        tvSubtitleHint = v.findViewById(R.id.tvSubtitleHint);
        rlQuery = v.findViewById(R.id.rlQueryBox);
        etQuery = v.findViewById(R.id.etPrompt);
        ivCross = v.findViewById(R.id.ivCrossSearch);

        // Remember the layout's hint texts so they can be restored when the query is cleared.
        prompt = tvTitleHint.getText().toString();
        promptSubtitle = tvSubtitleHint.getText().toString();

        ivCross.setOnClickListener(this);
    }

    /**
     * The hint and tint switching lives only inside this wrapper, so until a caller registers a
     * watcher, typing leaves the hints visible. Each call adds another wrapper, and the caller's
     * callback runs before the hint handling.
     */
    public void addTextChangedListener(TextWatcher textWatched) {
        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                textWatched.beforeTextChanged(s, start, count, after);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                textWatched.onTextChanged(s, start, before, count);
                // Checks the field's current text rather than s; typing "a" into an empty box
                // turns it teal and blanks the hints, and deleting it back to "" restores grey and
                // both hints.
                if (!etQuery.getText().toString().equals("")) {
                    rlQuery.setBackgroundTintList(getResources().getColorStateList(R.color.teal_200));
                    tvTitleHint.setText("");
                    tvSubtitleHint.setText("");
                } else {
                    rlQuery.setBackgroundTintList(getResources().getColorStateList(R.color.grey));
                    tvTitleHint.setText(prompt);
                    tvSubtitleHint.setText(promptSubtitle);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                textWatched.afterTextChanged(s);
            }
        });
    }

    /**
     * Key listeners are placed on the EditText, where key events arrive.
     */
    @Override
    public void setOnKeyListener(OnKeyListener l) {
        etQuery.setOnKeyListener(l);
    }
    public Editable getText() {
        return etQuery.getText();
    }

    public void setText(String text) {
        etQuery.setText(text);
    }

    /**
     * Returns the EditText's token, so callers that pass this view's token to the input method
     * manager refer to the text field.
     */
    @Override
    public IBinder getWindowToken() {
        return etQuery.getWindowToken();
    }

    /**
     * Setting "" fires the registered watchers, so the hints and grey tint come back through the
     * wrapper above.
     */
    @Override
    public void onClick(View v) {
        if (v == ivCross) {
            etQuery.setText("");
        }
    }
}
