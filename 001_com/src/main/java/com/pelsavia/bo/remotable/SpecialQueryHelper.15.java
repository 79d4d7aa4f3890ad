package com.pelsavia.bo.remotable;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.enm.TimeDistributionIntervalType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class SpecialQueryHelper	{

	private static final String baselineProjectFilter = " and projwbs.proj_id = project.proj_id AND projwbs.proj_node_flag = 'Y'  and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'" //$NON-NLS-1$ //$NON-NLS-2$
																			+ " and status_code <> '" + ProjectStatus.TEMPLATE.getDbValue() + "'"; //$NON-NLS-1$ //$NON-NLS-2$
	
	private static final String projectFilterClause = " and projwbs.proj_id = project.proj_id and project.orig_proj_id is null and status_code <> '" + ProjectStatus.REQUESTED.getDbValue() + "'"; //$NON-NLS-1$ //$NON-NLS-2$

	
	
	public static Set<String> getAllProjectIdsFromResource(PRequest req, Set<String> ids, SpreadBucketType spreadType, TimeDistributionIntervalType timeDistributionIntervalType, String financialPeriodTmplId) throws PhoenixException, PrmRowSetException {
		Set<String> projectIds = new HashSet<String>();
		StringBuilder query = new StringBuilder();
		PrmBindParam[] bindParams = null;
		// The && binds tighter than ||, so any interval other than WEEK takes this unfiltered
		// branch whatever the spread type; the template filter applies only to WEEK with either a
		// financial-period spread or a non-null template id.
		if(SpreadBucketType.SBT_FINANCIAL_PERIOD != spreadType && financialPeriodTmplId == null || TimeDistributionIntervalType.WEEK != timeDistributionIntervalType) {
			query.append("select proj_id from projwbs where proj_node_flag = 'Y' AND ") //$NON-NLS-1$
				.append("(proj_id in ((select distinct proj_id from taskrsrc where  ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("rsrc_id", ids) + ")") //$NON-NLS-1$
				.append(" UNION (select distinct proj_id from wbsrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("rsrc_id", ids) + ")") //$NON-NLS-1$
				.append("))");
				
			
		}
		else {
			query.append("select pw.proj_id from projwbs pw, project proj where pw.proj_node_flag = 'Y' AND ") //$NON-NLS-1$
				.append("(pw.proj_id in ((select distinct proj_id from taskrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("rsrc_id", ids) + ")") //$NON-NLS-1$
				.append(" UNION (select distinct proj_id from wbsrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("rsrc_id", ids) + ")") //$NON-NLS-1$
				.append("))") //$NON-NLS-1$ 
			.append(" and proj.FINTMPL_ID = ?"); //$NON-NLS-1$
			// The single ? is the FINTMPL_ID filter; a null template binds SQL NULL, which matches
			// no row under "=", so that combination yields an empty set.
			bindParams = new PrmBindParam[] {new PrmBindParam(4, financialPeriodTmplId == null ? null : Integer.valueOf(financialPeriodTmplId.trim()))};
		}
		
		// bindParams stays null on the unfiltered branch, where the query has no placeholders.
		PrmRowSet rs = executeSQL(req, query.toString(), bindParams);
		try {
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while(rs.next()) {
					projectIds.add(rs.getString(1));
				}
			}
		}
		catch(PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Project data ", e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return projectIds;
	}
	
	public static Set<String> getAllProjectIdsFromRole(PRequest req, Set<String> ids, SpreadBucketType spreadType, TimeDistributionIntervalType timeDistributionIntervalType, String financialPeriodTmplId) throws PhoenixException, PrmRowSetException {
		Set<String> projectIds = new HashSet<String>();
		StringBuilder query = new StringBuilder();
		PrmBindParam[] bindParams = null;
		// The && binds tighter than ||, so any interval other than WEEK takes this unfiltered
		// branch whatever the spread type; the template filter applies only to WEEK with either a
		// financial-period spread or a non-null template id.
		if(SpreadBucketType.SBT_FINANCIAL_PERIOD != spreadType && financialPeriodTmplId == null || TimeDistributionIntervalType.WEEK != timeDistributionIntervalType) {
			query.append("select proj_id from projwbs where proj_node_flag = 'Y' AND ") //$NON-NLS-1$
				.append("(proj_id in ((select distinct proj_id from taskrsrc where  ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("role_id", ids) + ")") //$NON-NLS-1$
				.append(" UNION (select distinct proj_id from wbsrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("role_id", ids) + ")") //$NON-NLS-1$
				.append("))");
				
			
		}
		else {
			query.append("select pw.proj_id from projwbs pw, project proj where pw.proj_node_flag = 'Y' AND ") //$NON-NLS-1$
				.append("(pw.proj_id in ((select distinct proj_id from taskrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("role_id", ids) + ")") //$NON-NLS-1$
				.append(" UNION (select distinct proj_id from wbsrsrc where ") //$NON-NLS-1$
				.append(SQLStatementUtil.getKeyORClause("role_id", ids) + ")") //$NON-NLS-1$
				.append("))") //$NON-NLS-1$ 
			.append(" and proj.FINTMPL_ID = ?"); //$NON-NLS-1$
			// The single ? is the FINTMPL_ID filter; a null template binds SQL NULL, which matches
			// no row under "=", so that combination yields an empty set.
			bindParams = new PrmBindParam[] {new PrmBindParam(4, financialPeriodTmplId == null ? null : Integer.valueOf(financialPeriodTmplId.trim()))};
		}
		
		PrmRowSet rs = executeSQL(req, query.toString(), bindParams);
		try {
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while(rs.next()) {
					projectIds.add(rs.getString(1));
				}
			}
		}
		catch(PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while loading Project data ", e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return projectIds;
	}

	public static Map<String, String> getDocumentDetails(PRequest req, String docId)throws PhoenixException {

		String query = "select cr_external_doc_key, doc_name, public_loc, proj_id from document where doc_id = ?";//$NON-NLS-1$
		Map<String, String> map = new HashMap<String, String>();

		try {
			// A non-numeric docId raises NumberFormatException, reported as an invalid document
			// id; a null docId is not caught here.
			PrmRowSet rs = executeSQL(req, query.toString(), new PrmBindParam[] {new PrmBindParam(4, Integer.valueOf(docId.trim()))});
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				// If several rows match, the last one's values overwrite earlier ones; no row
				// leaves the map empty.
				while(rs.next()) {
					map.put("UUID", rs.getString(1)); //$NON-NLS-1$
					map.put("FILE_NAME", rs.getString(2)); //$NON-NLS-1$
					map.put("PUBLIC_LOC", rs.getString(3));//$NON-NLS-1$
					map.put("PROJ_ID", rs.getString(4)); //$NON-NLS-1$
				}
			}
		}
		catch(NumberFormatException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Document ID is not valid." + docId, e); //$NON-NLS-1$
			throw new PhoenixException("Document ID is not valid.", e); //$NON-NLS-1$
		}
		catch(PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while fetching document UUID for " + docId, e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return map;
	}

	public static Map<String, String> getProjWBSDetails(PRequest req, String projId)throws PhoenixException {

		String query = "select wbs_id, proj_id from projwbs where proj_id = ? and proj_node_flag = 'Y'";//$NON-NLS-1$
		Map<String, String> map = new HashMap<String, String>();

		try {
			// A non-numeric projId is reported as an invalid project id; no project row leaves the
			// map empty.
			PrmRowSet rs = executeSQL(req, query.toString(), new PrmBindParam[] {new PrmBindParam(4, Integer.valueOf(projId.trim()))});
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while(rs.next()) {
					map.put("PROJECT_ID", rs.getString(2)); //$NON-NLS-1$
					map.put("WBS_ID", rs.getString(1)); //$NON-NLS-1$
				}
			}
		}
		catch(NumberFormatException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Project ID is not valid." + projId, e); //$NON-NLS-1$
			throw new PhoenixException("Project ID is not valid.", e); //$NON-NLS-1$
		}
		catch(PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while fetching project for " + projId, e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return map;
	}

	public static int removeProjFromProjshar(PRequest req, final String projidList,final ObjectId usessionId, ProjectAccessLevel accessLevel) throws PhoenixException {
		LDBEngine engine = null;
		PreparedStatement stmt = null;
		try {
			engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
			engine.leaseConnection(false);
			int count = 0;
			// An empty or null list deletes nothing and returns 0, but the engine still leases and
			// then releases a connection.
			if(!StringUtils.isEmpty(projidList)){
			String[] projIds = projidList.split(","); //$NON-NLS-1$
			// Only the project ids are bound as parameters; the session id is concatenated into
			// the SQL text, and every id must parse as an int or a PhoenixException is raised
			// before any row is deleted.
			StringBuilder sql = new StringBuilder("delete from projshar where " + "session_id = " + usessionId.toString() + " and proj_id in ("); //$NON-NLS-1$
			for (int i = 0; i < projIds.length; i++) {
				sql.append(i == 0 ? "?" : ", ?"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			sql.append(")"); //$NON-NLS-1$
			stmt = engine.prepareStatement(sql.toString());
			for (int i = 0; i < projIds.length; i++) {
				stmt.setInt(i + 1, Integer.parseInt(projIds[i].trim()));
			}
			count = stmt.executeUpdate();
			}
			return count;
		}
		catch(SQLException ex) {
			throw new PhoenixException(ex.getMessage(), ex);
		}
		catch(NumberFormatException ex) {
			throw new PhoenixException(ex.getMessage(), ex);
		}
		finally {
			DBCloserUtils.close(stmt);
			try {
				if(engine != null) {
					engine.releaseConnection();
				}
			}
			catch(PhoenixException e) {
			}
		}
	}

	
	
	
	/**
	 * Returns three maps under fixed keys: IDNAMEMAP wbs id to "name-shortname", BASELINECNT wbs
	 * id to enabled baseline count, ENP wbs id to "N" for publication-disabled projects.
	 */
	public static Map<String, Map<String, String>> getWbsDetails(PRequest req, Set<String> projectIds, boolean publishBaseline) throws PhoenixException {
		StringBuilder sql = new StringBuilder("select projwbs.wbs_id, projwbs.wbs_name, projwbs.wbs_short_name, project.orig_proj_id, projwbs.proj_id, project.px_enable_publication_flag from project, projwbs where "); //$NON-NLS-1$
		sql.append(SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds)); //$NON-NLS-1$
		if(publishBaseline) {
			// With baselines, the first half returns requested projects and their baselines by
			// proj_id, the second half baselines whose orig_proj_id is requested; both drop
			// requested and template statuses.
			sql.append(baselineProjectFilter);
			sql.append(" union ");
			sql.append("select projwbs.wbs_id, projwbs.wbs_name, projwbs.wbs_short_name, project.orig_proj_id, projwbs.proj_id, project.px_enable_publication_flag from project, projwbs where "); //$NON-NLS-1$
			sql.append(SQLStatementUtil.getKeyORClause("project.orig_proj_id", projectIds)); //$NON-NLS-1$
			sql.append(" and project.orig_proj_id is not null ");
			sql.append(baselineProjectFilter);
		}
		else {
			// Without baselines only non-baseline projects are kept, and only requested status is
			// excluded.
			sql.append(projectFilterClause);
		}
		
		Map<String, Integer> mapEnabledBaselineCount = new HashMap<String, Integer>();
		
		Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();

		Map<String, String> idNameMap = new HashMap<String, String>();
		map.put("IDNAMEMAP", idNameMap); //$NON-NLS-1$
		
		Map<String, String> baselineCountMap = new HashMap<String, String>();
		map.put("BASELINECNT", baselineCountMap); //$NON-NLS-1$
		
		//For every requested project that has publication disabled this map will have an entry with
		//value as N against the wbs
		Map<String, String> enablePublicationMap = new HashMap<String, String>();
		map.put("ENP", enablePublicationMap);
		
		PrmRowSet rs = executeSQL(req, sql.toString(), null);
		try {
			Map<String, String> mapWbsIdToProjId = new HashMap<String, String>();
			if(rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while(rs.next()) {
					//1 : wbs_id
					//2 : wbs_name
					//3 : wbs_short_name
					//4 : orig_proj_id
					//5 : proj_id
					//6 : px_enable_publication_flag
					String wbsId = rs.getString(1);
					String projectOriginalId = rs.getString(4);
					boolean enabledPublication = false;
					// Only a "Y" flag, in any case, counts as enabled; null, empty or any other
					// value counts as disabled.
					if(! StrUtil.isEmpty(rs.getString(6)) && "Y".equalsIgnoreCase(rs.getString(6))) {
						enabledPublication = true;
					}
					// A baseline row is counted only toward a requested original project and only
					// when that baseline has publication enabled; its own wbs is never added to
					// the result maps.
					if (! StrUtil.isEmpty(projectOriginalId) && projectIds.contains(projectOriginalId)) {
						if(enabledPublication) {
							Integer baselienCount = mapEnabledBaselineCount.get(projectOriginalId);
							if(baselienCount == null) {
								mapEnabledBaselineCount.put(projectOriginalId, 1);
							}
							else {
								mapEnabledBaselineCount.put(projectOriginalId, baselienCount.intValue() + 1);
							}
						}
					}
					else if(StrUtil.isEmpty(projectOriginalId)){
						//This wbs is for the current project, so add it.
						idNameMap.put(wbsId, rs.getString(2) + '-' + rs.getString(3));
						// Keyed by project id so baseline counts, which are keyed by the original
						// project id, can be moved onto that project's wbs id below.
						mapWbsIdToProjId.put(rs.getString(5), wbsId);
						if(! enabledPublication) {
							//This project has publication disabled on it.
							enablePublicationMap.put(wbsId, "N");
						}
					}
				}
			}
			// A count is kept only when the original project's own wbs row also came back, since
			// baselineCountMap is keyed by wbs id; e.g. project 12 with two enabled baselines and
			// wbs 40 gives BASELINECNT 40 -> "2".
			for (String projectid : mapEnabledBaselineCount.keySet()) {
				String wbsId = mapWbsIdToProjId.get(projectid);
				String idName = idNameMap.get(wbsId);
				if(idName != null && mapEnabledBaselineCount.get(projectid) != 0) {
					baselineCountMap.put(wbsId, mapEnabledBaselineCount.get(projectid).toString());
				}
			}
		}
		catch (PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while fetching wbs details for projects : " + StrUtil.collectionToCSV(projectIds), e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return map;
	}
	
	/**
	 * Runs the given validation query and returns one string per row: the
	 * project short name, each column value and the type, joined by "_,,_".
	 */

	public static ArrayList getP6ValidationDetails(final PRequest req, final String query,
		final int noOfColumns, final PrmBindParam[] bindParams, final String projShortName, final String type)
		throws PhoenixException {
		final ArrayList<String> res = new ArrayList<String>();

		final PrmRowSet rs = executeSQL(req, query.toString(), bindParams);
		try {
			int indexCounter = 0;
			if (rs != null && rs.size() > 0) {
				rs.beforeFirst();
				while (rs.next()) {
					final StringBuilder tempRes = new StringBuilder();
					tempRes.append(projShortName + "_,,_"); //$NON-NLS-1$
					// Columns are 1-based, so this reads columns 1 through noOfColumns; a null
					// value is appended as "null".
					for (int i = 1; i < noOfColumns + 1; i++) {
						tempRes.append(rs.getString(i) + "_,,_"); //$NON-NLS-1$
					}
					tempRes.append(type);
					res.add(tempRes.toString());
					indexCounter++;
				}
			}
		}
		catch (PrmRowSetException e) {
			LogFactory.getLogger(SpecialQueryHelper.class).error("Error while fetching data", e); //$NON-NLS-1$
			throw new PhoenixException(e.getMessage(), e);
		}
		return res;
	}

	/**
	 * Reads the job_data XML of the given job from the jobsvc table and tells
	 * whether its ExportType is CPP.
	 * 
	 * @param jobId job ID
	 * @param req request
	 * @return true if the job's ExportType is CPP, false otherwise or on any error
	 */
	public static boolean isExportCPPType (String jobId, PRequest req) {
		Connection c = null;
		PrmRowSet rs = null;
		BufferedReader br = null;
		int BLOB_BUFFER_SIZE = 1024;
		String query = "select job_id, job_data from jobsvc  where job_id = ?"; //$NON-NLS-1$
		// jobId is parsed here, outside the try, so a non-numeric id throws NumberFormatException
		// to the caller instead of returning false.
		PrmBindParam[] params = {new PrmBindParam(4, Integer.valueOf(jobId))};
		
		rs = executeSQL(req,query, params);
		
		try {
			// rs is not null-checked; a null row set is caught below as an exception and gives
			// false.
			if (!rs.next()) {
				return false;
			}
			String jobData = rs.getString(2);
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// Keep external entities and DTDs out of the parse
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			docBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			
			Document exportData = docBuilder.parse(new ByteArrayInputStream (jobData.getBytes(StandardCharsets.UTF_8)));
			NodeList exportTypeNode = exportData.getElementsByTagName("ExportType"); //$NON-NLS-1$
			// Only the first ExportType element is read; a missing element gives false, and the
			// match ignores case.
			return (exportTypeNode.item(0) != null && "CPP".equalsIgnoreCase(exportTypeNode.item(0).getTextContent()) );
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
		
	}


}
