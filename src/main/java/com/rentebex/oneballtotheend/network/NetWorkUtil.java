/*
 * Exchanges a WeChat auth code for an access token by fetching the token URL on a new thread and
 * logging the reply or error.
 */
package com.rentebex.oneballtotheend.network;

import java.net.URL;
import java.util.Scanner;

import com.rentebex.oneballtotheend.Constants;
import com.rentebex.oneballtotheend.utils.LogUtil;

public class NetWorkUtil {
	public static void getWxTokenCode(String code) {
		new Thread(() -> {
			try (Scanner in = new Scanner(new URL(Constants.wx_token_url + code).openStream())) {
				// The \A delimiter makes next() return the whole response body as one token.
				LogUtil.d(in.useDelimiter("\\A").next());
			} catch (Exception e) {
				LogUtil.d(e.toString());
			}
		}).start();
	}
}
