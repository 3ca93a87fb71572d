/*
 * Checks that WXEntryActivity requests a token only for a granted login: a denied response must
 * just finish the activity, while an OK response must send its code to a local server.
 */
package com.rentebex.oneballtotheend.wxapi;

import static com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.*;
import static org.junit.Assert.*;

import java.net.*;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import com.rentebex.oneballtotheend.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void onlyGrantedLoginTradesItsCode() throws Exception {
		// Port 0 picks a free port, and the timeout makes accept() fail rather than hang if no
		// request arrives.
		ServerSocket server = new ServerSocket(0);
		server.setSoTimeout(9000);
		Constants.wx_token_url = "http://127.0.0.1:" + server.getLocalPort() + "/?code=";
		WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = ERR_AUTH_DENIED;
		activity.onResp(resp);
		assertTrue(activity.isFinishing());
		resp.errCode = ERR_OK;
		resp.code = "granted";
		activity.onResp(resp);
		// The first connection's request line must carry the granted code, since the denied
		// response sent nothing.
		assertEquals("GET /?code=granted HTTP/1.1", new Scanner(server.accept().getInputStream()).nextLine());
	}
}
