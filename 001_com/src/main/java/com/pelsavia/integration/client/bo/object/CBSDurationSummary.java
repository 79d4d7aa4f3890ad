package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.PxDurationCBSDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CbsDurationSummaryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
	The PXDURATIONCBS BO class. 
	A read only BO 
 * 
 */ 
public class CBSDurationSummary extends BusinessObject { 	

	/**	
		Loads 	the Project object that this object is associated with.
        <blockquote><i> 
		  Note: User security constraints apply.
		 </i></blockquote>	
	 * 	 
	 * @param 		fields the fields to load in the Project object.
	 * 
	 * @exception	com.pelsavia.ServerException 	
	 * @exception 	com.pelsavia.integration.network.NetworkException 
	 * @exception 	com.pelsavia.integration.client.bo.BusinessObjectException 
	 * 
	 * @return An instance of the Project object or null if no project could be found or accessed
	 */
	public Project /* WSS IGNORE NC */ loadProject(String[] fields) 
	throws 
	ServerException, 
	NetworkException, 
	BusinessObjectException
	{
		// Joins on ProjectObjectId to the project's ObjectId; a summary that is in no accessible
		// project gives null.
		BOIterator<Project> boi =
			loadRelatedObjects(ProjectDef.PROJECT_DEF,
			  Project.getInternalDefaultLoadFields(),
			  fields,
			  null,
			  null,
			  new String[]{"ProjectObjectId"}, //$NON-NLS-1$
			  new String[]{"ObjectId"}, //$NON-NLS-1$
			  Project.getInternalAllFieldsSet(),
			  null,
			  null);
        if(boi!=null && boi.hasNext()){
            return boi.next();
        }
        else{
            return null;
        }
	}		
	
	/**	
		Loads the CBS object that is associated to this PXDURATIONCBS BO object.
        <blockquote><i> 
		  Note: User security constraints apply.
		 </i></blockquote>	
	 *	 
	 *  
	 * @param 		fields the fields to load in the CBS object.
	 * 
	 * @exception	com.pelsavia.ServerException 	
	 * @exception 	com.pelsavia.integration.network.NetworkException 
	 * @exception 	com.pelsavia.integration.client.bo.BusinessObjectException 
	 * 
	 * @return An instance of a CBS object or null if no CBS could be accessed.
	 */

	public CBS /* WSS IGNORE NC */ loadCBS(String[] fields) 
	throws 
	ServerException, 
	NetworkException, 
	BusinessObjectException
	{
		// Matches CBSObjectId against CBS ObjectId; the CBS default load fields (code and
		// ObjectId) are always included.
		BOIterator<CBS> boi =
		loadRelatedObjects(CBSDef.CBS_DEF,
		  CBS.getInternalDefaultLoadFields(),
		  fields,
		  null,
		  null,
		  new String[]{"CBSObjectId"}, //$NON-NLS-1$
		  new String[]{"ObjectId"}, //$NON-NLS-1$
		  CBS.getInternalAllFieldsSet(),
		  null,
		  null);
      // Returns only the first match; the join on a CBS ObjectId is expected to give at most one
      // row.
      if(boi!=null && boi.hasNext()){
          return boi.next();
      }
      else{
          return null;
      }

	}
	
	/**	
		Loads the Baseline Project object that this object is associated with.
        <blockquote><i> 
		  Note: User security constraints apply.
		 </i></blockquote>	
	 *	 
	 *  
	 * @param 		fields the fields to load in the Baseline Project object.
	 * 
	 * @exception	com.pelsavia.ServerException 	
	 * @exception 	com.pelsavia.integration.network.NetworkException 
	 * @exception 	com.pelsavia.integration.client.bo.BusinessObjectException 
	 * 
	 * @return An instance of a Baseline Project object or null if no Baseline Project could be accessed.
	 */

	public BaselineProject /* WSS IGNORE NC */ loadBaselineProject(String[] fields) 
	throws 
	ServerException, 
	NetworkException, 
	BusinessObjectException
	{
		// Uses the same ProjectObjectId join as loadProject but against the baseline project
		// definition, so an ordinary project id yields null when the baseline load finds no match.
		BOIterator<BaselineProject> boi =
			loadRelatedObjects(BaselineProjectDef.BASELINEPROJECT_DEF,
			  BaselineProject.getInternalDefaultLoadFields(),
			  fields,
			  null,
			  null,
			  new String[]{"ProjectObjectId"}, //$NON-NLS-1$
			  new String[]{"ObjectId"}, //$NON-NLS-1$
			  BaselineProject.getInternalAllFieldsSet(),
			  null,
			  null);
        if(boi!=null && boi.hasNext()){
            return boi.next();
        }
        else{
            return null;
        }

	}
	
	/**
	 * Returns the project object id of this pxdurationcbs object. <br>
	 * The type of the project object id return value is {@link com.pelsavia.common.value.ObjectId ObjectId}.<br>
	 * 
     * @return The project object id
	 */
	public ObjectId /* WSS IGNORE NC */ getProjectObjectId() 
	throws
	BusinessObjectException
	{
		// Indexes 0 to 14 follow the PXDURATIONCBS_DEF layout; this class has getters only, in
		// line with its empty writable field list.
		return getObjectIdField(0); 
	}
	
	/**
	 * Returns the cbs object id of this pxdurationcbs object. <br>
	 * The type of the object id return value is {@link com.pelsavia.common.value.ObjectId ObjectId}.<br>
	 * 
     * @return The cbs object id
	 */
	public ObjectId /* WSS IGNORE NC */ getCBSObjectId() 
	throws
	BusinessObjectException
	{
		return getObjectIdField(1); 
	}
	
	/**
	 * Returns the project id of this pxdurationcbs object. <br>
	 * The type of the project id return value is {@link java.lang.String String}.<br>
	 * <blockquote> <b>
	 * Note: This property is read only.
	 * </b>
	 * </blockquote>
     * @return The project id
	 */
	public String /* WSS IGNORE NC */ getProjectId() 
	throws
	BusinessObjectException
	{
		return getStringField(2); 
	}
	
	/**
	 * Returns the project name of this pxdurationcbs object. <br>
	 * The type of the project name return value is {@link java.lang.String String}.<br>
	 * <blockquote> <b>
	 * Note: This property is read only.
	 * </b>
	 * </blockquote>
     * @return The project name
	 */
	public String /* WSS IGNORE NC */ getProjectName() 
	throws
	BusinessObjectException
	{
		return getStringField(3); 
	}
	/**
	 * Returns the original project object id of this pxdurationcbs object. <br>
	 * The type of the original project object id return value is 
	 * {@link com.pelsavia.common.value.ObjectId ObjectId}.<br>
	 * 
     * @return The original project object id
	 */
	public ObjectId /* WSS IGNORE NC */ getOriginalProjectObjectId() 
	throws
	BusinessObjectException
	{
		// Distinct from ProjectObjectId at index 0; the two are separate fields and may differ.
		return getObjectIdField(4); 
	}
		
	/**
	 * Returns the planned start date for the cbs object. <br>
	 * The type of the planned start date return value is 
	 * {@link com.pelsavia.common.value.BeginDate BeginDate}.<br>
     * 
	 * @return The planned start date or null
	 */
	public BeginDate /* WSS IGNORE NC */ getSummaryPlannedStartDate()
		throws
	BusinessObjectException
	{
		// Start dates use BeginDate and finish dates use EndDate, so the correct date field
		// accessor must be kept for each index.
		return getBeginDateField(5);
	}

	/**
	 * Returns the planned finish date for the cbs object. <br>
	 * The type of the planned finish date return value is 
	 * {@link com.pelsavia.common.value.EndDate EndDate}.<br>
     * 
	 * @return The planned finish date or null
	 */
	public EndDate /* WSS IGNORE NC */ getSummaryPlannedFinishDate()
		throws
	BusinessObjectException
	{
		return getEndDateField(6);
	}

	/**
	 * Returns the actual start date for the cbs object. <br>
	 * The type of the actual start date return value is 
	 * {@link com.pelsavia.common.value.BeginDate BeginDate}.<br>
     * 
	 * @return The actual start date or null
	 */
	public BeginDate /* WSS IGNORE NC */ getSummaryActualStartDate()
		throws
	BusinessObjectException
	{
		return getBeginDateField(7);
	}

	
	/**
	 * Returns the actual finish date for the cbs object. <br>
	 * The type of the actual finish date return value is 
	 * {@link com.pelsavia.common.value.EndDate EndDate}.<br>
     * 
	 * @return The actual finish date or null
	 */
	public EndDate /* WSS IGNORE NC */ getSummaryActualFinishDate()
		throws
	BusinessObjectException
	{
		return getEndDateField(8);
	}

	/**
	 * Returns the remaining start date for this cbs object. <br>
	 * The type of the remaining start date return value is 
	 * {@link com.pelsavia.common.value.BeginDate BeginDate}.<br>
     * 
	 * @return The remaining start date or null
	 */
	public BeginDate /* WSS IGNORE NC */ getSummaryRemainingStartDate()
		throws
	BusinessObjectException
	{
		return getBeginDateField(9);
	}

	/**
	 * Returns the remaining finish date for this cbs object. <br>
	 * The type of the remaining finish date return value is 
	 * {@link com.pelsavia.common.value.EndDate EndDate}.<br>
     * 
	 * @return The remaining finish date or null
	 */
	public EndDate /* WSS IGNORE NC */ getSummaryRemainingFinishDate()
		throws
	BusinessObjectException
	{
		return getEndDateField(10);
	}

	/**
	 * Returns the planned duration of the cbs object. <br>
	 * The type of the planned duration return value is 
	 * {@link com.pelsavia.common.value.Duration com.pelsavia.common.value.Duration}.<br>
     * 
	 * @return The planned duration
	 */
	public Duration /* WSS IGNORE NC */ getSummaryPlannedDuration() 
	throws
	BusinessObjectException
	{
		// Indexes 11 to 13 hold durations and 14 holds a percent; each needs its matching typed
		// accessor.
		return getDurationField(11); 
	}
	
	/**
	 * Returns the remaining duration for this cbs object. <br>
	 * The type of the remaining duration return value is 
	 * {@link com.pelsavia.common.value.Duration com.pelsavia.common.value.Duration}.<br>
     * 
	 * @return The remaining duration
	 */
	public Duration /* WSS IGNORE NC */ getSummaryRemainingDuration() 
	throws
	BusinessObjectException
	{
        return getDurationField(12);
	}

	/**
	 * Returns the actual duration for this cbs object. <br>
	 * The type of the actual duration return value is 
	 * {@link com.pelsavia.common.value.Duration com.pelsavia.common.value.Duration}.<br>
     * 
	 * @return The actual duration
	 */
	public Duration /* WSS IGNORE NC */ getSummaryActualDuration() 
	throws
	BusinessObjectException
	{
        return getDurationField(13);
	}
	
	/**
	 * Returns the percent complete for this cbs object. <br>
	 * The type of the percent complete return value is 
	 * {@link com.pelsavia.common.value.Percent Percent}.<br>
     * 
	 * @return The percent complete
	 */
	public Percent /* WSS IGNORE NC */ getSummaryPercentComplete()
		throws
	BusinessObjectException
	{
		return getPercentField(14);
	}

	// Metadata

   /**
    *
    *  Returns an array of the required fields for creating an CBSDurationSummary object.
    *
    * <br>The required fields are:<br><ul>
    *     <li>CBSObjectId</li><li>ProjectObjectId</li>
    * </ul>
    *
    **/
   private final static String[] requiredCreateFields =
   {
         "CBSObjectId",
         "ProjectObjectId"
   };
   /**
    * Both ids are required for create even though the object has no writable fields.
    */
   public  /* WSS IGNORE NC */ static String[] getRequiredCreateFields()
   {
       int numFields = requiredCreateFields.length;
       String[] fields = new String[numFields];
       System.arraycopy(requiredCreateFields, 0, fields, 0, numFields);
       return fields;
   }

   /**
    *
    *  Returns an array of fields useable for field search, filter and sorting
    *
    **/
   private final static String[] filterableFields =
   {
       "CBSObjectId",
       "OriginalProjectObjectId",
       "ProjectId",
       "ProjectName",
       "ProjectObjectId"
   };
   public  /* WSS IGNORE NC */ static String[] getFilterableFields()
   {
       int numFields = filterableFields.length;
       String[] fields = new String[numFields];
       System.arraycopy(filterableFields, 0, fields, 0, numFields);
       return fields;
   }

   /**
    *  Returns the fields loaded by default by the methods having the "defaultFields" as argument.
    *
    *  <br>The default loaded fields are on the following list:<br>
    *  <ul><li>
    *      CBSObjectId
    *  </li><li>
    *      ProjectObjectId
    *  </li></ul>
    **/
    private final static String[] internalDefaultLoadFields =
    {
        "CBSObjectId",
        "ProjectObjectId"
    };
    /**
     * CBSObjectId and ProjectObjectId are always loaded, so loadCBS and loadProject can always
     * build their joins.
     */
    public  /* WSS IGNORE NC */ static String[] getInternalDefaultLoadFields()
    {
        int numFields = internalDefaultLoadFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, numFields);
        return fields;
    }

    /**
     *  Returns an array of all available fields,
     *  <br>i.e. the fields that can be loaded.
     *
     **/

    private final static  String[] allFields =
    {
    	"CBSObjectId",
    	"OriginalProjectObjectId",
    	"ProjectId",
    	"ProjectName",
    	"ProjectObjectId",
    	"SummaryActualDuration",
    	"SummaryActualFinishDate",
    	"SummaryActualStartDate",
    	"SummaryPercentComplete",
    	"SummaryPlannedDuration",
    	"SummaryPlannedFinishDate",
    	"SummaryPlannedStartDate",
    	"SummaryRemainingDuration",
    	"SummaryRemainingFinishDate",
    	"SummaryRemainingStartDate"
    };

    public  /* WSS IGNORE NC */ static String[] getAllFields()
    {
        int numFields = allFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(allFields, 0, fields, 0, numFields);
        return fields;
    }
    
    /**
     * Filled from allFields when the class loads; loads validate requested names against it.
     */
    private final static Set<String> allFieldsSet = new HashSet<String>();
    static {
        for (int index = 0; index < allFields.length; index++){
            allFieldsSet.add(allFields[index]);
        }
    }
    
    /**
	 * @return The allFieldsSet value
	 */
	protected static Set<String> getAllFieldsSet() {
		return allFieldsSet;
	}

	public static String[] getInternalAllFields() {
		return getAllFields();
	}
	
	public static Set<String> getInternalAllFieldsSet() {
		return getAllFieldsSet();
	}
	
    // This object has no writable fields.
    public /* WSS IGNORE NC*/ static String[] getWritableFields()
    {
        // An empty array, not null, so callers can loop over it without a null check.
        return new String[0];
    }       

   /**
    *  Returns an array of the default XML export fields.
    *
    *  @deprecated  This method is deprecated.
    *
    **/
   private final static  String[] defaultXmlExportFields =
   {
       "CBSObjectId",
       "OriginalProjectObjectId",
       "ProjectId",
       "ProjectName",
       "ProjectObjectId",
       "SummaryActualDuration",
       "SummaryActualFinishDate",
       "SummaryActualStartDate",
       "SummaryPercentComplete",
       "SummaryPlannedDuration",
       "SummaryPlannedFinishDate",
       "SummaryPlannedStartDate",
       "SummaryRemainingDuration",
       "SummaryRemainingFinishDate",
       "SummaryRemainingStartDate"
        
   };
   /**
    * Lists the same fields as allFields; keep both in step if fields are added.
    */
   @Deprecated
   public /* WSS IGNORE NC */ static String[] getDefaultXMLExportFields()
   {
       int numFields = defaultXmlExportFields.length;
       String[] fields = new String[numFields];
       System.arraycopy(defaultXmlExportFields, 0, fields, 0, numFields);
       return fields;
   }
   
    private final static  String[] minimumXmlExportFields =
    {
        "CBSObjectId",
        "ProjectObjectId"
    };

   /**
    *  Returns an array of the minimum XML export fields.
    **/

    public /* WSS IGNORE NC*/ static String[] getMinimumXMLExportFields()
    {
        int numFields = minimumXmlExportFields.length;
        String[] fields = new String[numFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, numFields);
        return fields;
    }

	/**
	 *  Returns a XML string representation of the PXDURATIONCBS object fields.
	 * 
     * @return    A XML string containing the fields of the BO
	 */
	@Override
	public /* WSS IGNORE NC */ String toString()
	{
		String eol = System.getProperty("line.separator"); //$NON-NLS-1$
		String tab = "\t"; //$NON-NLS-1$
		String encoding = "UTF-8"; //$NON-NLS-1$
		
		// Instantiate target stream
		StringWriter sw = new StringWriter();

		// Instantiate XML exporter
		PrintWriter pw = new PrintWriter(sw);
		
        CbsDurationSummaryExporter exporter = new CbsDurationSummaryExporter(session, new ExportContext(tab, eol, encoding));
		// Exports only the fields loaded on this instance.
		Set<String> hsFields = new HashSet<String>(); 

		String[] fields = getLoadedFields();
		
		for (int i = 0; i< fields.length; i++){
			hsFields.add(fields[i]);
		}		
        
        // Export errors are swallowed, so the result may be partial or empty, but toString never
        // throws.
        try {
        	exporter.writeDocument(pw, this, hsFields);
        } catch (Exception ex) {
           // Export errors are ignored; whatever was written is returned
        }

		// Flush stream and return buffer content
		pw.flush();
		return sw.toString();
	}
	
	/**
	 * Constructor 
	 * 
     * @param session
	 */
	public CBSDurationSummary (Session session)
	{
		super /* WSS IGNORE NC */ (session, PxDurationCBSDef.PXDURATIONCBS_DEF);
	}
	
	/**
	 * Constructor 
	 * 
     * @param session
     * @param objectId 
	 * @throws BusinessObjectException
	 */
	public CBSDurationSummary (Session session, ObjectId /* WSS IGNORE NC */ objectId)
	throws 
	BusinessObjectException
	{
		super /* WSS IGNORE NC */ (session, PxDurationCBSDef.PXDURATIONCBS_DEF, objectId);		
	}
	
	/**
	 * Constructor 
	 * 
	 * @param session
	 * @param rowSet 
	 * @param index 
	 * @throws BusinessObjectException
	 */
    public CBSDurationSummary (Session session, PrmRowSet rowSet, int index)
	throws 
	BusinessObjectException
	{
		super /* WSS IGNORE NC */ (session, PxDurationCBSDef.PXDURATIONCBS_DEF, rowSet, index);
	}

	// /* WSS IGNORE NC */ BO OPERATIONS Implementation.
	
	/**
	 * Create the CBSDurationSummary object.
	 * 
	 * @return 								ObjectId	The objectId of the new CBSDurationSummary object
	 * @exception com.pelsavia.ServerException 	the server exception
	 * @exception com.pelsavia.integration.network.NetworkException
	 * @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 * 
	 */
	public ObjectId /* WSS IGNORE NC */ create() 
	throws
	ServerException,
	NetworkException,
	BusinessObjectException
	{
		// The base create is still reachable, though no field here can be set; it relies on the
		// object already carrying both required ids.
		return super.createObject(getRequiredCreateFields());
	}
	

	/**
	 * Create the CBSDurationSummary objects.
	 * 
     * @param session                                 current session
     * @param cbsDurationSummaries						array of CBSDurationSummary objects
	 * @return 								array of objectdIDs of the new CBSDurationSummary objects
	 * @exception com.pelsavia.ServerException 	the server exception
	 * @exception com.pelsavia.integration.network.NetworkException
	 * @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 * 
	 */
	public static ObjectId[] create(Session session, CBSDurationSummary[] cbsDurationSummaries) 
	throws
	ServerException,
	NetworkException,
	BusinessObjectException
	{
		return BusinessObject.createObjects(session,
                                    getRequiredCreateFields(),
                                    cbsDurationSummaries); 
	}
	

	/** 
	 * Load the CBSDurationSummary object.
	 * 
     * @param session                        current session
     * @param fields                     the fields names to be loaded
	 * @return								 the CBSDurationSummary object
	 * @exception com.pelsavia.ServerException 	 the server exception
	 * @exception com.pelsavia.integration.network.NetworkException
	 * @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 * 
     * @param objectId 
	 */
	public static CBSDurationSummary /* WSS IGNORE NC */ load(Session session, String[] fields, ObjectId /* WSS IGNORE NC */ objectId) 
	throws
	ServerException,
	NetworkException,
	BusinessObjectException
	{
		// Uses the PXDURATIONCBS definition, not CBS_DEF, so ids must be summary ids.
		return (CBSDurationSummary) BusinessObject.loadObject(session,
                PxDurationCBSDef.PXDURATIONCBS_DEF,
				getInternalDefaultLoadFields(), 
                fields, 
                objectId,
                getInternalAllFieldsSet(),
                null,
                null); 
	}

	/**
	 * Load the CBSDurationSummary objects.
	 * 
     * @param session                                current session
     * @param fields                             the fields names to load
	 * @param objectIds                              the objectId array
	 * @return    An iterator on the CBSDurationSummary objects.
	 * @exception com.pelsavia.ServerException         the server exception
	 * @exception com.pelsavia.integration.network.NetworkException
	 * @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 * 
	 */
	public static BOIterator<CBSDurationSummary> load(Session session, String[] fields, ObjectId[] objectIds) 
	throws
	ServerException,
	NetworkException,
	BusinessObjectException
	{
		return BusinessObject.loadObjects(session,
                PxDurationCBSDef.PXDURATIONCBS_DEF,
				getInternalDefaultLoadFields(),
                fields,
				objectIds,
                getInternalAllFieldsSet(),
                null,
                null);
	}

	/**
	 * Updates the instance with its fields
	 */
	@Override
	public void /* WSS IGNORE NC */ update() 
	throws
	ServerException,
	NetworkException,
	BusinessObjectException
	{
		super.update();
	}
		
	/**
	 * Update the CBSDurationSummary objects.
	 * 
     * @param session                          the session
     * @param cbsDurationSummaries     the CBSDurationSummary objects to write into the database.
	 * @exception com.pelsavia.ServerException        the server exception
	 * @exception com.pelsavia.integration.network.NetworkException
	 * @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 * 
	 */
	public static void /* WSS IGNORE NC */ update(Session session, CBSDurationSummary[] cbsDurationSummaries) 
	throws
	ServerException,
	NetworkException,
	BusinessObjectException
	{
		BusinessObject.updateObjects(session, cbsDurationSummaries);
	}

	/**
	 * Delete the CBSDurationSummary object.
	 * 
	 * @exception com.pelsavia.ServerException        the server exception
	 * @exception com.pelsavia.integration.network.NetworkException
	 * @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 * 
	 */
	@Override
	public void /* WSS IGNORE NC */ delete() 
	throws
	ServerException,
	NetworkException,
	BusinessObjectException
	{
		super.delete();
	}
	
	/**
	 * Delete the CBSDurationSummary objects.
	 * 
     * @param session                           current session
     * @param cbsDurationSummaries the CBSDurationSummary objects to delete from the database.
	 * @exception com.pelsavia.ServerException        the server exception
	 * @exception com.pelsavia.integration.network.NetworkException
	 * @exception com.pelsavia.integration.client.bo.BusinessObjectException
	 * 
	 */
	public static void /* WSS IGNORE NC */ delete(Session session, CBSDurationSummary[] cbsDurationSummaries) 
	throws
	ServerException,
	NetworkException,
	BusinessObjectException
	{
		BusinessObject.deleteObjects(session, cbsDurationSummaries, null);
	}	
}
