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

/**
 * Provides methods to access the underlying BPM engine through a BPM connector.
 */
public interface BPMConnector2
{
    /**
     * Returns whether the BPM connector for the underlying BPM product is
     * enabled or disabled.
     */
    public boolean isServiceEnabled();

    /**
     * Returns the business processes defined for the provided application
     * token, filtered by the user token provided.
     * 
     * @param appToken
     *            - Application token
     * @param userToken
     *            - User token
     * @throws BPMServiceException
     */
    public List<BaseBPMTO> getBPMProcessNodes(final String appToken, String userToken)
            throws BPMServiceException;

    /**
     * Initiate a process with the given process name and application token
     * passed.
     * 
     * @param pbmProcessName
     *            - Unique process name.
     * @param applnToken
     *            - Application token
     * @return - Returns id of process instance created
     * @throws BPMServiceException
     */
    public String initiateProcess(String pbmProcessName, String applnToken) throws BPMServiceException;

    /**
     * Sends the workflow(process) instance identified by execution id to the
     * next activity(node)
     * 
     * @param userToken
     *            - User token
     * @param executionId
     *            - Execution id
     * @throws BPMServiceException
     */
    public void sendProcessInstance(String userToken, String executionId) throws BPMServiceException;

    /**
     * Stop the workflow(process) instance identified by uuid
     * 
     * @param processInstanceId
     *            - workflow instance uuid
     * @param userToken
     *            - User token
     * @throws BPMServiceException
     */
    public void stopProcessInstance(String processInstanceId, String userToken) throws BPMServiceException;

    /**
     * Returns the process instances which belong to the process and/or user
     * specified.
     * 
     * @param appToken
     *            - Application token
     * @param statuses
     *            - List of different process instance statuses. Could be empty
     *            set.
     * @param users
     *            - List of different user - instance relationships. Could be
     *            empty set.
     * @throws BPMServiceException
     */
    public List<BPMProcessInstanceTO> getProcessInstances(String appToken, final Set<WorkflowInstanceStatus> statuses,
            final Set<WorkflowInstanceUserRelationship> users) throws BPMServiceException;

    /**
     * Returns the human tasks of the provided user token which match the
     * given filters.
     * 
     * @param userToken
     *            - User token
     * @param filters
     *            - Task filters
     * @param columns
     *            - Task columns to return
     * @throws BPMServiceException
     */
    public List<TaskTO> getHumanTasks(String userToken, Set<TaskFilterItem> filters, final Set<TaskColumns> columns)
            throws BPMServiceException;

    /**
     * Returns the image/picture of the process.
     * 
     * @param processId
     *            id of process.
     * @param userId
     *            id of user.
     * @param locale
     *            Locale.
     * @return Image/picture of the process as byte array.
     * @throws BPMServiceException
     */
    public byte[] getProcessImage(final String processId, String userId, Locale locale) throws BPMServiceException;

    /**
     * Returns process history for provided process instance uuid.
     * 
     * @param processInstanceId
     *            - Instance uuid.
     * @param userToken
     *            - User token
     * @throws BPMServiceException
     */
    public List<BPMProcessHistoryTO> getProcessHistory(final String processInstanceId, String userToken)
            throws BPMServiceException;

    /**
     * Returns whether this connector supports the provided server version
     * 
     * @throws BPMServiceException
     */
    public boolean supportsVersion(BPMConnectorVersion version) throws BPMServiceException;

    /**
     * Returns whether this connector supports provided feature.
     * 
     * @throws BPMServiceException
     */
    public boolean supportsFeature(BPMConnectorFeature feature) throws BPMServiceException;

    /**
     * Returns metadata associated to this connector.
     */
    public BPMConnectorMetadata getConnectorMetadata() throws BPMServiceException;

    /**
     * Returns SSO strategy supported by this connector.
     */
    public BPMSSOStrategy getSSOStrategy() throws BPMServiceException;
}
