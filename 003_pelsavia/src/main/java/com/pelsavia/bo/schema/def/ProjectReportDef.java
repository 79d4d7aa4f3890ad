package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the ProjectReport business object. It links a project to a report through
 * table projwsrpt and joins Report to supply the report name.
 */
@SuppressWarnings("all")
public class ProjectReportDef extends StaticBusinessObjectDef {
  /**
   * Kept fixed so that serialized instances stay compatible; changing it breaks reading forms
   * written earlier.
   */
  private static final long serialVersionUID = -64931515L;
  
  /**
    *  Business Object name.
    */
  public static final String PROJECTREPORT_BO_NAME = "ProjectReport";

  /**
    *  Server Business Object name.
    */
  public static final String PROJECTREPORT_SERVER_BO_NAME = "ProjectReport";
  
  /**
   * The integration bo name.
   */
  public static final String PROJECTREPORT_INTEGRATION_BO_NAME = "";
  
  //Table name.
  private static final String PROJECTREPORT_TABLE_NAME = "projwsrpt";

  /**
    *  ODS attribute name.
    */
  private static final String PROJECTREPORT_ODS_ATTR = null;

  /**
    *  Whether objects of this BO can have UDFs.
    */
  private static final boolean PROJECTREPORT_CAN_HAVE_UDF = false;

  /**
    *  Whether objects of this BO experience events.
    */
  private static final boolean PROJECTREPORT_SUPPORTS_EVENTS = false;

  /**
    *  Events group name.
    */
  private static final String PROJECTREPORT_EVENT_GROUP = null;
  
  /**
   * Whether objects of this BO require a calendar.
   */
  private static final boolean PROJECTREPORT_REQUIRES_CALENDAR = false;
  
  /**
   * Whether objects of this BO use the new update rules.
   */
  private static final boolean PROJECTREPORT_USE_NEW_UPDATE_RULES = false;
  
  //Implied fields in this class.
  public static final int ID_ProjectReportId = 0;
  public static final String FLD_ProjectReportId = "ProjectReportId";
  public static final int ID_ProjectId = 1;
  public static final String FLD_ProjectId = "ProjectId";
  /**
   * Index 2 is also named by the Report join and by the unique constraint, so it cannot change
   * without them.
   */
  public static final int ID_ReportId = 2;
  public static final String FLD_ReportId = "ReportId";
  /**
   * ReportJobRef has no column of its own. Its source lists ReportId and ProjectId by field name,
   * so renaming either field must also update that string.
   */
  public static final int ID_ReportJobRef = 3;
  public static final String FLD_ReportJobRef = "ReportJobRef";
  /**
   * ReportName reads rpt.rpt_name from the joined Report table, so it is read-only here, and its
   * length range has a maximum of 80.
   */
  public static final int ID_ReportName = 4;
  public static final String FLD_ReportName = "ReportName";
  /**
   * LastRunDate names ReportJobRef as its source. Through that field it depends on ReportId and
   * ProjectId.
   */
  public static final int ID_LastRunDate = 5;
  public static final String FLD_LastRunDate = "LastRunDate";

  /** primary key field index */
  private static final int PROJECTREPORT_PK_FIELD = 0;
    
  /** parent key field index */
  private static final int PROJECTREPORT_PARENTKEY_FIELD = -1;

  /** project key field index */
  private static final int PROJECTREPORT_PROJECT_KEY = -1;

  /** foreign key field index */
  private static final int PROJECTREPORT_FOREIGN_KEY = -1;

  //required field names.
  private static final String[] PROJECTREPORT_REQ_FOR_CREATE = {
       FLD_ProjectId,
       FLD_ReportId,

  };

  private static final String PROJECTREPORT_BOFILTER = null;

  //Joined BOs
  private static final JoinedObjectDef[] PROJECTREPORT_JOINEDOBJECTS_DEF = {
       new JoinedObjectDef( "Report",

              new String[] {"projwsrpt.rpt_id=rpt.rpt_id"},
              PROJECTREPORT_BO_NAME, 2, "Report",
              0, DeleteMethod.Nothing, false, "1"),
  };

  //Field definitions.
  private static final FieldDef[] PROJECTREPORT_FIELDS_DEF = {
      new FieldDef( 0, FLD_ProjectReportId, "=projwsrpt.projwsrpt_id", 4006,
              FieldAccess.None, false, true, null, null),
      new FieldDef( 1, FLD_ProjectId, "=projwsrpt.proj_id", 4006,
              FieldAccess.None, false, true, null, null),
      new FieldDef( 2, FLD_ReportId, "=projwsrpt.rpt_id", 4006,
              FieldAccess.None, false, true, null, null),
      new FieldDef( 3, FLD_ReportJobRef, "ReportId,ProjectId", 4025,
              FieldAccess.None, false, false, null, null),
      new FieldDef( 4, FLD_ReportName, "=rpt.rpt_name", 4010,
              FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,80),
      new FieldDef( 5, FLD_LastRunDate, "ReportJobRef", 4001,
              FieldAccess.None, true, false, null, null),
  };

  //The Field Name to Index map.
  private static final Map<String,Integer> PROJECTREPORT_FIELD_MAP
          = buildFieldNameToIndexMap(PROJECTREPORT_FIELDS_DEF);

  //The Integration Name to Index map.
  private static final Map<String,Integer> PROJECTREPORT_INTEGRATION_FIELD_MAP = 
      buildIntegrationFieldNameToIndexMap(PROJECTREPORT_FIELDS_DEF);

  //The Cost fields set.
  private static final Set<String> PROJECTREPORT_COST_FIELDS;

  static {
    // Sized for six fields but never filled, so the cost field set is always empty.
    Set<String> cfs = new HashSet<String>(6);
    PROJECTREPORT_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  
  /** Single instance of this class. */
  public static final ProjectReportDef PROJECTREPORT_DEF
          = new ProjectReportDef();

  /** Use this instead of the constructor. */
  public static ProjectReportDef getInstance() { return PROJECTREPORT_DEF; }
  
  /**
   * Return the set of fields representing currency.
   * @return unmodifiable set of fields representing currency
   */
  @Override
  public Set<String> getCostFields() {
      return PROJECTREPORT_COST_FIELDS;
  }

private ProjectReportDef() {
    // Runs from the DEF initializer after every field, join and map constant is set, because
    // static initializers run in textual order.
    super(PROJECTREPORT_BO_NAME, PROJECTREPORT_SERVER_BO_NAME, PROJECTREPORT_INTEGRATION_BO_NAME, PROJECTREPORT_TABLE_NAME,
             false,
             false,
     PROJECTREPORT_PK_FIELD, 
     PROJECTREPORT_PARENTKEY_FIELD,
     PROJECTREPORT_PROJECT_KEY,
     PROJECTREPORT_FOREIGN_KEY, 
     PROJECTREPORT_FIELDS_DEF, 
     PROJECTREPORT_FIELD_MAP, 
     PROJECTREPORT_INTEGRATION_FIELD_MAP, 
     PROJECTREPORT_JOINEDOBJECTS_DEF, 
     PROJECTREPORT_REQ_FOR_CREATE,
     PROJECTREPORT_BOFILTER,
     false,
     PROJECTREPORT_EVENT_GROUP,
     PROJECTREPORT_ODS_ATTR,
     false
      );
   
    //Constraint definitions.
    m_uniqueConstraints = new UniqueConstraintDef[1];

      // Declares ProjectId and ReportId (indexes 1 and 2) unique as a pair. These numbers must
      // follow any renumbering of the ID_ constants.
      m_uniqueConstraints[0] = new UniqueConstraintDef (this, new int[] {
        1,
        2,
      }, "null"
      );

}

@Override
public String toString() { return "BusinessObjectDef[ProjectReport]"; }
  
}
