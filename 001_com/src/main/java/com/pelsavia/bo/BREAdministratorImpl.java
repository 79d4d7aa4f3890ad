/*
 * Implements the administrator interface by forwarding each call, with its arguments unchanged, to
 * the matching static method of BREAdminService. Results come back as returned and exceptions
 * propagate without being caught or wrapped.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remotable.qproxy.BREAdminService;
import com.pelsavia.infr.admin.config.Configurations;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Keeps no fields, so any number of instances behave identically.
 */
public class BREAdministratorImpl implements BREAdministrator {
    public String[] getConfigurationNames() throws SQLException, PhoenixException {
        return BREAdminService.getConfigurationNames();
    }

    public Configurations getConfigurations() throws SQLException, IOException, PhoenixException {
        return BREAdminService.getConfigurations();
    }

    public Collection<Map<String, String>> getDBList() {
        return BREAdminService.getDBList();
    }

    public boolean verifyLogin(String username, String password) {
        return BREAdminService.verifyLogin(username, password);
    }

    public String getDBLoginUserText() {
        return BREAdminService.getDBLoginUserText();
    }

    public String getDBLoginLabelText() {
        return BREAdminService.getDBLoginLabelText();
    }

    public void updateConfiguration(String configName, String expression, String ruleName)
            throws SQLException, IOException, PhoenixException {
        BREAdminService.updateConfiguration(configName, expression, ruleName);
    }

    public void deleteConfigurations(List<String> p6UsersList)
            throws SQLException, PhoenixException {
        BREAdminService.deleteConfigurations(p6UsersList);
    }

    /**
     * The server map is passed on as it is, and no keys are read or checked here.
     */
    public void testConnection(Map p6Server) throws SQLException, PhoenixException {
        BREAdminService.testConnection(p6Server);
    }

    public void initCollabDomain(Map p6Server) throws PhoenixException {
        BREAdminService.initCollabDomain(p6Server);
    }
}
