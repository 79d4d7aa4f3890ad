/*
 * Validates and saves project portfolios, whose membership comes from a project list, a project id
 * list or a project filter. performFieldValidationRow rejects updates that change more than one of
 * these sources, or that conflict with the portfolio type. performBizRule serializes a changed
 * filter into a property document stored as the portfolio data, and turns a manual portfolio into
 * a semi-automatic one. performUpdatesWithinTransaction rewrites the user sharing rows and
 * replaces the project associations from whichever source changed. For filters it resolves WBS ids
 * through translateDecode and stamps the refresh date.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.common.ProjectPortfolioExceedsLimitException;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.ProjectPortfolio;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.PortfolioType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * UE for the ProjectPortfolio business object.
 *
 */
public class ProjectPortfolioUE extends PortfolioUE
{
    /**
     * Matches a not-equal test between a word name followed by _ or : and digits, and a number.
     * For example, "ProjectCodeId_12<>5" matches with \w+ backtracking to "ProjectCodeId".
     */
    private static Pattern filterConditionPattern = Pattern.compile("\\w+[_:]\\d+(\\s)*<>(\\s)*\\d+", Pattern.CASE_INSENSITIVE);
    
    public ProjectPortfolioUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Only a filter-related change, at index 15, 16 or 17, pulls in the type, data and both filter
     * fields for the rules and updates below.
     */
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
    {
        if(bo.isFieldChanged(15) ||
           bo.isFieldChanged(17) ||
           bo.isFieldChanged(16))
        {
            fieldSet.add(ProjectPortfolioDef.FLD_PortfolioType);
            fieldSet.add(ProjectPortfolioDef.FLD_PortfolioData);
            fieldSet.add(ProjectPortfolioDef.FLD_ProjectFilter);
            fieldSet.add(ProjectPortfolioDef.FLD_ProjectFilterLWF);
        }
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
            BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        if (!bUserChanged)
        {
            return bfe;
        }

        ProjectPortfolio projectPortfolio = (ProjectPortfolio)bo;
        
        // There are three membership sources, and at most one may change in a single update.
        boolean projectListChanged = projectPortfolio.isFieldChanged(12);
        boolean projectIdListChanged = projectPortfolio.isFieldChanged(13);
        boolean projectFilterChanged = projectPortfolio.isFieldChanged(15) || projectPortfolio.isFieldChanged(16);
        
        // Any pair changing together records ProjPortUpdateConflict1 on the id list field and
        // skips the type checks below, because the checks form an else-if chain.
        if( (projectListChanged && projectIdListChanged) || (projectListChanged && projectFilterChanged) || (projectIdListChanged && projectFilterChanged) )
        {
                bfe = BOFieldException.addFieldError(bfe, ProjectPortfolioDef.FLD_ProjectIdList,
                                getPTransaction().getStringLocalizer().getLocalString("err.ProjPortUpdateConflict1"));
        }
        else if(projectPortfolio.isFieldChanged(3) )
        {
            // Checked only when index 3 changed, against the type the object now holds. A manual
            // portfolio may not take a filter change, and automatic or semi-automatic ones may not
            // take list changes.
            if(projectPortfolio.getPortfolioType() == PortfolioType.MANUAL && projectFilterChanged)
                bfe = BOFieldException.addFieldError(bfe, ProjectPortfolioDef.FLD_PortfolioType,
                                getPTransaction().getStringLocalizer().getLocalString("err.ProjPortUpdateConflict2"));
            else if(projectPortfolio.getPortfolioType() == PortfolioType.AUTOMATIC && (projectListChanged || projectIdListChanged))
                bfe = BOFieldException.addFieldError(bfe, ProjectPortfolioDef.FLD_PortfolioType,
                                getPTransaction().getStringLocalizer().getLocalString("err.ProjPortUpdateConflict3"));
            else if(projectPortfolio.getPortfolioType() == PortfolioType.SEMI_AUTOMATIC && (projectListChanged || projectIdListChanged))
                bfe = BOFieldException.addFieldError(bfe, ProjectPortfolioDef.FLD_PortfolioType,
                                getPTransaction().getStringLocalizer().getLocalString("err.ProjPortUpdateConflict4"));
        }
        else if(projectPortfolio.isFieldChanged(17) )
        {
            // Reached only when there is no pair conflict and no type change. Index 17 is accepted
            // only on a semi-automatic portfolio.
            if(projectPortfolio.getPortfolioType() != PortfolioType.SEMI_AUTOMATIC)
                 bfe = BOFieldException.addFieldError(bfe, ProjectPortfolioDef.FLD_ReapplyProjectFilter,
                                getPTransaction().getStringLocalizer().getLocalString("err.ProjPortUpdateConflict5"));
        }

        return bfe;
    }

    /**
     * Turns comma-separated project ids into comma-separated WBS ids of rows with proj_node_flag
     * 'Y'. It returns null for null or empty input or when no row matches. Each entry is trimmed
     * and reparsed, so " 7, 12" becomes 7 and 12 in the OR clause, and a non-numeric entry throws
     * NumberFormatException.
     */
    private String fixupLikeEscape(String sProjIds) throws PhoenixException, IOException
    {
        try
        {
            if( sProjIds == null || "".equals(sProjIds))
                return null;
            
            String[] projIds = sProjIds.split(",");
            for (int i = 0; i < projIds.length; i++)
                projIds[i] = String.valueOf(Integer.parseInt(projIds[i].trim()));
            
            //Get all project ids to exclude any non-project nodes.
            PrmRowSet rs = executeSelect("SELECT wbs_id FROM projwbs " +
                                                            "WHERE" + " proj_node_flag = 'Y' and " +
                                                            SQLStatementUtil.getORClause("proj_id", projIds));
            
            // sb stays null until the first row, which makes an empty result return null rather
            // than an empty string.
            StringBuilder sb = null;
            while (rs.next())
            {
                if(sb == null)
                    sb = new StringBuilder(32);
                else
                    sb.append(',');
                sb.append(rs.getString(1));
             }
            rs.close();
            return sb == null ? null : sb.toString();
        }
        catch(SQLException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * Generate the WBS_IDs associated with the ProjectFilter.
     *
     * @param filter The sql statement to generate the where clause with.
     * @return A comma-separated list of WBS_IDs of the projects associated with this filter.
     */
    private String translateDecode(String filter) throws PhoenixException
    {
        // Each match gets " OR <name> IS NULL" inserted right after it, so "ProjectCodeId_12<>5"
        // becomes "ProjectCodeId_12<>5 OR ProjectCodeId_12 IS NULL". Matching runs on the original
        // string, so indexCount shifts each later insert by the text already added.
        StringBuilder tempFilter = new StringBuilder(filter);
        Matcher m = filterConditionPattern.matcher(filter);

        int indexCount = 0;

        while (m.find())
        {
            String subFilter = m.group();
            String initial = subFilter.substring(0, subFilter.indexOf("<"));
            String temp = " OR " + initial + " IS NULL";

            tempFilter.insert(m.end() + indexCount, " OR " + initial + " IS NULL");

            indexCount += temp.length();
        }
        filter = tempFilter.toString();
               
        // The prefix rewrite turns the example into "PC:12<>5 OR PC:12 IS NULL".
        if(filter.contains("ProjectCodeId_")) 
            filter = filter.replace("ProjectCodeId_", "PC:");
        
        //Filter is applied only on projects that are not requested and have no original project.
        Projwbs[] filteredProjects = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(getPTransaction(),
                                                    ProjwbsDef.FLD_WbsId, "(StatusCode != '" + StatusCode.REQUESTED.toString() + "') AND " +
                                                            "(ProjectOriginalId IS NULL) AND " +
                                                            "(ProjectFlag = 'Y' AND ProjectProjectFlag = 'Y' )" +
                                                            ((filter != null && !"".equals(filter)) ? 
                                                                    (" AND (" + filter + ")") : ""));
        
        // A null load result gives null. More projects than the MaxProjectsInPortfolio setting
        // (1000 is passed as the default) throws before any association is written.
        if(filteredProjects != null)
        {
            if(filteredProjects.length > SettingsUtil.getSettingsNumber(getPTransaction().getRequest(), 
                                                                        "Administrator_Settings", "MaxProjectsInPortfolio", 1000) )
            {
                throw new ProjectPortfolioExceedsLimitException(getPTransaction().getStringLocalizer().getLocalString("err.ProjPortUpdateExceedsLimit"));
            }
            // Joins WBS ids with commas in load order, the same format fixupLikeEscape returns.
            StringBuilder wbsIds = new StringBuilder(32);
            for (int i = 0; i < filteredProjects.length; i++)
            {
                if(i > 0)
                    wbsIds.append(',');
                wbsIds.append(filteredProjects[i].getWbsId().toString());
            }
            return wbsIds.toString();
        }
        return null;
    }
    
    /**
     * Acts only when index 15 or 16 changed, and always returns null. Any failure while parsing or
     * building the document is wrapped in PhoenixException.
     */
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
        throws PhoenixException
    {
        ProjectPortfolio projectPortfolio = (ProjectPortfolio)bo;
        
        if(projectPortfolio.isFieldChanged(15) || projectPortfolio.isFieldChanged(16))
        {
            Filter filter = projectPortfolio.getProjectFilter();

            try
            {
                /* Parse the ProjectFilter and store into the PortfolioData */
                int numConditions = 0;
                // The condition count returned here sets how many ItemN nodes are built below.
                numConditions = filter.parseSQL();

                // The document gets an empty root, an optional LwfFilter node holding the index 16
                // value as JSON, and a Filter node. The Filter node names PROJWBS and records
                // bool_and when the connector is AND, otherwise bool_or.
                BlobDocument blobPropertyList = new BlobDocument("ERPROP1");
                
                String root[] = {""};
                blobPropertyList.addChildNodes("", root);
                if ((projectPortfolio.isFieldChanged(16)
                    || projectPortfolio.isFieldChanged(15))
                    && projectPortfolio.getValue(16) != null)
                {
                    String strCriteria = projectPortfolio.getValue(16).toString();
                    String lwfFilterNode[] = {"(||LwfFilter)"};
                    blobPropertyList.addChildNodes("/", lwfFilterNode); //$NON-NLS-1$
                    blobPropertyList.setValue("//LwfFilter/JSON", strCriteria); //$NON-NLS-1$
                }
                String filterNode[] = {"(||Filter)"};
                blobPropertyList.addChildNodes("/", filterNode);
                blobPropertyList.setValue("//Filter/table_name", "PROJWBS"); //$NON-NLS-1$ //$NON-NLS-2$
                blobPropertyList.setValue("//Filter/source_field", (filter.getConnector().equals("AND")) ? "bool_and" : "bool_or");

                // Items are numbered from 1, so two conditions give //Filter/Item1 and
                // //Filter/Item2. Each holds the table, the mapped source field, the operator and
                // both arguments encoded with Base64URLEncoder.
                for (int i = 0; i < numConditions; i++)
                {
                    String itemi = "Item" + String.valueOf(i + 1);
                    String items[] = {"(||" + itemi + ")"};
                    blobPropertyList.addChildNodes("//Filter", items);

                    itemi = "//Filter/" + itemi + "/";
                    blobPropertyList.setValue(itemi + "table_name", "PROJWBS");
                    blobPropertyList.setValue(itemi + "source_field", getSourceFieldName(ProjwbsDef.PROJWBS_DEF, filter.getFieldName(i), "PROJECT"));
                    blobPropertyList.setValue(itemi + "op", filter.getOperator(i));
                    blobPropertyList.setValue(itemi + "arg1", Base64URLEncoder.encode(filter.getFirstArgument(i)));
                    blobPropertyList.setValue(itemi + "arg2", Base64URLEncoder.encode(filter.getSecondArgument(i)));
                }

                // The serialized document replaces the previous portfolio data on every filter
                // change.
                projectPortfolio.setPortfolioData(new LongString(blobPropertyList.toBlobString()));

                /* A manual portfolio with a filter becomes SEMI_AUTOMATIC */
                if (projectPortfolio.getPortfolioType() == PortfolioType.MANUAL)
                    projectPortfolio.setPortfolioType(PortfolioType.SEMI_AUTOMATIC);
            }
            catch (Exception e)
            {
                throw new PhoenixException(e.getMessage(), e);
            }
        }

        return null;
    }

    /**
     * Names the row set column read for the numeric portfolio id in the PFOLIOUSER statements.
     */
    protected String getPortfolioIdField()
    {
        return ProjectPortfolioDef.FLD_PortfolioId;
    }
 
    /**
     * Queues sharing changes, then replaces the prpfolio rows from one source: the id list first,
     * then the project list, then the filter. IO and row set failures become
     * PhoenixException("Updates failed").
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
            throws PhoenixException
    {
        ProjectPortfolio projectPortfolio = (ProjectPortfolio)bo;
        try
        {
            String portfolioId = projectPortfolio.getObjectId().toString();
            
            // Deletes every PFOLIOUSER row for the portfolio, then queues one insert per user id.
            // A null or empty array leaves none, and a non-numeric id throws
            // NumberFormatException.
            if (bo.isFieldChanged(8))
            {
                String[] users = (String[]) 
                        bo.getObject(ProjectPortfolioDef.FLD_PortfolioUserIdArray);

                int portfolioPrefId = bo.getPrmRowSet().getInt(getPortfolioIdField());
                int[] bindParamTypes = {Types.INTEGER};
                Object[] bindParams = {portfolioPrefId};

                String sql = "DELETE FROM PFOLIOUSER WHERE pfolio_id = ?";

                transaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
                if (users != null && users.length > 0)
                {
                    bindParamTypes = new int[] {Types.INTEGER, Types.INTEGER};
                    sql = "INSERT INTO PFOLIOUSER(pfolio_id, user_id) VALUES(?, ?)";

                    for (String user : users)
                    {
                        bindParams = new Object[] {portfolioPrefId, Integer.valueOf(user)};
                        transaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
                    }
                }
            }
            
            /* The client is changing the ProjectIdList for the Portfolio */
            if (projectPortfolio.isFieldChanged(13))
                replaceAssociations("prpfolio", "pfolio_id", "wbs_id", portfolioId,
                                    fixupLikeEscape(projectPortfolio.getProjectIdList()), true);

            /* The client is changing the ProjectList for the Portfolio */
            else if (projectPortfolio.isFieldChanged(12))
                replaceAssociations("prpfolio", "pfolio_id", "wbs_id", portfolioId,
                                    projectPortfolio.getProjectList(), true);
            
            /* The client is changing the Project Filter for the Portfolio or re-applying the filter*/
            else if (   (projectPortfolio.isFieldChanged(15))
                     || (projectPortfolio.isFieldChanged(17))
                     || (projectPortfolio.isFieldChanged(16)))
            {
                // translateDecode runs before replaceAssociations, so a filter over the project
                // limit throws before associations change. Only this path stamps the refresh date.
                replaceAssociations("prpfolio", "pfolio_id", "wbs_id", portfolioId,
                        translateDecode(projectPortfolio.getProjectFilter().toString()), true);
                
                updateLastRefreshDate(projectPortfolio);
            }
        }
        catch (IOException | PrmRowSetException ioe)
        {
            throw new PhoenixException("Updates failed", ioe);
        }
    }
    
    /** Update the last refresh date.
     *
     * @param portfolio The portfolio to be updated.
     */
    protected void updateLastRefreshDate(ProjectPortfolio portfolio) throws PhoenixException
    {        
        // Goes through executeSQL rather than addBatchUpdate. It sets the current time as a
        // java.sql.Date and matches the portfolio by its object id string.
        String sql = "UPDATE pfolio SET last_refresh_date = ? WHERE pfolio_id = ?";
        int[] bindParamTypes = { Types.DATE, Types.CHAR };
        Object[] bindParams = new Object[2];
        bindParams[0] = new Date(System.currentTimeMillis());
        bindParams[1] = portfolio.getObjectId().toString();
        executeSQL(sql, bindParamTypes, bindParams);
    }
}
