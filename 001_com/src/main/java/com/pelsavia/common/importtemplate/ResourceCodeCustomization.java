/*
 * Mutable holder for one resource code in an import customization: its name, the
 * ImportCustomAction to apply, an optional new name and value-level rename entries. Unlike
 * ActivityCodeCustomization, it has no Scope.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.ImportCustomAction;

import java.util.List;

public class ResourceCodeCustomization implements ImportCustomization
{
    private String resourceCodeName;
    private ImportCustomAction action;
    private String renameTo;
    /**
     * Uses the same ActivityCodeValueCustomization entries; the list is kept by reference, not
     * copied, and is null until set.
     */
    private List<ActivityCodeValueCustomization> codeValueActions;

    public String getResourceCodeName()
    {
        return resourceCodeName;
    }

    public void setResourceCodeName(String resourceCodeName)
    {
        this.resourceCodeName = resourceCodeName;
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
