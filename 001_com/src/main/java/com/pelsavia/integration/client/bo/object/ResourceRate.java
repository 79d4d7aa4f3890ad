package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Business object for the ResourceRate rows of the ResourceRate table. Field accessors use the field ids of
 * ResourceRateDef; the field lists below are what the load managers and the helper validate against.
 */
public class ResourceRate extends BusinessObject
{
    public ResourceRate(Session session)
    {
        super(session, ResourceRateDef.RESOURCERATE_DEF);
    }

    public ResourceRate(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, ResourceRateDef.RESOURCERATE_DEF, objId);
    }

    public ResourceRate(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, ResourceRateDef.RESOURCERATE_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        return getObjectIdField(ResourceRateDef.ID_ResourceRateId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ResourceRateDef.ID_ResourceRateId, value);
    }

    public ObjectId getResourceObjectId() throws BusinessObjectException
    {
        return getObjectIdField(ResourceRateDef.ID_ResourceId);
    }

    public void setResourceObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ResourceRateDef.ID_ResourceId, value);
    }

    /**
     * ShiftPeriodObjectId is read only: there is no setter, and it is not in writableFields.
     */
    public ObjectId getShiftPeriodObjectId() throws BusinessObjectException
    {
        return getObjectIdField(ResourceRateDef.ID_ShiftPeriodId);
    }

    public double getShiftStartTime() throws BusinessObjectException
    {
        return getDoubleField(ResourceRateDef.ID_ShiftStartTime);
    }

    public void setShiftStartTime(double value) throws BusinessObjectException
    {
        setDoubleField(ResourceRateDef.ID_ShiftStartTime, value);
    }

    /**
     * EffectiveDate is kept in the definition's start date field.
     */
    public BeginDate getEffectiveDate() throws BusinessObjectException
    {
        return getBeginDateField(ResourceRateDef.ID_StartDate);
    }

    public void setEffectiveDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(ResourceRateDef.ID_StartDate, value);
    }

    public UnitsPerTime getMaxUnitsPerTime() throws BusinessObjectException
    {
        return getUnitsPerTimeField(ResourceRateDef.ID_MaxUnitsPerTime);
    }

    public void setMaxUnitsPerTime(UnitsPerTime value) throws BusinessObjectException
    {
        setUnitsPerTimeField(ResourceRateDef.ID_MaxUnitsPerTime, value);
    }

    /**
     * PricePerUnit through PricePerUnit5 read the five cost-per-quantity fields. None has a setter
     * or appears in writableFields, so prices can be read and filtered on but not written through
     * this object.
     */
    public Cost getPricePerUnit() throws BusinessObjectException
    {
        return getCostField(ResourceRateDef.ID_CostPerQuantity);
    }

    public Cost getPricePerUnit2() throws BusinessObjectException
    {
        return getCostField(ResourceRateDef.ID_CostPerQuantity2);
    }

    public Cost getPricePerUnit3() throws BusinessObjectException
    {
        return getCostField(ResourceRateDef.ID_CostPerQuantity3);
    }

    public Cost getPricePerUnit4() throws BusinessObjectException
    {
        return getCostField(ResourceRateDef.ID_CostPerQuantity4);
    }

    public Cost getPricePerUnit5() throws BusinessObjectException
    {
        return getCostField(ResourceRateDef.ID_CostPerQuantity5);
    }

    public String getCostQtyType() throws BusinessObjectException
    {
        return getStringField(ResourceRateDef.ID_CostQtyType);
    }

    public void setCostQtyType(String value) throws BusinessObjectException
    {
        setStringField(ResourceRateDef.ID_CostQtyType, value);
    }

    public ObjectId getCurrencyId() throws BusinessObjectException
    {
        return getObjectIdField(ResourceRateDef.ID_CurrencyId);
    }

    public void setCurrencyId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ResourceRateDef.ID_CurrencyId, value);
    }

    /**
     * Despite the name, ResourceId is the resource's short-name string, not an ObjectId. The
     * resource's ObjectId is ResourceObjectId.
     */
    public String getResourceId() throws BusinessObjectException
    {
        return getStringField(ResourceRateDef.ID_ResourceShortName);
    }

    public void setResourceId(String value) throws BusinessObjectException
    {
        setStringField(ResourceRateDef.ID_ResourceShortName, value);
    }

    public String getResourceName() throws BusinessObjectException
    {
        return getStringField(ResourceRateDef.ID_ResourceName);
    }

    public void setResourceName(String value) throws BusinessObjectException
    {
        setStringField(ResourceRateDef.ID_ResourceName, value);
    }

    public String getResourceType() throws BusinessObjectException
    {
        return getStringField(ResourceRateDef.ID_ResourceType);
    }

    public void setResourceType(String value) throws BusinessObjectException
    {
        setStringField(ResourceRateDef.ID_ResourceType, value);
    }

    public ObjectId getCalendarId() throws BusinessObjectException
    {
        return getObjectIdField(ResourceRateDef.ID_CalendarId);
    }

    public void setCalendarId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ResourceRateDef.ID_CalendarId, value);
    }

    public String getUnitAbbrev() throws BusinessObjectException
    {
        return getStringField(ResourceRateDef.ID_UnitAbbrev);
    }

    public void setUnitAbbrev(String value) throws BusinessObjectException
    {
        setStringField(ResourceRateDef.ID_UnitAbbrev, value);
    }

    public ObjectId getUnitId() throws BusinessObjectException
    {
        return getObjectIdField(ResourceRateDef.ID_UnitId);
    }

    public void setUnitId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ResourceRateDef.ID_UnitId, value);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(ResourceRateDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(ResourceRateDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(ResourceRateDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(ResourceRateDef.ID_LastUpdateUser);
    }

    public Resource loadResource(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // This follows this rate's ResourceObjectId to the ObjectId of the resource.
        BOIterator<Resource> boi = loadRelatedObjects(ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ResourceObjectId" }, new String[] { "ObjectId" }, Resource.getInternalAllFieldsSet(), null, null);
        // It returns the first match, or null when the iterator is null or empty.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    public ShiftPeriod loadShiftPeriod(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // This follows ShiftPeriodObjectId to the ObjectId of the shift period. The result is null
        // when the iterator is null or empty, as in loadResource.
        BOIterator<ShiftPeriod> boi = loadRelatedObjects(ShiftPeriodDef.SHIFTPERIOD_DEF, ShiftPeriod.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ShiftPeriodObjectId" }, new String[] { "ObjectId" }, ShiftPeriod.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * This lists all 23 field names. The same list is returned as the filterable and main fields,
     * so the read-only prices and ShiftPeriodObjectId are filterable as well.
     */
    private static final String[] allFields = { "CalendarId", "CostQtyType", "CreateDate", "CreateUser", "CurrencyId", "EffectiveDate", "LastUpdateDate", "LastUpdateUser", "MaxUnitsPerTime", "ObjectId", "PricePerUnit", "PricePerUnit2", "PricePerUnit3", "PricePerUnit4", "PricePerUnit5", "ResourceId", "ResourceName", "ResourceObjectId", "ResourceType", "ShiftPeriodObjectId", "ShiftStartTime", "UnitAbbrev", "UnitId" };
    /**
     * ResourceObjectId is the only required field. Since the list is not empty, it is also the
     * only minimum XML export field.
     */
    private static final String[] requiredCreateFields = { "ResourceObjectId" };
    /**
     * The dates, users, prices and ShiftPeriodObjectId are left out, so they stay read only.
     */
    private static final String[] writableFields = { "CalendarId", "CostQtyType", "CurrencyId", "EffectiveDate", "MaxUnitsPerTime", "ObjectId", "ResourceId", "ResourceName", "ResourceObjectId", "ResourceType", "ShiftStartTime", "UnitAbbrev", "UnitId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the ResourceRate objects with the given ObjectIds. */
    public static BOIterator<ResourceRate> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // This takes the id-list query path; the single-id form below goes through loadObject.
        return queryIteratorByIds(session, ResourceRateDef.RESOURCERATE_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ResourceRate object with the given ObjectId. */
    public static ResourceRate load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, ResourceRateDef.RESOURCERATE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This must be declared after allFields. Static initializers run in textual order, so an
     * earlier position would see allFields still null.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * This returns the shared set, not a copy. Changes to it affect every later load and
     * related-object call.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * With one required field, this yields just ResourceObjectId. The default load fields are used
     * only if the required list becomes empty.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }
}
