package com.mellarex.aishangjia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.mellarex.aishangjia.R;

/**
 * 待支付订单的操作：从底部弹出，选择支付方式或取消订单，点击后关闭并回调
 */
public class PayActionDialog extends Dialog {

    private PayMethodListener mListener;

    public PayActionDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_method);
        Window window = getWindow();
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
        View cancelOrder = findViewById(R.id.cancel_order_txt);
        cancelOrder.setVisibility(View.VISIBLE);
        cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancelOrderSelect();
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
        void onWechatSelect();

        void onAlipaySelect();

        void onCashSelect();

        void onCardSelect();

        void onCancelOrderSelect();
    }

}
