package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Object representing IPMDARTemplate.
 */

@SuppressWarnings("nls")
public class IPMDARTemplateDef extends StaticBusinessObjectDef
{

    /**
     * This value keeps the serialized form of the definition stable, so it should change only when
     * that form changes in an incompatible way.
     */
    private static final long serialVersionUID = -1320404411L;

    /**
     * Object name.
     */
    public static final String IPMDARTEMPLATE_BO_NAME = "IPMDARTemplate";

    /**
     * Server name.
     */
    public static final String IPMDARTEMPLATE_SERVER_BO_NAME = "IPMDARTemplate";

    /**
     * Integration name.
     */
    public static final String IPMDARTEMPLATE_INTEGRATION_BO_NAME = "";


    /**
     * This is the table that the five directly mapped fields read from, through their
     * "=viewprop..." expressions.
     */
    private static final String viewTableName = "viewprop";

    /**
     * This is the owner schema, passed to the superclass together with the table name.
     */
    private static final String ownerSchemaName = "PMDB";

    /**
     * No server filter is set. Row selection rests only on the view_type filter given in the
     * constructor.
     */
    private static final String serverFilter = null;

    /**
     * No filter source is set, and it is left null to match serverFilter.
     */
    private static final String serverFilterSource = null;


    /**
     * IPMDARTemplateId field ID.
     */
    public static final int ID_IPMDARTemplateId = 0;

    /**
     * IPMDARTemplateId field name.
     */
    public static final String FLD_IPMDARTemplateId = "IPMDARTemplateId";

    /**
     * IPMDARTemplateName field ID.
     */
    public static final int ID_IPMDARTemplateName = 1;

    /**
     * IPMDARTemplateName field name.
     */
    public static final String FLD_IPMDARTemplateName = "IPMDARTemplateName";


    /**
     * ProjectId field ID.
     */
    public static final int ID_ProjectId = 2;

    /**
     * ProjectId field name.
     */
    public static final String FLD_ProjectId = "ProjectId";
    
    
    /**
     * ViewData field ID.
     */
    public static final int ID_ViewData = 3;

    /**
     * ViewData field name.
     */
    public static final String FLD_ViewData = "ViewData";
    
    /**
     * IPMDARTemplateType field ID.
     */
    public static final int ID_IPMDARTemplateType = 4;

    /**
     * IPMDARTemplateType field name.
     */
    public static final String FLD_IPMDARTemplateType = "IPMDARTemplateType";
    
    /**
     * GroupCalc field ID.
     */
    public static final int ID_GroupCalc = 5;

    /**
     * GroupCalc field name.
     */
    public static final String FLD_GroupCalc = "GroupCalc";

    /**
     * SecurityMarking field ID.
     */
    public static final int ID_SecurityMarking = 6;

    /**
     * SecurityMarking field name.
     */
    public static final String FLD_SecurityMarking = "SecurityMarking";

    /**
     * ContractorName field ID.
     */
    public static final int ID_ContractorName = 7;

    /**
     * ContractorName field name.
     */
    public static final String FLD_ContractorName = "ContractorName";

    /**
     * DistributionStatement field ID.
     */
    public static final int ID_DistributionStatement = 8;

    /**
     * DistributionStatement field name.
     */
    public static final String FLD_DistributionStatement = "DistributionStatement";

    /**
     * ContractorIdCodeTypeId field ID.
     */
    public static final int ID_ContractorIdCodeTypeId = 9;

    /**
     * ContractorIdCodeTypeId field name.
     */
    public static final String FLD_ContractorIdCodeTypeId = "ContractorIdCodeTypeId";

    /**
     * ReportingPeriodEndDate field ID.
     */
    public static final int ID_ReportingPeriodEndDate = 10;

    /**
     * ReportingPeriodEndDate field name.
     */
    public static final String FLD_ReportingPeriodEndDate = "ReportingPeriodEndDate";
    
    /**
     * ContractorIdCode field ID.
     */
    public static final int ID_ContractorIdCode = 11;

    /**
     * ContractorIdCode field name.
     */
    public static final String FLD_ContractorIdCode = "ContractorIdCode";
    
    /**
     * StreetAddress field ID.
     */
    public static final int ID_StreetAddress = 12;

    /**
     * StreetAddress field name.
     */
    public static final String FLD_StreetAddress = "StreetAddress";
    
    /**
     * City field ID.
     */
    public static final int ID_City = 13;

    /**
     * City field name.
     */
    public static final String FLD_City = "City";
    
    /**
     * State field ID.
     */
    public static final int ID_State = 14;

    /**
     * State field name.
     */
    public static final String FLD_State = "State";
    
    /**
     * Country field ID.
     */
    public static final int ID_Country = 15;

    /**
     * Country field name.
     */
    public static final String FLD_Country = "Country";
    
    /**
     * PostalCode field ID.
     */
    public static final int ID_PostalCode = 16;

    /**
     * PostalCode field name.
     */
    public static final String FLD_PostalCode = "PostalCode";
    
    /**
     * PointOfContactName field ID.
     */
    public static final int ID_PointOfContactName = 17;

    /**
     * PointOfContactName field name.
     */
    public static final String FLD_PointOfContactName = "PointOfContactName";
    
    /**
     * ContractName field ID.
     */
    public static final int ID_ContractName = 18;

    /**
     * ContractName field name.
     */
    public static final String FLD_ContractName = "ContractName";
    
    /**
     * ProgramName field ID.
     */
    public static final int ID_ProgramName = 19;

    /**
     * ProgramName field name.
     */
    public static final String FLD_ProgramName = "ProgramName";
    
    /**
     * PointOfContactTitle field ID.
     */
    public static final int ID_PointOfContactTitle = 20;

    /**
     * PointOfContactTitle field name.
     */
    public static final String FLD_PointOfContactTitle = "PointOfContactTitle";
    
    /**
     * ContractNumber field ID.
     */
    public static final int ID_ContractNumber = 21;

    /**
     * ContractNumber field name.
     */
    public static final String FLD_ContractNumber = "ContractNumber";
    
    /**
     * ProgramPhase field ID.
     */
    public static final int ID_ProgramPhase = 22;

    /**
     * ProgramPhase field name.
     */
    public static final String FLD_ProgramPhase = "ProgramPhase";
    
    
    /**
     * PointOfContactTelephoneNumber field ID.
     */
    public static final int ID_PointOfContactTelephoneNumber = 23;

    /**
     * PointOfContactTelephoneNumber field name.
     */
    public static final String FLD_PointOfContactTelephoneNumber = "PointOfContactTelephoneNumber";
    
    
    /**
     * ContractType field ID.
     */
    public static final int ID_ContractType = 24;

    /**
     * ContractType field name.
     */
    public static final String FLD_ContractType = "ContractType";
    
    
    /**
     * EVMSAccepted field ID.
     */
    public static final int ID_EVMSAccepted = 25;

    /**
     * EVMSAccepted field name.
     */
    public static final String FLD_EVMSAccepted = "EVMSAccepted";
    
    /**
     * PointOfContactEmail field ID.
     */
    public static final int ID_PointOfContactEmail = 26;

    /**
     * PointOfContactEmail field name.
     */
    public static final String FLD_PointOfContactEmail = "PointOfContactEmail";
    
    /**
     * ContractTaskEffortName field ID.
     */
    public static final int ID_ContractTaskEffortName = 27;

    /**
     * ContractTaskEffortName field name.
     */
    public static final String FLD_ContractTaskEffortName = "ContractTaskEffortName";
    
    /**
     * EVMSAcceptedDate field ID.
     */
    public static final int ID_EVMSAcceptedDate = 28;

    /**
     * EVMSAcceptedDate field name.
     */
    public static final String FLD_EVMSAcceptedDate = "EVMSAcceptedDate";
    
    /**
     * DataSourceSoftware field ID.
     */
    public static final int ID_DataSourceSoftware = 29;

    /**
     * DataSourceSoftware field name.
     */
    public static final String FLD_DataSourceSoftware = "DataSourceSoftware";
    
    /**
     * ExportSourceSoftware field ID.
     */
    public static final int ID_ExportSourceSoftware = 30;

    /**
     * ExportSourceSoftware field name.
     */
    public static final String FLD_ExportSourceSoftware = "ExportSourceSoftware";
    
    /**
     * DataSoftwareVersion field ID.
     */
    public static final int ID_DataSoftwareVersion = 31;

    /**
     * DataSoftwareVersion field name.
     */
    public static final String FLD_DataSoftwareVersion = "DataSoftwareVersion";
    
    /**
     * ExportSoftwareVersion field ID.
     */
    public static final int ID_ExportSoftwareVersion = 32;

    /**
     * ExportSoftwareVersion field name.
     */
    public static final String FLD_ExportSoftwareVersion = "ExportSoftwareVersion";
    
    
    /**
     * DataSoftwareCompanyName field ID.
     */
    public static final int ID_DataSoftwareCompanyName = 33;

    /**
     * DataSoftwareCompanyName field name.
     */
    public static final String FLD_DataSoftwareCompanyName = "DataSoftwareCompanyName";
    
    /**
     * ExportSoftwareCompanyName field ID.
     */
    public static final int ID_ExportSoftwareCompanyName = 34;

    /**
     * ExportSoftwareCompanyName field name.
     */
    public static final String FLD_ExportSoftwareCompanyName = "ExportSoftwareCompanyName";
    
    /**
     * DataSoftwareComments field ID.
     */
    public static final int ID_DataSoftwareComments = 35;

    /**
     * DataSoftwareComments field name.
     */
    public static final String FLD_DataSoftwareComments = "DataSoftwareComments";
    
    /**
     * ExportSoftwareComments field ID.
     */
    public static final int ID_ExportSoftwareComments = 36;

    /**
     * ExportSoftwareComments field name.
     */
    public static final String FLD_ExportSoftwareComments = "ExportSoftwareComments";
    
    
    /**
     * TaskSubTypeId field ID.
     */
    public static final int ID_TaskSubTypeId = 37;
    
    /**
     * TaskSubTypeId field name.
     */
    public static final String FLD_TaskSubTypeId = "TaskSubTypeId";
    
    /**
     * SubcontractorReference field ID.
     */
    public static final int ID_SubcontractorReference = 38;

    /**
     * SubcontractorReference field name.
     */
    public static final String FLD_SubcontractorReference = "SubcontractorReference";
    
    /**
     * TaskPlanningLevelId field ID.
     */
    public static final int ID_TaskPlanningLevelId = 39;

    /**
     * TaskPlanningLevelId field name.
     */
    public static final String FLD_TaskPlanningLevelId = "TaskPlanningLevelId";
    
    /**
     * EarnedValueTechniqueID field ID.
     */
    public static final int ID_EarnedValueTechniqueID = 40;

    /**
     * EarnedValueTechniqueID field name.
     */
    public static final String FLD_EarnedValueTechniqueID = "EarnedValueTechniqueID";
    
    /**
     * OtherEarnedValueTechnique field ID.
     */
    public static final int ID_OtherEarnedValueTechnique = 41;

    /**
     * OtherEarnedValueTechnique field name.
     */
    public static final String FLD_OtherEarnedValueTechnique = "OtherEarnedValueTechnique";
    
    /**
     * ControlAccountId field ID.
     */
    public static final int ID_ControlAccountId = 42;

    /**
     * ControlAccountId field name.
     */
    public static final String FLD_ControlAccountId = "ControlAccountId";
    
    /**
     * SourceSubProjectReference field ID.
     */
    public static final int ID_SourceSubProjectReference = 43;

    /**
     * SourceSubProjectReference field name.
     */
    public static final String FLD_SourceSubProjectReference = "SourceSubProjectReference";
    
    
    /**
     * WorkPackageId field ID.
     */
    public static final int ID_WorkPackageId = 44;

    /**
     * WorkPackageId field name.
     */
    public static final String FLD_WorkPackageId = "WorkPackageId";
    
    /**
     * SourceTaskReference field ID.
     */
    public static final int ID_SourceTaskReference = 45;

    /**
     * SourceTaskReference field name.
     */
    public static final String FLD_SourceTaskReference = "SourceTaskReference";
    
    /**
     * IMPElementId field ID.
     */
    public static final int ID_IMPElementId = 46;

    /**
     * IMPElementId field name.
     */
    public static final String FLD_IMPElementId = "IMPElementId";
    
    /**
     * Comments field ID.
     */
    public static final int ID_Comments = 47;

    /**
     * Comments field name.
     */
    public static final String FLD_Comments = "Comments";
    
    /**
     * SOWReference field ID.
     */
    public static final int ID_SOWReference = 48;

    /**
     * SOWReference field name.
     */
    public static final String FLD_SOWReference = "SOWReference";
    
    /**
     * ResourceComment field ID.
     */
    public static final int ID_ResourceComment = 49;

    /**
     * ResourceComment field name.
     */
    public static final String FLD_ResourceComment = "ResourceComment";
    
    
    /**
     * SelectedProjectCodes field ID.
     */
    public static final int ID_SelectedProjectCodes = 50;

    /**
     * SelectedProjectCodes field name.
     */
    public static final String FLD_SelectedProjectCodes = "SelectedProjectCodes";

    
    
    /**
     * SelectedProjectUdfs field ID.
     */
    public static final int ID_SelectedProjectUdfs = 51;

    /**
     * SelectedProjectUdfs field name.
     */
    public static final String FLD_SelectedProjectUdfs = "SelectedProjectUdfs";
    
    /**
     * SelectedActivityCodes field ID.
     */
    public static final int ID_SelectedActivityCodes = 52;

    /**
     * SelectedActivityCodes field name.
     */
    public static final String FLD_SelectedActivityCodes = "SelectedActivityCodes";

    
    
    /**
     * SelectedActivityUdfs field ID.
     */
    public static final int ID_SelectedActivityUdfs = 53;

    /**
     * SelectedActivityUdfs field name.
     */
    public static final String FLD_SelectedActivityUdfs = "SelectedActivityUdfs";
    
    /**
     * SelectedResourceCodes field ID.
     */
    public static final int ID_SelectedResourceCodes = 54;

    /**
     * SelectedResourceCodes field name.
     */
    public static final String FLD_SelectedResourceCodes = "SelectedResourceCodes";

    
    
    /**
     * SelectedResourceUdfs field ID.
     */
    public static final int ID_SelectedResourceUdfs = 55;

    /**
     * SelectedResourceUdfs field name.
     */
    public static final String FLD_SelectedResourceUdfs = "SelectedResourceUdfs";

    
    /*-----------------------------------------------------------------------*
     * Indices.
     *-----------------------------------------------------------------------*/

    private static final int[] primaryKeyIds;

    /**
     * This field is assigned once, in the static block below.
     */
    private static final int[] relatedIds;

    /**
     * This stays null; no extra field names are declared.
     */
    private static final String[] extraFieldNames;

    /**
     * This is assigned an empty array rather than null.
     */
    private static final JoinedObjectDef[] joinedObjectDefs;

    /**
     * The array is indexed by the ID_ constants.
     */
    private static final FieldDef[] fieldDefs;

    /**
     * This is empty, so no search indices are declared for this object.
     */
    private static String[] searchIndices = /*- @generate
    CLASS-STATIC-ARRAY * by String * of searchIndices
    -*/
            new String[] {/*-@generate*/};

    /**
     * This stays null; no search display field is set.
     */
    private static String searchDisplayField = null;/*- @generate
   CLASS-STATIC-VARIABLE * by String * of searchDisplayField
   -*/

    /**
     * The searchable stored fields.
     */
    private static String[] searchStoredFields = /*- @generate
    CLASS-STATIC-ARRAY * by String * of searchStoredFields
    -*/
            new String[] {/*-@generate*/};

    /*-----------------------------------------------------------------------*
     * Calculated information.
     *-----------------------------------------------------------------------*/

    private static final Map<String, Integer> fieldIndexByName;
    /**
     * This map is built from the same fieldDefs array as fieldIndexByName.
     */
    private static final Map<String, Integer> fieldIndexByKey;


    /*-----------------------------------------------------------------------*
     * Static initializer.
     *-----------------------------------------------------------------------*/

    static {
        // The primary key holds only field 0, IPMDARTemplateId, which maps to viewprop.view_id.
        // relatedIds is empty, so no related keys are declared.
        primaryKeyIds = /*- @formatter:off @generate
            CLASS-STATIC-ARRAY * by int * of primaryKeyIds
            -*/
        new int[] {
        	0
        }; 
            /*@formatter:on -*/

        relatedIds = /*- @formatter:off @generate
            CLASS-STATIC-ARRAY * by int * of relatedIds
            -*/
                new  int[] {
        }; 
            /*@formatter:on -*/

        extraFieldNames = /*- @generate
        CLASS-STATIC-ARRAY * by String * of extraFieldNames
        -*/
                null/*-@generate*/;

        // No joined objects are declared, so every field comes either from viewprop itself or from
        // the view data.
        joinedObjectDefs = /*- @generate
        CLASS-STATIC-ARRAY * by JoinedObjectDef * of joinedObjectDefs
        -*/
            new JoinedObjectDef[] {
            }; /*@generate */

        // The position of each FieldDef in this array must equal its ID_ constant: entry 0 is
        // IPMDARTemplateId and entry 55 is SelectedResourceUdfs. The two index maps are built from
        // this array, so adding or reordering a field means updating the constant, this array and
        // the maps together. Only the first five entries map straight to viewprop columns through
        // "=viewprop..." expressions. GroupCalc is sourced from "ViewData" and is ServerOnly.
        // Every later field is sourced from "GroupCalc" and has the sixth argument set to true.
        // These fields are therefore not separate columns; they are held inside the view_data
        // value, so adding one needs no change to the table.
        fieldDefs = /*- @formatter:off @generate
        CLASS-STATIC-ARRAY * by FieldDef * of fieldDefs
        -*/
        new FieldDef[] {
            /*-----------------------------------------------------------------------*
             * Field definitions.  Details are explained in FieldDef documentation.
             *-----------------------------------------------------------------------*/

            new FieldDef( /* Field: IPMDARTemplateId (4006),ID */
                ID_IPMDARTemplateId,
                FLD_IPMDARTemplateId,
                "=viewprop.view_id",
                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null),

            new FieldDef( /* Field: IPMDARTemplateName (4010),TEXT */
                ID_IPMDARTemplateName,
                FLD_IPMDARTemplateName,
                "=viewprop.view_name",
                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null),
                
            new FieldDef( /* Field: ProjectId (4007),ID */
                ID_ProjectId,
                FLD_ProjectId,
                "=viewprop.proj_id",
                4007,
                FieldAccess.None,
                false,
                true,
                null,
                null),

            new FieldDef( /* Field: ViewData (4018),BLOB */
                ID_ViewData,
                FLD_ViewData,
                "=viewprop.view_data",
                4018,
                FieldAccess.None,
                false,
                true,
                null,
                null),

            new FieldDef( /* Field: IPMDARTemplateType (4010),TEXT */
		    ID_IPMDARTemplateType,
		    FLD_IPMDARTemplateType,
		    "=viewprop.view_type",
		    4010,
		    FieldAccess.None,
		    false,
		    true,
		    null,
		    null).setDefaultValue("VP_IPMDAR",null),
         
            new FieldDef( /* Field: GroupCalc (4010),TEXT */
                ID_GroupCalc,
                FLD_GroupCalc,
                "ViewData",
                4010,
                FieldAccess.ServerOnly,
                false,
                false,
                null,
                null),
                
            new FieldDef( /* Field: SecurityMarking (4010),TEXT */
				ID_SecurityMarking,
				FLD_SecurityMarking,
				"GroupCalc",
				4010,
				FieldAccess.None,
				true,
				false,
				null,
				null).setDefaultValue("UNCLASSIFIED", null),
			
			new FieldDef(/* Field: ContractorName (4010),TEXT */
					ID_ContractorName,
					FLD_ContractorName,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),	
			
			new FieldDef( /* Field: DistributionStatement (4010),TEXT */
					ID_DistributionStatement,
					FLD_DistributionStatement,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: ContractorIdCodeTypeId (4010),TEXT */
					ID_ContractorIdCodeTypeId,
					FLD_ContractorIdCodeTypeId,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null).setDefaultValue("DUNS",null),
			
			new FieldDef( /* Field: ReportingPeriodEndDate (4010),TEXT */
					ID_ReportingPeriodEndDate,
					FLD_ReportingPeriodEndDate,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: ContractorIdCode (4010),TEXT */
					ID_ContractorIdCode,
					FLD_ContractorIdCode,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: StreetAddress (4010),TEXT */
					ID_StreetAddress,
					FLD_StreetAddress,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: City (4010),TEXT */
					ID_City,
					FLD_City,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),	

			new FieldDef( /* Field: State (4010),TEXT */
					ID_State,
					FLD_State,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: Country (4010),TEXT */
					ID_Country,
					FLD_Country,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: PostalCode (4010),TEXT */
					ID_PostalCode,
					FLD_PostalCode,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: PointOfContactName (4010),TEXT */
					ID_PointOfContactName,
					FLD_PointOfContactName,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: ContractName (4010),TEXT */
					ID_ContractName,
					FLD_ContractName,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: ProgramName (4010),TEXT */
					ID_ProgramName,
					FLD_ProgramName,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: PointOfContactTitle (4010),TEXT */
					ID_PointOfContactTitle,
					FLD_PointOfContactTitle,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: ContractNumber (4010),TEXT */
					ID_ContractNumber,
					FLD_ContractNumber,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: ProgramPhase (4010),TEXT */
					ID_ProgramPhase,
					FLD_ProgramPhase,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: PointOfContactTelephoneNumber (4010),TEXT */
					ID_PointOfContactTelephoneNumber,
					FLD_PointOfContactTelephoneNumber,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: ContractType (4010),TEXT */
					ID_ContractType,
					FLD_ContractType,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: EVMSAccepted (4010),TEXT */
					ID_EVMSAccepted,
					FLD_EVMSAccepted,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null).setDefaultValue("No",null),
					
			
			
			
			new FieldDef( /* Field: PointOfContactEmail (4010),TEXT */
					ID_PointOfContactEmail,
					FLD_PointOfContactEmail,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			
			new FieldDef( /* Field: ContractTaskEffortName (4010),TEXT */
					ID_ContractTaskEffortName,
					FLD_ContractTaskEffortName,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			
			new FieldDef( /* Field: EVMSAcceptedDate (4010),TEXT */
					ID_EVMSAcceptedDate,
					FLD_EVMSAcceptedDate,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			
			new FieldDef( /* Field: DataSourceSoftware (4010),TEXT */
					ID_DataSourceSoftware,
					FLD_DataSourceSoftware,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null).setDefaultValue("P6 EPPM",null),
			
			
			new FieldDef( /* Field: ExportSourceSoftware (4010),TEXT */
					ID_ExportSourceSoftware,
					FLD_ExportSourceSoftware,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null).setDefaultValue("P6 EPPM",null),
			
			
			new FieldDef( /* Field: DataSoftwareVersion (4010),TEXT */
					ID_DataSoftwareVersion,
					FLD_DataSoftwareVersion,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
					
			new FieldDef( /* Field: ExportSoftwareVersion (4010),TEXT */
					ID_ExportSoftwareVersion,
					FLD_ExportSoftwareVersion,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: DataSoftwareCompanyName (4010),TEXT */
					ID_DataSoftwareCompanyName,
					FLD_DataSoftwareCompanyName,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null).setDefaultValue("Oracle",null),
					
			new FieldDef( /* Field: ExportSoftwareCompanyName (4010),TEXT */
					ID_ExportSoftwareCompanyName,
					FLD_ExportSoftwareCompanyName,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null).setDefaultValue("Oracle",null),
					
			
			
			
			
			new FieldDef( /* Field: DataSoftwareComments (4010),TEXT */
					ID_DataSoftwareComments,
					FLD_DataSoftwareComments,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: ExportSoftwareComments (4010),TEXT */
					ID_ExportSoftwareComments,
					FLD_ExportSoftwareComments,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: TaskSubTypeId (4010),TEXT */
					ID_TaskSubTypeId,
					FLD_TaskSubTypeId,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: SubcontractorReference (4010),TEXT */
					ID_SubcontractorReference,
					FLD_SubcontractorReference,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: TaskPlanningLevelId (4010),TEXT */
					ID_TaskPlanningLevelId,
					FLD_TaskPlanningLevelId,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: EarnedValueTechniqueID (4010),TEXT */
					ID_EarnedValueTechniqueID,
					FLD_EarnedValueTechniqueID,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null).setDefaultValue("",null),
			
			
			new FieldDef( /* Field: OtherEarnedValueTechnique (4010),TEXT */
					ID_OtherEarnedValueTechnique,
					FLD_OtherEarnedValueTechnique,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: ControlAccountId (4010),TEXT */
					ID_ControlAccountId,
					FLD_ControlAccountId,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: SourceSubProjectReference (4010),TEXT */
					ID_SourceSubProjectReference,
					FLD_SourceSubProjectReference,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: WorkPackageId (4010),TEXT */
					ID_WorkPackageId,
					FLD_WorkPackageId,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: SourceTaskReference (4010),TEXT */
					ID_SourceTaskReference,
					FLD_SourceTaskReference,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: IMPElementId (4010),TEXT */
					ID_IMPElementId,
					FLD_IMPElementId,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: Comments (4010),TEXT */
					ID_Comments,
					FLD_Comments,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: SOWReference (4010),TEXT */
					ID_SOWReference,
					FLD_SOWReference,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: ResourceComment (4010),TEXT */
					ID_ResourceComment,
					FLD_ResourceComment,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: SelectedProjectCodes (4010),TEXT */
					ID_SelectedProjectCodes,
					FLD_SelectedProjectCodes,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			
			new FieldDef( /* Field: SelectedProjectUdfs (4010),TEXT */
					ID_SelectedProjectUdfs,
					FLD_SelectedProjectUdfs,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: SelectedActivityCodes (4010),TEXT */
					ID_SelectedActivityCodes,
					FLD_SelectedActivityCodes,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: SelectedActivityUdfs (4010),TEXT */
					ID_SelectedActivityUdfs,
					FLD_SelectedActivityUdfs,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			new FieldDef( /* Field: SelectedResourceCodes (4010),TEXT */
					ID_SelectedResourceCodes,
					FLD_SelectedResourceCodes,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null),
			
			
			new FieldDef( /* Field: SelectedResourceUdfs (4010),TEXT */
					ID_SelectedResourceUdfs,
					FLD_SelectedResourceUdfs,
					"GroupCalc",
					4010,
					FieldAccess.None,
					true,
					false,
					null,
					null)
            
        }; /*@formatter:on @generate */

        // Both maps are built from the finished fieldDefs array and are handed to the constructor.
        // They must be assigned before IPMDARTEMPLATE_DEF is created below, because static
        // initializers run in textual order. If the singleton field were moved above this block,
        // the constructor would receive null maps and null arrays.
        fieldIndexByName = buildFieldNameToIndexMap(fieldDefs);
        fieldIndexByKey = buildIntegrationFieldNameToIndexMap(fieldDefs);
    }

    /**
     * Singleton class instance variable.
     */
    public final static IPMDARTemplateDef IPMDARTEMPLATE_DEF = new IPMDARTemplateDef();


    /*-----------------------------------------------------------------------*
     * Constructor.
     *-----------------------------------------------------------------------*/

    /**
     * Private constructor.
     */
    private IPMDARTemplateDef()
    {
        // The view table holds more than one kind of row, so the filter
        // "viewprop.view_type='VP_IPMDAR'" limits this object to IPMDAR rows. It matches the
        // "VP_IPMDAR" default given to IPMDARTemplateType, so a new record is written with a type
        // this same filter will read back. If either string changes without the other, created
        // templates stop showing up in queries. The arguments are positional and are passed in the
        // order the superclass constructor declares. Swapping two arrays of the same type, such as
        // primaryKeyIds and relatedIds, still compiles but gives the wrong meaning.
        super(
            IPMDARTEMPLATE_BO_NAME,
            IPMDARTEMPLATE_SERVER_BO_NAME,
            IPMDARTEMPLATE_INTEGRATION_BO_NAME,
            viewTableName,
            true,
            false,
            primaryKeyIds[0],
            relatedIds.length > 0 ? relatedIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIndexByName,
            fieldIndexByKey,
            joinedObjectDefs,
            extraFieldNames,
            "viewprop.view_type='VP_IPMDAR'",
            false,
            serverFilterSource,
            null,
            false);
    }


    /*-----------------------------------------------------------------------*
     * Public methods.
     *-----------------------------------------------------------------------*/

    /**
     * Returns class instance.
     *
     * @return class instance
     */
    public static IPMDARTemplateDef getInstance()
    {
        // This always returns the same instance, which is created once during class
        // initialization.
        return IPMDARTEMPLATE_DEF;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // The text is fixed and does not depend on field values.
        return "BusinessObjectDef[IPMDARTemplate]";
    }


    /**
     * {@inheritDoc}
     */
    public boolean canCreate()
    {
        // This always returns true, so callers may create new templates. Each new template picks
        // up the field defaults set in fieldDefs.
        return true;
    }


    /**
     * {@inheritDoc}
     */
    public String[] getSearchIndices()
    {
        // This returns the shared static array itself, not a copy, so callers must not change its
        // contents.
        return searchIndices;
    }


    /**
     * {@inheritDoc}
     */
    public String getSearchDisplayField()
    {
        // This may return null, because no display field is set.
        return searchDisplayField;
    }


    /**
     * {@inheritDoc}
     */
    public String[] getSearchStoredFields()
    {
        // This returns the shared static array itself, which is empty here, and not a copy.
        return searchStoredFields;
    }


    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
