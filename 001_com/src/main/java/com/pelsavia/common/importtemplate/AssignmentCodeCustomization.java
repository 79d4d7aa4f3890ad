/*
 * Mutable holder for one assignment code in an import customization: its name, the
 * ImportCustomAction to apply, an optional new name and value-level rename entries. Unlike
 * ActivityCodeCustomization, it has no Scope.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.ImportCustomAction;

import java.util.List;

public class AssignmentCodeCustomization implements ImportCustomization
{
    private String assignmentCodeName;
    private ImportCustomAction action;
    private String renameTo;
    /**
     * Value entries reuse ActivityCodeValueCustomization; the list is kept by reference, not
     * copied, and is null until set.
     */
    private List<ActivityCodeValueCustomization> codeValueActions;

    public String getAssignmentCodeName()
    {
        return assignmentCodeName;
    }

    public void setAssignmentCodeName(String assignmentCodeName)
    {
        this.assignmentCodeName = assignmentCodeName;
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
