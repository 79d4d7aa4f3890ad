/*
 * Describes, as static configuration, an issue history record stored in the issuhist table. Nine
 * fields map to SQL columns or expressions, two joins reach the project and project issue rows,
 * and everything is handed to StaticBusinessObjectDef in one constructor call. The single instance
 * is reached through getInstance or ISSUEHISTORY_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IssueHistoryDef extends StaticBusinessObjectDef
{
   private static final long serialVersionUID = -1867085670L;
   
   
   /**
    * All three names are the same string, but the superclass receives them as separate arguments,
    * so each can change on its own.
    */
   public static final String ISSUEHISTORY_BO_NAME = "IssueHistory";
   public static final String ISSUEHISTORY_SERVER_BO_NAME = "IssueHistory";
   public static final String ISSUEHISTORY_INTEGRATION_BO_NAME = "IssueHistory"; //$NON-NLS-1$
   private static final String ISSUEHISTORY_TABLE_NAME = "issuhist";
   private static final String ISSUEHISTORY_ODS_ATTR = null;
   
   private static final boolean ISSUEHISTORY_CAN_HAVE_UDF = false;
   private static final boolean ISSUEHISTORY_SUPPORTS_EVENTS = false;
   private static final String ISSUEHISTORY_EVENT_GROUP = null;
   private static final boolean ISSUEHISTORY_REQUIRES_CALENDAR = false;
   private static final boolean ISSUEHISTORY_USE_NEW_UPDATE_RULES = false;
   

   // Fields
   public static final int ID_IssueHistory = 0;
   public static final String FLD_IssueHistory = "IssueHistory";
   public static final int ID_IssueId = 1;
   public static final String FLD_IssueId = "IssueId";
   public static final int ID_ProjectId = 2;
   public static final String FLD_ProjectId = "ProjectId";
   public static final int ID_CreateDate = 3;
   public static final String FLD_CreateDate = "CreateDate";
   public static final int ID_LastUpdateDate = 4;
   public static final String FLD_LastUpdateDate = "LastUpdateDate";
   public static final int ID_CreateUser = 5;
   public static final String FLD_CreateUser = "CreateUser";
   public static final int ID_LastUpdateUser = 6;
   public static final String FLD_LastUpdateUser = "LastUpdateUser";
   public static final int ID_IsBaseline = 7;
   public static final String FLD_IsBaseline = "IsBaseline";
   public static final int ID_IsTemplate = 8;
   public static final String FLD_IsTemplate = "IsTemplate";
   /**
    * The primary key is index 1, which is ID_IssueId, so issue_id identifies a row. The parent,
    * project and foreign keys are -1, which matches none of the field indices 0 to 8.
    */
   private static final int ISSUEHISTORY_PK_FIELD = 1;
   private static final int ISSUEHISTORY_PARENTKEY_FIELD = -1;
   private static final int ISSUEHISTORY_PROJECT_KEY = -1;
   private static final int ISSUEHISTORY_FOREIGN_KEY = -1;
   private static final String[] ISSUEHISTORY_REQ_FOR_CREATE = null;
   private static final String ISSUEHISTORY_BOFILTER = null;

   /**
    * The fourth argument of each join is the index of the local field whose column appears in its
    * condition: 2 is ID_ProjectId for proj_id, and 1 is ID_IssueId for issue_id. The Project join
    * brings in co_project_wbs, which the IsBaseline and IsTemplate expressions read.
    */
   private static final JoinedObjectDef[] ISSUEHISTORY_JOINEDOBJECTS_DEF = new JoinedObjectDef[] { new JoinedObjectDef("Project", new String[] { "issuhist.proj_id=co_project_wbs.wbs_id" }, ISSUEHISTORY_BO_NAME, 2, "Projwbs", 39, DeleteMethod.Nothing, false, "1"),
                                                                                              new JoinedObjectDef("ProjectIssue", new String[] { "issuhist.issue_id=projissu.issue_id" }, ISSUEHISTORY_BO_NAME, 1, "ProjectIssue", 0, DeleteMethod.Nothing, false, "1") };

   /**
    * Each ID_ constant equals its FieldDef's first argument and its position in this array, so
    * keep both in step when reordering. The integration name for IssueHistory is Notes and for
    * IssueId is ProjectIssueObjectId. SQL decode makes IsBaseline 'N' when orig_proj_id is null
    * and 'Y' otherwise, and makes IsTemplate 'Y' only when wbs_status is 'WS_Template'. IsTemplate
    * is the only ServerOnly field.
    */
   private static final FieldDef[] ISSUEHISTORY_FIELDS_DEF = new FieldDef[] { (new FieldDef(ID_IssueHistory, FLD_IssueHistory, "=issuhist.issue_history", 0x00000FB2, FieldAccess.None, false, false, null, null)).setIntegrationAttributes("filterable,false|orderable,false|name,Notes|access,ReadOnly"),
                                                                              (new FieldDef(ID_IssueId, FLD_IssueId, "=issuhist.issue_id", 0x00000FA6, FieldAccess.None, false, true, null, null)).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectIssueObjectId|access,ReadOnly"),
                                                                              (new FieldDef(ID_ProjectId, FLD_ProjectId, "=issuhist.proj_id", 0x00000FA6, FieldAccess.None, false, true, null, null)).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
                                                                              (new FieldDef(ID_CreateDate, FLD_CreateDate, "=issuhist.create_date", 0x00000FA1, FieldAccess.ReadOnly, false, false, null, null)).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
                                                                              (new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=issuhist.update_date", 0x00000FA1, FieldAccess.ReadOnly, false, false, null, null)).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
                                                                              (new FieldDef(ID_CreateUser, FLD_CreateUser, "=issuhist.create_user", 0x00000FAA, FieldAccess.ReadOnly, false, false, null, null)).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
                                                                              (new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=issuhist.update_user", 0x00000FAA, FieldAccess.ReadOnly, false, false, null, null)).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
                                                                              (new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 0x00000FB1, FieldAccess.None, false, true, null, null)).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
                                                                              (new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 0x00000FB1, FieldAccess.ServerOnly, false, true, null, null)).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly") };

   /**
    * Both maps are computed from the field array during class initialization, so they must follow
    * it in the file.
    */
   private static final Map<String, Integer> ISSUEHISTORY_FIELD_MAP = buildFieldNameToIndexMap(ISSUEHISTORY_FIELDS_DEF);
   private static final Map<String, Integer> ISSUEHISTORY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ISSUEHISTORY_FIELDS_DEF);
   private static final Set<String> ISSUEHISTORY_COST_FIELDS;

   /**
    * The set stays empty, so getCostFields reports no cost fields. Because of the unmodifiable
    * wrapper, add or remove through the returned set throws UnsupportedOperationException. The
    * capacity 9 equals the field count.
    */
   static
   {
      Set<String> cfs = new HashSet<String>(9);
      ISSUEHISTORY_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

   /**
    * This must come after every other static field. Static initializers run in source order and
    * the constructor passes those fields to super, so if this line moved higher the constructor
    * would see null arrays and maps.
    */
   public static final IssueHistoryDef ISSUEHISTORY_DEF = new IssueHistoryDef();
   
   /**
    * Returns the one shared instance; the private constructor prevents any other.
    */
   public static IssueHistoryDef getInstance()
   {
      return ISSUEHISTORY_DEF;
   }
   
   @Override
   public Set<String> getCostFields()
   {
      return ISSUEHISTORY_COST_FIELDS;
   }

   /**
    * Arguments are positional, so swapping two of the same type, such as the -1 keys or the
    * booleans, still compiles but silently changes the definition.
    */
   private IssueHistoryDef()
   {
      super(ISSUEHISTORY_BO_NAME, ISSUEHISTORY_SERVER_BO_NAME, ISSUEHISTORY_INTEGRATION_BO_NAME, ISSUEHISTORY_TABLE_NAME, ISSUEHISTORY_CAN_HAVE_UDF, ISSUEHISTORY_SUPPORTS_EVENTS, ISSUEHISTORY_PK_FIELD, ISSUEHISTORY_PARENTKEY_FIELD, ISSUEHISTORY_PROJECT_KEY, ISSUEHISTORY_FOREIGN_KEY, ISSUEHISTORY_FIELDS_DEF, ISSUEHISTORY_FIELD_MAP, ISSUEHISTORY_INTEGRATION_FIELD_MAP, ISSUEHISTORY_JOINEDOBJECTS_DEF, ISSUEHISTORY_REQ_FOR_CREATE, ISSUEHISTORY_BOFILTER, ISSUEHISTORY_REQUIRES_CALENDAR, ISSUEHISTORY_EVENT_GROUP, ISSUEHISTORY_ODS_ATTR, ISSUEHISTORY_USE_NEW_UPDATE_RULES);
   }

   @Override
   public String toString()
   {
      return "BusinessObjectDef[IssueHistory]";
   }
}
