/*
 * Handles WeChat SDK callbacks. On launch it creates the API object shared through Constants if it
 * is still null, then passes the launching intent to it. onResp sends the code from a successful
 * login authorization to NetWorkUtil.getWxTokenCode; any other outcome is only logged, and the
 * activity then closes.
 */
package com.rentebex.oneballtotheend.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rentebex.oneballtotheend.Constants;
import com.rentebex.oneballtotheend.network.NetWorkUtil;
import com.rentebex.oneballtotheend.utils.LogUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first launch creates and registers the shared object; later launches reuse it.
		if (Constants.wx_api == null) {
			Constants.wx_api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
			Constants.wx_api.registerApp("YOUR_WX_APP_ID");
		}
		// The SDK parses the intent and calls back onReq or onResp on this activity.
		Constants.wx_api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		LogUtil.d("WXEntryActivity onReq");
	}

	@Override
	public void onResp(BaseResp baseRes) {
		LogUtil.d("WXEntryActivity onResp " + baseRes.getType());
		if (baseRes.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			SendAuth.Resp sendResp = (SendAuth.Resp) baseRes;
			if (baseRes.errCode == BaseResp.ErrCode.ERR_OK) {
				Log.e("onResp", "用户微信授权登录成功");
				// Only the success branch forwards the one-time authorization code.
				NetWorkUtil.getWxTokenCode(sendResp.code);
				finish();
			} else if (baseRes.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
				Log.e("onResp", "用户拒绝微信授权登录");
				finish();
			} else if (baseRes.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				Log.e("onResp", "用户取消微信授权登录 " + sendResp.state);
				finish();
			} else {
				Log.e("onResp", "微信授权登录失败");
				finish();
			}
		} else {
			Log.e("onResp", "微信授权登录失败");
		}
		// This call follows finish() in the authorization branches, and it is the only way the
		// activity closes for any other response type.
		onBackPressed();
	}
}
