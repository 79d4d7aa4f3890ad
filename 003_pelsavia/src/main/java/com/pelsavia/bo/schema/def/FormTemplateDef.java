/*
 * Defines the FormTemplate business object as fixed metadata. Its seven fields map to columns of
 * the formtmpl table, except the category name, which is read from formcatg through the single
 * joined object. A template name is required on create and must be unique. The static arrays and
 * maps are built while the class initialises and are then passed, in order, to the
 * StaticBusinessObjectDef constructor by the one instance FORMTEMPLATE_DEF, which getInstance
 * returns. Java runs static initialisers in textual order, so every array and map must stay
 * declared above FORMTEMPLATE_DEF; otherwise the constructor would receive nulls.
 */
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

public class FormTemplateDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 2111707738L;
  

  //  BO Constants
  public static final String FORMTEMPLATE_BO_NAME = "FormTemplate";
  public static final String FORMTEMPLATE_SERVER_BO_NAME = "FormTemplate";
  public static final String FORMTEMPLATE_INTEGRATION_BO_NAME = "";
  private static final String FORMTEMPLATE_TABLE_NAME = "formtmpl";
  private static final boolean FORMTEMPLATE_CAN_HAVE_UDF = false;
  private static final String FORMTEMPLATE_ODS_ATTR = null;
  private static final String FORMTEMPLATE_EVENT_GROUP = null;
  private static final boolean FORMTEMPLATE_SUPPORTS_EVENTS = false;
  private static final boolean FORMTEMPLATE_REQUIRES_CALENDAR = false;
  private static final boolean FORMTEMPLATE_USE_NEW_UPDATE_RULES = false;
  //  Field Constants
  public static final int ID_TemplateId = 0;
  /**
   * Each ID_ value is the position of its field in FORMTEMPLATE_FIELDS_DEF, and each FieldDef also
   * takes that ID as its first argument, so changing a number means moving the array entry with
   * it.
   */
  public static final String FLD_TemplateId = "TemplateId";
  public static final int ID_TemplateName = 1;
  public static final String FLD_TemplateName = "TemplateName";
  public static final int ID_TemplateNameLower = 2;
  public static final String FLD_TemplateNameLower = "TemplateNameLower";
  public static final int ID_TemplateDescription = 3;
  public static final String FLD_TemplateDescription = "TemplateDescription";
  public static final int ID_TemplateCategoryId = 4;
  public static final String FLD_TemplateCategoryId = "TemplateCategoryId";
  public static final int ID_TemplateCategoryName = 5;
  public static final String FLD_TemplateCategoryName = "TemplateCategoryName";
  public static final int ID_TemplateData = 6;
  public static final String FLD_TemplateData = "TemplateData";


  //  Field Indexes for meta-meta-data
  private static final int FORMTEMPLATE_PK_FIELD = 0;
  private static final int FORMTEMPLATE_PARENTKEY_FIELD = -1;
  private static final int FORMTEMPLATE_PROJECT_KEY = -1;
  private static final int FORMTEMPLATE_FOREIGN_KEY = -1;

  //  Meta-meta-data
  private static final String[] FORMTEMPLATE_REQ_FOR_CREATE = {
    FLD_TemplateName
  };

  private static final String FORMTEMPLATE_BOFILTER = null;


  //  Joined Object definitions
  private static final JoinedObjectDef[] FORMTEMPLATE_JOINEDOBJECTS_DEF =
  {
    new JoinedObjectDef(
      // Name of joined object.
      "FormTemplateCategory",
      // Primary and secondary keys used for joining
      new String[]
      {
        "formtmpl.form_catg_id*=formcatg.form_catg_id"
      },
      // Parent class.
      FORMTEMPLATE_BO_NAME,
      // Parent key field.
      ID_TemplateCategoryId,
      // Class name.
      "FormTemplateCategory",
      // Primary key field.
      0,
      // What to do when 'parent' row is deleted.
      DeleteMethod.Nothing,
      // true <=> this joined object is recursive.
      false,
      // The joined object filter.
      "1")
  };

  /**
   * Entries are in ID order, 0 to 6. TemplateNameLower reads the same column as TemplateName
   * through LOWER, so a stored name "Intake" yields "intake"; both are flagged unique.
   * TemplateCategoryName reads formcatg, which appears only in the join expression of
   * FORMTEMPLATE_JOINEDOBJECTS_DEF, pairing formtmpl.form_catg_id with formcatg.form_catg_id.
   */
  private static final FieldDef[] FORMTEMPLATE_FIELDS_DEF =
  {
    //  0
      new FieldDef(
      FORMTEMPLATE_PK_FIELD,
      FLD_TemplateId,
      "=formtmpl.form_tmpl_id",
      4006,
      FieldAccess.None,
      false,
      false,  // not unique
      null, // no valid list
      null), // no default
    //  1
      new FieldDef(
      ID_TemplateName,
      FLD_TemplateName,
      "=formtmpl.form_tmpl_name",
      4010,
      FieldAccess.None,
      false,
      true, // unique
      null, // no valid list
      null), // no default
    //  2
      new FieldDef(
      ID_TemplateNameLower,
      FLD_TemplateNameLower,
      "=LOWER(formtmpl.form_tmpl_name)",
      4010,
      FieldAccess.None,
      false,
      true, // unique
      null, // no valid list
      null), // no default

    //  3
      new FieldDef(
      ID_TemplateDescription,
      FLD_TemplateDescription,
      "=formtmpl.form_tmpl_desc",
      4010,
      FieldAccess.None,
      false,
      false,  // not unique
      null, // no valid list
      null), // no default
    //  4
      new FieldDef(
      ID_TemplateCategoryId,
      FLD_TemplateCategoryId,
      "=formtmpl.form_catg_id",
      4006,
      FieldAccess.None,
      false,
      false,  // not unique
      null, // no valid list
      null), // no default
    //  5
      new FieldDef(
      ID_TemplateCategoryName,
      FLD_TemplateCategoryName,
      "=formcatg.form_catg_name",
      4010,
      FieldAccess.None,
      false,
      false, // not unique
      null, // no valid list
      null), // no default
    //  6
      new FieldDef(
      ID_TemplateData,
      FLD_TemplateData,
      "=formtmpl.form_tmpl_data",
      4018,
      FieldAccess.None,
      false,
      false,  // not unique
      null, // no valid list
      null)  // no default
  };

  //  Field Mapping constants
  private static final Map<String, Integer> FORMTEMPLATE_FIELD_MAP =
    buildFieldNameToIndexMap(FORMTEMPLATE_FIELDS_DEF);

  /**
   * Like the name map above it, this map is derived from FORMTEMPLATE_FIELDS_DEF during class
   * initialisation, so it must stay declared after the array or it would be built from null.
   */
  private static final Map<String, Integer> FORMTEMPLATE_INTEGRATION_FIELD_MAP =
    buildIntegrationFieldNameToIndexMap(FORMTEMPLATE_FIELDS_DEF);

  private static final Set<String> FORMTEMPLATE_COST_FIELDS;
  /**
   * Nothing is ever added to the set, so getCostFields always returns an empty set, and its
   * unmodifiable wrapper makes any add by a caller throw UnsupportedOperationException.
   */
  static
  {
    Set<String> cfs = new HashSet<String>(7);
    FORMTEMPLATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * The only instance, because the constructor is private; it must come after all the static data
   * it reads.
   */
  public static final FormTemplateDef FORMTEMPLATE_DEF = new FormTemplateDef();

  public static FormTemplateDef getInstance()
  {
    return FORMTEMPLATE_DEF;
  }
 
  @Override
  public Set<String> getCostFields()
  {
    // Always the same empty, unmodifiable set built in the static block.
    return FORMTEMPLATE_COST_FIELDS;
  }

  private FormTemplateDef()
  {
    // The arguments are positional. The literal 0 makes TemplateId, the field at index 0, the
    // primary key. The three -1 values equal the parent, project and foreign key constants above,
    // none of which is the index of an array entry.
    super(FORMTEMPLATE_BO_NAME,
          FORMTEMPLATE_SERVER_BO_NAME,
          FORMTEMPLATE_INTEGRATION_BO_NAME,
          FORMTEMPLATE_TABLE_NAME, 
          Boolean.valueOf(FORMTEMPLATE_CAN_HAVE_UDF), 
          Boolean.valueOf(FORMTEMPLATE_SUPPORTS_EVENTS), 
          0, 
          -1, 
          -1,
          -1, 
          FORMTEMPLATE_FIELDS_DEF, 
          FORMTEMPLATE_FIELD_MAP, 
          FORMTEMPLATE_INTEGRATION_FIELD_MAP,
          FORMTEMPLATE_JOINEDOBJECTS_DEF, 
          FORMTEMPLATE_REQ_FOR_CREATE, 
          FORMTEMPLATE_BOFILTER, 
          Boolean.valueOf(FORMTEMPLATE_USE_NEW_UPDATE_RULES),
          FORMTEMPLATE_EVENT_GROUP,
          FORMTEMPLATE_ODS_ATTR, 
          Boolean.valueOf(FORMTEMPLATE_REQUIRES_CALENDAR));

    // This is assigned after super returns because the constraint needs this, which cannot be
    // passed in a super(...) argument list. It covers index 1, TemplateName, which is also the one
    // field required for create.
    m_uniqueConstraints = new UniqueConstraintDef [] {  
      new UniqueConstraintDef(this, new int[] { ID_TemplateName }, "null") }; 
  }

  @Override
  public String toString()
  {
    // Yields "BusinessObjectDef[FormTemplate]".
    return "BusinessObjectDef[" + FORMTEMPLATE_BO_NAME + "]";
  }
}
