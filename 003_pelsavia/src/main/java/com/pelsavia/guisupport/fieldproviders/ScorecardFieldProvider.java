/*
 * Supplies the Project Scorecards screens with named groups of project field definitions for
 * display columns, sorting and waterline limits. Column groups are built once from the base
 * provider's group getters, project UDFs and project codes, then cached in m_fieldGroups. Sort
 * groups start from a copy of the column groups and add a localized project name field to General.
 * Waterline limit groups are rebuilt on each call from a narrower set of numeric groups plus UDFs
 * whose summary method is not NONE. The comparison choices for a waterline come from
 * getWaterlineFilterTypes, and the static arrays list the group names used for each purpose.
 */
package com.pelsavia.guisupport.fieldproviders;

import static com.pelsavia.bo.schema.def.ProjwbsDef.PROJWBS_DEF;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Portfolio Management Web application specific field provider for the
 * Project Scorecards feature.
 */
public class ScorecardFieldProvider extends BaseProjectFieldProvider {
  /**
   * Constructs an instance of the <CODE>ScorecardFieldProvider</CODE> with
   * the given session.
   *
   * @param psession  the session
   */
  public ScorecardFieldProvider(PSessionCommands psession)
  {
    super(psession);
  }



  /**
   * Takes no session, unlike the public constructor; getPsession() is used by addNameField, so
   * that path needs a session from elsewhere.
   */
  protected ScorecardFieldProvider()
  {
  }



  /**
   * Built lazily on the first call; every later call returns the same cached map, so callers that
   * change it change what later callers see.
   */
  public Map<String, Map<String, FieldDef>> getColumnFieldGroups()
  {
    if (m_fieldGroups == null)
    {
      // A TreeMap, so groups come back ordered by key rather than in the order they are added
      // below.
      m_fieldGroups = new TreeMap<String, Map<String, FieldDef>>();
      addFieldGroup(m_fieldGroups, "ActivityCount", getActivityCountFields());
      addFieldGroup(m_fieldGroups, "Baseline", getBaselineFields());
      addFieldGroup(m_fieldGroups, "Budget", getBudgetFields());      
      addFieldGroup(m_fieldGroups, "Cost", getCostFields());
      addFieldGroup(m_fieldGroups, "Dates", getDateFields());
      addFieldGroup(m_fieldGroups, "Durations", getDurationFields());
      addFieldGroup(m_fieldGroups, "EarnedValue", getEarnedValueFields());
      addFieldGroup(m_fieldGroups, "General", getGeneralFields());
      addFieldGroup(m_fieldGroups, "PercentComplete", getPercentCompleteFields());
      addFieldGroup(m_fieldGroups, "Summary", getSummaryFields());
      addFieldGroup(m_fieldGroups, "Units", getUnitsFields());
      addFieldGroup(m_fieldGroups, "Publication", getPublicationFields());

      // UDFs and project codes are added after the fixed groups, with ":" passed as the separator
      // argument to both helpers.
      addUDFsToFieldMap(m_fieldGroups, loadProjectUDFs(), ":");
      addProjectCodesFieldGroup(m_fieldGroups, ":");
    }

    return m_fieldGroups;
  }


  /**
   * Overrides the base General group for scorecards and returns a new array on each call, in the
   * order listed.
   */
  @Override
  public FieldDef[] getGeneralFields()
  {
    return new FieldDef[]
    {
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskExposure),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskScore),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_MatrixId),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectAddActualToRemaining),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectAddedBy),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectAllowNegActUnitsFlag),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_CheckedOutUserName),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectAddDate),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_CheckedOutDate),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_DriveActivityDatesDefault),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPriority),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ResourceId),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectShortName),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ObsId),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectStrategicPriority),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_StatusCode),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_RateTypeTitle),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectSetPlannedToRemaining),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScore),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectWebsiteURL),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_WebsiteRootDirectory),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ActivitiesView),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ParentWbsId),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_IntegratedProjectType),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_RsrcCanMarkAssgAsCompleted),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectCalendarName),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectTaskCodePrefix),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectTaskCodeBase),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectTaskCodeStep),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_RsrcCanViewInactiveActv),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectNameSepChar),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectPhysicalPctCptUseSteps),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectLinkRemainingToPlanned),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectActualPercentLinkFlag),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectActualThisPeriod),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_PortfolioNameArray),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_CurrName)
    };
  }



  /**
   * The TreeMap constructor copies only the outer entries, so the group maps inside are the same
   * instances held in the cached column groups.
   */
  public Map<String, Map<String, FieldDef>> getSortFieldGroups()
  {
    Map<String, Map<String, FieldDef>> sortFields = new TreeMap<String, Map<String, FieldDef>>(getColumnFieldGroups());
    // The name field goes only into General, so Name is offered for sorting but is not added to
    // the General group built by getColumnFieldGroups.
    Map<String, FieldDef> general = getFieldGroup("General", sortFields);

    addNameField(general);

    return sortFields;
  }



  /**
   * Adds the project name field under its localized label and maps FLD_Name to that label in the
   * translation map, so both lookups use the same text.
   */
  protected void addNameField(Map<String, FieldDef> fieldGroup)
  {
    // The "lbl.Name" key is resolved through the session's localizer, so the group key differs by
    // locale.
    String localizedName = getPsession().getStringLocalizer().getLocalString("lbl.Name");
    // field 52 is the project name field
    fieldGroup.put(localizedName, PROJWBS_DEF.findField(52));
    getFieldTranslationMap().put(ProjwbsDef.FLD_Name, localizedName);
  }



  /**
   * A LinkedHashMap keeps the four comparisons in insertion order: less than, less than or equal,
   * greater than, greater than or equal. Each value is a portfolioScorecards key string and each
   * key is one of the WATERLINE_ constants.
   */
  public Map<String, String> getWaterlineFilterTypes()
  {
    LinkedHashMap<String, String> filterTypes = new LinkedHashMap<String, String>();
    filterTypes.put(WATERLINE_LESS_THAN, "portfolioScorecards.isLessThan");
    filterTypes.put(WATERLINE_LESS_THAN_OR_EQUAL_TO, "portfolioScorecards.isLessThanOrEquals");
    filterTypes.put(WATERLINE_GREATER_THAN, "portfolioScorecards.isGreaterThan");
    filterTypes.put(WATERLINE_GREATER_THAN_OR_EQUAL_TO, "portfolioScorecards.isGreaterThanOrEquals");
    return filterTypes;
  }



  /**
   * Not cached: a new map is built and filled on each call. Only Budget and General use
   * waterline-specific field lists; the other groups reuse the column getters.
   */
  public Map<String, Map<String, FieldDef>> getWaterlineLimitGroups()
  {
    TreeMap<String, Map<String, FieldDef>> fieldGroupMap = new TreeMap<String, Map<String, FieldDef>>();
    
    addFieldGroup(fieldGroupMap, "Budget", getWaterlineBudgetFields());
    addFieldGroup(fieldGroupMap, "Cost", getCostFields());
    addFieldGroup(fieldGroupMap, "Durations", getDurationFields());
    addFieldGroup(fieldGroupMap, "EarnedValue", getEarnedValueFields());
    addFieldGroup(fieldGroupMap, "General", getWaterlineGeneralFields());
    addFieldGroup(fieldGroupMap, "Units", getUnitsFields());
    addFieldGroup(fieldGroupMap, "ActivityCount", getActivityCountFields());
    addFieldGroup(fieldGroupMap, "PercentComplete", getPercentCompleteFields());
    
    // An empty UDF type id is passed, and the data types go as one string of quoted,
    // comma-separated type names.
    addUDFFieldGroupsForWaterline(fieldGroupMap, "", "'FT_INT', 'FT_FLOAT_2_DECIMALS', 'FT_MONEY'");
    
    return fieldGroupMap;
  }
  
  
  
  /**
   * UDFs are loaded with the waterline base filter, the given type id and the data type list, then
   * added to the map with ":" as the separator.
   */
  protected void addUDFFieldGroupsForWaterline(Map<String, Map<String, FieldDef>> fieldGroupMap, String udfTypeId, String dataTypes)
  {
    addUDFsToFieldMap(fieldGroupMap, loadProjectUDFs(getWaterlineUDFBaseFilter(), udfTypeId, dataTypes), ":");
  }
  
  
  
  /**
   * Builds SummaryMethod <> 'NONE' from the enum constant's name, which leaves out UDFs whose
   * summary method is NONE.
   */
  protected String getWaterlineUDFBaseFilter()
  {
    return "SummaryMethod <> '"+ FieldRollupType.NONE.name() + "'";
  }
  

  
  /**
   * Only score and risk fields are used here, a small subset of getGeneralFields.
   */
  public FieldDef[] getWaterlineGeneralFields()
  {
    return new FieldDef[]
    {
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectScore),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskExposure),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProjectRiskScore)
    };
  }


  
  /**
   * Waterline version of the budget group, used in place of getBudgetFields by
   * getWaterlineLimitGroups.
   */
  public FieldDef[] getWaterlineBudgetFields()
  {
    return new FieldDef[]
    {
      PROJWBS_DEF.findField(ProjwbsDef.FLD_CurrentBudget),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_CurrentVariance),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_DistributedCurrentBudget),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_OriginalBudget),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_ProposedBudget),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalBenefitPlan),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalBenefitPlanTally),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalFunding),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalSpendingPlan),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_TotalSpendingPlanTally),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_UnallocatedBudget),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_UndistributedCurrentVariance),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_IndependentETCLaborUnits),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_IndependentETCTotalCost),
      PROJWBS_DEF.findField(ProjwbsDef.FLD_NetPresentValue)
    };
  }
  
  
  
  /**
   * Matches the groups added in getColumnFieldGroups. User_Defined and ProjectCodes are listed
   * here because the UDF and project code helpers add those groups.
   */
  public static final String[] COLUMN_FIELD_GROUPS = new String[]
  {
    "ActivityCount",
    "Baseline",
    "Budget",
    "Cost",
    "Dates",
    "Durations",
    "EarnedValue",
    "General",
    "PercentComplete",
    "Summary",
    "Units",
    "User_Defined",
    "ProjectCodes",
    "Publication"
  };

  
  
  /**
   * The same names as COLUMN_FIELD_GROUPS without Publication.
   */
  public static final String[] SORT_FIELD_GROUPS = new String[]
  {
    "ActivityCount",
    "Baseline",
    "Budget",
    "Cost",
    "Dates",
    "Durations",
    "EarnedValue",
    "General",
    "PercentComplete",
    "Summary",
    "Units",
    "User_Defined",
    "ProjectCodes"
  };
  
  
  
  /**
   * Lists the groups added in getWaterlineLimitGroups, with User_Defined standing for the UDF
   * group added by addUDFFieldGroupsForWaterline.
   */
  public static String[] WATERLINE_LIMIT_FIELD_GROUPS = new String[]
  {
    "ActivityCount",
    "Budget",
    "Cost",
    "Durations",
    "EarnedValue",
    "General",
    "PercentComplete",
    "Units",
    "User_Defined"
  };

  
  
  /**
   * Keys of the map returned by getWaterlineFilterTypes.
   */
  public static final String WATERLINE_LESS_THAN                = "lessThan";
  public static final String WATERLINE_LESS_THAN_OR_EQUAL_TO    = "lessThanOrEqualTo";
  public static final String WATERLINE_GREATER_THAN             = "greaterThan";
  public static final String WATERLINE_GREATER_THAN_OR_EQUAL_TO = "greaterThanOrEqualTo";
  
  
  
  /**
   * Cache filled on the first call to getColumnFieldGroups and left null until then.
   */
  private Map<String, Map<String, FieldDef>> m_fieldGroups;
}
