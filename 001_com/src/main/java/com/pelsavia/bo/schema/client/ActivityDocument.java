/*
 * Wraps one activity-to-document link record as a user-defined-field business object, built on
 * UdfBO rather than directly on BusinessObject. The constructors pass the session and the shared
 * ActivityDocumentDef definition to the superclass, and the accessors then work on that inherited
 * state through setValue and getValue. Setters write twelve fields by literal position, while
 * thirty-one getters read through ActivityDocumentDef constants. Nineteen values, such as the
 * document title, status, WBS names and audit fields, therefore have no setter here. Every value
 * is a String, with no parsing or checking in this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * An Activity Document object.
 */

public class ActivityDocument extends UdfBO implements Serializable
{
    /**
     * Fixed identifier for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5807821630301455470L;

/*
 * Public Constructors
 */

    /**
     * Constructs a new <code>ActivityDocument</code> object.
     * @param session the Session Business Object.
     * @throws PhoenixException if the Business Object cannot be created.
     */
    public ActivityDocument(PSessionCommands session)
        throws PhoenixException
    {
        // Passes null as the object ID; the two-argument constructor is the only form that
        // forwards a caller-supplied ID.
        super(session, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, null);
    }

    /**
     * Default constructor.
     */
    public ActivityDocument()
    {
    }

    /**
     * Constructs a new <code>ActivityDocument</code> object for the specified Object ID.
     * @param session the Session Business Object.
     * @param objID the Object ID of the Business Object.
     * @throws PhoenixException if the Business Object cannot be created.
     */
    public ActivityDocument(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // objID is forwarded as given; no null or format check is made in this class.
        super(session, ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, objID);
    }

/*
 * Public Static Methods
 */

    /**
     * Adds the icon field names to the specified field name list.
     * @param flds the field list.
     * @return a <code>String</code> containing the field list and icon field name(s).
     */
    public static String addIconFieldNames(String flds)
        throws PhoenixException
    {
        // Calls the helper through BusinessObject explicitly, even though this class extends
        // UdfBO, and supplies this type's definition so callers need not name it; flds is passed
        // through unchanged.
        return BusinessObject.addIconFieldNames(ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, flds);
    }

/*
 * Begin get/set methods
 */

    @Deprecated
    public void setActivityDocumentId(String val)
        throws PhoenixException
    {
        // Setters use literal positions that are not tied in code to ActivityDocumentDef
        // constants, so reordering the definition's fields means updating every number here.
        setValue(0, val);
    }

    @Deprecated
    public void setProjectId(String val)
        throws PhoenixException
    {
        // ProjectId, WbsId, ActivityId and DocumentId take consecutive positions 1 to 4. A change
        // to any one of them does not update the others in this class.
        setValue(1, val);
    }

    @Deprecated
    public void setWbsId(String val)
        throws PhoenixException
    {
        setValue(2, val);
    }

    @Deprecated
    public void setActivityId(String val)
        throws PhoenixException
    {
        setValue(3, val);
    }

    @Deprecated
    public void setDocumentId(String val)
        throws PhoenixException
    {
        setValue(4, val);
    }

    @Deprecated
    public void setIsWorkProduct(String val)
        throws PhoenixException
    {
        setValue(5, val);
    }

    @Deprecated
    public void setParentWbsId(String val)
        throws PhoenixException
    {
        // Jumps from position 5 to 18, so positions 6 through 17 have no setter in this class.
        setValue(18, val);
    }

    @Deprecated
    public void setActivityCode(String val)
        throws PhoenixException
    {
        // Jumps from 18 to 22, leaving positions 19 to 21 without a setter here.
        setValue(22, val);
    }

    @Deprecated
    public void setAssignId(String val)
        throws PhoenixException
    {
        // AssignId and AssignType sit at adjacent positions 26 and 27 and are set independently.
        // Nothing here keeps the two consistent with each other.
        setValue(26, val);
    }

    @Deprecated
    public void setAssignType(String val)
        throws PhoenixException
    {
        setValue(27, val);
    }

    @Deprecated
    public void setProjectShortName(String val)
        throws PhoenixException
    {
        setValue(28, val);
    }

    @Deprecated
    public void setIsBaseline(String val)
        throws PhoenixException
    {
        // Highest position written in this class is 33. Positions 29 to 32 have no setter here,
        // and neither does any position above 33.
        setValue(33, val);
    }


    /**
     * Getters read through the named ActivityDocumentDef constants rather than the literal
     * positions used by the setters above.
     */
    @Deprecated
    public String getActivityDocumentId()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_ActivityDocumentId);
    }

    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_ProjectId);
    }

    @Deprecated
    public String getWbsId()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_WbsId);
    }

    @Deprecated
    public String getActivityId()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_ActivityId);
    }

    @Deprecated
    public String getDocumentId()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_DocumentId);
    }

    @Deprecated
    public String getIsWorkProduct()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_IsWorkProduct);
    }

    @Deprecated
    public String getDocumentTitle()
        throws PhoenixException
    {
        // Getter-only: the document title, status name, revision date, version, category name,
        // public location, management type and content repository ID can be read here, but none of
        // them has a setter in this class.
        return getValue(ActivityDocumentDef.FLD_DocumentTitle);
    }

    @Deprecated
    public String getDocumentStatusName()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_DocumentStatusName);
    }

    @Deprecated
    public String getRevisionDate()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_RevisionDate);
    }

    @Deprecated
    public String getDocumentVersion()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_DocumentVersion);
    }

    @Deprecated
    public String getDocumentCategoryName()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_DocumentCategoryName);
    }

    @Deprecated
    public String getPublicLocation()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_PublicLocation);
    }

    @Deprecated
    public String getManagementType()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_ManagementType);
    }

    @Deprecated
    public String getContentRepositoryDocumentId()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_ContentRepositoryDocumentId);
    }

    @Deprecated
    public String getWbsShortName()
        throws PhoenixException
    {
        // WbsShortName, WbsName and WbsShortNamePath are getter-only, whereas WbsId and
        // ParentWbsId can be both set and read.
        return getValue(ActivityDocumentDef.FLD_WbsShortName);
    }

    @Deprecated
    public String getWbsName()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_WbsName);
    }

    @Deprecated
    public String getParentWbsId()
        throws PhoenixException
    {
        // ParentWbsId is one of the twelve writable fields; its setter writes position 18.
        return getValue(ActivityDocumentDef.FLD_ParentWbsId);
    }

    @Deprecated
    public String getWbsShortNamePath()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_WbsShortNamePath);
    }

    @Deprecated
    public String getActivityName()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_ActivityName);
    }

    @Deprecated
    public String getActivityCode()
        throws PhoenixException
    {
        // ActivityCode is writable at position 22, but ActivityName, ActivityStatus and
        // ActivityType around it are read-only here.
        return getValue(ActivityDocumentDef.FLD_ActivityCode);
    }

    @Deprecated
    public String getActivityStatus()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_ActivityStatus);
    }

    @Deprecated
    public String getActivityType()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_ActivityType);
    }

    @Deprecated
    public String getActivityDocumentName()
        throws PhoenixException
    {
        // ActivityDocumentName has no setter in this class.
        return getValue(ActivityDocumentDef.FLD_ActivityDocumentName);
    }

    @Deprecated
    public String getAssignId()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_AssignId);
    }

    @Deprecated
    public String getAssignType()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_AssignType);
    }

    @Deprecated
    public String getProjectShortName()
        throws PhoenixException
    {
        // ProjectShortName is writable (position 28), while ProjectId is set separately at
        // position 1. Nothing here derives one from the other.
        return getValue(ActivityDocumentDef.FLD_ProjectShortName);
    }

    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getValue(ActivityDocumentDef.FLD_LastUpdateUser);
    }

    @Deprecated
    public String getIsBaseline()
        throws PhoenixException
    {
        // IsBaseline is the last accessor and is writable at position 33; the four create and
        // last-update audit getters just above have no setters.
        return getValue(ActivityDocumentDef.FLD_IsBaseline);
    }
}
