/*
 * Shows a titleless dialog with a text box. Submit rejects blank input with a toast; otherwise it
 * closes the dialog and passes the trimmed text to the listener. Views are looked up in the
 * constructor, so setTitle and setListener may be called any time before show. Cancel only
 * dismisses and never reaches the listener.
 */
package com.mellarex.aishangjia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mellarex.aishangjia.R;

/**
 * 评论对话框：输入内容后点击提交，关闭并回调onSubmit
 */
public class CommentDialog extends Dialog {

    private TextView mTitleTxt;
    private EditText mContentEdit;
    private CommentListener mListener;

    public CommentDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comment);
        // Requests the soft keyboard when the dialog window appears, so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mTitleTxt = (TextView) findViewById(R.id.dialog_title_txt);
        mContentEdit = (EditText) findViewById(R.id.comment_edit);
        findViewById(R.id.dialog_cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_ok_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs on trimmed text, so input of only spaces counts as empty, e.g. "
                // " becomes "" and the hint toast is shown.
                String content = mContentEdit.getText().toString().trim();
                if (content.length() == 0) {
                    Toast.makeText(getContext(), R.string.comment_hint, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dismiss comes first, so the dialog is closed whatever the listener does; with no
                // listener set, the entered text is dropped.
                dismiss();
                if (mListener != null) {
                    mListener.onSubmit(content);
                }
            }
        });
    }

    /**
     * Overridden to write into the layout's own title view, because the built-in title bar was
     * removed in the constructor.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitleTxt.setText(title);
    }

    public void setListener(CommentListener listener) {
        mListener = listener;
    }

    public interface CommentListener {
        void onSubmit(String content);
    }

}
