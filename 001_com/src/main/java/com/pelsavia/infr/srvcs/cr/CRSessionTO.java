package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;
import java.util.Locale;

/**
* CRSessionTO.java
* TO that stores the Session information for the Content Repository
* This is the TO for a session that is established with Checkpoint(or any valid Content Repository)
* to make the calls requested by CMRepositoryService.  All sessions will hold state information such
* as who is logged into the CP, what the session ID is, and other state information.
*
*/
public class CRSessionTO implements Serializable {

	private static final long serialVersionUID = 3637677956170268330L;

    /**
     * The getter and setter describe this as a session ID, but it is stored as a plain int count.
     */
    private int sessionCount;

    private String dbId;

    private String userId;
    private String userName;

    /**
     * The password and the token below are ordinary serializable fields, so they travel with any
     * serialized copy of this object.
     */
    private String password;

    private String crUuid;

    private String loginName;

    private String authenticationToken;
    /**
     * To hold the user's locale
     */
    private Locale locale;
    /**
     * Gets the ID for the current Session
     * @return The session ID
     */
	public int getSessionCount() {
		return sessionCount;
	}


	/**
     * Sets the session ID
     * @param inSessionId The uid for the session
     */
	public void setSessionCount(int inSessionId) {
		this.sessionCount = inSessionId;
	}


    /**
     * Getter for the DB uid
     * @return The DB ID
     */
    public String getDbId() {
        return dbId;
    }


    /**
     * Setter for the DB uid
     * @param inDbId String representing the db id
     */
    public void setDbId(String inDbId) {
        this.dbId = inDbId;
    }


    /**
     * Getter method for the userid
     * @return userid
     */
    public String getUserId() {
        return userId;
    }


    /**
     * Setter method for the userid
     * @param inUserId String representing the userid
     */
    public void setUserId(String inUserId) {
        this.userId = inUserId;
    }


    /**
     * Getter method to return the userName
     * @return String username
     */
    public String getUserName() {
        return userName;
    }


    /**
    Setter of the userName
    @param inUserName String representing the userName
    */
    public void setUserName(String inUserName) {
        this.userName = inUserName;
    }


    /**
    Getter method for the password
    @return String password
    */
    public String getPassword() {
        return password;
    }


    /**
    setter method for the password
    @param inPassword String representing the password
    */
    public void setPassword(String inPassword) {
        this.password = inPassword;
    }

	/**
      * Gets the UUID for the CR
     * @return The UUID for the CR
     */
	public String getCrUuid() {
		return crUuid;
	}

	/**
     * Sets the UUID for the CR
     * @param inCrUuid The crUuid for the CR
     */
	public void setCrUuid(String inCrUuid) {
		this.crUuid = inCrUuid;
	}

	/**
	 * Hash code for the <code>CRSessionTO</code>,
	 * calculated by delegating to the hashcode of <code>UserId</code>
	 * @return The hashcode of <code>UserId</code>
	 **/
	@Override
	public int hashCode() { return userId.hashCode(); }

	/**
	 * Compares two instances of <code>CRSessionTO</code> for content equality
	 * by first finding out if the parameter instance <code>o</code> is also a
	 * <code>CRSessionTO</code>, and if so, calculating object equality by
	 *  delegating to the <code>UserId</code> of the two.
	 * @param o The object to compare
	 * @return True if object is a <code>CRSessionTO</code> and
	 * the <code>UserId</code> is identical
	 **/
	@Override
	public boolean equals(Object o) {
		// A null or non-CRSessionTO argument gives false. A null userId on this object throws
		// NullPointerException.
		if (o instanceof CRSessionTO)
			return userId.equals(((CRSessionTO) o).userId);
		return false;
	}

    /**
     * Getter method to get loginName
     * @return CR login name
     */
    public String getLoginName() {
        return loginName;
    }

    /**
     * Setter method to set LoginName
     * @param inName String value of LoginName
     */
    public void setLoginName(String inName) {
        this.loginName = inName;
    }

    /** getter method to return authenticationToken
     * @return authenticationToken
     **/
    public String getAuthenticationToken() { return authenticationToken; }

    /**
     * setter method for authenticationToken
     * @param authenticationToken
     **/
    public void setAuthenticationToken(String authenticationToken) { this.authenticationToken = authenticationToken; }

    public Locale getLocale(){
        return this.locale;
    }

    public void setLocale(Locale locale){
        this.locale = locale;
    }
}
