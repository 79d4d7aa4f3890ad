package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.OverheadCodeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * OverheadCode is backed by NONWORKTYPE_DEF, not by a definition named after the class; every
 * constructor and load below has to use that same definition. The slot indexes are fixed at 0, 1,
 * 2 and 8 through 12.
 */
public class OverheadCode extends BusinessObject
{  
    /**
    * Loads the ResourceHours of this OverheadCode from the database.
    *
    * @param fields an array of ResourceHour fields to be loaded into the
    * returned ResourceHour objects. All other fields will be ignored.
    * @param sWhereClause the where clause to apply to this iterator
    * @param sOrderBy the order by clause to apply to this iterator
    *
    * @return an iterator of ResourceHour objects populated with the requested fields.
    */
    public BOIterator<ResourceHour> loadResourceHours(String[] fields, 
                                                   String sWhereClause, String sOrderBy)
                                                   throws ServerException, NetworkException, 
                                                   BusinessObjectException
    {
        // ResourceHour rows point to this code through OverheadCodeObjectId, which is matched
        // against this object's ObjectId.
        return loadRelated((BusinessObjectDef)ResourceHourDef.RESOURCEHOUR_DEF,
                ResourceHour.getInternalDefaultLoadFields(),
                fields, sWhereClause, sOrderBy,
                new String [] {"ObjectId"},
                new String [] {"OverheadCodeObjectId"},
                ResourceHour.getInternalAllFieldsSet(),
                null, null);
    }
        
    /**
     * Retrieves the object ID of this object.
     */
    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(0);
    }
    /**
     * Assigns a value to the object ID of this object.
     */
    @Override
    public void setObjectId(ObjectId o)
            throws BusinessObjectException
    {
        if (o == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in OverheadCode may not be set to null.");
        }

        setObjectIdField(0, o);
    }

    /**
     * Retrieves the Name of this object.
     */
    public String getName()
            throws BusinessObjectException
    {
        return getStringField(1);
    }
    /**
     * Assigns a value to the Name of this object.
     */
    public void setName(String s)
            throws BusinessObjectException
    {
        if (s == null)
        {
            throw new InvalidValueException("Field \"Name\" in OverheadCode may not be set to null.");
        }
        // Name is capped at 32 characters. It is checked for null first, then length, then blank
        // after trimming, so "  " is rejected even though it is short.
        if (s.length() > 32)
        {
            throw new InvalidValueException("Field \"Name\" in OverheadCode may not contain more than 32 characters.");
        }
        if (s.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Name\" in OverheadCode may not be of zero length.");
        }

        setStringField(1, s);
    }

    /**
     * Retrieves the Description of this object.
     */
    public String getDescription()
            throws BusinessObjectException
    {
        return getStringField(2);
    }
    /**
     * Assigns a value to the Description of this object.
     */
    public void setDescription(String s)
            throws BusinessObjectException
    {
        // Description may not be null, but unlike Name it may be empty or blank; it is capped at
        // 40 characters.
        if (s == null)
        {
            throw new InvalidValueException("Field \"Description\" in OverheadCode may not be set to null.");
        }
        if (s.length() > 40)
        {
            throw new InvalidValueException("Field \"Description\" in OverheadCode may not contain more than 40 characters.");
        }

        setStringField(2, s);
    }

    /**
     * Retrieves the SequenceNumber of this object.
     */
    public int getSequenceNumber()
            throws BusinessObjectException
    {
        // SequenceNumber is stored in slot 8, not 3; slots 3 through 7 are not used by this class.
        return getIntField(8);
    }
    /**
     * Assigns a value to the SequenceNumber of this object.
     */
    public void setSequenceNumber(int i)
            throws BusinessObjectException
    {
        setIntField(8, i);
    }
    
    /**
     * Retrieves the creation date of this object.
     */
    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(9);
    }

    /**
     * Retrieves the most recent update date for this object.
     */
    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(10);
    }

    /**
     * Retrieves the name of the user who created this object.
     */
    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(11);
    }

    /**
     * Retrieves the name of the user who updated this object
     */
    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(12);
    }

    /**
     * Both Description and Name must be set before create(), because Description has no usable
     * default.
     */
    private static final String[] requiredCreateFields =
    {
        "Description",
        "Name",
    };

    /**
     * Returns an array of fields which must be pre-assigned to all newly-created
     * objects.
     * <p/>
     * Fields which are marked as required must be pre-assigned a value to prior
     * to creating a new object.
     */
    public static String[] getRequiredCreateFields()
    {
        int iNumFields = requiredCreateFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] filterableFields =
    {
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    /**
     * Returns an array of fields in this class which can be used a filter to retrieve
     * data from the server.
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Only ObjectId is always loaded; OverheadCode has no parent link, so no other key is needed.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The set is built once from allFields and shared by every caller without copying.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for (int i = 0; i < allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }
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

    private static final String[] writableFields =
    {
        "Description",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    /**
     * Returns an array of writable fields.
     *
     * <p/>
     *
     * @see {@link #getRequiredCreateFields()}.
     * @see {@link #getAllFields()}.
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String[] defaultXMLExportFields =
    {
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };
    /**
     * Use {@link #getMinimumXMLExportFields} or {@link #getAllFields} instead.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXMLExportFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(defaultXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The minimum export matches the required create fields plus ObjectId, so an exported record
     * can be created again.
     */
    private static final String[] minimumXMLExportFields =
    {
        "Description",
        "Name",
        "ObjectId",
    };
    /**
     * Returns an array of all fields that must be exported.
     *
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXMLExportFields.length;
        String [] fields = new String[iNumFields];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    @Override
    public String toString()
    {
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";
        StringWriter  sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        OverheadCodeExporter overheadcodeExporter = new OverheadCodeExporter(session, 
                new ExportContext(spacing, separator, encoding));
        Set<String> hsFields =  new HashSet<String>();
        String[] fields = getLoadedFields();
        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }
        // Exporter failures are ignored, so the result may be empty but toString never throws.
        try
        {
            overheadcodeExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
        }
        pw.flush();
       return sw.toString();
    }

    public OverheadCode(Session s)
    {
        // The object uses the NonWorkType definition, so field slots and validation come from that
        // schema.
        super(s, NonWorkTypeDef.NONWORKTYPE_DEF );
    }

    public OverheadCode(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, NonWorkTypeDef.NONWORKTYPE_DEF, o);
    }

    public OverheadCode(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, NonWorkTypeDef.NONWORKTYPE_DEF, prs, iIndex);
    }

    /**
     * Creates a new object in the database.
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Creation checks that both Description and Name are set.
        return super.createObject(getRequiredCreateFields());
    }

    /**
    * Creates new objects in the database.
    *
    * @param s a <code>Session</code> object.
    * @param boObjArray an array of objects to be created. A call to
    *       the <code>getRequiredCreateFields</code> method will reveal
    *       the fields which must all be set prior to this method
    *       being called.
    *
    * @return an array of <code>ObjectId</code> s newly-created objects.
    */
    public static ObjectId[] create(Session s, OverheadCode[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s,
                    getRequiredCreateFields(),
                    boObjArray);
    }

    /**
     * Loads an object from the database.
     *
     * @param s a <code>Session</code> object.
     * @param fields a String[] array of fields which you want loaded. All
     *            other fields in the object will be ignored.
     * @param o the <code>ObjectId</code> of the object you want loaded.
     *
     * @return a newly-created object which contains all the fields you
     * requested.
     */
    public static OverheadCode load(Session s, String[] fields,
                       ObjectId o)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        return (OverheadCode)BusinessObject.loadObject(s,
                                        NonWorkTypeDef.NONWORKTYPE_DEF,
                                        getInternalDefaultLoadFields(),
                                        fields, o,
                                        getInternalAllFieldsSet(),
                                        null, null);  
    }

    /**
     * Loads objects from the database.
     *
     * @param s a <code>Session</code> object
     * @param fields a String[] array of fields which you want loaded. All
     * other fields in the object will be ignored.
     * @param oArray an array of <code>ObjectId</code> s. You will get
     * back one object for each <code>ObjectId</code> in the array.
     *
     * @return an <code>BOIterator</code> of objects.
     */
    public static BOIterator<OverheadCode> load(Session s,
                                   String[] fields,
                                   ObjectId[] oArray)
            throws ServerException, NetworkException,
            BusinessObjectException
    {
        return BusinessObject.loadObjects(s,
                           NonWorkTypeDef.NONWORKTYPE_DEF,
                           getInternalDefaultLoadFields(),
                           fields, oArray,
                           getInternalAllFieldsSet(),
                           null, null);
    }

    /**
     * Updates the object in the database.
     */
    @Override
    public void update()
            throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Updates objects in the database.
     *
     * @param s a <code>Session</code> object
     * @param bo an array of objects to be updated.
     */
    public static void update(Session s, OverheadCode[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    /**
     * Removes the object from the database.
     */
   @Override
   public void delete() 
       throws ServerException, NetworkException, BusinessObjectException
   {
        super.delete();
   }
    /**
     * Removes specified objects from the database.
     *
     * @param s a <code>Session</code> object
     * @param bo an array of objects to be deleted.
     */
    public static void delete(Session s, OverheadCode[] bo) 
            throws ServerException, NetworkException,
                   BusinessObjectException
    {
        // A null replacement parent is passed because OverheadCode has no hierarchy to reparent.
        BusinessObject.deleteObjects(s, bo, null);
    }
}
