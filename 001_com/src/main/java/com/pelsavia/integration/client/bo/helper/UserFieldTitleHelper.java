/*
 * Provides the client-side helper for UserFieldTitle business objects: the constructor registers
 * field metadata by reflection, and the remaining methods route loads and updates to BOHelperBase,
 * to static methods on UserFieldTitle, or to the session's enterprise load manager. Every create
 * and delete method throws BusinessObjectException, so reading and updating are the only working
 * paths. The constructor fills the getters and fieldTypes arrays in step with fieldIndexes, plus a
 * separate one-entry writable set for UserDefinedTitle, and calls cacheVarCharLengths only after
 * all names are registered. Parent-based loads accept only a null parent.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.UserFieldTitle;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 *
 * The UserFieldTitleHelper is for use with UserFieldTitle BOs.
 *
 * UserFieldTitle business objects represent field titles for user-defined fields.
 *
 * These UserFieldTitle objects cannot be created or deleted.
 * The UserFieldTitleHelper can be used to access a UserFieldTitle from any of
 * the following locations:
 *
 - UserFieldTitles link from the EnterpriseLoadManager
 -  By ObjectId
 *
 */
public class UserFieldTitleHelper
    extends BOHelperImpl<UserFieldTitle> implements InternalBOHelper<UserFieldTitle>
{
    /**
     * Package-private constructor that looks up nine getters and one setter on UserFieldTitle by
     * name; if any accessor is missing or renamed there, construction fails with a
     * BusinessObjectException instead of leaving the helper partly filled.
     */
    UserFieldTitleHelper() throws BusinessObjectException
    {
        super("UserFieldTitle", false, false, false);
        // Creation and deletion are switched off here, and the create and delete methods below
        // throw unconditionally, so the flags and the behaviour agree.
        this.creatable = false;
        this.deletable = false;
        // ObjectId is the only key field, matching the ObjectId-based load overloads below.
        this.keyFields.add("ObjectId");
        this.pluralName = "UserFieldTitles";
        this.loggingFieldName = "";
        this.wsdlGroup = "AdminCategory";
        this.wsdlVersion = "V1";
        // The readable-field arrays are sized 9 for indexes 0 to 8; adding a field means raising
        // the array sizes and using index 9, otherwise getters[9] throws
        // ArrayIndexOutOfBoundsException.
        this.fieldIndexes = new HashMap<String, Integer>(9);
        this.getters = new Method[9];
        this.fieldTypes = new int[9];
        // Writable fields use their own arrays and numbering: UserDefinedTitle is writable index
        // 0, although it is readable index 4.
        this.writableFieldIndexes = new HashMap<String, Integer>(1);
        this.setters = new Method[1];
        this.setterTypes = new int[1];

        Class<UserFieldTitle> type = UserFieldTitle.class;

        try
        {
            // Each field name is bound to one position shared by getters and fieldTypes, and
            // fieldIndexes maps the name to that position, so the three must stay in step.
            getters[0] = type.getMethod("getObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", Integer.valueOf(0));
            getters[1] = type.getMethod("getUserTableName", (Class[]) null);
            fieldTypes[1] = 12;
            fieldIndexes.put("UserTableName", Integer.valueOf(1));
            getters[2] = type.getMethod("getDefaultTitle", (Class[]) null);
            fieldTypes[2] = 12;
            fieldIndexes.put("DefaultTitle", Integer.valueOf(2));
            getters[3] = type.getMethod("getObjectName", (Class[]) null);
            fieldTypes[3] = 12;
            fieldIndexes.put("ObjectName", Integer.valueOf(3));
            getters[4] = type.getMethod("getUserDefinedTitle", (Class[]) null);
            fieldTypes[4] = 12;
            fieldIndexes.put("UserDefinedTitle", Integer.valueOf(4));
            getters[5] = type.getMethod("getCreateDate", (Class[]) null);
            fieldTypes[5] = 4;
            fieldIndexes.put("CreateDate", Integer.valueOf(5));
            getters[6] = type.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[6] = 4;
            fieldIndexes.put("LastUpdateDate", Integer.valueOf(6));
            getters[7] = type.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[7] = 12;
            fieldIndexes.put("CreateUser", Integer.valueOf(7));
            getters[8] = type.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[8] = 12;
            fieldIndexes.put("LastUpdateUser", Integer.valueOf(8));
            // The only setter, looked up with stringClass as its single parameter type; its type
            // code is the same as the getter's at readable index 4.
            setters[0] = type.getMethod("setUserDefinedTitle", stringClass);
            setterTypes[0] = 12;
            writableFieldIndexes.put("UserDefinedTitle", Integer.valueOf(0));
        }
        catch (NoSuchMethodException e)
        {
            // Wraps the reflection failure in a BusinessObjectException that names this helper and
            // keeps the NoSuchMethodException as its cause.
            throw new BusinessObjectException("Unable to initialize UserFieldTitleHelper object", e);
        }

        // Four of the nine readable fields are marked non-nullable; the create and update dates
        // and users are not in this set.
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("UserTableName");
        nonNullableFields.add("DefaultTitle");
        nonNullableFields.add("UserDefinedTitle");

        // Called last, after every field name, getter, setter and non-nullable entry has been
        // registered.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        // Empty because create and createObjects refuse every request anyway.
        return new String[] {};
    }

    @Override
    public String[] getAllFields()
    {
        return UserFieldTitle.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return UserFieldTitle.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return UserFieldTitle.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return UserFieldTitle.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return UserFieldTitle.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Main fields are the full field list, the same array source as getAllFields.
        return UserFieldTitle.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // The same definition that the load methods below pass directly to BOHelperBase.
        return UserColumnDef.USERCOLUMN_DEF;
    }

    @Override
    public UserFieldTitle newBusinessObject(Session session)
    {
        return new UserFieldTitle(session);
    }

    @Override
    public UserFieldTitle newBusinessObject(Session session, ObjectId oId)
        throws BusinessObjectException
    {
        return new UserFieldTitle(session, oId);
    }

    protected UserFieldTitle createFromRowSet(Session session, PrmRowSet row,
                                                    int rsPos)
        throws BusinessObjectException
    {
        try
        {
            // A null or empty row set gives null rather than an object, so callers of
            // newBusinessObjectFromRowSet must handle null.
            if (row == null || row.size() == 0)
            {
                return null;
            }
            return new UserFieldTitle(session, row, rsPos);
        }
        catch (Exception e)
        {
            // Any failure while building from the row, including a BusinessObjectException, is
            // rewrapped with the same message and kept as the cause.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public UserFieldTitle[] createBusinessObjectArray(int size)
    {
        return new UserFieldTitle[size];
    }

    @Override
    public BOIterator<UserFieldTitle> load(Session session,
                                                  String[] blankFieldList,
                                                  String whereClause,
                                                  String orderByClause,
                                                  PRequestOptions prequestOptions,
                                                  RemoteTXId remoteTXId )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Query by clauses; the default load fields and the full field set are passed alongside
        // the caller's blankFieldList so BOHelperBase can work out which fields to fetch.
        return BOHelperBase.queryObjectsWhere(
                   session, UserColumnDef.USERCOLUMN_DEF, blankFieldList,
                   UserFieldTitle.getInternalDefaultLoadFields(),
                   UserFieldTitle.getInternalAllFieldsSet(),
                   whereClause, orderByClause,
                   prequestOptions, remoteTXId
               );
    }

    @Override
    public BOIterator<UserFieldTitle> load(Session session,
                                                  String[] blankFieldList,
                                                  ObjectId[] oIdArray,
                                                  PRequestOptions prequestOptions,
                                                  RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Load by an array of ObjectIds, with the same field inputs as the clause-based query
        // above.
        return BOHelperBase.loadObjectsById(
                   session, UserColumnDef.USERCOLUMN_DEF, blankFieldList,
                   UserFieldTitle.getInternalDefaultLoadFields(),
                   UserFieldTitle.getInternalAllFieldsSet(),
                   oIdArray, prequestOptions, remoteTXId
               );
    }

    @Override
    public ObjectId[] create(Session session, List list)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Creation is always refused, matching creatable being false.
        throw new BusinessObjectException(
            "UserFieldTitle objects may not be created."
        );
    }

    @Override
    protected ObjectId[] createObjects(Session session,
                                       List toCreate,
                                       PRequestOptions prequestOptions,
                                       RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException(
            "UserFieldTitle objects may not be created."
        );
    }

    @Override
    public BOIterator<UserFieldTitle> load(Session session,
                                                  BusinessObject parent,
                                                  String[] blankFieldList,
                                                  String whereClause,
                                                  String orderByClause)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only a null parent is accepted, and it is routed through the session's enterprise load
        // manager; any real parent object falls through to the exception.
        if (parent == null)
        {
            return session.getEnterpriseLoadManager().loadUserFieldTitles(
                 blankFieldList,
                 whereClause,
                 orderByClause
            );
        }
        throw new BusinessObjectException(
            "Invalid parent for this type of business object."
        );
    }

    @Override
    public BOIterator<UserFieldTitle> load(Session session,
                                                  BusinessObject parent,
                                                  String[] blankFieldList,
                                                  String whereClause,
                                                  String orderByClause,
                                                  PRequestOptions prequestOptions,
                                                  RemoteTXId remoteTXId )
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (parent == null)
        {
            // Unlike the overload without options, this one queries BOHelperBase directly with the
            // request options and transaction id instead of going through the load manager.
            return BOHelperBase.queryObjectsWhere(
                session, UserColumnDef.USERCOLUMN_DEF, blankFieldList,
                UserFieldTitle.getInternalDefaultLoadFields(),
                UserFieldTitle.getInternalAllFieldsSet(),
                whereClause, orderByClause,
                prequestOptions, remoteTXId
            );
        }
        throw new BusinessObjectException(
            "Invalid parent for this type of business object."
        );
    }

    @Override
    public BOIterator<UserFieldTitle> load(Session session,
                                          String[] blankFieldList,
                                          ObjectId[] oids)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates to the static load on UserFieldTitle for several ids.
        return UserFieldTitle.load(session, blankFieldList, oids);
    }


    @Override
    public UserFieldTitle load(Session session,
                              String[] blankFieldList,
                              ObjectId oid)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Single-id form of the same static delegation.
        return UserFieldTitle.load(session, blankFieldList, oid);
    }

    @Override
    public void update(Session session, List toUpdate)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Copies the list into a UserFieldTitle array of the list's size; an element of another
        // type makes toArray throw ArrayStoreException, and an empty list passes a zero-length
        // array.
        UserFieldTitle.update(session,
                            (UserFieldTitle[]) toUpdate.toArray(
                                new UserFieldTitle[toUpdate.size()]
                             ));
    }

    @Override
    protected void updateObjects(Session session,
                                 List toUpdate,
                                 PRequestOptions prequestOptions,
                                 RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same list-to-array conversion as update, but forwards the request options and
        // transaction id to BOHelperBase.
        BOHelperBase.updateObjects(
            session,
            (UserFieldTitle[]) toUpdate.toArray(new UserFieldTitle[toUpdate.size()]),
            prequestOptions, remoteTXId
        );
    }

    @Override
    public void delete(Session session, List toDelete)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion is refused here, in the replacement-parent overload and in deleteObjects alike.
        throw new BusinessObjectException(
            "UserFieldTitle objects may not be deleted."
        );
    }

    @Override
    public void delete(Session session, List toDelete,
                       ObjectId replacementParentOId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException(
            "UserFieldTitle objects may not be deleted with a replacement parent."
        );
    }

    @Override
    protected void deleteObjects(Session session,
                                 List toDelete,
                                 PRequestOptions prequestOptions,
                                 RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException(
            "UserFieldTitle objects may not be deleted."
        );
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session,
                                                                PrmRowSet row,
                                                                int rsPos)
        throws BusinessObjectException
    {
        // Inherits the null result for a null or empty row from createFromRowSet.
        return createFromRowSet(session, row, rsPos);
    }


}
