package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.RiskPriority;
import com.pelsavia.integration.client.bo.enm.RiskStatus;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectRiskExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a PRM project risk.
 */
public class ProjectRisk
   extends BusinessObject
{

   // ////////////////////////////////////////////////////////////////
   // ProjectRisk fields
   // ////////////////////////////////////////////////////////////////
  
   /**
    * Fields required when creating a new ProjectRisk with create().
    */
   private static final String[] requiredCreateFields =
   {
      "Name", 
      "ProjectObjectId|WBSObjectId"
   };

   /**
    * Fields that may be specified in the filter and order-by arguments of the load() method.
    */
   private static final String[] filterableFields =
   {
      "CreateDate", 
      "CreateUser", 
      "DateIdentified", 
      "ImpactDate", 
      "ImpactExpenses", 
      "ImpactLaborUnits", 
      "ImpactMaterialUnits", 
      "ImpactNonLaborUnits", 
      "ImpactProbability", 
      "IsBaseline", 
      "LastUpdateDate", 
      "LastUpdateUser", 
      "Name", 
      "OBSName", 
      "OBSObjectId", 
      "ObjectId", 
      "Priority", 
      "ProjectId", 
      "ProjectObjectId", 
      "ResourceId", 
      "ResourceName", 
      "ResourceObjectId", 
      "RiskTypeObjectId", 
      "Status", 
      "Type", 
      "WBSCode", 
      "WBSName", 
      "WBSObjectId"
   };
 
   /**
    * Fields that are retrieved internally by default when load() is called.
    */
   private static final String[] internalDefaultLoadFields =
   {
      "OBSObjectId", 
      "ObjectId", 
      "ProjectObjectId", 
      "ResourceObjectId", 
      "RiskTypeObjectId", 
      "WBSObjectId"
   };
     
   /**
    * The complete list of fields present in the ProjectRisk
    * as defined in the schema.
    */
   private static final String[] allFields =
   {
      "CreateDate", 
      "CreateUser", 
      "DateIdentified", 
      "Description", 
      "ExposureExpenses", 
      "ExposureLaborUnits", 
      "ExposureMaterialUnits", 
      "ExposureNonLaborUnits", 
      "ImpactDate", 
      "ImpactExpenses", 
      "ImpactLaborUnits", 
      "ImpactMaterialUnits", 
      "ImpactNonLaborUnits", 
      "ImpactProbability", 
      "IsBaseline", 
      "LastUpdateDate", 
      "LastUpdateUser", 
      "Name", 
      "OBSName", 
      "OBSObjectId", 
      "ObjectId", 
      "Priority", 
      "ProjectId", 
      "ProjectObjectId", 
      "ResourceId", 
      "ResourceName", 
      "ResourceObjectId", 
      "RiskControlPlan", 
      "RiskTypeObjectId", 
      "Status", 
      "Type", 
      "WBSCode", 
      "WBSName", 
      "WBSObjectId"
   };

   /**
    * The set of all field names in allFields
    */
   private static final Set<String> allFieldsSet =
      new HashSet<String>();

   //Static initializer for all the fields set.
   static
   {
      // Fills allFieldsSet once at class load from allFields; the two must list the same names,
      // since load calls validate field names against the set.
      final int numAllFields = allFields.length;
      for (int ii = 0; ii < numAllFields; ii++)
      {
         allFieldsSet.add(allFields[ii]);
      }
   }

   //These are the fields that have actually been layed out in the
   //object model structure
   private static final String[] mainFields =
   {
      "CreateDate", 
      "CreateUser", 
      "DateIdentified", 
      "Description", 
      "ExposureExpenses", 
      "ExposureLaborUnits", 
      "ExposureMaterialUnits", 
      "ExposureNonLaborUnits", 
      "ImpactDate", 
      "ImpactExpenses", 
      "ImpactLaborUnits", 
      "ImpactMaterialUnits", 
      "ImpactNonLaborUnits", 
      "ImpactProbability", 
      "IsBaseline", 
      "LastUpdateDate", 
      "LastUpdateUser", 
      "Name", 
      "OBSName", 
      "OBSObjectId", 
      "ObjectId", 
      "Priority", 
      "ProjectId", 
      "ProjectObjectId", 
      "ResourceId", 
      "ResourceName", 
      "ResourceObjectId", 
      "RiskControlPlan", 
      "RiskTypeObjectId", 
      "Status", 
      "Type", 
      "WBSCode", 
      "WBSName", 
      "WBSObjectId"
   };

   /**
    * Fields that may be written to the Web Service.
    */
   private static final String[] writableFields =
   {
      "DateIdentified", 
      "Description", 
      "ImpactDate", 
      "ImpactExpenses", 
      "ImpactLaborUnits", 
      "ImpactMaterialUnits", 
      "ImpactNonLaborUnits", 
      "ImpactProbability", 
      "Name", 
      "OBSObjectId", 
      "ObjectId", 
      "Priority", 
      "ProjectObjectId", 
      "ResourceObjectId", 
      "RiskControlPlan", 
      "RiskTypeObjectId", 
      "Status", 
      "WBSObjectId"
   };


   // ///////////////////////////////////////////////////
   // XML Exporter fields
   // ///////////////////////////////////////////////////
   private static final String[] defaultXMLExportFields =
   {
      "CreateDate", 
      "CreateUser", 
      "DateIdentified", 
      "Description", 
      "ExposureExpenses", 
      "ExposureLaborUnits", 
      "ExposureMaterialUnits", 
      "ExposureNonLaborUnits", 
      "ImpactDate", 
      "ImpactExpenses", 
      "ImpactLaborUnits", 
      "ImpactMaterialUnits", 
      "ImpactNonLaborUnits", 
      "ImpactProbability", 
      "IsBaseline", 
      "LastUpdateDate", 
      "LastUpdateUser", 
      "Name", 
      "OBSName", 
      "OBSObjectId", 
      "ObjectId", 
      "Priority", 
      "ProjectId", 
      "ProjectObjectId", 
      "ResourceId", 
      "ResourceName", 
      "ResourceObjectId", 
      "RiskControlPlan", 
      "RiskTypeObjectId", 
      "Status", 
      "Type", 
      "WBSCode", 
      "WBSName", 
      "WBSObjectId"
   };


   // ////////////////////////////////////////////////////////////////
   // Constructors
   // ////////////////////////////////////////////////////////////////

   /**
    * Constructs a new, empty ProjectRisk.
    * @param session The Session to which the new ProjectRisk
    *                is bound.
    */  
   public ProjectRisk(Session session) 
   {
      super(session, ProjectRiskDef.PROJECTRISK_DEF);
   }

   /**
    * Constructs a new ProjectRisk for a specific ObjectId.
    * @param session The session to which the new ProjectRisk
    *                is bound.
    * @param objectId The ObjectId of the element.
    * @throws BusinessObjectException If there is a problem creating
    * the ProjectRisk.
    */
   public ProjectRisk(Session session, final ObjectId objectId) 
      throws BusinessObjectException
   {
      super(session, ProjectRiskDef.PROJECTRISK_DEF, objectId);
   }

   /**
    * Constructs a new ProjectRisk from a row set.  
    * This constructor is used by several methods that load ProjectRisks
    * from the server and creates a ProjectRisk with the data retrieved in an
    * earlier request.
    * @param session The session to which the new ProjectRisk
    *                is bound.
    * @param prs The PrmRowSet in which the data for this
    *            ProjectRisk is stored.
    * @param row The row in the PrmRowSet that holds the data
    *            for this ProjectRisk.
    * @throws BusinessObjectException If there is a problem creating
    * the ProjectRisk.
    */
   public ProjectRisk(Session session, final PrmRowSet prs, int row)
         throws BusinessObjectException
   {
      super(session, ProjectRiskDef.PROJECTRISK_DEF, prs, row);
   }

   // ////////////////////////////////////////////////////////////////
   // create methods
   // ////////////////////////////////////////////////////////////////

   /**
    * Creates this ProjectRisk on the server. A valid ObjectId
    * value is assigned to this ProjectRisk.
    * @return The ObjectId assigned to this ProjectRisk.
    * @throws ServerException If this ProjectRisk is invalid.
    * @throws NetworkException If a network error occurs.
    * @throws BusinessObjectException If there is a problem
    * creating the ProjectRisk.
    */
   public ObjectId create()
         throws ServerException, NetworkException, BusinessObjectException
   {
      // The required list says a new risk needs a Name and either ProjectObjectId or WBSObjectId,
      // the "|" separating the alternatives.
      return super.createObject(getRequiredCreateFields());
   }


   /**
    * Creates a number of ProjectRisks on the PRM Web Service in a single batch operation. 
    * For each element in the prles parameter, a valid ObjectId value
    * is assigned to the associated ProjectRisk.
    * @param session The Session whose connection will be used to send this
    * request.
    * @param prles The array of ProjectRisks to create.
    * @return The array of ObjectIds assigned to the created ProjectRisks.
    * @throws ServerException If this ProjectRisk is invalid.
    * @throws NetworkException If a network error occurs.
    * @throws BusinessObjectException If there is a problem
    * creating any one of the ProjectRisks.
    */
   public static ObjectId[] create(final Session session,
         ProjectRisk[] prles)
         throws ServerException, NetworkException, BusinessObjectException
   {
      // All risks in the array are sent in one request, and each gets its assigned ObjectId.
      return BusinessObject.createAll(session, getRequiredCreateFields(), prles);
   }


   // ////////////////////////////////////////////////////////////////
   // load methods
   // ////////////////////////////////////////////////////////////////

   /**
    * Loads a ProjectRisk whose ObjectId is <code>objectId</code> from the server
    * with field data specified by <code>fields</code>.
    * @param session The Session whose connection will be used to send this
    * request.
    * @param fields The array of ProjectRisk fields to load.
    * @param objectId The ObjectId of the element to load.
    * @return The requested ProjectRisk.
    * @throws ServerException If this ProjectRisk is invalid.
    * @throws NetworkException If a network error occurs.
    * @throws BusinessObjectException If there is a problem loading the ProjectRisk.
    */
   public static ProjectRisk load(final Session session,
         final String[] fields,
         final ObjectId objectId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      // The internal default fields are always loaded alongside the requested ones, so the id
      // fields such as ObjectId and ProjectObjectId are present for the related-object loaders.
      return (ProjectRisk)BusinessObject.loadObject(session,
                                                   ProjectRiskDef.PROJECTRISK_DEF,
                                                   getInternalDefaultLoadFields(),
                                                   fields,
                                                   objectId,
                                                   getInternalAllFieldsSet(),
                                                   null,
                                                   null);
   }

   /**
    * Loads each ProjectRisk whose ObjectId is contained in the
     <code>objectIds</code> array from the server with field data specified by
     * <code>fields</code>.
     * @param session The Session whose connection will be used to send this
     * request.
     * @param fields The array of ProjectRisk fields to load.
     * @param objectIds The array of ObjectIds of the elements to load.
     * @return An iterator over each ProjectRisk found.
     * @throws ServerException If this ProjectRisk is invalid.
     * @throws NetworkException If a network error occurs.
     * @throws BusinessObjectException If there is a problem loading any one of the ProjectRisks.
     */
   public static BOIterator<ProjectRisk> load(final Session session,
         final String[] fields,
         final ObjectId[] objectIds)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return BusinessObject.loadObjects(session,
                                          ProjectRiskDef.PROJECTRISK_DEF,
                                          getInternalDefaultLoadFields(),
                                          fields,
                                          objectIds,
                                          getInternalAllFieldsSet(),
                                          null,
                                          null);
   }

   // ////////////////////////////////////////////////////////////////
   // Update methods
   // ////////////////////////////////////////////////////////////////

   /**
    * Sends this ProjectRisk's state to the PRM Web Service.
    * @throws ServerException If the new field values are invalid.
    * @throws NetworkException If a network error occurs.
    * @throws BusinessObjectException If there is a general error preventing
    * the ProjectRisk from being updated.
    */
   @Override
   public void update()
         throws ServerException, NetworkException, BusinessObjectException
   {
      super.update();
   }


   /**
    * Sends the prles array of ProjectRisks to the PRM Web Service
    * so that they are updated.
    * @param session The Session whose connection will be used to send this
    * request.
    * @param prles The ProjectRisks to update.
    * @throws ServerException If the field values are invalid for any of the
    * ProjectRisks.
    * @throws NetworkException If a network error occurs.
    * @throws BusinessObjectException If there is a general error preventing
    * any of the ProjectRisks from being updated.
    */
   public static void update(final Session session,
         ProjectRisk[] prles)
      throws ServerException, NetworkException, BusinessObjectException
   {
      BusinessObject.updateAll(session, prles);
   }


   // ////////////////////////////////////////////////////////////////
   // Delete methods
   // ////////////////////////////////////////////////////////////////

   /**
    * Deletes this ProjectRisk from the PRM Web Service. 
    * @throws ServerException If an error occurs.
    * @throws NetworkException If a network error occurs.
    * @throws BusinessObjectException If there is an error preventing the ProjectRisk
    * from being removed.
    */
   @Override
   public void delete()
         throws ServerException, NetworkException, BusinessObjectException
   {
      super.delete();
   }

   /**
    * Deletes the ProjectRisks in the prles array from the server.
    * @param session The Session whose connection will be used to send this
    * request.
    * @param prles The array of ProjectRisks to delete.
    * @throws ServerException If an error occurs.
    * @throws NetworkException If a network error occurs.
    * @throws BusinessObjectException If there is a general error
    * preventing any of the ProjectRisks from being removed.
    */
   public static void delete(final Session session,
         ProjectRisk[] prles)
         throws ServerException, NetworkException, BusinessObjectException
   {
      BusinessObject.deleteAll(session, prles, null);
   }

   // ////////////////////////////////////////////////////////////////
   // Relationship related objects loaders
   // ////////////////////////////////////////////////////////////////

   /**
    * Loads the Project related to this ProjectRisk. The Project is loaded
     * from the server using the ProjectObjectId of this ProjectRisk.
     * @param fields fields of the Project that will be loaded from the server.
     * @return the Project related to this ProjectRisk or null if no such object exists.
     * @throws ServerException If this ProjectRisk is invalid.
     * @throws NetworkException If a network error occurs.
     * @throws BusinessObjectException If there is a problem loading the Project.
     */
   public Project loadProject(String[] fields)
         throws ServerException, NetworkException, BusinessObjectException
   {
      // This risk's ProjectObjectId is matched to the Project's ObjectId.
      final BOIterator foundIter = loadRelated(ProjectDef.PROJECT_DEF,
                                                  Project.getInternalDefaultLoadFields(),
                                                  fields,
                                                  null,
                                                  null,
                                                  new String[]{"ProjectObjectId"},
                                                  new String[]{"ObjectId"},
                                                   Project.getInternalAllFieldsSet(),
                                                   null,
                                                   null);

      // Only the first match is returned; a null iterator or an empty result both give null.
      return (foundIter != null && foundIter.hasNext())
         ? (Project)foundIter.next()
         : null;
   }
   /**
    * Loads the WBS related to this ProjectRisk. The WBS is loaded
     * from the server using the WBSObjectId of this ProjectRisk.
     * @param fields fields of the WBS that will be loaded from the server.
     * @return the WBS related to this ProjectRisk or null if no such object exists.
     * @throws ServerException If this ProjectRisk is invalid.
     * @throws NetworkException If a network error occurs.
     * @throws BusinessObjectException If there is a problem loading the WBS.
     */
   public WBS loadWBS(String[] fields)
         throws ServerException, NetworkException, BusinessObjectException
   {
      // This risk's WBSObjectId is matched to the WBS's ObjectId.
      final BOIterator foundIter = loadRelated(WBSDef.WBS_DEF,
                                                  WBS.getInternalDefaultLoadFields(),
                                                  fields,
                                                  null,
                                                  null,
                                                  new String[]{"WBSObjectId"},
                                                  new String[]{"ObjectId"},
                                                   WBS.getInternalAllFieldsSet(),
                                                   null,
                                                   null);

      return (foundIter != null && foundIter.hasNext())
         ? (WBS)foundIter.next()
         : null;
   }
   /**
    * Loads the OBS related to this ProjectRisk. The OBS is loaded
     * from the server using the OBSObjectId of this ProjectRisk.
     * @param fields fields of the OBS that will be loaded from the server.
     * @return the OBS related to this ProjectRisk or null if no such object exists.
     * @throws ServerException If this ProjectRisk is invalid.
     * @throws NetworkException If a network error occurs.
     * @throws BusinessObjectException If there is a problem loading the OBS.
     */
   public OBS loadOBS(String[] fields)
         throws ServerException, NetworkException, BusinessObjectException
   {
      // This risk's OBSObjectId is matched to the OBS's ObjectId.
      final BOIterator foundIter = loadRelated(ObsDef.OBS_DEF,
                                                  OBS.getInternalDefaultLoadFields(),
                                                  fields,
                                                  null,
                                                  null,
                                                  new String[]{"OBSObjectId"},
                                                  new String[]{"ObjectId"},
                                                   OBS.getInternalAllFieldsSet(),
                                                   null,
                                                   null);

      return (foundIter != null && foundIter.hasNext())
         ? (OBS)foundIter.next()
         : null;
   }
   /**
    * Loads the RiskType related to this ProjectRisk. The RiskType is loaded
     * from the server using the RiskTypeObjectId of this ProjectRisk.
     * @param fields fields of the RiskType that will be loaded from the server.
     * @return the RiskType related to this ProjectRisk or null if no such object exists.
     * @throws ServerException If this ProjectRisk is invalid.
     * @throws NetworkException If a network error occurs.
     * @throws BusinessObjectException If there is a problem loading the RiskType.
     */
   public RiskType loadRiskType(String[] fields)
         throws ServerException, NetworkException, BusinessObjectException
   {
      // This risk's RiskTypeObjectId is matched to the RiskType's ObjectId.
      final BOIterator foundIter = loadRelated(RiskTypeDef.RISKTYPE_DEF,
                                                  RiskType.getInternalDefaultLoadFields(),
                                                  fields,
                                                  null,
                                                  null,
                                                  new String[]{"RiskTypeObjectId"},
                                                  new String[]{"ObjectId"},
                                                   RiskType.getInternalAllFieldsSet(),
                                                   null,
                                                   null);

      return (foundIter != null && foundIter.hasNext())
         ? (RiskType)foundIter.next()
         : null;
   }
   /**
    * Loads the Resource related to this ProjectRisk. The Resource is loaded
     * from the server using the ResourceObjectId of this ProjectRisk.
     * @param fields fields of the Resource that will be loaded from the server.
     * @return the Resource related to this ProjectRisk or null if no such object exists.
     * @throws ServerException If this ProjectRisk is invalid.
     * @throws NetworkException If a network error occurs.
     * @throws BusinessObjectException If there is a problem loading the Resource.
     */
   public Resource loadResource(String[] fields)
         throws ServerException, NetworkException, BusinessObjectException
   {
      // This risk's ResourceObjectId is matched to the Resource's ObjectId.
      final BOIterator foundIter = loadRelated(ResourceDef.RESOURCE_DEF,
                                                  Resource.getInternalDefaultLoadFields(),
                                                  fields,
                                                  null,
                                                  null,
                                                  new String[]{"ResourceObjectId"},
                                                  new String[]{"ObjectId"},
                                                   Resource.getInternalAllFieldsSet(),
                                                   null,
                                                   null);

      return (foundIter != null && foundIter.hasNext())
         ? (Resource)foundIter.next()
         : null;
   }
   
   /**
    * Loads the UDFValues assigned to this ProjectRisk. The UDFValues are loaded
    * from the server using the ObjectId of this ProjectRisk and an additional
    * filter.
    * @param fields fields of the UDFValues that will be loaded from the server.
    * @param filter filter for loading the requested UDFValues. This filter
    * is edited by the class to ensure that UDFValues assigned to this ProjectRisk
    * are loaded. A null value is allowed.
    * @param orderBy orderby expression for sorting.
    * @return an iterator for UDFValues assigned to this ProjectRisk.
    * @throws ServerException If this ProjectRisk is invalid.
    * @throws NetworkException If a network error occurs.
    * @throws BusinessObjectException If there is a problem loading the UDFValues.
    */
   public BOIterator<UDFValue> loadUDFValues(String[] fields,
                                                     String filter,
                                                     String orderBy)
         throws ServerException, NetworkException, BusinessObjectException
   {
      // An empty filter string is treated like null; otherwise the caller's filter is wrapped in
      // parentheses before the subject-area clause is ANDed on, so an "or" inside it cannot escape
      // the restriction. Example: "a or b" becomes "(a or b) and (UDFTypeSubjectArea='PROJRISK')".
      if (filter != null && filter.length() > 0)
      {
         final StringBuilder filterBuf = new StringBuilder("("); //$NON-NLS-1$
         filterBuf.append(filter);
         filterBuf.append(") and ("); //$NON-NLS-1$
         filterBuf.append("UDFTypeSubjectArea='"); //$NON-NLS-1$
         filterBuf.append("PROJRISK"); //$NON-NLS-1$
         filterBuf.append("')"); //$NON-NLS-1$
 
         // ObjectId of this risk is matched against ForeignObjectId of the UDF values, and the
         // subject-area clause keeps values of other object types that share the same id out of
         // the result.
         return loadRelated(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                                  UDFValue.getInternalDefaultLoadFields(),
                                  fields,
                                  filterBuf.toString(),
                                  orderBy,
                                  new String[]{"ObjectId"},
                                  new String[]{"ForeignObjectId"},
                                  UDFValue.getInternalAllFieldsSet(),
                                  null,
                                  null);
      }
      else
      {
         // With no caller filter, only the subject-area clause is sent, so this branch returns
         // every UDF value of this risk.
         return loadRelated(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                                  UDFValue.getInternalDefaultLoadFields(),
                                  fields,
                                "UDFTypeSubjectArea='PROJRISK'", //$NON-NLS-1$
                                  orderBy,
                                  new String[]{"ObjectId"},
                                  new String[]{"ForeignObjectId"},
                                  UDFValue.getInternalAllFieldsSet(),
                                  null,
                                  null);
      }
   }

   // ////////////////////////////////////////////////////////////////
   // field value access methods
   // ////////////////////////////////////////////////////////////////
   
   /**
    * Returns an array of ObjectIds of the UDF Types that 
    * this BusinessObject has values for.
    * @return An array of ObjectIds of the UDF Types that 
    * this BusinessObject has values for.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   @Override
   public ObjectId[] getUDFTypesAssigned()
      throws BusinessObjectException
   {
      return super.getUDFTypesAssigned();
   }
       
   /**
    * Gets the ProjectRisk's ObjectId value.
    * @return The ProjectRisk's ObjectId value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   @Override
   public ObjectId getObjectId()
      throws BusinessObjectException
   {
      // The numbers passed to the value accessors are field slots in the ProjectRisk schema
      // definition, not positions in allFields; each getter and setter pair must use the same
      // slot.
      return getObjectIdValue(0);
   }

   /**
    * Sets the ProjectRisk's ObjectId value.
    * @param objectId The new ProjectRisk ObjectId value.
    * @throws InvalidValueException If the value is null.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   @Override
   public void setObjectId(ObjectId objectId)
      throws BusinessObjectException
   {
      if (objectId == null)
      {
         throw new InvalidValueException("Field \"ObjectId\" in ProjectRisk may not be set to null."); //$NON-NLS-1$
      }
      setObjectIdValue(0, objectId);
   }

   /**
    * Gets the ProjectRisk's WBSObjectId value.
    * @return The ProjectRisk's WBSObjectId value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public ObjectId getWBSObjectId()
      throws BusinessObjectException
   {
      return getObjectIdValue(1);
   }

   /**
    * Sets the ProjectRisk's WBSObjectId value.
    * @param wBSObjectId The new ProjectRisk WBSObjectId value.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setWBSObjectId(ObjectId wBSObjectId)
      throws BusinessObjectException
   {
      setObjectIdValue(1, wBSObjectId);
   }

   /**
    * Gets the ProjectRisk's WBSCode value.
    * @return The ProjectRisk's WBSCode value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getWBSCode()
      throws BusinessObjectException
   {
      return getStringValue(2);
   }

   /**
    * Gets the ProjectRisk's WBSName value.
    * @return The ProjectRisk's WBSName value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getWBSName()
      throws BusinessObjectException
   {
      return getStringValue(3);
   }

   /**
    * Gets the ProjectRisk's ResourceObjectId value.
    * @return The ProjectRisk's ResourceObjectId value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public ObjectId getResourceObjectId()
      throws BusinessObjectException
   {
      return getObjectIdValue(5);
   }

   /**
    * Sets the ProjectRisk's ResourceObjectId value.
    * @param resourceObjectId The new ProjectRisk ResourceObjectId value.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setResourceObjectId(ObjectId resourceObjectId)
      throws BusinessObjectException
   {
      setObjectIdValue(5, resourceObjectId);
   }

   /**
    * Gets the ProjectRisk's ResourceId value.
    * @return The ProjectRisk's ResourceId value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getResourceId()
      throws BusinessObjectException
   {
      return getStringValue(6);
   }

   /**
    * Gets the ProjectRisk's ResourceName value.
    * @return The ProjectRisk's ResourceName value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getResourceName()
      throws BusinessObjectException
   {
      return getStringValue(7);
   }

   /**
    * Gets the ProjectRisk's ProjectObjectId value.
    * @return The ProjectRisk's ProjectObjectId value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public ObjectId getProjectObjectId()
      throws BusinessObjectException
   {
      return getObjectIdValue(8);
   }

   /**
    * Sets the ProjectRisk's ProjectObjectId value.
    * @param projectObjectId The new ProjectRisk ProjectObjectId value.
    * @throws InvalidValueException If the value is null.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setProjectObjectId(ObjectId projectObjectId)
      throws BusinessObjectException
   {
      if (projectObjectId == null)
      {
         throw new InvalidValueException("Field \"ProjectObjectId\" in ProjectRisk may not be set to null."); //$NON-NLS-1$
      }
      setObjectIdValue(8, projectObjectId);
   }

   /**
    * Gets the ProjectRisk's ProjectId value.
    * @return The ProjectRisk's ProjectId value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getProjectId()
      throws BusinessObjectException
   {
      return getStringValue(9);
   }

   /**
    * Gets the ProjectRisk's OBSObjectId value.
    * @return The ProjectRisk's OBSObjectId value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public ObjectId getOBSObjectId()
      throws BusinessObjectException
   {
      return getObjectIdValue(10);
   }

   /**
    * Sets the ProjectRisk's OBSObjectId value.
    * @param oBSObjectId The new ProjectRisk OBSObjectId value.
    * @throws InvalidValueException If the value is null.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setOBSObjectId(ObjectId oBSObjectId)
      throws BusinessObjectException
   {
      if (oBSObjectId == null)
      {
         throw new InvalidValueException("Field \"OBSObjectId\" in ProjectRisk may not be set to null."); //$NON-NLS-1$
      }
      setObjectIdValue(10, oBSObjectId);
   }

   /**
    * Gets the ProjectRisk's RiskTypeObjectId value.
    * @return The ProjectRisk's RiskTypeObjectId value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public ObjectId getRiskTypeObjectId()
      throws BusinessObjectException
   {
      return getObjectIdValue(11);
   }

   /**
    * Sets the ProjectRisk's RiskTypeObjectId value.
    * @param riskTypeObjectId The new ProjectRisk RiskTypeObjectId value.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setRiskTypeObjectId(ObjectId riskTypeObjectId)
      throws BusinessObjectException
   {
      setObjectIdValue(11, riskTypeObjectId);
   }

   /**
    * Gets the ProjectRisk's Name value.
    * @return The ProjectRisk's Name value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getName()
      throws BusinessObjectException
   {
      return getStringValue(12);
   }

   /**
    * Sets the ProjectRisk's Name value.
    * @param name The new ProjectRisk Name value.
    * @throws InvalidValueException If the value is null or blank, or if the
    * length of the value is greater than 120 characters.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setName(String name)
      throws BusinessObjectException
   {
      if (name == null)
      {
         throw new InvalidValueException("Field \"Name\" in ProjectRisk may not be set to null."); //$NON-NLS-1$
      }
      // The length limit is checked before the blank check, so a 121-character string of spaces
      // fails on length, not on blankness.
      if (name.length() > 120)
      {
         throw new InvalidValueException("Field \"Name\" in ProjectRisk may not contain more than 120 characters."); //$NON-NLS-1$
      }
      // A name made only of white space is rejected as well.
      if (name.trim().length() == 0)
      {
         throw new InvalidValueException("Field \"Name\" in ProjectRisk may not be of zero length."); //$NON-NLS-1$
      }
      setStringValue(12, name);
   }

   /**
    * Gets the ProjectRisk's Type value.
    * @return The ProjectRisk's Type value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getType()
      throws BusinessObjectException
   {
      return getStringValue(13);
   }

   /**
    * Gets the ProjectRisk's OBSName value.
    * @return The ProjectRisk's OBSName value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getOBSName()
      throws BusinessObjectException
   {
      return getStringValue(14);
   }

   /**
    * Gets the ProjectRisk's Priority value.
    * @return The ProjectRisk's Priority value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public RiskPriority getPriority()
      throws BusinessObjectException
   {
      RiskPriority RiskPriorityRepresentation = null;
      RiskPriorityRepresentation = RiskPriority.getRiskPriority(getStringValue(15));
      
      if (RiskPriorityRepresentation != null && !RiskPriorityRepresentation.equals(RiskPriority.NULL))
      {
         return RiskPriorityRepresentation;
      }
      else // return default RiskPriority value
      {
         // An unset or NULL priority reads as "PT_Normal", so callers never get null or
         // RiskPriority.NULL from this getter even when the field holds nothing.
         return RiskPriority.getRiskPriority("PT_Normal"); //$NON-NLS-1$
      }
   }

   /**
    * Sets the ProjectRisk's Priority value.
    * @param priority The new ProjectRisk Priority value.
    * @throws InvalidValueException If the value is null.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setPriority(RiskPriority priority)
      throws BusinessObjectException
   {
      // RiskPriority.NULL is rejected the same as a Java null, because storing it would read back
      // as "PT_Normal" rather than as what was set.
      if (priority != null && priority != RiskPriority.NULL)
      {
         setStringValue(15, priority.getValue());
      }
      else
      {
         throw new InvalidValueException("Field \"Priority\" in ProjectRisk may not be set to null."); //$NON-NLS-1$
      }
   }

   /**
    * Gets the ProjectRisk's Status value.
    * @return The ProjectRisk's Status value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public RiskStatus getStatus()
      throws BusinessObjectException
   {
      RiskStatus RiskStatusRepresentation = null;
      RiskStatusRepresentation = RiskStatus.getRiskStatus(getStringValue(17));
      
      if (RiskStatusRepresentation != null && !RiskStatusRepresentation.equals(RiskStatus.NULL))
      {
         return RiskStatusRepresentation;
      }
      else // return default RiskStatus value
      {
         // An unset or NULL status reads as "RS_Open", so callers never get null or
         // RiskStatus.NULL from this getter even when the field holds nothing.
         return RiskStatus.getRiskStatus("RS_Open"); //$NON-NLS-1$
      }
   }

   /**
    * Sets the ProjectRisk's Status value.
    * @param status The new ProjectRisk Status value.
    * @throws InvalidValueException If the value is null.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setStatus(RiskStatus status)
      throws BusinessObjectException
   {
      // RiskStatus.NULL is rejected the same as a Java null, because storing it would read back as
      // "RS_Open" rather than as what was set.
      if (status != null && status != RiskStatus.NULL)
      {
         setStringValue(17, status.getValue());
      }
      else
      {
         throw new InvalidValueException("Field \"Status\" in ProjectRisk may not be set to null."); //$NON-NLS-1$
      }
   }

   /**
    * Gets the ProjectRisk's Description value.
    * @return The ProjectRisk's Description value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getDescription()
      throws BusinessObjectException
   {
      final LongString longString = getLongStringValue(18);
      // An unset long string comes back as null, not as an empty string.
      return longString == null ? null : longString.toString();
   }

   /**
    * Sets the ProjectRisk's Description value.
    * @param description The new ProjectRisk Description value.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setDescription(String description)
      throws BusinessObjectException
   {
      // A null description is still wrapped in a LongString and not rejected.
      setLongStringValue(18, new LongString(description));
   }

   /**
    * Gets the ProjectRisk's DateIdentified value.
    * @return The ProjectRisk's DateIdentified value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Date getDateIdentified()
      throws BusinessObjectException
   {
      return getDateValue(19);
   }

   /**
    * Sets the ProjectRisk's DateIdentified value.
    * @param dateIdentified The new ProjectRisk DateIdentified value.
    * @throws InvalidValueException If the value is null.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setDateIdentified(Date dateIdentified)
      throws BusinessObjectException
   {
      if (dateIdentified == null)
      {
         throw new InvalidValueException("Field \"DateIdentified\" in ProjectRisk may not be set to null."); //$NON-NLS-1$
      }
      setDateValue(19, dateIdentified);
   }

   /**
    * Gets the ProjectRisk's ImpactDate value.
    * @return The ProjectRisk's ImpactDate value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Date getImpactDate()
      throws BusinessObjectException
   {
      return getDateValue(20);
   }

   /**
    * Sets the ProjectRisk's ImpactDate value.
    * @param impactDate The new ProjectRisk ImpactDate value.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setImpactDate(Date impactDate)
      throws BusinessObjectException
   {
      setDateValue(20, impactDate);
   }

   /**
    * Gets the ProjectRisk's ImpactNonLaborUnits value.
    * @return The ProjectRisk's ImpactNonLaborUnits value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Unit getImpactNonLaborUnits()
      throws BusinessObjectException
   {
      return getUnitValue(21);
   }

   /**
    * Sets the ProjectRisk's ImpactNonLaborUnits value.
    * @param impactNonLaborUnits The new ProjectRisk ImpactNonLaborUnits value.
    * @throws InvalidValueException If the value is of less than -9.9999999E7 or
    * greater than 9.9999999E7.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setImpactNonLaborUnits(Unit impactNonLaborUnits)
      throws BusinessObjectException
   {
      if (impactNonLaborUnits != null)
      {
         // Null skips the range checks and clears the value; the bounds are inclusive, so exactly
         // 9.9999999E7 is accepted.
         if (impactNonLaborUnits.doubleValue() < -9.9999999e7d)
         {
            throw new InvalidValueException("Value for field \"ImpactNonLaborUnits\" in ProjectRisk may not be set to less than -9.9999999E7."); //$NON-NLS-1$
         }
         if (impactNonLaborUnits.doubleValue() > 9.9999999e7d)
         {
            throw new InvalidValueException("Value for field \"ImpactNonLaborUnits\" in ProjectRisk may not be set to greater than 9.9999999E7."); //$NON-NLS-1$
         }
      }
      setUnitValue(21, impactNonLaborUnits);
   }

   /**
    * Gets the ProjectRisk's ImpactExpenses value.
    * @return The ProjectRisk's ImpactExpenses value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public double getImpactExpenses()
      throws BusinessObjectException
   {
      final FormattedDouble expenses = getFormattedDoubleValue(22);
      // An unset expense reads as 0.0, so an unset value and an explicit zero cannot be told apart
      // here.
      return expenses == null ? 0.0 : expenses.doubleValue();
   }

   /**
    * Sets the ProjectRisk's ImpactExpenses value.
    * @param impactExpenses The new ProjectRisk ImpactExpenses value.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setImpactExpenses(double impactExpenses)
      throws BusinessObjectException
   {
      setFormattedDoubleValue(22, new FormattedDouble(impactExpenses));
   }

   /**
    * Gets the ProjectRisk's ImpactLaborUnits value.
    * @return The ProjectRisk's ImpactLaborUnits value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Unit getImpactLaborUnits()
      throws BusinessObjectException
   {
      return getUnitValue(23);
   }

   /**
    * Sets the ProjectRisk's ImpactLaborUnits value.
    * @param impactLaborUnits The new ProjectRisk ImpactLaborUnits value.
    * @throws InvalidValueException If the value is of less than -9.9999999E7 or
    * greater than 9.9999999E7.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setImpactLaborUnits(Unit impactLaborUnits)
      throws BusinessObjectException
   {
      if (impactLaborUnits != null)
      {
         // Null skips the range checks; the bounds are inclusive as in the non-labor units setter.
         if (impactLaborUnits.doubleValue() < -9.9999999e7d)
         {
            throw new InvalidValueException("Value for field \"ImpactLaborUnits\" in ProjectRisk may not be set to less than -9.9999999E7."); //$NON-NLS-1$
         }
         if (impactLaborUnits.doubleValue() > 9.9999999e7d)
         {
            throw new InvalidValueException("Value for field \"ImpactLaborUnits\" in ProjectRisk may not be set to greater than 9.9999999E7."); //$NON-NLS-1$
         }
      }
      setUnitValue(23, impactLaborUnits);
   }

   /**
    * Gets the ProjectRisk's ImpactMaterialUnits value.
    * @return The ProjectRisk's ImpactMaterialUnits value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Unit getImpactMaterialUnits()
      throws BusinessObjectException
   {
      return getUnitValue(24);
   }

   /**
    * Sets the ProjectRisk's ImpactMaterialUnits value.
    * @param impactMaterialUnits The new ProjectRisk ImpactMaterialUnits value.
    * @throws InvalidValueException If the value is of less than -9.9999999E7 or
    * greater than 9.9999999E7.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setImpactMaterialUnits(Unit impactMaterialUnits)
      throws BusinessObjectException
   {
      if (impactMaterialUnits != null)
      {
         // Null skips the range checks; the bounds are inclusive as in the other units setters.
         if (impactMaterialUnits.doubleValue() < -9.9999999e7d)
         {
            throw new InvalidValueException("Value for field \"ImpactMaterialUnits\" in ProjectRisk may not be set to less than -9.9999999E7."); //$NON-NLS-1$
         }
         if (impactMaterialUnits.doubleValue() > 9.9999999e7d)
         {
            throw new InvalidValueException("Value for field \"ImpactMaterialUnits\" in ProjectRisk may not be set to greater than 9.9999999E7."); //$NON-NLS-1$
         }
      }
      setUnitValue(24, impactMaterialUnits);
   }

   /**
    * Gets the ProjectRisk's ImpactProbability value.
    * @return The ProjectRisk's ImpactProbability value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public int getImpactProbability()
      throws BusinessObjectException
   {
      return getIntValue(25);
   }

   /**
    * Sets the ProjectRisk's ImpactProbability value.
    * @param impactProbability The new ProjectRisk ImpactProbability value.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setImpactProbability(int impactProbability)
      throws BusinessObjectException
   {
      setIntValue(25, impactProbability);
   }

   /**
    * Gets the ProjectRisk's ExposureNonLaborUnits value.
    * @return The ProjectRisk's ExposureNonLaborUnits value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Unit getExposureNonLaborUnits()
      throws BusinessObjectException
   {
      return getUnitValue(26);
   }

   /**
    * Gets the ProjectRisk's ExposureExpenses value.
    * @return The ProjectRisk's ExposureExpenses value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public double getExposureExpenses()
      throws BusinessObjectException
   {
      final FormattedDouble expenses = getFormattedDoubleValue(27);
      // An unset exposure expense reads as 0.0, just as impact expenses do.
      return expenses == null ? 0.0 : expenses.doubleValue();
   }

   /**
    * Gets the ProjectRisk's ExposureLaborUnits value.
    * @return The ProjectRisk's ExposureLaborUnits value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Unit getExposureLaborUnits()
      throws BusinessObjectException
   {
      return getUnitValue(28);
   }

   /**
    * Gets the ProjectRisk's ExposureMaterialUnits value.
    * @return The ProjectRisk's ExposureMaterialUnits value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Unit getExposureMaterialUnits()
      throws BusinessObjectException
   {
      return getUnitValue(29);
   }

   /**
    * Gets the ProjectRisk's RiskControlPlan value.
    * @return The ProjectRisk's RiskControlPlan value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getRiskControlPlan()
      throws BusinessObjectException
   {
      final LongString longString = getLongStringValue(31);
      return longString == null ? null : longString.toString();
   }

   /**
    * Sets the ProjectRisk's RiskControlPlan value.
    * @param riskControlPlan The new ProjectRisk RiskControlPlan value.
    * @throws BusinessObjectException If there was a problem setting this field's values in this
    * object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server, or
    * becasue this field is read only.)
    */
   public void setRiskControlPlan(String riskControlPlan)
      throws BusinessObjectException
   {
      setLongStringValue(31, new LongString(riskControlPlan));
   }

   /**
    * Gets the ProjectRisk's CreateDate value.
    * @return The ProjectRisk's CreateDate value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Date getCreateDate()
      throws BusinessObjectException
   {
      return getDateValue(35);
   }

   /**
    * Gets the ProjectRisk's LastUpdateDate value.
    * @return The ProjectRisk's LastUpdateDate value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public Date getLastUpdateDate()
      throws BusinessObjectException
   {
      return getDateValue(36);
   }

   /**
    * Gets the ProjectRisk's CreateUser value.
    * @return The ProjectRisk's CreateUser value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getCreateUser()
      throws BusinessObjectException
   {
      return getStringValue(37);
   }

   /**
    * Gets the ProjectRisk's LastUpdateUser value.
    * @return The ProjectRisk's LastUpdateUser value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public String getLastUpdateUser()
      throws BusinessObjectException
   {
      return getStringValue(38);
   }

   /**
    * Gets the ProjectRisk's IsBaseline value.
    * @return The ProjectRisk's IsBaseline value.
    * @throws BusinessObjectException If there was a problem getting values for this
    * field from this object. (Typically, this is because the field was not included in
    * the load() call that retrieved this object from the server.)
    */
   public boolean getIsBaseline()
      throws BusinessObjectException
   {
      // An unset flag reads as false.
      Boolean ret = getBooleanValue(39);
      if (ret == null)
         return false;
      else
         return ret.booleanValue();
   }

   //** User Defined field methods **//
   /**
    * Returns a cost value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @return The cost value specified by <code>udTypeObjectId</code>.
    * @throws BusinessObjectException If there is a problem getting the value of the field
    * from the BO.
    */
   public Cost getUDFCost(ObjectId udTypeObjectId)
      throws BusinessObjectException
   {
      return getUDFCostValue(udTypeObjectId);
   }

   /**
    * Sets the cost value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @param udfCost The new cost value.
    * @throws BusinessObjectException If there is a problem setting the value of the field
    * in the BO.
    */
   public void setUDFCost(ObjectId udTypeObjectId,
                                                Cost udfCost)
        throws BusinessObjectException
   {
      setUDFCostValue(udTypeObjectId, udfCost);
   }

   /**
    * Returns a Double value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @return The double value specified by <code>udTypeObjectId</code>.
    * @throws BusinessObjectException If there is a problem getting the value of the field
    * from the BO.
    */
   public Double getUDFDouble(ObjectId udTypeObjectId)
      throws BusinessObjectException
   {
      return getUDFDoubleValue(udTypeObjectId);
   }

   /**
    * Sets the double value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @param udfDouble The new double value.
    * @throws BusinessObjectException If there is a problem setting the value of the field
    * in the BO.
    */
   public void setUDFDouble(ObjectId udTypeObjectId,
                                                 Double udfDouble)
         throws BusinessObjectException
   {
      setUDFDoubleValue(udTypeObjectId, udfDouble);
   }

   /**
    * Returns a finish date value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @return The finish date value specified by <code>udTypeObjectId</code>.
    * @throws BusinessObjectException If there is a problem getting the value of the field
    * from the BO.
    */
   public EndDate getUDFFinishDate(ObjectId udTypeObjectId)
         throws BusinessObjectException
   {
      return getUDFFinishDateValue(udTypeObjectId);
   }

   /**
    * Sets the finish date value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @param udfFinishDate The new finish date value.
    * @throws BusinessObjectException If there is a problem setting the value of the field
    * in the BO.
    */
   public void setUDFFinishDate(ObjectId udTypeObjectId,
                                                         EndDate udfFinishDate)
         throws BusinessObjectException
   {
      setUDFFinishDateValue(udTypeObjectId, udfFinishDate);
   }

   /**
    * Returns an indicator value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @return The indicator value specified by <code>udTypeObjectId</code>.
    * @throws BusinessObjectException If there is a problem getting the value of the field
    * from the BO.
    */
   public UDFIndicator getUDFIndicator(ObjectId udTypeObjectId)
         throws BusinessObjectException
   {
      return getUDFIndicatorValue(udTypeObjectId);
   }

   /**
    * Sets the indicator value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @param udfIndicator The new indicator value.
    * @throws BusinessObjectException If there is a problem setting the value of the field
    * in the BO.
    */
   public void setUDFIndicator(ObjectId udTypeObjectId,
                                                    UDFIndicator udfIndicator)
      throws BusinessObjectException
   {
      setUDFIndicatorValue(udTypeObjectId, udfIndicator);
   }

   /**
    * Returns a integer value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @return The integer value specified by <code>udTypeObjectId</code>.
    * @throws BusinessObjectException If there is a problem getting the value of the field
    * from the BO.
    */
   public Integer getUDFInteger(ObjectId udTypeObjectId)
      throws BusinessObjectException
   {
      return getUDFIntegerValue(udTypeObjectId);
   }

   /**
    * Sets the Integer value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @param udfInteger The new integer value.
    * @throws BusinessObjectException If there is a problem setting the value of the field
    * in the BO.
    */
   public void setUDFInteger(ObjectId udTypeObjectId,
                                                   Integer udfInteger)
         throws BusinessObjectException
   {
      setUDFIntegerValue(udTypeObjectId, udfInteger);
   }

   /**
    * Returns a start date value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @return The start date value specified by <code>udTypeObjectId</code>.
    * @throws BusinessObjectException If there is a problem getting the value of the field
    * from the BO.
    */
   public BeginDate getUDFStartDate(ObjectId udTypeObjectId)
   throws BusinessObjectException
   {
      return getUDFStartDateValue(udTypeObjectId);
   }

   /**
    * Sets the start date value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @param udfStartDate The new start date value.
    * @throws BusinessObjectException If there is a problem setting the value of the field
    * in the BO.
    */
   public void setUDFStartDate(ObjectId udTypeObjectId,
                                                        BeginDate udfStartDate)
      throws BusinessObjectException
   {
      setUDFStartDateValue(udTypeObjectId, udfStartDate);
   }

   /**
    * Returns a text value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @return The text value specified by <code>udTypeObjectId</code>.
    * @throws BusinessObjectException If there is a problem getting the value of the field
    * from the BO.
    */
   public String getUDFText(ObjectId udTypeObjectId)
         throws BusinessObjectException
   {
      return getUDFTextValue(udTypeObjectId);
   }

   /**
    * Sets the text value for the field specified in <code>udTypeObjectId</code>.
    * @param udTypeObjectId The ObjectId of the UDF.
    * @param udfTextValue The new text value.
    * @throws InvalidValueException If the value is longer than 255 characters.
    * @throws BusinessObjectException If there is a problem setting the value of the field
    * in the BO.
    */
   public void setUDFText(ObjectId udTypeObjectId,
                                                   String udfTextValue)
      throws BusinessObjectException
   {
      // Null is passed through unchecked, so clearing a text UDF is allowed; only non-null text
      // over 255 characters is rejected.
      if (udfTextValue != null && udfTextValue.length() > 255)
         throw new InvalidValueException("Text user defined fields may not contain more than 255 characters."); //$NON-NLS-1$
      setUDFTextValue(udTypeObjectId, udfTextValue);
   }

      // ////////////////////////////////////////////////////////////////
   // static field retrievers
   // ////////////////////////////////////////////////////////////////
   
   /**
    * Returns the set of fields needed to create a new ProjectRisk.
    * @return The list of required fields to create a new ProjectRisk.
    * These are names of <code>ProjectRisk</code> fields defined by the schema.
    */
   public static String[] getRequiredCreateFields()
   {
      // Every static field getter returns a copy so callers cannot alter the shared static arrays.
      final int len = requiredCreateFields.length;
      final String[] copy = new String[len];
      System.arraycopy(requiredCreateFields, 0, copy, 0, len);
      return copy;
   }

   /**
    * Returns the set of ProjectRisk fields that can be used in
    * the orderBy and filter parameters of the load() method.
    * @return The array of filterable ProjectRisk fields. 
    * These are names of <code>ProjectRisk</code> fields defined
    * by the schema.
    */
   public static String[] getFilterableFields()
   {
      final int len = filterableFields.length;
      final String[] copy = new String[len];
      System.arraycopy(filterableFields, 0, copy, 0, len);
      return copy;
   }

   /**
    * Returns the set of ProjectRisk fields that are always
    * retrieved when the load() method is called.
    * @return The list of ProjectRisk fields guaranteed
    * to be loaded when load() is called. These are names of 
    * <code>ProjectRisk</code> fields defined by the schema.
    */
   public static String[] getInternalDefaultLoadFields()
   {
      final int len = internalDefaultLoadFields.length;
      final String[] copy = new String[len];
      System.arraycopy(internalDefaultLoadFields, 0, copy, 0, len);
      return copy;
   }

   /**
    * Returns the complete list of fields that exist in
    * ProjectRisk. These are names of <code>ProjectRisk</code> 
    * fields defined by the schema.
    * @return The complete list of fields in the ProjectRisk.
    */
   public static String[] getAllFields()
   {
      final int len = allFields.length;
      final String[] copy = new String[len];
      System.arraycopy(allFields, 0, copy, 0, len);
      return copy;
   }

   /**
    * Returns a Set containg the complete list of fields
    * that exist in ProjectRisk. These are names of 
    * <code>ProjectRisk</code> fields defined by the schema.
    * @return The complete list of fields in the ProjectRisk.
    */
   protected static Set<String> getAllFieldNameSet()
   {
      // This hands out the shared static set itself, not a copy, so a caller that modifies it
      // changes the field list for every ProjectRisk.
      return allFieldsSet;
  }

   /**
    * Returns the complete list of fields that exist in
    * ProjectRisk, for internal use.
    * @return The complete list of fields in the ProjectRisk.
    */
   public static String[] getInternalAllFields()
   {
     // A fresh copy is made each call so adding "UDFTypesAssigned" never alters the shared static
     // set; the resulting array has no defined order.
     Set<String> thisSet = new HashSet<String>(getAllFieldNameSet());
     thisSet.add("UDFTypesAssigned"); //$NON-NLS-1$
     return (String[])thisSet.toArray(new String[thisSet.size()]);
   }

   /**
    * Returns a Set containgthe complete list of fields
    * that exist in ProjectRisk, for internal use.
    * @return The complete list of fields in the ProjectRisk.
    */
   public static Set<String> getInternalAllFieldsSet()
   {
     // Returns a new mutable set on each call; callers may change it without affecting
     // allFieldsSet.
     Set<String> thisSet = new HashSet<String>(getAllFieldNameSet());
     thisSet.add("UDFTypesAssigned"); //$NON-NLS-1$
     return thisSet;
   }
   
   /**
    * Returns the set of ProjectRisk fields that have actually been implemented
    * in the ProjectRisk object model class structure. ProjectRisk
    * fields not returned by this method use generic field access to retrieve
    * or set field values. 
    * @return The list of fields implemented in the 
    * class structure of ProjectRisk. These are names of <code>ProjectRisk</code> 
    * fields defined by the schema.
    */
   public static String[] getMainFields()
   {
      final int len = mainFields.length;
      final String[] copy = new String[len];
      System.arraycopy(mainFields, 0, copy, 0, len);
      return copy;
   }

   /**
    * Returns the list of fields that can be written to the server.
    * @return The set of ProjectRisk fields that can be
    * set on the server. These are names of 
    * <code>ProjectRisk</code> fields defined by the schema.
    */
   public static String[] getWritableFields()
   {
      final int len = writableFields.length;
      final String[] copy = new String[len];
      System.arraycopy(writableFields, 0, copy, 0, len);
      return copy;
   }

   // ////////////////////////////////////////////////////////////////
   // Exporter methods
   // ////////////////////////////////////////////////////////////////

   /**
    * Returns the list of fields that are written to
    * XML when ProjectRisk.toString() is called and the
    * XML exporter is not explicitly used. These are names of 
    * <code>ProjectRisk</code> fields defined by the schema.
    * @return The list of fields always included
    * in the default XML representation of
    * ProjectRisk. These are names of <code>ProjectRisk</code>
    * fields defined by the schema.
    */
   public static String[] getDefaultXMLExportFields()
   {
      final int len = defaultXMLExportFields.length;
      final String[] copy = new String[len];
      System.arraycopy(defaultXMLExportFields, 0, copy, 0, len);
      return copy;
   }

   /**
    * Returns the XML representation of the ProjectRisk,
    * using the default fields that are always exported.
    * @return XML ProjectRisk representation.
    */
   @Override
   public String toString()
   {
      final StringWriter writer = new StringWriter();
      final PrintWriter prnWriter = new PrintWriter(writer);
      ProjectRiskExporter exporter =
            new ProjectRiskExporter(session, new ExportContext("\t", System.getProperty("line.separator"), "UTF-8"));

      final Set<String> exportFields = new HashSet<String>();
      // Exports the fields named by getExportFieldNames; the set removes any duplicate names.
      final String[] defaultFields = getExportFieldNames();
      final int len = defaultFields.length;
      for (int ii = 0; ii < len; ii++)
      {
         exportFields.add(defaultFields[ii]);
      }

      try
      {
         // Any export failure leaves whatever was written so far, so toString can return partial
         // or empty XML rather than throw.
         exporter.writeDocument(prnWriter, this, exportFields);
      }
      catch (final Exception ex)
      {
         /*
          * toString() may not throw checked exceptions, so all
          * exceptions are trapped and ignored here.
          */
      }
      // Flush before reading so output buffered in the PrintWriter reaches the StringWriter.
      prnWriter.flush();
      return writer.toString();
   }

}
