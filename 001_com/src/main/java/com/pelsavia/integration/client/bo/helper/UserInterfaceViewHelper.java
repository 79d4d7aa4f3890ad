/*
 * Provides a load-only client helper for UserInterfaceView business objects. The constructor
 * registers eight readable fields by reflection, maps UserObjectId to the "User" class name, and
 * then calls cacheVarCharLengths. Loads go to BOHelperBase, to static methods on
 * UserInterfaceView, or, for the parent-based overload without options, to the session's
 * enterprise load manager. Every create, update and delete method throws BusinessObjectException,
 * so loading is the only working path.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.UserInterfaceView;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 *
 * The UserInterfaceViewHelper is for use with UserInterfaceView BOs.
 *
 * UserInterfaceView business objects represent user interface views.
 *
 * These UserInterfaceView objects cannot be created, updated, or deleted, and
 * as such, the helper class below only provides access to loading them.
 * The UserInterfaceViewHelper can be used to access a UserInterfaceView from any of
 * the following locations:
 *
 *  -  UserInterfaceViews link from the EnterpriseLoadManager
 *  -  By ObjectId
 *
 */
public class UserInterfaceViewHelper
    extends BOHelperImpl<UserInterfaceView> implements InternalBOHelper<UserInterfaceView>
{
    /**
     * Package-private constructor; if UserInterfaceView lacks any of the eight named getters, it
     * throws BusinessObjectException and no helper is built.
     */
    UserInterfaceViewHelper() throws BusinessObjectException
    {
        super("UserInterfaceView", false, false, false);
        // All three write paths are switched off, and the matching methods below throw
        // unconditionally, so the flags and the behaviour agree.
        this.creatable = false;
        this.updatable = false;
        this.deletable = false;
        // Set explicitly to false here.
        this.global = false;
        this.keyFields.add("ObjectId");
        this.pluralName = "UserInterfaceViews";
        this.loggingFieldName = "";
        this.wsdlGroup = "User";
        this.wsdlVersion = "V1";
        // Sized 8 for readable indexes 0 to 7; no writable arrays or setters are set up, because
        // nothing can be written.
        this.fieldIndexes = new HashMap<String, Integer>(8);
        this.getters = new Method[8];
        this.fieldTypes = new int[8];
        // Records that the UserObjectId field holds the ObjectId of a "User" object; the name must
        // match the field registered at index 2.
        objectIdClassNames.put("UserObjectId", "User");

        Class<UserInterfaceView> type = UserInterfaceView.class;

        try
        {
            // Each field name is bound to one position shared by getters and fieldTypes, and
            // fieldIndexes maps the name to that position, so adding a field means growing both
            // arrays and appending at index 8.
            getters[0] = type.getMethod("getObjectId", (Class[]) null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", Integer.valueOf(0));
            getters[1] = type.getMethod("getName", (Class[]) null);
            fieldTypes[1] = 12;
            fieldIndexes.put("Name", Integer.valueOf(1));
            // A second ObjectId-valued field besides the key, carrying the same type code as
            // ObjectId at index 0.
            getters[2] = type.getMethod("getUserObjectId", (Class[]) null);
            fieldTypes[2] = 10;
            fieldIndexes.put("UserObjectId", Integer.valueOf(2));
            getters[3] = type.getMethod("getCreateDate", (Class[]) null);
            fieldTypes[3] = 4;
            fieldIndexes.put("CreateDate", Integer.valueOf(3));
            getters[4] = type.getMethod("getCreateUser", (Class[]) null);
            fieldTypes[4] = 12;
            fieldIndexes.put("CreateUser", Integer.valueOf(4));
            // The only field registered with type code 2.
            getters[5] = type.getMethod("getStatusUpdatesApproval", (Class[]) null);
            fieldTypes[5] = 2;
            fieldIndexes.put("StatusUpdatesApproval", Integer.valueOf(5));
            getters[6] = type.getMethod("getLastUpdateDate", (Class[]) null);
            fieldTypes[6] = 4;
            fieldIndexes.put("LastUpdateDate", Integer.valueOf(6));
            getters[7] = type.getMethod("getLastUpdateUser", (Class[]) null);
            fieldTypes[7] = 12;
            fieldIndexes.put("LastUpdateUser", Integer.valueOf(7));
        }
        catch (NoSuchMethodException e)
        {
            // Wraps the reflection failure in a BusinessObjectException that names this helper,
            // keeping the NoSuchMethodException as its cause.
            throw new BusinessObjectException("Unable to initialize UserInterfaceViewHelper object", e);
        }

        // Only the key and Name are non-nullable; the other six readable fields, including
        // UserObjectId, are not.
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("Name");

        // Runs once all field names and non-nullable entries are registered.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        // Empty because creation is refused.
        return new String[] {};
    }

    @Override
    public String[] getAllFields()
    {
        return UserInterfaceView.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return UserInterfaceView.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return UserInterfaceView.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return UserInterfaceView.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return UserInterfaceView.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Returns the full field list, just as getAllFields does.
        return UserInterfaceView.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // The definition also passed directly to BOHelperBase by the load methods below.
        return UIViewDef.UIVIEW_DEF;
    }

    @Override
    public UserInterfaceView newBusinessObject(Session session)
    {
        return new UserInterfaceView(session);
    }

    @Override
    public UserInterfaceView newBusinessObject(Session session, ObjectId oId)
        throws BusinessObjectException
    {
        return new UserInterfaceView(session, oId);
    }

    protected UserInterfaceView createFromRowSet(Session session, PrmRowSet row,
                                                    int rsPos)
        throws BusinessObjectException
    {
        try
        {
            // A null or empty row set yields null, which newBusinessObjectFromRowSet passes on to
            // its caller.
            if (row == null || row.size() == 0)
            {
                return null;
            }
            return new UserInterfaceView(session, row, rsPos);
        }
        catch (Exception e)
        {
            // Any exception from the constructor, even a BusinessObjectException, is rewrapped
            // with its own message and kept as the cause.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public UserInterfaceView[] createBusinessObjectArray(int size)
    {
        return new UserInterfaceView[size];
    }

    @Override
    public BOIterator<UserInterfaceView> load(Session session,
                                                  String[] blankFieldList,
                                                  String whereClause,
                                                  String orderByClause,
                                                  PRequestOptions prequestOptions,
                                                  RemoteTXId remoteTXId )
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Clause-based query; the default load fields and the full field set go with the caller's
        // blankFieldList so BOHelperBase can work out which fields to fetch.
        return BOHelperBase.queryObjectsWhere(
                   session, UIViewDef.UIVIEW_DEF, blankFieldList,
                   UserInterfaceView.getInternalDefaultLoadFields(),
                   UserInterfaceView.getInternalAllFieldsSet(),
                   whereClause, orderByClause,
                   prequestOptions, remoteTXId
               );
    }

    @Override
    public BOIterator<UserInterfaceView> load(Session session,
                                                  String[] blankFieldList,
                                                  ObjectId[] oIdArray,
                                                  PRequestOptions prequestOptions,
                                                  RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Load by ObjectId array, with the same field inputs as the clause-based query.
        return BOHelperBase.loadObjectsById(
                   session, UIViewDef.UIVIEW_DEF, blankFieldList,
                   UserInterfaceView.getInternalDefaultLoadFields(),
                   UserInterfaceView.getInternalAllFieldsSet(),
                   oIdArray, prequestOptions, remoteTXId
               );
    }

    @Override
    public ObjectId[] create(Session session, List list)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Creation is always refused, matching creatable being false.
        throw new BusinessObjectException(
            "UserInterfaceView objects may not be created."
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
            "UserInterfaceView objects may not be created."
        );
    }

    @Override
    public BOIterator<UserInterfaceView> load(Session session,
                                                  BusinessObject parent,
                                                  String[] blankFieldList,
                                                  String whereClause,
                                                  String orderByClause)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only a null parent is accepted, routed through the session's enterprise load manager; a
        // non-null parent falls through to the exception.
        if (parent == null)
        {
            return session.getEnterpriseLoadManager().loadUserInterfaceViews(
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
    public BOIterator<UserInterfaceView> load(Session session,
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
            // Unlike the overload without options, this one goes straight to BOHelperBase with the
            // request options and transaction id rather than through the load manager.
            return BOHelperBase.queryObjectsWhere(
                session, UIViewDef.UIVIEW_DEF, blankFieldList,
                UserInterfaceView.getInternalDefaultLoadFields(),
                UserInterfaceView.getInternalAllFieldsSet(),
                whereClause, orderByClause,
                prequestOptions, remoteTXId
            );
        }
        throw new BusinessObjectException(
            "Invalid parent for this type of business object."
        );
    }

    @Override
    public BOIterator<UserInterfaceView> load(Session session,
                                          String[] blankFieldList,
                                          ObjectId[] oids)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates the multi-id load to the static method on UserInterfaceView.
        return UserInterfaceView.load(session, blankFieldList, oids);
    }


    @Override
    public UserInterfaceView load(Session session,
                              String[] blankFieldList,
                              ObjectId oid)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Single-id form of the same static delegation.
        return UserInterfaceView.load(session, blankFieldList, oid);
    }

    @Override
    public void update(Session session, List toUpdate)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Updates are refused here and in updateObjects, matching updatable being false, so the
        // list is never read.
        throw new BusinessObjectException(
            "UserInterfaceView objects may not be updated."
        );
    }

    @Override
    protected void updateObjects(Session session,
                                 List toUpdate,
                                 PRequestOptions prequestOptions,
                                 RemoteTXId remoteTXId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException(
            "UserInterfaceView objects may not be updated."
        );
    }

    @Override
    public void delete(Session session, List toDelete)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Every delete path refuses, including the replacement-parent overload and deleteObjects.
        throw new BusinessObjectException(
            "UserInterfaceView objects may not be deleted."
        );
    }

    @Override
    public void delete(Session session, List toDelete,
                       ObjectId replacementParentOId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException(
            "UserInterfaceView objects may not be deleted with a replacement parent."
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
            "UserInterfaceView objects may not be deleted."
        );
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session,
                                                                PrmRowSet row,
                                                                int rsPos)
        throws BusinessObjectException
    {
        // Returns null for a null or empty row, as createFromRowSet does.
        return createFromRowSet(session, row, rsPos);
    }


}
