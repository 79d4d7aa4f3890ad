package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.GatewayDeploymentExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a GatewayDeployment object in the database.
 */
public class GatewayDeployment extends BusinessObject {  


  /**
   * Get the ObjectId field value.
   * @return the ObjectId
   * @throws BusinessObjectException
   */
  public ObjectId getObjectId()
    throws BusinessObjectException
  {
    return getObjectId2(0);
  }
  

  /**
   * Set the ObjectId field value. The value may not be null.
   * @param objectIdValue the ObjectId to set
   * @throws BusinessObjectException
   */
  public void setObjectId(ObjectId objectIdValue)
    throws BusinessObjectException
  {
    // Null is rejected here, before the base setter is reached, so this method never stores a null
    // ObjectId in field 0.
    if (objectIdValue == null) {
      throw new InvalidValueException("Field \"ObjectId\" in GatewayDeployment may not be set to null.");
    }
    setObjectId(0, objectIdValue);
  }
  

  /**
   * Get the DeploymentName field value. This is a required field when creating the object. 
   * @return the DeploymentName
   * @throws BusinessObjectException
   */
  public String getDeploymentName()
    throws BusinessObjectException
  {
    return getFieldValueString(1);
  }
  

  /**
   * Set the DeploymentName field value. This field must: be specified when creating this object.
   * @param deploymentNameValue the DeploymentName to set
   * @throws BusinessObjectException
   */
  public void setDeploymentName(String deploymentNameValue)
    throws BusinessObjectException
  {
    if (deploymentNameValue == null) {
      throw new InvalidValueException("Field \"DeploymentName\" in GatewayDeployment may not be set to null.");
    }
    // Field 1 is the same slot that getDeploymentName reads. Changing the index in only one of the
    // two would split the getter from the setter.
    setStringField(1, deploymentNameValue);
  }
  

  /**
   * Get the ProviderId field value. This is a required field when creating the object. 
   * @return the ProviderId
   * @throws BusinessObjectException
   */
  public ObjectId getProviderId()
    throws BusinessObjectException
  {
    return getObjectId2(2);
  }
  

  /**
   * Set the ProviderId field value. This field must: be specified when creating this object.
   * @param providerIdValue the ProviderId to set
   * @throws BusinessObjectException
   */
  public void setProviderId(ObjectId providerIdValue)
    throws BusinessObjectException
  {
    if (providerIdValue == null) {
      throw new InvalidValueException("Field \"ProviderId\" in GatewayDeployment may not be set to null.");
    }
    // Uses the same index 2 that getProviderId reads. Only null is checked here; nothing tests
    // whether the id matches an existing provider.
    setObjectId(2, providerIdValue);
  }
  

  /**
   * Get the ProviderName field value. 
   * @return the ProviderName
   * @throws BusinessObjectException
   */
  public String getProviderName()
    throws BusinessObjectException
  {
    // Read-only. There is no setter, and ProviderName is absent from writableFields and
    // minimumXmlExportFields. It is still filterable and part of the default export.
    return getFieldValueString(3);
  }
  


  /**
   * Get the list of required create fields.
   * @return the lit of required create fields.
   */
  private static final String[] requiredCreateFields = {"DeploymentName", "ProviderId" };
  public static String[] getRequiredCreateFields()
  {
    // Returns a copy, so a caller that edits the result cannot change the list that create()
    // passes as its required fields. Callers may treat the array as their own.
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( requiredCreateFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * Get the list of filterable fields.
   * See also: 
   * o  getInternalDefaultLoadFields
   * o  getAllFieldsSet
   * o  getWritableFields
   * o  getDefaultXMLExportFields
   * o  getMinimumXMLExportFields
   * 
   * @return the list of fields on which a Filter can be done.
   */
  private static final String[] filterableFields = {"DeploymentName", "ObjectId", "ProviderId", "ProviderName" };
  public static String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( filterableFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * Get the list of default load fields (those fields that are always fetched).
   * @return the list of default load fields.
   */
  private static final String[] internalDefaultLoadFields = {"ObjectId" };
  public static String[] getInternalDefaultLoadFields()
  {
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( internalDefaultLoadFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * Get the list of valid field names to load.
   * See also: 
   * o  getFilterableFields
   * o  getWritableFields
   * o  getDefaultXMLExportFields
   * o  getMinimumXMLExportFields
   * 
   * @return the list of all the fields.
   */
  private static final String[] allFields = {"DeploymentName", "ObjectId", "ProviderId", "ProviderName" };
  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( allFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * Set containing the list of all valid fields
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  static {
    // This block must stay below the allFields declaration. Static initializers run in text order,
    // and using allFields by name above its declaration is an illegal forward reference. A name
    // listed twice in allFields would appear only once in the set.
    for (int idx = 0; idx < allFields.length; idx++) {
      allFieldsSet.add(allFields[idx]);
    } 
  }
  /**
   * Returns the shared set itself, not a copy. Both load methods pass it on every call, so any
   * change made through this reference affects every later load.
   */
  protected static Set<String> getAllFieldsSet() {            
    return allFieldsSet;                                
  }                                                     
   

  /**
   * @return the list of all the fields (for internal use only).
   */
  public static String[] getInternalAllFields()
  {
   return getAllFields();
  }


  /**
   * @return the list of all the fields (for internal use only).
   */
  public static Set<String> getInternalAllFieldsSet()
  {
   return getAllFieldsSet();
  }


  /**
   * the list of fields that are writable.
   * See also: 
   * o  getFilterableFields
   * o  getAllFields
   * o  getDefaultXMLExportFields
   * o  getMinimumXMLExportFields
   * 
   * @return the list of writable fields.
   */
  private static final String[] writableFields = {"DeploymentName", "ObjectId", "ProviderId" };
  public static String[] getWritableFields()
  {
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( writableFields, 0, fields, 0, iNumFields );
    return fields;
  }


  /**
   * the list of fields that should be used by default in an XML export operation.
   */
  private static final String[] defaultXmlExportFields = {"DeploymentName", "ObjectId", "ProviderId", "ProviderName"};

  /**
   * @return the list of fields that should be used by default in an XML export operation.
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( defaultXmlExportFields, 0, fields, 0, iNumFields );
    return fields;
  }

  /**
   * the list of fields that should be used as a minimum in an XML export operation.
   * @return the list of fields that should be used as a minimum in an XML export operation.
   */
  private static final String[] minimumXmlExportFields = {"DeploymentName", "ObjectId", "ProviderId"};
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy( minimumXmlExportFields, 0, fields, 0, iNumFields );
    return fields;
  }


   /**
    * For debugging purposes only. Not guaranteed to stay in any specific format.
    */
   public String toString()
   {
     // Lines end with the platform separator, so the same object gives different text on different
     // systems.
     String newline = System.getProperty("line.separator");
     String tab = "\t";
     String encoding    = "UTF-8";
     StringWriter sw = new StringWriter();
     PrintWriter pw = new PrintWriter(sw);
     GatewayDeploymentExporter  gatewaydeploymentExporter = new GatewayDeploymentExporter( session, new ExportContext(tab, newline, encoding));
     Set<String> hsFields = new HashSet<String>();           
     // The field names come from checkSession. Any duplicate name collapses to one entry in the
     // set, so no field is exported twice.
     String[] fields = this.checkSession();
     for (int i=0; i<fields.length; i++) {
       hsFields.add(fields[i]);
     }
     try {
       gatewaydeploymentExporter.writeDocument(pw, this, hsFields);
     } catch (Exception e) {
       // Export errors are ignored; toString returns whatever was written.
     }
     // Flushed before sw is read, so everything the exporter wrote reaches the returned string,
     // including text written before an export error.
     pw.flush(); 
     return sw.toString();
   }




  /**
   * Constructor.
   * This will create an empty object. Any fields that must be set will
   * have to be explicitly set by the caller. And, to save the object to
   * the database, the create method must be invoked.
   * 
   * @param session  the session object that is associated with this object
   */
  public GatewayDeployment(Session session)
  {
    super(session, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF);
  }  

  /**
   * Constructs the GatewayDeployment with the specified ObjectId.
   * @param session  the session to use when loading the object
   * @param objectIdValue  the object id to use to load this object
   * @throws BusinessObjectException 
   */
  public GatewayDeployment(Session session, ObjectId objectIdValue)
    throws BusinessObjectException
  {
   super(session, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, objectIdValue);
  }
  
  /**
   * Construct an object instance and populate it directly from the
   * rowset.  This is for internal use only.
   *
   * @param session  the session object that is associated with this object 
   * @param rowset  the rowset containing the data  
   * @param row  the row within the rowset to use for the data
   * 
   * @exclude
   * @throws BusinessObjectException 
   */
  public GatewayDeployment(Session session, PrmRowSet rowset, int row)
    throws BusinessObjectException
  {
    super(session, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, rowset, row);
  }  


  /* ********* BEGIN NON-STATIC OPERATIONS ********* */

  /**
   * Create this object into the database
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes a fresh copy of DeploymentName and ProviderId as the required fields. Both should
    // already be set on this object.
    return super.createObject(getRequiredCreateFields());
  }

  /**
   * Update this object in the database
   */
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }


  /**
   * Delete this object from the database
   */
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }




  /* ********* BEGIN STATIC METHODS ********* */




  /**
   * Create a list of objects.
   *
   * @param session The Session to use (can't be null).
   * @param list  list of objects to be created in the database
   * @return list of created ObjectIds.
   */
  public static ObjectId[] create(Session session, GatewayDeployment[] list )
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Every object in list is checked against the same required fields as the single-object
    // create.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), list);
  }

  /**
   * Loads an GatewayDeployment with the specified ogjectId. The specified fields as well as all the required, default
   * load fields will be loaded in the object.
   * For a list of filterable fields to load see getFilterableFields, getAllFields, getInternalDefaultLoadFields and getWritableFields.
   * @param session  the session to use when loading the object
   * @param fieldsToLoad  the list of fields to load in the object (invoke calls)
   * @param objectIdValue  the object id to use to load this object
   * @throws BusinessObjectException 
   */
  public static GatewayDeployment load(Session session, String fieldsToLoad[], ObjectId objectIdValue)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The default load fields are passed separately from fieldsToLoad, so ObjectId is requested
    // even when the caller leaves it out. allFieldsSet is passed as the set of known field names.
    return (GatewayDeployment) BusinessObject.loadObject(session, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, getInternalDefaultLoadFields(), fieldsToLoad, objectIdValue, getInternalAllFieldsSet(), null, null);
  }

  /**
   * Load an iterator of objects given the list of identifiers and fields to load.
   * For a list of filterable fields to load see getFilterableFields, getAllFields, getInternalDefaultLoadFields and getWritableFields.
   *
   * @param session The Session to use (can't be null).
   * @param fieldsToLoad  the list of fields to load in the object (as invoke calls)
   * @param list Array of ids.
   * @return an iterator of loaded objects  
   */
  public static BOIterator<GatewayDeployment> load(Session session, String fieldsToLoad[], ObjectId list[])
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same field handling as the single-id load, but takes an array of ids. Results come
    // back as an iterator instead of one object.
    return BusinessObject.queryIteratorByIds(session, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF, getInternalDefaultLoadFields(), fieldsToLoad, list, getInternalAllFieldsSet(), null, null);
  }

  /**
   * Saves a list of objects into the database.  It's assumed that the objects exist in the database.
   *
   * @param session The Session to use (can't be null).
   * @param list  list of objects to be updated in the database
   */
  public static void update(Session session, GatewayDeployment[] list)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.saveObjects(session, list);
  }

  /**
   * Deletes a list of objects from the database.
   *
   * @param session The Session to use (can't be null).
   * @param list  list of objects to be deleted from the database
   */
   public static void delete (Session session, GatewayDeployment[] list)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject.deleteObjects(session, list, null);
  }

}
