package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRSession;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Class to keep track of Tokens in the Session.
 * </p>
 */
public class TokenTracker implements Serializable {
	private static final long serialVersionUID = -4200568580783984362L;
	/**
	 * Keyed by login name, so sessions sharing a login share one token and the last tracked one
	 * wins. Not synchronized.
	 */
	private Map<String, String> tokens = new HashMap<String, String>();

    /**
     * Track tokens in the session.
     */
    public void trackToken(UCRSession ucrSession) {
        String token = (String) ucrSession.getProperty("WSFPRPC_TOKEN");
        // A session without a token leaves any earlier tracked token in place.
        if (token != null) {
            tokens.put(getLoginKey(ucrSession), token);
        }
    }

    /**
     * append the tracked token to the session.
     */
    public void appendToken(UCRSession ucrSession) {
        String token = tokens.get(getLoginKey(ucrSession));
        // Nothing is set when no token is tracked, so an existing session token is kept.
        if (token != null) {
            ucrSession.setProperty("WSFPRPC_TOKEN", token);
        }
    }

    /**
     * clear the tracked token for the session.
     */
    public void clearToken(UCRSession ucrSession) {
        tokens.remove(getLoginKey(ucrSession));
    }

    private String getLoginKey(UCRSession ucrSession) {
        return ucrSession.getLoginName();
    }
}
