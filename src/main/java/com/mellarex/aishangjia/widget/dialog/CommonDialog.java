/*
 * Shows a titleless confirm dialog with one line of content and cancel and OK buttons. Each button
 * first dismisses the dialog, then calls the matching listener method if a listener is set.
 * Content and listener can be set after construction because the views are found in the
 * constructor.
 */
package com.mellarex.aishangjia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mellarex.aishangjia.R;

/**
 * 确认对话框：显示一段内容，点击取消或确定后关闭并回调
 */
public class CommonDialog extends Dialog {

    private TextView mContentTxt;
    private ClickListener mListener;

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        mContentTxt = (TextView) findViewById(R.id.dialog_content_txt);
        // Cancel reports through onCancel, while closing by back press or outside touch calls
        // neither callback, so callers can tell the two apart.
        findViewById(R.id.dialog_cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        findViewById(R.id.dialog_ok_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onOk();
                }
            }
        });
    }

    public void setContent(String content) {
        mContentTxt.setText(content);
    }

    public void setListener(ClickListener listener) {
        mListener = listener;
    }

    public interface ClickListener {
        void onCancel();

        void onOk();
    }

}
