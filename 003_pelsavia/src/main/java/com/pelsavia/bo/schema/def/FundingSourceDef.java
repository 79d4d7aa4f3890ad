/*
 * Defines the FundingSource business object as fixed metadata over the fundsrc table: nine fields,
 * including a parent link that forms a hierarchy, read-only audit columns and a sequence number.
 * Each field carries integration attributes and, for the text fields, length limits. A joined
 * ProjectFunding object is declared recursive and is set to delete its rows when the parent row is
 * deleted. The static arrays and maps are built during class initialisation and handed, in order,
 * to the StaticBusinessObjectDef constructor by the single instance FUNDINGSOURCE_DEF. After that
 * call, the constructor attaches the sequence-number and uniqueness rules, which need this.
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

public class FundingSourceDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -477882479L;
  

  //  BO Constants
  public static final String FUNDINGSOURCE_BO_NAME = "FundingSource";
  public static final String FUNDINGSOURCE_SERVER_BO_NAME = "FundingSource";
  public static final String FUNDINGSOURCE_INTEGRATION_BO_NAME = "FundingSource";
  private static final String FUNDINGSOURCE_TABLE_NAME = "fundsrc";
  private static final boolean FUNDINGSOURCE_CAN_HAVE_UDF = false;
  private static final String FUNDINGSOURCE_ODS_ATTR = null;
  private static final String FUNDINGSOURCE_EVENT_GROUP = null;
  private static final boolean FUNDINGSOURCE_SUPPORTS_EVENTS = false;
  private static final boolean FUNDINGSOURCE_REQUIRES_CALENDAR = false;
  private static final boolean FUNDINGSOURCE_USE_NEW_UPDATE_RULES = false;
  //  Field Constants
  public static final int ID_FundingSourceDescription = 0;
  /**
   * ID_ values give each field's position in FUNDINGSOURCE_FIELDS_DEF, from 0 for the description
   * through 8 for the last update user.
   */
  public static final String FLD_FundingSourceDescription = "FundingSourceDescription";
  public static final int ID_FundingId = 1;
  public static final String FLD_FundingId = "FundingId";
  public static final int ID_ParentFundingId = 2;
  public static final String FLD_ParentFundingId = "ParentFundingId";
  public static final int ID_FundingSourceName = 3;
  public static final String FLD_FundingSourceName = "FundingSourceName";
  public static final int ID_SequenceNumber = 4;
  public static final String FLD_SequenceNumber = "SequenceNumber";
  public static final int ID_CreateDate = 5;
  public static final String FLD_CreateDate = "CreateDate";
  public static final int ID_LastUpdateDate = 6;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  public static final int ID_CreateUser = 7;
  public static final String FLD_CreateUser = "CreateUser";
  public static final int ID_LastUpdateUser = 8;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_LastDataUpdateDate = "LastDataUpdateDate";
  public static final String FLD_LastProjectUpdateDate = "LastProjectUpdateDate";
  public static final String FLD_LastPublishedDate = "LastPublishedDate";
  public static final String FLD_LastScheduledDate = "LastScheduledDate";
  public static final String FLD_LastSummarizedDate = "LastSummarizedDate";
  public static final String FLD_ProjectCount = "ProjectCount";


  //  Field Indexes for meta-meta-data
  private static final int FUNDINGSOURCE_PK_FIELD = 1;
  /**
   * The key constants double as field IDs: entries 1 and 2 of the field array take them as their
   * index. They must therefore stay equal to ID_FundingId and ID_ParentFundingId, 1 and 2.
   */
  private static final int FUNDINGSOURCE_PARENTKEY_FIELD = 2;
  private static final int FUNDINGSOURCE_PROJECT_KEY = -1;
  private static final int FUNDINGSOURCE_FOREIGN_KEY = -1;

  //  Meta-meta-data
  private static final String[] FUNDINGSOURCE_REQ_FOR_CREATE = {
    FLD_FundingSourceName
  };

  private static final String FUNDINGSOURCE_BOFILTER = null;


  //  Joined Object definitions
  private static final JoinedObjectDef[] FUNDINGSOURCE_JOINEDOBJECTS_DEF =
  {
    new JoinedObjectDef(
      // Name of joined object.
      "ProjectFunding",
      // Primary and secondary keys used for joining
      new String[]
      {
        "fundsrc.fund_id*=projfund.fund_id"
      },
      // Parent class.
      FUNDINGSOURCE_BO_NAME,
      // Parent key field.
      ID_FundingId,
      // Class name.
      "ProjectFunding",
      // Primary key field.
      3,
      // What to do when 'parent' row is deleted.
      DeleteMethod.DeleteRow,
      // true <=> this joined object is recursive.
      true,
      // The joined object filter.
      "n")
  };

  /**
   * Each chained setter must return a FieldDef for the element to fit the array. Integration
   * attributes are pipe-separated key,value pairs; for example, entry 1 pairs name with ObjectId
   * and entry 2 pairs name with ParentObjectId. FundingSourceName gets lengths 1 to 100 and
   * notEmpty,true, matching its place in FUNDINGSOURCE_REQ_FOR_CREATE. Entries 5 to 8 are marked
   * read-only both through FieldAccess.ReadOnly and through access,ReadOnly in their attributes,
   * and the two user fields pass null as the lower length with 255 as the upper.
   */
  private static final FieldDef[] FUNDINGSOURCE_FIELDS_DEF =
  {
    //  0
      new FieldDef(
      ID_FundingSourceDescription,
      FLD_FundingSourceDescription,
      "=fundsrc.fund_descr",
      4018,
      FieldAccess.None,
      false,
      false,  // not unique
      null, // no valid list
      null) // no default
        .setIntegrationAttributes("filterable,false|orderable,false|name,Description"),
    //  1
      new FieldDef(
      FUNDINGSOURCE_PK_FIELD,
      FLD_FundingId,
      "=fundsrc.fund_id",
      4006,
      FieldAccess.None,
      false,
      true, // unique
      null, // no valid list
      null) // no default
        .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
    //  2
      new FieldDef(
      FUNDINGSOURCE_PARENTKEY_FIELD,
      FLD_ParentFundingId,
      "=fundsrc.parent_fund_id",
      4006,
      FieldAccess.None,
      false,
      false,  // not unique
      null, // no valid list
      null) // no default
        .setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),
    //  3
      new FieldDef(
      ID_FundingSourceName,
      FLD_FundingSourceName,
      "=fundsrc.fund_name",
      4010,
      FieldAccess.None,
      false,
      true, // unique
      null, // no valid list
      null) // no default
        .setLengthRanges(1, 100)
        .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
    //  4
      new FieldDef(
      ID_SequenceNumber,
      FLD_SequenceNumber,
      "=fundsrc.seq_num",
      4007,
      FieldAccess.None,
      false,
      true, // unique
      null, // no valid list
      null) // no default
        .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
    //  5
      new FieldDef(
      ID_CreateDate,
      FLD_CreateDate,
      "=fundsrc.create_date",
      4001,
      FieldAccess.ReadOnly,
      false,
      false, // not unique
      null, // no valid list
      null) // no default
        .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    //  6
      new FieldDef(
      ID_LastUpdateDate,
      FLD_LastUpdateDate,
      "=fundsrc.update_date",
      4001,
      FieldAccess.ReadOnly,
      false,
      false, // not unique
      null, // no valid list
      null) // no default
        .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    //  7
      new FieldDef(
      ID_CreateUser,
      FLD_CreateUser,
      "=fundsrc.create_user",
      4010,
      FieldAccess.ReadOnly,
      false,
      false, // not unique
      null, // no valid list
      null) // no default
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    //  8
      new FieldDef(
      ID_LastUpdateUser,
      FLD_LastUpdateUser,
      "=fundsrc.update_user",
      4010,
      FieldAccess.ReadOnly,
      false,
      false,  // not unique
      null, // no valid list
      null) // no default
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
  };

  //  Field Mapping constants
  private static final Map<String, Integer> FUNDINGSOURCE_FIELD_MAP =
    buildFieldNameToIndexMap(FUNDINGSOURCE_FIELDS_DEF);

  /**
   * Both field maps are built from FUNDINGSOURCE_FIELDS_DEF, so they must stay declared after the
   * array. Name lookups for the FLD_ constants that have no ID find no entry here.
   */
  private static final Map<String, Integer> FUNDINGSOURCE_INTEGRATION_FIELD_MAP =
    buildIntegrationFieldNameToIndexMap(FUNDINGSOURCE_FIELDS_DEF);

  private static final Set<String> FUNDINGSOURCE_COST_FIELDS;
  /**
   * Nothing is added before the set is wrapped, so the cost-field set stays empty, and the
   * unmodifiable wrapper rejects additions by callers.
   */
  static
  {
    Set<String> cfs = new HashSet<String>(9);
    FUNDINGSOURCE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * The only instance, because the constructor is private. Declared after every static field the
   * constructor reads, so none of them is still null when it runs.
   */
  public static final FundingSourceDef FUNDINGSOURCE_DEF = new FundingSourceDef();

  public static FundingSourceDef getInstance()
  {
    // Every caller gets the same shared instance.
    return FUNDINGSOURCE_DEF;
  }
 
  @Override
  public Set<String> getCostFields()
  {
    return FUNDINGSOURCE_COST_FIELDS;
  }

  private FundingSourceDef()
  {
    // The arguments are positional and must follow the superclass order. Here the key slots get
    // named constants: primary key 1 (FundingId), parent key 2 (ParentFundingId), and -1 for both
    // the project and foreign key.
    super(FUNDINGSOURCE_BO_NAME,
          FUNDINGSOURCE_SERVER_BO_NAME,
          FUNDINGSOURCE_INTEGRATION_BO_NAME,
          FUNDINGSOURCE_TABLE_NAME, 
          Boolean.valueOf(FUNDINGSOURCE_CAN_HAVE_UDF), 
          Boolean.valueOf(FUNDINGSOURCE_SUPPORTS_EVENTS), 
          FUNDINGSOURCE_PK_FIELD, 
          FUNDINGSOURCE_PARENTKEY_FIELD, 
          FUNDINGSOURCE_PROJECT_KEY,
          FUNDINGSOURCE_FOREIGN_KEY, 
          FUNDINGSOURCE_FIELDS_DEF, 
          FUNDINGSOURCE_FIELD_MAP, 
          FUNDINGSOURCE_INTEGRATION_FIELD_MAP,
          FUNDINGSOURCE_JOINEDOBJECTS_DEF, 
          FUNDINGSOURCE_REQ_FOR_CREATE, 
          FUNDINGSOURCE_BOFILTER, 
          Boolean.valueOf(FUNDINGSOURCE_USE_NEW_UPDATE_RULES),
          FUNDINGSOURCE_EVENT_GROUP,
          FUNDINGSOURCE_ODS_ATTR, 
          Boolean.valueOf(FUNDINGSOURCE_REQUIRES_CALENDAR));

    // The sequence number is defined over two field indexes, ParentFundingId first and
    // SequenceNumber second. It is set after super because it needs this.
    m_sequenceNumber = new SequenceNumberDef(this, new int[] { ID_ParentFundingId, ID_SequenceNumber }); 

    // A funding source name must be unique. This repeats the unique flag on field 3 as a
    // constraint object, built after super for the same reason as the sequence number.
    m_uniqueConstraints = new UniqueConstraintDef [] {  
      new UniqueConstraintDef(this, new int[] { ID_FundingSourceName }, "null") }; 
  }

  @Override
  public String toString()
  {
    // Yields "BusinessObjectDef[FundingSource]".
    return "BusinessObjectDef[" + FUNDINGSOURCE_BO_NAME + "]";
  }
}
