/*
 * Carries one portfolio's data on top of whatever BaseTO holds: delete and scenario flags, project
 * code identifiers, a project count, a portfolio number, a project list, a user type and a
 * description. The fields are protected, so subclasses can touch them directly as well as through
 * the accessors; nothing here validates or derives a value.
 */
package com.pelsavia.to.portfolios;

import com.pelsavia.to.common.BaseTO;

import java.io.Serializable;

/**
 * Portfolio data transfer object.
 */
public class PortfolioTO extends BaseTO implements Serializable
{
    private static final long serialVersionUID = -5488221566413161888L;
    /**
     * The two flags start false and the project count starts at 0, so a fresh object reports no
     * delete permission, no scenarios and no projects until the setters run.
     */
    protected boolean m_canDelete = false;
    protected String m_projectCodeTypeId;
    protected String m_parentProjectCodeId;
    protected boolean m_hasScenarios = false;
    protected int m_numProjects;
    protected String m_portfolioNum;
    /**
     * The project list is a single String; nothing here splits or checks it, so its format is
     * whatever the setter was given.
     */
    protected String m_projectList;
    protected String m_userType;
    protected String m_description;

    /**
     * Leaves every reference field declared here null; callers fill them through the setters.
     */
    public PortfolioTO()
    {
    }

    public int getNumProjects()
    {
        return m_numProjects;
    }

    public void setNumProjects(int numProjects)
    {
        this.m_numProjects = numProjects;
    }

    public boolean isCanDelete()
    {
        return m_canDelete;
    }

    public void setCanDelete(boolean canDelete)
    {
        this.m_canDelete = canDelete;
    }

    public String getProjectCodeTypeId()
    {
        return m_projectCodeTypeId;
    }

    public void setProjectCodeTypeId(String projectCodeTypeId)
    {
        this.m_projectCodeTypeId = projectCodeTypeId;
    }

    public String getParentProjectCodeId()
    {
        return m_parentProjectCodeId;
    }

    public void setParentProjectCodeId(String parentProjectCodeId)
    {
        this.m_parentProjectCodeId = parentProjectCodeId;
    }

    /**
     * The is-prefix together with setHasScenarios forms a boolean bean property named
     * hasScenarios; renaming either side breaks that pairing.
     */
    public boolean isHasScenarios()
    {
        return m_hasScenarios;
    }

    public String getPortfolioNum()
    {
        return m_portfolioNum;
    }

    /**
     * @param hasScenarios the hasScenarios to set
     */
    public void setHasScenarios(boolean hasScenarios)
    {
        m_hasScenarios = hasScenarios;
    }

    /**
     * @param projectList the projectList to set
     */
    public void setProjectList(String projectList)
    {
        m_projectList = projectList;
    }

    /**
     * @return the projectList
     */
    public String getProjectList()
    {
        return m_projectList;
    }

    /**
     * @param portfolioNum the portfolioNum to set
     */
    public void setPortfolioNum(String portfolioNum)
    {
        m_portfolioNum = portfolioNum;
    }

    /**
     * @param userType the userType to set
     */
    public void setUserType(String userType)
    {
        m_userType = userType;
    }

    /**
     * @return the userType
     */
    public String getUserType()
    {
        return m_userType;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }
}
