package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.ScopeType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProfileExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 *  A business object representing a Profile.
 */
public class Profile extends BusinessObject
{
    // Field ids in the built ProfileDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ProfileId = ProfileDef.PROFILE_DEF.getFieldId("ProfileId");
    private static final int COL_ProfileName = ProfileDef.PROFILE_DEF.getFieldId("ProfileName");
    private static final int COL_ScopeType = ProfileDef.PROFILE_DEF.getFieldId("ScopeType");
    private static final int COL_SuperUserFlag = ProfileDef.PROFILE_DEF.getFieldId("SuperUserFlag");
    private static final int FLD_CreateDate = ProfileDef.PROFILE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ProfileDef.PROFILE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateDate = ProfileDef.PROFILE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ProfileDef.PROFILE_DEF.getIntegrationFieldId("LastUpdateUser");

    /**
     *  Returns the ObjectId of this Profile.
     *
     *  @return  object id
     */
    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        // Slot 0 of this object's field storage holds the ObjectId; the getter and setObjectId
        // must agree on that index.
        return getObjectIdAt(COL_ProfileId);
    }

    /**
     *  Set the ObjectId for this Profile.
     *
     *  @param o  object id
     */
    @Override
    public void setObjectId(ObjectId o)
            throws BusinessObjectException
    {
        // No null check is made here, unlike the budget change log, so a null id is passed
        // straight to the base class.
        setObjectIdAt(COL_ProfileId, o);
    }

    /**
     * The super user flag of this profile.
     */
    public boolean getSuperUserFlag()
            throws BusinessObjectException
    {
        // Read-only: SuperUserFlag is in the all-fields list but not in the writable list, and no
        // setter exists.
        return getBooleanAt(COL_SuperUserFlag);
    }

    /**
     * The name of this profile.
     */
    public String getProfileName()
            throws BusinessObjectException
    {
        return getStringAt(COL_ProfileName);
    }

    /**
     * The name of this profile.
     */
    public void setProfileName(String s)
            throws BusinessObjectException
    {
        setStringAt(COL_ProfileName, s);
    }

    /**
     * The scope type of this profile.
     */
    public ScopeType getScopeType()
            throws BusinessObjectException
    {
        // The stored form is the enum's string value; the lookup turns it back into a ScopeType,
        // so a value the enum does not know depends on what getScopeType returns for it.
        String sType = getStringAt(COL_ScopeType);
        return ScopeType.getScopeType(sType);
    }

    /**
     * The scope type of this profile.
     */
    public void setScopeType(ScopeType enm)
            throws BusinessObjectException
    {
        // A null enum stores a null string rather than throwing, even though ScopeType is a
        // required create field; the check happens at create time.
        setStringAt(COL_ScopeType, (enm == null) ? null :enm.getValue());
    }

    /**
     * The date/time when this object was created.
     */
    public Date getCreateDate()
            throws BusinessObjectException
    {
        // The audit fields at slots 8 to 11 have getters only and are absent from the writable
        // list, so they can be read and filtered but never set here.
        return getDateAt(FLD_CreateDate);
    }

    /**
     * The date/time when this object was most recently updated.
     */
    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateAt(FLD_LastUpdateDate);
    }

    /**
     * The name of the user who created this object.
     */
    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringAt(FLD_CreateUser);
    }

    /**
     * The name of the user who recently updated this object.
     */
    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringAt(FLD_LastUpdateUser);
    }

    ///////////////////////////////////////////////////////
    // required create fields
    private static final String[] requiredCreateFields = 
    {
        "ProfileName",
        "ScopeType",
    };
    
    /**
     *  Returns a list of field names which are required
     *  when creating a new object of type Profile
     *  using the create() or create(Session, Profile[]) methods.
     *
     *  @return array of field names needed to create this object
     */
    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so callers cannot change the shared static list that create() passes
        // to createObject.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // filter fields
    private static final String[] filterableFields = 
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
    };
    
    /**
     *  Returns a list of the filterable field names for
     *  this type of object.
     *
     *  @return  array of field names
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // internal default load fields
    private static final String[] internalDefaultLoadFields = 
    {
        "ObjectId",
    };
    
    /**
     * These fields are always requested on load in addition to the caller's field names, so a
     * loaded Profile always carries its ObjectId.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // all fields
    private static final String[] allFields = 
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ProfileName",
        "ScopeType",
        "SuperUserFlag",
    };
    
    /**
     *  Returns a list of all of the supported field names for
     *  this type of object.  The array may be passed into a 
     *  load() method to load all possible fields for the object.
     *
     *  @return array of field names
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // all fields as a hash set
    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * Built once at class load from allFields, so the set and the array always hold the same
     * names; edit the array, not the set.
     */
    static
    {
        for (int idx=0; idx < allFields.length; idx++)
        {
            allFieldsSet.add(allFields[idx]);
        }
    }

    /**
     * The live static set is returned, not a copy; callers must not modify it, as it is shared by
     * every load.
     */
    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    ///////////////////////////////////////////////////////
    // writable fields
    private static final String[] writableFields = 
    {
        "ObjectId",
        "ProfileName",
        "ScopeType",
    };
    
    /**
     *  Returns a list of the writable field names for
     *  this type of object.
     *
     *  @return array of field names
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // default xml export fields
    private static final String[] defaultXmlExportFields = 
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
    };
    
    /**
     *  Returns a list of the default XML export field names for
     *  this object type.
     *
     *  @return array of field names
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // minimum xml export fields
    private static final String[] minimumXmlExportFields = 
    {
        "ObjectId",
        "ScopeType",
    };
    
    /**
     *  Returns a list of the miminum XML export field names for
     *  this object type.
     *
     *  @return array of field names
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    ///////////////////////////////////////////////////////
    // to xml
    /**
     *  Returns an XML representation of this object.
     *  The fields included in the xml representation will be 
     *  those that are currently loaded in the object.
     *
     *  @return XML representation of this object
     */
    @Override
    public String toString()
    {
        // Tab indentation, the platform line separator and UTF-8 only shape the text of the XML;
        // they do not change which fields appear.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        ProfileExporter profileExporter =
                new ProfileExporter(session,
                new ExportContext(spacing, separator, encoding));

        // Only fields already loaded in this object are exported, so an object loaded with few
        // fields prints a short document.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for (int i=0; i < fields.length; i++)
            hsFields.add(fields[i]);

        try
        {
            // Any exporter failure is swallowed, so toString never throws; on failure it returns
            // whatever was written before the error, possibly an empty string.
            profileExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
            // do nothing
        }
        // The PrintWriter buffers nothing to the StringWriter until flushed, so this flush must
        // come before reading the text.
        pw.flush();

        return sw.toString();
    }

    /**
     *  This constructor creates an unpopulated Profile.
     *
     *  @param session the Session object for this object
     */
    public Profile(Session session)
    {
        super(session, ProfileDef.PROFILE_DEF);
    }

    /**
     * This constructor creates a Profile with the given object id.
     */
    public Profile(Session session, ObjectId objId)
            throws BusinessObjectException
    {
        super(session, ProfileDef.PROFILE_DEF, objId);
    }

    /**
     * This constructor creates a Profile from a row of the given row set.
     */
    public Profile(Session session, PrmRowSet rowSet, int iIndex)
            throws BusinessObjectException
    {
        super(session, ProfileDef.PROFILE_DEF, rowSet, iIndex);
    }

    /**
     *  Creates this object in the remote database.
     *  It is expected that all required fields have been set.
     *
     *  @return  the ObjectId of the new object
     *  @throws  BusinessObjectException If an unexpected error occurred during the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException    If a server error occurred during the call.
     */
    public ObjectId create()
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // The required-fields list ProfileName and ScopeType is handed to the base class, which
        // decides what happens when one is unset.
        return  super.createObject( getRequiredCreateFields() );
    }

    /**
     *  Creates the given objects in the remote database.
     *  It is expected that all required fields have been set.
     *
     *  @param   session  the Session instance to use for creating the objects.
     *  @param   boArray  the array of Profile objects to create in the remote database.
     *  @return  an array of new ObjectIds
     *  @throws  BusinessObjectException If an unexpected error occurred during 
     *       the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException If a server error occurred during the call.
     */
    public static ObjectId[] create(Session session,
                                    Profile[] boArray)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        return BusinessObject.createObjects(session,
                                            getRequiredCreateFields(),
                                            boArray);
    }

    /**
     *  Load a Profile instance with the given fields.
     *
     *  @param   session   the Session instance to use for loading objects.
     *  @param   fieldNames  an array of Profile field names to be loaded.
     *  @param   key   ObjectId of the object to be loaded.
     *  @return  Profile instance
     *  @throws  BusinessObjectException If an unexpected error occurred during 
     *       the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException If a server error occurred during the call.
     */
    public static Profile load(Session session,
                                     String[] fieldNames,
                                     ObjectId key)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // A null field list is not rejected here; the default load fields are always added, so the
        // result has at least the ObjectId.
        return (Profile) BusinessObject.loadObject(session,
                    ProfileDef.PROFILE_DEF,
                    getInternalDefaultLoadFields(),
                    fieldNames,
                    key,
                    getInternalAllFieldsSet(),
                    null,
                    null);
    }

    /**
     *  Load an array of Profile with the given fields.
     *
     *  @param   session   the Session instance to use for loading objects.
     *  @param   fieldNames  an array of Profile field names to be loaded.
     *  @param   keys   array of IDs of the objects to be loaded.
     *  @return  BOIterator instance containing the set of Profile objects loaded.
     *  @throws  BusinessObjectException If an unexpected error occurred during 
     *       the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException If a server error occurred during the call.
     */
    public static BOIterator<Profile> load(Session session,
                                             String[] fieldNames,
                                             ObjectId[] keys)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        return BusinessObject.loadObjects(
                    session,
                    ProfileDef.PROFILE_DEF,
                    getInternalDefaultLoadFields(),
                    fieldNames,
                    keys,
                    getInternalAllFieldsSet(),
                    null,
                    null);
    }

    /**
     *  Update this object in the remote database.
     *
     *  @throws  BusinessObjectException If an unexpected error occurred during the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException    If a server error occurred during the call.
     */
    @Override
    public void update()
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        super.update();
    }

    /**
     *  Update the array of Profile in the remote database.
     *
     *  @param   session  the Session instance to use 
     *              for updating objects.
     *  @param   boArray  the Profile array to update 
     *              in the remote database.
     *  @throws  BusinessObjectException If an unexpected error occurred during the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException If the remote server reported a failure.
     */
    public static void update(Session session,
                              Profile[] boArray)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        BusinessObject.updateObjects(session, boArray);
    }

    /**
     *  Delete the object from the remote database.
     *
     *  @throws  BusinessObjectException If an unexpected error occurred during  the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException    If a server error occurred during the call.
     */
    @Override
    public void delete()
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        super.delete();
    }

    /**
     *  Delete an array of Profile from the remote database.
     *
     *  @param   session  the Session instance to use in  communicating with the 
     *               remote server.
     *  @param   boArray  the array of Profile objects to delete.
     *  @throws  BusinessObjectException If an unexpected error occurred during  the call.
     *  @throws  NetworkException If a network error occurred during the call.
     *  @throws  ServerException    If a server error occurred during the call.
     */
    public static void delete(Session session,
                              Profile[] boArray)
            throws ServerException,
                   NetworkException,
                   BusinessObjectException
    {
        // The third argument is null here, as in every delete in this package shown.
        BusinessObject.deleteObjects(session, boArray, null);
    }

}
