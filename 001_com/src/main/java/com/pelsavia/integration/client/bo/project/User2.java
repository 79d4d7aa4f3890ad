package com.pelsavia.integration.client.bo.project;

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

/**
 * Business object for a user, adding password setters, per-project baseline mappings,
 * user-filtered activity loads and a bulk reset of user data.
 */
public class User2 extends BusinessObject 
{
    /**
     * Creates a new object for the given session.
     */
    protected User2(Session session, BusinessObjectDef boDef) 
    {
        super(session, boDef);
    }
    
    /**
     * A constructor for new objects whose ObjectId is known.
     */
    protected User2(Session session, BusinessObjectDef boDef, ObjectId objId) 
    	throws BusinessObjectException
    {
    	super(session, boDef, objId);
    }
    
    /**
     * Creates an object from a row of a PrmRowSet.
     */
    protected User2(Session session, BusinessObjectDef boDef, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }
    
    protected void setPassword(String sOldPassword, String sNewPassword) throws BusinessObjectException
    {
        // Declared here so the null check can assign it inline; it only ever holds the length of
        // the trimmed password.
        final int passwordLength;

        // The check uses the trimmed value, so a password made only of whitespace is rejected as
        // empty. The null test must come first, since trim() would fail on null.
        if (sNewPassword == null || (passwordLength = sNewPassword.trim().length()) == 0)
            throw new BusinessObjectException("Password cannot be null or empty");

        // The 20-character limit also applies to the trimmed length, so leading and trailing
        // spaces do not count toward it.
        if (passwordLength > 20)
            throw new BusinessObjectException("Password length exceeds the maximum allowed. " +
                                                "Passwords cannot be longer than 20 characters.");

        // The old password is neither checked nor required here. It is encoded and stored next to
        // the new one in a separate field.
        setPasswordValue(18, encodePassword(sOldPassword));
        setPasswordValue(17, encodePassword(sNewPassword));
    }
    
    protected void setMailServerPassword(String sNewPassword) throws BusinessObjectException
    {
        setPasswordValue(16, encodePassword(sNewPassword));
    }

    /**
     * Sets the mapping between the editable project id and its designated primary baseline project id.
     *
     * @param projectId:
     *            (Client) editable ProjectObjectId
     * @param baselineProjectId
     *            Designated primary baseline project id
     * @throws IllegalArgumentException
     *             If editable projectId is null
     */
    protected void setPrimaryBaselineProject(ObjectId projectId, ObjectId baselineProjectId) throws BusinessObjectException
    {
        // The primary baseline may equal the project itself. Only the secondary and tertiary
        // setters reject that.
        setBaselineProject(BASELINE_PRIMARY, projectId, baselineProjectId);
    }


    /**
     * Sets the mapping between the editable project id and its designated secondary baseline project id.
     *
     * @param projectId:
     *            (Client) editable ProjectObjectId
     * @param baselineProjectId
     *            Designated secondary baseline project id
     * @throws IllegalArgumentException
     *             If editable projectId is null
     * @throws InvalidValueException
     *             If projectId is the same as baselineProjectId
     */
    protected void setSecondaryBaselineProject(ObjectId projectId, ObjectId baselineProjectId) throws BusinessObjectException
    {
        setBaselineProject(BASELINE_SECONDARY, projectId, baselineProjectId);
    }

    /**
     * Sets the mapping between the editable project id and its designated tertiary baseline project id.
     *
     * @param projectId:
     *            (Client) editable ProjectId
     * @param baselineProjectId
     *            Designated tertiary baseline project id
     * @throws IllegalArgumentException
     *             If editable projectId is null
     * @throws InvalidValueException
     *             If projectId is the same as baselineProjectId
     */
    protected void setTertiaryBaselineProject(ObjectId projectId, ObjectId baselineProjectId) throws BusinessObjectException
    {
        setBaselineProject(BASELINE_TERTIARY, projectId, baselineProjectId);
    }

    /**
     * These select which pair of map fields setBaselineProject and getBaselineProject use. The
     * values only need to be distinct.
     */
    private static final int BASELINE_PRIMARY = 1;
    private static final int BASELINE_SECONDARY = 2;
    private static final int BASELINE_TERTIARY = 3;

    /**
     * Returns the designated primary baseline project id for the passed in editable ProjectObjectId,
     * or the project id itself if none is designated.
     *
     * @param projectId:
     *            (Client) editable ProjectObjectId
     * @return Designated primary baseline project id
     * @throws IllegalArgumentException
     *             If editable projectId is null
     */
    protected ObjectId getPrimaryBaselineProject(ObjectId projectId) throws BusinessObjectException
    {
        return getBaselineProject(BASELINE_PRIMARY, projectId);
    }

    /**
     * Returns the designated secondary baseline project id for the passed in editable projectId.
     *
     * @param projectId:
     *            (Client) editable ProjectObjectId
     * @return Designated secondary baseline project id
     * @throws IllegalArgumentException
     *             If editable projectId is null
     */
    protected ObjectId getSecondaryBaselineProject(ObjectId projectId) throws BusinessObjectException
    {
        return getBaselineProject(BASELINE_SECONDARY, projectId);
    }

    /**
     * Returns the designated tertiary baseline project id for the passed in editable ProjectObjectId.
     *
     * @param projectId:
     *            (Client) editable ProjectObjectId
     * @return Designated tertiary baseline project id
     * @throws IllegalArgumentException
     *             If editable projectId is null
     */
    protected ObjectId getTertiaryBaselineProject(ObjectId projectId) throws BusinessObjectException
    {
        return getBaselineProject(BASELINE_TERTIARY, projectId);
    }

    /**
     * Each baseline kind keeps one map from project id string to baseline id string. Every call
     * adds to that map, so one save can carry changes for several projects.
     */
    private void setBaselineProject(int whichType, ObjectId projectId, ObjectId baselineProjectId) throws BusinessObjectException
    {
        if (projectId == null)
            throw new IllegalArgumentException("ProjectId cannot be null");

        int setterField = -1;
        switch (whichType)
        {
            case BASELINE_PRIMARY:
                setterField=283;
                break;
            case BASELINE_SECONDARY:
                setterField=284;
                // A null baselineProjectId never matches here, so clearing the secondary baseline
                // is always allowed.
                if (projectId.equals(baselineProjectId))
                    throw new InvalidValueException("The Secondary Baseline cannot be set to the same value " +
                                                        "as the project.");
                
                break;
            case BASELINE_TERTIARY:
                setterField=285;
                if (projectId.equals(baselineProjectId))
                    throw new InvalidValueException("The Tertiary Baseline cannot be set to the same value " +
                                                        "as the project.");
                break;
        }
        Map<String,String> data = null;
        // This reuses the map from earlier calls, so a second project added before a save does not
        // drop the first.
        if (isFieldSet(setterField))
        {
            Map<String,String> tdata= (Map) getRawValue(setterField);
            data= tdata;
        }
        if (data == null)
            data = new HashMap<String,String>();

        // A null baseline is stored as an explicit null value for the project key, not as a
        // removed key.
        data.put(projectId.toString(), baselineProjectId == null ? null : baselineProjectId.toString());

        setFieldValue(setterField, data);
    }

    /**
     * The pending map set through setBaselineProject is checked first, then the loaded map.
     * Unsaved edits therefore win over loaded values.
     */
    private ObjectId getBaselineProject(int whichType, ObjectId projectId) throws BusinessObjectException
    {
        if (projectId == null)
        	throw new IllegalArgumentException("ProjectId cannot be null"); 

        int dataField = -1;
        int setterField = -1;
        
        switch (whichType)
        {
            case BASELINE_PRIMARY:
                // Each kind reads from a different field than it writes to. Both are consulted for
                // a lookup.
                dataField = 280;
                setterField = 283;
                break;
            case BASELINE_SECONDARY:
                dataField = 281;
                setterField = 284;
                break;
            case BASELINE_TERTIARY:
                dataField = 282;
                setterField = 285;
                break;
        }

        String baseline = null;
        boolean pendingFound = false;

        if (isFieldSet(setterField))
        {
            Map data = (Map) getRawValue(setterField);
            if (data != null && data.containsKey(projectId.toString()))
            {
                baseline = (String)data.get(projectId.toString());
                pendingFound = true;
            }
        }

        
        // A key mapped to null in the pending map is an explicit clear, so only a missing key
        // falls through to the loaded value.
        if (!pendingFound)
        {
            Map data = (Map) getRawValue(dataField);
            if (data != null)
                baseline = (String)data.get(projectId.toString());
        }

        if (baseline == null)
        {
            // Only the primary kind falls back to the project itself, as a new ObjectId with the
            // same integer value. Secondary and tertiary return null.
            if (whichType == BASELINE_PRIMARY)
                return new ObjectId(projectId.toInteger().intValue());

            return null;
        }

        return ObjectId.fromString(baseline);
    }
    
    /**
     * Loads activities with the session user's filter applied on the server. The default load
     * fields are always included along with any requested ones.
     */
    public BOIterator<Activity> loadUserFilteredActivities(String[] fields, String sWhereClause, String sOrderBy) 
    throws BusinessObjectException, ServerException, NetworkException 
    {
        PRequestOptions opt = new PRequestOptions();
        opt.setOption(PRequestOptionItem.APPLY_USER_FILTER, true);         
           
        // Requested fields are validated only when some are given. A null or empty array loads
        // just the defaults.
        if(fields != null && fields.length > 0)
            BusinessObjectBase.validateFields(fields, Activity.getInternalAllFields(), false);           
        
        BOIterator<Activity> bo = BusinessObjectBase.loadObjects(session, ActivityDef.ACTIVITY_DEF, 
                null, BusinessObjectBase.combineFields(Activity.getInternalDefaultLoadFields(), fields),
                sWhereClause, sOrderBy, new HashSet(Arrays.asList(Activity.getAllFields())),
                opt, null);

        return( bo );           
    }
    
    public BOIterator<Activity> loadUserFilteredMilestoneActivities(String[] fields, String sWhereClause, String sOrderBy) 
    throws BusinessObjectException, ServerException, NetworkException 
    {
        PRequestOptions opt = new PRequestOptions();
        opt.setOption(PRequestOptionItem.APPLY_USER_FILTER, true);
        // Same as loadUserFilteredActivities, with an extra option that limits the result to
        // milestone activities.
        opt.setOption(PRequestOptionItem.USER_FILTERED_MILESTONE_ACTIVITIES, Boolean.TRUE);
         
           
        if(fields != null && fields.length > 0)
            BusinessObjectBase.validateFields(fields, Activity.getInternalAllFields(), false);           
        
        BOIterator<Activity> bo = BusinessObjectBase.loadObjects(session, ActivityDef.ACTIVITY_DEF, 
                null, BusinessObjectBase.combineFields(Activity.getInternalDefaultLoadFields(), fields),
                sWhereClause, sOrderBy, new HashSet(Arrays.asList(Activity.getAllFields())), opt, null);

        	   
        return( bo );           
    }
    
    protected static void resetUserData(Session session,
    		BusinessObject[] users, boolean resetOperationData)
    		throws ServerException, NetworkException,
    		BusinessObjectException {
        	
    	// When resetOperationData is false, the update is sent with no request options at all.
    	PRequestOptions prOptions = null;
    	
    	if (resetOperationData){
    		prOptions = new PRequestOptions(PRequestOptionItem.RESET_USER_DATA, Boolean.TRUE);    		
    	}
    	
		BusinessObjectBase.updateBusinessObjects(session, users, prOptions,
				(RemoteTXId) null);    	
    }
}
