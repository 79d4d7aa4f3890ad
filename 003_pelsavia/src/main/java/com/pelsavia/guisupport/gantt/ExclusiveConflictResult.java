/*
 * Carries a map from string keys to sets of user info records as the result of opening a project,
 * always typed as an exclusive conflict.
 */
package com.pelsavia.guisupport.gantt;

import com.pelsavia.to.common.UserInfoTO;

import java.util.HashMap;
import java.util.Set;

public class ExclusiveConflictResult implements
        OpenProjectResult<HashMap<String, Set<UserInfoTO>>>
{
    private static final long serialVersionUID = -8120631065688000147L;
    private final HashMap<String, Set<UserInfoTO>> m_userInfo;

    public ExclusiveConflictResult(HashMap<String, Set<UserInfoTO>> userInfo)
    {
        m_userInfo = userInfo;
    }

    @Override
    public HashMap<String, Set<UserInfoTO>> getResultData()
    {
        // Returns the same map given to the constructor, so changes to it are seen by both
        // holders.
        return m_userInfo;
    }

    @Override
    public OpenProjectResultType getResultType()
    {
        return OpenProjectResultType.EXCLUSIVE_CONFLICT;
    }
}
