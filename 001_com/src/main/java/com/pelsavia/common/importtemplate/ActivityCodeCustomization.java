/*
 * Mutable holder for how an import customization treats one activity code, identified by name: the
 * ImportCustomAction to apply, an optional new name and per-value rename entries. Unlike the other
 * code customization classes here, it also carries a Scope.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.ImportCustomAction;
import com.pelsavia.common.importtemplate.enm.Scope;

import java.util.List;

public class ActivityCodeCustomization implements ImportCustomization
{
    private String activityCodeName;
    private Scope scope;
    private ImportCustomAction action;
    private String renameTo;
    /**
     * The caller's list is stored and returned as the same reference without copying, so changes
     * made through either side are shared; it is null until set.
     */
    private List<ActivityCodeValueCustomization> codeValueActions;

    public String getActivityCodeName()
    {
        return activityCodeName;
    }

    public void setActivityCodeName(String activityCodeName)
    {
        this.activityCodeName = activityCodeName;
    }

    /**
     * The parameter is named global, but any Scope value is stored as given.
     */
    public void setScope(Scope global)
    {
        scope = global;        
    }
    
    public void setAction(ImportCustomAction action)
    {
        this.action = action;
    }
    
    public Scope getScope()
    {
        return scope;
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
