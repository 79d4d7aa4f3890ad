package com.pelsavia.common.unifier.client;

import java.io.Serializable;

/**
 * A Unifier project (shell) as the Unifier web services list it: its name and number.
 */
public class UnifierProjectInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Both fields stay null until set; the client sets null when a shell lacks the element.
     */
    private String m_projName;
    private String m_projNumber;

    public String getProjName()
    {
        return m_projName;
    }

    public void setProjName(String projName)
    {
        m_projName = projName;
    }

    public String getProjNumber()
    {
        return m_projNumber;
    }

    public void setProjNumber(String projNumber)
    {
        m_projNumber = projNumber;
    }
}
