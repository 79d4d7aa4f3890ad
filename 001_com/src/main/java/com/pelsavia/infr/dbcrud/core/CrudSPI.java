/*
 * Declares the settings that a copy run reads and writes: process type, XML path, service
 * executor, override values, data source, next-key service, database type, SCN flag and
 * schema-owner flag.
 */
package com.pelsavia.infr.dbcrud.core;

import com.oracle.pgbu.upse.ServiceExecutor;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.util.SupportedDBType;
import com.pelsavia.infr.srvcs.NextKeyService;

import java.util.Map;

import javax.sql.DataSource;

/**
 * 
 * An interface to set number of parameters to Copier
 * 
 *
 */

public interface CrudSPI {

    void setEstimationRequired(boolean estimationRequired);

    boolean isEstimationRequired();

    ProcessType getProcessType();

    void setProcesType(ProcessType processType);

    void setXMLPath(String xmlPath);

    String getXMLPath();

    ServiceExecutor getServiceExecutor();

    void setServiceExecutor(ServiceExecutor serviceExecutor);

    void setOverrideValues(Map<String, OverrideValue> overrideValues);

    Map<String, OverrideValue> getOverrideValues();
    
    DataSource getDataSource();
    
    NextKeyService getNextKeyService();

    void setNextKeyService(NextKeyService nextKeyService);

    void setDataSource(DataSource dataSource);

    SupportedDBType getDatabaseType();

    /**
     * CopyWbsStepsAdapter ignores this request and leaves the flag false when the database type is
     * unknown or MSSQL.
     */
    void setSCNEnable(boolean scnEnable);

    boolean isSCNEnabled();
    
    void setSchemaOwner(boolean isSchemaOwner);
    
    boolean isSchemaOwner();
}
