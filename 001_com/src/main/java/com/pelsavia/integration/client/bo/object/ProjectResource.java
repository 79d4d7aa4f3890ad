package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectResourceExporter;
import com.pelsavia.integration.common.value.ResourceRequest;

public class ProjectResource extends com.pelsavia.integration.client.bo.BusinessObject
{
    // Field ids in the built WbsResourceDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_TotalUnits = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("TotalUnits");
    private static final int FLD_CommittedFlag = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("CommittedFlag");
    private static final int FLD_CreateDate = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_FinishDate = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("FinishDate");
    private static final int FLD_IsBaseline = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_LifeOfProjectFlag = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("LifeOfProjectFlag");
    private static final int FLD_ObjectId = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ProjectId = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectObjectId = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_ProjectResourceCategoryName = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("ProjectResourceCategoryName");
    private static final int FLD_ProjectResourceCategoryObjectId = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("ProjectResourceCategoryObjectId");
    private static final int FLD_ResourceName = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("ResourceName");
    private static final int FLD_ResourceObjectId = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("ResourceObjectId");
    private static final int FLD_ResourceRequest = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("ResourceRequest");
    private static final int FLD_RoleName = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("RoleName");
    private static final int FLD_RoleObjectId = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("RoleObjectId");
    private static final int FLD_StartDate = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("StartDate");
    private static final int FLD_Status = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("Status");
    private static final int FLD_WBSCode = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("WBSCode");
    private static final int FLD_WBSObjectId = WbsResourceDef.WBSRESOURCE_DEF.getIntegrationFieldId("WBSObjectId");


   /**
    * Follows this object's ProjectObjectId to the ObjectId of a Project and returns the first
    * match. It returns null when the query yields no iterator or no rows. The names argument
    * selects which Project fields to load, in addition to the Project's internal default fields.
    */
   public Project loadProject(String[] names)
      throws com.pelsavia.ServerException,
             com.pelsavia.integration.network.NetworkException,
             com.pelsavia.integration.client.bo.BusinessObjectException
   {
      BOIterator<Project> boi = queryBusinessObjects(
         ProjectDef.PROJECT_DEF, 
         Project.getInternalDefaultLoadFields(),
         names, null, null, 
         new String[] {"ProjectObjectId"},
         new String[] {"ObjectId"}, 
         Project.getInternalAllFieldsSet(), null, null);

      // A missing or empty result is reported as null rather than an exception, so callers must
      // check for null.
      if (boi != null && boi.hasNext())
         return boi.next();
      else
         return null;
   }

   /**
    * Same lookup pattern as loadProject, joining this object's WBSObjectId to a WBS ObjectId. It
    * returns null when no WBS matches, for example when only ProjectObjectId was set.
    */
   public WBS loadWBS(String[] names)
      throws com.pelsavia.ServerException,
             com.pelsavia.integration.network.NetworkException,
             com.pelsavia.integration.client.bo.BusinessObjectException
   {
      BOIterator<WBS> boi = queryBusinessObjects(
         WBSDef.WBS_DEF, 
         WBS.getInternalDefaultLoadFields(),
         names, null, null, 
         new String[] {"WBSObjectId"},
         new String[] {"ObjectId"}, 
         WBS.getInternalAllFieldsSet(), null, null);

      if (boi != null && boi.hasNext())
         return boi.next();
      else
         return null;
   }

   /**
    * Joins ProjectResourceCategoryObjectId to the category's ObjectId and returns null when no
    * category is linked.
    */
   public ProjectResourceCategory loadProjectResourceCategory(String[] names)
      throws com.pelsavia.ServerException,
             com.pelsavia.integration.network.NetworkException,
             com.pelsavia.integration.client.bo.BusinessObjectException
   {
      BOIterator<ProjectResourceCategory> boi = queryBusinessObjects(
         WbsResourceCatgDef.WBSRESOURCECATG_DEF, 
         ProjectResourceCategory.getInternalDefaultLoadFields(),
         names, null, null, 
         new String[] {"ProjectResourceCategoryObjectId"},
         new String[] {"ObjectId"}, 
         ProjectResourceCategory.getInternalAllFieldsSet(), null, null);

      if (boi != null && boi.hasNext())
         return boi.next();
      else
         return null;
   }

   /**
    * Joins ResourceObjectId to the Resource's ObjectId. It returns null for an assignment made by
    * role only, because create accepts RoleObjectId in place of ResourceObjectId.
    */
   public Resource loadResource(String[] names)
      throws com.pelsavia.ServerException,
             com.pelsavia.integration.network.NetworkException,
             com.pelsavia.integration.client.bo.BusinessObjectException
   {
      BOIterator<Resource> boi = queryBusinessObjects(
         ResourceDef.RESOURCE_DEF, 
         Resource.getInternalDefaultLoadFields(),
         names, null, null, 
         new String[] {"ResourceObjectId"},
         new String[] {"ObjectId"}, 
         Resource.getInternalAllFieldsSet(), null, null);

      if (boi != null && boi.hasNext())
         return boi.next();
      else
         return null;
   }

   /**
    * The join runs in the opposite direction from the single loaders: this object's ObjectId is
    * matched against each quantity's ProjectResourceObjectId, so many rows can come back. The
    * where clause and order-by text are passed through unchanged, and the iterator is returned
    * without a null check.
    */
   public BOIterator<ProjectResourceQuantity> loadProjectResourceQuantities(
         String[] names, String sWhereClause, String sOrderBy)
      throws com.pelsavia.ServerException,
             com.pelsavia.integration.network.NetworkException,
             com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return queryBusinessObjects(
         WbsResourceQtyDef.WBSRESOURCEQTY_DEF, 
         ProjectResourceQuantity.getInternalDefaultLoadFields(),
         names, sWhereClause, sOrderBy, new String[] {"ObjectId"},
         new String[] {"ProjectResourceObjectId"}, 
         ProjectResourceQuantity.getInternalAllFieldsSet(), null, null);
   }

   /**
    * The integer passed to each field accessor is the field's position in this object's value
    * store. Reusing or shifting a position makes the accessor read or write a different field.
    */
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
      // ObjectId is the only identity used by load, update and delete, so null is rejected here
      // before it reaches the value store.
      if (oArg == null)
         throw new InvalidValueException(
            "Field \"ObjectId\" in ProjectResource may not be set to null."
            );

      setObjectIdField(FLD_ObjectId, oArg);
   }

   /**
    * Get method for read-write field ProjectResourceCategoryObjectId.
    */
   public ObjectId getProjectResourceCategoryObjectId()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getObjectIdField(FLD_ProjectResourceCategoryObjectId);
   }

   /**
    * Set method for read-write field ProjectResourceCategoryObjectId.
    */
   public void setProjectResourceCategoryObjectId(ObjectId oArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      setObjectIdField(FLD_ProjectResourceCategoryObjectId, oArg);
   }

   /**
    * Get method for read-write field ProjectObjectId.
    */
   public ObjectId getProjectObjectId()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getObjectIdField(FLD_ProjectObjectId);
   }

   /**
    * Set method for read-write field ProjectObjectId.
    */
   public void setProjectObjectId(ObjectId oArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      // ProjectObjectId rejects null, while WBSObjectId, ResourceObjectId and RoleObjectId accept
      // it.
      if (oArg == null)
         throw new InvalidValueException(
            "Field \"ProjectObjectId\" in ProjectResource may not be set to null."
            );

      setObjectIdField(FLD_ProjectObjectId, oArg);
   }

   /**
    * Get method for read-only field ProjectId.
    */
   public String getProjectId()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getStringField(FLD_ProjectId);
   }

   /**
    * Get method for read-write field WBSObjectId.
    */
   public ObjectId getWBSObjectId()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getObjectIdField(FLD_WBSObjectId);
   }

   /**
    * Set method for read-write field WBSObjectId.
    */
   public void setWBSObjectId(ObjectId oArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      setObjectIdField(FLD_WBSObjectId, oArg);
   }

   /**
    * Get method for read-only field WBSCode.
    */
   public String getWBSCode()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getStringField(FLD_WBSCode);
   }

   /**
    * Get method for read-write field ResourceObjectId.
    */
   public ObjectId getResourceObjectId()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getObjectIdField(FLD_ResourceObjectId);
   }

   /**
    * Set method for read-write field ResourceObjectId.
    */
   public void setResourceObjectId(ObjectId oArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      setObjectIdField(FLD_ResourceObjectId, oArg);
   }

   /**
    * Get method for read-write field RoleObjectId.
    */
   public ObjectId getRoleObjectId()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getObjectIdField(FLD_RoleObjectId);
   }

   /**
    * Set method for read-write field RoleObjectId.
    */
   public void setRoleObjectId(ObjectId oArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      setObjectIdField(FLD_RoleObjectId, oArg);
   }

   /**
    * Get method for read-only field RoleName.
    */
   public String getRoleName()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getStringField(FLD_RoleName);
   }

   public String getResourceName()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getStringField(FLD_ResourceName);
   }

   public String getProjectResourceCategoryName()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getStringField(FLD_ProjectResourceCategoryName);
   }

   /**
    * Get method for read-only field Status value.
    */
   public ProjectStatus getStatus() 
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      // The status is held as a string and converted to ProjectStatus on every call, so the result
      // depends on how getProjectStatus maps an unknown or null string.
      String sType = (String)getStringField(FLD_Status);
      return ProjectStatus.getProjectStatus(sType );
   }

   public java.util.Date getStartDate()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getDateField(FLD_StartDate);
   }

   public java.util.Date getFinishDate()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getDateField(FLD_FinishDate);
   }

   public boolean getCommittedFlag()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getBooleanField(FLD_CommittedFlag);
   }

   public void setCommittedFlag(boolean bArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      setBooleanField(FLD_CommittedFlag, bArg);
   }

   /**
    * Get method for read-write field LifeOfProjectFlag.
    */
   public boolean getLifeOfProjectFlag()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getBooleanField(FLD_LifeOfProjectFlag);
   }

   /**
    * Set method for read-write field LifeOfProjectFlag.
    */
   public void setLifeOfProjectFlag(boolean bArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      setBooleanField(FLD_LifeOfProjectFlag, bArg);
   }

   /**
    * Get method for read-write field ResourceRequest.
    */
   public ResourceRequest getResourceRequest()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getResourceRequestField(FLD_ResourceRequest);
   }

   /**
    * Set method for read-write field ResourceRequest.
    */
   public void setResourceRequest(ResourceRequest rArg)
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      setResourceRequestField(FLD_ResourceRequest, rArg);
   }

   public Unit getTotalUnits()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      return getUnitField(COL_TotalUnits);
   }

   /**
    * Get method for read-only field IsBaseline.
    */
   public boolean getIsBaseline()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      // An unset or unloaded value is reported as false, so false does not distinguish "not a
      // baseline" from "not loaded".
      Boolean b = getFieldValue(FLD_IsBaseline).getBoolean();
      if (b == null) 
         return false;
      else  
         return b.booleanValue();
   }

   /**
    * Get method for read-only field IsTemplate.
    */
   public boolean getIsTemplate()
      throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
      // Same rule as getIsBaseline: a null value becomes false.
      Boolean b = getFieldValue(FLD_IsTemplate).getBoolean();
      if (b == null) 
         return false;
      else  
         return b.booleanValue();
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
   * prior to creating a ProjectResource.
   */
   private static final String[] requiredCreateFields = {
    "ProjectObjectId|WBSObjectId",
    "ResourceObjectId|RoleObjectId"
   };
   /**
    * Returns a fresh copy so that callers cannot change the shared static list that create relies
    * on.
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
   * the API call to get a list of ProjectResource objects.
   * Not all fields that can be read can be used for filtering.  Only
   * fields in this list can be used.
   */
   private static final String[] filterableFields = {
        "CommittedFlag",
        "CreateDate",
        "CreateUser",
        "FinishDate",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LifeOfProjectFlag",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "ProjectResourceCategoryName",
        "ProjectResourceCategoryObjectId",
        "ResourceName",
        "ResourceObjectId",
        "RoleName",
        "RoleObjectId",
        "StartDate",
        "Status",
        "WBSCode",
        "WBSObjectId"
   };
   /**
    * Returns a copy each call. Names missing here, such as ResourceRequest and TotalUnits, cannot
    * be used in a where clause even though they are readable.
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
   * requested ones.  For ProjectResource these are:
   * <ul>
   *  <li>ObjectId
   *  <li>ProjectObjectId
   *  <li>ProjectResourceCategoryObjectId
   *  <li>ResourceObjectId
   *  <li>RoleObjectId
   *  <li>WBSObjectId
   *  </ul>.
   */
   private static final String[] internalDefaultLoadFields = {
      "ObjectId",
      "ProjectObjectId",
      "ProjectResourceCategoryObjectId",
      "ResourceObjectId",
      "RoleObjectId",
      "WBSObjectId"
   };
   /**
    * Copied on every call because the array is passed into query calls that may hold onto it.
    */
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
        "CommittedFlag",
        "CreateDate",
        "CreateUser",
        "FinishDate",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LifeOfProjectFlag",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "ProjectResourceCategoryName",
        "ProjectResourceCategoryObjectId",
        "ResourceName",
        "ResourceObjectId",
        "ResourceRequest",
        "RoleName",
        "RoleObjectId",
        "StartDate",
        "Status",
        "TotalUnits",
        "WBSCode",
        "WBSObjectId"
   };
   /**
    * Copy of every readable name, including ResourceRequest and TotalUnits, which are not
    * filterable.
    */
   public static String[] getAllFields()
   {
      int iNumFields = allFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(allFields, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * Built once from allFields by the static block. Fields initialize in text order, so allFields
    * must stay declared above this set.
    */
   private static final java.util.Set<String> allFieldsSet =
         new java.util.HashSet<String>();
   static
   {
      for (int i=0; i<allFields.length; i++)
         allFieldsSet.add(allFields[i]);
   }
   /**
    * Returns the shared set itself, not a copy, so any caller that adds or removes names changes
    * the field checks for every later load.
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

   /**
    * Only these names may be written. Read-only fields such as ProjectId, WBSCode, RoleName and
    * Status come from the server.
    */
   private static final String[] writableFields = {
         "CommittedFlag", 
         "LifeOfProjectFlag", 
         "ObjectId", 
         "ProjectObjectId", 
         "ProjectResourceCategoryObjectId", 
         "ResourceObjectId", 
         "ResourceRequest", 
         "RoleObjectId", 
         "WBSObjectId"
   };
   public static String[] getWritableFields()
   {
      int iNumFields = writableFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(writableFields, 0, fields, 0, iNumFields);
      return fields;
   }

   private static final String[] defaultXmlExportFields = {
        "CommittedFlag",
        "CreateDate",
        "CreateUser",
        "FinishDate",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LifeOfProjectFlag",
        "ObjectId",
        "ProjectId",
        "ProjectObjectId",
        "ProjectResourceCategoryName",
        "ProjectResourceCategoryObjectId",
        "ResourceName",
        "ResourceObjectId",
        "ResourceRequest",
        "RoleName",
        "RoleObjectId",
        "StartDate",
        "Status",
        "TotalUnits",
        "WBSCode",
        "WBSObjectId"
   };

   /**
    * Holds the same 24 names as allFields.
    */
   @Deprecated
   public static String[] getDefaultXMLExportFields()
   {
      int iNumFields = defaultXmlExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * Matches internalDefaultLoadFields: the identifiers an export needs to reconnect the object to
    * its project, WBS, category, resource and role.
    */
   private static final String[] minimumXmlExportFields = {
      "ObjectId", 
      "ProjectObjectId", 
      "ProjectResourceCategoryObjectId", 
      "ResourceObjectId", 
      "RoleObjectId", 
      "WBSObjectId"
   };
   public static String[] getMinimumXMLExportFields()
   {
      int iNumFields = minimumXmlExportFields.length;
      String[] fields = new String[iNumFields];
      System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
      return fields;
   }


   /**
    * This method returns an XML representation of the ProjectResource
    * object.
    * <p>
    * The XML string returned from this method contains only  the fields
    * that have been loaded in the current instance.  The string is encoded
    * using UTF-8.
    * <p>
    * @return the XML representation of the <code>ProjectResource</code> object.
    */
   @Override
   public String toString()
   {
      // Only fields already loaded are exported, so an object loaded with few fields prints little
      // XML.
      String separator = System.getProperty("line.separator");
      String spacing = "\t";
      String encoding = "UTF-8";
      java.io.StringWriter sw = new java.io.StringWriter();
      java.io.PrintWriter pw = new java.io.PrintWriter(sw);
      ProjectResourceExporter projectresourceExporter = new ProjectResourceExporter(
                        session, 
                        new ExportContext(spacing, separator, encoding));
      java.util.Set<String> hsFields = new java.util.HashSet<String>();
      String[] fields = getLoadedFields();
      for (int i=0; i<fields.length; i++) 
         hsFields.add(fields[i]);
      // Any exporter failure is dropped, so toString never throws and can return partial or empty
      // text.
      try
      {
         projectresourceExporter.writeDocument(pw, this,hsFields);
      }
      catch (Exception e)
      {
      }
      // Flushing before reading the buffer makes sure everything the PrintWriter wrote reaches the
      // StringWriter.
      pw.flush();
      
      return sw.toString();
   }

   public ProjectResource(Session session)
   {
      super(session, WbsResourceDef.WBSRESOURCE_DEF);
   }

   public ProjectResource(Session session, ObjectId objId)
      throws
         BusinessObjectException
   {
      super(session, WbsResourceDef.WBSRESOURCE_DEF, objId);
   }

   /**
    * Builds the object from one row of a query result; resultIndex selects which result within the
    * row set to read.
    */
   public ProjectResource(Session session, 
                             PrmRowSet row,
                             int resultIndex)
      throws
         BusinessObjectException
   {
      super(session, WbsResourceDef.WBSRESOURCE_DEF, row, resultIndex);
   }


  /**
   * Creates the ProjectResource object on the server with the values
   * in the local object.  The required fields are:
   * <ul>
   *  <li>ProjectObjectId or WBSObjectId
   *  <li>ResourceObjectId or RoleObjectId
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
      // Passes the required-field groups so the base class can check that one name from each group
      // is set before inserting.
      return super.insertObject(getRequiredCreateFields());
   }

  /**
   * Creates the ProjectResource objects on the server with the values
   * in the local array of objects.  The required fields are:
   * <ul>
   *  <li>ProjectObjectId or WBSObjectId
   *  <li>ResourceObjectId or RoleObjectId
   * </ul>.
   *
   * @param session The Session object containing the connection to the
   * server on which the action is to be performed.
   *
   * @param projectresources array of <code>ProjectResource</code> objects 
   * to create that have values set in the fields specified by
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
                        ProjectResource[] projectresources
                     )
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      // Applies the same required-field check to every element of the array.
      return BusinessObject.insertObjects(
            session, getRequiredCreateFields(), projectresources);
   }

  /**
   * Loads the fields specified by the fieldNames parameter from the
   * ProjectResource with the specified ObjectId.  The fields of
   * {@link #getInternalDefaultLoadFields()} are loaded as well.
   *
   * @param session the session object containing the connection to the
   * server.
   *
   * @param fieldNames the list of fields whose values are to be loaded.
   *
   * @param objId ObjectId of the instance to load from the server.
   *
   * @return the ProjectResource object.
   *
   * @throws ServerException an exception which indicates a problem
   * on the server occurred.
   * @throws com.pelsavia.integration.network.NetworkException an exception
   * which indicates a network or communication error occurred.
   * @throws BusinessObjectException an exception which indicates a
   * problem occurred in the client.
   */
   public static ProjectResource load(
                        Session session,
                        String[] fieldNames,
                        ObjectId objId
                     )
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      // The internal default fields are always loaded along with fieldNames. The all-fields set is
      // passed so the requested names can be checked against it.
      return (ProjectResource)BusinessObject.loadBusinessObject(session,
            WbsResourceDef.WBSRESOURCE_DEF,
            getInternalDefaultLoadFields(),
            fieldNames, objId,
            getInternalAllFieldsSet(), null, null);
   }

  /**
   * Loads the fields specified by the fieldNames parameter from the
   * ProjectResource objects with the specified ObjectIds.  The fields of
   * {@link #getInternalDefaultLoadFields()} are loaded as well.
   *
   * @param session the session object containing the connection to the
   * server.
   *
   * @param fieldNames the list of fields whose values are to be loaded.
   *
   * @param objIds the ObjectIds of the instances to load from the server.
   *
   * @return an iterator over the ProjectResource objects loaded from the 
   * server.
   *
   * @throws ServerException an exception which indicates a problem
   * on the server occurred.
   * @throws com.pelsavia.integration.network.NetworkException an exception
   * which indicates a network or communication error occurred.
   * @throws BusinessObjectException an exception which indicates a
   * problem occurred in the client.
   */
   public static BOIterator<ProjectResource> load(
                        Session session,
                        String[] fieldNames,
                        ObjectId[] objIds)
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      return BusinessObject.loadBusinessObjects( session, 
            WbsResourceDef.WBSRESOURCE_DEF,
            getInternalDefaultLoadFields(), 
            fieldNames, objIds, getInternalAllFieldsSet(), null, null);
   }

  /**
   * Updates the ProjectResource object on the server with the changed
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
   * Updates the specified ProjectResource objects on the server with the local
   * values in each object.
   *
   * @param session The Session object containing the connection to the
   * server on which the action is to be performed.
   *
   * @param projectresources the array of <code>ProjectResource</code> 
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
   public static void update(Session session, ProjectResource[] projectresources)
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      BusinessObject.updateObjects(session, projectresources);
   }

  /**
   * Deletes the ProjectResource object on the server.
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
   * Deletes the specified ProjectResource objects on the server.
   *
   * @param session The Session object containing the connection to the
   * server on which the action is to be performed.
   *
   * @param projectresources the array of <code>ProjectResource</code> 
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
   public static void delete(Session session, ProjectResource[] projectresources)
      throws
         com.pelsavia.ServerException,
         com.pelsavia.integration.network.NetworkException,
         BusinessObjectException
   {
      // The third argument is passed as null.
      BusinessObject.deleteObjects(session, projectresources, null);
   }

}
