/*
 * Defines the PxResourceHour business object as a single static definition with seven fields, none
 * of them reported as a cost field. The field array comes first and the name maps are derived from
 * it. The singleton is constructed last, so its private constructor can forward all of them to
 * StaticBusinessObjectDef. Other code gets it through getInstance and refers to fields by the ID_
 * and FLD_ constants.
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

/*
 * SQL table name  : rsrchourx 
 * Server bo name  : PxResourceHour 
 */

public class PxResourceHourDef extends StaticBusinessObjectDef
{
   private static final long serialVersionUID = 78172704;

   public static final String PXRESOURCEHOUR_BO_NAME = "PxResourceHour";
   public static final String PXRESOURCEHOUR_SERVER_BO_NAME = "PxResourceHour";
   public static final String PXRESOURCEHOUR_INTEGRATION_BO_NAME = "";
   private static final String PXRESOURCEHOUR_TABLE_NAME = "rsrchourx";
   private static final String PXRESOURCEHOUR_ODS_ATTR = null;
   private static final boolean PXRESOURCEHOUR_CAN_HAVE_UDF = false;
   private static final boolean PXRESOURCEHOUR_SUPPORTS_EVENTS = false;
   private static final String PXRESOURCEHOUR_EVENT_GROUP = null;
   private static final boolean PXRESOURCEHOUR_REQUIRES_CALENDAR = false;
   private static final boolean PXRESOURCEHOUR_USE_NEW_UPDATE_RULES = false;

  /**************************************************************************
   *                            Field IDs                                   *
   *************************************************************************/
   public static final int     ID_ResourceHourId     =  0;
   /**
    * IDs run from 0 to 6, and each matches the index of its entry in PXRESOURCEHOUR_FIELDS_DEF;
    * for example, ID_ProjectShortName is 3 and the fourth FieldDef carries it. Reordering the
    * array without renumbering breaks that match.
    */
   public static final String FLD_ResourceHourId     = "ResourceHourId";
   public static final int     ID_ProjectName        =  1;
   public static final String FLD_ProjectName        = "ProjectName";
   public static final int     ID_ResourceName       =  2;
   public static final String FLD_ResourceName       = "ResourceName";
   public static final int     ID_ProjectShortName   =  3;
   public static final String FLD_ProjectShortName   = "ProjectShortName";
   public static final int     ID_ResourceShortName  =  4;
   public static final String FLD_ResourceShortName  = "ResourceShortName";
   public static final int     ID_CreateDate         =  5;
   public static final String FLD_CreateDate         = "CreateDate";
   public static final int     ID_LastUpdateDate     =  6;
   public static final String FLD_LastUpdateDate     = "LastUpdateDate";

   /**
    * Key index 0 selects ResourceHourId; the three slots that follow use -1, which no entry in the
    * array has.
    */
   private static final int PXRESOURCEHOUR_PK_FIELD        = 0;

   private static final int PXRESOURCEHOUR_PARENTKEY_FIELD = -1;

   private static final int PXRESOURCEHOUR_PROJECT_KEY     = -1;

   private static final int PXRESOURCEHOUR_FOREIGN_KEY     = -1;

   private static final String[] PXRESOURCEHOUR_REQ_FOR_CREATE = null;

   private static final String PXRESOURCEHOUR_BOFILTER = null;

   private static final JoinedObjectDef[] PXRESOURCEHOUR_JOINEDOBJECTS_DEF =
      new JoinedObjectDef[0];

   /**
    * Name and short-name fields map to separate columns: ProjectName reads projectname while
    * ProjectShortName reads projectid. Only the two date entries are ReadOnly.
    */
   private static final FieldDef[] PXRESOURCEHOUR_FIELDS_DEF =
   new FieldDef[] {
      new FieldDef(ID_ResourceHourId,
         FLD_ResourceHourId , "=rsrchourx.rsrc_hr_id", 4006,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_ProjectName,
         FLD_ProjectName , "=rsrchourx.projectname", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_ResourceName,
         FLD_ResourceName , "=rsrchourx.resourcename", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_ProjectShortName,
         FLD_ProjectShortName , "=rsrchourx.projectid", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_ResourceShortName,
         FLD_ResourceShortName , "=rsrchourx.resourceid", 4010,
         FieldAccess.None, false, false, null, null),
      new FieldDef(ID_CreateDate,
         FLD_CreateDate , "=rsrchourx.create_date", 4001,
         FieldAccess.ReadOnly, false, false, null, null),
      new FieldDef(ID_LastUpdateDate,
         FLD_LastUpdateDate , "=rsrchourx.update_date", 4001,
         FieldAccess.ReadOnly, false, false, null, null),
   };

   /**
    * Derived from the field array, so this declaration and the next must stay below it, or
    * initialisation would pass them a null array.
    */
   private static final Map<String,Integer> PXRESOURCEHOUR_FIELD_MAP =
      buildFieldNameToIndexMap(PXRESOURCEHOUR_FIELDS_DEF);

   private static final Map<String,Integer> PXRESOURCEHOUR_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(PXRESOURCEHOUR_FIELDS_DEF);

   private static final Set<String> PXRESOURCEHOUR_COST_FIELDS;

   /**
    * Nothing is ever added, so getCostFields returns an empty set that callers cannot change; 7 is
    * just the starting capacity.
    */
   static
   {
      Set<String> cfs = new HashSet<String>(7);
      PXRESOURCEHOUR_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   /**
    * Built after every static it depends on; moving it higher would give the constructor null maps
    * and arrays.
    */
   public static final PxResourceHourDef PXRESOURCEHOUR_DEF =
      new PxResourceHourDef();

   public static PxResourceHourDef getInstance()
   {
      return PXRESOURCEHOUR_DEF;
   }

   public Set<String> getCostFields()
   {
      return PXRESOURCEHOUR_COST_FIELDS;
   }

   /**
    * The private constructor leaves PXRESOURCEHOUR_DEF as the only instance; the argument order
    * must match StaticBusinessObjectDef's positional parameters.
    */
   private PxResourceHourDef()
   {
      super(PXRESOURCEHOUR_BO_NAME,
         PXRESOURCEHOUR_SERVER_BO_NAME,
         PXRESOURCEHOUR_INTEGRATION_BO_NAME,
         PXRESOURCEHOUR_TABLE_NAME,
         PXRESOURCEHOUR_CAN_HAVE_UDF,
         PXRESOURCEHOUR_REQUIRES_CALENDAR,
         PXRESOURCEHOUR_PK_FIELD,
         PXRESOURCEHOUR_PARENTKEY_FIELD,
         PXRESOURCEHOUR_PROJECT_KEY,
         PXRESOURCEHOUR_FOREIGN_KEY,
         PXRESOURCEHOUR_FIELDS_DEF,
         PXRESOURCEHOUR_FIELD_MAP,
         PXRESOURCEHOUR_INTEGRATION_FIELD_MAP,
         PXRESOURCEHOUR_JOINEDOBJECTS_DEF,
         PXRESOURCEHOUR_REQ_FOR_CREATE,
         PXRESOURCEHOUR_BOFILTER,
         PXRESOURCEHOUR_SUPPORTS_EVENTS,
         PXRESOURCEHOUR_EVENT_GROUP,
         PXRESOURCEHOUR_ODS_ATTR,
         PXRESOURCEHOUR_USE_NEW_UPDATE_RULES);
   }

   /**
    * Yields BusinessObjectDef[PxResourceHour].
    */
   public String toString()
   {
      return "BusinessObjectDef["+PXRESOURCEHOUR_BO_NAME+"]";
   }
}
