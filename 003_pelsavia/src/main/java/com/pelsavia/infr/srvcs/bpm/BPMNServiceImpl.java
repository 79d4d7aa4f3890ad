package com.pelsavia.infr.srvcs.bpm;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMCommandRunner;
import com.pelsavia.bpm.common.BPMConnector;
import com.pelsavia.bpm.common.BPMConnectorFactory;
import com.pelsavia.bpm.common.BPMConnectorFeature;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.bpm.common.BPMConnectorVersion;
import com.pelsavia.bpm.common.BPMSSOStrategy;
import com.pelsavia.bpm.common.BPMSSOStrategyRunner;
import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.BPMSettings;
import com.pelsavia.bpm.common.to.BPMProcessHistoryTO;
import com.pelsavia.bpm.common.to.BPMProcessInstanceTO;
import com.pelsavia.bpm.common.to.BaseBPMTO;
import com.pelsavia.bpm.common.to.TaskColumns;
import com.pelsavia.bpm.common.to.TaskFilterItem;
import com.pelsavia.bpm.common.to.TaskTO;
import com.pelsavia.bpm.common.to.WorkflowInstanceStatus;
import com.pelsavia.bpm.common.to.WorkflowInstanceUserRelationship;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.admin.SystemSettings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the BPMNService interface that uses the connector plugin
 * configured in the system settings to perform its operations.
 */
public class BPMNServiceImpl implements BPMNService, SettingsListener
{
    private static final Logger LOG = LoggerFactory.getLogger(BPMNServiceImpl.class);
    /**
     * Maps a BPM version setting to the settings that make up its connector configuration. Only
     * 11G is registered, so any other or missing version yields an empty configuration and the
     * connector is never loaded.
     */
    private static Map<String, List<SystemSettings>> BPM_VERSION_SETTINGS_MAP = new HashMap<String, List<SystemSettings>>();
    private static final String BPM_VERSION_11G = "11G";
    private SettingsManager m_settingsManager;
    private BPMConnector m_connector;
    /**
     * Gates every public call. It is cleared at the start of each init and set only after the
     * connector's initialize returns. A failed reload therefore leaves the service disabled, even
     * though m_connector may still hold a connector object.
     */
    private boolean m_connectorInitialized;
    private AdminMgr m_adminManager;
    /**
     * Keeps init, which updated() runs again on each relevant change, from registering the same
     * listeners twice.
     */
    private boolean m_listenerRegistered;

    /**
     * init dereferences both managers, so both setters must have run before it.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setAdminManager(AdminMgr adminMgr) {
        m_adminManager = adminMgr;
        // A new admin manager has none of this service's listeners, so the next init registers
        // them again.
        m_listenerRegistered = false;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsMgr) {
        m_settingsManager = settingsMgr;
    }

    static {
        BPM_VERSION_SETTINGS_MAP.put(BPM_VERSION_11G, Arrays.asList(SystemSettings.BPM_11G_USER,
                SystemSettings.BPM_11G_PASSWORD, SystemSettings.BPM_11G_T3_URL, SystemSettings.BPM_11G_REALM,
                SystemSettings.BPM_11G_SOAP_URL, SystemSettings.BPM_11G_WORKSPACE_URL,
                SystemSettings.BPM_11G_PARTITION));
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init() throws Exception {
        // Cleared first so any failure or missing setting below leaves the service reporting not
        // initialized.
        m_connectorInitialized = false;
        if (!m_listenerRegistered)
        {
            // These names must match the ones tested in updated(), or changes to them won't
            // trigger a reload.
            m_adminManager.addSettingListener("Datasources.BPM.BPMConnectorFile", this);
            m_adminManager.addSettingListener("Datasources.BPM.SupportLibRoot", this);
            m_adminManager.addSettingListener("Datasources.BPM.BPMConfig", this);
            m_listenerRegistered = true;
        }

        String connectorFile = null;
        String supportLibRoot = null;
        String configString = null;
        String bpmVersion = null;
        connectorFile = m_settingsManager.getStringSetting(SystemSettings.BPM_CONNECTOR_FILE.getKey());
        supportLibRoot = m_settingsManager.getStringSetting(SystemSettings.BPM_SUPPORT_LIB_DIR.getKey());
        bpmVersion = m_settingsManager.getStringSetting(SystemSettings.BPM_VERSION.getKey());
        // Empty when the version is unknown, which the check below treats as missing settings.
        configString = getBPMConfiguration(bpmVersion);

        // All three must be non-empty; otherwise the service stays disabled and init returns
        // normally without throwing.
        if (!StrUtil.isEmpty(connectorFile) &&
            !StrUtil.isEmpty(supportLibRoot) &&
            !StrUtil.isEmpty(configString)) {

            try {
                BPMLoggerImpl bpmLogger = new BPMLoggerImpl(LOG);
                BPMConnectorFactory factory = new BPMConnectorFactory();
                // The connector class is loaded from the configured file and support library
                // directory. Later calls pass its class loader to each command runner.
                m_connector = factory.loadBPMConnector(connectorFile, supportLibRoot);

                BPMSettings bpmSettings = new BPMSettingsImpl(configString);
                // Settings and logger are set before initialize so the connector can use them
                // during it.
                m_connector.setSettings(bpmSettings);
                m_connector.setLogger(bpmLogger);
                m_connector.initialize();
                LOG.info("BPMN Service initialized successfully for database");
                // Set only after every step succeeded; an exception from any of them skips it.
                m_connectorInitialized = true;
            } catch (Exception e) {
                // Logged, not rethrown, so startup and settings reloads continue with the service
                // disabled.
                LOG.info("BPMN Connector failed to initialize for database", e);
            }
        } else {
            LOG.info("BPM settings are missing or empty.  The service will not be started for database");
        }
    }

    /**
     * Builds the text that BPMSettingsImpl parses with Properties.load: one key=value line per
     * setting of the version. Encrypted settings are written as key=PASSWORD and their values are
     * never read here; BPMSettingsImpl fetches those from the credential store by key. The 11G
     * list of seven settings gives seven lines. Values are written without escaping, so
     * Properties.load reads a backslash in a value as an escape.
     */
    private String getBPMConfiguration(String bpmVersion) throws PhoenixException {
        String configurationString = "";
        List<SystemSettings> bpmSettings = BPM_VERSION_SETTINGS_MAP.get(bpmVersion);
        // HashMap accepts a null key lookup, so a null version also lands here.
        if (bpmSettings == null) {
            // Unknown or missing version: no configuration
            return configurationString;
        }
        for (SystemSettings bpmsetting : bpmSettings) {
            if (bpmsetting.isEncrypted()) {
                configurationString += bpmsetting.getKey() + "=PASSWORD\n";
            } else {
                configurationString += bpmsetting.getKey() + "=" + m_settingsManager.getStringSetting(bpmsetting.getKey()) + "\n";
            }
        }
        return configurationString;
    }

    /**
     * Every connector call except isServiceEnabled passes this check first, so an uninitialized
     * service fails fast with BPMServiceException.
     */
    private void checkConnectorInitialized() throws BPMServiceException {
        if (!m_connectorInitialized) {
            String message = "BPM Service not initialized. Check BPM connection configuration.";
            LOG.error(message);
            throw new BPMServiceException(message);
        }
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void destroy() {
        LOG.info("BPMN Service destroyed successfully");
    }

    /**
     * Any change type for a watched setting triggers a full re-init. BPMConfig is matched with
     * endsWith, so longer names ending in it also qualify; the other two need an exact match.
     */
    public void updated(String changedSettingName, int changeType) {
        // Determine if the reloaded configuration settings are the ones we're interested in.
        boolean newSettings = changedSettingName.equals("Datasources.BPM.BPMConnectorFile") ||
                              changedSettingName.equals("Datasources.BPM.SupportLibRoot") ||
                              changedSettingName.endsWith("Datasources.BPM.BPMConfig");
        if (newSettings) {
            // If the configuration settings have changed reload the BPM settings.
            try {
                // Re-init loads a new connector instance and does not register the listeners
                // again. Its exceptions are logged, so the notifying caller is unaffected.
                init();
            } catch (Exception e) {
                LOG.error("Error reloading updated configuration settings for database", e);
            }
        }
    }

    /**
     * Gets the list of task nodes available in the process represented
     * by the given workflow instance id or definition key.
     *
     * @param username The name of the user.
     * @param externalId The id of the workflow instance, or the process definition key.
     * @return The list of process nodes.
     * @throws BPMServiceException
     */
    public List<BaseBPMTO> getBPMProcessNodes(final String externalId, final String username)
            throws BPMServiceException {
        checkConnectorInitialized();

        // Each call builds a runner with the connector's class loader; the methods below follow
        // the same pattern.
        BPMCommandRunner<List<BaseBPMTO>> runner = new BPMCommandRunner<List<BaseBPMTO>>(m_connector.getClass().getClassLoader()) {
            public List<BaseBPMTO> command() throws BPMServiceException {
                return m_connector.getBPMProcessNodes(externalId, username);
            }
        };

        return runner.run();
    }

    /**
     * Gets the list of pending and future tasks for the specified user.
     *
     * @param userName             The name of the user.
     * @param filterOptions        The set of filter options.
     * @param columns              The set of columns whose values must be returned.
     * @return The list of pending and future tasks.
     * @throws BPMServiceException
     */
    public List<TaskTO> getHumanTasks(final String userName,
                                      final Set<TaskFilterItem> filterOptions,
                                      final Set<TaskColumns> columns)
            throws BPMServiceException {
        checkConnectorInitialized();

        BPMCommandRunner<List<TaskTO>> runner = new BPMCommandRunner<List<TaskTO>>(m_connector.getClass().getClassLoader()) {
            public List<TaskTO> command() throws BPMServiceException {
                // This interface method maps to the connector's getActionRequiredTasks.
                return m_connector.getActionRequiredTasks(userName, filterOptions, columns);
            }
        };

        return runner.run();
    }

    /**
     * Gets the list of process instances.
     *
     * @param userName The name of the user.
     * @param statusFilterOptions The set of status filter options.
     * @param userFilterOptions The set of user filter options.
     * @return The list of process instances.
     * @throws BPMServiceException
     */
    public List<BPMProcessInstanceTO> getProcessInstances(final String userName,
                                                          final Set<WorkflowInstanceStatus> statusFilterOptions,
                                                          final Set<WorkflowInstanceUserRelationship> userFilterOptions)
            throws BPMServiceException {
        checkConnectorInitialized();

        BPMCommandRunner<List<BPMProcessInstanceTO>> runner =
                new BPMCommandRunner<List<BPMProcessInstanceTO>>(m_connector.getClass().getClassLoader()) {
            public List<BPMProcessInstanceTO> command() throws BPMServiceException {
                return m_connector.getProcessInstances(userName, statusFilterOptions, userFilterOptions);
            }
        };

        return runner.run();
    }


    /**
     * Initiates the process identified by the given workflow id and
     * optionally returns the processInstanceId in operation.
     *
     * @param user          The name of the user for whom the process is intended to be launched.
     * @param externalId    The workflow definition id associated with the process to be invoked.
     * @return The processInstanceId of the invoked process if available,
     *         null otherwise.
     * @throws BPMServiceException if the workflow id is invalid or could not get
     *                             the processInstanceId as return by the process engine.
     */
    public String initiateProcess(final String user, final String externalId)
        throws BPMServiceException {
        checkConnectorInitialized();

        BPMCommandRunner<String> runner = new BPMCommandRunner<String>(m_connector.getClass().getClassLoader()) {
            public String command() throws BPMServiceException {
                return m_connector.initiateProcess(user, externalId);
            }
        };

        return runner.run();
    }

    /**
     * Determines if there are any pending tasks for the specified user.
     * If not, sends the specified BPM workflow, otherwise does nothing.
     * 
     * @param user                 The name of the user.
     * @param externalId           The id of the workflow instance associated with the process.
     * @throws BPMServiceException if the workflow instance id is invalid or if
     *                             there are any pending tasks for the user.
     */
    public void sendProcessInstance(final String user, final String externalId)
        throws BPMServiceException {
        checkConnectorInitialized();

        BPMCommandRunner<Object> runner = new BPMCommandRunner<Object>(m_connector.getClass().getClassLoader()) {
            public Object command() throws BPMServiceException {
                m_connector.sendProcessInstance(user, externalId);
                return null;  // no data to return from this cmd
            }
        };

        runner.run();
    }

    /**
     * Stops the process identified by the workflow instance id.
     *
     * @param user           The name of the user.
     * @param externalId     The id of the workflow instance associated with the process.
     * @throws BPMServiceException if the workflow instance id is invalid.
     */
    public void stopProcessInstance(final String user, final String externalId)
            throws BPMServiceException {
        checkConnectorInitialized();

        BPMCommandRunner<Object> runner = new BPMCommandRunner<Object>(m_connector.getClass().getClassLoader()) {
            public Object command() throws BPMServiceException {
                m_connector.stopProcessInstance(user, externalId);
                return null;  // no data to return from this cmd
            }
        };

        runner.run();
    }

    /**
     * Gets whether the BPMN Service is enabled and ready for use.
     *
     * @return Whether the BPMN Service is enabled and ready for use.
     */
    public boolean isServiceEnabled() {

        // Stays false when the connector is not initialized or its own check throws.
        Boolean result = Boolean.FALSE;

        if (m_connectorInitialized) {

            BPMCommandRunner<Boolean> runner = new BPMCommandRunner<Boolean>(m_connector.getClass().getClassLoader()) {
                public Boolean command() throws BPMServiceException {
                    return m_connector.isServiceEnabled();
                }
            };
            try {
                result = runner.run();
            } catch (BPMServiceException e) {
                // treated as not enabled
            }
        }

        return result;
    }

    /**
     * Gets the process history for the specified workflow instance id.
     *
     * @param username           The name of the user.
     * @param workflowInstanceId The id of the workflow instance.
     * @return A list BPMProcessHistoryTO objects
     * @throws BPMServiceException
     */
    public List<BPMProcessHistoryTO> getProcessHistory(final String username, final String workflowInstanceId)
            throws BPMServiceException {
        checkConnectorInitialized();

        BPMCommandRunner<List<BPMProcessHistoryTO>> runner = new BPMCommandRunner<List<BPMProcessHistoryTO>>(m_connector.getClass().getClassLoader()) {
            public List<BPMProcessHistoryTO> command() throws BPMServiceException {
                return m_connector.getProcessHistory(username, workflowInstanceId);
            }
        };

        return runner.run();
    }

    /**
     * Returns the process image corresponding to the given workflow instance id.
     *
     * @param instanceId The id of the workflow instance.
     * @return A byte array of the process image.
     * @throws BPMServiceException
     */
    public byte[] getProcessImage(final String username,
                                  final String instanceId,
                                  final Locale currentLocale)
        throws BPMServiceException
    {
        checkConnectorInitialized();

        BPMCommandRunner<byte[]> runner = new BPMCommandRunner<byte[]>(m_connector.getClass().getClassLoader()) {
            public byte[] command() throws BPMServiceException {
                return m_connector.getProcessImage(username, instanceId, currentLocale);
            }
        };

        return runner.run();
    }
    
    /**
     * Returns whether the connector supports the given version.
     * @param ver the version.
     * @return Whether the connector supports the given version.
     * @throws BPMServiceException
     */
    public boolean supportsVersion(final BPMConnectorVersion ver) throws BPMServiceException
    {
        checkConnectorInitialized();
        
        BPMCommandRunner<Boolean> runner = new BPMCommandRunner<Boolean>(m_connector.getClass().getClassLoader()) {
            public Boolean command() throws BPMServiceException {
                return m_connector.supportsVersion(ver);
            }
        };
        
        return runner.run();
    }

    /**
     * Returns whether the connector supports the given feature.
     * @param feat The feature.
     * @return Whether the connector supports the given feature.
     * @throws BPMServiceException
     */    
    public boolean supportsFeature(final BPMConnectorFeature feat) throws BPMServiceException
    {
        checkConnectorInitialized();
        
        BPMCommandRunner<Boolean> runner = new BPMCommandRunner<Boolean>(m_connector.getClass().getClassLoader()) {
            public Boolean command() throws BPMServiceException {
                return m_connector.supportsFeature(feat);
            }
        };
        
        return runner.run();
    }

    /** Gets the metadata for this connector object.
     * @return the BPMConnectorMetaData for this connector object.
     * @throws BPMServiceException 
     */
    public BPMConnectorMetadata getConnectorMetadata() throws BPMServiceException
    {
        checkConnectorInitialized();
        
        BPMCommandRunner<BPMConnectorMetadata> runner = new BPMCommandRunner<BPMConnectorMetadata>(m_connector.getClass().getClassLoader()) {
            public BPMConnectorMetadata command() throws BPMServiceException {
                return m_connector.getConnectorMetadata();
            }
        };
        
        return runner.run();
    }

    @Override
    public BPMSSOStrategy getSSOStrategy() throws BPMServiceException {
        checkConnectorInitialized();

        BPMCommandRunner<BPMSSOStrategy> runner = new BPMCommandRunner<BPMSSOStrategy>(m_connector.getClass().getClassLoader()) {
            public BPMSSOStrategy command() throws BPMServiceException {
                return m_connector.getSSOStrategy();
            }
        };

        BPMSSOStrategy result = runner.run();

        // Callers get the connector's strategy wrapped in a BPMSSOStrategyRunner, not the
        // connector's object directly.
        return new BPMSSOStrategyRunner(result);
    }
}
