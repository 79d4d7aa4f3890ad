package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.PortfolioType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the RolePortfolio business object over the rlfolio table, published to
 * integration under the different name RoleTeam. It has no parent, project or foreign key, and no
 * user-defined fields.
 */
public class RolePortfolioDef extends StaticBusinessObjectDef {

   /**
    * Changing this value makes previously serialised instances of this class fail to deserialise.
    */
   private static final long serialVersionUID = 948859873L;

   /** The BO name associated with this class. */
   public static final String ROLEPORTFOLIO_BO_NAME = "RolePortfolio";

   /** The server BO name associated with this class. */
   public static final String ROLEPORTFOLIO_SERVER_BO_NAME = "RolePortfolio";

   /** The integration BO name associated with this class. */
   public static final String ROLEPORTFOLIO_INTEGRATION_BO_NAME = "RoleTeam";

   /** The table associated with this BusinessObjectDef. */
   private static final String ROLEPORTFOLIO_TABLE_NAME = "rlfolio";

   /** No ODS available for the Role Portfolio table */
   private static final String ROLEPORTFOLIO_ODS_ATTR = null;

   /** Flag for UDF support, false opts out of support */
   private static final boolean ROLEPORTFOLIO_CAN_HAVE_UDF = false;

   /** Flag for Event support, true opts in to support */
   private static final boolean ROLEPORTFOLIO_SUPPORTS_EVENTS = true;

   /** Event group name used when events are supported */
   private static final String ROLEPORTFOLIO_EVENT_GROUP = "Resource";

   /** Flag for Calendar support, true opts in to support */
   private static final boolean ROLEPORTFOLIO_REQUIRES_CALENDAR = false;

   /** Flag for the new update rules, false opts out */
   private static final boolean ROLEPORTFOLIO_USE_NEW_UPDATE_RULES = false;

   /* Index identifier for the 'PortfolioId' field. */
   public static final int ID_PortfolioId = 0;
   /**
    * Field indexes run 0 to 14 without gaps. The primary key index and the unique constraint also
    * refer to these numbers, so any renumbering must update them too.
    */
   public static final String FLD_PortfolioId = "PortfolioId";

   /* Index identifier for the 'UserId' field. */
   public static final int ID_UserId = 1;
   public static final String FLD_UserId = "UserId";

   /* Index identifier for the 'PortfolioName' field. */
   public static final int ID_PortfolioName = 2;
   /**
    * This is the only field required on create. It holds at most 40 characters and is part of the
    * per-user unique constraint.
    */
   public static final String FLD_PortfolioName = "PortfolioName";

   /* Index identifier for the 'PortfolioType' field. */
   public static final int ID_PortfolioType = 3;
   /**
    * This defaults to the type looked up by "pt_man" and holds at most 20 characters.
    */
   public static final String FLD_PortfolioType = "PortfolioType";

   /* Index identifier for the 'PortfolioDescription' field. */
   public static final int ID_PortfolioDescription = 4;
   public static final String FLD_PortfolioDescription = "PortfolioDescription";

   /* Index identifier for the 'PortfolioData' field. */
   public static final int ID_PortfolioData = 5;
   public static final String FLD_PortfolioData = "PortfolioData";

   /* Index identifier for the 'UserName' field. */
   public static final int ID_UserName = 6;
   public static final String FLD_UserName = "UserName";

   /* Index identifier for the 'AvailabilityType' field. */
   public static final int ID_AvailabilityType = 7;
   /**
    * This field and the next two give a field name (UserId, PortfolioId) as their source instead
    * of an '=' column expression like the other fields.
    */
   public static final String FLD_AvailabilityType = "AvailabilityType";

   /* Index identifier for the 'RoleList' field. */
   public static final int ID_RoleList = 8;
   public static final String FLD_RoleList = "RoleList";

   /* Index identifier for the 'RoleNameList' field. */
   public static final int ID_RoleNameList = 9;
   public static final String FLD_RoleNameList = "RoleNameList";

   /* Index identifier for the 'UpperPortfolioName' field. */
   public static final int ID_UpperPortfolioName = 10;
   /**
    * This is derived from the name column and read-only. For example, a name of "Team a" reads
    * back as "TEAM A".
    */
   public static final String FLD_UpperPortfolioName = "UpperPortfolioName";

   /* Index identifier for the 'CreateDate' field. */
   public static final int ID_CreateDate = 11;
   public static final String FLD_CreateDate = "CreateDate";

   /* Index identifier for the 'LastUpdateDate' field. */
   public static final int ID_LastUpdateDate = 12;
   public static final String FLD_LastUpdateDate = "LastUpdateDate";

   /* Index identifier for the 'CreateUser' field. */
   public static final int ID_CreateUser = 13;
   public static final String FLD_CreateUser = "CreateUser";

   /* Index identifier for the 'LastUpdateUser' field. */
   public static final int ID_LastUpdateUser = 14;
   public static final String FLD_LastUpdateUser = "LastUpdateUser";

   /** Primary key column index for the underlying RDBMS table. */
   private static final int ROLEPORTFOLIO_PK_FIELD = 0;

   /** Not used, no parent. */
   private static final int ROLEPORTFOLIO_PARENTKEY_FIELD = -1;

   /** Not used, no project. */
   private static final int ROLEPORTFOLIO_PROJECT_KEY = -1;

   /** Not used, no foreign. */
   private static final int ROLEPORTFOLIO_FOREIGN_KEY = -1;

   /** The fields required for creating this BusinessObjectDef. */
   private static final String[] ROLEPORTFOLIO_REQ_FOR_CREATE =
   {
      FLD_PortfolioName
   };

   /** The filter in String form for this BusinessObjectDef. */
   private static final String ROLEPORTFOLIO_BOFILTER = null;

   /** The array of JoinedObjectDefs for this BusinessObjectDef. */
   private static final JoinedObjectDef[] ROLEPORTFOLIO_JOINEDOBJECTS_DEF =
   {
         new JoinedObjectDef(null, new String[] { "rlfolio.rlfolio_id*=rolfolio.rlfolio_id" }, ROLEPORTFOLIO_BO_NAME, 0, "RoleRolePortfolio", 1, DeleteMethod.DeleteRow, false, "n"),
         new JoinedObjectDef("User", new String[] { "rlfolio.user_id*=users.user_id" }, ROLEPORTFOLIO_BO_NAME, 1, "User", 1, DeleteMethod.Nothing, false, "1")
   };

   /** The array of FieldDefs for this BusinessObjectDef. */
   private static final FieldDef[] ROLEPORTFOLIO_FIELDS_DEF =
   {

         new FieldDef(ID_PortfolioId, FLD_PortfolioId, "=rlfolio.rlfolio_id",
            4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|supportsEventing,true"),

         new FieldDef(ID_UserId, FLD_UserId, "=rlfolio.user_id",
            4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,UserObjectId|filterable,true|orderable,true|supportsEventing,true"),

         new FieldDef(ID_PortfolioName, FLD_PortfolioName, "=rlfolio.rlfolio_name",
            4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, Integer.valueOf(40)).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),

         new FieldDef(ID_PortfolioType, FLD_PortfolioType, "=rlfolio.rlfolio_type",
            4011, FieldAccess.None, false, true, null, "PortfolioType").setDefaultValue(PortfolioType.getPortfolioType("pt_man").toString() ,null).setLengthRanges(null, Integer.valueOf(20)),

         new FieldDef(ID_PortfolioDescription, FLD_PortfolioDescription, "=rlfolio.rlfolio_descr",
            4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)).setIntegrationAttributes("filterable,true|orderable,true|name,Description"),

         new FieldDef(ID_PortfolioData, FLD_PortfolioData, "=rlfolio.rlfolio_data",
            4018, FieldAccess.ServerOnly, false, false, null, null),

         new FieldDef(ID_UserName, FLD_UserName, "=users.user_name",
            4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)).setIntegrationAttributes("filterable,true|orderable,true|name,UserName|access,ReadOnly"),

         new FieldDef(ID_AvailabilityType, FLD_AvailabilityType, "UserId",
            4011, FieldAccess.ReadOnly, false, false, null, "AvailabilityType"),

         new FieldDef(ID_RoleList, FLD_RoleList, "PortfolioId",
            4010, FieldAccess.None, false, false, null, null),

         new FieldDef(ID_RoleNameList, FLD_RoleNameList, "PortfolioId",
            4010, FieldAccess.ReadOnly, false, false, null, null),

         new FieldDef(ID_UpperPortfolioName, FLD_UpperPortfolioName, "=upper(rlfolio.rlfolio_name)",
            4010, FieldAccess.ReadOnly, false, false, null, null),

         new FieldDef(ID_CreateDate, FLD_CreateDate, "=rlfolio.create_date",
            4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

         new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rlfolio.update_date",
            4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

         new FieldDef(ID_CreateUser, FLD_CreateUser, "=rlfolio.create_user",
            4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

         new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rlfolio.update_user",
            4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
   };

   /** BedrockObjectDef required map from field names to field indexes. */
   private static final Map<String, Integer> ROLEPORTFOLIO_FIELD_MAP = buildFieldNameToIndexMap(ROLEPORTFOLIO_FIELDS_DEF);

  /** The map from integration field names to field indexes. */
   private static final Map<String, Integer> ROLEPORTFOLIO_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ROLEPORTFOLIO_FIELDS_DEF);

   /**
    * Cost fields associated with the BO propertyNames.
    */
   private static final Set<String> ROLEPORTFOLIO_COST_FIELDS;

   static
   {
      // The set is left empty. No field of this object is treated as a cost field.
      Set<String> cfs = new HashSet<String>(15);
      // The wrapper is read-only, so callers of getCostFields cannot add to it. Entries have to go
      // into cfs before this line.
      ROLEPORTFOLIO_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   /**
    * This must stay below every static it depends on. The constructor reads the field array, both
    * maps and the joins, so declaring the instance earlier would hand nulls to the super
    * constructor during class initialisation.
    */
   public static final RolePortfolioDef ROLEPORTFOLIO_DEF;

   static
   {
      ROLEPORTFOLIO_DEF = new RolePortfolioDef();
   }

   /**
    * Returns the singleton instance of this definition.
    */
   public static RolePortfolioDef getInstance()
   {
      // This is never null once class initialisation has finished. Every call returns the same
      // object.
      return ROLEPORTFOLIO_DEF;
   }

   @Override
   public Set<String> getCostFields()
   {
      // This always returns the same empty, unmodifiable set. Adding to it throws
      // UnsupportedOperationException.
      return ROLEPORTFOLIO_COST_FIELDS;
   }

   /**
    * Default constructor, sets underlying information regarding this BedrockObjectDef.
    */
   private RolePortfolioDef ()
   {
      // The constructor is private, so the instance built in the static block is the only one. All
      // arguments are static finals already set by the time it runs.
      super(ROLEPORTFOLIO_BO_NAME, ROLEPORTFOLIO_SERVER_BO_NAME, ROLEPORTFOLIO_INTEGRATION_BO_NAME, ROLEPORTFOLIO_TABLE_NAME, false, true, ROLEPORTFOLIO_PK_FIELD, ROLEPORTFOLIO_PARENTKEY_FIELD, ROLEPORTFOLIO_PROJECT_KEY, ROLEPORTFOLIO_FOREIGN_KEY, ROLEPORTFOLIO_FIELDS_DEF, ROLEPORTFOLIO_FIELD_MAP, ROLEPORTFOLIO_INTEGRATION_FIELD_MAP, ROLEPORTFOLIO_JOINEDOBJECTS_DEF, ROLEPORTFOLIO_REQ_FOR_CREATE, ROLEPORTFOLIO_BOFILTER, false, ROLEPORTFOLIO_EVENT_GROUP, ROLEPORTFOLIO_ODS_ATTR, ROLEPORTFOLIO_CAN_HAVE_UDF);
      // Indexes 1 and 2 are UserId and PortfolioName, so one user cannot have two portfolios with
      // the same name. The numbers are positional, so renumbering the ID constants breaks this
      // silently.
      m_uniqueConstraints = new UniqueConstraintDef[] {  new UniqueConstraintDef(this, new int[] {1 , 2}, "null") };
   }

   @Override
   public String toString()
   {
      // This is a fixed label that does not reflect any instance state.
      return "BusinessObjectDef[RolePortfolio]";
   }

}
