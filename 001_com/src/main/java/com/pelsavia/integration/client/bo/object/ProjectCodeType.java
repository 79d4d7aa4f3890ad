/*
 * Client-side business object for a project code type. Typed accessors read and write numbered
 * value slots held by the BusinessObject base, and each setter checks its input before any slot is
 * written. Three loaders fetch this type's project codes (only the root codes, where
 * ParentObjectId is NULL, or all codes with a caller filter) and its project code assignments
 * through loadRelatedObjects. Static string arrays name the required, filterable, loadable,
 * writable and XML-export fields, and their getters return copies. create, load, update and
 * delete, in single and array forms, pass through to the base class, and toString renders the
 * loaded fields as an XML document.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ProjectCodeType extends BusinessObject{

    /**
     * Loads only top-level codes: the fixed filter "ParentObjectId is NULL" drops every code that
     * has a parent, and the empty order-by string gives no ordering. This object's ObjectId is
     * paired with the codes' CodeTypeObjectId as the related key.
     */
    public BOIterator<ProjectCode>
           loadRootProjectCodes(String[] fields)
                        throws ServerException,
                               NetworkException,
                               BusinessObjectException 
    {
        // ProjectCode's own default and full field lists go here, not this class's, because the
        // returned iterator yields ProjectCode objects.
        return loadRelatedObjects((BusinessObjectDef) ProjectCodeDef.PROJECTCODE_DEF,
                           ProjectCode.getInternalDefaultLoadFields(),
                           fields,
                           "ParentObjectId is NULL", "",
                           new String[] {"ObjectId"},
                           new String[] {"CodeTypeObjectId"},
                           ProjectCode.getInternalAllFieldsSet(),
                           (PRequestOptions) null, (RemoteTXId) null);       
    }

    /**
     * Same query as loadRootProjectCodes but with the caller's filter and ordering and no parent
     * filter, so child codes are returned too unless sWhereClause excludes them.
     */
    public BOIterator<ProjectCode>
                loadAllProjectCodes(String[] fields,
                                    String sWhereClause,                                    
                                    String sOrderBy)
                       throws ServerException,
                              NetworkException,
                              BusinessObjectException
    {        
        return loadRelatedObjects((BusinessObjectDef) ProjectCodeDef.PROJECTCODE_DEF,
                           ProjectCode.getInternalDefaultLoadFields(),
                           fields,
                           sWhereClause, sOrderBy,
                           new String[] {"ObjectId"},
                           new String[] {"CodeTypeObjectId"},
                           ProjectCode.getInternalAllFieldsSet(),
                           (PRequestOptions) null, (RemoteTXId) null);       
    }
    
    /**
     * Reads rows of the project-to-project-code definition, pairing this object's ObjectId with
     * their ProjectCodeTypeObjectId. The field lists come from ProjectCodeAssignment, so the
     * iterator yields that type.
     */
    public BOIterator<ProjectCodeAssignment>
           loadProjectCodeAssignments(String[] fields,                                      
                                      String sWhereClause, String sOrderBy)
                  throws ServerException,
                                NetworkException,
                                BusinessObjectException
    {
        
        return loadRelatedObjects((BusinessObjectDef) ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
                                ProjectCodeAssignment.getInternalDefaultLoadFields(),
                                fields,
                                sWhereClause,
                                sOrderBy,
                                new String[] {"ObjectId"},
                                new String[] {"ProjectCodeTypeObjectId"},
                                ProjectCodeAssignment.getInternalAllFieldsSet(),
                                (PRequestOptions) null,
                                (RemoteTXId) null);        
    }
    
    
    //ObjectId

    /**
     * The ObjectId field.
     *
     * @return Returns the ObjectId
     */
    @Override
    public ObjectId getObjectId()  throws BusinessObjectException
    {
        // Slot 0 of the value storage. Every accessor below uses a fixed slot index, so a field's
        // getter and setter must keep the same number.
        return getObjectIdValue(0);
    }

    /**
     * The ObjectId field.
     *
     * @param value the value to set the ObjectId to.
     */
    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
         // A null id is refused before setObjectIdValue runs, so a failed call leaves the stored
         // value as it was.
         if (value == null)
         {
             throw new InvalidValueException("Field \"ObjectId\" in ProjectCodeType may not be set to null.");
         }         
         setObjectIdValue(0, value);
    }
    
    //Name

    /**
     * The Name field.
     *
     * @return Returns the Name
     */
    public String getName()
                    throws BusinessObjectException
    {
        return getStringValue(1);
    }

    /**
     * The Name field.
     *
     * @param value the value to set the Name to.
     */
    public void setName(String value)
             throws BusinessObjectException
    {
       // The checks run in the order null, length, blank. For example, "   " (three spaces) passes
       // the 60-character limit but fails as zero length after trim, and a 61-character string
       // fails on length even when it has text.
       if (value == null)
       {
           throw new InvalidValueException("Field \"Name\" in ProjectCodeType may not be set to null.");
       }

       // The limit counts raw characters, including leading and trailing spaces, so a padded name
       // can fail even when its trimmed text is short.
       if (value.length() > 60)
       {
           throw new InvalidValueException("Field \"Name\" in ProjectCodeType may not contain more than 60 characters.");
       }
       if (value.trim().length() == 0)
       {
           throw new InvalidValueException("Field \"Name\" in ProjectCodeType may not be of zero length.");
       }
       setStringValue(1, value);
    }
    
  //SequenceNumber

    /**
     * The SequenceNumber field.
     *
     * @return Returns the SequenceNumber
     */
    public int getSequenceNumber()
                    throws BusinessObjectException
    {
        return getIntValue(2);
    }

    /**
     * The SequenceNumber field.
     *
     * @param value the value to set the SequenceNumber to.
     */
    public void setSequenceNumber(int value)
             throws BusinessObjectException
    {
         // Unlike Length and Weight, this setter has no range check, so any int, including 0 or a
         // negative number, reaches slot 2.
         setIntValue(2, value);
    }
    
    //Length

    /**
     * The Length  field.
     *
     * @return Returns the Length 
     */
    public int getLength()
                    throws BusinessObjectException
    {
        return getIntValue(3);
    }

    /**
     * The Length  field.
     *
     * @param value the value to set the Length  to.
     */
    public void setLength(int value)
             throws BusinessObjectException
    {
       // The accepted range is 1 to 60 inclusive: 0 fails the first check, 61 fails the second,
       // and both 1 and 60 are stored.
       if (value < 1)
       {
           throw new InvalidValueException("Value for field \"Length\" in ProjectCodeType may not be set to less than 1.");
       }
       if (value > 60)
       {
           throw new InvalidValueException("Value for field \"Length\" in ProjectCodeType may not be set to greater than 60.");
       }
       setIntValue(3, value);
    }
    
    //Weight

    /**
     * The Weight  field.
     *
     * @return Returns the Weight 
     */
    public double getWeight()
                    throws BusinessObjectException
    {
        return getDoubleValue(4);
    }

    /**
     * The Weight  field.
     *
     * @param value the value to set the Weight  to.
     */
    public void setWeight(double value)
             throws BusinessObjectException
    {
       // The accepted range is 0 to 999999 inclusive, and fractions such as 0.5 pass. NaN is false
       // in both comparisons, so it is not stopped here.
       if (value < 0)
       {
           throw new InvalidValueException("Value for field \"Weight\" in ProjectCodeType may not be set to less than 0.");
       }
       if (value > 999999)
       {
           throw new InvalidValueException("Value for field \"Weight\" in ProjectCodeType may not be set to greater than 999999.");
       }
       setDoubleValue(4, value);
    }
    
  //MaxCodeValueWeight

    /**
     * The MaxCodeValueWeight field.
     *
     * @return Returns the MaxCodeValueWeight
     */
    public double getMaxCodeValueWeight()
                    throws BusinessObjectException
    {
        return getDoubleValue(5);
    }

    /**
     * The MaxCodeValueWeight field.
     *
     * @param value the value to set the MaxCodeValueWeight to.
     */
    public void setMaxCodeValueWeight(double value)
             throws BusinessObjectException
    {
       // Same bounds and checks as Weight, applied to slot 5.
       if (value < 0)
       {
           throw new InvalidValueException("Value for field \"MaxCodeValueWeight\" in ProjectCodeType may not be set to less than 0.");
       }
       if (value > 999999)
       {
           throw new InvalidValueException("Value for field \"MaxCodeValueWeight\" in ProjectCodeType may not be set to greater than 999999.");
       }
       setDoubleValue(5, value);
    }
        
    //IsSecureCode

    /**
     * The IsSecureCode field.
     *
     * @return Returns the IsSecureCode
     */
    public boolean getIsSecureCode()
                    throws BusinessObjectException
    {
        // getBoolean() can yield null, as this check shows. Null is reported as false, so an unset
        // value and No read the same to callers.
        Boolean ret = getYesNoValue(8).getBoolean();
        
        if(ret == null)
            return false;
        
        return ret;
    }

    /**
     * The IsSecureCode field.
     *
     * @param value the value to set the IsSecureCode to.
     */
    public void setIsSecureCode(boolean value)
             throws BusinessObjectException
    {
         // The primitive flag is mapped through YesNo.getYesNo into the type slot 8 stores, so
         // there is no null case to check.
         setYesNoValue(8, YesNo.getYesNo(value));
    }
    
    //CreateDate

    /**
     * The CreateDate field.
     *
     * @return Returns the CreateDate
     */
    public Date getCreateDate()
                          throws BusinessObjectException
    {
        // This date and the three audit fields below have getters only and are absent from
        // writableFields, so this class can read them but never set them.
        return getDateValue(9);
    }
    
  //LastUpdateDate

    /**
     * The LastUpdateDate field.
     *
     * @return Returns the LastUpdateDate
     */
    public Date getLastUpdateDate()
                          throws BusinessObjectException
    {
        return getDateValue(10);
    }
    
    //CreateUser

    /**
     * The CreateUser field.
     *
     * @return Returns the CreateUser
     */
    public String getCreateUser()
                    throws BusinessObjectException
    {
        return getStringValue(11);
    }
    
    //LastUpdateUser

    /**
     * The LastUpdateUser field.
     *
     * @return Returns the LastUpdateUser
     */
    public String getLastUpdateUser()
                    throws BusinessObjectException
    {
        return getStringValue(12);
    }
   
    
    
    

    /**
     * Name is the only field create() requires; this list is handed to both createObject and
     * createObjects.
     */
    private static final String[] requiredCreateFields = new String[]
    {
        "Name"
    };

    /**
     * Returns the fields that are required to create an instance of
     * this type of business object.
     */
    public static String[]
        getRequiredCreateFields()
    {        
        // Returns a fresh copy, so a caller that edits the array cannot change the static list
        // create relies on. The other array getters copy the same way.
        int iNumFields = requiredCreateFields.length;
        String[] retFields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0,
                         retFields, 0,
                         iNumFields);
        return retFields;
    }
    
    /**
     * Holds the same eleven names as allFields, so every field can appear in a filter.
     */
    private static final String[] filterableFields = new String[]
    {
        "CreateDate",
        "CreateUser",
        "IsSecureCode",
        "LastUpdateDate",
        "LastUpdateUser",
        "Length",  
        "MaxCodeValueWeight",
        "Name",        
        "ObjectId",
        "SequenceNumber",
        "Weight"
        
    };

    /**
     * Returns the fields that can be referenced in filters.
     */
    public static String[]
        getFilterableFields()
    {        
        int iNumFields = filterableFields.length;
        String[] retFields = new String[iNumFields];
        System.arraycopy(filterableFields, 0,
                         retFields, 0,
                         iNumFields);
        return retFields;
    }

    /**
     * ObjectId is passed to both load methods as the default field, alongside whatever fields the
     * caller asks for.
     */
    private static final String[] internalDefaultLoadFields = new String[]
    {
        "ObjectId"
    };

    static public String[]
        getInternalDefaultLoadFields()
    {        
        int iNumFields = internalDefaultLoadFields.length;
        String[] retFields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0,
                         retFields, 0,
                         iNumFields);
        return retFields;
    }

    /**
     * The master list of field names; the static block below copies it into allFieldsSet.
     */
    private static final String[] allFields = new String[]
    {
        "CreateDate",
        "CreateUser",
        "IsSecureCode",
        "LastUpdateDate",
        "LastUpdateUser",
        "Length",
        "MaxCodeValueWeight",
        "Name",
        "ObjectId",
        "SequenceNumber",
        "Weight"
    };

    /**
     * Returns all fields of this type of business object.
     */
    public static String[]
        getAllFields()
    {               
        int iNumFields = allFields.length;
        String[] retFields = new String[iNumFields];
        System.arraycopy(allFields, 0,
                         retFields, 0,
                         iNumFields);
        return retFields;
    }
    
    /**
     * Static initializers run in textual order, so the block below sees allFields already
     * assigned. Moving this set and block above allFields would make the loop read a null array.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for(int i=0; i<allFields.length; i++)
            allFieldsSet.add(allFields[i]);
    }
    /**
     * Returns the one shared set itself, not a copy, unlike the array getters.
     */
    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }
    
    /**
     * Returns the same fresh copy as getAllFields.
     */
    public static String[]
        getInternalAllFields()
    {        
        return getAllFields();                
    }    
    
    /**
     * This set is passed to both load methods; the loaders above use ProjectCode's and
     * ProjectCodeAssignment's versions of the same method.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }
    
    /**
     * The seven fields that have setters. ObjectId is writable here even though it is also the key
     * that load and the related loaders use.
     */
    private static final String[] writableFields = new String[]
    {
        "IsSecureCode",
        "Length",
        "MaxCodeValueWeight",
        "Name",
        "ObjectId",
        "SequenceNumber",
        "Weight"
    };

    /**
     * Returns the fields that are writable, ie. can be set by the
     * user.
     */
    public static String[]
        getWritableFields()
    {        
        int iNumFields = writableFields.length;
        String[] retFields = new String[iNumFields];
        System.arraycopy(writableFields, 0,
                         retFields, 0,
                         iNumFields);
        return retFields;
    }

    /**
     * Same eleven names as allFields.
     */
    private static final String[] defaultXmlExportFields = new String[]
    {
        "CreateDate",
        "CreateUser",
        "IsSecureCode",
        "LastUpdateDate",
        "LastUpdateUser",
        "Length",
        "MaxCodeValueWeight",
        "Name",
        "ObjectId",
        "SequenceNumber",
        "Weight"
    };

    /**
     * Returns the fields that are exported by default when exporting a
     * business object to XML.
     */
    @Deprecated
    public static String[]
        getDefaultXMLExportFields()
    {        
        int iNumFields = defaultXmlExportFields.length;
        String[] retFields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0,
                         retFields, 0,
                         iNumFields);
        return retFields;
    }

    
    /**
     * Name and ObjectId are the smallest set of fields to export.
     */
    private static final String[] minimumXmlExportFields = new String[]
    {
        "Name",
        "ObjectId"
    };

    /**
     * Returns the fields that will always be exported when exporting
     * business object data to XML.
     */
    public static String[]
        getMinimumXMLExportFields()
    {
    	int iNumFields = minimumXmlExportFields.length;
        String[] retFields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0,
                         retFields, 0,
                         iNumFields);
        return retFields;
    }
   
  /**
   * Returns the XML representation of this business object as produced
   * by its exporter; export errors are ignored.
   */
  @Override
  public String toString()
  {       	  
      // The export context uses a tab indent, the platform line separator and a UTF-8 label.
      // Output goes to a StringWriter so the XML ends up as a String.
      String newline = System.getProperty("line.separator");     
      String indentStr = "\t";
      String encoding = "UTF-8";
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
        
      ProjectCodeTypeExporter exporter = new ProjectCodeTypeExporter(session, 
                new ExportContext(indentStr, newline, encoding));      
      
      // Only fields currently loaded on this object are exported, so an object loaded with just
      // ObjectId gives a short document.
      Set<String> hsFields = new HashSet<String>();
      String[] fields = getLoadedFields();
      for(int i=0; i<fields.length; i++)
          hsFields.add(fields[i]);    
      // Every exception from the export is caught and dropped, so toString does not throw from it
      // and returns whatever text was written before the failure, possibly none.
      try
      { 
          exporter.writeDocument(pw, this, hsFields);
      }
      catch(Exception e)
      {
      }
      // Flushing pushes anything the PrintWriter still holds into sw before its text is read.
      pw.flush();      
      return sw.toString();
  }
       
    /**
     * Builds an object tied to the session and this type's definition with no key; create() then
     * submits it.
     */
    public ProjectCodeType(Session s)
    {
        super(s, ProjectCodeTypeDef.PROJECTCODETYPE_DEF);
    }

    /**
     * Variant given the primary key pk up front.
     */
    public ProjectCodeType(Session s, ObjectId pk)
                  throws BusinessObjectException
    {
        super(s, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, pk);
    }

    /**
     * Variant that takes its values from row iPos of the row set rs.
     */
    public ProjectCodeType(Session s, PrmRowSet rs, int iPos)
                  throws BusinessObjectException
    {
        super(s, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, rs, iPos);
    }

    /**
     * Submits this object with the required-field list ("Name") and returns the ObjectId the base
     * class yields.
     */
    public ObjectId create()
                throws ServerException,
                       NetworkException,
                       BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Array form: all objects in bos go through one base-class call, which returns their ids.
     */
    public static ObjectId[] create(Session s, ProjectCodeType[] bos)
                              throws ServerException,
                                     NetworkException,
                                     BusinessObjectException
    {
        return BusinessObject.createObjects(s,
                getRequiredCreateFields(), bos);
    }

    /**
     * Loads one object by key. The caller's fields are added to the default ObjectId, and the
     * generic result is cast back to ProjectCodeType.
     */
    public static ProjectCodeType load(Session s,
                                      String[] fields,
                                      ObjectId pk)
                               throws ServerException,
                                      NetworkException,
                                      BusinessObjectException
    {
        return (ProjectCodeType) BusinessObject.loadObject(
                        s, ProjectCodeTypeDef.PROJECTCODETYPE_DEF,
                                getInternalDefaultLoadFields(),
                                fields, pk,
                                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Array form that returns an iterator over the loaded objects instead of a single instance.
     */
    public static BOIterator<ProjectCodeType> load(Session s,
                                                  String[] fields,
                                                  ObjectId[] pk)
                                         throws ServerException,
                                                NetworkException,
                                                BusinessObjectException
    {
        return BusinessObject.loadObjects(s,
                ProjectCodeTypeDef.PROJECTCODETYPE_DEF,
                        getInternalDefaultLoadFields(),
                        fields, pk,
                        getInternalAllFieldsSet(),
                        null,
                        null);
    }

    /**
     * Only delegates to the base update.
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
     * Sends every object in bos through one base-class update call.
     */
    public static void update(Session s, ProjectCodeType[] bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        BusinessObject.updateObjects(s, bos);
    }

    /**
     * Only delegates to the base delete.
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
     * Deletes every object in bos through one base-class call.
     */
    public static void delete(Session s, ProjectCodeType[] bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bos, null);
    }
}
