/*
 * Receives WeChat payment results and shows a centered toast that reports success or failure. On
 * success it also sends a local broadcast with BROADCAST_ACTION. onCreate and onNewIntent both
 * pass their intent to the SDK, which calls onResp, and onResp always ends by finishing the
 * activity.
 */
package com.mellarex.aishangjia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.aishangjia.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	public static final String BROADCAST_ACTION = "com.mellarex.owner.pay";
	
    private IWXAPI mApi;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wechat_entry);
		
    	mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent() return the newest result when this instance is reused, and
		// handleIntent then delivers that result to onResp.
		setIntent(intent);
        mApi.handleIntent(intent, this);
	}
	
    @Override
    public void onReq(BaseReq req) {
    }
    
    @Override
    public void onResp(BaseResp resp) {
    	
    	// 5: WeChat pay response
    	if (resp.getType() == 5) {
    		// Zero is the success code; any other code is appended to the failure text, so a code
    		// of -2 shows "支付失败-2".
    		if (resp.errCode == 0) {
    			Toast toast = Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT);
    			toast.setGravity(Gravity.CENTER, 0, 0);
    			toast.show();
    			
    			Intent intent = new Intent();
    			intent.setAction(BROADCAST_ACTION);
    			// The broadcast has no extras, so receivers learn only that a payment succeeded.
    			LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
			} else {
				Toast toast = Toast.makeText(this, "支付失败" + resp.errCode, Toast.LENGTH_SHORT);
    			toast.setGravity(Gravity.CENTER, 0, 0);
    			toast.show();
			}
    	} else {
    		// A reply of any other type is shown as a plain failure with no code.
    		Toast toast = Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT); 
        	toast.setGravity(Gravity.CENTER, 0, 0);
        	toast.show();
    	}
    	
    	// Every branch reaches this line, so the activity closes after each response.
    	finish();
    }
}
