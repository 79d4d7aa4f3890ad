/*
 * Carries one user's repository session data: a session count, user id, user and login names,
 * password, repository uuid and authentication token, each a plain get/set pair. Equality and
 * hashing depend on the user id alone.
 */
package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;

public class CRSessionTO implements Serializable {

    private static final long serialVersionUID = 3637677956170268330L;
    
    private int m_sessionCount;
    private String m_userId;
    private String m_userName;
    private String m_password;
    private String m_crUuid;
    private String m_loginName;
    private String m_authenticationToken;
    
    public int getSessionCount() {
        return m_sessionCount;
    }
    
    public void setSessionCount(int id) {
        m_sessionCount = id;
    }
    
    public String getUserId() {
        return m_userId;
    }

    public void setUserId(String userId) {
        m_userId = userId;
    }

    public String getUserName() {
        return m_userName;
    }

    public void setUserName(String userName) {
        m_userName = userName;
    }

    public String getPassword() {
        return m_password;
    }

    public void setPassword(String password) {
        m_password = password;
    }

    public String getCrUuid() {
        return m_crUuid;
    }

    public void setCrUuid(String crUuid) {
        m_crUuid = crUuid;
    }
    
    public int hashCode() {
        // The user id must be set before hashing, or this throws NullPointerException.
        return m_userId.hashCode(); 
    }
    
    public boolean equals(Object o) {
        if (o instanceof CRSessionTO) {
            // Sessions for the same user id are equal whatever their count, token or uuid; a null
            // id here throws, while a null id in o just gives false.
            return m_userId.equals(((CRSessionTO)o).m_userId);
        }
        return false;
    }
    
    public String getLoginName() {
        return m_loginName;
    }

    public void setLoginName(String name) {
        m_loginName = name;
    }
    
    public String getAuthenticationToken() {
        return m_authenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        m_authenticationToken = authenticationToken;
    }
}
