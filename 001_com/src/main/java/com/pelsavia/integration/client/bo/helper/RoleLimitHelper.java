/*
 * Builds the metadata that the generic helper machinery needs for RoleLimit objects, then routes
 * every load, create, update and delete either to RoleLimit's own static methods or to
 * BOHelperBase with the RoleLimit definition. The constructor fills inherited tables: the key
 * field, Role as parent, reflective getters and setters indexed by field name with a type code per
 * slot, and the non-nullable fields. The load overloads that take a parent accept only a Role or
 * null. Deleting with a replacement parent is always refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleLimit;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The constructor assigns metadata fields inherited from BOHelperImpl, such as keyFields, getters,
 * setters and nonNullableFields, rather than declaring them here.
 */
public class RoleLimitHelper extends BOHelperImpl<RoleLimit> implements InternalBOHelper<RoleLimit>
{
    /**
     * Package-private, so only code in this package can create the helper; it throws
     * BusinessObjectException if any reflective lookup below fails.
     */
    RoleLimitHelper() throws BusinessObjectException
    {
        super("RoleLimit", false, false, false);

        global = false;

        // ObjectId is the only key field, and it is also marked non-nullable further down.
        keyFields.add("ObjectId");

        pluralName = "RoleLimits";
        // Role is also the only parent type that the two parent-aware load methods accept.
        defaultParentClassName = "Role";
        // Empty logging field name and a wsdlGroup of "null" as a literal string, not
        // a Java null; delete with a replacement parent is refused below anyway.
        loggingFieldName = "";
        wsdlGroup = "null";
        wsdlVersion = "V1";

        // Table sizes are fixed at 8 readable and 4 writable slots; every index assigned below
        // must stay under these counts, or the array store throws ArrayIndexOutOfBoundsException.
        fieldIndexes = new HashMap<String, Integer>(8);
        getters = new Method[8];
        fieldTypes = new int[8];
        writableFieldIndexes = new HashMap<String, Integer>(4);
        setters = new Method[4];
        setterTypes = new int[4];

        // RoleObjectId is registered as a reference to Role here, in fillDownFields and
        // drivingReferences, and in referencedObjects; renaming it means changing all of them
        // together.
        objectIdClassNames.put("RoleObjectId", "Role");

        addLoadAssociation("Role", "loadRole");

        fillDownFields = new String[] { "RoleObjectId" };
        drivingReferences = new String[][] { new String[] { "RoleObjectId" } };

        referencedObjects.put("RoleObjectId", "Role");

        // field type codes as used by the base helper
        Class<RoleLimit> c = RoleLimit.class;
        // Slot i pairs getters[i] with fieldTypes[i], and fieldIndexes maps the field name to i;
        // for example "MaxUnitsPerTime" maps to 3, so getters[3] is getMaxUnitsPerTime with code
        // 14.
        try
        {
            // A null parameter-type array makes Class.getMethod look for a public no-argument
            // method, the same as passing an empty array.
            getters[0] = c.getMethod("getObjectId", (Class[])null);
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);
            getters[1] = c.getMethod("getRoleObjectId", (Class[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("RoleObjectId", 1);
            getters[2] = c.getMethod("getEffectiveDate", (Class[])null);
            fieldTypes[2] = 1;
            fieldIndexes.put("EffectiveDate", 2);
            getters[3] = c.getMethod("getMaxUnitsPerTime", (Class[])null);
            fieldTypes[3] = 14;
            fieldIndexes.put("MaxUnitsPerTime", 3);
            getters[4] = c.getMethod("getCreateDate", (Class[])null);
            fieldTypes[4] = 4;
            fieldIndexes.put("CreateDate", 4);
            getters[5] = c.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[5] = 4;
            fieldIndexes.put("LastUpdateDate", 5);
            getters[6] = c.getMethod("getCreateUser", (Class[])null);
            fieldTypes[6] = 12;
            fieldIndexes.put("CreateUser", 6);
            getters[7] = c.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[7] = 12;
            fieldIndexes.put("LastUpdateUser", 7);

            // Writable slots have their own index space, but the four writable fields keep the
            // numbers 0 to 3 and the type codes they have as getters; CreateDate, LastUpdateDate,
            // CreateUser and LastUpdateUser get no setter.
            setters[0] = c.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);
            setters[1] = c.getMethod("setRoleObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("RoleObjectId", 1);
            // objectIdClass, beginDateClass and unitsPerTimeClass are inherited parameter types,
            // and getMethod matches them exactly, so a changed setter signature on RoleLimit
            // surfaces as NoSuchMethodException.
            setters[2] = c.getMethod("setEffectiveDate", beginDateClass);
            setterTypes[2] = 1;
            writableFieldIndexes.put("EffectiveDate", 2);
            setters[3] = c.getMethod("setMaxUnitsPerTime", unitsPerTimeClass);
            setterTypes[3] = 14;
            writableFieldIndexes.put("MaxUnitsPerTime", 3);
        }
        catch (NoSuchMethodException ex)
        {
            // A single missing getter or setter aborts construction, so no helper instance is
            // returned with half-filled tables.
            throw new BusinessObjectException("Unable to initialize RoleLimitHelper object", ex);
        }

        // Only these three fields are marked non-nullable; the audit date and user fields are not.
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("RoleObjectId");
        nonNullableFields.add("EffectiveDate");

        // Runs last, after every field table and the non-null set are in place.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        return RoleLimit.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return RoleLimit.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return RoleLimit.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return RoleLimit.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return RoleLimit.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return RoleLimit.getMinimumXMLExportFields();
    }

    /**
     * The main fields are the full field list, identical to getAllFields.
     */
    @Override
    public String[] getMainFields()
    {
        return RoleLimit.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        return RoleLimitDef.ROLELIMIT_DEF;
    }

    @Override
    public RoleLimit newBusinessObject(Session session)
    {
        return new RoleLimit(session);
    }

    @Override
    public RoleLimit newBusinessObject(Session session, ObjectId objectId)
        throws BusinessObjectException
    {
        return new RoleLimit(session, objectId);
    }

    /**
     * Returns null for a null or empty row set without looking at iIndex; any exception thrown
     * while building the RoleLimit is rewrapped as BusinessObjectException, keeping the original
     * message and cause.
     */
    protected RoleLimit createFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        try
        {
            if ((rowSet == null) || (rowSet.size() == 0))
            {
                return null;
            }
            return new RoleLimit(session, rowSet, iIndex);
        }
        catch (Exception e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public RoleLimit[] createBusinessObjectArray(int iSize)
    {
        return new RoleLimit[iSize];
    }

    /**
     * Unparented query: passes the requested fields together with RoleLimit's default load fields
     * and full field set, plus the raw where and order-by text, to BOHelperBase.
     */
    @Override
    public BOIterator<RoleLimit> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(session, RoleLimitDef.ROLELIMIT_DEF, fields, RoleLimit.getInternalDefaultLoadFields(), RoleLimit.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    }

    @Override
    public BOIterator<RoleLimit> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, RoleLimitDef.ROLELIMIT_DEF, fields, RoleLimit.getInternalDefaultLoadFields(), RoleLimit.getInternalAllFieldsSet(), objIds, options, txId);
    }

    /**
     * The public create goes through RoleLimit's static create, while createObjects below hands
     * the array, required create fields, options and transaction id to BOHelperBase; a raw list
     * holding a non-RoleLimit element makes toArray throw ArrayStoreException.
     */
    @Override
    public ObjectId[] create(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return RoleLimit.create(session, (RoleLimit[]) alObjects.toArray(new RoleLimit[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (RoleLimit[]) alObjects.toArray(new RoleLimit[alObjects.size()]), opt, txId);
    }

    /**
     * A null parent loads through the session's enterprise load manager, a Role parent loads only
     * its own limits with the same fields, where and order-by, and any other parent type is
     * rejected.
     */
    @Override
    public BOIterator<RoleLimit> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (boParent == null)
            return session.getEnterpriseLoadManager().loadRoleLimits(fields, sWhereClause, sOrderBy);
        if ((boParent instanceof Role)) {
            return ((Role)boParent).loadRoleLimits(fields, sWhereClause, sOrderBy);
        }
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<RoleLimit> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (boParent == null)
        {
            return BOHelperBase.queryObjectsWhere(session, RoleLimitDef.ROLELIMIT_DEF, fields, RoleLimit.getInternalDefaultLoadFields(), RoleLimit.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
        }
        if ((boParent instanceof Role))
        {
            // The key pair ObjectId and RoleObjectId ties the parent Role to the RoleObjectId
            // reference registered in the constructor.
            return BOHelperBase.queryObjects(boParent, RoleLimitDef.ROLELIMIT_DEF, RoleLimit.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] { "ObjectId" }, new String[] { "RoleObjectId" }, RoleLimit.getInternalAllFieldsSet(), options, txId);
        }
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Both of these simpler loads delegate to RoleLimit's static load, without options or a
     * transaction id.
     */
    @Override
    public BOIterator<RoleLimit> load (Session session, String[] fields, ObjectId[] objIds)
                    throws ServerException, NetworkException, BusinessObjectException
    {
        return RoleLimit.load (session, fields, objIds);
    }

    @Override
    public RoleLimit load (Session session, String[] fields, ObjectId objId)
                    throws ServerException, NetworkException, BusinessObjectException
    {
        return RoleLimit.load (session, fields, objId);
    }

    /**
     * As with create, the public update uses RoleLimit's static method, and updateObjects passes
     * options and transaction id to BOHelperBase.
     */
    @Override
    public void update(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        RoleLimit.update(session, (RoleLimit[]) alObjects.toArray(new RoleLimit[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (RoleLimit[]) alObjects.toArray(new RoleLimit[alObjects.size()]), opt, txId);
    }

    @Override
    public void delete(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        RoleLimit.delete(session, (RoleLimit[]) alObjects.toArray(new RoleLimit[alObjects.size()]));
    }

    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("RoleLimit objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The null argument is the replacement parent, consistent with the public overload that
        // refuses one.
        BOHelperBase.deleteObjectsWithReplacement(session, (RoleLimit[]) alObjects.toArray(new RoleLimit[alObjects.size()]), null, opt, txId);
    }

    /**
     * Delegates to createFromRowSet, so an empty or null row set yields null here as well.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int i)
        throws BusinessObjectException
    {
        return createFromRowSet(session, set, i);
    }
}
