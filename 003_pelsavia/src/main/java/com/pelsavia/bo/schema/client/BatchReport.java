/*
 * Represents one record as a serializable business object built on the BatchReportDef definition,
 * which its session constructors and static icon-field helper pass to the superclass.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the batchReport table.
 */
public class BatchReport extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = 296688612562L;

    /**
     * Gives the superclass this session, the BatchReportDef definition and a null object id; if
     * that setup throws PhoenixException, the caller receives no instance.
     */
    public BatchReport(PSessionCommands session) throws PhoenixException
    {
        super(session, BatchReportDef.BATCHREPORT_DEF, null);
    }

    public BatchReport()
    {
        super();
    }

    public BatchReport(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, BatchReportDef.BATCHREPORT_DEF, objID);
    }

    /**
     * Returns the inherited copy typed as BatchReport.
     */
    public BatchReport clone()
    {
        return (BatchReport) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(BatchReportDef.BATCHREPORT_DEF, viewFieldNames);
    }
}
