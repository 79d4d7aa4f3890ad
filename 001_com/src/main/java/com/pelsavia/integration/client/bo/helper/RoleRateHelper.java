/*
 * Builds the metadata that the generic helper machinery needs for RoleRate objects, then routes
 * every load, create, update and delete either to RoleRate's static methods or to BOHelperBase
 * with the RoleRate definition. The constructor fills inherited tables: the key field, Role as
 * parent, 15 reflective getters and 9 setters indexed by field name with type codes, and five
 * non-nullable fields. Parent-aware loads accept only a Role or null, and deleting with a
 * replacement parent is always refused. Compared with the RoleLimit helper, it adds five price
 * fields and read-only RoleId and RoleName.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleRate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The constructor assigns metadata fields inherited from BOHelperImpl, such as keyFields, getters,
 * setters and nonNullableFields, rather than declaring them here.
 */
public class RoleRateHelper extends BOHelperImpl<RoleRate> implements InternalBOHelper<RoleRate>
{
    /**
     * Package-private, so only code in this package can create the helper; it throws
     * BusinessObjectException if any reflective lookup below fails.
     */
    RoleRateHelper() throws BusinessObjectException
    {
        super("RoleRate", false, false, false);

        global = false;

        // ObjectId is the only key field, and it is also marked non-nullable further down.
        keyFields.add("ObjectId");

        pluralName = "RoleRates";
        // Role is also the only parent type that the two parent-aware load methods accept.
        defaultParentClassName = "Role";
        loggingFieldName = "";
        wsdlGroup = "Resource";
        wsdlVersion = "V1";

        // Table sizes are fixed at 15 readable and 9 writable slots; adding a field means
        // enlarging these and giving it the next free index, or the array store throws
        // ArrayIndexOutOfBoundsException.
        fieldIndexes = new HashMap<String, Integer>(15);
        getters = new Method[15];
        fieldTypes = new int[15];
        writableFieldIndexes = new HashMap<String, Integer>(9);
        setters = new Method[9];
        setterTypes = new int[9];

        // RoleObjectId is registered as a reference to Role here, in fillDownFields and
        // drivingReferences, and in referencedObjects; renaming it means changing all of them
        // together.
        objectIdClassNames.put("RoleObjectId", "Role");

        addLoadAssociation("Role", "loadRole");

        fillDownFields = new String[] { "RoleObjectId" };
        drivingReferences = new String[][] { new String[] { "RoleObjectId" } };

        referencedObjects.put("RoleObjectId", "Role");

        // field type codes as used by the base helper
        Class<RoleRate> c = RoleRate.class;
        // Slot i pairs getters[i] with fieldTypes[i], and fieldIndexes maps the field name to i;
        // for example "PricePerUnit3" maps to 6, so getters[6] is getPricePerUnit3 with code 3.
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
            getters[4] = c.getMethod("getPricePerUnit", (Class[])null);
            fieldTypes[4] = 3;
            fieldIndexes.put("PricePerUnit", 4);
            getters[5] = c.getMethod("getPricePerUnit2", (Class[])null);
            fieldTypes[5] = 3;
            fieldIndexes.put("PricePerUnit2", 5);
            getters[6] = c.getMethod("getPricePerUnit3", (Class[])null);
            fieldTypes[6] = 3;
            fieldIndexes.put("PricePerUnit3", 6);
            getters[7] = c.getMethod("getPricePerUnit4", (Class[])null);
            fieldTypes[7] = 3;
            fieldIndexes.put("PricePerUnit4", 7);
            getters[8] = c.getMethod("getPricePerUnit5", (Class[])null);
            fieldTypes[8] = 3;
            fieldIndexes.put("PricePerUnit5", 8);
            // RoleId and RoleName have getters only, so they cannot be set through this helper
            // even though both are marked non-nullable below.
            getters[9] = c.getMethod("getRoleId", (Class[])null);
            fieldTypes[9] = 12;
            fieldIndexes.put("RoleId", 9);
            getters[10] = c.getMethod("getRoleName", (Class[])null);
            fieldTypes[10] = 12;
            fieldIndexes.put("RoleName", 10);
            getters[11] = c.getMethod("getCreateDate", (Class[])null);
            fieldTypes[11] = 4;
            fieldIndexes.put("CreateDate", 11);
            getters[12] = c.getMethod("getLastUpdateDate", (Class[])null);
            fieldTypes[12] = 4;
            fieldIndexes.put("LastUpdateDate", 12);
            getters[13] = c.getMethod("getCreateUser", (Class[])null);
            fieldTypes[13] = 12;
            fieldIndexes.put("CreateUser", 13);
            getters[14] = c.getMethod("getLastUpdateUser", (Class[])null);
            fieldTypes[14] = 12;
            fieldIndexes.put("LastUpdateUser", 14);

            // Writable fields keep the same index and type code as their getter: 0 to 3 for the
            // id, reference, date and units fields, and 4 to 8 for the prices.
            setters[0] = c.getMethod("setObjectId", objectIdClass);
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);
            setters[1] = c.getMethod("setRoleObjectId", objectIdClass);
            setterTypes[1] = 10;
            writableFieldIndexes.put("RoleObjectId", 1);
            // objectIdClass, beginDateClass and unitsPerTimeClass are inherited parameter types
            // matched exactly by getMethod, so a changed setter signature on RoleRate surfaces as
            // NoSuchMethodException.
            setters[2] = c.getMethod("setEffectiveDate", beginDateClass);
            setterTypes[2] = 1;
            writableFieldIndexes.put("EffectiveDate", 2);
            setters[3] = c.getMethod("setMaxUnitsPerTime", unitsPerTimeClass);
            setterTypes[3] = 14;
            writableFieldIndexes.put("MaxUnitsPerTime", 3);
            // Every price setter takes costClass; its setterTypes code 3 must match
            // fieldTypes 4 to 8.
            setters[4] = c.getMethod("setPricePerUnit", costClass);
            setterTypes[4] = 3;
            writableFieldIndexes.put("PricePerUnit", 4);
            setters[5] = c.getMethod("setPricePerUnit2", costClass);
            setterTypes[5] = 3;
            writableFieldIndexes.put("PricePerUnit2", 5);
            setters[6] = c.getMethod("setPricePerUnit3", costClass);
            setterTypes[6] = 3;
            writableFieldIndexes.put("PricePerUnit3", 6);
            setters[7] = c.getMethod("setPricePerUnit4", costClass);
            setterTypes[7] = 3;
            writableFieldIndexes.put("PricePerUnit4", 7);
            setters[8] = c.getMethod("setPricePerUnit5", costClass);
            setterTypes[8] = 3;
            writableFieldIndexes.put("PricePerUnit5", 8);
        }
        catch (NoSuchMethodException ex)
        {
            // A single missing getter or setter aborts construction, so no helper instance is
            // returned with half-filled tables.
            throw new BusinessObjectException("Unable to initialize RoleRateHelper object", ex);
        }

        // Five fields are non-nullable, including the read-only RoleName and RoleId; the price,
        // units and audit fields are not.
        nonNullableFields.add("RoleName");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("RoleObjectId");
        nonNullableFields.add("RoleId");
        nonNullableFields.add("EffectiveDate");

        // Runs last, after every field table and the non-null set are in place.
        cacheVarCharLengths();
    }

    @Override
    public String[] getRequiredCreateFields()
    {
        return RoleRate.getRequiredCreateFields();
    }

    @Override
    public String[] getAllFields()
    {
        return RoleRate.getAllFields();
    }

    @Override
    public String[] getFilterableFields()
    {
        return RoleRate.getFilterableFields();
    }

    @Override
    public String[] getWritableFields()
    {
        return RoleRate.getWritableFields();
    }

    @Override
    public String[] getInternalDefaultLoadFields()
    {
        return RoleRate.getInternalDefaultLoadFields();
    }

    @Override
    public String[] getMinimumXMLExportFields()
    {
        return RoleRate.getMinimumXMLExportFields();
    }

    /**
     * The main fields are the full field list, identical to getAllFields.
     */
    @Override
    public String[] getMainFields()
    {
        return RoleRate.getAllFields();
    }

    @Override
    protected BusinessObjectDef getDef()
    {
        return RoleRateDef.ROLERATE_DEF;
    }

    @Override
    public RoleRate newBusinessObject(Session session)
    {
        return new RoleRate(session);
    }

    @Override
    public RoleRate newBusinessObject(Session session, ObjectId objectId)
        throws BusinessObjectException
    {
        return new RoleRate(session, objectId);
    }

    /**
     * Returns null for a null or empty row set without looking at iIndex; any exception thrown
     * while building the RoleRate is rewrapped as BusinessObjectException, keeping the original
     * message and cause.
     */
    protected RoleRate createFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        try
        {
            if ((rowSet == null) || (rowSet.size() == 0))
            {
                return null;
            }
            return new RoleRate(session, rowSet, iIndex);
        }
        catch (Exception e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    @Override
    public RoleRate[] createBusinessObjectArray(int iSize)
    {
        return new RoleRate[iSize];
    }

    /**
     * Unparented query: passes the requested fields together with RoleRate's default load fields
     * and full field set, plus the raw where and order-by text, to BOHelperBase.
     */
    @Override
    public BOIterator<RoleRate> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.queryObjectsWhere(session, RoleRateDef.ROLERATE_DEF, fields, RoleRate.getInternalDefaultLoadFields(), RoleRate.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    }

    @Override
    public BOIterator<RoleRate> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.loadObjectsById(session, RoleRateDef.ROLERATE_DEF, fields, RoleRate.getInternalDefaultLoadFields(), RoleRate.getInternalAllFieldsSet(), objIds, options, txId);
    }

    /**
     * The public create goes through RoleRate's static create, while createObjects below hands the
     * array, required create fields, options and transaction id to BOHelperBase; a raw list
     * holding a non-RoleRate element makes toArray throw ArrayStoreException.
     */
    @Override
    public ObjectId[] create(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return RoleRate.create(session, (RoleRate[]) alObjects.toArray(new RoleRate[alObjects.size()]));
    }

    @Override
    protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BOHelperBase.createObjects(session, getRequiredCreateFields(), (RoleRate[]) alObjects.toArray(new RoleRate[alObjects.size()]), opt, txId);
    }

    /**
     * A null parent loads through the session's enterprise load manager with fields, where and
     * order-by; any parent other than Role is rejected.
     */
    @Override
    public BOIterator<RoleRate> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (boParent == null)
            return session.getEnterpriseLoadManager().loadRoleRates(fields, sWhereClause, sOrderBy);
        if ((boParent instanceof Role)) {
            // On the Role path only fields is passed to Role.loadRoleRate, sWhereClause and
            // sOrderBy are not passed on, and the result is wrapped in a DetachedBOIterator.
            return new DetachedBOIterator<RoleRate>(((Role)boParent).loadRoleRate(fields));
        }
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    @Override
    public BOIterator<RoleRate> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        if (boParent == null)
        {
            return BOHelperBase.queryObjectsWhere(session, RoleRateDef.ROLERATE_DEF, fields, RoleRate.getInternalDefaultLoadFields(), RoleRate.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
        }
        if ((boParent instanceof Role))
        {
            // The key pair ObjectId and RoleObjectId ties the parent Role to the RoleObjectId
            // reference registered in the constructor, and unlike the overload above, the where
            // and order-by text is applied.
            return BOHelperBase.queryObjects(boParent, RoleRateDef.ROLERATE_DEF, RoleRate.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] { "ObjectId" }, new String[] { "RoleObjectId" }, RoleRate.getInternalAllFieldsSet(), options, txId);
        }
        throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    /**
     * Both of these simpler loads delegate to RoleRate's static load, without options or a
     * transaction id.
     */
    @Override
    public BOIterator<RoleRate> load (Session session, String[] fields, ObjectId[] objIds)
                    throws ServerException, NetworkException, BusinessObjectException
    {
        return RoleRate.load (session, fields, objIds);
    }

    @Override
    public RoleRate load (Session session, String[] fields, ObjectId objId)
                    throws ServerException, NetworkException, BusinessObjectException
    {
        return RoleRate.load (session, fields, objId);
    }

    /**
     * As with create, the public update uses RoleRate's static method, and updateObjects passes
     * options and transaction id to BOHelperBase.
     */
    @Override
    public void update(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        RoleRate.update(session, (RoleRate[]) alObjects.toArray(new RoleRate[alObjects.size()]));
    }

    @Override
    protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (RoleRate[]) alObjects.toArray(new RoleRate[alObjects.size()]), opt, txId);
    }

    /**
     * The public delete goes through RoleRate's static delete; only deleteObjects below reaches
     * BOHelperBase.
     */
    @Override
    public void delete(Session session, List alObjects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        RoleRate.delete(session, (RoleRate[]) alObjects.toArray(new RoleRate[alObjects.size()]));
    }

    /**
     * Always throws, even though wsdlGroup is set to Resource.
     */
    @Override
    public void delete(Session session, List alObjects, ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
        throw new BusinessObjectException("RoleRate objects may not be deleted with a replacement parent.");
    }

    @Override
    protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The null argument is the replacement parent, consistent with the public overload that
        // refuses one.
        BOHelperBase.deleteObjectsWithReplacement(session, (RoleRate[]) alObjects.toArray(new RoleRate[alObjects.size()]), null, opt, txId);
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
