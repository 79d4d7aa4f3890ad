/*
 * Wraps one WBS business object so the scheduler can read its parent WBS, project and WBS IDs and
 * whether it has been modified. Each getter reads the raw field on every call, so it always
 * reflects the object's current state.
 */
package com.pelsavia.scheduler.preview;

import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.scheduler.inf.SCProjWBSData;

public class PreviewSCProjWBSData implements SCProjWBSData {

    public PreviewSCProjWBSData(Projwbs projwbs) {
        m_projWBS = projwbs;
    }

    private final Projwbs m_projWBS;

    public Integer getParentWbsID() {
        return m_projWBS.getRawInt(ProjwbsDef.FLD_ParentWbsId);
    }

    public Integer getProjID() {
        return m_projWBS.getRawInt(ProjwbsDef.FLD_ProjectId);
    }

    public Integer getWbsID() {
        return m_projWBS.getRawInt(ProjwbsDef.FLD_WbsId);
    }

    public boolean isChanged() {
        return m_projWBS.isModified();
    }

}
