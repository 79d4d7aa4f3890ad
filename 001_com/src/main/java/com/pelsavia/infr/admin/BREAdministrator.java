/*
 * Declares the administration operations for stored configurations: listing, reading, updating,
 * deleting and copying them. It also declares connection tests for databases, directories, event
 * queues, LDAP, a timesheet URL and Kafka, as well as session clearing, login-failure resets, BPM
 * connector metadata lookup and settings migration from DOM nodes. Every method declares its
 * checked failures instead of returning error codes.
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

public interface BREAdministrator {
    public Map<String, String> getConfigurationNames() throws PhoenixException,
            SQLException;

    /**
     * Update remote persisted configurations with local ones.
     *
     * @param strConfigName
     * @param strConfig
     * @param strVersion
     * @throws SQLException
     * @throws IOException
     * @throws PhoenixException
     */
    public void updateConfiguration(String strConfigName, String strConfig,
            String strVersion) throws SQLException, IOException, PhoenixException;

    public void deleteConfigurations(List<String> localConfigs)
            throws SQLException, PhoenixException;

    public AdminNodeFolder getConfiguration(String configName,
            boolean isFactory) throws SQLException,
            IOException, PhoenixException;

    /**
     * Like most of the connection tests here, it returns nothing, so a caller learns of failure
     * only through the declared exceptions.
     */
    public void testConnection(Map<String, String> hm) throws SQLException,
            PhoenixException;

    /**
     * Unlike the other tests, it returns its outcome as a boolean and declares only IOException.
     */
    public boolean testTimesheetURL(String url) throws IOException;

    public void ocmCollection() throws PhoenixException;

    public void clearSessions(Map<String, String> hm) throws SQLException,
            PhoenixException;

    public void resetLoginFailures(Map<String, String> hm) throws SQLException,
            PhoenixException;

    public void testDirectoryConnection(Map<String, String> dirInfo)
            throws PhoenixException;

    public void testEventQueueConnection(Map<String, String> dirInfo,
            Map<String, String> eventQInfo, boolean sendTestMessage)
            throws PhoenixException;

    public String getLDAPInfo(DBInstanceTO dbTO, int timeoutInSeconds)
            throws PhoenixException;

    public void updateLDAPConfiguration(String dbLDAPConfig,
            DBInstanceTO dbInstanceTO) throws PhoenixException;

    public void testLDAPConnection(Map<String, String> hm)
            throws PhoenixException;

    public BPMConnectorMetadata getBPMConnectorMetaData(
            String connectorFile, String supportDir)
            throws PhoenixException;

    public String getCurrentConfigurationName() throws PhoenixException;

    public void copyConfig(String fromConfigName, String toConfigName)
            throws PhoenixException;

    public void migrateEventingInformationFromAdmin(Document doc)
            throws PhoenixException;

    public String migratePathFromSettings(Node dbInstanceNode, Node driverNode,
            Node impExpNode) throws PhoenixException;

    /**
     * Takes a concrete HashMap where the other operations take Map, so callers must pass that
     * type.
     */
    public void testKafkaConnection(HashMap<String, String> kafkaConfiguration)
            throws PhoenixException;

}
