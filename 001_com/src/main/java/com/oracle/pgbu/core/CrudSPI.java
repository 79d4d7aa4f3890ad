/*
 * Declares the settings a copy or CRUD run is configured with: process type, estimation flag, XML
 * path, service executor, column override values, the data source and its database type, the SCN
 * snapshot flag and the schema-owner flag.
 */
package com.oracle.pgbu.core;

import com.oracle.pgbu.copy.to.OverrideValue;
import com.oracle.pgbu.core.util.SupportedDBType;
import com.oracle.pgbu.upse.ServiceExecutor;

import java.util.Map;

import javax.sql.DataSource;

public interface CrudSPI {
    void setEstimationRequired(boolean estimationRequired);
    boolean isEstimationRequired();
    ProcessType getProcessType();
    void setProcesType(ProcessType processType);
    void setXMLPath(String xmlPath);
    String getXMLPath();
    ServiceExecutor getServiceExecutor();
    void setServiceExecutor(ServiceExecutor serviceExecutor);
    void setOverrideValues(Map<String, OverrideValue> overrideValuesvalues);
    Map<String, OverrideValue> getOverrideValues();
    DataSource getDataSource();
    /**
     * In CopyStepsAdapter this call opens a connection to read the database product name, so
     * getDatabaseType returns null until it has run.
     */
    void setDataSource(DataSource dataSource);
    SupportedDBType getDatabaseType();
    /**
     * This is a request; CopyStepsAdapter keeps the flag false when the database type is unknown
     * or MSSQL.
     */
    void setSCNEnable(boolean scnEnable);
    boolean isSCNEnabled();
    void setSchemaOwner(boolean isSchemaOwner);
    boolean isSchemaOwner();

}
