package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *      Defines the batch reports to be generated.
 * <p>
 *      An instance of this class is associated with a specific row in the BatchReport table to make it easier to access its attributes 
 *      without having to use the field IDs directly. There is a set of methods that can be used to get and set 
 *      values for the {@code BatchReport} instance.
 * <p>
 *      By default, only the primary key fields are copied from the server 
 *      when the object is retrieved. It is necessary to read these values 
 *      before attempting to read their values. This can be done by using the read method.
 * <p>
 *      The following code sample uses this class to obtain all existing objects and display a particular 
 *      field for each object:
 * <pre>
 *      BatchReport[] batchreport = BatchReport.read(session, BatchReport.getFields());
 *      for(int i=0; i&lt;batchreport.length; i++)
 *      {
 *          System.out.println(batchreport[i].getFieldValue(BatchReportDef.FLD_BatchReportId));
 *      }
 * </pre> 
 */
public class BatchReport extends BusinessObject implements Serializable {
    /**
     * serialVersionUID is fixed so that serialized BatchReport instances stay compatible.
     */
    private static final long serialVersionUID = 296688612562L;

    /**
     *      Creates a transient {@code BatchReport} instance that is not 
     *      associated with any object in the database.
     * @param session P6 Session initiated by user.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    public BatchReport(PSessionCommands session)
        throws PhoenixException {
        // The null ObjectId is cast to select the ObjectId constructor; the report is not yet
        // stored.
        super(session, BatchReportDef.BATCHREPORT_DEF, (ObjectId)null);
    }

    /**
     *      Constructs an {@code BatchReport} object.
     */
    public BatchReport()
    {
        // No session or definition is set here.
        super();
    }

    /**
     *      Creates a transient {@code BatchReport} instance that is not 
     *      associated with any object in the database.
     * @param session PSessionCommands instance
     * @param objID   ObjectId instance
     * @exception PhoenixException Thrown when an exception occurs. 
     */
    public BatchReport(PSessionCommands session, ObjectId objID)
        throws PhoenixException {
        // Links this instance to the BatchReport definition and the row named by objID.
        super(session, BatchReportDef.BATCHREPORT_DEF, objID);
    }

    /**
     *      Adds the icon field names to the given list of field names.
     *
     *      @param       fieldNames   A string of field names separated by commas.
     *
     *      @return A new list of fields with the icon field names included.
     *
     *      @exception  PhoenixException  Thrown when an error occurs retrieving definition
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Supplies the BatchReport definition so its own icon fields are appended.
        return BusinessObject.addIconFieldNames(BatchReportDef.BATCHREPORT_DEF, fieldNames);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Batch Report Id.
     * @param BatchReportId Batch Report Id Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setBatchReportId (String BatchReportId)
        throws PhoenixException
    {
        // Positional setters follow BatchReportDef: 0 id, 1 name, 2 project id; indexes 3 to 6
        // have no setters.
        setValue (0, BatchReportId);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Batch Report Name.
     * @param BatchReportName Batch Report Name Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setBatchReportName (String BatchReportName)
        throws PhoenixException
    {
        setValue (1, BatchReportName);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Project Id.
     * @param ProjectId Project Id Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setProjectId (String ProjectId)
        throws PhoenixException
    {
        setValue (2, ProjectId);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Is Baseline.
     * @param IsBaseline Baseline Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setIsBaseline (String IsBaseline)
        throws PhoenixException
    {
        // IsBaseline is at index 7, after the positions that have getters only; it must match
        // BatchReportDef.
        setValue (7, IsBaseline);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Batch Report Id.
     * @return Batch Report Id value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getBatchReportId()
        throws PhoenixException
    {
        return getValue(BatchReportDef.FLD_BatchReportId);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Batch Report Name.
     * @return Batch Report Name value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getBatchReportName()
        throws PhoenixException
    {
        return getValue(BatchReportDef.FLD_BatchReportName);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Project Id.
     * @return Project Id value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(BatchReportDef.FLD_ProjectId);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Create Date
     * @return Create Date value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // The create and update audit fields are read-only in this class.
        return getValue(BatchReportDef.FLD_CreateDate);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Last Update Date
     * @return Last Update Date value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(BatchReportDef.FLD_LastUpdateDate);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Create User
     * @return Create User value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(BatchReportDef.FLD_CreateUser);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Last Update User
     * @return Last Update User value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getValue(BatchReportDef.FLD_LastUpdateUser);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Baseline.
     * @return Baseline value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getIsBaseline()
        throws PhoenixException
    {
        return getValue(BatchReportDef.FLD_IsBaseline);
    }
}
