/*
 * Implements each administration operation by building a new remotable qproxy BREAdministrator and
 * forwarding the arguments to it unchanged, returning its result. The class holds no fields, so
 * nothing is cached or shared between calls. Every checked exception the proxy throws reaches the
 * caller unchanged.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Delegates every call to a new remotable BREAdministrator proxy.
 */

public class BREAdministratorImpl implements BREAdministrator {
    /**
     * A new proxy is built for this call and dropped after it; the returned map is whatever the
     * proxy returns.
     */
    @Override
    public Map<String, String> getConfigurationNames() throws SQLException,
            PhoenixException {

        return new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .getConfigurationNames();

    }

    /**
     * Update remote persisted configurations with local ones.
     */
    @Override
    public void updateConfiguration(String strConfigName, String strConfig,
            String strVersion) throws SQLException, IOException,
            PhoenixException {
        // The name, content and version strings are passed straight through; SQLException,
        // IOException and PhoenixException from the proxy propagate unchanged.
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .updateConfiguration(strConfigName, strConfig, strVersion);

    }

    @Override
    public void deleteConfigurations(List<String> localConfigs)
            throws SQLException, PhoenixException {

        // Forwards the list without copying or checking it.
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .deleteConfigurations(localConfigs);

    }

    @Override
    public AdminNodeFolder getConfiguration(String configName,
            boolean isFactory) throws SQLException,
            IOException, PhoenixException {
        // The isFactory flag is passed on untouched, and the folder comes back as the proxy
        // returns it.
        return new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .getConfiguration(configName, isFactory);
    }

    @Override
    public void testConnection(Map<String, String> hm) throws SQLException,
            PhoenixException {
        // Returns normally only if the proxy call returns; a failed test reaches the caller as one
        // of the declared exceptions.
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .testConnection(hm);

    }

    @Override
    public boolean testTimesheetURL(String url) throws IOException {
        // The boolean result comes straight from the proxy.
        return new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .testTimesheetURL(url);
    }

    @Override
    public void ocmCollection() throws PhoenixException {
        // Takes no arguments and forwards the call as it stands.
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .ocmCollection();

    }

    @Override
    public void clearSessions(Map<String, String> hm) throws SQLException,
            PhoenixException {
        // The same map instance is handed to the proxy.
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .clearSessions(hm);

    }

    @Override
    public void resetLoginFailures(Map<String, String> hm) throws SQLException,
            PhoenixException {
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .resetLoginFailures(hm);

    }

    @Override
    public void testDirectoryConnection(Map<String, String> dirInfo)
            throws PhoenixException {
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .testDirectoryConnection(dirInfo);

    }

    @Override
    public void testEventQueueConnection(Map<String, String> dirInfo,
            Map<String, String> eventQInfo, boolean sendTestMessage)
            throws PhoenixException {
        // The sendTestMessage flag is forwarded as given, along with both maps.
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .testEventQueueConnection(dirInfo, eventQInfo,
                        sendTestMessage);

    }

    @Override
    public String getLDAPInfo(DBInstanceTO dbTO, int timeoutInSeconds)
            throws PhoenixException {
        // The timeout value is passed through unchanged, and the returned string is the proxy's.
        return new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .getLDAPInfo(dbTO, timeoutInSeconds);
    }

    @Override
    public void updateLDAPConfiguration(String dbLDAPConfig,
            DBInstanceTO dbInstanceTO) throws PhoenixException {
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .updateLDAPConfiguration(dbLDAPConfig, dbInstanceTO);

    }

    @Override
    public void testLDAPConnection(Map<String, String> hm)
            throws PhoenixException {
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .testLDAPConnection(hm);

    }

    @Override
    public BPMConnectorMetadata getBPMConnectorMetaData(
            String connectorFile, String supportDir)
            throws PhoenixException {
        // Both path strings go to the proxy unchanged, and its metadata object is returned
        // directly.
        return new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .getBPMConnectorMetaData(connectorFile, supportDir);
    }

    @Override
    public String getCurrentConfigurationName() throws PhoenixException {
        return new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .getCurrentConfigurationName();
    }

    @Override
    public void copyConfig(String fromConfigName, String toConfigName)
            throws PhoenixException {
        // Source and target names are passed in the same order they were received.
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .copyConfig(fromConfigName, toConfigName);

    }

    @Override
    public void migrateEventingInformationFromAdmin(Document doc)
            throws PhoenixException {
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .migrateEventingInformationFromAdmin(doc);
    }

    @Override
    public String migratePathFromSettings(Node dbInstanceNode, Node driverNode,
            Node impExpNode) throws PhoenixException {
        // The three nodes are forwarded in order, and the proxy's string result is returned.
        return new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .migratePathFromSettings(dbInstanceNode, driverNode, impExpNode);
    }

    @Override
    public void testKafkaConnection(HashMap<String, String> kafkaConfiguration)
            throws PhoenixException {
        // Keeps the concrete HashMap parameter type from the interface and forwards it unchanged.
        new com.pelsavia.infr.remotable.qproxy.BREAdministrator()
                .testKafkaConnection(kafkaConfiguration);

    }
}
