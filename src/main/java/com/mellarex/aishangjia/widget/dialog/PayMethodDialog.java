/*
 * Shows payment methods in a full-width dialog at the bottom of the screen. Tapping wechat or
 * alipay dismisses it and calls the listener; the cancel row only dismisses. The layout also holds
 * a cancel_order_txt row, which PayActionDialog makes visible.
 */
package com.mellarex.aishangjia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.mellarex.aishangjia.R;

/**
 * 选择支付方式：从底部弹出，点击一种方式后关闭并回调
 */
public class PayMethodDialog extends Dialog {

    /**
     * Private, so a subclass keeps its own reference to reach extra callbacks, as PayActionDialog
     * does.
     */
    private PayMethodListener mListener;

    public PayMethodDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_method);
        Window window = getWindow();
        // Transparent background, bottom gravity and full width place the dialog along the bottom
        // edge of the screen.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.wechat_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onWechatSelect();
                }
            }
        });
        findViewById(R.id.alipay_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onAlipaySelect();
                }
            }
        });
        findViewById(R.id.cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(PayMethodListener listener) {
        mListener = listener;
    }

    public interface PayMethodListener {
        void onCardSelect();

        void onCashSelect();

        void onWechatSelect();

        void onAlipaySelect();
    }

}
