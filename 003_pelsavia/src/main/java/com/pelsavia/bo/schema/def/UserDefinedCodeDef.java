/*
 * Describes the UserDefinedCode business object as fixed metadata: its main table udfcode, fifteen
 * fields with their SQL expressions, access flags and integration attributes, one join to udftype,
 * and its keys, required fields and constraints. All of these constants are gathered into one
 * instance built when the class loads and returned by getInstance. The private constructor passes
 * them to StaticBusinessObjectDef, then sets the sequence-number and unique-constraint
 * definitions. Static fields initialize in source order, so the instance is declared after every
 * array, map and set it reads.
 */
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

/**********************************************************************
 * This class is a generated schema class for the UserDefinedCode
 * business object.
 */
public class UserDefinedCodeDef extends StaticBusinessObjectDef
{
  /**
   * An explicit value keeps serialized instances readable as long as this number is unchanged;
   * altering it makes existing serialized forms fail to deserialize.
   */
  private static final long serialVersionUID = -875994558L;

  /**
   * the business object name
   */
  public static final String USERDEFINEDCODE_BO_NAME = "UserDefinedCode";

  /**
   * the integration object name
   */
  public static final String USERDEFINEDCODE_INTEGRATION_BO_NAME = "UDFCode";

  /**
   * the server layer business object name
   */
  public static final String USERDEFINEDCODE_SERVER_BO_NAME = "UserDefinedCode";

  /**
   * name of the main table
   */
  private static final String USERDEFINEDCODE_TABLE_NAME = "udfcode";

	/**
	 * Passed to the superclass constructor as null, just as the event group and predefined filter
	 * are, so no value is set for this object.
	 */
	private static final String USERDEFINEDCODE_ODS_ATTR = null;

  /**
   * flag for if object can have udfs
   */
  private static final boolean USERDEFINEDCODE_CAN_HAVE_UDF = false;

  /**
   * flag for if object supports bo events
   */
  private static final boolean USERDEFINEDCODE_SUPPORTS_EVENTS = false;

  /**
   * event group
   */
  private static final String USERDEFINEDCODE_EVENT_GROUP = null;

  /**
   * flag for if object requires a calendar
   */
  private static final boolean USERDEFINEDCODE_REQUIRES_CALENDAR = false;

  /**
   * flag for if object uses the new update rules
   */
  private static final boolean USERDEFINEDCODE_USE_NEW_UPDATE_RULES = false;

  /**
   * field IDs
   */
  public static final int ID_UDFCodeId = 0;
  /**
   * IDs run from 0 to 14 in the same order as the entries of USERDEFINEDCODE_FIELDS_DEF, and each
   * FieldDef takes its ID as the first argument, so each ID equals its entry's position in that
   * array.
   */
  public static final int ID_UDFTypeId = 1;
  /**
   * IDs 2 to 6 read udftype columns rather than udfcode ones and depend on the join condition
   * udfcode.udf_type_id=udftype.udf_type_id in the joined-object array.
   */
  public static final int ID_UDFTypeName = 2;
  public static final int ID_UDFTypeLabel = 3;
  public static final int ID_SecureCodeFlag = 4;
  public static final int ID_UDFShortNameLen = 5;
  public static final int ID_BusinessObjectType = 6;
  public static final int ID_SequenceNum = 7;
  public static final int ID_ShortName = 8;
  public static final int ID_UDFCodeName = 9;
  /**
   * Not a stored column: its expression is upper(udfcode.short_name), and it is marked read-only.
   */
  public static final int ID_UpperShortName = 10;
  public static final int ID_CreateDate = 11;
  public static final int ID_LastUpdateDate = 12;
  public static final int ID_CreateUser = 13;
  public static final int ID_LastUpdateUser = 14;

  /**
   * field names
   */
  public static final String FLD_UDFCodeId = "UDFCodeId";
  /**
   * Each name is the string given to the FieldDef with the ID of the same suffix; FLD_ShortName is
   * also the only entry in the required-for-create array.
   */
  public static final String FLD_UDFTypeId = "UDFTypeId";
  public static final String FLD_UDFTypeName = "UDFTypeName";
  public static final String FLD_UDFTypeLabel = "UDFTypeLabel";
  public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
  public static final String FLD_UDFShortNameLen = "UDFShortNameLen";
  public static final String FLD_BusinessObjectType = "BusinessObjectType";
  public static final String FLD_SequenceNum = "SequenceNum";
  public static final String FLD_ShortName = "ShortName";
  public static final String FLD_UDFCodeName = "UDFCodeName";
  public static final String FLD_UpperShortName = "UpperShortName";
  public static final String FLD_CreateDate = "CreateDate";
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final String FLD_CreateUser = "CreateUser";
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * main table primary key
   */
  private static final int USERDEFINEDCODE_PK_FIELD = ID_UDFCodeId;

  /**
   * parent key (-1 if none)
   */
  private static final int USERDEFINEDCODE_PARENTKEY_FIELD = -1;

  /**
   * project key (-1 if none)
   */
  private static final int USERDEFINEDCODE_PROJECT_KEY = -1;

  /**
   * foreign key (-1 if none)
   */
  private static final int USERDEFINEDCODE_FOREIGN_KEY = -1;

  /**
   * required fields for create
   */
  private static final String[] USERDEFINEDCODE_REQ_FOR_CREATE = 
  {
    FLD_ShortName
  };

  /**
   * predefined filters
   */
  private static final String USERDEFINEDCODE_BOFILTER = null;

  /**
   * array of joined objects
   */
  private static final JoinedObjectDef[] USERDEFINEDCODE_JOINEDOBJECTS_DEF = 
  {
    new JoinedObjectDef("UserDefinedFieldType", new String[]{"udfcode.udf_type_id=udftype.udf_type_id"}, UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME, 1, "UserDefinedFieldType", 0, DeleteMethod.Nothing, false, "1")
  };

  /**
   * array of all the fields
   */
  private static final FieldDef[] USERDEFINEDCODE_FIELDS_DEF = 
  {
    new FieldDef(ID_UDFCodeId, FLD_UDFCodeId, "=udfcode.udf_code_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
    new FieldDef(ID_UDFTypeId, FLD_UDFTypeId, "=udfcode.udf_type_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,CodeTypeObjectId|className,UDFType|refersTo,UDFType"),
    new FieldDef(ID_UDFTypeName, FLD_UDFTypeName, "=udftype.udf_type_name", 4010, FieldAccess.None, false, true, null, null),
    new FieldDef(ID_UDFTypeLabel, FLD_UDFTypeLabel, "=udftype.udf_type_label", 4010, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CodeTypeTitle"),
    new FieldDef(ID_SecureCodeFlag, FLD_SecureCodeFlag, "=udftype.super_flag", 4009, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_UDFShortNameLen, FLD_UDFShortNameLen, "=udftype.udf_code_short_len", 4006, FieldAccess.None, false, true, null, null),
    new FieldDef(ID_BusinessObjectType, FLD_BusinessObjectType, "=udftype.table_name", 4010, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=udfcode.seq_num", 4007, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
    new FieldDef(ID_ShortName, FLD_ShortName, "=udfcode.short_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges((Integer)null, (Integer)60).setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|notEmpty,true"),
    new FieldDef(ID_UDFCodeName, FLD_UDFCodeName, "=udfcode.udf_code_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges((Integer)null, (Integer)120).setIntegrationAttributes("filterable,true|orderable,true|name,Description"),
    new FieldDef(ID_UpperShortName, FLD_UpperShortName, "=upper(udfcode.short_name)", 4010, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=udfcode.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=udfcode.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=udfcode.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges((Integer)null, (Integer)255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=udfcode.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges((Integer)null, (Integer)255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
  };

  /**
   * field mapping
   */
  private static final Map<String, Integer> USERDEFINEDCODE_FIELD_MAP = buildFieldNameToIndexMap( USERDEFINEDCODE_FIELDS_DEF );

  /**
   * integration field mapping
   */
  private static final Map<String, Integer> USERDEFINEDCODE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap( USERDEFINEDCODE_FIELDS_DEF );
	/**
	 * Declared without a value and assigned once in the static block below, which must run before
	 * the instance is created.
	 */
	private static final Set<String> USERDEFINEDCODE_COST_FIELDS;

  /**
   * Runs after the field arrays and maps above, because static initializers execute in source
   * order.
   */
  static 
  {
    // The capacity of 15 matches the field count, but nothing is added, so the wrapped set is
    // empty and any attempt to add through it throws UnsupportedOperationException.
    Set<String> cfs = new HashSet<String>(15);
    USERDEFINEDCODE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Returns the single instance created at class load; because the constructor is private, no
   * other instance can be made.
   */
  public static UserDefinedCodeDef getInstance()
  {
    return USERDEFINEDCODE_DEF;
  }

  /**
   * Overrides the superclass method with the empty unmodifiable set, so callers receive no cost
   * fields for this object.
   */
  @Override
  public Set<String> getCostFields()
  {
    return USERDEFINEDCODE_COST_FIELDS;
  }

  /**
   * Must stay below every static constant it uses: if moved above them, the constructor would run
   * while those arrays, maps and sets are still null.
   */
  public static final UserDefinedCodeDef USERDEFINEDCODE_DEF = new UserDefinedCodeDef();

  /**
   * Private, so USERDEFINEDCODE_DEF is the only instance.
   */
  private UserDefinedCodeDef()
  {
    // The primary key is ID 0 (UDFCodeId), while the parent, project and foreign keys are all -1,
    // the value the comments above give for "none".
    super(USERDEFINEDCODE_BO_NAME, 
          USERDEFINEDCODE_SERVER_BO_NAME,
          USERDEFINEDCODE_INTEGRATION_BO_NAME,
          USERDEFINEDCODE_TABLE_NAME,
          USERDEFINEDCODE_CAN_HAVE_UDF,
          USERDEFINEDCODE_SUPPORTS_EVENTS,
          USERDEFINEDCODE_PK_FIELD,
          USERDEFINEDCODE_PARENTKEY_FIELD,
          USERDEFINEDCODE_PROJECT_KEY,
          USERDEFINEDCODE_FOREIGN_KEY,
          USERDEFINEDCODE_FIELDS_DEF,
          USERDEFINEDCODE_FIELD_MAP,
          USERDEFINEDCODE_INTEGRATION_FIELD_MAP,
          USERDEFINEDCODE_JOINEDOBJECTS_DEF, 
          USERDEFINEDCODE_REQ_FOR_CREATE,
          USERDEFINEDCODE_BOFILTER,
          USERDEFINEDCODE_REQUIRES_CALENDAR,
          USERDEFINEDCODE_EVENT_GROUP,
					USERDEFINEDCODE_ODS_ATTR,
          USERDEFINEDCODE_USE_NEW_UPDATE_RULES);
    
    // Assigned after super because Java requires the superclass call first, and these inherited
    // fields are not among its arguments; the definition receives the IDs of UDFTypeId and
    // SequenceNum, 1 and 7.
    m_sequenceNumber = new SequenceNumberDef(this, new int[]{ID_UDFTypeId,ID_SequenceNum});
    
    // Declares the pair UDFTypeId and ShortName, IDs 1 and 8, as a unique constraint; ShortName's
    // own FieldDef separately caps its length at 60.
    m_uniqueConstraints = new UniqueConstraintDef[]
    {
      new UniqueConstraintDef(this, new int[]{ID_UDFTypeId,ID_ShortName}, "null")
    };
  }

  @Override
  public String toString()
  {
    // A fixed label that does not change with any state of the instance.
    return "BusinessObjectDef[UserDefinedCode]";
  }
}
