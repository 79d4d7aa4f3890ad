package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AuditSettingDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *      The AuditLogSetting has system identified standard settings of the audit log feature built in the P6. Based on the requirement, 
 *      business need users can change the audit setting values from UI or using the exposed b/o's AuditSetting b/o.
 * <p>
 *      An instance of this class is associated with a specific row in the Audit Log Management audit settings to make it easier to access its attributes 
 *      without having to use the field IDs directly. There is a set of methods that can be used to get and set 
 *      values for the {@code AuditSetting} instance.
 * <p>
 *      By default, only the primary key fields are copied from the server 
 *      when the object is retrieved. It is necessary to read these values 
 *      before attempting to read their values. This can be done by using the read method.
 * <p>
 *      The following code sample uses this class to obtain all existing objects and display a particular 
 *      field for each object:
 * <pre>
 *      AuditSetting[] auditsetting = AuditSetting.read(session, AuditSetting.getFields());
 *      for(int i=0; i&lt;auditsetting.length; i++)
 *      {
 *          System.out.println(auditsetting[i].getFieldValue(AuditSettingDef.FLD_SettingId));
 *      }
 * </pre> 
 */
public class AuditSetting extends BusinessObject implements Serializable {
    /**
     * serialVersionUID is fixed so that serialized AuditSetting instances remain compatible;
     * changing it breaks deserialization.
     */
    private static final long serialVersionUID = 27604405759L;

    /**
     *      Creates a transient {@code AuditSetting} instance that is not 
     *      associated with any object in the database.
     * @param session P6 Session initiated by user.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    public AuditSetting(PSessionCommands session)
        throws PhoenixException {
        // The null ObjectId is cast to select the ObjectId constructor; this instance starts with
        // no database row.
        super(session, AuditSettingDef.AUDITSETTING_DEF, (ObjectId)null);
    }

    /**
     *      Constructs an {@code AuditSetting} object.
     */
    public AuditSetting()
    {
        // No session or definition is set here.
        super();
    }

    /**
     *      Creates a transient {@code AuditSetting} instance that is not 
     *      associated with any object in the database.
     * @param session PSessionCommands instance
     * @param objID   ObjectId instance
     * @exception PhoenixException Thrown when an exception occurs. 
     */
    public AuditSetting(PSessionCommands session, ObjectId objID)
        throws PhoenixException {
        // Associates this instance with the AuditSetting definition and the row identified by
        // objID.
        super(session, AuditSettingDef.AUDITSETTING_DEF, objID);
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
        // Uses the AuditSetting definition to decide which icon fields are appended to fieldNames.
        return BusinessObject.addIconFieldNames(AuditSettingDef.AUDITSETTING_DEF, fieldNames);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set Setting Id.
     * @param SettingId Setting Id Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setSettingId (String SettingId)
        throws PhoenixException
    {
        // Positional setters rely on the field order of AuditSettingDef: 0 setting id, 1
        // namespace, 2 name, 3 value, 4 table name, 5 insert, 6 update, 7 delete. Reordering the
        // definition silently redirects these writes.
        setValue (0, SettingId);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Audit Namespace.
     * @param AuditNamespace audit Namespace Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAuditNamespace (String AuditNamespace)
        throws PhoenixException
    {
        // Index 1 must match the position of FLD_AuditNamespace, which the matching getter reads
        // by name.
        setValue (1, AuditNamespace);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Audit Setting Name.
     * @param AuditSettingName audit Setting Name Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAuditSettingName (String AuditSettingName)
        throws PhoenixException
    {
        setValue (2, AuditSettingName);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Audit Setting Value.
     * @param AuditSettingValue audit Setting Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAuditSettingValue (String AuditSettingValue)
        throws PhoenixException
    {
        setValue (3, AuditSettingValue);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Audit Table Name.
     * @param AuditTableName audit Table Name Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAuditTableName (String AuditTableName)
        throws PhoenixException
    {
        setValue (4, AuditTableName);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Audit Insert.
     * @param AuditInsert audit Insert Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAuditInsert (String AuditInsert)
        throws PhoenixException
    {
        // Indexes 5 to 7 hold the insert, update and delete values as strings; no conversion or
        // check happens at this layer.
        setValue (5, AuditInsert);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Audit Update.
     * @param AuditUpdate audit Update Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAuditUpdate (String AuditUpdate)
        throws PhoenixException
    {
        setValue (6, AuditUpdate);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Audit Delete.
     * @param AuditDelete audit Delete Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAuditDelete (String AuditDelete)
        throws PhoenixException
    {
        setValue (7, AuditDelete);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Setting Id.
     * @return Setting Id value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getSettingId()
        throws PhoenixException
    {
        // The getters look fields up by constant rather than index, so they keep working if only
        // the indexes drift; the setters do not.
        return getValue(AuditSettingDef.FLD_SettingId);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Audit Namespace.
     * @return Audit Namespace value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAuditNamespace()
        throws PhoenixException
    {
        return getValue(AuditSettingDef.FLD_AuditNamespace);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Audit Setting Name.
     * @return Audit Setting Name value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAuditSettingName()
        throws PhoenixException
    {
        return getValue(AuditSettingDef.FLD_AuditSettingName);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Audit Setting Value.
     * @return Audit Setting Value value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAuditSettingValue()
        throws PhoenixException
    {
        return getValue(AuditSettingDef.FLD_AuditSettingValue);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Audit Table Name.
     * @return Audit Table Name value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAuditTableName()
        throws PhoenixException
    {
        return getValue(AuditSettingDef.FLD_AuditTableName);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Audit Insert.
     * @return Audit Insert value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAuditInsert()
        throws PhoenixException
    {
        return getValue(AuditSettingDef.FLD_AuditInsert);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Audit Update.
     * @return Audit Update value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAuditUpdate()
        throws PhoenixException
    {
        return getValue(AuditSettingDef.FLD_AuditUpdate);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Audit Delete.
     * @return Audit Delete value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAuditDelete()
        throws PhoenixException
    {
        return getValue(AuditSettingDef.FLD_AuditDelete);
    }
}
