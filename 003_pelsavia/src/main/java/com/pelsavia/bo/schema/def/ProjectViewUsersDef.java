/*
 * Describes, as a fixed set of constants, the link records between a project view and a user,
 * stored in table vwprefuser: two key fields, two joins out to the ProjectView and User objects,
 * one unique constraint and the fields required to create a record. Static fields are initialised
 * in textual order, so the field array, the two name-to-index maps and the empty cost set all
 * exist before the last of them, the single shared instance, runs the private constructor. That
 * constructor hands everything to StaticBusinessObjectDef and then adds the unique constraint.
 * Callers reach the instance through getInstance and only read from it.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A <b>read-only</b> definition object, which provides metadata about the
 * {@link com.pelsavia.bo.ProjectViewUsers} object.
 */
public class ProjectViewUsersDef extends StaticBusinessObjectDef {
	/** @hidden */
	private static final long serialVersionUID = 1882129567L;

	/** @hidden */
    public static final String PROJECTVIEWUSERS_BO_NAME = "ProjectViewUsers";

    /** @hidden */
    public static final String PROJECTVIEWUSERS_SERVER_BO_NAME = "ProjectViewUsers";

    /** @hidden */
    public static final String PROJECTVIEWUSERS_INTEGRATION_BO_NAME = "";

    /** @hidden */
    private static final String PROJECTVIEWUSERS_TABLE_NAME = "vwprefuser";

    /** @hidden */
    private static final String PROJECTVIEWUSERS_ODS_ATTR = null;

    /** @hidden */
    private static final boolean PROJECTVIEWUSERS_CAN_HAVE_UDF = false;

    /** @hidden */
    private static final boolean PROJECTVIEWUSERS_SUPPORTS_EVENTS = false;

    /** @hidden */
    private static final String PROJECTVIEWUSERS_EVENT_GROUP = null;

    /** @hidden */
    private static final boolean PROJECTVIEWUSERS_REQUIRES_CALENDAR = false;

    /** @hidden */
    private static final boolean PROJECTVIEWUSERS_USE_NEW_UPDATE_RULES = false;

    /** @hidden */
    public static final int ID_ProjectViewId = 0;

    /** @hidden */
    public static final String FLD_ProjectViewId = "ProjectViewId";
    /** @hidden */
    public static final int ID_UserId = 1;

    /** @hidden */
    public static final String FLD_UserId = "UserId";

    /** @hidden */
    private static final int PROJECTVIEWUSERS_PK_FIELD = (int)0;

    /** @hidden */
    private static final int PROJECTVIEWUSERS_PARENTKEY_FIELD = (int)-1;

    /** @hidden */
    private static final int PROJECTVIEWUSERS_PROJECT_KEY = (int)-1;

    /** @hidden */
    private static final int PROJECTVIEWUSERS_FOREIGN_KEY = (int)-1;

    /** @hidden */
    private static final String[] PROJECTVIEWUSERS_REQ_FOR_CREATE = {(String)FLD_ProjectViewId,(String)FLD_UserId};

    /** @hidden */
    private static final String PROJECTVIEWUSERS_BOFILTER = null;

    /** @hidden */
    private static final JoinedObjectDef[] PROJECTVIEWUSERS_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef((String)"ProjectView",
            (String[])new String[] {"vwprefuser.view_pref_id=viewpref.view_pref_id"},
            (String)"ProjectViewUsers",
            (int)0,
            (String)"User",
            (int)19,
            (DeleteMethod)DeleteMethod.Nothing,
            (boolean)false,
            (String)"1"),
        new JoinedObjectDef((String)"User",
            (String[])new String[] {"vwprefuser.user_id=users.user_id"},
            (String)"ProjectViewUsers",
            (int)1,
            (String)"User",
            (int)1,
            (DeleteMethod)DeleteMethod.Nothing,
            (boolean)false,
            (String)"1")
    };

    /** @hidden */
    private static final FieldDef[] PROJECTVIEWUSERS_FIELDS_DEF = {
        new FieldDef(
            (int)ID_ProjectViewId,
            (String)FLD_ProjectViewId,
            (String)"=vwprefuser.view_pref_id",
            4006,
            FieldAccess.None,
            (boolean)false,
            (boolean)true,
            (String)null,
            (String)null),
        new FieldDef(
            (int)ID_UserId,
            (String)FLD_UserId,
            (String)"=vwprefuser.user_id",
            4006,
            FieldAccess.None,
            (boolean)false,
            (boolean)true,
            (String)null,
            (String)null)
    };

    /** @hidden */
    private static final Map<String,Integer> PROJECTVIEWUSERS_FIELD_MAP =
        buildFieldNameToIndexMap(PROJECTVIEWUSERS_FIELDS_DEF);

    /** @hidden */
    private static final Map<String,Integer> PROJECTVIEWUSERS_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PROJECTVIEWUSERS_FIELDS_DEF);

    /** @hidden */
    private static final Set<String> PROJECTVIEWUSERS_COST_FIELDS;

    static {
        // Nothing is ever added to this set, so the capacity of 2 is only a sizing hint and the
        // finished set stays empty.
        Set<String> cfs = new HashSet<String>(2);
        // The unmodifiable view means a caller of getCostFields that tries to add or remove a name
        // gets UnsupportedOperationException instead of changing what every other caller sees.
        PROJECTVIEWUSERS_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * A reference to the sole definition instance for this object.
     */
    public static final ProjectViewUsersDef PROJECTVIEWUSERS_DEF = new ProjectViewUsersDef();

    /**
     * Returns the singleton instance of this
     * {@link com.pelsavia.bo.defs.BusinessObjectDef}.
     * 
     * @return The singleton instance of this
     *         {@link com.pelsavia.bo.defs.BusinessObjectDef}.
     */
    public static ProjectViewUsersDef getInstance() {
        // Returns the same object on every call, built once during class initialisation; no lazy
        // creation or locking is needed because the JVM completes static initialisation before any
        // caller can run this method.
        return PROJECTVIEWUSERS_DEF;
    }

    /**
     * Returns the standard names of fields that store cost or monetary value.
     * 
     * @return The {@link Set} of {@link String}s that contain the names of
     *         fields that store cost or monetary value.
     */
    public Set<String> getCostFields() {
        // Returns the same empty set on every call, so code that loops over cost fields does
        // nothing for this object.
        return PROJECTVIEWUSERS_COST_FIELDS;
    }

    /**
     * Private, so instances come only from the static field above, which is declared after every
     * array, map and set it uses; moving that field higher would pass null values to the
     * superclass.
     */
    private ProjectViewUsersDef() {
        // Passes the settings in the order the superclass expects: primary key index 0 points at
        // ProjectViewId, while parent, project and foreign key are -1, which lies outside the
        // field array's range. Both fields are required for create.
        super(PROJECTVIEWUSERS_BO_NAME,
            PROJECTVIEWUSERS_SERVER_BO_NAME,
            PROJECTVIEWUSERS_INTEGRATION_BO_NAME,
            PROJECTVIEWUSERS_TABLE_NAME,
            PROJECTVIEWUSERS_CAN_HAVE_UDF,
            PROJECTVIEWUSERS_REQUIRES_CALENDAR,
            PROJECTVIEWUSERS_PK_FIELD,
            PROJECTVIEWUSERS_PARENTKEY_FIELD,
            PROJECTVIEWUSERS_PROJECT_KEY,
            PROJECTVIEWUSERS_FOREIGN_KEY,
            PROJECTVIEWUSERS_FIELDS_DEF,
            PROJECTVIEWUSERS_FIELD_MAP,
            PROJECTVIEWUSERS_INTEGRATION_FIELD_MAP,
            PROJECTVIEWUSERS_JOINEDOBJECTS_DEF,
            PROJECTVIEWUSERS_REQ_FOR_CREATE,
            PROJECTVIEWUSERS_BOFILTER,
            PROJECTVIEWUSERS_SUPPORTS_EVENTS,
            PROJECTVIEWUSERS_EVENT_GROUP,
            PROJECTVIEWUSERS_ODS_ATTR,
            PROJECTVIEWUSERS_USE_NEW_UPDATE_RULES);
        // Assigned after super returns because the constraint needs this, which Java forbids
        // inside the arguments of a super call. The constraint covers only index 0, ProjectViewId,
        // and its last argument is the four-letter string "null", not a null reference.
        m_uniqueConstraints = new UniqueConstraintDef[]{
            new UniqueConstraintDef(
                this,
                new int[] {ID_ProjectViewId
},
                "null")
        };
    }

    /** @hidden */
    public String toString() {
        // Fixed text naming the object, with no instance state, since only one instance is ever
        // built here.
        return "BusinessObjectDef[ProjectViewUsers]";
    }
}
