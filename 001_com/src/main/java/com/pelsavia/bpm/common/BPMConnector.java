package com.pelsavia.bpm.common;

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
 * Interface that all connectors must implement.
 */
public interface BPMConnector {
	/**
	 * @return True if the connector service endpoint is valid.
	 */
	public boolean isServiceEnabled();

	/**
	 * Get all the process nodes for the process.
	 *
	 * @param dbId database instance ID
	 * @param processType Process ID.
	 * @return List of BPMProcessNodes
	 */
	public List<BaseBPMTO> getBPMProcessNodes(String dbId, String processType) throws BPMServiceException;

	/**
	 * Start instance of the given process type.
	 *
	 * @param processType process identifier
	 * @param userId user identifier, unique to the application
	 *
	 * @return the newly created process instance
	 * @throws BPMServiceException
	 */
	public String initiateProcess(String processType, String userId) throws BPMServiceException;

	/**
	 * Sends or starts a process instance;
	 *
	 * @param dbInstanceId
	 * @param processInstanceId
	 * @throws BPMServiceException
	 */
	public void sendProcessInstance(String dbInstanceId, String processInstanceId)
			throws BPMServiceException;

	/**
	 * Stops the specified process instance
	 *
	 * @param processInstanceId
	 * @param reason
	 * @throws BPMServiceException
	 */
	public void stopProcessInstance(String processInstanceId, String reason)
			throws BPMServiceException;

	/**
	 * Get a list of Process Instances the user can interact with.
	 *
	 * @param userId used to scope access to the P6 entities. may be ignored by implementations
	 * @param requiredStatuses A set of acceptable statuses.
	 * @param relationship A user relationship.
	 *
	 * @return List of BPMProcessInstanceTOs.
	 */
	public List<BPMProcessInstanceTO> getProcessInstances(String userId,
			Set<WorkflowInstanceStatus> requiredStatuses, Set<WorkflowInstanceUserRelationship> relationship) throws BPMServiceException;

	/**
	 * Gets a filtered list of action-required BPM tasks
	 *
	 * @param userId user id to retrieve tasks for
	 * @param filterItems collection of filter items
	 * @param columnsRequested list of columns get back in TaskTO. One might not get all 
	 * requested columns back, depending on how the connector is implemented
	 *
	 * @return the filtered tasks (BPM Task)
	 */
	public List<TaskTO> getActionRequiredTasks(String  userId,
			Set<TaskFilterItem> filterItems,
			Set<TaskColumns>        columnsRequested)
	throws BPMServiceException;

	/**
	 * Sets logger to use
	 * 
	 * @param logger whatever will log info
	 */	
	public void setLogger(BPMLogger logger);

	/**
	 * Sets the connector application ID
	 *
	 * @param id application id to set 
	 */
	public void setID(String id);

	/**
	 * Sets the settings to use for this connector instance.
	 * 
	 * @param settings settings to set
	 */		
	public void setSettings(BPMSettings settings);

	/**
	 * Sets the class loader to be used when invoking functionality that either
	 * dynamically loads other classes, or uses the 
	 * {@link Thread#getContextClassLoader()}
	 * 
	 * @param loader the non-SYSTEM loader
	 */	
	public void setLoader(ClassLoader loader);
	
	/**
	 * Checks whether this connector supports the given protocol version.
	 *  
	 * @param version should be supported if going to work with client API that sends
	 * the requested version
	 * @return <code>true</code> if supports the specified version
	 */
	public boolean supportsVersion(BPMConnectorVersion version);
	
	/**
	 * Invoked to check if a feature is supported by this connector.
	 * 
	 * @param feature the feature to test for
	 * @return <code>true</code> if supports 
	 */
	public boolean supportsFeature(BPMConnectorFeature feature);
	
	/**
	 * @return metadata for this connector. It's up to the presentation layer to make use
	 * of this information or not.
	 */
	public BPMConnectorMetadata getConnectorMetadata();
	
	/**
	 * Gets the image corresponding to the specified process type or process instance.
	 * 
	 * @param processTypeId the process type ID
	 * @param processId the process instance ID. If this parameter is supplied, the
	 * processTypeId must be <code>null</code>
	 * @param locale defines the language of the image caption
	 * 
	 * @return the image bytes
	 * @exception BPMServiceException
	 */
	public byte[] getProcessImage(String processTypeId, String processId, Locale locale)
	throws BPMServiceException;

	/**
	 * Gets the process history
	 * 
	 * @param userId the ID of the user
	 * @param processId the process instance ID
	 *
	 * @return the process history tasks
	 * @exception BPMServiceException
	 */
	public List<BPMProcessHistoryTO> getProcessHistory(String userId, String processId) throws BPMServiceException;

	/**
	 * This is the call performed by the server when deploying/loading the connector.
	 * All other APIs won't be invoked if this one fails, thereby making sure the connector
	 * is available.  This method should only perform actual initialization if necessary. 
	 * 
	 * Implementations should be aware this method may be called more than once.
	 * 
	 * @throws BPMServiceException in case of initialization errors
	 */
	void initialize() throws BPMServiceException;
	
	/**
	 * A connector may opt to provide an implementation of {@link BPMSSOStrategy} if
	 * it works together with a SSO solution.
	 * 
	 * @return implementation of {@link BPMSSOStrategy}. Can be <code>null</code> if no
	 * SSO is supported.
	 */
	public BPMSSOStrategy getSSOStrategy();
}
