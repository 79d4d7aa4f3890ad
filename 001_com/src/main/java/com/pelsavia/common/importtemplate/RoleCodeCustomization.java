/*
 * Mutable holder for one role code in an import customization: its name, the ImportCustomAction to
 * apply, an optional new name and value-level rename entries. Unlike ActivityCodeCustomization, it
 * has no Scope.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.ImportCustomAction;

import java.util.List;

public class RoleCodeCustomization implements ImportCustomization
{
    private String roleCodeName;
    private ImportCustomAction action;
    private String renameTo;
    /**
     * Uses the same ActivityCodeValueCustomization entries; the list is kept by reference, not
     * copied, and is null until set.
     */
    private List<ActivityCodeValueCustomization> codeValueActions;

    public String getRoleCodeName()
    {
        return roleCodeName;
    }

    public void setRoleCodeName(String roleCodeName)
    {
        this.roleCodeName = roleCodeName;
    }

    public void setAction(ImportCustomAction action)
    {
        this.action = action;
    }

    public ImportCustomAction getAction()
    {
        return action;
    }

    public String getRenameTo()
    {
        return renameTo;
    }

    public void setRenameTo(String renameTo)
    {
        this.renameTo = renameTo;
    }

    public List<ActivityCodeValueCustomization> getCodeValueActions()
    {
        return codeValueActions;
    }

    public void setCodeValueActions(List<ActivityCodeValueCustomization> codeValueActions)
    {
        this.codeValueActions = codeValueActions;
    }
}
