package com.pelsavia.common.cache;

import java.io.Serializable;

/**
 * The key of the privileges a user has on a WBS element.
 */
public class UserWbsPair implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Integer m_userId;
    private final Integer m_wbsId;

    public UserWbsPair(Integer userId, Integer wbsId)
    {
        m_userId = userId;
        m_wbsId = wbsId;
    }

    public Integer getUserId()
    {
        return m_userId;
    }

    public Integer getWbsId()
    {
        return m_wbsId;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof UserWbsPair))
        {
            return false;
        }
        UserWbsPair other = (UserWbsPair) obj;
        return same(m_userId, other.m_userId) && same(m_wbsId, other.m_wbsId);
    }

    private static boolean same(Integer a, Integer b)
    {
        // Two null ids count as equal.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals, a null id adding 0. Example: user 2 and WBS 5 give 2*31+5 = 67.
        return (m_userId == null ? 0 : m_userId.hashCode() * 31) + (m_wbsId == null ? 0 : m_wbsId.hashCode());
    }

    @Override
    public String toString()
    {
        return m_userId + "/" + m_wbsId;
    }
}
