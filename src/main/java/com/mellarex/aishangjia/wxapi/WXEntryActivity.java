/*
 * Receives WeChat's replies to login and share requests and, after a successful login, turns the
 * returned authorization code into a user profile. onCreate hands the launching intent to the SDK,
 * which calls onResp. On a login success, getAccess_token exchanges the code for an access token
 * and openid, then getUserInfo fetches the profile and sends it as a WechatUserBean in a local
 * broadcast. Share results, denials, cancellations, other error codes and failed or incomplete
 * requests finish the activity, and the login path finishes only after the broadcast is sent.
 */
package com.mellarex.aishangjia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.model.bean.WechatUserBean;
import com.mellarex.aishangjia.utils.LogUtil;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.web.AppHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	
	/**
	 * Receivers registered with LocalBroadcastManager for this action get the profile under the
	 * "wechat_bean" extra.
	 */
	public final static String BROADCAST_ACTION = "com.mellarex.owner";
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	
	private IWXAPI api;

	/**
	 * Compared with resp.getType() in onResp to tell a login reply from a share reply.
	 */
	private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
	private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

	private static final String TAG_ACCESS_TOKEN = "access_token";
	private static final String TAG_USER_INFO = "user_info";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wechat_entry);
		
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
	
		// The SDK reads the WeChat result carried by the launching intent and calls back onResp or
		// onReq on this activity.
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
	}
	
	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtil.logD("微信错误信息 : " + resp.errStr);
		LogUtil.logD("微信错误码 : " + resp.errCode);
		// Denial and cancellation share one branch and differ only in the logged text, chosen by
		// reply type.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			
			 // An ERR_OK reply whose type is neither login nor share reaches the break without
			 // calling finish.
			 if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
				//用户同意
				String code = ((SendAuth.Resp) resp).code;
				// Only an auth reply carries the one-time code, so the cast above depends on this
				// type check.
				getAccess_token(code);
			} else if (resp.getType() == RETURN_MSG_TYPE_SHARE) {
				finish();
			}
			
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			if (RETURN_MSG_TYPE_SHARE == resp.getType()) {
				LogUtil.logD("分享失败");
			} else {
				LogUtil.logD("登录失败");
			}
			finish();
			break;
		default:
			finish();
			break;
		}
	}

	/**
	 * 通过微信授权返回的code, 获取access_token
	 */

	private void getAccess_token(String code) {
		// The code from onResp is exchanged here with grant_type=authorization_code, and the JSON
		// reply is read in OnResponse below.
		String httpUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?"
				+ "appid=YOUR_WECHAT_APP_ID"
				+ "&secret=YOUR_WECHAT_APP_SECRET"
				+ "&code="+ code
				+ "&grant_type=authorization_code";

		HttpRequest request = new AppHttpRequest(httpUrl, TAG_ACCESS_TOKEN);
		request.setMethod(0);
		request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
			@Override
			public void OnPreExecute() {

			}

			@Override
			public void OnResponse(JSONObject response) throws JSONException {
				// optString returns an empty string instead of throwing when a key is absent, so
				// both values are checked before the profile request is made.
				String access_token = response.optString("access_token");
				String openid = response.optString("openid");
				
				if (!StringUtil.isNull(access_token) && !StringUtil.isNull(openid)) {
					getUserInfo(access_token, openid);
				} else {
					// Without a token and openid the activity closes and no broadcast is sent.
					finish();
				}
			}

			@Override
			public void OnErrorResponse(VolleyError error) {
				finish();
			}

			@Override
			public void OnPostExecute() {

			}
		});

		request.executeJsonObjectRequest();
	}

	/*******************
	 * 通过access_token,openid 获取用户信息
	 *********************/
	private void getUserInfo(final String access_token, String wxOpenid) {

		String httpUrl = "https://api.weixin.qq.com/sns/userinfo?"
				+ "access_token=" + access_token
			    + "&openid=" + wxOpenid;
		
		HttpRequest request = new AppHttpRequest(httpUrl, TAG_USER_INFO);
		request.setMethod(0);
		request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
			@Override
			public void OnPreExecute() {

			}

			@Override
			public void OnResponse(JSONObject response) throws JSONException {
				LogUtil.logD(response.toString());
				// Absent fields become empty strings, or 0 for sex, because the opt calls do not
				// throw.
				WechatUserBean info = new WechatUserBean();

				info.setOpenid(response.optString("openid"));
				info.setNickname(response.optString("nickname"));
				info.setSex(response.optInt("sex"));
				info.setLanguage(response.optString("language"));

				info.setCity(response.optString("city"));
				info.setProvince(response.optString("province"));
				info.setCountry(response.optString("country"));

				info.setHeadimgurl(response.optString("headimgurl"));
				info.setUnionid(response.optString("unionid"));
				info.setAccessToken(access_token);
				
				Intent intent = new Intent();
				intent.setAction(BROADCAST_ACTION);
				intent.setPackage(WXEntryActivity.this.getPackageName());
				intent.putExtra("wechat_bean", info);
				// Sent through LocalBroadcastManager, so only receivers registered with that
				// manager inside this app's process get the bean.
				LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(intent);
				
				// Closing after the broadcast ends the login flow, and the receiver then holds the
				// profile.
				finish();
			}

			@Override
			public void OnErrorResponse(VolleyError error) {
				finish();
			}

			@Override
			public void OnPostExecute() {
			}
		});

		request.executeJsonObjectRequest();
	}

}
