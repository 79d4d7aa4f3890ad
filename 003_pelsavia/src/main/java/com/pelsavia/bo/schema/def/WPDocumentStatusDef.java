package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Definition for the <code>WPDocumentStatus</code> business object.
 */
public class WPDocumentStatusDef extends StaticBusinessObjectDef
{
  //----------  <Version> ----------

  /**
   * Serial Version UID.
   */
  private static final long serialVersionUID = -2017071905L;
  //----------  </Version> ----------




  //----------  <Constants> ----------

  /**
   * The name of the business object.
   */
  public static final String WPDOCUMENTSTATUS_BO_NAME = "WPDocumentStatus";

  /**
   * The name of the server side business object.
   */
  public static final String WPDOCUMENTSTATUS_SERVER_BO_NAME = "WPDocumentStatus";

  /**
   * The name of the integration business object.
   */
  public static final String WPDOCUMENTSTATUS_INTEGRATION_BO_NAME = "DocumentStatusCode";

  /**
   * The root table used by the business object.
   */
  private static final String WPDOCUMENTSTATUS_TABLE_NAME = "docstat";

  /**
   * ODS attribute associated with business object.
   */
  private static final String WPDOCUMENTSTATUS_ODS_ATTR = null;

  /**
   * Does this business object use UDFs?
   */
  private static final boolean WPDOCUMENTSTATUS_CAN_HAVE_UDF = false;

  /**
   * Do objects of this type support events?
   */
  private static final boolean WPDOCUMENTSTATUS_SUPPORTS_EVENTS = false;

  /**
   * If objects of this type support events,
   * then this is the name of the event group.
   */
  private static final String WPDOCUMENTSTATUS_EVENT_GROUP = null;

  /**
   * Do objects of this type require a calendar?
   */
  private static final boolean WPDOCUMENTSTATUS_REQUIRES_CALENDAR = false;

  /**
   * Do objects of this type use new-style update rules?
   */
  private static final boolean WPDOCUMENTSTATUS_USE_NEW_UPDATE_RULES = false;

  /**
   * DocumentStatus Id.
   */
  public static final int ID_DocumentStatusId = 0;

  /**
   * See {@link #ID_DocumentStatusId}.
   */
  public static final String FLD_DocumentStatusId = "DocumentStatusId";

  /**
   * Sequence Number.
   */
  public static final int ID_SequenceNum = 1;

  /**
   * See {@link #ID_SequenceNum}.
   */
  public static final String FLD_SequenceNum = "SequenceNum";

  /**
   * Document Status Name.
   */
  public static final int ID_DocumentStatusName = 2;

  /**
   * See {@link #ID_DocumentStatusName}.
   */
  public static final String FLD_DocumentStatusName = "DocumentStatusName";

  /**
   * Create Date.
   */
  public static final int ID_CreateDate = 3;

  /**
   * See {@link #ID_CreateDate}.
   */
  public static final String FLD_CreateDate = "CreateDate";

  /**
   * Last Update Date.
   */
  public static final int ID_LastUpdateDate = 4;

  /**
   * See {@link #ID_LastUpdateDate}.
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * Create User.
   */
  public static final int ID_CreateUser = 5;

  /**
   * See {@link #ID_CreateUser}.
   */
  public static final String FLD_CreateUser = "CreateUser";

  /**
   * Last Update User.
   */
  public static final int ID_LastUpdateUser = 6;

  /**
   * See {@link #ID_LastUpdateUser}.
   */
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * The index of the primary key field.
   */
  private static final int WPDOCUMENTSTATUS_PK_FIELD = 0;

  /**
   * The index of the parent key field.
   * -1 if no parent object.
   */
  private static final int WPDOCUMENTSTATUS_PARENTKEY_FIELD = -1;

  /**
   * The index of the key to the project object, if there is one.
   * (If this object type is associated with a project object that is one of its parents, eg, Activity is associated with project.)
   * -1 if no project object is associated with this object type.
   */
  private static final int WPDOCUMENTSTATUS_PROJECT_KEY = -1;

  /**
   * The index of the key to a potential foreign project object.
   * (If this object type is associated with a project object that is not a parent, eg, Reference is associated with ResourceAssignment.)
   * -1 if no project object is associated with this object type.
   */
  private static final int WPDOCUMENTSTATUS_FOREIGN_KEY = -1;

  /**
   * List of fields that have to be present in a create statement.
   */
  private static final String[] WPDOCUMENTSTATUS_REQ_FOR_CREATE = new String[]
  {
    FLD_DocumentStatusName
  };

  //----------  </Constants> ----------




  //----------  <Definitions> ----------

  /**
   * Filter to be applied to the business object.
   */
  private static final String WPDOCUMENTSTATUS_BOFILTER = null;

  /**
   * Joined objects definitions related to this object.
   */
  private static final JoinedObjectDef[] WPDOCUMENTSTATUS_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
  {
  
    new JoinedObjectDef(
        "WPDocument",
        new String[]
        {
          "docstat.doc_status_id=document.doc_status_id"
        },
        WPDocumentStatusDef.WPDOCUMENTSTATUS_BO_NAME,
        0,
        "WPDocument",
        9,
        DeleteMethod.Nothing,
        false,
        "n")

  };

  /**
   * Field definitions of the fields to be created for the business object.
   */
  private static final FieldDef[] WPDOCUMENTSTATUS_FIELDS_DEF = new FieldDef[]
  {
  
    //----------  <DocumentStatusId> ----------
    new FieldDef(
      ID_DocumentStatusId,
      WPDocumentStatusDef.FLD_DocumentStatusId,
        "=docstat.doc_status_id",
        4006,
      FieldAccess.None,
      false,
      true,
      null,
      null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId")
     ,
    
    //----------  </DocumentStatusId> ----------
  
    //----------  <SequenceNum> ----------
    new FieldDef(
      ID_SequenceNum,
      WPDocumentStatusDef.FLD_SequenceNum,
        "=docstat.seq_num",
        4007,
      FieldAccess.None,
      false,
      true,
      null,
      null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber")
     ,
    
    //----------  </SequenceNum> ----------
  
    //----------  <DocumentStatusName> ----------
    new FieldDef(
      ID_DocumentStatusName,
      WPDocumentStatusDef.FLD_DocumentStatusName,
        "=docstat.doc_status_code",
        4010,
      FieldAccess.None,
      false,
      true,
      null,
      null
    ).setLengthRanges(null, 36)
    .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notNull,true|notEmpty,true")
     ,
    
    //----------  </DocumentStatusName> ----------
  
    //----------  <CreateDate> ----------
    new FieldDef(
      ID_CreateDate,
      WPDocumentStatusDef.FLD_CreateDate,
        "=docstat.create_date",
        4001,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
    ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </CreateDate> ----------
  
    //----------  <LastUpdateDate> ----------
    new FieldDef(
      ID_LastUpdateDate,
      WPDocumentStatusDef.FLD_LastUpdateDate,
        "=docstat.update_date",
        4001,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
    ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </LastUpdateDate> ----------
  
    //----------  <CreateUser> ----------
    new FieldDef(
      ID_CreateUser,
      WPDocumentStatusDef.FLD_CreateUser,
        "=docstat.create_user",
        4010,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
    ).setLengthRanges(null, 255)
    .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly")
     ,
    
    //----------  </CreateUser> ----------
  
    //----------  <LastUpdateUser> ----------
    new FieldDef(
      ID_LastUpdateUser,
      WPDocumentStatusDef.FLD_LastUpdateUser,
        "=docstat.update_user",
        4010,
      FieldAccess.ReadOnly,
      false,
      false,
      null,
      null
    ).setLengthRanges(null, 255)
    .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
     
    
    //----------  </LastUpdateUser> ----------
  
  };

  /**
   * Map used to lookup field definitions based on field name.
   */
  private static final Map<String, Integer> WPDOCUMENTSTATUS_FIELD_MAP = buildFieldNameToIndexMap(WPDOCUMENTSTATUS_FIELDS_DEF);

  /**
   * Map used to lookup integration field definitions based on field name.
   */
  private static final Map<String, Integer> WPDOCUMENTSTATUS_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(WPDOCUMENTSTATUS_FIELDS_DEF);

  /**
   * Set of names of fields that are cost based.
   */
  private static final Set<String> WPDOCUMENTSTATUS_COST_FIELDS =
           Collections.unmodifiableSet(new HashSet<>(7));

  //----------  </Definitions> ----------




  //----------  <Object Def> ----------

  /**
   * The object definition for the object.
   */
  public static final WPDocumentStatusDef WPDOCUMENTSTATUS_DEF = new WPDocumentStatusDef();

  /**
   * Returns the object definition for the object.
   */
  public static WPDocumentStatusDef getInstance()
  {
    // This returns the single instance built during class initialization. The constructor is
    // private, so no other instance exists.
    return WPDOCUMENTSTATUS_DEF;
  }

  //----------  </Object Def> ----------

  /**
   * Returns names of cost fields.
   */
  @Override
  public Set<String> getCostFields()
  {
    // This always returns the same unmodifiable empty set, because this object type has no cost
    // fields. A caller that tries to add to it gets UnsupportedOperationException. The initial
    // capacity of 7 has no effect on the contents.
    return WPDOCUMENTSTATUS_COST_FIELDS;
  }
  


  //----------  <Constructor> ----------

  /**
   * Constructs an object definition for
   * the {@link #WPDOCUMENTSTATUS_BO_NAME business object}.
   */
  private WPDocumentStatusDef()
  {
    // Every argument is a static field declared above WPDOCUMENTSTATUS_DEF, so class
    // initialization has already filled the field array, both name maps, the joined-object array
    // and the create list when this runs. String and primitive literals are inlined as
    // compile-time constants, but the arrays and maps are not. If WPDOCUMENTSTATUS_DEF moved above
    // any of them, this constructor would receive null for that argument. The primary key index 0
    // is DocumentStatusId. The three -1 keys mean no parent, project or foreign project field. The
    // ID_ constants run 0 to 6 in the same order as the entries of WPDOCUMENTSTATUS_FIELDS_DEF,
    // and the index arguments here and below are given through those constants.
    super(
      WPDOCUMENTSTATUS_BO_NAME,
      WPDOCUMENTSTATUS_SERVER_BO_NAME,
      WPDOCUMENTSTATUS_INTEGRATION_BO_NAME,
      WPDOCUMENTSTATUS_TABLE_NAME,
      WPDOCUMENTSTATUS_CAN_HAVE_UDF,
      WPDOCUMENTSTATUS_SUPPORTS_EVENTS,
      WPDOCUMENTSTATUS_PK_FIELD,
      WPDOCUMENTSTATUS_PARENTKEY_FIELD,
      WPDOCUMENTSTATUS_PROJECT_KEY,
      WPDOCUMENTSTATUS_FOREIGN_KEY,
      WPDOCUMENTSTATUS_FIELDS_DEF,
      WPDOCUMENTSTATUS_FIELD_MAP,
      WPDOCUMENTSTATUS_INTEGRATION_FIELD_MAP,
      WPDOCUMENTSTATUS_JOINEDOBJECTS_DEF,
      WPDOCUMENTSTATUS_REQ_FOR_CREATE,
      WPDOCUMENTSTATUS_BOFILTER,
      WPDOCUMENTSTATUS_REQUIRES_CALENDAR,
      WPDOCUMENTSTATUS_EVENT_GROUP,
      WPDOCUMENTSTATUS_ODS_ATTR,
      WPDOCUMENTSTATUS_USE_NEW_UPDATE_RULES);

    // This has to follow the super call because Java requires the superclass constructor to run
    // first, and m_sequenceNumber is not declared in this class. Only SequenceNum is named: index
    // 1, column docstat.seq_num. Neither SequenceNum nor DocumentStatusId is in
    // WPDOCUMENTSTATUS_REQ_FOR_CREATE, so a create call need not supply either.
    m_sequenceNumber = new SequenceNumberDef(this,
      new int[] { ID_SequenceNum });

    // There is one constraint, and it covers DocumentStatusName alone. That field is mapped to
    // docstat.doc_status_code with a maximum length of 36. It is also the only field listed as
    // required for create, and it is marked notNull and notEmpty for integration. So every create
    // supplies the single value this constraint covers.
    m_uniqueConstraints = new UniqueConstraintDef[]
    {
      new UniqueConstraintDef(
        this,
        new int[]
        {
          ID_DocumentStatusName
        },
        "null")
    };
  }
  
    //----------  </Constructor> ----------

  //----------  <toString> ----------

  /**
   * Overrides standard {@linkplain Object#toString()} method.
   */
  @Override
  public String toString()
  {
    // This yields BusinessObjectDef[WPDocumentStatus]. It uses the business object name, not the
    // integration name DocumentStatusCode or the table name docstat.
    return
      "BusinessObjectDef["
      + WPDOCUMENTSTATUS_BO_NAME
      +
      "]";
  }
  
    //----------  </toString> ----------

}
