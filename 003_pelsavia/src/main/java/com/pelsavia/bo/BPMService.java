package com.pelsavia.bo;

import com.pelsavia.bo.common.PRequest;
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

/**
 * Providers can provide the service to communicate with the BPM Engine.
 * 
 *
 */
public interface BPMService {

    /**
     * Returns true if BPM service is enabled and false otherwise.
     * 
     * @param request
     *            A PRequest instance. Must not be <code>null</code>.
     * @return
     *          Returns true if BPM service is enabled and false otherwise.
     */
    public abstract boolean isServiceEnabled(PRequest request);

    /**
     * Used to get all processNodes of specified process id
     * 
     * @param request
     *            A PRequest instance. Must not be <code>null</code>
     * @param processId
     *            id of the process. Must not be <code>null</code>
     * @param processVersion
     *          version of the process
     * @return
     *          list of {@link BaseBPMTO}
     * @throws BPMServiceException
     *          thrown if any exception occurs during operation
     */
    public abstract List<BaseBPMTO> getBPMProcessNodes(PRequest request, String processId, String processVersion)
            throws BPMServiceException;

    /**
     * Used to initiate process with the given process id
     * 
     * @param request
     *            A PRequest instance. Must not be <code>null</code>
     * @param processId
     *            A processID of the process to be started. Must not be
     *            <code>null</code>
     * @param xml
     *            xml representation of the process
     * @return
     *           process instance id
     * @throws BPMServiceException
     *          thrown if any exception occurs during operation
     */
    public abstract String initiateProcess(PRequest request, String processId, String xml)
            throws BPMServiceException;

    /**
     * Used to send process instance
     * @param request
     *            A PRequest instance. Must not be <code>null</code>
     * @param procInstId the process instance identifier
     * @param xml      xml representation of the process instance
     * @throws BPMServiceException
     *          thrown if any exception occurs during operation
     */
    public abstract void sendProcessInstance(PRequest request,String procInstId,
    		String xml) throws BPMServiceException;

    /**
     * Used to stop process instance
     * @param request
     *            A PRequest instance. Must not be <code>null</code>
     * @param procInstId the process instance identifier
     * @param xml      xml representation of the process instance
     * @throws BPMServiceException
     *          thrown if any exception occurs during operation
     */
    public abstract void stopProcessInstance(PRequest request,String procInstId,
    		String xml) throws BPMServiceException;
    
    /**
     * Used to get process instances of specified user with the specified statuses
     * @param request
     *            A PRequest instance. Must not be <code>null</code>
     * @param userId
     *            userId of the user
     * @param procInstStatuses
     *            set of {@link WorkflowInstanceStatus}
     * @param procInstRelationship
     *            Specifies the user's relationship with the process instance.
     *            Refer {@link WorkflowInstanceUserRelationship}
     * @return
     *           a list of {@link BPMProcessInstanceTO}
     * @throws BPMServiceException
     *          thrown if any exception occurs during operation
     */
    public abstract List<BPMProcessInstanceTO> getProcessInstances(PRequest request, String userId,
            Set<WorkflowInstanceStatus> procInstStatuses, Set<WorkflowInstanceUserRelationship> procInstRelationship)
            throws BPMServiceException;

    /**
     * Used to get all human tasks for specified filters and columns
     * @param request
     *            A PRequest instance. Must not be <code>null</code>
     * @param userId
     *            userId
     * @param filterItems
     *            set of {@link TaskFilterItem}
     * @param columns
     *            set of {@link TaskColumns}
     * @return a list of {@link TaskTO}
     * @throws BPMServiceException
     *          thrown if any exception occurs during operation
     */
    public abstract List<TaskTO> getHumanTasks(PRequest request, String userId, Set<TaskFilterItem> filterItems,
            Set<TaskColumns> columns) throws BPMServiceException;

    /**
     * Returns the image bytes for the specified process id and version
     * @param request
     *            A PRequest instance. Must not be <code>null</code>
     * @param processId
     *            process id of the process
     * @param processVersion
     *            process version
     * @param locale
     *            client locale
     * @return
     *          the process image bytes
     * @throws BPMServiceException
     *          thrown if any exception occurs during operation
     */
    public abstract byte[] getProcessImage(PRequest request, String processId, String processVersion,
            Locale locale) throws BPMServiceException;

    /**
     * Return the history of the process instance
     * @param request
     *            A PRequest instance. Must not be <code>null</code>
     * @param procInstId
     *            process instance id
     * @param procNodeId
     *            id of node in that process instance
     * @return
     *          a list of {@link BPMProcessHistoryTO}
     * @throws BPMServiceException
     *          thrown if any exception occurs during operation
     */
    public abstract List<BPMProcessHistoryTO> getProcessHistory(PRequest request, String procInstId,
            String procNodeId) throws BPMServiceException;

	/**
	 * Returns true if the BPM connectors supports the specified BPM engine
	 * version
	 * 
	 * @param request
	 *            A PRequest instance. Must not be <code>null</code>
	 * @param version
	 *            A version of the target BPM engine. never <code>null</code>
	 * @return true, if the version is supported.
	 */
	public abstract boolean supportsVersion(PRequest request, BPMConnectorVersion version) throws BPMServiceException;

	/**
	 * Returns true if the specified feature is supported by BPM engine and the
	 * connector and false otherwise
	 * 
	 * @param request
	 *            A PRequest instance. Must not be <code>null</code>
	 * @param feature
	 *            A feature of the underlying BPM engine. never <code>null</code>
	 * @return true, if the feature is supported
	 * @throws BPMServiceException
	 *             Thrown if any exception occurs during operation
	 */
	public abstract boolean supportsFeature(PRequest request, BPMConnectorFeature feature) throws BPMServiceException;

	/**
	 * Returns the metadata for this BPM Connector.
	 * 
	 * @param request
	 *            A PRequest instance. Must not be <code>null</code>
	 * @return the metadata for this BPM Connector
	 * @throws BPMServiceException
	 *             Thrown if any exception occurs during operation
	 */
	public abstract BPMConnectorMetadata getConnectorMetadata(PRequest request) throws BPMServiceException;
    
	/**
	 * Returns the SSO strategy to be used when navigating to the external BPM
	 * engine to perform a SSO login operation.
	 * 
	 * @param request
	 *            A PRequest instance. Must not be <code>null</code>
	 * @return SSO strategy
	 * @throws BPMServiceException Thrown if any exception occurs during operation
	 */
	public BPMSSOStrategy getSSOStrategy(PRequest request) throws BPMServiceException;
}
