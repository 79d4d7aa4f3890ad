package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.common.ProjectPortfolioExceedsLimitException;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.ProjectPortfolio;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.PortfolioType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.util.List;
import java.util.Set;

/**
 * ProjectPortfolioUE implements the business rules associated with the
 * ProjectPortfolio.
 *
 * @see com.pelsavia.bo.schema.server.ProjectPortfolio
 */
public class ProjectPortfolioUE extends PortfolioUE
{
    /**
     * Constructor
     *
     * @param pTran phoenix transaction
     */
    public ProjectPortfolioUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Add required fields to the set of the required fields given the changed
     * values in the container.
     *
     * @param bo Is the modified bo
     * @param fieldSet Is set of required fields
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        // The three portfolio fields become required only when field 12 or 13 changes. Field 12 is
        // the one whose change triggers filter conversion in performBizRule.
        if ((bo.isFieldChanged(12)) ||
            (bo.isFieldChanged(13)))
        {
            fieldSet.add(ProjectPortfolioDef.FLD_PortfolioType);
            fieldSet.add(ProjectPortfolioDef.FLD_PortfolioData);
            fieldSet.add(ProjectPortfolioDef.FLD_ProjectFilter);
        }
    }

    // PERFORM FIELD VALIDATION ROW
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                              boolean bUserChanged,
                              BOFieldException bfe)
                              throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo,bUserChanged,bfe);

        //
        // no need to validate data if it has not changed
        //
        if (!bUserChanged)
            return bfe;

        ProjectPortfolio projectPortfolio = (ProjectPortfolio)bo;

        // check to verify that either project list or projectid list or filter
        // is set, but not more than one
        boolean projectListChanged = projectPortfolio.isFieldChanged(9);
        boolean projectIdListChanged = projectPortfolio.isFieldChanged(10);
        boolean projectFilterChanged = projectPortfolio.isFieldChanged(12);

        // Changing any two of the three sources together is rejected with one error, reported on
        // ProjectIdList. The type checks below are then skipped.
        if( (projectListChanged && projectIdListChanged) ||
            (projectListChanged && projectFilterChanged) ||
            (projectIdListChanged && projectFilterChanged) )
        {
            bfe = BOFieldException.addFieldError(bfe,
                  ProjectPortfolioDef.FLD_ProjectIdList,
                  getPTransaction().getStringLocalizer()
                     .getLocalString("err.ProjPortUpdateConflict1"));
        }
        else if (projectPortfolio.isFieldChanged(3))
        {
            // The else-if chain means the field 3 checks run only without a source conflict, and
            // the field 13 check runs only when field 3 did not change.
            if( (projectPortfolio.getPortfolioType() == PortfolioType.MANUAL) &&
                    (projectFilterChanged) )
            {
                bfe = BOFieldException.addFieldError(bfe,
                      ProjectPortfolioDef.FLD_PortfolioType,
                      getPTransaction().getStringLocalizer()
                           .getLocalString("err.ProjPortUpdateConflict2"));
            }
            else if ((projectPortfolio.getPortfolioType() ==
                        PortfolioType.AUTOMATIC) && (projectListChanged ||
                    projectIdListChanged))
            {
                bfe = BOFieldException.addFieldError(bfe,
                         ProjectPortfolioDef.FLD_PortfolioType,
                         getPTransaction().getStringLocalizer()
                         .getLocalString("err.ProjPortUpdateConflict3"));
            }
            else if ((projectPortfolio.getPortfolioType() ==
                    PortfolioType.SEMI_AUTOMATIC) && (projectListChanged ||
                    projectIdListChanged))
            {
                bfe = BOFieldException.addFieldError(bfe,
                        ProjectPortfolioDef.FLD_PortfolioType,
                        getPTransaction().getStringLocalizer()
                        .getLocalString("err.ProjPortUpdateConflict4"));
            }
        }
        else if (projectPortfolio.isFieldChanged(13))
        {
            // Changing field 13 is accepted only for a SEMI_AUTOMATIC portfolio.
            if (projectPortfolio.getPortfolioType() !=
                    PortfolioType.SEMI_AUTOMATIC)
            {
                bfe = BOFieldException.addFieldError(bfe,
                        ProjectPortfolioDef.FLD_ReapplyProjectFilter,
                        getPTransaction().getStringLocalizer()
                        .getLocalString("err.ProjPortUpdateConflict5"));
            }
        }

        return bfe;
    } // end performFieldValidationRow

    /**
     * Returns the given comma-separated string of project IDs unchanged,
     * to be used as the root WBS IDs.
     *
     * @param sProjIds is a comma-separated string of project IDs
     * @return String
     */
    private String projectIdsToRootWbsIds(String sProjIds)
    {
        // Project IDs are used directly as root WBS IDs, so the input is returned as is.
        return sProjIds;
    }

    /**
     * This method loads the projects matching the given filter and returns
     * their WBS IDs as a comma-separated string.
     *
     * @param filter is a SQL filter condition
     * @return String, or null if no projects could be loaded
     * @throws PhoenixException
     */
    private String projectFilterToRootWbsIds(String filter) throws PhoenixException
    {
        // Excludes REQUESTED projects, rows with a ProjectOriginalId and non-PROJECT types. A
        // caller filter is ANDed in its own parentheses, so an OR inside it cannot widen these
        // base conditions. A null or empty filter adds nothing.
        Projwbs[] filteredProjects = ServerDAOFactory.getInstance().
                getDAO(Projwbs.class).load(getPTransaction(),
                ProjwbsDef.FLD_WbsId, "(StatusCode != '" +
                StatusCode.REQUESTED.toString() + "') AND (" +
                "ProjectOriginalId IS NULL) AND " +
                "( ProjectType='PROJECT' )" +
                ((filter != null && !"".equals(filter)) ? " AND (" + filter
                + ")" : ""));

        if (filteredProjects != null)
        {
            // The limit comes from Application.MaxProjectsInPortfolio, default 1000. Exactly the
            // limit is allowed. Going over throws rather than truncating.
            if (filteredProjects.length > SystemFacadeFactory.getSystemFacade().
                    getIntSetting("Application.MaxProjectsInPortfolio", 1000))
            {
                throw new ProjectPortfolioExceedsLimitException(
                        "err.ProjPortUpdateExceedsLimit");
            }

            // For example, WBS IDs 11, 12 and 13 give "11,12,13". An empty result gives "" rather
            // than null.
            StringBuilder wbsIds = new StringBuilder(32);
            for (int i = 0; i < filteredProjects.length; i++)
            {
                if (i > 0)
                {
                    wbsIds.append(',');
                }
                wbsIds.append(filteredProjects[i].getWbsId());
            }
            return wbsIds.toString();
        }
        // Reached only when load returns null.
        return null;
    }

    /**
     * Execute business logic.
     *
     * @param bo the business object.
     * @exception PhoenixException if an error happens.
     * @return always null.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
        throws PhoenixException
    {
        ProjectPortfolio projectPortfolio = (ProjectPortfolio)bo;

        //
        // The filter is assumed to be validated already, it only needs
        // to be converted to a text form to store
        //
        if (projectPortfolio.isFieldChanged(12))
        {
            Filter filter = projectPortfolio.getProjectFilter();
            try
            {
                // parseSQL returns the condition count. Items are numbered from 1, so three
                // conditions give Item1..Item3 under //Filter.
                int numConditions = filter.parseSQL();

                final String TABLE_NAME = "PROJWBS";

                BlobPropertyList blobPropertyList = new BlobPropertyList("ERPROP1");

                String[] root = {""};
                blobPropertyList.addChildren("", root);

                String[] filterNode = {"(||Filter)"};
                blobPropertyList.addChildren("/", filterNode);

                blobPropertyList.setPropertyValue("//Filter/table_name",
                        TABLE_NAME);
                // A connector of "AND" maps to bool_and. Any other value maps to bool_or.
                blobPropertyList.setPropertyValue("//Filter/source_field",
                        (filter.getConnector().equals("AND") ?
                        "bool_and" : "bool_or"));

                for (int i = 0; i < numConditions; i++)
                {
                    String itemi = "Item" + String.valueOf(i + 1);

                    String[] items = {"(||" + itemi + ")"};
                    blobPropertyList.addChildren("//Filter", items);

                    itemi = "//Filter/" + itemi + "/";

                    blobPropertyList.setPropertyValue(itemi + "table_name",
                            TABLE_NAME);
                    String fieldName = filter.getFieldName(i);
                    // OriginalBudget and IndependentETCTotalCost are stored
                    // under their logical field names
                    if (fieldName.equals(ProjwbsDef.FLD_OriginalBudget) ||
                        fieldName.equals(ProjwbsDef.FLD_IndependentETCTotalCost))
                    {
                        blobPropertyList.setPropertyValue(itemi +
                            "source_field", fieldName);
                    }
                    else
                    {
                        blobPropertyList.setPropertyValue(itemi +
                            "source_field",
                            logicalToClientServerPhysical(
                            ProjwbsDef.PROJWBS_DEF, fieldName,
                            "PROJECT"));
                    }
                    blobPropertyList.setPropertyValue(itemi + "op",
                            filter.getOperator(i));
                    // Both arguments are stored Base64URL-encoded, so readers of the blob must
                    // decode them.
                    blobPropertyList.setPropertyValue(itemi + "arg1",
                            Base64URLEncoder.encode(filter.getFirstArgument(i)));
                    blobPropertyList.setPropertyValue(itemi + "arg2",
                            Base64URLEncoder.encode(filter.getSecondArgument(i)));
                }

                projectPortfolio.setPortfolioData(
                        new LongString(blobPropertyList.generateBlob()));
                // Setting a filter on a MANUAL portfolio turns it into SEMI_AUTOMATIC. AUTOMATIC
                // and SEMI_AUTOMATIC are left as they are.
                if (projectPortfolio.getPortfolioType() ==
                        PortfolioType.MANUAL)
                {
                    projectPortfolio.setPortfolioType(
                            PortfolioType.SEMI_AUTOMATIC);
                }
            }
            catch (Exception e)
            {
                // Every failure, including runtime exceptions, is rethrown as PhoenixException
                // with the original cause kept.
                throw new PhoenixException(e.getMessage(), e);
            }
        }

        return null;
    }

    /**
     * Perform updates to other business objects due to changes to this project portfolio; this function also handles any associations.
     *
     * @param bo the business object
     * @exception PhoenixException if there is an error
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
        throws PhoenixException
    {
        ProjectPortfolio projectPortfolio = (ProjectPortfolio)bo;

        // This is the key written into every association record below.
        String portfolioId = projectPortfolio.getObjectId().toString();

        // project(s) has been added / removed to / from the project portfolio

        if( projectPortfolio.isFieldChanged(10) )
        {
            // the list of project ids was explicitly changed
            createAssociationRecords( "prpfolio",
                    "prpfolio_id",
                    "pfolio_id",
                    "wbs_id",
                    portfolioId,
                    projectIdsToRootWbsIds(projectPortfolio.getProjectIdList()),
                    true); // delete existing assoc. records
        }
        else if( projectPortfolio.isFieldChanged(9) )
        {
            // Precedence is field 10, then 9, then 12 or 13. Each branch first deletes the
            // existing association records and then rewrites them.
            createAssociationRecords( "prpfolio",
                    "prpfolio_id",
                    "pfolio_id",
                    "wbs_id",
                    portfolioId,
                    projectPortfolio.getProjectList(),
                    true); // delete existing assoc. records
        }
        else if (projectPortfolio.isFieldChanged(12) ||
                projectPortfolio.isFieldChanged(13))
        {
            // Only the filter path rebuilds membership from the database and stamps the refresh
            // date. The explicit list paths leave the date unchanged.
            createAssociationRecords( "prpfolio",
                    "prpfolio_id",
                    "pfolio_id",
                    "wbs_id",
                    portfolioId,
                    projectFilterToRootWbsIds(projectPortfolio.getProjectFilter().toString()),
                    true); // delete existing assoc. records
            // refresh the last-update date
            updateRefreshDate(projectPortfolio);
        }
    }

    /**
     * Updates the portfolio's last refresh date to the current date/time.
     *
     * @param portfolio is the portfolio to work with
     */
    protected void updateRefreshDate(ProjectPortfolio portfolio)
        throws PhoenixException
    {
        // java.sql.Date is bound as DATE. The statement is added to the transaction's DML instead
        // of being executed here.
        String sql = "UPDATE pfolio SET last_refresh_date = ? WHERE pfolio_id = ?";
        int[] bindParamTypes = new int[]{java.sql.Types.DATE, java.sql.Types.CHAR};
        Object[] bindParams = new Object[] {new java.sql.Date(System.currentTimeMillis()),
                                            portfolio.getObjectId().toString()};
        this.addDMLSQLToTransaction(sql, bindParamTypes, bindParams);
    }
}
