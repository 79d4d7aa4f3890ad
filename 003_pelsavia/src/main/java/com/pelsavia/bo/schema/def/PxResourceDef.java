/*
 * Describes the PxResource business object as one shared definition: its table, ten fields with
 * column expressions and type codes, key positions and feature flags. Java runs static
 * initialisers in text order. The field array is built first, then the two maps derived from it,
 * then the empty cost-field set, and only then the singleton, whose private constructor hands
 * every value to StaticBusinessObjectDef. Callers reach that instance through getInstance or the
 * public constant, and address single fields with the ID_ and FLD_ constants.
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

public class PxResourceDef extends StaticBusinessObjectDef
{
   private static final long serialVersionUID = 986439096;

   public static final String PXRESOURCE_BO_NAME = "PxResource";
   public static final String PXRESOURCE_SERVER_BO_NAME = "PxResource";
   public static final String PXRESOURCE_INTEGRATION_BO_NAME = "";
   /**
    * Table name passed to the superclass; every column expression in the field array repeats this
    * prefix, so renaming the table means editing each entry too.
    */
   private static final String PXRESOURCE_TABLE_NAME = "rsrcx";
   private static final String PXRESOURCE_ODS_ATTR = null;
   private static final boolean PXRESOURCE_CAN_HAVE_UDF = false;
   private static final boolean PXRESOURCE_SUPPORTS_EVENTS = false;
   private static final String PXRESOURCE_EVENT_GROUP = null;
   private static final boolean PXRESOURCE_REQUIRES_CALENDAR = false;
   private static final boolean PXRESOURCE_USE_NEW_UPDATE_RULES = false;

  /**************************************************************************
   *                            Field IDs                                   *
   *************************************************************************/
   public static final int     ID_ResourceId            =  0;
   /**
    * Each ID_ constant equals the position of its FieldDef in the array below (ResourceId is entry
    * 0, LastUpdateDate entry 9), so inserting or reordering an entry means renumbering the IDs to
    * keep them in step.
    */
   public static final String FLD_ResourceId            = "ResourceId";
   public static final int     ID_CurrencyCode          =  1;
   public static final String FLD_CurrencyCode          = "CurrencyCode";
   public static final int     ID_PrimaryRoleShortName  =  2;
   public static final String FLD_PrimaryRoleShortName  = "PrimaryRoleShortName";
   public static final int     ID_CalendarName          =  3;
   public static final String FLD_CalendarName          = "CalendarName";
   public static final int     ID_UserLoginName         =  4;
   public static final String FLD_UserLoginName         = "UserLoginName";
   public static final int     ID_PrimaryRoleName       =  5;
   public static final String FLD_PrimaryRoleName       = "PrimaryRoleName";
   public static final int     ID_CurrName              =  6;
   public static final String FLD_CurrName              = "CurrName";
   public static final int     ID_TSManagerName         =  7;
   public static final String FLD_TSManagerName         = "TSManagerName";
   public static final int     ID_CreateDate            =  8;
   public static final String FLD_CreateDate            = "CreateDate";
   public static final int     ID_LastUpdateDate        =  9;
   public static final String FLD_LastUpdateDate        = "LastUpdateDate";

   /**
    * Primary key given as a field index: 0 selects the ResourceId entry.
    */
   private static final int PXRESOURCE_PK_FIELD        = 0;

   /**
    * The parent, project and foreign key slots pass -1, an index that no entry in the field array
    * has.
    */
   private static final int PXRESOURCE_PARENTKEY_FIELD = -1;

   private static final int PXRESOURCE_PROJECT_KEY     = -1;

   private static final int PXRESOURCE_FOREIGN_KEY     = -1;

   private static final String[] PXRESOURCE_REQ_FOR_CREATE = null;

   private static final String PXRESOURCE_BOFILTER = null;

   private static final JoinedObjectDef[] PXRESOURCE_JOINEDOBJECTS_DEF =
      new JoinedObjectDef[0];

   /**
    * Each entry pairs an ID and name with a column expression of the form =table.column, a numeric
    * type code and an access level; only the two date entries are ReadOnly.
    */
   private static final FieldDef[] PXRESOURCE_FIELDS_DEF =
   new FieldDef[] {
      new FieldDef(ID_ResourceId,
         FLD_ResourceId , "=rsrcx.rsrc_id", 4006,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_CurrencyCode,
         FLD_CurrencyCode , "=rsrcx.currencyid", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_PrimaryRoleShortName,
         FLD_PrimaryRoleShortName , "=rsrcx.primaryroleid", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_CalendarName,
         FLD_CalendarName , "=rsrcx.calendarname", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_UserLoginName,
         FLD_UserLoginName , "=rsrcx.username", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_PrimaryRoleName,
         FLD_PrimaryRoleName , "=rsrcx.primaryrolename", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_CurrName,
         FLD_CurrName , "=rsrcx.currencyname", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_TSManagerName,
         FLD_TSManagerName , "=rsrcx.timesheetapprovalmanager", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_CreateDate,
         FLD_CreateDate , "=rsrcx.create_date", 4001,
         FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_LastUpdateDate,
         FLD_LastUpdateDate , "=rsrcx.update_date", 4001,
         FieldAccess.ReadOnly, false, false, null, null),
   };

   /**
    * Both maps are derived from the field array, so they must stay below it; placed earlier, they
    * would be built from a null array.
    */
   private static final Map<String,Integer> PXRESOURCE_FIELD_MAP =
      buildFieldNameToIndexMap(PXRESOURCE_FIELDS_DEF);

   private static final Map<String,Integer> PXRESOURCE_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(PXRESOURCE_FIELDS_DEF);

   private static final Set<String> PXRESOURCE_COST_FIELDS;

   /**
    * No names are added, so the set is always empty; 10 is only an initial capacity, and the
    * unmodifiable wrapper makes any add by a caller throw UnsupportedOperationException.
    */
   static
   {
      Set<String> cfs = new HashSet<String>(10);
      PXRESOURCE_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   /**
    * Created after the other statics so the constructor receives the finished arrays, maps and
    * set; moved above them, it would hand nulls to the superclass.
    */
   public static final PxResourceDef PXRESOURCE_DEF =
      new PxResourceDef();

   public static PxResourceDef getInstance()
   {
      return PXRESOURCE_DEF;
   }

   public Set<String> getCostFields()
   {
      return PXRESOURCE_COST_FIELDS;
   }

   /**
    * Private, so the only instance is PXRESOURCE_DEF; arguments are positional and must follow the
    * superclass constructor's order.
    */
   private PxResourceDef()
   {
      super(PXRESOURCE_BO_NAME,
         PXRESOURCE_SERVER_BO_NAME,
         PXRESOURCE_INTEGRATION_BO_NAME,
         PXRESOURCE_TABLE_NAME,
         PXRESOURCE_CAN_HAVE_UDF,
         PXRESOURCE_REQUIRES_CALENDAR,
         PXRESOURCE_PK_FIELD,
         PXRESOURCE_PARENTKEY_FIELD,
         PXRESOURCE_PROJECT_KEY,
         PXRESOURCE_FOREIGN_KEY,
         PXRESOURCE_FIELDS_DEF,
         PXRESOURCE_FIELD_MAP,
         PXRESOURCE_INTEGRATION_FIELD_MAP,
         PXRESOURCE_JOINEDOBJECTS_DEF,
         PXRESOURCE_REQ_FOR_CREATE,
         PXRESOURCE_BOFILTER,
         PXRESOURCE_SUPPORTS_EVENTS,
         PXRESOURCE_EVENT_GROUP,
         PXRESOURCE_ODS_ATTR,
         PXRESOURCE_USE_NEW_UPDATE_RULES);
   }

   public String toString()
   {
      return "BusinessObjectDef["+PXRESOURCE_BO_NAME+"]";
   }
}
