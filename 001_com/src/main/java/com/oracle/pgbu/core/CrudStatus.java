/*
 * Collects the result of a CRUD run: the old-to-new id pairs, one status per step, and the overall
 * process status.
 */
package com.oracle.pgbu.core;

import com.oracle.pgbu.copy.feedback.ProcessStatus;

import java.util.ArrayList;
import java.util.List;

public class CrudStatus {
    /**
     * Stays null until setRootIdMap is called, so the lookups below fail before then.
     */
    List<IdMap> idMaps;
    private List<StepStatus> stepStatuses=new ArrayList<StepStatus>();
    private ProcessStatus processStatus;  
    
    public void setProcessStatus(ProcessStatus processStatus) {
        this.processStatus = processStatus;
    }

    public ProcessStatus getProcessStatus() {
        return processStatus;
    }
    public CrudStatus() {

    }
    
    /**
     * Takes the new id of the first pair, so the list must be set and not empty.
     */
    public Integer getRootStepId(){
        return idMaps.get(0).getNewId();
    }
    
    public List<IdMap> getIdMap(){
        return idMaps;
    }
    
    /**
     * Scans the pairs in order and returns the first one whose old id equals the given id by
     * value, or null if none does.
     */
    public IdMap getIdMap(Integer projectId){
        for(IdMap idMap:idMaps){
            if(idMap.getOldId().equals(projectId)){
                return idMap;
            }
        }
        return null;
    }

    public void setRootIdMap(List<IdMap> idMap) {
        this.idMaps = idMap;
    }
    
    public boolean addStepStatus(StepStatus stepStatus){
        return stepStatuses.add(stepStatus);
    }
    
    public List<StepStatus> getStepStatus(){
        return stepStatuses;
    }

}
