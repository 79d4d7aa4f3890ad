package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectResourceCategoryExporter;

/**
 * Named category that project resources can point to through ProjectResourceCategoryObjectId. Only
 * Name and ObjectId are writable.
 */
public class ProjectResourceCategory extends com.pelsavia.integration.client.bo.BusinessObject
{
    // Field ids in the built WbsResourceCatgDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CreateDate = WbsResourceCatgDef.WBSRESOURCECATG_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = WbsResourceCatgDef.WBSRESOURCECATG_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateDate = WbsResourceCatgDef.WBSRESOURCECATG_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = WbsResourceCatgDef.WBSRESOURCECATG_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Name = WbsResourceCatgDef.WBSRESOURCECATG_DEF.getIntegrationFieldId("Name");
    private static final int FLD_ObjectId = WbsResourceCatgDef.WBSRESOURCECATG_DEF.getIntegrationFieldId("ObjectId");


   /**
    * Returns every ProjectResource whose ProjectResourceCategoryObjectId equals this category's
    * ObjectId. The where and order-by text narrows or sorts that set and is passed through
    * unchanged.
    */
   public BOIterator<ProjectResource> loadProjectResources(
         String[] names, String sWhereClause, String sOrderBy)
      throws com.pelsavia.ServerException,
             com.pelsavia.integration.network.NetworkException,
             com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return queryBusinessObjects(
         WbsResourceDef.WBSRESOURCE_DEF, 
         ProjectResource.getInternalDefaultLoadFields(),
         names, sWhereClause, sOrderBy, new String[] {"ObjectId"},
         new String[] {"ProjectResourceCategoryObjectId"}, 
         ProjectResource.getInternalAllFieldsSet(), null, null);
   }

   @Override
   public ObjectId getObjectId()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getObjectIdField(FLD_ObjectId);
   }

   /**
    * Set method for read-write field ObjectId.  The value may not
    * be set to null.
    */
   @Override
   public void setObjectId(ObjectId oArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      // Null is refused because ObjectId identifies the row for load, update and delete.
      if (oArg == null)
         throw new InvalidValueException(
            "Field \"ObjectId\" in ProjectResourceCategory may not be set to null."
            );

      setObjectIdField(FLD_ObjectId, oArg);
   }

   /**
    * Get method for read-write field Name.  The value may not
    * be set to null.  This value is required for when &quot;create&quot; methods 
    * are invoked.
    */
   public String getName()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getStringField(FLD_Name);
   }

   /**
    * Set method for read-write field Name.  The value may not
    * be set to null.  This value is required for when &quot;create&quot; methods 
    * are invoked.
    */
   public void setName(String sArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      // Checks run in order: null, then length, then blank. Only the first failure is reported.
      if (sArg == null)
         throw new InvalidValueException(
            "Field \"Name\" in ProjectResourceCategory may not be set to null."
            );

      // Length is counted before trimming. A 36-character value passes, a 37-character value
      // fails, and surrounding spaces count toward the limit.
      if (sArg!=null && sArg.length() > 36)
         throw new InvalidValueException(
            "Field \"Name\" in ProjectResourceCategory may not contain more than 36 characters."
            );
         
      // A value made only of whitespace, such as three spaces, is rejected, but it is stored
      // untrimmed if it passes.
      if (sArg!=null && sArg.trim().length() == 0)
         throw new InvalidValueException(
            "Field \"Name\" in ProjectResourceCategory may not be of zero length."
            );


      setStringField(FLD_Name, sArg);
   }

   public java.util.Date getCreateDate()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getDateField(FLD_CreateDate);
   }

   public java.util.Date getLastUpdateDate()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getDateField(FLD_LastUpdateDate);
   }

   public String getCreateUser()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getStringField(FLD_CreateUser);
   }

   public String getLastUpdateUser()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getStringField(FLD_LastUpdateUser);
   }



  /**
   * This static method returns the list of required fields that must be set
   * prior to creating a ProjectResourceCategory.
   */
   private static final String[] requiredCreateFields = {
    "Name"
   };
   /**
    * Returns a copy so that callers cannot change the list that create checks against.
    */
   public static String[] getRequiredCreateFields()
   {
      int iNumFields = requiredCreateFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
      return fields;
   }

  /**
   * Returns a list of fields that can be used to filter the results of
   * the API call to get a list of ProjectResourceCategory objects.
   * Only fields in this list can be used.
   */
   private static final String[] filterableFields = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId"
   };
   /**
    * Every readable field can also be used for filtering.
    */
   public static String[] getFilterableFields()
   {
      int iNumFields = filterableFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
      return fields;
   }

  /**
   * The fields that the load( ) methods always request along with the
   * requested ones.  For ProjectResourceCategory these are:
   * <ul>
   *  <li>ObjectId
   *  </ul>.
   */
   private static final String[] internalDefaultLoadFields = {
      "ObjectId"
   };
   public static String[] getInternalDefaultLoadFields()
   {
      int iNumFields = internalDefaultLoadFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
      return fields;
   }

  /**
   * This static method returns the list of all readable fields.  It is provided
   * as a convenience so that every read-only field does not need to be
   * specified explicitly just to get all of the readable fields.
   */
   private static final String[] allFields = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId"
   };
   public static String[] getAllFields()
   {
      int iNumFields = allFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(allFields, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * Filled by the static block after allFields is initialized; the declaration order must be
    * kept.
    */
   private static final java.util.Set<String> allFieldsSet =
         new java.util.HashSet<String>();
   static
   {
      for (int i=0; i<allFields.length; i++)
         allFieldsSet.add(allFields[i]);
   }
   /**
    * Returns the live shared set, not a copy. Changes to it affect the field checks for all later
    * loads.
    */
   protected static java.util.Set<String> getAllFieldsSet()
   {
      return allFieldsSet;
   }
   public static String[] getInternalAllFields()
   {
      return getAllFields();
   }
   public static java.util.Set<String> getInternalAllFieldsSet()
   {
      return getAllFieldsSet();
   }

   private static final String[] writableFields = {
         "Name", 
         "ObjectId"
   };
   public static String[] getWritableFields()
   {
      int iNumFields = writableFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(writableFields, 0, fields, 0, iNumFields);
      return fields;
   }

   private static final String[] defaultXmlExportFields = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId"
   };

   @Deprecated
   public static String[] getDefaultXMLExportFields()
   {
      int iNumFields = defaultXmlExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * Unlike the minimum export fields of ProjectResource, Name is included here alongside
    * ObjectId.
    */
   private static final String[] minimumXmlExportFields = {
      "Name", 
      "ObjectId"
   };
   public static String[] getMinimumXMLExportFields()
   {
      int iNumFields = minimumXmlExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
      return fields;
   }


   /**
    * This method returns an XML representation of the ProjectResourceCategory
    * object.
    * <p>
    * The XML string returned from this method contains only  the fields
    * that have been loaded in the current instance.  The string is encoded
    * using UTF-8.
    * <p>
    * @return the XML representation of the <code>ProjectResourceCategory</code> object.
    */
   @Override
   public String toString()
   {
      // Exports only the loaded fields and swallows exporter exceptions, so the result can be
      // empty.
      String separator = System.getProperty("line.separator");
      String spacing = "\t";
      String encoding = "UTF-8";
      java.io.StringWriter sw = new java.io.StringWriter();
      java.io.PrintWriter pw = new java.io.PrintWriter(sw);
      ProjectResourceCategoryExporter projectresourcecategoryExporter = new ProjectResourceCategoryExporter(
                        session, 
                        new ExportContext(spacing, separator, encoding));
      java.util.Set<String> hsFields = new java.util.HashSet<String>();
      String[] fields = getLoadedFields();
      for (int i=0; i<fields.length; i++) 
         hsFields.add(fields[i]);
      try
      {
         projectresourcecategoryExporter.writeDocument(pw, this,hsFields);
      }
      catch (Exception e)
      {
      }
      pw.flush();
      
      return sw.toString();
   }

   public ProjectResourceCategory(Session session)
   {
      super(session, WbsResourceCatgDef.WBSRESOURCECATG_DEF);
   }

   public ProjectResourceCategory(Session session, ObjectId objId)
      throws
         BusinessObjectException
   {
      super(session, WbsResourceCatgDef.WBSRESOURCECATG_DEF, objId);
   }

   public ProjectResourceCategory(Session session, 
                             PrmRowSet row,
                             int resultIndex)
      throws
         BusinessObjectException
   {
      super(session, WbsResourceCatgDef.WBSRESOURCECATG_DEF, row, resultIndex);
   }


  /**
   * Creates the ProjectResourceCategory object on the server with the values
   * in the local object.  The required fields are:
   * <ul>
   *  <li>Name
   * </ul>.
   *
   * @return a newly assigned unique identifier for this object.
   *
   * @throws ServerException an exception which indicates a problem on the
   * server occurred.
   *
   * @throws com.pelsavia.integration.network.NetworkException an exception
   * which indicates a network or communication error occurred.
   * @throws BusinessObjectException an exception which indicates a
   * problem occurred in the Integration API client.
   */
   public ObjectId create()
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      // Insert requires Name to be set. The new ObjectId is assigned by the server and returned.
      return super.insertObject(getRequiredCreateFields());
   }

  /**
   * Creates the ProjectResourceCategory objects on the server with the values
   * in the local array of objects.  The required fields are:
   * <ul>
   *  <li>Name
   * </ul>.
   *
   * @param session The Session object containing the connection to the
   * server on which the action is to be performed.
   *
   * @param projectresourcecategories array of <code>ProjectResourceCategory</code> 
   * objects to create that have values set in the fields specified by
   * {@link #getRequiredCreateFields()}.
   *
   * @return an array of newly assigned unique identifiers for the
   * objects created on the server.
   *
   * @throws ServerException an exception which indicates a problem on the
   * server occurred.
   *
   * @throws com.pelsavia.integration.network.NetworkException an exception
   * which indicates a network or communication error occurred.
   * @throws BusinessObjectException an exception which indicates a
   * problem occurred in the client.
   */
   public static ObjectId[] create(
                        Session session, 
                        ProjectResourceCategory[] projectresourcecategories
                     )
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      // Each category in the array must have Name set.
      return BusinessObject.insertObjects(
            session, getRequiredCreateFields(), projectresourcecategories);
   }

  /**
   * Loads the fields specified by the fieldNames parameter from the
   * ProjectResourceCategory with the specified ObjectId.  The fields of
   * {@link #getInternalDefaultLoadFields()} are loaded as well.
   *
   * @param session the session object containing the connection to the
   * server.
   *
   * @param fieldNames the list of fields whose values are to be loaded.
   *
   * @param objId ObjectId of the instance to load from the server.
   *
   * @return the ProjectResourceCategory object.
   *
   * @throws ServerException an exception which indicates a problem
   * on the server occurred.
   * @throws com.pelsavia.integration.network.NetworkException an exception
   * which indicates a network or communication error occurred.
   * @throws BusinessObjectException an exception which indicates a
   * problem occurred in the client.
   */
   public static ProjectResourceCategory load(
                        Session session,
                        String[] fieldNames,
                        ObjectId objId
                     )
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      return (ProjectResourceCategory)BusinessObject.loadBusinessObject(session,
            WbsResourceCatgDef.WBSRESOURCECATG_DEF,
            getInternalDefaultLoadFields(),
            fieldNames, objId,
            getInternalAllFieldsSet(), null, null);
   }

  /**
   * Loads the fields specified by the fieldNames parameter from the
   * ProjectResourceCategory objects with the specified ObjectIds.  The
   * fields of {@link #getInternalDefaultLoadFields()} are loaded as well.
   *
   * @param session the session object containing the connection to the
   * server.
   *
   * @param fieldNames the list of fields whose values are to be loaded.
   *
   * @param objIds the ObjectIds of the instances to load from the server.
   *
   * @return an iterator over the ProjectResourceCategory objects loaded from the 
   * server.
   *
   * @throws ServerException an exception which indicates a problem
   * on the server occurred.
   * @throws com.pelsavia.integration.network.NetworkException an exception
   * which indicates a network or communication error occurred.
   * @throws BusinessObjectException an exception which indicates a
   * problem occurred in the client.
   */
   public static BOIterator<ProjectResourceCategory> load(
                        Session session,
                        String[] fieldNames,
                        ObjectId[] objIds)
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      return BusinessObject.loadBusinessObjects( session, 
            WbsResourceCatgDef.WBSRESOURCECATG_DEF,
            getInternalDefaultLoadFields(), 
            fieldNames, objIds, getInternalAllFieldsSet(), null, null);
   }

  /**
   * Updates the ProjectResourceCategory object on the server with the changed
   * values in the local object.
   */
   @Override
   public void update()
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      super.update();
   }

  /**
   * Updates the specified ProjectResourceCategory objects on the server with the local
   * values in each object.
   *
   * @param session The Session object containing the connection to the
   * server on which the action is to be performed.
   *
   * @param projectresourcecategories the array of <code>ProjectResourceCategory</code> 
   * objects to update.
   *
   * @throws ServerException an exception which indicates a problem on the
   * server occurred.
   *
   * @throws com.pelsavia.integration.network.NetworkException an exception
   * which indicates a network or communication error occurred.
   * @throws BusinessObjectException an exception which indicates a
   * problem occurred in the client.
   */
   public static void update(Session session, ProjectResourceCategory[] projectresourcecategories)
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      BusinessObject.updateObjects(session, projectresourcecategories);
   }

  /**
   * Deletes the ProjectResourceCategory object on the server.
   */
   @Override
   public void delete()
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      super.delete();
   }

  /**
   * Deletes the specified ProjectResourceCategory objects on the server.
   *
   * @param session The Session object containing the connection to the
   * server on which the action is to be performed.
   *
   * @param projectresourcecategories the array of <code>ProjectResourceCategory</code> 
   * objects to delete.
   *
   * @throws ServerException an exception which indicates a problem on the
   * server occurred.
   *
   * @throws com.pelsavia.integration.network.NetworkException an exception
   * which indicates a network or communication error occurred.
   * @throws BusinessObjectException an exception which indicates a
   * problem occurred in the client.
   */
   public static void delete(Session session, ProjectResourceCategory[] projectresourcecategories)
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      // Deletes every category in the array. The third argument is passed as null.
      BusinessObject.deleteObjects(session, projectresourcecategories, null);
   }

}
