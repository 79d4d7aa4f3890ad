package com.pelsavia.infr.srvcs.bpm;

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

public interface BPMNService
{
    /**
     * Gets whether the BPMN Service is enabled and ready for use.
     *
     * @return Whether the BPMN Service is enabled and ready for use.
     */
    public boolean isServiceEnabled();

    /**
     * Gets the list of task nodes available in the process represented
     * by the given workflow instance id or definition key.
     *
     * @param username The name of the user.
     * @param externalId The id of the workflow instance, or the process definition key.
     * @return The list of process nodes.
     * @throws BPMServiceException
     */
    public List<BaseBPMTO> getBPMProcessNodes(String externalId, String username)
        throws BPMServiceException;

    /**
     * Initiates the process identified by the given workflow id and
     * optionally returns the processInstanceId in operation.
     *
     * @param username         The name of the user for whom the process is intended to be launched.
     * @param workflowDefKey   The workflow definition id associated with the process
     *                         to be invoked.
     * @return The processInstanceId of the invoked process if available,
     *         null otherwise.
     * @throws BPMServiceException if the workflow id is invalid or could not get
     *                             the processInstanceId as return by the process engine.
     */
    public String initiateProcess(String username, String workflowDefKey)
            throws BPMServiceException;

    /**
     * Determines if there are any pending tasks for the specified user.
     * If not, sends the specified BPM workflow, otherwise does nothing.
     * 
     * @param username             The name of the user.
     * @param workflowInstanceId   The id of the workflow instance associated with the process.
     * @throws BPMServiceException if the workflow instance id is invalid or if
     *                             there are any pending tasks for the user.
     */
    public void sendProcessInstance(String username, String workflowInstanceId)
            throws BPMServiceException;
    
    /**
     * Stops the process identified by the workflow instance id.
     *
     * @param username       Name of user.
     * @param instanceId     The id of the workflow instance associated with the process.
     * @throws BPMServiceException if the workflow instance id is invalid.
     */
    public void stopProcessInstance(String username, String instanceId)
        throws BPMServiceException;

    /**
     * Gets the list of process instances.
     *
     * @param username The name of the user.
     * @param statusFilterOptions The set of status filter options.
     * @param userFilterOptions The set of user filter options.
     * @return The list of process instances.
     * @throws BPMServiceException
     */
    public List<BPMProcessInstanceTO> getProcessInstances(String username,
                                                          Set<WorkflowInstanceStatus> statusFilterOptions,
                                                          Set<WorkflowInstanceUserRelationship> userFilterOptions)
        throws BPMServiceException;

    /**
     * Gets the list of pending and future tasks for the specified user.
     * 
     * @param userName             The name of the user.
     * @param filterOptions        The set of filter options.
     * @param columns              The set of columns whose values must be returned.
     * @return The list of pending and future tasks.
     * @throws BPMServiceException
     */
    public List<TaskTO> getHumanTasks(String userName, Set<TaskFilterItem> filterOptions, Set<TaskColumns> columns)
        throws BPMServiceException;

    /**
     * Returns the process image corresponding to the given workflow instance id.
     *
     * @param username           The name of the user.
     * @param workflowInstanceId The id of the workflow instance.
     * @param currentLocale The locale being currently used by the user
     * @return A byte array of the process image.
     * @throws BPMServiceException
     */
    public byte[] getProcessImage(String username, String workflowInstanceId, Locale currentLocale)
        throws BPMServiceException;

    /**
     * Returns the process history corresponding to the given workflow instance id.
     *
     * @param username           The name of the user.
     * @param workflowInstanceId The id of the workflow instance.
     * @return A list of BPMProcessHistoryTO objects.
     * @throws BPMServiceException
     */
    public List<BPMProcessHistoryTO> getProcessHistory(String username, String workflowInstanceId)
        throws BPMServiceException;
    
    /**
     * Returns whether the connector supports the given version.
     * @param ver The version.
     * @return Whether the connector supports the given version.
     * @throws BPMServiceException
     */
    public boolean supportsVersion(BPMConnectorVersion ver) throws BPMServiceException;
    
    /**
     * Returns whether the connector supports the given feature.
     * @param feat The feature.
     * @return Whether the connector supports the given feature.
     * @throws BPMServiceException
     */
    public boolean supportsFeature(BPMConnectorFeature feat) throws BPMServiceException;
    
    /**
     * Returns the metadata for this connector object.
     * @return BPMConnectorMetadata The metadata for this connector object.
     * @throws BPMServiceException
     */
    public BPMConnectorMetadata getConnectorMetadata() throws BPMServiceException;
    
    /**
     * Returns the Single Sign On strategy for this connector.  
     * @return BPMSSOStrategy The Single Sign On Strategy for this connector object.
     * @throws BPMServiceException
     */
    public BPMSSOStrategy getSSOStrategy() throws BPMServiceException;
}
