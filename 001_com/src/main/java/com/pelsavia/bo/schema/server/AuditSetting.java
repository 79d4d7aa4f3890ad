/*
 * Represents one audit setting as a BusinessObject bound to AuditSettingDef, with an ObjectId in
 * slot 0 and seven string fields in slots 1 to 7. Each setter writes its slot with setIdField or
 * setStringField, and the getter of the same name reads that slot back with getIdField or
 * getString.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AuditSettingDef;
import com.pelsavia.common.value.ObjectId;

public class AuditSetting extends BusinessObject
{



    /**
     * Binds the object to AuditSettingDef.AUDITSETTING_DEF with a null object id; the ObjectId
     * constructor below differs only in passing the caller's id.
     */
    public AuditSetting() throws PhoenixException
    {
        super(AuditSettingDef.AUDITSETTING_DEF, null);
    }

    public AuditSetting(ObjectId objID) throws PhoenixException
    {
          super(AuditSettingDef.AUDITSETTING_DEF, objID);
    }

    public void setSettingId(ObjectId settingId)
                                           throws PhoenixException
    {
        setIdField(0, settingId);
    }

    public void setAuditNamespace(String auditNamespace)
                                           throws PhoenixException
    {
        setStringField(1, auditNamespace);
    }

    public void setAuditSettingName(String auditSettingName)
                                           throws PhoenixException
    {
        setStringField(2, auditSettingName);
    }

    public void setAuditSettingValue(String auditSettingValue)
                                           throws PhoenixException
    {
        setStringField(3, auditSettingValue);
    }

    public void setAuditTableName(String auditTableName)
                                           throws PhoenixException
    {
        setStringField(4, auditTableName);
    }

    /**
     * The AuditInsert, AuditUpdate and AuditDelete values are typed as String, so whatever text
     * the caller passes is stored unparsed in slots 5, 6 and 7.
     */
    public void setAuditInsert(String auditInsert)
                                           throws PhoenixException
    {
        setStringField(5, auditInsert);
    }

    public void setAuditUpdate(String auditUpdate)
                                           throws PhoenixException
    {
        setStringField(6, auditUpdate);
    }

    public void setAuditDelete(String auditDelete)
                                           throws PhoenixException
    {
        setStringField(7, auditDelete);
    }






    /**
     * The getters read back the same slots their setters write, 0 for the id and 1 to 7 for the
     * strings, so renumbering one side alone would pair a getter with the wrong field.
     */
    public ObjectId getSettingId() throws PhoenixException
    {
        return getIdField(0);
    }

    public String getAuditNamespace() throws PhoenixException
    {
        return getString(1);
    }

    public String getAuditSettingName() throws PhoenixException
    {
        return getString(2);
    }

    public String getAuditSettingValue() throws PhoenixException
    {
        return getString(3);
    }

    public String getAuditTableName() throws PhoenixException
    {
        return getString(4);
    }

    public String getAuditInsert() throws PhoenixException
    {
        return getString(5);
    }

    public String getAuditUpdate() throws PhoenixException
    {
        return getString(6);
    }

    public String getAuditDelete() throws PhoenixException
    {
        return getString(7);
    }



}
