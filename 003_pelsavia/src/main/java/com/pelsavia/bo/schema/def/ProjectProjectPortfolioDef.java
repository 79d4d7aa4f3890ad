package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the ProjectProjectPortfolio business object. It has four fields stored in
 * table prpfolio and joins to ProjectPortfolio and Projwbs. One shared instance is exposed through
 * getInstance.
 */
@SuppressWarnings("all")
public class ProjectProjectPortfolioDef extends StaticBusinessObjectDef {
  /**
   * Kept fixed so that serialized instances stay readable; changing it makes previously serialized
   * forms fail to deserialize.
   */
  private static final long serialVersionUID = 1612182446L;
  
  /**
    *  Business Object name.
    */
  public static final String PROJECTPROJECTPORTFOLIO_BO_NAME = "ProjectProjectPortfolio";

  /**
    *  Server Business Object name.
    */
  public static final String PROJECTPROJECTPORTFOLIO_SERVER_BO_NAME = "ProjectProjectPortfolio";
  
  /**
   * The integration bo name.
   */
  public static final String PROJECTPROJECTPORTFOLIO_INTEGRATION_BO_NAME = "";
  
  //Table name.
  private static final String PROJECTPROJECTPORTFOLIO_TABLE_NAME = "prpfolio";

  /**
    *  ODS attribute name.
    */
  private static final String PROJECTPROJECTPORTFOLIO_ODS_ATTR = null;

  /**
    *  Whether objects of this BO can have UDFs.
    */
  private static final boolean PROJECTPROJECTPORTFOLIO_CAN_HAVE_UDF = false;

  /**
    *  Whether objects of this BO experience events.
    */
  private static final boolean PROJECTPROJECTPORTFOLIO_SUPPORTS_EVENTS = false;

  /**
    *  Events group name.
    */
  private static final String PROJECTPROJECTPORTFOLIO_EVENT_GROUP = null;
  
  /**
   * Whether objects of this BO require a calendar.
   */
  private static final boolean PROJECTPROJECTPORTFOLIO_REQUIRES_CALENDAR = false;
  
  /**
   * Whether objects of this BO use the new update rules.
   */
  private static final boolean PROJECTPROJECTPORTFOLIO_USE_NEW_UPDATE_RULES = false;
  
  //Implied fields in this class.
  public static final int ID_ProjectProjectPortfolioId = 0;
  /**
   * Each ID_ constant must equal the first argument of its FieldDef and its position in the fields
   * array. The primary key index 0 and the join entries refer to fields by that number.
   */
  public static final String FLD_ProjectProjectPortfolioId = "ProjectProjectPortfolioId";
  /**
   * The ProjectPortfolio join names index 1 and the Projwbs join names index 2, so renumbering
   * PortfolioId or WbsId means changing those joins as well.
   */
  public static final int ID_PortfolioId = 1;
  public static final String FLD_PortfolioId = "PortfolioId";
  public static final int ID_WbsId = 2;
  public static final String FLD_WbsId = "WbsId";
  /**
   * LastUpdateDate maps to prpfolio.update_date as read-only and is not required for create; only
   * PortfolioId and WbsId are.
   */
  public static final int ID_LastUpdateDate = 3;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /** primary key field index */
  private static final int PROJECTPROJECTPORTFOLIO_PK_FIELD = 0;
    
  /** parent key field index */
  private static final int PROJECTPROJECTPORTFOLIO_PARENTKEY_FIELD = -1;

  /** project key field index */
  private static final int PROJECTPROJECTPORTFOLIO_PROJECT_KEY = -1;

  /** foreign key field index */
  private static final int PROJECTPROJECTPORTFOLIO_FOREIGN_KEY = -1;

  //required field names.
  private static final String[] PROJECTPROJECTPORTFOLIO_REQ_FOR_CREATE = {
       FLD_PortfolioId,
       FLD_WbsId,

  };

  private static final String PROJECTPROJECTPORTFOLIO_BOFILTER = null;

  //Joined BOs
  private static final JoinedObjectDef[] PROJECTPROJECTPORTFOLIO_JOINEDOBJECTS_DEF = {
       new JoinedObjectDef( "ProjectPortfolio",

              new String[] {"prpfolio.pfolio_id*=pfolio.pfolio_id"},
              PROJECTPROJECTPORTFOLIO_BO_NAME, 1, "ProjectPortfolio",
              0, DeleteMethod.Nothing, false, "n"),
       new JoinedObjectDef( "Projwbs",

              new String[] {"prpfolio.wbs_id*=co_project_wbs.wbs_id"},
              PROJECTPROJECTPORTFOLIO_BO_NAME, 2, "Projwbs",
              0, DeleteMethod.Nothing, false, "n"),
  };

  //Field definitions.
  private static final FieldDef[] PROJECTPROJECTPORTFOLIO_FIELDS_DEF = {
      new FieldDef( 0, FLD_ProjectProjectPortfolioId, "=prpfolio.prpfolio_id", 4006,
              FieldAccess.None, false, true, null, null),
      new FieldDef( 1, FLD_PortfolioId, "=prpfolio.pfolio_id", 4006,
              FieldAccess.None, false, true, null, null),
      new FieldDef( 2, FLD_WbsId, "=prpfolio.wbs_id", 4006,
              FieldAccess.None, false, true, null, null),
      new FieldDef( 3, FLD_LastUpdateDate, "=prpfolio.update_date", 4001,
              FieldAccess.ReadOnly, false, false, null, null),
  };

  //The Field Name to Index map.
  private static final Map<String,Integer> PROJECTPROJECTPORTFOLIO_FIELD_MAP
          = buildFieldNameToIndexMap(PROJECTPROJECTPORTFOLIO_FIELDS_DEF);

  //The Integration Name to Index map.
  private static final Map<String,Integer> PROJECTPROJECTPORTFOLIO_INTEGRATION_FIELD_MAP = 
      buildIntegrationFieldNameToIndexMap(PROJECTPROJECTPORTFOLIO_FIELDS_DEF);

  //The Cost fields set.
  private static final Set<String> PROJECTPROJECTPORTFOLIO_COST_FIELDS;

  static {
    // Sized for the four fields but never filled, so the cost field set is always empty.
    Set<String> cfs = new HashSet<String>(4);
    PROJECTPROJECTPORTFOLIO_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  
  /** Single instance of this class. */
  public static final ProjectProjectPortfolioDef PROJECTPROJECTPORTFOLIO_DEF
          = new ProjectProjectPortfolioDef();

  /** Use this instead of the constructor. */
  public static ProjectProjectPortfolioDef getInstance() { return PROJECTPROJECTPORTFOLIO_DEF; }
  
  /**
   * Return the set of fields representing currency.
   * @return unmodifiable set of fields representing currency
   */
  @Override
  public Set<String> getCostFields() {
      // Returns the same empty unmodifiable set on every call; adding to it throws
      // UnsupportedOperationException.
      return PROJECTPROJECTPORTFOLIO_COST_FIELDS;
  }

private ProjectProjectPortfolioDef() {
    // Called from the DEF initializer, which is declared after the field, join and map constants.
    // Static initializers run in textual order, so moving DEF above them would pass nulls here.
    super(PROJECTPROJECTPORTFOLIO_BO_NAME, PROJECTPROJECTPORTFOLIO_SERVER_BO_NAME, PROJECTPROJECTPORTFOLIO_INTEGRATION_BO_NAME, PROJECTPROJECTPORTFOLIO_TABLE_NAME,
             false,
             false,
     PROJECTPROJECTPORTFOLIO_PK_FIELD, 
     PROJECTPROJECTPORTFOLIO_PARENTKEY_FIELD,
     PROJECTPROJECTPORTFOLIO_PROJECT_KEY,
     PROJECTPROJECTPORTFOLIO_FOREIGN_KEY, 
     PROJECTPROJECTPORTFOLIO_FIELDS_DEF, 
     PROJECTPROJECTPORTFOLIO_FIELD_MAP, 
     PROJECTPROJECTPORTFOLIO_INTEGRATION_FIELD_MAP, 
     PROJECTPROJECTPORTFOLIO_JOINEDOBJECTS_DEF, 
     PROJECTPROJECTPORTFOLIO_REQ_FOR_CREATE,
     PROJECTPROJECTPORTFOLIO_BOFILTER,
     false,
     PROJECTPROJECTPORTFOLIO_EVENT_GROUP,
     PROJECTPROJECTPORTFOLIO_ODS_ATTR,
     false
      );
   
}

@Override
public String toString() { return "BusinessObjectDef[ProjectProjectPortfolio]"; }
  
}
