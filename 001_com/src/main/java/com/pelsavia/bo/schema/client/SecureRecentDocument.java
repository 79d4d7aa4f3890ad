/*
 * Client-side wrapper that binds a BusinessObject to the SecureRecentDocumentDef definition and
 * exposes its fields as String accessors. The constructors hand the session commands and the
 * definition to the base class. Every accessor forwards to the base's generic setValue or
 * getValue, so storage, validation and PhoenixException reporting all happen there. Only the first
 * four fields can be written through this class; the audit and SecureDoc fields have getters only.
 * Setters address fields by literal position, while getters use the definition's named constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SecureRecentDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class SecureRecentDocument extends BusinessObject implements Serializable
{
    /**
     * Fixes the serialized form's version; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -7965356164108L;

    /**
     * Passes null as the object id, so the base class is given no existing record to attach to.
     */
    public SecureRecentDocument(PSessionCommands cmds) throws PhoenixException
    {
        super(cmds, SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF, null);
    }

    /**
     * Supplies neither session nor definition; the implicit call goes to BusinessObject's
     * no-argument constructor.
     */
    public SecureRecentDocument()
    {
    }

    /**
     * Binds to the record named by objID under the same definition as the session-only
     * constructor.
     */
    public SecureRecentDocument(PSessionCommands cmds, ObjectId objID) throws PhoenixException
    {
       super(cmds, SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF, objID);
    }

    /**
     * Static, so callers can extend a field list before any instance exists; the base method does
     * the work using this class's definition.
     */
    public static String addIconFieldNames(String fieldNameList) throws PhoenixException {
       return BusinessObject.addIconFieldNames(SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF, fieldNameList);
    }

    @Deprecated
    public void setRecentDocumentId(String inValue) throws PhoenixException
    {
        // Position 0 is written here while getRecentDocumentId reads FLD_RecentDocumentId. If the
        // definition's field order changes, the literal positions 0 to 3 in these setters must be
        // updated so each setter and its getter stay on the same field.
        setValue(0, inValue);
    }

    @Deprecated
    public void setUserId(String inValue) throws PhoenixException
    {
        setValue(1, inValue);
    }

    @Deprecated
    public void setFolderId(String inValue) throws PhoenixException
    {
        setValue(2, inValue);
    }

    @Deprecated
    public void setDocumentId(String inValue) throws PhoenixException
    {
        setValue(3, inValue);
    }

    @Deprecated
    public String getRecentDocumentId() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_RecentDocumentId);
    }

    @Deprecated
    public String getUserId() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_UserId);
    }

    @Deprecated
    public String getFolderId() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_FolderId);
    }

    @Deprecated
    public String getDocumentId() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_DocumentId);
    }

    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // Read-only here: this and the other create and update fields have no setter in this
        // class, so their values come from whatever the base class holds.
        return getValue(SecureRecentDocumentDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_LastUpdateUser);
    }

    @Deprecated
    public String getSecureDocFolderId() throws PhoenixException
    {
        // The SecureDoc fields from here to the end likewise have getters but no setters in this
        // class.
        return getValue(SecureRecentDocumentDef.FLD_SecureDocFolderId);
    }

    @Deprecated
    public String getSecureDocCurrentVersion() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_SecureDocCurrentVersion);
    }

    @Deprecated
    public String getSecureDocTitle() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_SecureDocTitle);
    }

    @Deprecated
    public String getSecureDocMimeType() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_SecureDocMimeType);
    }

    @Deprecated
    public String getSecureDocAuthorName() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_SecureDocAuthorName);
    }

    @Deprecated
    public String getSecureDocFileName() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_SecureDocFileName);
    }

    @Deprecated
    public String getSecureDocCheckoutFlag() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_SecureDocCheckoutFlag);
    }

    @Deprecated
    public String getSecureDocComment() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_SecureDocComment);
    }

    @Deprecated
    public String getSecureDocCreateDate() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_SecureDocCreateDate);
    }

    @Deprecated
    public String getSecureDocLastUpdateUser() throws PhoenixException
    {
        return getValue(SecureRecentDocumentDef.FLD_SecureDocLastUpdateUser);
    }
}
