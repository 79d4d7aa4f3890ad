/*
 * Drives project sync messages for AIA. init builds a message builder from the system IDs and,
 * when AIA is enabled, a sender from the connection settings. It then registers one listener for
 * the seven AIA settings, so a change rebuilds only the affected part. syncProjectsForAIA builds
 * the XML and sends it only while m_aiaEnabled is set, and does nothing otherwise.
 * setSettingsManager and setAdminManager must run before init, and destroy unregisters the
 * listener and turns sending off.
 */
package com.pelsavia.infr.aia;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AIAServiceImpl implements AIAService
{
    private final Logger LOG = LoggerFactory.getLogger(AIAServiceImpl.class);

    private SettingsManager m_settingsManager;

    private AdminMgr m_adminManager;

    /**
     * Set true only by initMessageSender when the Enabled setting is on; set false by destroy, or
     * by the listener when Enabled turns off.
     */
    private boolean m_aiaEnabled = false;

    /**
     * One instance is registered for all seven settings and must be kept, because destroy has to
     * pass the same object to remove it.
     */
    private SettingsListener m_settingsListener;

    private AIAMessageBuilder m_messageBuilder;

    private AIAMessageSender m_messageSender;

    /**
     * The builder and sender are built before the listener is registered, so they already exist
     * before any settings change can arrive.
     */
    public void init()
    {
        initMessageBuilder();
        initMessageSender();

        // re-initialize builder and sender when the AIA settings change
        m_settingsListener = new AIASettingsListener();
        m_adminManager.addSettingListener("Integrations.AIA.Enabled", m_settingsListener);
        m_adminManager.addSettingListener("Integrations.AIA.DataSource", m_settingsListener);
        m_adminManager.addSettingListener("Integrations.AIA.UserName", m_settingsListener);
        m_adminManager.addSettingListener("Integrations.AIA.ContextFactory", m_settingsListener);
        m_adminManager.addSettingListener("Integrations.AIA.QueueName", m_settingsListener);
        m_adminManager.addSettingListener("Integrations.AIA.SystemId", m_settingsListener);
        m_adminManager.addSettingListener("Integrations.AIA.TargetSystemId", m_settingsListener);
    }

    public void initMessageBuilder()
    {
        // The empty-string defaults mean a missing ID becomes "" rather than null in the generated
        // XML.
        final String systemId = m_settingsManager.getStringSetting("Integrations.AIA.SystemId", "");
        final String targetSystemId = m_settingsManager.getStringSetting("Integrations.AIA.TargetSystemId", "");
        m_messageBuilder = new AIAMessageBuilderImpl(systemId, targetSystemId);
    }

    /**
     * When AIA is enabled, creates a new sender holding the current connection settings, which
     * connects only on its first send. When disabled, it only logs, leaving m_messageSender and
     * m_aiaEnabled as they were.
     */
    public void initMessageSender()
    {
        final boolean aiaEnabled = m_settingsManager.getBooleanSetting("Integrations.AIA.Enabled", false);
        if(aiaEnabled)
        {
            final String username = m_settingsManager.getStringSetting("Integrations.AIA.UserName", "");
            final String contextFactory = m_settingsManager.getStringSetting("Integrations.AIA.ContextFactory", "");
            final String url = m_settingsManager.getStringSetting("Integrations.AIA.DataSource", "");
            final String queueName = m_settingsManager.getStringSetting("Integrations.AIA.QueueName", "");
            m_messageSender = new AIAMessageSenderImpl();
            m_messageSender.init(url, username, contextFactory, queueName);
            m_aiaEnabled = true;
        }
        else
        {
            LOG.info("AIA is disabled");
        }
    }

    /**
     * Clears the flag first, so syncProjectsForAIA stops sending before the listeners are removed.
     */
    public void destroy()
    {
        m_aiaEnabled = false;
        m_adminManager.removeSettingListener("Integrations.AIA.Enabled", m_settingsListener);
        m_adminManager.removeSettingListener("Integrations.AIA.DataSource", m_settingsListener);
        m_adminManager.removeSettingListener("Integrations.AIA.UserName", m_settingsListener);
        m_adminManager.removeSettingListener("Integrations.AIA.ContextFactory", m_settingsListener);
        m_adminManager.removeSettingListener("Integrations.AIA.QueueName", m_settingsListener);
        m_adminManager.removeSettingListener("Integrations.AIA.SystemId", m_settingsListener);
        m_adminManager.removeSettingListener("Integrations.AIA.TargetSystemId", m_settingsListener);
    }

    @Override
    public boolean isAIAEnabled()
    {
        return m_aiaEnabled;
    }

    /**
     * Returns without sending anything or throwing while AIA is disabled. A builder failure is
     * thrown before any send is tried.
     */
    @Override
    public void syncProjectsForAIA(final Collection<ObjectId> projectIds, final boolean syncProj, final boolean syncBudget, final boolean syncTimesheet, final ObjectId tsPeriodId)
        throws AIAException
    {
        if(m_aiaEnabled)
        {
            final String messageContent = m_messageBuilder.buildMessageXML(projectIds, syncProj, syncBudget, syncTimesheet, tsPeriodId);
            m_messageSender.sendMessage(messageContent);
        }
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(final SettingsManager settingsManager)
    {
        m_settingsManager = settingsManager;
    }

    /**
     * Lets subclasses or code in this package switch sending on or off without reading settings.
     */
    protected void setAiaEnabled(final boolean aiaEnabled)
    {
        m_aiaEnabled = aiaEnabled;
    }

    /**
     * Lets subclasses or code in this package replace the builder that initMessageBuilder creates.
     */
    protected void setMessageBuilder(final AIAMessageBuilder messageBuilder)
    {
        m_messageBuilder = messageBuilder;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setAdminManager(final AdminMgr adminManager)
    {
        m_adminManager = adminManager;
    }

    public AIAMessageSender getMessageSender()
    {
        return m_messageSender;
    }

    /**
     * Dispatches on the setting name and ignores updateType. Enabled turning on rebuilds the
     * sender and sets the flag, while turning off only clears the flag and keeps the old sender. A
     * change to a connection setting rebuilds the sender, which happens only if AIA is enabled,
     * and a system ID change rebuilds the builder. Any other name is ignored.
     */
    private class AIASettingsListener implements SettingsListener
    {
        @Override
        public void updated(final String settingName, final int updateType)
        {
            if(settingName.equals("Integrations.AIA.Enabled"))
            {
                final boolean aiaEnabled = m_settingsManager.getBooleanSetting("Integrations.AIA.Enabled", false);
                if(aiaEnabled)
                {
                    initMessageSender();
                }
                else
                {
                    m_aiaEnabled = false;
                }
            }
            else if(settingName.equals("Integrations.AIA.DataSource") || settingName.equals("Integrations.AIA.UserName") || settingName.equals("Integrations.AIA.ContextFactory") || settingName.equals("Integrations.AIA.QueueName"))
            {
                initMessageSender();
            }
            else if(settingName.equals("Integrations.AIA.SystemId") || settingName.equals("Integrations.AIA.TargetSystemId"))
            {
                initMessageBuilder();
            }
        }
    }
}
