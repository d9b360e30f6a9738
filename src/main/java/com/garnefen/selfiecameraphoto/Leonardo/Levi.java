/*
 * Dialog with one text field. Calling show fills the field from the bubble view passed earlier, so
 * setBubbleTextView must be called first. Done passes that view and the typed text to the
 * callback, then closes the dialog.
 */
package com.garnefen.selfiecameraphoto.Leonardo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnefen.selfiecameraphoto.R;

/**
 * The text input dialog: it opens with the bubble's text, and Done hands the typed text to the
 * callback and closes.
 */
public class Levi extends Dialog {
    private TextView bubbleTextView;
    private CompleteCallBack mCompleteCallBack;
    private EditText et_bubble_input;

    public interface CompleteCallBack {
        /**
         * Receives the same view that was given to setBubbleTextView, so one callback can update
         * whichever bubble opened the dialog.
         */
        void onComplete(View bubbleTextView, String text);
    }

    public Levi(Context context) {
        super(context);
        setContentView(R.layout.dialog_text);
        et_bubble_input = (EditText) findViewById(R.id.et_bubble_input);
        TextView tv_action_done = (TextView) findViewById(R.id.tv_action_done);
        tv_action_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; without one, Done only closes the dialog.
                if (mCompleteCallBack != null) {
                    mCompleteCallBack.onComplete(bubbleTextView, et_bubble_input.getText().toString());
                }
                dismiss();
            }
        });
    }

    public void setBubbleTextView(TextView bubbleTextView) {
        this.bubbleTextView = bubbleTextView;
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.mCompleteCallBack = completeCallBack;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show and reads bubbleTextView, which must be set by then.
        et_bubble_input.setText(bubbleTextView.getText());
    }
}
