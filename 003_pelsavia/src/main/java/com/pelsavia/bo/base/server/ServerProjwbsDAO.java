package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//LOCCOV_EXCLUDE_START

public class ServerProjwbsDAO extends ServerDAOImpl<Projwbs>
{
    private static final Logger LOG = LoggerFactory.getLogger(ServerProjwbsDAO.class);

    public ServerProjwbsDAO()
    {
        super();
        // Binds this DAO to Projwbs rows. EPS, project and WBS nodes all share this type, so each
        // check below first asks the hierarchy cache which kind objId is.
        setClass( Projwbs.class );
    }

	/**
	 * For EPS, need privileges 59
	 * For PROJECT, need privileges 65
	 * For WBS, need privileges 14
	 *
	 * As EPS and PROJECT are implemented as specific WBS records,
	 * the caller of this method does not have to differentiate
	 * between the three object types.
	 */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
    {
        ServerWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        ObjectId userId = req.getUserId();

        // A null parent marks a root node. A root has no WBS above it to hold a privilege, so the
        // global privilege is checked instead.
        ObjectId parentId = whc.getParent(req, objId); // Get parent ID from the WBS hierarchy cache

        String wbsId = objId.toString();
        // The complication here is that we need to use different privilege IDs
        // to manage EPS vs. PROJECT vs. WBS objects but these three object types
        // are stored in the same table. This processing is here to translate the
        // ID into a meaningful privilege ID.
        if ( whc.isEps( wbsId ) )
        {
            if ( parentId == null )
            {
                return upc.userHasGlobalPriv( userId.toInteger(), "59" );
            }
            else
                return upc.userHasPrivOnWbs( req, userId, parentId, "59" );
        }
        else if ( whc.isProjectOrEps(req, wbsId) ) // EPS is handled above, so a match here is a project.
        {
            if ( parentId == null )
            {
                // If EPS has been passed here, it is already handled above. Therefore, we know this is a project
                return upc.userHasGlobalPriv( userId.toInteger(), "65" );
            }
            else
            {
            	boolean canDelete= true;
                String sOldProjOrigId;

                // Deleting a baseline also needs privilege "7" on the WBS of the project it was
                // taken from, on top of the checks below.
                if ( whc.isBaselineProject(req, wbsId) )
                {
                	 sOldProjOrigId = whc.getProjectOriginalId(req, wbsId );
                	//sOldProjOrigId is projId for wbsId. Get its corresponding WbsId
                	 sOldProjOrigId = whc.getWbsIdFromProjId(req, sOldProjOrigId);
                	 canDelete = sOldProjOrigId == null || upc.userHasPrivOnWbs(req, userId, new ObjectId( Integer.parseInt(sOldProjOrigId)  ),
                			 										 "7");
                }

                // Template projects also need global privilege "158", whether or not the project
                // is a baseline.
                if( StrUtil.equalsNullSafe( whc.getWbsStatus(wbsId), StatusCode.TEMPLATE.toString() )
                    && !upc.userHasGlobalPriv(userId.toInteger(), "158" ))
                	return false;

                if (!canDelete)
                	return false;

                // The delete project privilege is checked on the parent WBS
                if ( SecurityHelper.projwbsHasActuals( req, objId ))
                    return canDelete && upc.userHasPrivOnWbs(req, userId, parentId, "67" );
                else
                {
                    // Without actuals, privilege "65" on either the parent or the project itself
                    // is enough. With actuals, only "67" on the parent counts.
                    return (canDelete && upc.userHasPrivOnWbs(req, userId, parentId, "65" ))
                    		|| upc.userHasPrivOnWbs(req, userId, objId, "65" ) ;
                }
            }
        }
        else
        {
            // Anything that is neither EPS nor project is a plain WBS node, checked against
            // privilege "14" on itself.
            return upc.userHasPrivOnWbs(req, userId, objId, "14" );
        }
    }

	/**
	 * The caller of this method does not have to differentiate
	 * between EPS, PROJECT and WBS but the backing table does.
	 */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
                                               PrmRowSet rowset, ObjectId wbsContextId)
                                               throws PhoenixException
    {
    	// The complication here is that we need different privilege IDs
    	// to manage EPS vs. PROJECT vs. WBS objects but these three object types
        // are stored in the same table. This processing is here to translate the
        // ID into a meaningful privilege ID.

    	int colProjectOriginalId =0;
        ServerWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        ObjectId userId = req.getUserId();
        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);

        String sOldProjOrigId;
        String sNewProjOrigId=null;
        boolean isEps = false;
        boolean isProject = false;

        String objIdStr = objId.toString();
        // isProjectOrEps also matches EPS, so it is asked only once isEps is false. isProject then
        // means a project proper.
        isEps = whc.isEps( objIdStr );

        if ( !isEps )
        {
            isProject = whc.isProjectOrEps(req, objIdStr);
        }

    	// EPS updates use the privilege pair "23"/"59", with the column split done in
    	// canUserUpdateProjwbs.
    	if( isEps )
            return canUserUpdateProjwbs(req, "23",
            						          "59",
            						          userId, objId, rowset, upc );
        else if( isProject  )
        {
            colProjectOriginalId = rowset.getColumnIndex(ProjwbsDef.FLD_ProjectOriginalId);
            // A positive index means the original-id column is in the rowset. Without it, both the
            // baseline-restore and make-baseline checks below are skipped.
            if( colProjectOriginalId > 0 )// ProjOrig Id exists
            {
            	try
            	{
                	sNewProjOrigId = rowset.getString(ProjwbsDef.FLD_ProjectOriginalId);
                    Object newProjOrigId = rowset.getObject(ProjwbsDef.FLD_ProjectOriginalId);
                    // A PrmNull value is folded into null, so a cleared original id takes the
                    // restore path for baselines.
                    if( newProjOrigId == null || PrmNull.NULL.equals(newProjOrigId) )
                    	sNewProjOrigId=null;
                }
                catch(Exception e)
                {
                }

            }

            // This runs before the baseline branch, so the early return on restore cannot bypass
            // the template privilege "158".
            if( StrUtil.equalsNullSafe( whc.getWbsStatus(objIdStr), StatusCode.TEMPLATE.toString() )
            		&& !upc.userHasGlobalPriv(userId.toInteger(), "158" ))
                	return false;

            // Baseline projects need a privilege check on the parent
            if( whc.isBaselineProject(req, objIdStr) )
            {
            	if ( colProjectOriginalId > 0)
            	{
                	sOldProjOrigId = whc.getProjectOriginalId(req, objIdStr);

                	// Clearing the original id on a baseline needs "7" on the source project's
                	// WBS, an unlocked owning WBS and "64" on the parent. It then returns true
                	// without the field checks below.
                	if ( sNewProjOrigId == null)
                	{
                    	//sOldProjOrigId is projId for wbsId. Get its corresponding WbsId
                    	String sProjWbsId = whc.getWbsIdFromProjId(req, sOldProjOrigId);
                    	if ( (sProjWbsId != null
                    			 	   && !upc.userHasPrivOnWbs(req, userId, new ObjectId( Integer.parseInt(sProjWbsId)  ),
                    			 	   "7"))
                    			 	   || SecurityHelper.isOwningWbsLocked(req, ProjwbsDef.PROJWBS_BO_NAME, objId, objId)
                    			 	   || !upc.userHasPrivOnWbs(req, userId, whc.getParent(req, objId),
                    					 					  "64" ))
                    		throw new BoSecurityException( sl.getFormattedLocalString("err.security.cantrestorebaseline", userId.toString()) );
                    	return true;
                	}
            	}
            }
            else
            {
               	// Setting an original id on a non-baseline project has these rules. The target
               	// must be neither a baseline nor an EPS. The user needs "7" on the target, and
               	// "65" on the parent or on the project itself.
               	if ( sNewProjOrigId != null)
            	{
                	String sProjWbsId = whc.getWbsIdFromProjId(req, sNewProjOrigId);
                	ObjectId parentWBSId = whc.getParent(req, objId );

                	if (whc.isBaselineProject(req, sProjWbsId) ||
                		whc.isEps(sProjWbsId 	) ||
                		!upc.userHasPrivOnWbs(req, userId, new ObjectId( Integer.parseInt(sProjWbsId)  ), "7") ||
                		(!upc.userHasPrivOnWbs(req, userId, parentWBSId, "65" ) &&
                				!upc.userHasPrivOnWbs(req, userId, objId, "65" )))
                	{
                	    throw new BoSecurityException( sl.getFormattedLocalString("err.security.cantmakebaseline", userId.toString()) );
                	}

            	}

               	// Merely carrying the summary-baseline column, whatever its value, requires "142"
               	// on the project.
               	try
               	{
	                // Check field restriction (project)
                	if (rowset.columnExists(ProjwbsDef.FLD_SummaryBaselineProjectId) && !upc.userHasPrivOnWbs(req, userId, objId, "142"))
	                {
	                    throw new BoSecurityException( sl.getFormattedLocalString("err.security.cantchangebaseline", userId.toString()) );
	                }
	                //check for privileges when Status Reviewer ID is being updated
	                if (rowset.columnExists(ProjwbsDef.FLD_StatusReviewerId))
	                {
	                    // The check is on the reviewer being assigned, not the current user: that
	                    // reviewer must hold "20" on this node. A null, PrmNull or empty reviewer
	                    // id skips it.
	                    Object statusReviewerId = rowset.getObject(ProjwbsDef.FLD_StatusReviewerId);
	                    if (statusReviewerId != null && !PrmNull.NULL.equals(statusReviewerId))
	                    {
	                        String reviewerId = rowset.getString(ProjwbsDef.FLD_StatusReviewerId);
	                        //check if user has privilege to assign this status reviewer
	                        if (!StrUtil.isEmpty(reviewerId) && !upc.userHasPrivOnWbs(req, new ObjectId( Integer.parseInt(reviewerId) ), objId, "20"))
	                        {
	                            throw new BoSecurityException( sl.getFormattedLocalString("err.security.cantassignreviewer") );
	                        }
	                    }
	                }
               	}
               	catch ( PrmRowSetException prse )
                {
                	// A rowset read failure denies the update rather than propagating.
                	LOG.error("Failed to determine if user can create Projwbs in " + wbsContextId, prse );
                    return false;
                }
            }

            // This runs before the data-date shortcut, so a checkout-flag column sent alongside
            // DataDate still needs privilege "50".
            checkProjectCheckoutPrivilege(req, objId, rowset, upc);

            boolean canScheduleProject = upc.userHasPrivOnWbs(req, userId, objId, "6");

            // Holders of "6" may change DataDate alone without either update privilege pair.
            if (canScheduleProject && hasDataDateFieldOnly(rowset))
            {
            	return true;
            }

            // Both pairs are evaluated on the project itself, and either may admit the update.
            boolean canUpdateProject = canUserUpdateProjwbs(req, "21", "4",
            									userId, objId, rowset, upc);


            boolean canUpdateWbs = canUserUpdateProjwbs(req, "21", "14",
					userId, objId, rowset, upc);

            //objid: wbsid
            checkCanUpdateEnableSummarizationField(req, objId, rowset, "4", upc);
            // These field checks throw before the pair results are combined. A denied field
            // therefore fails the update even when a pair would allow it.
            checkCanUpdatePxPublicationPriorityField(req, objId, rowset, upc);

            if( !canUpdateProject && !canUpdateWbs )
            {
            	return false;
            }
            if( canUpdateProject && canUpdateWbs )
            {
            	return true;
            }

        	// When exactly one pair holds, the result for this node's kind decides. isProject is
        	// true in this branch, so that is the project pair.
        	ProjwbsType projwbsType = isProject ? ProjwbsType.PROJECT :  isEps ? ProjwbsType.EPS : ProjwbsType.WBS;

            if( projwbsType == ProjwbsType.PROJECT )
            {
            	return canUpdateProject;
            }
            if( projwbsType == ProjwbsType.WBS )
            {
            	return canUpdateWbs;
            }
            return false;
        }
        else
        {
            // For a WBS object ...

            // Check field restriction (WBS)
        	try
        	{
                //check for privileges when Status Reviewer ID is being updated
                if (rowset.columnExists(ProjwbsDef.FLD_StatusReviewerId))
                {
                    // Same reviewer rule as for projects: the assigned reviewer needs "20" on this
                    // WBS.
                    Object statusReviewerId = rowset.getObject(ProjwbsDef.FLD_StatusReviewerId);
                    if (statusReviewerId != null && !PrmNull.NULL.equals(statusReviewerId))
                    {
                        String reviewerId = rowset.getString(ProjwbsDef.FLD_StatusReviewerId);
                        //check if user has privilege to assign this status reviewer
                        if (!StrUtil.isEmpty(reviewerId) && !upc.userHasPrivOnWbs(req, new ObjectId( Integer.parseInt(reviewerId) ), objId, "20"))
                        {
                            throw new BoSecurityException( sl.getFormattedLocalString("err.security.cantassignreviewer") );
                        }
                    }
                }
        	}
           	catch ( PrmRowSetException prse )
            {
            	LOG.error("Failed to determine if user can create Projwbs in " + wbsContextId, prse );
                return false;
            }

            // Plain WBS nodes use the pair "21"/"14".
            return canUserUpdateProjwbs(req, "21", "14",
                                        userId, objId, rowset, upc);
        }
    }

    /**
     * Returns true if the RowSet has the DataDate column as its only field
     * besides one other column.
     */
    private boolean hasDataDateFieldOnly(PrmRowSet rowset)
    {
        // Stays 0 if the metadata cannot be read, so the method then returns false.
        int columnCount = 0;
        try
        {
            columnCount = rowset.getMetaData().getColumnCount();
        }
        catch ( Exception e )
        {
        }
    	// Requires DataDate plus exactly one other column. A one-column or three-column rowset
    	// returns false.
    	if(columnCount == 2)
    	{
    		int colDataDate = rowset.getColumnIndex(ProjwbsDef.FLD_ProjectDataDate);
    		if(colDataDate > 0)
    		{
    			return true;
    		}
    	}
		return false;
	}

	/**
	 * Checks a privilege pair on objId: privIdFin covers financial columns and privIdNonFin the
	 * rest. With both held the result is true, with neither false. With one, it is false if the
	 * rowset has a column the missing one covers. Example: only privIdNonFin held and a financial
	 * column present gives false.
	 */
	private boolean canUserUpdateProjwbs(PRequest request, String privIdFin, String privIdNonFin, ObjectId userId, ObjectId objId, PrmRowSet rowset, AbstractUserPrivsCache upc)
    {
		boolean bHasFinPriv = upc.userHasPrivOnWbs(request, userId, objId, privIdFin);
		boolean bHasNonFinPriv = upc.userHasPrivOnWbs(request, userId, objId, privIdNonFin);

		if(bHasFinPriv && bHasNonFinPriv)
		{
			//User has both privileges
			return true;
		}
		else if (!bHasFinPriv && !bHasNonFinPriv)
		{
			//User has neither privilege
			return false;
		}

		//User has exactly one of the two privileges

		if (!bHasFinPriv && SecurityHelper.hasWbsFinancialCols(rowset))
		{
			//Financial columns are updated without the financial privilege. Should NOT throw exception
			return false;
		}

		if (!bHasNonFinPriv && SecurityHelper.hasWbsNonFinancialCols(rowset))
		{
			//Non-financial columns are updated without the non-financial privilege. Should NOT throw exception
			return false;
		}

		//Only columns covered by the privilege the user has are updated
		return true;
    }

	/**
	 * Throws when the rowset has the checkout-flag column and the user lacks "50" on objId.
	 * Rowsets without that column pass. On create, objId is the parent.
	 */
	private void checkProjectCheckoutPrivilege(PRequest req, ObjectId objId, PrmRowSet rowset, ServerUserPrivsCache upc) throws BoSecurityException
	{
		ObjectId userId = req == null ? null : req.getUserId();
		int checkoutStatusId = rowset.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);
		if( checkoutStatusId > 0 ) //Check in /checkout status field
		{
			if ( !upc.userHasPrivOnWbs(req, userId, objId, "50") )
			{
				if(req != null)
				{
					Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
					StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
					String msg = sl.getFormattedLocalString("err.security.canteditcheckincheckout", userId.toString());
					throw new BoSecurityException( msg );
				}
			}
		}
	}

	/**
	 * For EPS, need privileges 59
	 * For PROJECT, need privileges 64
	 * For WBS, need privileges 14
	 *
	 * As EPS and projects are implemented as specific WBS records,
	 * the caller of this method does not have to differentiate
	 * between the three object types.
	 *
	 */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {
         try
         {
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        	ObjectId userId = req.getUserId();

            ProjwbsType wbsType = ProjwbsType.getProjwbsType( prmRowSet.getString(ProjwbsDef.FLD_ProjwbsType) );
            Object objParentId = prmRowSet.getObject(ProjwbsDef.FLD_ParentWbsId);
            // A parentless EPS is a root node, and only a super user may create one.
            if ((objParentId == null || objParentId == PrmNull.NULL) && wbsType == ProjwbsType.EPS)
            {
            	return upc.isSuperUser(userId.toInteger()); // Only a super user can create a root EPS
            }

            ObjectId parentId = new ObjectId(prmRowSet.getInt(ProjwbsDef.FLD_ParentWbsId));
            // Create checks run against the parent node taken from the rowset.
            checkProjectCheckoutPrivilege(req, parentId, prmRowSet, upc);


            if (wbsType == ProjwbsType.EPS)
            {
                return upc.userHasPrivOnWbs(req, userId, parentId, "59");
            }
            else if (wbsType == ProjwbsType.PROJECT)
            {
            	// Template status is only checked when the create rowset carries a status column.
            	if ( prmRowSet.doesColumnExist(ProjwbsDef.FLD_StatusCode) )
                {
                    String statusCode = prmRowSet.getString(ProjwbsDef.FLD_StatusCode);

                	if( StrUtil.equalsNullSafe( statusCode, StatusCode.TEMPLATE.toString() )
                            && !upc.userHasGlobalPriv(userId.toInteger(), "158" ))
                    	return false;
                }
                // Passing "64" rather than "4" means a missing privilege clears the
                // batch-summarization field instead of failing the create.
                checkCanUpdateEnableSummarizationField(req, parentId, prmRowSet, "64", upc);
                checkCanUpdatePxPublicationPriorityField(req, parentId, prmRowSet, upc);
                return upc.userHasPrivOnWbs(req, userId, parentId, "64" );
            }
            else if (wbsType == ProjwbsType.WBS)
            {
                return upc.userHasPrivOnWbs(req, userId, parentId, "14" );
            }
            else
            {
                // Any other type value is refused.
                return false;
            }
         }
         catch ( PrmRowSetException prse )
         {
            LOG.error("Failed to determine if user can create Projwbs in " + wbsContextId, prse );
            return false;
         }
    }

	/**
	 * Applies only when the batch-sum flag column is present. It needs "57" and the given
	 * privilege on objId. If a privilege is missing, "4" (update) throws; any other value clears
	 * the field and the request goes on.
	 */
	private void checkCanUpdateEnableSummarizationField( PRequest req, ObjectId objId, PrmRowSet rowset, String privilege, ServerUserPrivsCache upc ) throws BoSecurityException
	{
		int enableBatchSumFlagId = rowset.getColumnIndex(ProjwbsDef.FLD_ProjectBatchSumFlag);
		if( enableBatchSumFlagId > 0 )
		{
			// With no request there is no user to check, so the field is always refused, with a
			// default-locale message.
			if ( req == null )
			{
				StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
				String msg = sl.getFormattedLocalString("err.security.canteditbatchsumflag", (Object[]) null);
				throw new BoSecurityException(msg);
			}

			ObjectId userId = req.getUserId();

			// On update a missing privilege is an error; on create the field is cleared instead
			if ( !upc.userHasPrivOnWbs(req, userId, objId, "57") || !upc.userHasPrivOnWbs(req, userId, objId, privilege) )
			{
			   	if ( "4".equals(privilege) )
	            {
	            	Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
	            	StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
	            	String msg = sl.getFormattedLocalString("err.security.canteditbatchsumflag", userId.toString());
	            	throw new BoSecurityException( msg );
	            }
			   	else
			   	{
			   		rowset.clearField(enableBatchSumFlagId);
			   	}
			}
		}
	}

	/**
	 * Throws when the publication-priority column is present and the user lacks "166" on objId.
	 */
	private void checkCanUpdatePxPublicationPriorityField(PRequest req,
			ObjectId objId, PrmRowSet rowset, ServerUserPrivsCache upc)
			throws BoSecurityException
	{
		ObjectId userId = req == null ? null : req.getUserId();
		if (rowset.doesColumnExist(ProjwbsDef.FLD_PxPublicationPriority) && !upc.userHasPrivOnWbs(req, userId, objId, "166"))
		{
		    Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
		    StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
		    String msg = sl.getFormattedLocalString("err.security.canteditpxpublicationpriority", userId.toString());
		    throw new BoSecurityException( msg );
		}
	}

}
//LOCCOV_EXCLUDE_END
