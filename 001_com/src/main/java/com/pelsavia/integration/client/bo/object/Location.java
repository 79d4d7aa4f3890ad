/*
 * Client-side business object for rows described by LocationDef. Each accessor reads or writes one
 * field through the base class's typed field calls, keyed by a LocationDef field id. The load
 * methods fetch Activity, BaselineProject, Project and Resource objects whose LocationObjectId
 * equals this object's ObjectId. The static field-name arrays at the end feed the static load
 * methods and the public field-list getters. The array getters hand out copies, but the name set
 * is returned as the one shared instance.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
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
 * Business object for the Location rows of the Location table. Field accessors use the field ids of
 * LocationDef; the field lists below are what the load managers and the helper validate against.
 */
public class Location extends BusinessObject
{
    /**
     * Creates an object that has no ObjectId; only the session and the Location definition reach
     * the base class.
     */
    public Location(Session session)
    {
        super(session, LocationDef.LOCATION_DEF);
    }

    /**
     * Binds the object to an existing ObjectId, which the base class receives along with the
     * session and definition.
     */
    public Location(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, LocationDef.LOCATION_DEF, objId);
    }

    /**
     * Builds the object from the row at position iIndex of rowSet, with the Location definition
     * telling the base class how to read it.
     */
    public Location(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, LocationDef.LOCATION_DEF, rowSet, iIndex);
    }

    /**
     * The object's identity is the LocationId field, so getObjectId and setObjectId read and write
     * the same value that the related-object loads match on.
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        return getObjectIdField(LocationDef.ID_LocationId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(LocationDef.ID_LocationId, value);
    }

    /**
     * Public names in the field lists differ from the definition ids, so "Name" corresponds to
     * ID_LocationName here.
     */
    public String getName() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_LocationName);
    }

    public void setName(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_LocationName, value);
    }

    public String getAddressLine1() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_AddressLine1);
    }

    public void setAddressLine1(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_AddressLine1, value);
    }

    public String getAddressLine2() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_AddressLine2);
    }

    public void setAddressLine2(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_AddressLine2, value);
    }

    /**
     * "City" in the field lists maps to ID_CityName. Municipality, State and Country below follow
     * the same pattern with their own *Name ids.
     */
    public String getCity() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_CityName);
    }

    public void setCity(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_CityName, value);
    }

    public String getMunicipality() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_MunicipalityName);
    }

    public void setMunicipality(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_MunicipalityName, value);
    }

    public String getState() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_StateName);
    }

    public void setState(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_StateName, value);
    }

    public String getStateCode() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_StateCode);
    }

    public void setStateCode(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_StateCode, value);
    }

    public String getCountry() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_CountryName);
    }

    public void setCountry(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_CountryName, value);
    }

    public String getCountryCode() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_CountryCode);
    }

    public void setCountryCode(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_CountryCode, value);
    }

    public String getPostalCode() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_PostalCode);
    }

    public void setPostalCode(String value) throws BusinessObjectException
    {
        setStringField(LocationDef.ID_PostalCode, value);
    }

    /**
     * Longitude and Latitude are doubles and, together with Name, are the fields required on
     * create.
     */
    public double getLongitude() throws BusinessObjectException
    {
        return getDoubleField(LocationDef.ID_Longitude);
    }

    public void setLongitude(double value) throws BusinessObjectException
    {
        setDoubleField(LocationDef.ID_Longitude, value);
    }

    public double getLatitude() throws BusinessObjectException
    {
        return getDoubleField(LocationDef.ID_Latitude);
    }

    public void setLatitude(double value) throws BusinessObjectException
    {
        setDoubleField(LocationDef.ID_Latitude, value);
    }

    /**
     * The create, update and delete dates and users have getters only. They are absent from
     * writableFields, matching the lack of setters.
     */
    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(LocationDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(LocationDef.ID_LastUpdateDate);
    }

    public Date getDeleteDate() throws BusinessObjectException
    {
        return getDateField(LocationDef.ID_DeleteDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(LocationDef.ID_LastUpdateUser);
    }

    /**
     * Passes Activity's default load fields, the caller's fields, filter and order, and Activity's
     * full field set. The key pair links this object's "ObjectId" to each Activity's
     * "LocationObjectId".
     */
    public BOIterator<Activity> loadActivities(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "LocationObjectId" }, Activity.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Same pattern as loadActivities, using the BaselineProject definition and its field lists.
     */
    public BOIterator<BaselineProject> loadBaselineProjects(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(BaselineProjectDef.BASELINEPROJECT_DEF, BaselineProject.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "LocationObjectId" }, BaselineProject.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Same pattern as loadActivities, using the Project definition and its field lists.
     */
    public BOIterator<Project> loadProjects(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "LocationObjectId" }, Project.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Same pattern as loadActivities, using the Resource definition and its field lists.
     */
    public BOIterator<Resource> loadResources(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "LocationObjectId" }, Resource.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Holds all 18 public field names in alphabetical order. It backs allFieldsSet and the all,
     * filterable and main field getters.
     */
    private static final String[] allFields = { "AddressLine1", "AddressLine2", "City", "Country", "CountryCode", "CreateDate", "CreateUser", "DeleteDate", "LastUpdateDate", "LastUpdateUser", "Latitude", "Longitude", "Municipality", "Name", "ObjectId", "PostalCode", "State", "StateCode" };
    private static final String[] requiredCreateFields = { "Name", "Latitude", "Longitude" };
    /**
     * Holds the 13 names of allFields minus the five audit fields; ObjectId stays writable.
     */
    private static final String[] writableFields = { "AddressLine1", "AddressLine2", "City", "Country", "CountryCode", "Latitude", "Longitude", "Municipality", "Name", "ObjectId", "PostalCode", "State", "StateCode" };
    /**
     * Holds only ObjectId. A copy of it is passed as the default load fields in every load call in
     * this class.
     */
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the Location objects with the given ObjectIds. */
    public static BOIterator<Location> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads the objects named in objIds, using the same default fields and full field set as
        // the single-object load.
        return queryIteratorByIds(session, LocationDef.LOCATION_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the Location object with the given ObjectId. */
    public static Location load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads one object by objId, using the same field lists as the array variant above.
        return loadObject(session, LocationDef.LOCATION_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Must stay below allFields. Static fields initialise in textual order, so moving it above
     * would pass a null array to Arrays.asList and fail class initialisation.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * Returns a clone, so callers can change the result without touching the shared list.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * Returns the set instance itself, not a copy. Any change a caller makes to it would be seen
     * by every later load that passes it.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * requiredCreateFields has three entries, so this returns Name, Latitude and Longitude. The
     * ObjectId-only default list is used only when no create fields are required.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    /**
     * Returns a copy, so the array passed into each load call is never the stored
     * defaultLoadFields instance.
     */
    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }
}
