/*
 * Stands in for the administrator with fixed answers: each getter returns whatever its setter last
 * stored, or null until one is called. verifyLogin accepts every username and password, and the
 * update, delete, test and init calls do nothing and never throw.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.config.Configurations;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MockBREAdministrator implements BREAdministrator {
    /**
     * Held as a raw Collection, so getDBList hands back whatever setDBList stored without any
     * check on its elements.
     */
    private Collection dbList;
    private String[] configurationNames;
    private Configurations configurations;
    private String dbLoginLabelText;
    private String dbLoginUserText;

    public String[] getConfigurationNames() throws SQLException, PhoenixException {
        return configurationNames;
    }

    public Configurations getConfigurations() throws SQLException, IOException, PhoenixException {
        return configurations;
    }

    public Collection getDBList() {
        return dbList;
    }

    /**
     * Returns true for any input, including null or empty credentials.
     */
    public boolean verifyLogin(String username, String password) {
        return true;
    }

    public String getDBLoginUserText() {
        return dbLoginUserText;
    }

    public String getDBLoginLabelText() {
        return dbLoginLabelText;
    }

    public void updateConfiguration(String configName, String expression, String ruleName)
            throws SQLException, IOException, PhoenixException {
    }

    public void deleteConfigurations(List<String> p6UsersList)
            throws SQLException, PhoenixException {
    }

    public void testConnection(Map p6Server) throws SQLException, PhoenixException {
    }

    public void initCollabDomain(Map p6Server) throws PhoenixException {
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through
     * getConfigurationNames.
     */
    public void setConfigurationNames(String[] configurationNames) {
        this.configurationNames = configurationNames;
    }

    public void setConfigurations(Configurations configurations) {
        this.configurations = configurations;
    }

    public void setDBList(Collection dbList) {
        this.dbList = dbList;
    }

    public void setDBLoginLabelText(String dbLoginLabelText) {
        this.dbLoginLabelText = dbLoginLabelText;
    }

    public void setDBLoginUserText(String dbLoginUserText) {
        this.dbLoginUserText = dbLoginUserText;
    }
}
