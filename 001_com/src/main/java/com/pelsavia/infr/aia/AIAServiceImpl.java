/*
 * Connects AIA messaging to per-database settings, read from the AIA group of the
 * Database.Instance setting whose id equals databaseId. The settings manager, admin manager and
 * database id must be set before init, which builds the message builder and sender and registers a
 * listener on that setting. syncProjectsForAIA builds the XML and hands it to the sender only
 * while enabled is true. The listener rebuilds the builder or sender, or clears enabled, as
 * individual AIA settings change. destroy clears enabled and unregisters the listener.
 */
package com.pelsavia.infr.aia;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.DatabaseService;

import java.util.Collection;
import java.util.Map;

/**
 * Implementation of the {@link AIAService}.
 */
public class AIAServiceImpl implements AIAService, DatabaseService {

	// Properties
	private final PrimLogger logger = LogFactory.getLogger(AIAServiceImpl.class);

	private SettingsManager settingsManager;
	private AdminMgr adminManager;
	private String databaseId;

	/**
	 * Only initMessageSender sets this to true, when Enabled parses as true. The listener and
	 * destroy clear it.
	 */
	private boolean enabled = false;
	private SettingsListener settingsListener;

	private AIAMessageBuilder messageBuilder;
	private AIAMessageSender messageSender;

	public void init() {
		initMessageBuilder();
		initMessageSender();
		settingsListener = new AIASettingsListener();
		adminManager.addDuplicatedSettingListener("Database.Instance", settingsListener);
	}

	public void initMessageBuilder() {

		Map<String, String> aiaConfig = getAiaConfig();
		// With no AIA configuration, any earlier builder is kept unchanged.
		if (aiaConfig != null) {
			String systemId = aiaConfig.get("SystemId");
			String targetSystemId = aiaConfig.get("TargetSystemId");
			messageBuilder = new AIAMessageBuilderImpl(systemId, targetSystemId);
		}
	}

	public void initMessageSender() {
		Map<String, String> aiaConfig = getAiaConfig();
		if (aiaConfig != null) {
			// Boolean.parseBoolean accepts true in any letter case. A missing value or any other
			// text counts as disabled.
			boolean aiaEnabled = Boolean.parseBoolean(aiaConfig.get("Enabled"));
			if (aiaEnabled) {
				String username = aiaConfig.get("UserName");
				String contextFactory = aiaConfig.get("ContextFactory");
				String url = aiaConfig.get("DataSource");
				String queueName = aiaConfig.get("QueueName");

				// Each call creates a new sender, so its template and destination are set up again
				// on its first send.
				messageSender = new AIAMessageSenderImpl();
				messageSender.init(url, username, contextFactory, queueName);
				enabled = true;
			} else {
				// enabled is not reset here, so a flag that is already true stays true.
				logger.info("AIA is disabled");
			}
		}
	}

	public void destroy() {
		enabled = false;
		adminManager.removeDuplicatedSettingListener("Database.Instance", settingsListener);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAIAEnabled() {
		return enabled;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void syncProjectsForAIA(Collection<ObjectId> projectIds, boolean syncProj, boolean syncBudget,
			boolean syncTimesheet, ObjectId tsPeriodId) throws AIAException {
		// When disabled, the call returns without building or sending anything and without raising
		// an error.
		if (enabled) {
			String messageContent = messageBuilder.buildMessageXML(projectIds, syncProj, syncBudget, syncTimesheet,
					tsPeriodId);
			messageSender.sendMessage(messageContent);
		}
	}

	// Helpers
	private Map<String, String> getAiaConfig() {
		return settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId, "AIA");
	}

	// Setters/Getters
	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	public void setAdminManager(AdminMgr adminManager) {
		this.adminManager = adminManager;
	}

	@Override
	public void setDatabaseId(String databaseId) {
		this.databaseId = databaseId;
	}

	public AIAMessageSender getMessageSender() {
		return messageSender;
	}

	/**
	 * The settings listener to receive notification of changes to the settings for AIA
	 * 
	 */
	private class AIASettingsListener implements SettingsListener {

		@Override
		public void setUp() {
		}

		@Override
		public void updated(String settingName, int updateType) {
		}

		@Override
		public void updated(String settingName, int updateType, int id, Collection<String> changedItem) {
			// databaseId must parse as an integer. Notifications for other database instances are
			// ignored.
			int dbId = Integer.parseInt(databaseId);
			if (id == dbId && changedItem != null) {
				if (changedItem.contains("Database.Instance.AIA.Enabled")) {
					Map<String, String> aiaConfig = getAiaConfig();
					boolean aiaEnabled = Boolean.parseBoolean(aiaConfig.get("Enabled"));
					if (aiaEnabled) {
						// initMessageSender builds a new sender and sets enabled back to true.
						initMessageSender();
					} else {
						enabled = false;
					}
				}
				// Any change to a connection setting rebuilds the sender. If Enabled changed in
				// the same notification, the sender is rebuilt twice.
				if (changedItem.contains("Database.Instance.AIA.DataSource")
						|| changedItem.contains("Database.Instance.AIA.UserName")
						|| changedItem.contains("Database.Instance.AIA.ContextFactory")
						|| changedItem.contains("Database.Instance.AIA.QueueName")) {
					initMessageSender();
				}

				if (changedItem.contains("Database.Instance.AIA.SystemId")
						|| changedItem.contains("Database.Instance.AIA.TargetSystemId")) {
					// The new builder is used from the next syncProjectsForAIA call onward.
					initMessageBuilder();
				}
			}
		}
	}
}
