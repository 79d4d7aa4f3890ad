/*
 * Client-side business object for a link between a project and a deployment. Its accessors read
 * and write numbered value slots of the BusinessObject base, and every setter here refuses null.
 * ProviderName has only a getter and is missing from writableFields, while DeploymentObjectId and
 * ProjectObjectId are the two fields that create requires. Static name arrays drive creation,
 * filtering, loading and XML export, and their getters return copies. allFieldsSet is built once
 * from allFields and passed to both load methods. create, load, update and delete, in single and
 * array forms, pass through to the base class, and toString exports the loaded fields as XML.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDeploymentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectDeploymentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

public class ProjectDeployment extends BusinessObject{

    //ObjectId

    /**
     * The ObjectId field.
     *
     * @return Returns the ObjectId
     */
    @Override
    public ObjectId getObjectId()  throws BusinessObjectException
    {
        // Slot 0 of the value storage. Each accessor below uses a fixed slot index that its getter
        // and setter must share.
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
         // A null id is refused before setObjectIdValue runs, so the stored value stays as it was.
         if (value == null)
         {
             throw new InvalidValueException("Field \"ObjectId\" in ProjectDeployment may not be set to null.");
         }         
         setObjectIdValue(0, value);
    }
      //ProjectObjectId

    /**
     * The ProjectObjectId field.
     *
     * @return Returns the ProjectObjectId
     */
    public ObjectId getProjectObjectId()  throws BusinessObjectException
    {
        // Slot 1 holds the linked project's key.
        return getObjectIdValue(1);
    }

    /**
     * The ProjectObjectId field.
     *
     * @param value the value to set the ProjectObjectId to.
     */
    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
         // ProjectObjectId is also a required create field, and null is refused here before the
         // slot is written.
         if (value == null)
         {
             throw new InvalidValueException("Field \"ProjectObjectId\" in ProjectDeployment may not be set to null.");
         }         
         setObjectIdValue(1, value);
    }
      //DeploymentObjectId

    /**
     * The DeploymentObjectId field.
     *
     * @return Returns the DeploymentObjectId
     */
    public ObjectId getDeploymentObjectId()  throws BusinessObjectException
    {
        // Slot 2 holds the linked deployment's key.
        return getObjectIdValue(2);
    }

    /**
     * The DeploymentObjectId field.
     *
     * @param value the value to set the DeploymentObjectId to.
     */
    public void setDeploymentObjectId(ObjectId value) throws BusinessObjectException
    {
         // Same null check as ProjectObjectId; DeploymentObjectId is the other required create
         // field.
         if (value == null)
         {
             throw new InvalidValueException("Field \"DeploymentObjectId\" in ProjectDeployment may not be set to null.");
         }         
         setObjectIdValue(2, value);
    }
      //DeploymentName

    /**
     * The DeploymentName field.
     *
     * @return Returns the DeploymentName
     */
    public String getDeploymentName() throws BusinessObjectException
    {
        return getStringValue(3);
    }

    /**
     * The DeploymentName field.
     *
     * @param value the value to set the DeploymentName to.
     */
    public void setDeploymentName(String value) throws BusinessObjectException
    {
         // Only null is refused. Unlike ProjectCodeType.setName there is no length or blank check,
         // so an empty string is stored as given.
         if (value == null)
         {
             throw new InvalidValueException("Field \"DeploymentName\" in ProjectDeployment may not be set to null.");
         }         
         setStringValue(3, value);
    }
      //ProviderName

    /**
     * The ProviderName field.
     *
     * @return Returns the ProviderName
     */
    public String getProviderName() throws BusinessObjectException
    {
        // Reads slot 5. There is no setter and ProviderName is absent from writableFields, so this
        // class offers no way to set it.
        return getStringValue(5);
    }

                      

    /**
     * The two keys that link project and deployment. Both create methods pass this list, so a
     * create without either one is expected to fail in the base class.
     */
    private static final String[] requiredCreateFields = new String[]
    {
        "DeploymentObjectId",        
        "ProjectObjectId"

    };

    /**
     * Returns the fields that are required to create an instance of
     * this type of business object.
     */
    public static String[]
        getRequiredCreateFields()
    {        
        // Returns a fresh copy so callers cannot alter the static list; every array getter below
        // copies the same way.
        int iNumFields = requiredCreateFields.length;
        String[] retFields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0,
                         retFields, 0,
                         iNumFields);
        return retFields;
    }
    
    /**
     * Holds the same five names as allFields, so every field, including the read-only
     * ProviderName, can be filtered on.
     */
    private static final String[] filterableFields = new String[]
    {
    	 "DeploymentName",
         "DeploymentObjectId",
         "ObjectId",         
         "ProjectObjectId",
         "ProviderName"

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
     * ObjectId is passed to both load methods as the default field, alongside the caller's fields.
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

    private static final String[] allFields = new String[]
    {
    	 "DeploymentName",
         "DeploymentObjectId",
         "ObjectId",         
         "ProjectObjectId",
         "ProviderName"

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
     * Filled by the static block after allFields is assigned, because static initializers run in
     * textual order. Placing this above allFields would make the loop read a null array.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for(int i=0; i<allFields.length; i++)
            allFieldsSet.add(allFields[i]);
    }
    /**
     * Returns the one shared set itself, not a copy.
     */
    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }
    
    public static String[]
        getInternalAllFields()
    {        
        return getAllFields();                
    }    
    
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }
    
    /**
     * Four writable fields; ProviderName is the one field left out.
     */
    private static final String[] writableFields = new String[]
    {
        "DeploymentName",
        "DeploymentObjectId",
        "ObjectId",
        "ProjectObjectId"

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

    private static final String[] defaultXmlExportFields = new String[]
    {
    	 "DeploymentName",
         "DeploymentObjectId",
         "ObjectId",
         "ProjectObjectId",
         "ProviderName"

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
     * Only the three key fields; DeploymentName and ProviderName are left out.
     */
    private static final String[] minimumXmlExportFields = new String[]
    {
    	 "DeploymentObjectId",         
         "ObjectId",         
         "ProjectObjectId"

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
      // The export context uses a tab indent, the platform line separator and a UTF-8 label, and
      // the XML is collected in a StringWriter.
      String newline = System.getProperty("line.separator");     
      String indentStr = "\t";
      String encoding = "UTF-8";
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
        
      ProjectDeploymentExporter exporter = new ProjectDeploymentExporter(session, 
                new ExportContext(indentStr, newline, encoding));      
      
      // Only fields currently loaded on this object are exported.
      Set<String> hsFields = new HashSet<String>();
      String[] fields = getLoadedFields();
      for(int i=0; i<fields.length; i++)
          hsFields.add(fields[i]);    
      // Every exception from the export is caught and dropped, so the returned text may be partial
      // or empty.
      try
      { 
          exporter.writeDocument(pw, this, hsFields);
      }
      catch(Exception e)
      {
      }
      // Flushes the PrintWriter into sw before its text is read.
      pw.flush();      
      return sw.toString();
  }
       
    /**
     * Builds a keyless object for this definition; create() submits it.
     */
    public ProjectDeployment(Session s)
    {
        super(s, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF);
    }

    public ProjectDeployment(Session s, ObjectId pk)
                  throws BusinessObjectException
    {
        super(s, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, pk);
    }

    /**
     * Variant that takes its values from row iPos of the row set rs.
     */
    public ProjectDeployment(Session s, PrmRowSet rs, int iPos)
                  throws BusinessObjectException
    {
        super(s, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF, rs, iPos);
    }

    /**
     * Submits this object with DeploymentObjectId and ProjectObjectId as required fields and
     * returns the resulting id.
     */
    public ObjectId create()
                throws ServerException,
                       NetworkException,
                       BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Array form: creates all of bos through one base-class call.
     */
    public static ObjectId[] create(Session s, ProjectDeployment[] bos)
                              throws ServerException,
                                     NetworkException,
                                     BusinessObjectException
    {
        return BusinessObject.createObjects(s,
                getRequiredCreateFields(), bos);
    }

    /**
     * Loads one link by key with the default ObjectId plus the caller's fields, casting the
     * generic result.
     */
    public static ProjectDeployment load(Session s,
                                      String[] fields,
                                      ObjectId pk)
                               throws ServerException,
                                      NetworkException,
                                      BusinessObjectException
    {
        return (ProjectDeployment) BusinessObject.loadObject(
                        s, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF,
                                getInternalDefaultLoadFields(),
                                fields, pk,
                                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Array form that returns an iterator instead of a single instance.
     */
    public static BOIterator<ProjectDeployment> load(Session s,
                                                  String[] fields,
                                                  ObjectId[] pk)
                                         throws ServerException,
                                                NetworkException,
                                                BusinessObjectException
    {
        return BusinessObject.loadObjects(s,
                ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF,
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
     * Updates every object in bos through one base-class call.
     */
    public static void update(Session s, ProjectDeployment[] bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        BusinessObject.updateObjects(s, bos);
    }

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
    public static void delete(Session s, ProjectDeployment[] bos)
        throws ServerException,
               NetworkException,
               BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bos, null);
    }
}
