/*
 * Extends the payment method dialog with a cancel-order row that it makes visible; tapping the row
 * dismisses the dialog and calls onCancelOrderSelect. setListener keeps the listener here and also
 * hands it to the parent, so the inherited rows report to the same object.
 */
package com.mellarex.aishangjia.widget.dialog;

import android.content.Context;
import android.view.View;

import com.mellarex.aishangjia.R;

/**
 * 待支付订单的操作：在选择支付方式的基础上多一项取消订单，点击后关闭并回调
 */
public class PayActionDialog extends PayMethodDialog {

    private PayMethodListener mListener;

    public PayActionDialog(Context context) {
        super(context);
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
    }

    /**
     * Takes the narrower interface; a listener set only through the parent's setListener would not
     * receive the cancel-order callback.
     */
    public void setListener(PayMethodListener listener) {
        super.setListener(listener);
        mListener = listener;
    }

    public interface PayMethodListener extends PayMethodDialog.PayMethodListener {
        void onCancelOrderSelect();
    }

}
