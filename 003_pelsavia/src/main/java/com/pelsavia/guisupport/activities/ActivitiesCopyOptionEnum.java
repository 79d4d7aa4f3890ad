/*
 * Enumerates the detail categories offered when copying activities; each constant holds a short
 * key that getKey returns as is and that getLocalizedString appends to a shared prefix to look up
 * its display text.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.common.i18n.StringLocalizer;

public enum ActivitiesCopyOptionEnum
{
    ResourcesAndRoles("assignments"),
    Relationships("relationships"),
    OnlybtnCopiedActivities("onlybtncopied"),
    Expenses("expenses"),
    ActivityCodes("activitycodes"),
    NoteBookItems("notebookitems"),
    Steps("steps"),
    WpAndDocs("wpdocs"),
    Risks("risks");
    

    private final String m_key;
    private final static String BASE = "gantt.action.copy.option.";

    private ActivitiesCopyOptionEnum(String key)
    {        
        m_key = key;
    }

    public String getLocalizedString(StringLocalizer localizer)
    {        
        // For example, Risks looks up gantt.action.copy.option.risks.
        return localizer.getLocalString(BASE + this.m_key);
    }
    
    public String getKey(){
        return m_key;
    }
}
