package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRSession;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Separate object to track APS serialized tokens. Object is held onto so the
 * token is available wherever the object is available.
 *
 */
public class TokenTracker implements Serializable
{
    private static final long serialVersionUID = -4200568580783984362L;
    
    private Map<String,String> m_tokens;


    public TokenTracker()
    {
        super();
        m_tokens = new HashMap<String,String>();
    }


    /**
     * Extract user APS token from the UCR Session and hold onto it.
     * 
     * @param ucrSession source of token
     */
    public void trackToken(UCRSession ucrSession)
    {
        String token = (String)ucrSession.getProperty("WSFPRPC_TOKEN");

        if (token != null)
        {
            // Tokens are keyed by login name, so a later token for the same login replaces the
            // earlier one. A session without a token leaves any stored token in place.
            m_tokens.put(getKey(ucrSession), token);
        }
    }


    /**
     * Append the current APS token, if exists, and set it into the session.
     * 
     * @param ucrSession destination of token
     */
    public void appendToken(UCRSession ucrSession)
    {
        // If no token is stored for this login, the session is left unchanged.
        String token = m_tokens.get(getKey(ucrSession));
        
        if (token != null)
        {
            ucrSession.setProperty("WSFPRPC_TOKEN", token);
        }
    }


    /**
     * Discard token for given user.
     * 
     * @param ucrSession ucr user
     */
    public void clearToken(UCRSession ucrSession)
    {
        m_tokens.remove(getKey(ucrSession));
    }
    
    
    private String getKey(UCRSession ucrSession)
    {
        // All sessions with the same login name share one stored token.
        return ucrSession.getLoginName();
    }
}
