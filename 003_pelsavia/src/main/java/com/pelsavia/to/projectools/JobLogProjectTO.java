/*
 * Holds a project's id, full name and short name as strings, set and read through plain accessors;
 * all three are null until their setters are called.
 */
package com.pelsavia.to.projectools;

public class JobLogProjectTO
{
    private String m_projectId;
    private String m_projectName;
    private String m_projectShortName;

    public String getProjectName()
    {
        return this.m_projectName;
    }

    public void setProjectName(String name) {
        this.m_projectName = name;
    }

    public String getProjectShortName() {
        return this.m_projectShortName;
    }

    public void setProjectShortName(String shortName) {
        this.m_projectShortName = shortName;
    }

    public String getProjectId() {
        return this.m_projectId;
    }

    public void setProjectId(String id) {
        this.m_projectId = id;
    }
}
