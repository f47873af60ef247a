/*
 * Reuses the common confirm layout for a sign-in prompt. The title and OK text are replaced with
 * sign-in strings, and the content line shows the day count. OK dismisses and calls sign(); cancel
 * only dismisses.
 */
package com.mellarex.aishangjia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mellarex.aishangjia.R;

/**
 * 首次签到提示：显示连续签到天数，点击“查看签到”后关闭并回调sign()
 */
public class SignDialog extends Dialog {

    private TextView mDaysTxt;
    private ClickListener mListener;

    public SignDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.dialog_title_txt)).setText(R.string.sign_title);
        // The layout's content view serves as the day counter that setSignDays fills.
        mDaysTxt = (TextView) findViewById(R.id.dialog_content_txt);
        findViewById(R.id.dialog_cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView signTxt = (TextView) findViewById(R.id.dialog_ok_txt);
        // The OK button is relabelled with the sign_go string but keeps its position in the shared
        // layout.
        signTxt.setText(R.string.sign_go);
        signTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.sign();
                }
            }
        });
    }

    public void setSignDays(int days) {
        // days is formatted into the sign_days resource, e.g. 3 fills its placeholder with 3, so
        // that string must accept an integer argument.
        mDaysTxt.setText(getContext().getString(R.string.sign_days, days));
    }

    public void setListener(ClickListener listener) {
        mListener = listener;
    }

    public interface ClickListener {
        void sign();
    }

}
