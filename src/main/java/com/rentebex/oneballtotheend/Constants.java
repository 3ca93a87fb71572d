/*
 * Static WeChat state shared app-wide: the SDK handle and the token-request URL.
 */
package com.rentebex.oneballtotheend;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
	public static IWXAPI wx_api;
	/**
	 * Not final; the auth code is appended after "code=".
	 */
	public static String wx_token_url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&grant_type=authorization_code&code=";
}
