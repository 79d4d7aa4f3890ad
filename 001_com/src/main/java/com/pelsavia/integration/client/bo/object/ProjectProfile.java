package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectProfileDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.bo.loaders.ProjectPrivileges;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectProfileExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**

    A <b>ProjectProfile</b> object.
    <p>

*/
public class ProjectProfile extends ProjectPrivileges
{
    /**
     * ObjectId of the project super user profile.
     */
    public static final ObjectId PROJECT_SUPERUSER = new ObjectId(23);

    /**
     * Loads the UserOBS rows that use this profile, matching this object's ObjectId to their
     * ProjectProfileObjectId. The caller's where and order clauses are applied on top of that
     * join.
     */
    public BOIterator<UserOBS> loadUserOBS(String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects((BusinessObjectDef) UserObsDef.USEROBS_DEF , UserOBS.getInternalDefaultLoadFields(),
            fields,
            sWhereClause, sOrderBy, new String[]{"ObjectId"}, new String[]{"ProjectProfileObjectId"}, UserOBS.getInternalAllFieldsSet(),
            (PRequestOptions) null, (RemoteTXId) null);
    }





    
    
    /** Get the <code>ProjectPrivilege</code> value
        of the specified privilege.
        @param priv The privilege descriptor.
        @return  true if the privilege is enabled, otherwise false.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
            illegally access, modify, or create data.
        <p>
        @see #getPrivileges
        @see #setPrivilege

    */
    @Override
    public boolean hasPrivilege(ProjectPrivilege priv)
        throws BusinessObjectException
    {
        return super.hasPrivilege(priv);
    }



    
    
    /** Set the <code>ProjectPrivilege</code> value
        for the specified privilege.
        @param priv The privilege descriptor.
        @param bOn  true if the privilege is to be enabled, otherwise false.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
            illegally access, modify, or create data.
        <p>
        @see #getPrivileges
        @see #hasPrivilege
    */
    @Override
    public void setPrivilege(ProjectPrivilege priv, boolean bOn)
        throws BusinessObjectException
    {
        super.setPrivilege(priv, bOn);
    }

    
    
    
    /** Get an array of all privileges and the 
        the associated <code>ProjectPrivilege</code> values
        for each.
        <p>
        @return  An array of <code>ProjectPrivilege</code>
        instances.
        <p>
        @see #hasPrivilege
        @see #setPrivilege
    */
    @Override
    public ProjectPrivilege[] getPrivileges()
        throws BusinessObjectException
    {
        return super.getPrivileges();
    }





    // //////////////////////////////////////////////////
    //
    // Field accessors
    //
    // //////////////////////////////////////////////////



    /**
        Get the value of the <code>ObjectId</code> field.
        <p>
        The field  Unique identifier for Project Profile.

        @return the <BR>
            The field  Unique identifier for Project Profile.
    */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // Field indexes follow the ProjectProfile schema, so they differ from the ones in
        // ProjectPortfolio for fields with the same name.
        return getObjectIdField(0);
    }


    /**
        Set the value of the <code>ObjectId</code> field.
        <p>
        The field  Unique identifier for Project Profile.

        @param o - the <BR>
            The field  Unique identifier for Project Profile.
    */
    @Override
    public void setObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // ObjectId is the key and may never be cleared; a null is rejected.
        if(o == null)
            throw new InvalidValueException("Field \"ObjectId\" in ProjectProfile may not be set to null.");
        setObjectIdField(0, o);
    }



    /**
        Get the value of the <code>IsDefault</code> field.
        <p>
        The field  Indicates if this is the default Project Profile.

        @return the <BR>
            The field  Indicates if this is the default Project Profile.
    */
    public boolean getIsDefault()
        throws BusinessObjectException
    {
        return getBooleanField(1);
    }


    /**
        Set the value of the <code>IsDefault</code> field.
        <p>
        The field  Indicates if this is the default Project Profile.

        @param b - the <BR>
            The field  Indicates if this is the default Project Profile.
    */
    public void setIsDefault(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(1, b);
    }



    /**
        Get the value of the <code>IsSuperUser</code> field.
        <p>
        The field  Indicates if these privileges represent super user privileges.

        @return the <BR>
            The field  Indicates if these privileges represent super user privileges.
    */
    public boolean getIsSuperUser()
        throws BusinessObjectException
    {
        // This getter has no setter, and IsSuperUser is not in writableFields, so this flag is
        // read-only.
        return getBooleanField(2);
    }



    /**
        Get the value of the <code>Name</code> field.
        <p>
        The field  Project Profile name.

        @return the <BR>
            The field  Project Profile name.
    */
    public String getName()
        throws BusinessObjectException
    {
        return getStringField(3);
    }


    /**
        Set the value of the <code>Name</code> field.
        <p>
        The field  Project Profile name.

        @param s - the <BR>
            The field  Project Profile name.
    */
    public void setName(String s)
        throws BusinessObjectException
    {
        // Null is checked first, then the 100 character limit on the raw string, then blank text.
        // The value is stored untrimmed.
        if(s == null)
            throw new InvalidValueException("Field \"Name\" in ProjectProfile may not be set to null.");
        if(s.length() > 100)
            throw new InvalidValueException("Field \"Name\" in ProjectProfile may not contain more than " + "100 characters.");
        if(s.trim().length() == 0)
            throw new InvalidValueException("Field \"Name\" in ProjectProfile may not be of zero length.");
        setStringField(3, s);
    }



    /**
        Get the value of the <code>CreateDate</code> field.
        <p>
        The field  Project Profile create date.

        @return the <BR>
            The field  Project Profile create date.
    */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        // Indexes skip from 3 to 7; they must match the slot order in the schema definition.
        return getDateField(7);
    }



    /**
        Get the value of the <code>LastUpdateDate</code> field.
        <p>
        The field  Project Profile last update date.

        @return the <BR>
            The field  Project Profile last update date.
    */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateField(8);
    }



    /**
        Get the value of the <code>CreateUser</code> field.
        <p>
        The field  Project Profile create user.

        @return the <BR>
            The field  Project Profile create user.
    */
    public String getCreateUser()
        throws BusinessObjectException
    {
        return getStringField(9);
    }



    /**
        Get the value of the <code>LastUpdateUser</code> field.
        <p>
        The field  Project Profile last update user.

        @return the <BR>
            The field  Project Profile last update user.
    */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringField(10);
    }






    // //////////////////////////////////////////////////
    //
    // Class methods
    //
    // //////////////////////////////////////////////////
    private static final String[] requiredCreateFields =
    {

        "Name",

    };

    /** Gets the list of required fields.
        <p>
        @return A <code>String[]</code> containing the list required
        fields for the create method.
    */
    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so the shared static list stays unchanged.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }



    private static final String[] filterableFields =
    {

        "CreateDate",
        "CreateUser",
        "IsDefault",
        "IsSuperUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",

    };

    /** Gets the list of filterable fields.
        This identifies the fields that can be specified in the
        filter when performing load operation.
        <p>
        @return A <code>String[]</code> containing the list of
        fields that are available for building filter string
        for load operation.
    */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * Privileges is always loaded so the privilege accessors work, even though it is not in
     * allFields and cannot be requested or filtered by name.
     */
    private static final String[] defaultLoadFields =
    {

        "ObjectId",
        "Privileges",

    };

    /** Gets the list of default load fields.
        This identifies the fields that will be retrieved by
        default when performing load operation.
        <p>
        @return A <code>String[]</code> containing the list of
        fields that will be retrieved for the load method
        by default.
    */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = defaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }



    private static final String[] allFields =
    {

        "CreateDate",
        "CreateUser",
        "IsDefault",
        "IsSuperUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",

    };

    /** Gets the list of all fields.
        This identifies all the fields that can be retrieved.
        <p>
        @return A <code>String[]</code> containing the list of
        all the fields that can be retrieved for this object.
    */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }



    /**
     * Filled from allFields by the static block below, which must follow the allFields
     * declaration. The set is shared and not copied, so callers must not modify it.
     */
    private static final Set<String> allFieldsSet = new HashSet<>();
    static
    {
        for (int i = 0; i < allFields.length; i++)
            allFieldsSet.add(allFields[i]);
    }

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


    /**
     * Neither IsSuperUser, Privileges nor the audit fields are listed, so they cannot be written
     * by name through this list.
     */
    private static final String[] writableFields =
    {

        "IsDefault",
        "Name",
        "ObjectId",

    };

    /** Gets the list of all writable fields.
        This identifies all the fields that can be written to.
        <p>
        @return A <code>String[]</code> containing the list of
        all the fields that can be updated for this object.
    */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    private static final String[] defaultXmlExportFields =
    {

        "CreateDate",
        "CreateUser",
        "IsDefault",
        "IsSuperUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",

    };
 /** Gets the list of default fields used during XML export.
        This identifies the fields that will be retrieved by default
        when exporting an XML.
        <p>
        @return A <code>String[]</code> containing the list of
        fields that will be exported in the XML document
        by default.
    */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] minimumXmlExportFields =
    {

        "Name",
        "ObjectId",

    };
 /** Gets the list of minimum fields required during XML export.
        This identifies the fields that will be retrieved at minimum
        when exporting an XML.

        @return A <code>String[]</code> containing the list of
        fields that will be exported in the XML document.
    */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Get a string that contains an XML representation of the object. This will
     * export all loaded fields in the object.
     * <p>
     *
     * @return a string that contains an XML representation of the object.
     *
     */
    @Override
    public String toString()
    {
        // Exports only fields already loaded. Exceptions from the exporter are swallowed, and the
        // writer is flushed before reading.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ProjectProfileExporter projectprofileExporter = new ProjectProfileExporter(session,
            new ExportContext(spacing, separator, encoding));

        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for (int i = 0; i < fields.length; i++) {
            hsFields.add(fields[i]);
        }
        try {
            projectprofileExporter.writeDocument(pw, this, hsFields);
        } catch (Exception ex) {
        }
        pw.flush();

        return sw.toString();
    }

    // //////////////////////////////////////////////////
    //
    // Constructors and static factory methods.
    //
    // //////////////////////////////////////////////////

    /** Construct a new, uninitialized <code>ProjectProfile</code>
        item.
        @param session The <code>Session</code> under which this object
            is to be constructed.
        <p>
    */
    public ProjectProfile(Session session)
    {
        super(session, ProjectProfileDef.PROJECTPROFILE_DEF);
    }


    /** Construct a new <code>ProjectProfile</code>
        item with the given unique key.
        <p>
        @param session The <code>Session</code> under which this object is
            constructed.
        @param objId  The unique ID of the object.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
        <p>
    */
    public ProjectProfile(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ProjectProfileDef.PROJECTPROFILE_DEF, objId);
    }



    public ProjectProfile(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ProjectProfileDef.PROJECTPROFILE_DEF, rowSet, iIndex);
    }



    // //////////////////////////////////////////////////
    //
    // Operators
    //
    // //////////////////////////////////////////////////

    /** Create the object in the database.
        The fields returned by {@link #getRequiredCreateFields} must
        have been set prior to the create method being called.
        <p>
        @exception  com.pelsavia.ServerException
            Thrown if any error occurs while the server attempts to process the request.
        @exception  com.pelsavia.integration.network.NetworkException
            Thrown to indicate a network failure.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
        @return  The object's ObjectId
    */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Fails if Name has not been set.
        return super.createWithRequiredFields(getRequiredCreateFields() );
    }


    /** Create an array of ProjectProfile objects
        in the database.
        <p>
        @return The ObjectIds of the created objects
        @param session - A session with the Integration API server
        @param array - An array of objects to be created.
        <p>
    */
    public static ObjectId[] create(Session session,
        ProjectProfile[] array)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createAll(session,
            getRequiredCreateFields(), (BusinessObject[])array);
    }


    /**
    * Load a previously created ProjectProfile
    * <p>
    * @return the loaded object
    * @param session  A session with the Integration API server
    * @param fields An array containing the fields that are to be loaded
    * into the object.
    * @param objId The ObjectId of the object being loaded
    * <p>
    */
    public static ProjectProfile load(Session session, String[] fields,
        ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return (ProjectProfile)BusinessObject.loadObject(session,
            ProjectProfileDef.PROJECTPROFILE_DEF,
            getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(),
            null,
            null);
    }


    /**
    * Load an array of ProjectProfile objects from the database.
    * <p>
    * @return the array of objects
    * @param session  A session with the Integration API server
    * @param fields An array containing the fields that are to be loaded
    * into the object.
    * @param objIds An array of ObjectIds of the objects being loaded
    * <p>
    */
    public static BOIterator<ProjectProfile> load(
        Session session, String[] fields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(session,
        ProjectProfileDef.PROJECTPROFILE_DEF,
        getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(),
        null,
        null);
    }


    /**
        Update the value of the object in the database.
        <p>
        @exception  com.pelsavia.ServerException
            Thrown if any error occurs while the server attempts to process the request.
        @exception  com.pelsavia.integration.network.NetworkException
            Thrown to indicate a network failure.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
    */
    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }


    /**
        Update an array of objects in the database.
        <p>
        @exception  com.pelsavia.ServerException
            Thrown if any error occurs while the server attempts to process the request.
        @exception  com.pelsavia.integration.network.NetworkException
            Thrown to indicate a network failure.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
            <p>
        @param session - A session with the Integration API server
        @param array - Array of objects, whose field values are to be updated in the database
    */
    public static void update(Session session,
        ProjectProfile[] array)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateAll(session,
            (BusinessObject[])array);
    }


    /** Delete the object from the database.
    @exception  com.pelsavia.ServerException
        Thrown if any error occurs while the server attempts to process the request.
    @exception  com.pelsavia.integration.network.NetworkException
        Thrown to indicate a network failure.
    @exception  com.pelsavia.integration.client.bo.BusinessObjectException
        Thrown on any attempt to illegally access, modify, or create data.
    <p>
    */
    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }


    /** Delete an array of objects from the database.
        @param session - A session with the Integration API server.
        @param array - Array of objects to delete.
        <p>
        @exception  com.pelsavia.ServerException
            Thrown if any error occurs while the server attempts to process the request.
        @exception  com.pelsavia.integration.network.NetworkException
            Thrown to indicate a network failure.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
            <p>
    */
    public static void delete(Session session,
        ProjectProfile[] array)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // No extra delete options are passed (null).
        BusinessObject.deleteAll(session,
            (BusinessObject[])array, null);
    }


}
