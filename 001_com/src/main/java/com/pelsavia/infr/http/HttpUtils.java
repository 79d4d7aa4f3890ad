/*
 * Returns the client address from the X-Real-IP header, or the servlet's remote address when
 * StrUtil.isEmpty reports the header empty.
 */
package com.pelsavia.infr.http;

import com.pelsavia.common.StrUtil;

import javax.servlet.http.HttpServletRequest;

public class HttpUtils {
	public static final String X_REAL_IP = "X-Real-IP";

	public static String getRemoteAddress(HttpServletRequest req) {
		String ip = req.getHeader(X_REAL_IP);
		if (StrUtil.isEmpty(ip))
			ip = req.getRemoteAddr();
		return ip;
	}
}
