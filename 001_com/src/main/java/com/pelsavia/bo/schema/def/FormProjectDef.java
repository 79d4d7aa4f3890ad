package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Defines the FormProject business object over the formproj table in the PMDB database, keyed by
 * project and template ids, with extra columns pulled in through three joined definitions.
 */
public class FormProjectDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 587114509L;
  public static final String FORMPROJECT_BO_NAME = "FormProject";
  public static final String FORMPROJECT_SERVER_BO_NAME = "FormProject";
  public static final String FORMPROJECT_INTEGRATION_BO_NAME = "";
  private static final String tableName = "formproj";
  private static final String databaseName = "PMDB";
  private static final String auxNameOne = null;
  private static final String auxNameTwo = null;
  /**
   * Each ID_ constant equals the position of its FieldDef in fieldDefs and the index passed to
   * that FieldDef, and each FLD_ string matches the name given there, so adding or reordering a
   * field means changing both.
   */
  public static final int ID_ProjectId = 0;
  public static final String FLD_ProjectId = "ProjectId";
  public static final int ID_TemplateId = 1;
  public static final String FLD_TemplateId = "TemplateId";
  public static final int ID_WbsId = 2;
  public static final String FLD_WbsId = "WbsId";
  public static final int ID_ProjectName = 3;
  public static final String FLD_ProjectName = "ProjectName";
  public static final int ID_TemplateName = 4;
  public static final String FLD_TemplateName = "TemplateName";
  public static final int ID_TemplateNameLower = 5;
  public static final String FLD_TemplateNameLower = "TemplateNameLower";
  public static final int ID_ProjectFlag = 6;
  public static final String FLD_ProjectFlag = "ProjectFlag";
  public static final int ID_ProjectProjectFlag = 7;
  public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
  public static final int ID_ProjectCheckoutFlag = 8;
  public static final String FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";
  public static final int ID_StatusCode = 9;
  public static final String FLD_StatusCode = "StatusCode";
  public static final int ID_ProjectSumOnlyFlag = 10;
  public static final String FLD_ProjectSumOnlyFlag = "ProjectSumOnlyFlag";
  public static final int ID_ProjectOriginalId = 11;
  public static final String FLD_ProjectOriginalId = "ProjectOriginalId";
  /**
   * Indices 0 and 1 point at ProjectId and TemplateId, in the same order as keyFieldNames, so the
   * two arrays have to be kept in step.
   */
  private static final int[] primaryKeyIndices = { 0, 1 };
  private static final int[] secondaryKeyIndices = new int[0];
  private static final String[] keyFieldNames = { "ProjectId", "TemplateId" };
  private static final String auxiliaryName = null;
  /**
   * Project and ProjectProject both join on proj_id, to projwbs and project respectively, while
   * FormTemplate joins on form_tmpl_id to formtmpl; each int pair maps a FormProject field to a
   * field of the joined definition, for example FormProject field 0 ProjectId to Projwbs field 5,
   * and every join uses DeleteMethod.Nothing.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = { new JoinedObjectDef("Project", new String[] { "formproj.proj_id=projwbs.proj_id" }, "FormProject", new int[] { 0 }, "Projwbs", new int[] { 5 }, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("FormTemplate", new String[] { "formproj.form_tmpl_id=formtmpl.form_tmpl_id" }, "FormProject", new int[] { 1 }, "FormTemplate", new int[] { 0 }, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("ProjectProject", new String[] { "formproj.proj_id=project.proj_id" }, "FormProject", new int[] { 0 }, "Projwbs", new int[] { 36 }, DeleteMethod.Nothing, false, "1") };
  
  /**
   * An expression starting with = maps a field to a column; fields 0, 1 and 11 have
   * FieldAccess.None, while fields 2 to 10 read joined tables and are ReadOnly, and
   * TemplateNameLower wraps the name in LOWER, so "Status" reads as "status".
   */
  private static final FieldDef[] fieldDefs = {
    new FieldDef(0, "ProjectId", "=formproj.proj_id", 4006, FieldAccess.None, false, false, null, null), 
    new FieldDef(1, "TemplateId", "=formproj.form_tmpl_id", 4006, FieldAccess.None, false, false, null, null), 
    new FieldDef(2, "WbsId", "=projwbs.wbs_id", 4010, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(3, "ProjectName", "=projwbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(4, "TemplateName", "=formtmpl.form_tmpl_name", 4010, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(5, "TemplateNameLower", "=LOWER(formtmpl.form_tmpl_name)", 4010, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(6, "ProjectFlag", "=projwbs.proj_node_flag", 4009, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(7, "ProjectProjectFlag", "=project.project_flag", 4009, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(8, "ProjectCheckoutFlag", "=project.checkout_flag", 4009, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(9, "StatusCode", "=projwbs.status_code", 4010, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(10, "ProjectSumOnlyFlag", "=project.sum_only_flag", 4009, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(11, "ProjectOriginalId", "=project.orig_proj_id", 4006, FieldAccess.None, false, false, null, null) };
  /**
   * Empty arrays and a null display field leave FormProject with no search indices, and the
   * getters below hand back these same array instances.
   */
  private static String[] searchIndexNames = new String[0];
  private static String searchDisplayFieldName = null;
  private static String[] searchStoredFieldNames = new String[0];
  
  /**
   * Both maps are built from fieldDefs, so they must stay below it: static initializers run top to
   * bottom, and placed earlier they would see fieldDefs as null.
   */
  private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
  private static final Map<String, Integer> fieldIndexByAlias = buildFieldIndexByAlias(fieldDefs);
  
  /**
   * The constructor is private, so the instance created at the end of the class is the only one
   * this class makes.
   */
  public static FormProjectDef getInstance() {
    return FORMPROJECT_DEF;
  }
  
  private FormProjectDef() {
    // Hands all the static metadata to the base class and depends on every static field above
    // already holding its value.
    super(FORMPROJECT_BO_NAME, FORMPROJECT_SERVER_BO_NAME, FORMPROJECT_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIndices, secondaryKeyIndices, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByAlias, joinedObjectDefs, keyFieldNames, auxiliaryName, false, auxNameTwo, auxNameOne);
  }
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[FormProject]";
  }
  
  @Override
  public boolean canCreate() {
    // Always false, so callers that check canCreate are told this definition does not create
    // FormProject rows.
    return false;
  }
  
  @Override
  public String[] getSearchIndices() {
    return searchIndexNames;
  }
  
  @Override
  public String getSearchDisplayField() {
    return searchDisplayFieldName;
  }
  
  @Override
  public String[] getSearchStoredFields() {
    return searchStoredFieldNames;
  }
  
  /**
   * Sits after every other static field, so by the time the constructor runs during class
   * initialization, fieldDefs, the key arrays, the joins and the index maps are set; moving it
   * higher would pass nulls to the base class.
   */
  public static final FormProjectDef FORMPROJECT_DEF = new FormProjectDef();
}
