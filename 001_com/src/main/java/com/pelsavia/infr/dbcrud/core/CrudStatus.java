/*
 * Collects the outcome of a copy: old-to-new id pairs, a status for each step and an overall
 * process status. The first id pair is treated as the root. setRootIdMap must therefore be called
 * with a non-empty list before getRootStepId or getIdMap(Integer) is used.
 */
package com.pelsavia.infr.dbcrud.core;

import com.pelsavia.infr.dbcrud.copy.feedback.ProcessStatus;

import java.util.ArrayList;
import java.util.List;

public class CrudStatus {
    List<IdMap> idMapList;
    private List<StepStatus> stepStatuses = new ArrayList<>();
    private ProcessStatus processStatus;
    
    public void setProcessStatus(ProcessStatus processStatus) {
        this.processStatus = processStatus;
    }

    public ProcessStatus getProcessStatus() {
        return processStatus;
    }

    public Integer getRootStepId() {
        return idMapList.get(0).getNewId();
    }

    public List<IdMap> getIdMap() {
        return this.idMapList;
    }

    /**
     * Scans the list linearly, comparing old ids with Integer.equals, and returns null when no
     * pair matches.
     */
    public IdMap getIdMap(Integer projectId) {
        for(IdMap idMap : idMapList) {
            if(idMap.getOldId().equals(projectId)) {
                return idMap;
            }        
        }
        return null;
    }
    
    public void setRootIdMap(List<IdMap> idMapList) {
        this.idMapList = idMapList;
        
    }

    public boolean addStepStatus(StepStatus stepStatus) {
        return this.stepStatuses.add(stepStatus);
    }
    public List<StepStatus> getStepStatus() {
        return stepStatuses;
    }
    
}
