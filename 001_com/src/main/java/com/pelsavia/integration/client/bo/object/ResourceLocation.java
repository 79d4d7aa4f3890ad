package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceLocationDef;
import com.pelsavia.common.value.ObjectId;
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
 * Business object for the ResourceLocation rows of the ResourceLocation table. Field accessors use the field ids of
 * ResourceLocationDef; the field lists below are what the load managers and the helper validate against.
 */
public class ResourceLocation extends BusinessObject
{
    public ResourceLocation(Session session)
    {
        super(session, ResourceLocationDef.RESOURCELOCATION_DEF);
    }

    public ResourceLocation(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, ResourceLocationDef.RESOURCELOCATION_DEF, objId);
    }

    public ResourceLocation(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, ResourceLocationDef.RESOURCELOCATION_DEF, rowSet, iIndex);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        return getObjectIdField(ResourceLocationDef.ID_ResourceLocationId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ResourceLocationDef.ID_ResourceLocationId, value);
    }

    public ObjectId getResourceObjectId() throws BusinessObjectException
    {
        return getObjectIdField(ResourceLocationDef.ID_ResourceId);
    }

    public void setResourceObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ResourceLocationDef.ID_ResourceId, value);
    }

    public double getLongitude() throws BusinessObjectException
    {
        return getDoubleField(ResourceLocationDef.ID_Longitude);
    }

    public void setLongitude(double value) throws BusinessObjectException
    {
        setDoubleField(ResourceLocationDef.ID_Longitude, value);
    }

    public double getLatitude() throws BusinessObjectException
    {
        return getDoubleField(ResourceLocationDef.ID_Latitude);
    }

    public void setLatitude(double value) throws BusinessObjectException
    {
        setDoubleField(ResourceLocationDef.ID_Latitude, value);
    }

    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(ResourceLocationDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(ResourceLocationDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(ResourceLocationDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(ResourceLocationDef.ID_LastUpdateUser);
    }

    public Resource loadResource(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // This follows this location's ResourceObjectId to the ObjectId of the resource.
        BOIterator<Resource> boi = loadRelatedObjects(ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ResourceObjectId" }, new String[] { "ObjectId" }, Resource.getInternalAllFieldsSet(), null, null);
        // It returns the first match, or null when the iterator is null or has no element.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * This holds every field name this object knows. The same list is also returned as the
     * filterable and main fields.
     */
    private static final String[] allFields = { "CreateDate", "CreateUser", "LastUpdateDate", "LastUpdateUser", "Latitude", "Longitude", "ObjectId", "ResourceObjectId" };
    /**
     * ResourceObjectId, Latitude and Longitude are all required for a new location. Because the
     * list is not empty, they are also the minimum XML export fields.
     */
    private static final String[] requiredCreateFields = { "ResourceObjectId", "Latitude", "Longitude" };
    /**
     * CreateDate, CreateUser, LastUpdateDate and LastUpdateUser are absent, so they stay read
     * only.
     */
    private static final String[] writableFields = { "Latitude", "Longitude", "ObjectId", "ResourceObjectId" };
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the ResourceLocation objects with the given ObjectIds. */
    public static BOIterator<ResourceLocation> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // This takes the id-list query path; the single-id form below goes through loadObject.
        return queryIteratorByIds(session, ResourceLocationDef.RESOURCELOCATION_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ResourceLocation object with the given ObjectId. */
    public static ResourceLocation load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, ResourceLocationDef.RESOURCELOCATION_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This must be declared after allFields. Static initializers run in textual order, so an
     * earlier position would see allFields still null.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * This returns the shared set, not a copy. Changes to it affect every later load.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * It falls back to the default load fields only when no create fields are required. Here it
     * yields ResourceObjectId, Latitude and Longitude.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }
}
