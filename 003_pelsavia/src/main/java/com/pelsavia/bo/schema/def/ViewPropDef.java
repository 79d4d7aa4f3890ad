/*
 * Describes the ViewProp business object as one static definition mapped to the viewprop table. It
 * has twelve fields with ids 0 to 11, ViewId as primary key, ViewId and ViewName required on
 * create, no joined objects and an empty cost-field set. The constants feed a FieldDef array, and
 * two name-to-index maps are built from that array. All of these, plus the scalar settings, go to
 * the StaticBusinessObjectDef constructor when the sole instance VIEWPROP_DEF is created during
 * class initialization. Callers reach that instance through getInstance or the public field, and
 * refer to fields by the ID_ and FLD_ constants.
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

/**
 * Business object definition for ViewProp
 */
public class ViewPropDef extends StaticBusinessObjectDef
{
// Static strings:
   private static final long serialVersionUID = -829715101L;
   /**
    * The business-object, server and integration names are public so other classes can refer to
    * them; the remaining settings are private and reach the base class only through the
    * constructor.
    */
   public static final String VIEWPROP_BO_NAME                     = "ViewProp";
   public static final String VIEWPROP_SERVER_BO_NAME              = "ViewProp";
   public static final String VIEWPROP_INTEGRATION_BO_NAME         = "";
   private static final String VIEWPROP_TABLE_NAME                   = "viewprop";
   private static final String VIEWPROP_ODS_ATTR                     = null;
   private static final boolean VIEWPROP_CAN_HAVE_UDF                = false;
   private static final boolean VIEWPROP_SUPPORTS_EVENTS             = false;
   private static final String VIEWPROP_EVENT_GROUP                  = null;
   private static final boolean VIEWPROP_REQUIRES_CALENDAR           = false;
   private static final boolean VIEWPROP_USE_NEW_UPDATE_RULES        = false;

// Static field ids/names:
   public static final int ID_ViewId                               = 0;
   public static final String FLD_ViewId                           = "ViewId";
   public static final int ID_ViewName                             = 1;
   public static final String FLD_ViewName                         = "ViewName";
   public static final int ID_UserId                               = 2;
   public static final String FLD_UserId                           = "UserId";
   public static final int ID_ProjectId                            = 3;
   public static final String FLD_ProjectId                        = "ProjectId";
   public static final int ID_ViewType                             = 4;
   public static final String FLD_ViewType                         = "ViewType";
   public static final int ID_ViewData                             = 5;
   public static final String FLD_ViewData                         = "ViewData";
   public static final int ID_UpdateDate                           = 6;
   public static final String FLD_UpdateDate                       = "UpdateDate";
   public static final int ID_UpdateUser                           = 7;
   public static final String FLD_UpdateUser                       = "UpdateUser";
   public static final int ID_CreateDate                           = 8;
   public static final String FLD_CreateDate                       = "CreateDate";
   public static final int ID_CreateUser                           = 9;
   public static final String FLD_CreateUser                       = "CreateUser";
   public static final int ID_DeleteSessionId                      = 10;
   public static final String FLD_DeleteSessionId                  = "DeleteSessionId";
   public static final int ID_DeleteDate                           = 11;
   public static final String FLD_DeleteDate                       = "DeleteDate";

// Static requirements:
   private static final int VIEWPROP_PK_FIELD                      = ID_ViewId;
   /**
    * -1 lies outside the 0 to 11 index range, so the parent, project and foreign key settings
    * point at no field.
    */
   private static final int VIEWPROP_PARENTKEY_FIELD               = -1;
   private static final int VIEWPROP_PROJECT_KEY                   = -1;
   private static final int VIEWPROP_FOREIGN_KEY                   = -1;
   /**
    * Required fields are listed by name rather than id, using the FLD_ constants so a rename stays
    * consistent.
    */
   private static final String[] VIEWPROP_REQ_FOR_CREATE           = {
         FLD_ViewId, FLD_ViewName };
   private static final String VIEWPROP_BOFILTER                     = null;
   /**
    * An empty array, not null, is passed for joined objects.
    */
   private static final JoinedObjectDef[] VIEWPROP_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
   /**
    * Entries must stay in ID_ order because ids double as array indices; for example ID_ViewType =
    * 4 is the fifth entry, mapped to viewprop.view_type. Each setLengthRanges call yields a
    * FieldDef, so it can be chained inside this initializer.
    */
   private static final FieldDef[] VIEWPROP_FIELDS_DEF               = {
         new FieldDef(ID_ViewId, FLD_ViewId, "=viewprop.view_id", 4006, FieldAccess.None, false, true, null, null),
         new FieldDef(ID_ViewName, FLD_ViewName, "=viewprop.view_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null,40),
         new FieldDef(ID_UserId, FLD_UserId, "=viewprop.user_id", 4006, FieldAccess.None, false, false, null, null),
         new FieldDef(ID_ProjectId, FLD_ProjectId, "=viewprop.proj_id", 4006, FieldAccess.None, false, false, null, null),
         new FieldDef(ID_ViewType, FLD_ViewType, "=viewprop.view_type", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 20),
         new FieldDef(ID_ViewData, FLD_ViewData, "=viewprop.view_data", 4018, FieldAccess.None, false, false, null, null),
         new FieldDef(ID_UpdateDate, FLD_UpdateDate, "=viewprop.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
         new FieldDef(ID_UpdateUser, FLD_UpdateUser, "=viewprop.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
         new FieldDef(ID_CreateDate, FLD_CreateDate, "=viewprop.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
         new FieldDef(ID_CreateUser, FLD_CreateUser, "=viewprop.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
         new FieldDef(ID_DeleteSessionId, FLD_DeleteSessionId, "=viewprop.delete_session_id", 4007, FieldAccess.None, false, false, null, null),
         new FieldDef(ID_DeleteDate, FLD_DeleteDate, "=viewprop.delete_date", 4001, FieldAccess.ReadOnly, false, false, null, null) };

   /**
    * These maps must be declared below VIEWPROP_FIELDS_DEF: Java runs static initializers in
    * source order, so moving them above would pass the builders a null array.
    */
   private static final Map<String, Integer> VIEWPROP_FIELD_MAP             = buildFieldNameToIndexMap(VIEWPROP_FIELDS_DEF);
   private static final Map<String, Integer> VIEWPROP_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(VIEWPROP_FIELDS_DEF);
   //fields that cause an impact on costs
   private static final Set<String> VIEWPROP_COST_FIELDS;
   static
   {
      // No names are added, so the set stays empty; the unmodifiable wrapper makes any caller's
      // attempt to add a field throw UnsupportedOperationException.
      Set<String> cfs = new HashSet<String>(12);
      VIEWPROP_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

// Definition
   public static final ViewPropDef VIEWPROP_DEF = new ViewPropDef();

   /**
    * Returns the same object as VIEWPROP_DEF on every call.
    */
   public static ViewPropDef getInstance()
   {
      return VIEWPROP_DEF;
   }

   /**
    * Returns the one shared set built in the static block, not a fresh copy.
    */
   @Override
   public Set<String> getCostFields()
   {
      return VIEWPROP_COST_FIELDS;
   }

   /**
    * Private, so the instance stored in VIEWPROP_DEF is the only one. It is built during class
    * initialization, which is why VIEWPROP_DEF is declared below the arrays and maps it passes to
    * super.
    */
   private ViewPropDef()
   {
      // Argument order must match the StaticBusinessObjectDef constructor. The array and map
      // arguments are ordinary static fields, so they would still be null here if this instance
      // were created above them.
      super(VIEWPROP_BO_NAME,
            VIEWPROP_SERVER_BO_NAME,
            VIEWPROP_INTEGRATION_BO_NAME,
            VIEWPROP_TABLE_NAME, VIEWPROP_CAN_HAVE_UDF,
            false,
            VIEWPROP_PK_FIELD,
            VIEWPROP_PARENTKEY_FIELD,
            VIEWPROP_PROJECT_KEY,
            VIEWPROP_FOREIGN_KEY,
            VIEWPROP_FIELDS_DEF,
            VIEWPROP_FIELD_MAP,
            VIEWPROP_INTEGRATION_FIELD_MAP,
            VIEWPROP_JOINEDOBJECTS_DEF,
            VIEWPROP_REQ_FOR_CREATE,
            VIEWPROP_BOFILTER,
            VIEWPROP_REQUIRES_CALENDAR,
            VIEWPROP_EVENT_GROUP,
            VIEWPROP_ODS_ATTR,
            VIEWPROP_USE_NEW_UPDATE_RULES);
   }

   /**
    * Fixed label naming the object type, identical on every call.
    */
   public String toString()
   {
      return "BusinessObjectDef[ViewProp]";
   }
}
