/*
 * Serializable holder for the settings of one paste of copied activities: an ObjectId-to-ObjectId
 * map of activity ids, and the list of copy options to exclude.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CopyDetailsPerPasteAction implements Serializable
{
    private static final long serialVersionUID = -3536010742282356214L;
    private Map<ObjectId, ObjectId> m_actIdTempToOrig;
    private List<ActivitiesCopyOptionEnum> m_excludedCopyOptions;
    
    /**
     * The getters return the stored map and list themselves, so changes made through them affect
     * this holder; both are null until set.
     */
    public Map<ObjectId, ObjectId> getActIdTempToOrigMap(){
        return m_actIdTempToOrig;
    }
    public void setActIdTempToOrigMap(Map<ObjectId, ObjectId> actIdTempToOrig){
        m_actIdTempToOrig = actIdTempToOrig;
    }
    public List<ActivitiesCopyOptionEnum> getExcludedCopyOptions(){
        return m_excludedCopyOptions;
    }
    public void setExcludedCopyOptions(List<ActivitiesCopyOptionEnum> notToCopyOptions){
        m_excludedCopyOptions = notToCopyOptions;
    }
}
