/*
 * Implements the BPMService operations by forwarding each call, with its arguments in the same
 * order, to the static method of the same name on BPMHandler, and hands back whatever that method
 * returns. The class has no fields, so an instance carries no state and calls need no particular
 * order. The PRequest is passed along untouched, and any BPMServiceException from the handler
 * reaches the caller unchanged.
 */
package com.pelsavia.bo;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remotable.qproxy.BPMHandler;
import com.pelsavia.bpm.common.BPMConnectorFeature;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.bpm.common.BPMConnectorVersion;
import com.pelsavia.bpm.common.BPMSSOStrategy;
import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.to.BPMProcessHistoryTO;
import com.pelsavia.bpm.common.to.BPMProcessInstanceTO;
import com.pelsavia.bpm.common.to.BaseBPMTO;
import com.pelsavia.bpm.common.to.TaskColumns;
import com.pelsavia.bpm.common.to.TaskFilterItem;
import com.pelsavia.bpm.common.to.TaskTO;
import com.pelsavia.bpm.common.to.WorkflowInstanceStatus;
import com.pelsavia.bpm.common.to.WorkflowInstanceUserRelationship;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BPMServiceImpl implements BPMService
{
    /**
     * Unlike the other methods, this one declares no checked exception, so callers need no try
     * block around it.
     */
    public boolean isServiceEnabled(PRequest request) {
        return BPMHandler.isServiceEnabled(request);
    }

    public List<BaseBPMTO> getBPMProcessNodes(PRequest request, String parentId, String username) throws BPMServiceException {
        return BPMHandler.getBPMProcessNodes(request, parentId, username);
    }

    public String initiateProcess(PRequest request, String username, String processID) throws BPMServiceException {
        return BPMHandler.initiateProcess(request, username, processID);
    }

    public void sendProcessInstance(PRequest request, String username, String instanceID) throws BPMServiceException {
        BPMHandler.sendProcessInstance(request, username, instanceID);
    }

    public void stopProcessInstance(PRequest request, String username, String instanceID) throws BPMServiceException {
        BPMHandler.stopProcessInstance(request, username, instanceID);
    }

    /**
     * Both filter sets go to BPMHandler unchanged, so the handler alone decides how an empty or
     * null set affects the result.
     */
    public List<BPMProcessInstanceTO> getProcessInstances(PRequest request, String username, Set<WorkflowInstanceStatus> filterOptions, Set<WorkflowInstanceUserRelationship> relationships) throws BPMServiceException {
        return BPMHandler.getProcessInstances(request, username, filterOptions, relationships);
    }

    /**
     * requiredColumns travels with the filters to BPMHandler; this method adds no columns and does
     * no filtering of its own.
     */
    public List<TaskTO> getHumanTasks(PRequest request, String username, Set<TaskFilterItem> filterOptions, Set<TaskColumns> requiredColumns) throws BPMServiceException {
        return BPMHandler.getHumanTasks(request, username, filterOptions, requiredColumns);
    }

    public List<BPMProcessHistoryTO> getProcessHistory(PRequest request, String username, String instanceID) throws BPMServiceException {
        return BPMHandler.getProcessHistory(request, username, instanceID);
    }

    /**
     * The returned byte array is the handler's own result, neither copied nor checked here, and
     * the Locale is forwarded without change.
     */
    public byte[] getProcessImage(PRequest request, String username, String instanceID, Locale loc) throws BPMServiceException {
        return BPMHandler.getProcessImage(request, username, instanceID, loc);
    }

    public BPMConnectorMetadata getConnectorMetadata(PRequest request) throws BPMServiceException {
        return BPMHandler.getConnectorMetadata(request);
    }

    /**
     * Like supportsVersion below, this answers for one capability per call, so checking several
     * features takes one forwarded call each.
     */
    public boolean supportsFeature(PRequest request, BPMConnectorFeature feature) throws BPMServiceException {
        return BPMHandler.supportsFeature(request, feature);
    }

    public boolean supportsVersion(PRequest request, BPMConnectorVersion version) throws BPMServiceException {
        return BPMHandler.supportsVersion(request, version);
    }

    public BPMSSOStrategy getSSOStrategy(PRequest request) throws BPMServiceException {
        return BPMHandler.getSSOStrategy(request);
    }
}
