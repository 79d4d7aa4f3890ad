/*
 * Provides the client-side metadata and data-access bridge for UserConsent business objects. The
 * constructor builds per-field tables that map field names to reflected getters and setters, each
 * paired with a numeric type code. The remaining methods pass field lists, the schema definition
 * UserConsentDef.USERCONSENT_DEF and session or transaction context either to UserConsent's static
 * operations or to BOHelperBase. Loading is allowed only without a parent object, and deletion
 * with a replacement id is always refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserConsentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.UserConsent;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class UserConsentHelper extends BOHelperImpl<UserConsent> implements InternalBOHelper<UserConsent>
{

    UserConsentHelper()
        throws BusinessObjectException
    {
        super(
            "UserConsent", 
            false,
            false,
            false);
            
        // Set after the superclass constructor has run, so this value is the one in effect
        // whatever the superclass set.
        this.global = false;
        
        // UserConsent is keyed by the pair UserId and ConsentType, added in that order.
        this.keyFields.add("UserId");
        this.keyFields.add("ConsentType");

        this.pluralName = "UserConsent";
        this.loggingFieldName = "";
        this.wsdlGroup = "Global";
        this.wsdlVersion = "V1";
            
        // Each of these six containers holds exactly four entries, one per field, so adding a
        // field means growing every size here and adding a matching getter and setter block below.
        this.fieldIndexes = new HashMap(4);
        this.getters = new Method[4];
        this.fieldTypes = new int[4];

        this.writableFieldIndexes = new HashMap(4);
        this.setters = new Method[4];
        this.setterTypes = new int[4];
        

        Class BO_CLASS = UserConsent.class;
        try
        {
            // Starting at -1 lets each pre-increment hand out the next slot: UserId gets 0,
            // ConsentType 1, ConsentAcceptanceStatus 2 and ConsentAcceptanceDate 3.
            int counter = -1;

            // getters and their field type codes
            this.getters[++counter] = BO_CLASS.getMethod("getUserId", (Class[])null);
            // The code stored in fieldTypes at an index describes the getter at the same index. It
            // is repeated in setterTypes for the same field, so the two arrays must stay in step.
            this.fieldTypes[counter] = 10;
            this.fieldIndexes.put("UserId", counter);

            this.getters[++counter] = BO_CLASS.getMethod("getConsentType", (Class[])null);
            this.fieldTypes[counter] = 9;
            this.fieldIndexes.put("ConsentType", counter);

            this.getters[++counter] = BO_CLASS.getMethod("getConsentAcceptanceStatus", (Class[])null);
            this.fieldTypes[counter] = 9;
            this.fieldIndexes.put("ConsentAcceptanceStatus", counter);

            this.getters[++counter] = BO_CLASS.getMethod("getConsentAcceptanceDate", (Class[])null);
            this.fieldTypes[counter] = 4;
            this.fieldIndexes.put("ConsentAcceptanceDate", counter);

            // setters and their field type codes
            counter = -1;
            // Setter indexes restart at 0 after the counter reset. Because all four fields are
            // writable and are listed in the same order as the getters, each field has the same
            // index in fieldIndexes and writableFieldIndexes.
            this.setters[++counter] = BO_CLASS.getMethod("setUserId", objectIdClass);
            this.setterTypes[counter] = 10;
            this.writableFieldIndexes.put("UserId", counter);

            // getMethod matches parameter types exactly, so UserConsent must declare
            // setConsentType with the type held in intPrimitiveClass. Any mismatch raises
            // NoSuchMethodException.
            this.setters[++counter] = BO_CLASS.getMethod("setConsentType", intPrimitiveClass);
            this.setterTypes[counter] = 9;
            this.writableFieldIndexes.put("ConsentType", counter);

            this.setters[++counter] = BO_CLASS.getMethod("setConsentAcceptanceStatus", intPrimitiveClass);
            this.setterTypes[counter] = 9;
            this.writableFieldIndexes.put("ConsentAcceptanceStatus", counter);

            this.setters[++counter] = BO_CLASS.getMethod("setConsentAcceptanceDate", dateClass);
            this.setterTypes[counter] = 4;
            this.writableFieldIndexes.put("ConsentAcceptanceDate", counter);
        }
        catch (NoSuchMethodException nsme)
        {
            // Any missing accessor aborts construction of the helper completely. The cause is kept
            // as the wrapped exception.
            throw new BusinessObjectException("Unable to initialize UserConsentHelper object", nsme);
        }
        // Of the four fields, only UserId is marked non-nullable here.
        this.nonNullableFields.add("UserId");
        // Runs last, after the field tables and the non-nullable set have been filled.
        this.cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        return UserConsent.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return UserConsent.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return UserConsent.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return UserConsent.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return UserConsent.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return UserConsent.getMinimumXMLExportFields();
    }

    @Override
    public String[] getMainFields()
    {
        // Main fields are the full field list rather than a smaller subset.
        return UserConsent.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        // The same definition object is passed explicitly to every BOHelperBase query and load
        // call below.
        return UserConsentDef.USERCONSENT_DEF;
    }

    @Override
    public UserConsent newBusinessObject(Session session)
    {
        return new UserConsent(session);
    }

    @Override
    public UserConsent newBusinessObject(Session session, ObjectId pk)
        throws BusinessObjectException
    {
        return new UserConsent(session, pk);
    }

    /**
     * Returns null instead of throwing when the row set is null or empty. The row index is not
     * range-checked here and is passed straight to the UserConsent constructor.
     */
    protected UserConsent loadFromBinaryRowSet(
        Session session, 
        PrmRowSet rowSet,
        int row)
        throws BusinessObjectException
    {
        try
        {
            if (rowSet == null
                || rowSet.size() == 0)
            {
                return null;
            }
            return new UserConsent(session, rowSet, row);
        }
        catch (Exception exc)
        {
            // Any failure while building the object, including a bad row index, is rethrown as a
            // BusinessObjectException that keeps the original message and cause.
            throw new BusinessObjectException(exc.getMessage(), exc);
        }
    }

    @Override
    public UserConsent[] createBusinessObjectArray(
        int size)
    {
        return new UserConsent[size];
    }

    @Override
    public BOIterator<UserConsent> load(
        Session session,
        String[] requestedFields,
        String whereClause,
        String orderBy,
        PRequestOptions options,
        RemoteTXId txId)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Sends the caller's requested fields together with the type's default load fields and its
        // full field set to the generic where-clause query, along with the request options and
        // transaction id.
        return BOHelperBase.queryObjectsWhere(
            session,
            UserConsentDef.USERCONSENT_DEF,
            requestedFields,
            UserConsent.getInternalDefaultLoadFields(),
            UserConsent.getInternalAllFieldsSet(),
            whereClause,
            orderBy,
            options,
            txId);
    }

    @Override
    public BOIterator<UserConsent> load(
        Session session,
        String[] requestedFields,
        ObjectId[] boIds,
        PRequestOptions options,
        RemoteTXId txId)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Same as the query above, but the objects are selected by their ObjectIds instead of by a
        // where clause.
        return BOHelperBase.loadObjectsById(
            session,
            UserConsentDef.USERCONSENT_DEF,
            requestedFields,
            UserConsent.getInternalDefaultLoadFields(),
            UserConsent.getInternalAllFieldsSet(),
            boIds,
            options,
            txId);
    }

    @Override
    public ObjectId[] create(
        Session session, 
        List objects)
        throws
            ServerException,
            NetworkException, 
            BusinessObjectException
    {
        // The untyped list is copied into a UserConsent array. If any element is not a
        // UserConsent, toArray throws ArrayStoreException before anything is sent.
        return UserConsent.create(session, 
               (UserConsent[])objects.toArray(new UserConsent[objects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(
        Session session, 
        List objects,
        PRequestOptions requestOptions,
        RemoteTXId txId)
        throws
            ServerException,
            NetworkException, 
            BusinessObjectException
    {
        // Unlike create, this path passes the required-create field list explicitly, along with
        // the request options and transaction id.
        return BOHelperBase.createObjects(session, 
                                this.getRequiredCreateFields(),
                                (UserConsent[])objects.toArray(new UserConsent[objects.size()]),
                                requestOptions,
                                txId);
    }

    @Override
    public BOIterator<UserConsent> load(
        Session session, 
        BusinessObject parent,
        String[] requestedFields,
        String whereClause,
        String orderBy)
        throws
            ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // UserConsent has no parent type in this helper, so only a null parent is accepted and any
        // non-null parent is rejected. The null case is served by the session's enterprise load
        // manager.
        if (parent == null)
        {
            return session.getEnterpriseLoadManager().loadUserConsent(requestedFields, whereClause, orderBy);
        }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<UserConsent> load(
        Session session, 
        BusinessObject parent,
        String[] requestedFields,
        String whereClause,
        String orderBy,
        PRequestOptions options,
        RemoteTXId txId)
        throws
            ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // Same parent rule as the overload above. Here the null-parent case queries through
        // BOHelperBase directly, so the options and transaction id are honoured.
        if (parent == null)
        {
            return BOHelperBase.queryObjectsWhere(
                        session,
                        UserConsentDef.USERCONSENT_DEF,
                        requestedFields,
                        UserConsent.getInternalDefaultLoadFields(),
                        UserConsent.getInternalAllFieldsSet(),
                        whereClause,
                        orderBy,
                        options,
                        txId);
        }
        else
        {
            throw new BusinessObjectException("Invalid parent for this type of business object.");
        }
    }

    @Override
    public BOIterator<UserConsent> load(
            Session session, 
            String[] requestedFields,
            ObjectId[] objectIds)
            throws
                ServerException, 
                NetworkException, 
                BusinessObjectException
    {
        // Delegates to UserConsent's static multi-id load, without request options or a
        // transaction id.
        return UserConsent.load(session, 
                          requestedFields,
                          objectIds);
    }

    @Override
    public UserConsent load(
        Session session, 
        String[] requestedFields,
        ObjectId objectId)
        throws
            ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // Single-id form of the load above. It returns one object instead of an iterator.
        return UserConsent.load(session, 
                          requestedFields,
                          objectId);
    }

    @Override
    public void update(
        Session session, 
        List objects)
        throws
            ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // Converts the list to a typed array the same way create does, then hands it to
        // UserConsent's static update.
        UserConsent.update(session, 
            (UserConsent[])objects.toArray(new UserConsent[objects.size()]));
    }

    @Override
    protected void updateObjects(
        Session session, 
        List objects,
        PRequestOptions requestOptions,
        RemoteTXId txId)
        throws
            ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // Options-and-transaction variant of update, routed through BOHelperBase.
        BOHelperBase.updateObjects(session, 
                (UserConsent[])objects.toArray(new UserConsent[objects.size()]),
                requestOptions,
                txId);
    }

    @Override
    public void delete(
        Session session, 
        List objects)
        throws
            ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // Plain deletion with no replacement id, delegated to UserConsent.
        UserConsent.delete(session, 
                (UserConsent[])objects.toArray(new UserConsent[objects.size()]));
    }

    @Override
    public void delete(
        Session session, 
        List objects,
        ObjectId replacementId)
        throws
            ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // Always throws, whatever the arguments, including an empty list or a null replacement id.
        throw new BusinessObjectException("UserConsent objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(
        Session session, 
        List objects, 
        PRequestOptions requestOptions,
        RemoteTXId txId)
        throws
            ServerException, 
            NetworkException, 
            BusinessObjectException
    {
        // The replacement-id argument is always null here, matching the rule above that
        // UserConsent deletions never take a replacement.
        BOHelperBase.deleteObjects(session, 
               (UserConsent[])objects.toArray(new UserConsent[objects.size()]),
                null, 
                requestOptions, 
                txId);
    }

    @Override
    protected BusinessObject newBusinessObjectFromRowSet(
        Session session, 
        PrmRowSet rowSet,
        int row)
        throws BusinessObjectException
    {
        // Shares the row-set path above, so callers can receive null for a null or empty row set.
        return this.loadFromBinaryRowSet(session, rowSet, row);
    }

}
