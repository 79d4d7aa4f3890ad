/*
 * Adds user-account operations on top of BusinessObject: password updates with length checks,
 * per-project baseline choices, and activity loads filtered by the user's filter. The primary,
 * secondary and tertiary baseline choices are kept as maps from project id string to baseline id
 * string. Setters write pending maps in fields 276 to 278, and getters check those before the maps
 * in fields 273 to 275. The activity loaders and resetUserData pass their work to
 * BusinessObjectBase with request options that switch on the extra behaviour.
 */
package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BusinessObjectBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.network.NetworkException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class User2 extends BusinessObject
{
    protected User2(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    protected User2(Session session,
                    BusinessObjectDef boDef,
                    ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected User2(Session session,
                    BusinessObjectDef boDef,
                    PrmRowSet rowSet,
                    int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }

    protected void setPassword(String sOldPassword,
                               String sNewPassword)
        throws BusinessObjectException
    {
        int passwordLength = 0;

        // Length is measured after trimming, so blank input like "   " is rejected. The untrimmed
        // string is still what gets encrypted: "  abc  " passes with length 3 and is stored with
        // its spaces.
        if (sNewPassword == null ||
            (passwordLength = sNewPassword.trim().length()) == 0)
        {
            throw new BusinessObjectException(
                "Password cannot be null or empty");

        }
        else if (passwordLength > 20)
        {
            // The 20-character limit also uses the trimmed length, so 22 characters with one
            // leading and one trailing space pass.
            throw new BusinessObjectException(
                "Password length exceeds the maximum allowed. Passwords cannot " +
                "be longer than 20 characters.");

        }

        // The old password gets no checks of its own. Both values go through encryptPassword
        // before being written to the fields named OldUserPassword and UserPassword.
        setStringField(boDef.getIntegrationFieldId("OldUserPassword"), encryptPassword(sOldPassword));
        setStringField(boDef.getIntegrationFieldId("UserPassword"), encryptPassword(sNewPassword));
    }

    protected void setMailServerPassword(String sNewPassword)
        throws BusinessObjectException
    {
        // Unlike setPassword, the new value is not checked for null, blank or length before
        // encryption.
        setStringField(boDef.getIntegrationFieldId("EmailServerPassword"),
                       encryptPassword(sNewPassword));
    }

    protected void setPrimaryBaselineProject(ObjectId projectId,
                                             ObjectId baselineProjectId)
        throws BusinessObjectException
    {
        // The numbers 1, 2 and 3 pick the primary, secondary and tertiary slot in
        // setBaselineProject and getBaselineProject; these six wrappers are the only callers in
        // this class.
        setBaselineProject(1, projectId, baselineProjectId);
    }

    protected void setSecondaryBaselineProject(ObjectId projectId,
                                               ObjectId baselineProjectId)
        throws BusinessObjectException
    {
        setBaselineProject(2, projectId, baselineProjectId);
    }

    protected void setTertiaryBaselineProject(ObjectId projectId,
                                              ObjectId baselineProjectId)
        throws BusinessObjectException
    {
        setBaselineProject(3, projectId, baselineProjectId);
    }

    protected ObjectId getPrimaryBaselineProject(ObjectId projectId)
        throws BusinessObjectException
    {
        return getBaselineProject(1, projectId);
    }

    protected ObjectId getSecondaryBaselineProject(ObjectId projectId)
        throws BusinessObjectException
    {
        return getBaselineProject(2, projectId);
    }

    protected ObjectId getTertiaryBaselineProject(ObjectId projectId)
        throws BusinessObjectException
    {
        return getBaselineProject(3, projectId);
    }

    private void setBaselineProject(int whichType,
                                    ObjectId projectId,
                                    ObjectId baselineProjectId)
        throws BusinessObjectException
    {
        // The project id string is the key of the stored map, so it cannot be null. A null
        // baseline is allowed and records a clear for that project.
        if (projectId == null)
        {
            throw new IllegalArgumentException("ProjectId cannot be null");
        }

        // Secondary and tertiary baselines may not be set to the project itself
        int setterField = -1;
        // Callers in this class pass only 1, 2 or 3, so setterField is assigned before use.
        // Example: secondary with both ids 42 throws, while primary with both ids 42 is stored.
        switch (whichType)
        {
        case 1:
            setterField = 276;
            break;

        case 2:
            setterField = 277;
            if (projectId.equals(baselineProjectId))
            {
                throw new InvalidValueException(
                    "The Secondary Baseline cannot be set to the same value as the project.");
            }
            break;

        case 3:
            setterField = 278;
            if (projectId.equals(baselineProjectId))
            {
                throw new InvalidValueException(
                    "The Tertiary Baseline cannot be set to the same value as the project.");
            }
            break;
        }

        Map<String, String> data = null;
        // Starts from the pending map already in the field when that field is loaded, so entries
        // set earlier for other projects are kept; otherwise a new map is begun.
        if (isFieldLoaded(setterField))
        {
            @SuppressWarnings("unchecked")
            Map<String, String> tdata = getMap(setterField);
            data = tdata;
        }
        if (data == null)
        {
            data = new HashMap<String, String>();
        }

        // One entry per project. Setting again for the same project replaces its value, and a null
        // value is kept as an entry rather than removed.
        data.put(
            projectId.toString(),
            (baselineProjectId == null ? null : baselineProjectId.toString()));
        // Writes the whole map back, so the field holds every pending entry, not just the one set
        // now.
        setMap(setterField, data);
    }

    /**
     * Looks first in the map written by setBaselineProject (fields 276 to 278), then in fields 273
     * to 275. Both maps are keyed by the project id string. A null stored by setBaselineProject
     * is an explicit clear, so only a missing entry consults the second map.
     */
    private ObjectId getBaselineProject(int whichType, ObjectId projectId)
        throws BusinessObjectException
    {
        if (projectId == null)
        {
            throw new IllegalArgumentException("ProjectId cannot be null");
        }

        int dataField = -1;
        int setterField = -1;

        switch (whichType)
        {
        case 1:
            dataField = 273;
            setterField = 276;
            break;

        case 2:
            dataField = 274;
            setterField = 277;
            break;

        case 3:
            dataField = 275;
            setterField = 278;
            break;
        }

        String baseline = null;
        boolean pendingFound = false;

        // The pending map is consulted only when its field is loaded, while the stored map in
        // dataField below is read without that check.
        if (isFieldLoaded(setterField))
        {
            @SuppressWarnings("unchecked")
            Map<String,String> data = getMap(setterField);
            if (data != null && data.containsKey(projectId.toString()))
            {
                baseline = (String)data.get(projectId.toString());
                pendingFound = true;
            }
        }

        // Example: pending {"12": null} with stored {"12": "30"} finds the key in the pending map,
        // so the stored "30" is never read and the primary slot returns project 12 itself.
        if (!pendingFound)
        {
            @SuppressWarnings("unchecked")
            Map<String,String> data = getMap(dataField);
            if (data != null)
            {
                baseline = (String) data.get(projectId.toString());
            }
        }

        // With no baseline from either map, the primary baseline defaults to the project itself as
        // a new ObjectId. Secondary and tertiary give null.
        if (baseline == null)
        {
            if (whichType == 1)
            {
                // if field is unloaded/not baseline, default value is current project
                return new ObjectId(projectId.toInteger().intValue());
            }
            else
            {
                return null;
            }
        }
        else
        {
            // Values in both maps are id strings, parsed back into an ObjectId here.
            return ObjectId.fromString(baseline);
        }
    }

	public BOIterator<Activity> loadUserFilteredActivities(String[] fields,
														   String sWhereClause,
														   String sOrderBy)
		throws BusinessObjectException, ServerException,
		NetworkException
	{
		PRequestOptions opt = new PRequestOptions();
		
		// Turns on APPLY_USER_FILTER for this one query only; the where clause and order are
		// passed through unchanged.
		opt.setOption(PRequestOptionItem.APPLY_USER_FILTER, true);
		
	    // Requested fields are checked against Activity's internal field list only when some are
	    // given; null or an empty array skips the check.
	    if(fields!=null && fields.length>0)
	        BusinessObjectBase.validateFieldsAgainstArray(fields, Activity.getInternalAllFields(), false);
	    
		// The requested fields are merged with Activity's default load fields before the query,
		// and the set of all Activity field names is passed alongside. The iterator is returned as
		// it comes back from queryIterator.
		BOIterator<Activity> fromFilterdActivity = 
			BusinessObjectBase.queryIterator(session, ActivityDef.ACTIVITY_DEF, null,
						  BusinessObjectBase.combineFields(Activity.getInternalDefaultLoadFields(), fields),
						  sWhereClause, sOrderBy, new HashSet(Arrays.asList(Activity.getAllFields())), opt, null);
	
		return fromFilterdActivity;
	}
	
	/**
     * This method loads all the milestone activities associated with the user filter.
     */
	public BOIterator<Activity> loadUserFilteredMilestoneActivities(String[] fields,
				                                    String sWhereClause,
				                                    String sOrderBy)
					throws BusinessObjectException, ServerException,
					NetworkException
	{
		PRequestOptions opt = new PRequestOptions();
		
		opt.setOption(PRequestOptionItem.APPLY_USER_FILTER, true);
		// Same query as loadUserFilteredActivities, with USER_FILTERED_MILESTONE_ACTIVITIES added
		// next to the user filter option.
		opt.setOption(PRequestOptionItem.USER_FILTERED_MILESTONE_ACTIVITIES, Boolean.TRUE);
		
		if(fields!=null && fields.length>0)
			BusinessObjectBase.validateFieldsAgainstArray(fields, Activity.getInternalAllFields(), false);
		 
		BOIterator<Activity> fromFilterdActivity = 
			BusinessObjectBase.queryIterator(session, ActivityDef.ACTIVITY_DEF, null,
						  BusinessObjectBase.combineFields(Activity.getInternalDefaultLoadFields(), fields),
						  sWhereClause, sOrderBy, new HashSet(Arrays.asList(Activity.getAllFields())), opt, null);
	
		return fromFilterdActivity;
	
	}
	
    protected static void resetUserData(Session session, BusinessObject[] users, boolean resetUserData) throws ServerException, NetworkException, BusinessObjectException
    {
        PRequestOptions prOptions = null;
        if (resetUserData)
        {
            // Options are created only when resetUserData is true. Otherwise null options are
            // passed, and the users are saved with no extra request option.
            prOptions = new PRequestOptions(PRequestOptionItem.RESET_USER_DATA, Boolean.TRUE);
        }
        // All users in the array are saved in one call, with no remote transaction id.
        BusinessObjectBase.saveObjectsWithOptions(session, users, prOptions, (RemoteTXId) null);
    }
    
}
