package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * StaticBusinessObjectDef for the Bo named 'WbsResourceQty'
 * For more details please refer to StaticBusinessObjectDef.java
 */
public class WbsResourceQtyDef
     extends StaticBusinessObjectDef
{
     /**
      * This is the serialization version for instances of this class. Changing it makes previously
      * serialized instances fail to deserialize with InvalidClassException.
      */
     private static final long serialVersionUID = -1344061810L;

     //static variables provided for convenience
     public static final String WBSRESOURCEQTY_BO_NAME = "WbsResourceQty";
     /**
      * The server name is passed to the base constructor separately from WBSRESOURCEQTY_BO_NAME,
      * even though both hold the same string.
      */
     public static final String WBSRESOURCEQTY_SERVER_BO_NAME = "WbsResourceQty";
     /**
      * This is the name under which the object is exposed through the integration attributes. The
      * field names in setIntegrationAttributes (ObjectId, ProjectObjectId and others) belong to
      * this name, not to the FLD_ names.
      */
     public static final String WBSRESOURCEQTY_INTEGRATION_BO_NAME = "ProjectResourceQuantity";
     /**
      * This is the base table. Every field expression of the form "=wbsrsrc_qty.<column>" and the
      * first join condition assume this exact name.
      */
     private static final String WBSRESOURCEQTY_TABLE_NAME = "wbsrsrc_qty";
     /**
      * A null ODS attribute string is passed to the base constructor. The per-field setODS calls
      * are applied separately.
      */
     private static final String WBSRESOURCEQTY_ODS_ATTR = null;
     /**
      * With this flag false, the object takes no user-defined fields.
      */
     private static final boolean WBSRESOURCEQTY_CAN_HAVE_UDF = false;
     /**
      * Events are off, but an event group is still supplied below because the base constructor
      * takes it as a separate argument.
      */
     private static final boolean WBSRESOURCEQTY_SUPPORTS_EVENTS = false;
     private static final String WBSRESOURCEQTY_EVENT_GROUP = "Project";
     /**
      * This flag is passed as the requiresCalendar argument of the base constructor.
      */
     private static final boolean WBSRESOURCEQTY_REQUIRES_CALENDAR = false;
     /**
      * This flag is passed as the last argument of the base constructor.
      */
     private static final boolean WBSRESOURCEQTY_USE_NEW_UPDATE_RULES = false;

     /** Field Id constant for the 'WbsResourceQtyId' field. Use {@link FLD_WbsResourceQtyId} when calling the getXxx and setXxx methods. */
     public static final int ID_WbsResourceQtyId = 0;
     /** Field name constant for the 'WbsResourceQtyId' field. */
     public static final String FLD_WbsResourceQtyId = "WbsResourceQtyId";

     /** Field Id constant for the 'WbsResourceId' field. Use {@link FLD_WbsResourceId} when calling the getXxx and setXxx methods. */
     public static final int ID_WbsResourceId = 1;
     /** Field name constant for the 'WbsResourceId' field. */
     public static final String FLD_WbsResourceId = "WbsResourceId";

     /** Field Id constant for the 'WeekStartDate' field. Use {@link FLD_WeekStartDate} when calling the getXxx and setXxx methods. */
     public static final int ID_WeekStartDate = 2;
     /** Field name constant for the 'WeekStartDate' field. */
     public static final String FLD_WeekStartDate = "WeekStartDate";

     /** Field Id constant for the 'MonthStartDate' field. Use {@link FLD_MonthStartDate} when calling the getXxx and setXxx methods. */
     public static final int ID_MonthStartDate = 3;
     /** Field name constant for the 'MonthStartDate' field. */
     public static final String FLD_MonthStartDate = "MonthStartDate";

     /** Field Id constant for the 'Quantity' field. Use {@link FLD_Quantity} when calling the getXxx and setXxx methods. */
     public static final int ID_Quantity = 4;
     /** Field name constant for the 'Quantity' field. */
     public static final String FLD_Quantity = "Quantity";

     /** Field Id constant for the 'ProjectId' field. Use {@link FLD_ProjectId} when calling the getXxx and setXxx methods. */
     public static final int ID_ProjectId = 5;
     /** Field name constant for the 'ProjectId' field. */
     public static final String FLD_ProjectId = "ProjectId";

     /** Field Id constant for the 'ResourceId' field. Use {@link FLD_ResourceId} when calling the getXxx and setXxx methods. */
     public static final int ID_ResourceId = 6;
     /** Field name constant for the 'ResourceId' field. */
     public static final String FLD_ResourceId = "ResourceId";

     /** Field Id constant for the 'FinancialPeriodId' field. Use {@link FLD_FinancialPeriodId} when calling the getXxx and setXxx methods. */
     public static final int ID_FinancialPeriodId = 7;
     /** Field name constant for the 'FinancialPeriodId' field. */
     public static final String FLD_FinancialPeriodId = "FinancialPeriodId";

     /** Field Id constant for the 'FinancialPeriodId1' field. Use {@link FLD_FinancialPeriodId1} when calling the getXxx and setXxx methods. */
     public static final int ID_FinancialPeriodId1 = 8;
     /** Field name constant for the 'FinancialPeriodId1' field. */
     public static final String FLD_FinancialPeriodId1 = "FinancialPeriodId1";

     /** Field Id constant for the 'FinancialPeriodDate1' field. Use {@link FLD_FinancialPeriodDate1} when calling the getXxx and setXxx methods. */
     public static final int ID_FinancialPeriodDate1 = 9;
     /** Field name constant for the 'FinancialPeriodDate1' field. */
     public static final String FLD_FinancialPeriodDate1 = "FinancialPeriodDate1";

     /** Field Id constant for the 'FinancialPeriodId2' field. Use {@link FLD_FinancialPeriodId2} when calling the getXxx and setXxx methods. */
     public static final int ID_FinancialPeriodId2 = 10;
     /** Field name constant for the 'FinancialPeriodId2' field. */
     public static final String FLD_FinancialPeriodId2 = "FinancialPeriodId2";

     /** Field Id constant for the 'FinancialPeriodDate2' field. Use {@link FLD_FinancialPeriodDate2} when calling the getXxx and setXxx methods. */
     public static final int ID_FinancialPeriodDate2 = 11;
     /** Field name constant for the 'FinancialPeriodDate2' field. */
     public static final String FLD_FinancialPeriodDate2 = "FinancialPeriodDate2";

     /** Field Id constant for the 'FinancialPeriodQuantity1' field. Use {@link FLD_FinancialPeriodQuantity1} when calling the getXxx and setXxx methods. */
     public static final int ID_FinancialPeriodQuantity1 = 12;
     /** Field name constant for the 'FinancialPeriodQuantity1' field. */
     public static final String FLD_FinancialPeriodQuantity1 = "FinancialPeriodQuantity1";

     /** Field Id constant for the 'FinancialPeriodQuantity2' field. Use {@link FLD_FinancialPeriodQuantity2} when calling the getXxx and setXxx methods. */
     public static final int ID_FinancialPeriodQuantity2 = 13;
     /** Field name constant for the 'FinancialPeriodQuantity2' field. */
     public static final String FLD_FinancialPeriodQuantity2 = "FinancialPeriodQuantity2";

     /** Field Id constant for the 'RoleId' field. Use {@link FLD_RoleId} when calling the getXxx and setXxx methods. */
     public static final int ID_RoleId = 14;
     /** Field name constant for the 'RoleId' field. */
     public static final String FLD_RoleId = "RoleId";

     /** Field Id constant for the 'CommittedFlag' field. Use {@link FLD_CommittedFlag} when calling the getXxx and setXxx methods. */
     public static final int ID_CommittedFlag = 15;
     /** Field name constant for the 'CommittedFlag' field. */
     public static final String FLD_CommittedFlag = "CommittedFlag";

     /** Field Id constant for the 'Committed' field. Use {@link FLD_Committed} when calling the getXxx and setXxx methods. */
     public static final int ID_Committed = 16;
     /** Field name constant for the 'Committed' field. */
     public static final String FLD_Committed = "Committed";

     /** Field Id constant for the 'WbsId' field. Use {@link FLD_WbsId} when calling the getXxx and setXxx methods. */
     public static final int ID_WbsId = 17;
     /** Field name constant for the 'WbsId' field. */
     public static final String FLD_WbsId = "WbsId";

     /** Field Id constant for the 'IsBaseline' field. Use {@link FLD_IsBaseline} when calling the getXxx and setXxx methods. */
     public static final int ID_IsBaseline = 18;
     /** Field name constant for the 'IsBaseline' field. */
     public static final String FLD_IsBaseline = "IsBaseline";

     /** Field Id constant for the 'IsTemplate' field. Use {@link FLD_IsTemplate} when calling the getXxx and setXxx methods. */
     public static final int ID_IsTemplate = 19;
     /** Field name constant for the 'IsTemplate' field. */
     public static final String FLD_IsTemplate = "IsTemplate";

     /** Field Id constant for the 'StatusCode' field. Use {@link FLD_StatusCode} when calling the getXxx and setXxx methods. */
     public static final int ID_StatusCode = 20;
     /** Field name constant for the 'StatusCode' field. */
     public static final String FLD_StatusCode = "StatusCode";

     /** Field Id constant for the 'CreateDate' field. Use {@link FLD_CreateDate} when calling the getXxx and setXxx methods. */
     public static final int ID_CreateDate = 21;
     /** Field name constant for the 'CreateDate' field. */
     public static final String FLD_CreateDate = "CreateDate";

     /** Field Id constant for the 'LastUpdateDate' field. Use {@link FLD_LastUpdateDate} when calling the getXxx and setXxx methods. */
     public static final int ID_LastUpdateDate = 22;
     /** Field name constant for the 'LastUpdateDate' field. */
     public static final String FLD_LastUpdateDate = "LastUpdateDate";

     /** Field Id constant for the 'CreateUser' field. Use {@link FLD_CreateUser} when calling the getXxx and setXxx methods. */
     public static final int ID_CreateUser = 23;
     /** Field name constant for the 'CreateUser' field. */
     public static final String FLD_CreateUser = "CreateUser";

     /** Field Id constant for the 'LastUpdateUser' field. Use {@link FLD_LastUpdateUser} when calling the getXxx and setXxx methods. */
     public static final int ID_LastUpdateUser = 24;
     /** Field name constant for the 'LastUpdateUser' field. */
     public static final String FLD_LastUpdateUser = "LastUpdateUser";
     // Field names of this object that only the other version of the definition lists; callers use
     // them, but this definition has no field for them.
     public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";

     //Constants defining the "special" roles of fields

     /** The position of the primary key field in the array of fields for this BO. */
     private static final int WBSRESOURCEQTY_PK_FIELD = ID_WbsResourceQtyId;
     /** The position of the parent key field in the array of fields for this BO. There is no ParentKeyField */
     private static final int WBSRESOURCEQTY_PARENTKEY_FIELD = -1;
     /** The position of the project key field in the array of fields for this BO. There is no ProjectKeyField*/
     private static final int WBSRESOURCEQTY_PROJECT_KEY = -1;
     /** The position of the foreign key field in the array of fields for this BO. There is no ForeignKeyField*/
     private static final int WBSRESOURCEQTY_FOREIGN_KEY = -1;

     /** The fields required when creating a new WbsResourceQty */
     private static final String[] WBSRESOURCEQTY_REQ_FOR_CREATE =
     {
          //The field names(not the column names) for the required fields of this type.
          FLD_WbsResourceId,
          FLD_WeekStartDate,
          FLD_MonthStartDate
     };

     /**
      * A null filter adds no extra condition to the rows selected from the table.
      */
     private static final String WBSRESOURCEQTY_BOFILTER = null;
     /**
      * These joins supply every field whose expression is not on wbsrsrc_qty. The first join adds
      * wbsrsrc, and the Project and Projwbs conditions read wbsrsrc.proj_id and wbsrsrc.wbs_id
      * from it. co_project_wbs and findates are each joined twice on different columns, and the
      * "alias#" prefix marks the second join of each. Fields that read from a second join must
      * carry the same prefix: FinancialPeriodDate2 uses alias#findates.start_date and StatusCode
      * uses alias#co_project_wbs.wbs_status. Unprefixed references such as IsBaseline and
      * IsTemplate resolve to the first join, which is keyed on proj_id. The "*=" in the two
      * financial period conditions is the old outer-join operator, so a quantity row whose
      * fin_dates_id1 or fin_dates_id2 is empty is still returned, with a null period date. Every
      * entry uses DeleteMethod.Nothing, so deleting a quantity row does nothing to the joined
      * objects.
      */
     private static final JoinedObjectDef[] WBSRESOURCEQTY_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
     {
               new JoinedObjectDef("WbsResource",        //BO Name
                                   new String[]{ "wbsrsrc_qty.wbsrsrc_id=wbsrsrc.wbsrsrc_id" },
                                  WBSRESOURCEQTY_BO_NAME,        //localBOName
                                   ID_WbsResourceId,        //localBOPK
                                   "WbsResourceQty",        //local table name
                                   1,    //localFKField
                                   DeleteMethod.Nothing,        //delete method
                                   false,        //isOuterJoinOnManyEndMultiple
                                   "1"),        //relationshipType

               new JoinedObjectDef("Project",        //BO Name
                                   new String[]{ "wbsrsrc.proj_id=co_project_wbs.wbs_id" },
                                  WBSRESOURCEQTY_BO_NAME,        //localBOName
                                   ID_ProjectId,        //localBOPK
                                   "Projwbs",        //local table name
                                   39,    //localFKField
                                   DeleteMethod.Nothing,        //delete method
                                   false,        //isOuterJoinOnManyEndMultiple
                                   "1"),        //relationshipType

               new JoinedObjectDef("Projwbs",        //BO Name
                                   new String[]{ "wbsrsrc.wbs_id=alias#co_project_wbs.wbs_id" },
                                  WBSRESOURCEQTY_BO_NAME,        //localBOName
                                   ID_WbsId,        //localBOPK
                                   "Projwbs",        //local table name
                                   0,    //localFKField
                                   DeleteMethod.Nothing,        //delete method
                                   false,        //isOuterJoinOnManyEndMultiple
                                   "1"),        //relationshipType

               new JoinedObjectDef("FinancialPeriod1",        //BO Name
                                   new String[]{ "wbsrsrc_qty.fin_dates_id1*=findates.fin_dates_id" },
                                  WBSRESOURCEQTY_BO_NAME,        //localBOName
                                   ID_FinancialPeriodId1,        //localBOPK
                                   "FinancialPeriod",        //local table name
                                   0,    //localFKField
                                   DeleteMethod.Nothing,        //delete method
                                   false,        //isOuterJoinOnManyEndMultiple
                                   "1"),        //relationshipType

               new JoinedObjectDef("FinancialPeriod2",        //BO Name
                                   new String[]{ "wbsrsrc_qty.fin_dates_id2*=alias#findates.fin_dates_id" },
                                  WBSRESOURCEQTY_BO_NAME,        //localBOName
                                   ID_FinancialPeriodId2,        //localBOPK
                                   "FinancialPeriod",        //local table name
                                   0,    //localFKField
                                   DeleteMethod.Nothing,        //delete method
                                   false,        //isOuterJoinOnManyEndMultiple
                                   "1")        //relationshipType
     };

     /** Fields of WbsResourceQty. */
     private static final FieldDef[] WBSRESOURCEQTY_FIELDS_DEF =
     {
           //WbsResourceQtyId
          new FieldDef(ID_WbsResourceQtyId, // 0
                       "WbsResourceQtyId", //name String
                       "=wbsrsrc_qty.wbsrsrc_qty_id",
                       4006, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       true,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),

          //WbsResourceId
          new FieldDef(ID_WbsResourceId, // 1
                       "WbsResourceId", //name String
                       "=wbsrsrc_qty.wbsrsrc_id",
                       4006, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       true,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectResourceObjectId|refersTo,ProjectResource"),

          //WeekStartDate
          new FieldDef(ID_WeekStartDate, // 2
                       "WeekStartDate", //name String
                       "=wbsrsrc_qty.week_start",
                       4001, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       true,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("filterable,true|orderable,true|name,WeekStartDate"),

          //MonthStartDate
          new FieldDef(ID_MonthStartDate, // 3
                       "MonthStartDate", //name String
                       "=wbsrsrc_qty.month_start",
                       4001, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       true,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("filterable,true|orderable,true|name,MonthStartDate"),

          //Quantity
          new FieldDef(ID_Quantity, // 4
                       "Quantity", //name String
                       "=wbsrsrc_qty.qty",
                       4003, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       true,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setDefaultValue("0",null)
                       .setRollupInfo(FieldRollupType.SUM, null)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,Quantity|min,0"),

          //ProjectId
          new FieldDef(ID_ProjectId, // 5
                       "ProjectId", //name String
                       "=wbsrsrc.proj_id",
                       4006, // type
                       FieldAccess.ReadOnly,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),

          //ResourceId
          new FieldDef(ID_ResourceId, // 6
                       "ResourceId", //name String
                       "=wbsrsrc.rsrc_id",
                       4006, // type
                       FieldAccess.ReadOnly,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|access,ReadOnly"),

          //FinancialPeriodId
          new FieldDef(ID_FinancialPeriodId, // 7
                       "FinancialPeriodId", //name String
                       "WbsResourceId,WeekStartDate,Quantity,FinancialPeriodId1,FinancialPeriodId2,FinancialPeriodQuantity1,FinancialPeriodQuantity2",
                       4006, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
,

          //FinancialPeriodId1
          new FieldDef(ID_FinancialPeriodId1, // 8
                       "FinancialPeriodId1", //name String
                       "=wbsrsrc_qty.fin_dates_id1",
                       4006, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("name,FinancialPeriod1ObjectId|filterable,true|orderable,true|refersTo,FinancialPeriod|access,ReadOnly")
                       .setODS("exposed,false"),

          //FinancialPeriodDate1
          new FieldDef(ID_FinancialPeriodDate1, // 9
                       "FinancialPeriodDate1", //name String
                       "=findates.start_date",
                       4001, // type
                       FieldAccess.ReadOnly,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
,

          //FinancialPeriodId2
          new FieldDef(ID_FinancialPeriodId2, // 10
                       "FinancialPeriodId2", //name String
                       "=wbsrsrc_qty.fin_dates_id2",
                       4006, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("name,FinancialPeriod2ObjectId|filterable,true|orderable,true|refersTo,FinancialPeriod|access,ReadOnly")
                       .setODS("exposed,false"),

          //FinancialPeriodDate2
          new FieldDef(ID_FinancialPeriodDate2, // 11
                       "FinancialPeriodDate2", //name String
                       "=alias#findates.start_date",
                       4001, // type
                       FieldAccess.ReadOnly,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
,

          //FinancialPeriodQuantity1
          new FieldDef(ID_FinancialPeriodQuantity1, // 12
                       "FinancialPeriodQuantity1", //name String
                       "=wbsrsrc_qty.fin_qty1",
                       4003, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setRollupInfo(FieldRollupType.SUM, null)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,FinancialPeriod1Quantity|min,0")
                       .setODS("exposed,false"),

          //FinancialPeriodQuantity2
          new FieldDef(ID_FinancialPeriodQuantity2, // 13
                       "FinancialPeriodQuantity2", //name String
                       "=wbsrsrc_qty.fin_qty2",
                       4003, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setRollupInfo(FieldRollupType.SUM, null)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,FinancialPeriod2Quantity|min,0")
                       .setODS("exposed,false"),

          //RoleId
          new FieldDef(ID_RoleId, // 14
                       "RoleId", //name String
                       "=wbsrsrc.role_id",
                       4006, // type
                       FieldAccess.ReadOnly,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleObjectId")
                       .setODS("exposed,false"),

          //CommittedFlag
          new FieldDef(ID_CommittedFlag, // 15
                       "CommittedFlag", //name String
                       "=wbsrsrc.committed_flag",
                       4010, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
,

          //Committed
          new FieldDef(ID_Committed, // 16
                       "Committed", //name String
                       "=wbsrsrc.committed_flag",
                       4009, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setLengthRanges(null, 1)
                       .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CommittedFlag"),

          //WbsId
          new FieldDef(ID_WbsId, // 17
                       "WbsId", //name String
                       "=wbsrsrc.wbs_id",
                       4006, // type
                       FieldAccess.ReadOnly,  //wl access
                       false,             //isLazyLoaded
                       false,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|access,ReadOnly"),

          //IsBaseline
          new FieldDef(ID_IsBaseline, // 18
                       "IsBaseline", //name String
                       "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
                       4017, // type
                       FieldAccess.None,  //wl access
                       false,             //isLazyLoaded
                       true,          //isShortList
                       null ,         //lengthRanges
                       null ) //defaultValue
                       .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),

          //IsTemplate
         new FieldDef(ID_IsTemplate, // 19
                      "IsTemplate", //name String
                      "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
                      4017, // type
                      FieldAccess.ServerOnly,  //wl access
                      false,             //isLazyLoaded
                      true,          //isShortList
                      null ,         //lengthRanges
                      null ) //defaultValue
                      .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),

          //StatusCode
         new FieldDef(ID_StatusCode, // 20
                      "StatusCode", //name String
                      "=alias#co_project_wbs.wbs_status",
                      4011, // type
                      FieldAccess.ReadOnly,  //wl access
                      false,             //isLazyLoaded
                      false,          //isShortList
                      null ,         //lengthRanges
                      "StatusCode") //defaultValue
,

          //CreateDate
         new FieldDef(ID_CreateDate, // 21
                      "CreateDate", //name String
                      "=wbsrsrc_qty.create_date",
                      4001, // type
                      FieldAccess.ReadOnly,  //wl access
                      false,             //isLazyLoaded
                      false,          //isShortList
                      null ,         //lengthRanges
                      null ) //defaultValue
                      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

          //LastUpdateDate
         new FieldDef(ID_LastUpdateDate, // 22
                      "LastUpdateDate", //name String
                      "=wbsrsrc_qty.update_date",
                      4001, // type
                      FieldAccess.ReadOnly,  //wl access
                      false,             //isLazyLoaded
                      false,          //isShortList
                      null ,         //lengthRanges
                      null ) //defaultValue
                      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

          //CreateUser
         new FieldDef(ID_CreateUser, // 23
                      "CreateUser", //name String
                      "=wbsrsrc_qty.create_user",
                      4010, // type
                      FieldAccess.ReadOnly,  //wl access
                      false,             //isLazyLoaded
                      false,          //isShortList
                      null ,         //lengthRanges
                      null ) //defaultValue
                      .setLengthRanges(null, 255)
                      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

          //LastUpdateUser
         new FieldDef(ID_LastUpdateUser, // 24
                      "LastUpdateUser", //name String
                      "=wbsrsrc_qty.update_user",
                      4010, // type
                      FieldAccess.ReadOnly,  //wl access
                      false,             //isLazyLoaded
                      false,          //isShortList
                      null ,         //lengthRanges
                      null ) //defaultValue
                      .setLengthRanges(null, 255)
                      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
     };

     /**
      * The name-to-index map is computed once from the field array at class load, so it must
      * follow the array in the source. Every FieldDef is placed at the position equal to its ID_
      * constant (0 through 24), which lets the ID_ values double as array indexes. Inserting,
      * removing or reordering a FieldDef without renumbering the ID_ constants would make the two
      * disagree.
      */
     private static final Map<String, Integer> WBSRESOURCEQTY_FIELD_MAP =
          buildFieldNameToIndexMap(WBSRESOURCEQTY_FIELDS_DEF);

     /**
      * This map has the same ordering requirement as the one above, but it is keyed by the
      * integration names set in setIntegrationAttributes (for example ObjectId or
      * ProjectResourceObjectId) rather than by FLD_ names. FieldDefs that never call
      * setIntegrationAttributes are FinancialPeriodId, FinancialPeriodDate1, FinancialPeriodDate2,
      * CommittedFlag and StatusCode.
      */
     private static final Map<String, Integer> WBSRESOURCEQTY_INTEGRATION_FIELD_MAP =
          buildIntegrationFieldNameToIndexMap(WBSRESOURCEQTY_FIELDS_DEF);

     /**
      * This set is assigned exactly once, in the static block below, so it can be final without an
      * initializer.
      */
     private static final Set<String> WBSRESOURCEQTY_COST_FIELDS;
     /**
      * This block has to run before WBSRESOURCEQTY_DEF is created. Source order guarantees that.
      */
     static
     {
          // The capacity of 25 equals the number of fields. Nothing is ever added, so the set
          // stays empty.
          Set<String> cfs = new HashSet<String>(25);
          // Wrapping the set makes it unmodifiable. getCostFields hands the same shared empty set
          // to every caller, and any attempt to add to it throws UnsupportedOperationException.
          WBSRESOURCEQTY_COST_FIELDS = Collections.unmodifiableSet(cfs);
     }

     /**
      * Static initializers run in source order, so this instance must stay below the field array,
      * both maps and the cost-field set. If it were moved above them, the constructor would
      * receive null for each of those. The String and boolean constants above are compile-time
      * constants and are not affected by this ordering.
      */
     public static final WbsResourceQtyDef WBSRESOURCEQTY_DEF =
          new WbsResourceQtyDef();

     /**
      * The constructor is private, so this is the only way to obtain the definition. Every call
      * returns the same instance.
      */
     public static WbsResourceQtyDef getInstance()
     {
          return WBSRESOURCEQTY_DEF;
     }
     /**
      * This overrides the base class so that the empty set built in the static block is returned.
      */
     @Override
     public Set<String> getCostFields()
     {
          // This always returns the same unmodifiable, empty set. WbsResourceQty declares no cost
          // fields.
          return WBSRESOURCEQTY_COST_FIELDS;
     }


     /**
      * Being private, this constructor runs only once, when WBSRESOURCEQTY_DEF is initialized.
      */
     private WbsResourceQtyDef()
     {
          // The base constructor takes its arguments by position, so this order must match its
          // parameter list exactly. The key positions passed here are indexes into
          // WBSRESOURCEQTY_FIELDS_DEF. The primary key is 0 (WbsResourceQtyId), and -1 stands for
          // "no such field" for the parent, project and foreign keys. After super returns, the
          // unique constraint is built over field ids 1, 2 and 3. Those are WbsResourceId,
          // WeekStartDate and MonthStartDate, the same three fields listed as required for create,
          // so a row cannot be created without every part of its uniqueness key.
          super(WBSRESOURCEQTY_BO_NAME,
                WBSRESOURCEQTY_SERVER_BO_NAME,
                WBSRESOURCEQTY_INTEGRATION_BO_NAME,
                WBSRESOURCEQTY_TABLE_NAME,
                WBSRESOURCEQTY_CAN_HAVE_UDF,
                WBSRESOURCEQTY_SUPPORTS_EVENTS,
                WBSRESOURCEQTY_PK_FIELD,
                WBSRESOURCEQTY_PARENTKEY_FIELD,
                WBSRESOURCEQTY_PROJECT_KEY,
                WBSRESOURCEQTY_FOREIGN_KEY,
                WBSRESOURCEQTY_FIELDS_DEF,
                WBSRESOURCEQTY_FIELD_MAP,
                WBSRESOURCEQTY_INTEGRATION_FIELD_MAP,
                WBSRESOURCEQTY_JOINEDOBJECTS_DEF,
                WBSRESOURCEQTY_REQ_FOR_CREATE,
                WBSRESOURCEQTY_BOFILTER,
                WBSRESOURCEQTY_REQUIRES_CALENDAR,
                WBSRESOURCEQTY_EVENT_GROUP,
                WBSRESOURCEQTY_ODS_ATTR,
                WBSRESOURCEQTY_USE_NEW_UPDATE_RULES);

          //Initialize any other information here
          m_uniqueConstraints = new UniqueConstraintDef[] {
               new UniqueConstraintDef(this,
                                  new int[] { 1,2,3 },"null"
                )
          };
     }
     /**
      * This method names the definition, not any row of the table.
      */
     @Override
     public String toString()
     {
         // For this class the result is always "BusinessObjectDef[WbsResourceQty]".
         return "BusinessObjectDef[" + WBSRESOURCEQTY_BO_NAME + "]" ;
     }//toString

}//end of class WbsResourceQtyDef
