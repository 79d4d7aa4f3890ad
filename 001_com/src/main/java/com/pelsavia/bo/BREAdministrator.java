/*
 * Declares the administrator operations on named configurations, database lists, login checks and
 * texts, and server connections. BREAdministratorImpl forwards each of them to a service, while
 * MockBREAdministrator answers them from fields set by the caller.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.config.Configurations;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface BREAdministrator {
    public String[] getConfigurationNames() throws PhoenixException, SQLException;

    public Configurations getConfigurations() throws SQLException, IOException, PhoenixException;

    public Collection<Map<String, String>> getDBList();

    public boolean verifyLogin(String username, String password);

    public String getDBLoginUserText();

    public String getDBLoginLabelText();

    public void updateConfiguration(String configName, String expression, String ruleName)
            throws SQLException, IOException, PhoenixException;

    public void deleteConfigurations(List<String> p6UsersList)
            throws SQLException, PhoenixException;

    public void testConnection(Map p6Server) throws SQLException, PhoenixException;

    public void initCollabDomain(Map p6Server) throws PhoenixException;
}
