package com.pelsavia.to.common;

import java.io.Serializable;

/**
 * User information.
 * 
 * 
 */
public class UserInfoTO implements Serializable
{
    /**
     * Auto generated.
     */
    private static final long serialVersionUID = 3467271949142412093L;

    /**
     * Constructor.
     * 
     * @param userId
     *            user id
     * @param email
     *            email address
     * @param actualName
     *            user name
     */
    public UserInfoTO(String userId, String email, String actualName)
    {
        // All three values are final and there are no setters, so an instance never changes after
        // it is built.
        m_userId = userId;
        m_email = email;
        m_actualName = actualName;
    }

    /**
     * The user id.
     * 
     * @return String userid
     */
    public String getUserId()
    {
        return m_userId;
    }

    /**
     * Email address.
     * 
     * @return String email address
     */
    public String getEmail()
    {
        return m_email;
    }

    /**
     * User name.
     * 
     * @return user name
     */
    public String getActualName()
    {
        return m_actualName;
    }

    /**
     * User id.
     */
    private final String m_userId;

    /**
     * Email address.
     */
    private final String m_email;

    /**
     * Name of user.
     */
    private final String m_actualName;
}
