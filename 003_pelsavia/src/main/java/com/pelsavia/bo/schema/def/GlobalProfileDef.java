/*
 * Defines the GlobalProfile business object over the profile table as one shared definition.
 * Eleven FieldDef entries are built once at class load, and their ID_ constants match their
 * positions in the array. The entries are indexed into two name-to-index maps, and everything is
 * passed to the StaticBusinessObjectDef constructor. Callers reach the definition through
 * getInstance or GLOBALPROFILE_DEF and address fields by FLD_ name or ID_ index. The constructor
 * reads static fields, so the instance has to be created after all of them in declaration order.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GlobalProfileDef
  extends StaticBusinessObjectDef
{
  private static final long       serialVersionUID        = 1603531010L; 
  /**
   * All three names are "GlobalProfile"; they go to super as the business-object, server and
   * integration names, in that order.
   */
  public static final             String
  GLOBALPROFILE_BO_NAME ="GlobalProfile"
  , GLOBALPROFILE_SERVER_BO_NAME ="GlobalProfile"
  , GLOBALPROFILE_INTEGRATION_BO_NAME ="GlobalProfile";
  private final static      String    GLOBALPROFILE_TABLE_NAME  ="profile";
  private final static      String    GLOBALPROFILE_ODS_ATTR = null;
  private final static      boolean   GLOBALPROFILE_CAN_HAVE_UDF = false;
  private final static      boolean   GLOBALPROFILE_SUPPORTS_EVENTS = false;
  private final static      String    GLOBALPROFILE_EVENT_GROUP = null;
  private final static      boolean   GLOBALPROFILE_REQUIRES_CALENDAR = false;
  private final static      boolean   GLOBALPROFILE_USE_NEW_UPDATE_RULES = false;
  /**
   * Each ID_ value is the position of its FieldDef in GLOBALPROFILE_FIELDS_DEF, from ProfileId at
   * 0 to LastUpdateUser at 10, and each FLD_ value is the name given to that FieldDef. Renumbering
   * a constant without reordering the array, or the reverse, makes index lookups pick the wrong
   * field.
   */
  public  static final      int       ID_ProfileId                      =0;
  public  static final      String    FLD_ProfileId                      ="ProfileId";
  public  static final      int       ID_DefaultFlag                    =1;
  public  static final      String    FLD_DefaultFlag                    ="DefaultFlag";
  public  static final      int       ID_SuperUserFlag                  =2;
  public  static final      String    FLD_SuperUserFlag                  ="SuperUserFlag";
  public  static final      int       ID_ProfileName                    =3;
  public  static final      String    FLD_ProfileName                    ="ProfileName";
  public  static final      int       ID_Privileges                     =4;
  public  static final      String    FLD_Privileges                     ="Privileges";
  public  static final      int       ID_PrivilegesToAdd                =5;
  public  static final      String    FLD_PrivilegesToAdd                ="PrivilegesToAdd";
  public  static final      int       ID_PrivilegesToRemove             =6;
  public  static final      String    FLD_PrivilegesToRemove             ="PrivilegesToRemove";
  public  static final      int       ID_CreateDate                     =7;
  public  static final      String    FLD_CreateDate                     ="CreateDate";
  public  static final      int       ID_LastUpdateDate                 =8;
  public  static final      String    FLD_LastUpdateDate                 ="LastUpdateDate";
  public  static final      int       ID_CreateUser                     =9;
  public  static final      String    FLD_CreateUser                     ="CreateUser";
  public  static final      int       ID_LastUpdateUser                 =10;
  public  static final      String    FLD_LastUpdateUser                 ="LastUpdateUser";
  /**
   * The primary key index 0 selects ProfileId, and the other three keys are -1, below every field
   * index. Super receives them in the order PK, project, parent key, foreign key, which differs
   * from the order declared here, so match arguments by name.
   */
  private                   static final                  int
  GLOBALPROFILE_PK_FIELD =0
  , GLOBALPROFILE_PARENTKEY_FIELD =-1
  , GLOBALPROFILE_PROJECT_KEY =-1
  , GLOBALPROFILE_FOREIGN_KEY =-1;
  /**
   * ProfileName is the only field listed. It also carries notEmpty,true in its integration
   * attributes and passes 100 as the second argument to setLengthRanges.
   */
  private                   static final                  String[]
  GLOBALPROFILE_REQ_FOR_CREATE ={
       FLD_ProfileName
    };
  private             final static      String     GLOBALPROFILE_BOFILTER = null;
  private             final static      JoinedObjectDef[] GLOBALPROFILE_JOINEDOBJECTS_DEF = {
    };
  /**
   * Stored fields take a "=profile.column" expression as their third argument. The three
   * Privileges entries instead take the string "ProfileId", the name of field 0, and are marked
   * exposed,false. Each setIntegrationAttributes string is a list of key,value pairs separated by
   * "|"; for example, "name,ObjectId" gives ProfileId the integration name ObjectId. The ReadOnly
   * fields also repeat access,ReadOnly there.
   */
  private             static final      FieldDef[] GLOBALPROFILE_FIELDS_DEF ={
      new FieldDef(ID_ProfileId, FLD_ProfileId, "=profile.prof_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Profile")
    , new FieldDef(ID_DefaultFlag, FLD_DefaultFlag, "=profile.default_flag", 4009, FieldAccess.None, false, true, null, null).setLengthRanges(null, 1).setIntegrationAttributes("name,IsDefault|filterable,true|orderable,true|sourceSchema,Profile")
    , new FieldDef(ID_SuperUserFlag, FLD_SuperUserFlag, "=profile.superuser_flag", 4009, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1).setIntegrationAttributes("name,IsSuperUser|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Profile")
    , new FieldDef(ID_ProfileName, FLD_ProfileName, "=profile.prof_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 100).setIntegrationAttributes("name,Name|filterable,true|orderable,true|sourceSchema,Profile|notEmpty,true")
    , new FieldDef(ID_Privileges, FLD_Privileges, "ProfileId", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("exposed,false|sourceSchema,Profile")
    , new FieldDef(ID_PrivilegesToAdd, FLD_PrivilegesToAdd, "ProfileId", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("exposed,false|sourceSchema,Profile")
    , new FieldDef(ID_PrivilegesToRemove, FLD_PrivilegesToRemove, "ProfileId", 4010, FieldAccess.None, false, false, null, null).setIntegrationAttributes("exposed,false|sourceSchema,Profile")
    , new FieldDef(ID_CreateDate, FLD_CreateDate, "=profile.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")
    , new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=profile.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")
    , new FieldDef(ID_CreateUser, FLD_CreateUser, "=profile.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")
    , new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=profile.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly")
    };
  /**
   * Both maps are built from the field array, so they must be declared after it; declared earlier,
   * they would see a null array during static initialization.
   */
  private             static final      Map<String,Integer> GLOBALPROFILE_FIELD_MAP = buildFieldNameToIndexMap(GLOBALPROFILE_FIELDS_DEF);
  private             static final      Map<String,Integer> GLOBALPROFILE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(GLOBALPROFILE_FIELDS_DEF);
  private             static final      Set<String> GLOBALPROFILE_COST_FIELDS;
  static
  {
    // The set is sized for the eleven fields, but nothing is added, so it stays empty. The
    // unmodifiable wrapper makes add or remove through getCostFields throw
    // UnsupportedOperationException.
    final Set<String>                 cfs = new HashSet<String>(11); GLOBALPROFILE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  /**
   * Java runs static initializers in the order they appear. This instance is created after the
   * arrays, maps and cost set that the constructor passes to super; moved above them, it would
   * hand null to super.
   */
  public    static      final         GlobalProfileDef                     GLOBALPROFILE_DEF = new GlobalProfileDef();
  public    static                  GlobalProfileDef                     getInstance()
  {
    return                            GLOBALPROFILE_DEF;
  }
  @Override
  public                        Set<String> getCostFields()
  {
    return                            GLOBALPROFILE_COST_FIELDS;
  }
  /**
   * Being private, the constructor can only be called from within this class, so GLOBALPROFILE_DEF
   * is the instance every caller shares.
   */
  private                           GlobalProfileDef()
  {
    super                            (GLOBALPROFILE_BO_NAME, GLOBALPROFILE_SERVER_BO_NAME, GLOBALPROFILE_INTEGRATION_BO_NAME, GLOBALPROFILE_TABLE_NAME, false, false
    , GLOBALPROFILE_PK_FIELD, GLOBALPROFILE_PROJECT_KEY, GLOBALPROFILE_PARENTKEY_FIELD, GLOBALPROFILE_FOREIGN_KEY, GLOBALPROFILE_FIELDS_DEF, GLOBALPROFILE_FIELD_MAP, GLOBALPROFILE_INTEGRATION_FIELD_MAP, GLOBALPROFILE_JOINEDOBJECTS_DEF, GLOBALPROFILE_REQ_FOR_CREATE, GLOBALPROFILE_BOFILTER, GLOBALPROFILE_REQUIRES_CALENDAR, GLOBALPROFILE_EVENT_GROUP, GLOBALPROFILE_ODS_ATTR, GLOBALPROFILE_CAN_HAVE_UDF);
  }
  @Override
  public String toString()
  {
    // Produces "BusinessObjectDef[GlobalProfile]".
    return "BusinessObjectDef["+GLOBALPROFILE_BO_NAME+"]";
  }
}
