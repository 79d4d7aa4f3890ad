/*
 * Holds a link between a source item and a related item within a project, as a BusinessObject on
 * RelateIssueDetailsDef. Five fields can be set by position 0 to 4: project id, SouceItemTypeId,
 * source id, related item type id and related item id. Two more fields, issue name and notes, have
 * getters but no setters in this class. Every getter reads through a named constant of the
 * definition, and all values are Strings.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RelateIssueDetailsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RelateIssueDetails extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = -130786568802L;

	public RelateIssueDetails(PSessionCommands session) throws PhoenixException
	{
		super(session, RelateIssueDetailsDef.RELATEISSUEDETAILS_DEF, null);
	}

	/**
	 * Calls the no-argument base constructor, leaving session and definition to it.
	 */
	public RelateIssueDetails()
	{
		super();
	}

	public RelateIssueDetails(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, RelateIssueDetailsDef.RELATEISSUEDETAILS_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Passes RELATEISSUEDETAILS_DEF, so callers supply only the field-name list.
		return BusinessObject.addIconFieldNames(RelateIssueDetailsDef.RELATEISSUEDETAILS_DEF,fieldNames);
	}

    // Setters address fields by their index in the definition.
	@Deprecated
    public void setProjectId(String projectId) throws PhoenixException
    {
        setValue(0,projectId);
    }

	@Deprecated
    public void setSouceItemTypeId(String souceItemTypeId) throws PhoenixException
    {
        // Position 1 pairs with FLD_SouceItemTypeId, which getSouceItemTypeId reads.
        setValue(1,souceItemTypeId);
    }

	@Deprecated
    public void setSourceId(String sourceId) throws PhoenixException
    {
        setValue(2,sourceId);
    }

	@Deprecated
    public void setRelatedItemTypeId(String relatedItemTypeId) throws PhoenixException
    {
        setValue(3,relatedItemTypeId);
    }

	@Deprecated
    public void setRelatedItemId(String relatedItemId) throws PhoenixException
    {
        // Position 4 is the last field that can be set; the issue name and notes fields have no
        // setter here.
        setValue(4,relatedItemId);
    }

	@Deprecated
    public String getProjectId() throws PhoenixException
    {
		return getValue(RelateIssueDetailsDef.FLD_ProjectId);
    }

	@Deprecated
    public String getSouceItemTypeId() throws PhoenixException
    {
		return getValue(RelateIssueDetailsDef.FLD_SouceItemTypeId);
    }

	@Deprecated
    public String getSourceId() throws PhoenixException
    {
		return getValue(RelateIssueDetailsDef.FLD_SourceId);
    }

	@Deprecated
    public String getRelatedItemTypeId() throws PhoenixException
    {
		return getValue(RelateIssueDetailsDef.FLD_RelatedItemTypeId);
    }

	@Deprecated
    public String getRelatedItemId() throws PhoenixException
    {
		return getValue(RelateIssueDetailsDef.FLD_RelatedItemId);
    }

	@Deprecated
    public String getIssueName() throws PhoenixException
    {
		// Reads through FLD_IssueName; this class gives no position-based setter for this field.
		return getValue(RelateIssueDetailsDef.FLD_IssueName);
    }

	@Deprecated
    public String getNotes() throws PhoenixException
    {
		return getValue(RelateIssueDetailsDef.FLD_Notes);
    }

}
