/*
 * Defines the BaselineType business object as a single shared schema description that maps seven
 * fields onto columns of the basetype table. Static constants, the FieldDef array and the two
 * name-to-index maps built from it are created once at class load. They are then handed by
 * position to the StaticBusinessObjectDef constructor when the one BASELINETYPE_DEF instance is
 * made. The constructor then attaches a sequence number over SequenceNum and a uniqueness rule
 * over Type, which is also the only field required for create. Callers reach the definition
 * through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only one instance exists, because the constructor is private and its sole call initialises
 * BASELINETYPE_DEF, which getInstance returns.
 */
public class BaselineTypeDef extends StaticBusinessObjectDef
{
  /* serialUID for this class */
  private static final long serialVersionUID = -135230193L;

  /* Attributes of the BusinessObject */
  public static final String BASELINETYPE_BO_NAME = "BaselineType";
  /**
   * The server and integration names repeat BASELINETYPE_BO_NAME, so all three name forms resolve
   * to BaselineType.
   */
  public static final String BASELINETYPE_SERVER_BO_NAME = "BaselineType";
  public static final String BASELINETYPE_INTEGRATION_BO_NAME = "BaselineType";
  /**
   * Matches the table prefix in every column expression below, such as basetype.base_type_id, so
   * renaming the table here alone would leave the fields pointing at the old name.
   */
  private static final String BASELINETYPE_TABLE_NAME = "basetype";
  private static final String BASELINETYPE_ODS_ATTR = null;
  /**
   * These flags and nulls reach the superclass only by their position in the super call, so the
   * argument order there decides which parameter each one fills, not these names.
   */
  private static final boolean BASELINETYPE_CAN_HAVE_UDF = false;
  private static final boolean BASELINETYPE_SUPPORTS_EVENTS = false;
  private static final String BASELINETYPE_EVENT_GROUP = null;
  private static final boolean BASELINETYPE_REQUIRES_CALENDAR = false;
  private static final boolean BASELINETYPE_USE_NEW_UPDATE_RULES = false;

  /* The FieldDef Indexes */
  public static final int ID_BaselineTypeId = 0;
  /**
   * Each ID_ value equals the position of its FieldDef in BASELINETYPE_FIELDS_DEF, which lists
   * them from 0 to 6 in this order, so inserting or reordering a field means renumbering these
   * constants or name lookups land on the wrong FieldDef.
   */
  public static final String FLD_BaselineTypeId = "BaselineTypeId";
  public static final int ID_SequenceNum = 1;
  public static final String FLD_SequenceNum = "SequenceNum";
  public static final int ID_Type = 2;
  public static final String FLD_Type = "Type";
  public static final int ID_CreateDate = 3;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 4;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 5;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 6;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /* Special Field Indexes in the Parent Business Object*/
  private static final int BASELINETYPE_PK_FIELD = ID_BaselineTypeId;
  /**
   * Field indexes run from 0 to 6, so -1 names no field, and of the four special indexes only the
   * primary key points at a real field (BaselineTypeId, index 0).
   */
  private static final int BASELINETYPE_PARENTKEY_FIELD = -1;
  private static final int BASELINETYPE_PROJECT_KEY = -1;
  private static final int BASELINETYPE_FOREIGN_KEY = -1;

  /* Required Fields for BO Create in the Parent Business Object */
  private static final String[] BASELINETYPE_REQ_FOR_CREATE = {
                                        FLD_Type,
  };

  /* A BO filter that we always implicitly pass along*/
  private static final String BASELINETYPE_BOFILTER = null;

  /*
   * JoinedObjectDef[] for the Parent BusinessObjectDef
   */
  private static final JoinedObjectDef[] BASELINETYPE_JOINEDOBJECTS_DEF =
  {
       /* none */
  };

  /*
   * The FieldDef[] for the Parent BusinessObjectDef
   */
  private static final FieldDef[] BASELINETYPE_FIELDS_DEF =
  {
      /* ID_BaselineTypeId */
      new FieldDef(ID_BaselineTypeId, FLD_BaselineTypeId,
          "=basetype.base_type_id", 4006, FieldAccess.None, false,
          true, null, null)
          .setIntegrationAttributes("filterable,true|" +
                                    "orderable,true|" +
                                    "name,ObjectId"),

      /* ID_SequenceNum */
      new FieldDef(ID_SequenceNum, FLD_SequenceNum,
          "=basetype.base_type_seq_num", 4007, FieldAccess.None, false,
          true, null, null)
          .setIntegrationAttributes("filterable,true|" +
                                    "orderable,true|" +
                                    "name,SequenceNumber"),

      /* ID_Type */
      new FieldDef(ID_Type, FLD_Type,
          "=basetype.base_type", 4010, FieldAccess.None, false, true, null, null)
          .setLengthRanges(null, 40)
          .setIntegrationAttributes("filterable,true|" +
                                    "orderable,true|" +
                                    "name,Name|" +
                                    "notEmpty,true"),

      /* ID_CreateDate */
      new FieldDef(ID_CreateDate, FLD_CreateDate,
          "=basetype.create_date", 4001, FieldAccess.ReadOnly, false,
          false, null, null)
          .setIntegrationAttributes("name,CreateDate|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),

      /* ID_LastUpdateDate */
      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
          "=basetype.update_date", 4001, FieldAccess.ReadOnly, false,
          false, null, null)
          .setIntegrationAttributes("name,LastUpdateDate|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),

      /* ID_CreateUser */
      new FieldDef(ID_CreateUser, FLD_CreateUser,
          "=basetype.create_user", 4010, FieldAccess.ReadOnly, false,
          false, null, null)
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,CreateUser|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),

      /* ID_LastUpdateUser */
      new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
          "=basetype.update_user", 4010, FieldAccess.ReadOnly, false,
          false, null, null)
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("name,LastUpdateUser|" +
                                    "filterable,true|" +
                                    "orderable,true|" +
                                    "access,ReadOnly"),
  };

  /* The hashmap of BO fieldnames to index in the FieldDef[] */
  private static final Map<String, Integer> BASELINETYPE_FIELD_MAP = buildFieldNameToIndexMap(BASELINETYPE_FIELDS_DEF);
  /**
   * Built from the same array as the field map, so both maps yield positions in
   * BASELINETYPE_FIELDS_DEF.
   */
  private static final Map<String, Integer> BASELINETYPE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(BASELINETYPE_FIELDS_DEF);

  private static final Set<String> BASELINETYPE_COST_FIELDS;

  static
  {
    // Nothing is added, so the set stays empty, and unmodifiableSet makes add or remove on it
    // throw UnsupportedOperationException.
    Set<String> cfs = new HashSet<String>(7);
    BASELINETYPE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /* The static instance of this BO definition */
  public static final BaselineTypeDef BASELINETYPE_DEF = new BaselineTypeDef();

  /**
   * Get instance
   * @return The shared instance of my BO definition.
   */
  public static BaselineTypeDef getInstance()
  {
    // Returns the same instance on every call.
    return BASELINETYPE_DEF;
  }


  /**
   * Returns the shared empty read-only set built in the static block, the same object on every
   * call.
   */
  public Set<String> getCostFields()
  {
    return BASELINETYPE_COST_FIELDS;
  }


  private BaselineTypeDef()
  {
    // Static fields initialise in textual order, and BASELINETYPE_DEF is declared after the arrays
    // and maps, so every value passed here is already built; moving that instance above them would
    // pass nulls. After super returns, m_sequenceNumber is set over SequenceNum and
    // m_uniqueConstraints gets one constraint over Type alone.
    super(
        BASELINETYPE_BO_NAME,
        BASELINETYPE_SERVER_BO_NAME,
        BASELINETYPE_INTEGRATION_BO_NAME,
        BASELINETYPE_TABLE_NAME,
        BASELINETYPE_CAN_HAVE_UDF,
        BASELINETYPE_REQUIRES_CALENDAR,
        BASELINETYPE_PK_FIELD,
        BASELINETYPE_PARENTKEY_FIELD,
        BASELINETYPE_PROJECT_KEY,
        BASELINETYPE_FOREIGN_KEY,
        BASELINETYPE_FIELDS_DEF,
        BASELINETYPE_FIELD_MAP,
        BASELINETYPE_INTEGRATION_FIELD_MAP,
        BASELINETYPE_JOINEDOBJECTS_DEF,
        BASELINETYPE_REQ_FOR_CREATE,
        BASELINETYPE_BOFILTER,
        BASELINETYPE_SUPPORTS_EVENTS,
        BASELINETYPE_EVENT_GROUP,
        BASELINETYPE_ODS_ATTR,
        BASELINETYPE_USE_NEW_UPDATE_RULES
        );


    /* The parent BO seqnum */
    m_sequenceNumber = new SequenceNumberDef(
                this,
                new int[] { ID_SequenceNum });
    /* Unique Constraints */
    m_uniqueConstraints = new UniqueConstraintDef[] {
        new UniqueConstraintDef(this, new int[]
        {
          ID_Type
      }, "null")
    };
  }

  public String toString()
  {
    // Fixed text that does not depend on any field values.
    return "BusinessObjectDef[BaselineType]";
  }


}
