/*
 * Writes the selected projects into one tab-separated text stream: a header line, then for each
 * table named in the resource bundle a table-name line, a field-name line and one line per record,
 * and finally an end marker. exportProjects drives the run: prepareExport opens the log, drops
 * projects the user may not export, opens the print stream and builds the query helper;
 * exportTables then sends each table either to exportTable or exportDerivedTable, and each of
 * those formats rows through buildTableRow or buildDerivedRow. Per-export state lives in instance
 * maps (column positions, cost-view flags) and in the pending level-resource records.
 * releaseResources clears that state, closes the stream and detaches the log handlers, whether the
 * export worked or failed.
 */
package com.pelsavia.integration.client.xer.xerexporter;

import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.Version;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.client.xml.xmlexporter.ExportLogger;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.SecurityHelper;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Export selected Projects to .XER file.
 */

public class XerExporter {
	// The Logger.
	private Logger logger;
	// log level
	private Level logLevel = Level.INFO;
	// Log file for export
	private String logFilePath;
	
	/**
	 * Loaded in prepareExport; it supplies the table order, the dependent and derived table lists
	 * and the column list for each table, keyed by upper-case table name.
	 */
	private ResourceBundle resourceBundle;
	
	/**
	 * Buffered and not auto-flushed, so output reaches the caller's stream only in writeEndMarker
	 * or when releaseResources closes it.
	 */
	private PrintStream printStream;
	
	/**
	 * Built per export from the filtered project ids; it loads row sets and supplies user,
	 * currency and number-format settings.
	 */
	private XerQueryUtil queryUtil;
	
	private PTransaction transaction;
	
	private Session session;
	
	/**
	 * Table name to the cost columns whose values are hidden without the cost privilege, converted
	 * to the display currency and rounded. Keys are matched case-sensitively against the bundle's
	 * table names.
	 */
	private static Map<String,List<String>> costTypeColumns = new HashMap<String, List<String>>();
	
	/**
	 * Table name to the quantity columns that are only rounded to two decimals. Columns listed in
	 * both maps, such as the TASKRSRC quantities, take the cost path first, so they are hidden
	 * without the cost privilege too.
	 */
	private static Map<String,List<String>> nonCostTypeColumns = new HashMap<String, List<String>>();
	
	/**
	 * Running id for RSRCLEVELLIST records; it keeps counting across all SCHEDOPTIONS rows and
	 * goes back to zero once they are written.
	 */
	private int levelResourceCount;
	
	/**
	 * Record lines for RSRCLEVELLIST gathered while SCHEDOPTIONS rows are built, joined by
	 * newlines; null when none are pending.
	 */
	private String levelResourceRecords;
	
	/**
	 * Positions, within the bundle's column list, of the cost columns of each exported table;
	 * filled by collectColumnIndexes and read by buildTableRow.
	 */
	private Map<String, List<Integer>> costColumnIndexes = new HashMap<String, List<Integer>>();
	
	private Map<String, List<Integer>> nonCostColumnIndexes = new HashMap<String, List<Integer>>();
	
	/**
	 * Project id string to whether the user may see that project's costs; filled in prepareExport
	 * before any project is dropped.
	 */
	private Map<String,Boolean> projectViewCostFlags = new HashMap<String, Boolean>();
	//Encoding type
	private String encoding;
	
	static{
		// The UDFVALUE entry below keeps its table prefix because positions are found in the
		// bundle's column list before exportTable strips prefixes.
		costTypeColumns.put("ROLERATE", StrUtil.csvToList("cost_per_qty,cost_per_qty2,cost_per_qty3," +
				"cost_per_qty4,cost_per_qty5"));
		costTypeColumns.put("RSRCRATE", StrUtil.csvToList("cost_per_qty,cost_per_qty2,cost_per_qty3," +
				"cost_per_qty4,cost_per_qty5"));
		costTypeColumns.put("PROJFUND", StrUtil.csvToList("fund_cost"));
		costTypeColumns.put("BUDGCHNG", StrUtil.csvToList("chng_cost"));
		costTypeColumns.put("TASKFIN", StrUtil.csvToList("act_work_cost,act_equip_cost,act_mat_cost,act_expense_cost"));
		costTypeColumns.put("TRSRCFIN", StrUtil.csvToList("act_cost"));
		costTypeColumns.put("PROJECT", StrUtil.csvToList("def_cost_per_qty"));
		costTypeColumns.put("PROJWBS", StrUtil.csvToList("orig_cost,indep_remain_total_cost"));
		costTypeColumns.put("PROJCOST", StrUtil.csvToList("act_cost,cost_per_qty,remain_cost,target_cost"));
		costTypeColumns.put("TASKRSRC", StrUtil.csvToList("remain_qty,target_qty,remain_qty_per_hr,target_qty_per_hr," +
				"act_ot_qty,act_reg_qty,cost_per_qty,target_cost,act_reg_cost,act_ot_cost,remain_cost,act_this_per_cost"));
		costTypeColumns.put("UDFVALUE", StrUtil.csvToList("udfvalue.udf_number"));
		
		nonCostTypeColumns.put("CURRTYPE", StrUtil.csvToList("base_exch_rate"));
		nonCostTypeColumns.put("PROJWBS", StrUtil.csvToList("ev_etc_user_value"));
		nonCostTypeColumns.put("TASKRSRC", StrUtil.csvToList("remain_qty,target_qty,remain_qty_per_hr,target_qty_per_hr," +
				"act_ot_qty,act_reg_qty"));
		nonCostTypeColumns.put("LOCATION", StrUtil.csvToList("longitude,latitude"));
		nonCostTypeColumns.put("CALENDAR", StrUtil.csvToList("day_hr_cnt,week_hr_cnt,month_hr_cnt,year_hr_cnt"));
		nonCostTypeColumns.put("TASK", StrUtil.csvToList("act_work_qty,remain_work_qty,target_work_qty,target_equip_qty,act_equip_qty," +
				"remain_equip_qty,act_this_per_work_qty,act_this_per_equip_qty"));
	}
	
	/**
	 * Only stores the session and transaction; the logger, stream and query helper are created per
	 * call in exportProjects.
	 */
	public XerExporter(Session session, PTransaction trans){
		this.transaction = trans;
		this.session = session;
	}

	/**
	 * Set the log file for export.
	 * 
	 * @param sLogFilePath
	 */
	public void setLogFile(String sLogFilePath) { this.logFilePath = sLogFilePath; }

	/**
	 * Gets the log file for export.
	 * 
	 * @return The path to the log file.
	 */
	public String getLogFile() { return this.logFilePath; }

	public String getEncoding() {
		// Falls back to Cp1252 when no encoding has been set, and the result is passed straight to
		// the PrintStream constructor.
		return encoding == null ? "Cp1252" : encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
	
	/**
	 * initialize print stream for export
	 * @param os
	 * @throws UnsupportedEncodingException
	 */
	private void initPrintStream(OutputStream os) throws UnsupportedEncodingException {
		try {
			if(os == null) {
				throw new IllegalArgumentException("Output stream parameter may not be null.");
			}
			// An unknown encoding name makes this constructor throw UnsupportedEncodingException,
			// which is logged and rethrown.
			this.printStream = new PrintStream(new BufferedOutputStream(os), /*autoFlush*/ false, getEncoding());
		} catch (UnsupportedEncodingException e) {
			this.logger.log(Level.SEVERE, "\n Error occured while initializing PrintStream.");
			throw e;
		}
	}
	
	/**
	 * Initializes logger for export
	 */
	private void initLogger(){
		Handler handler;
		// A new logger is made for every export, so handlers from an earlier run are never reused.
		logger = new ExportLogger();
		logger.setLevel(logLevel);
		
		try {
			// If the log file cannot be opened, the stack trace is printed and the export goes on
			// without a file handler.
			handler = new FileHandler(getLogFile());
			handler.setFormatter(new DefaultLogFormatter());
			if (logLevel != null)
				handler.setLevel(logLevel);
			else
				handler.setLevel(Level.ALL);
			logger.addHandler(handler);
		} catch (SecurityException | IOException e1) {
			e1.printStackTrace();
		}
		
	}
	
	private void prepareExport(OutputStream os, List<ObjectId> projIds) throws IOException, 
			PrmRowSetException, BusinessObjectException, ServerException, NetworkException {
		
		initLogger();
		
		// Work on a copy so that projects without export privilege can be dropped
		projIds = new ArrayList<ObjectId>(projIds);
		// For every project the cost-view flag is recorded first, and only afterwards is the
		// project dropped when it lacks export privilege and the user is not a super user.
		for (Iterator<ObjectId> iterator = projIds.iterator(); iterator.hasNext();) {
			ObjectId projId = iterator.next();
			Set<ProjectPrivilege> projectPrivilegesByProject = SecurityHelper.getProjectPrivilegesByProject(session, projId,
					session.getUserObjectId());
			projectViewCostFlags.put(projId.toString(),
					(SecurityHelper.isSuperUser(session) || projectPrivilegesByProject
							.contains(ProjectPrivilege.VIEW_PROJECT_COSTS_AND_FINANCIALS)));
			if (!(projectPrivilegesByProject.contains(ProjectPrivilege.EXPORT_PROJECTDATA))
					&& !(SecurityHelper.isSuperUser(session))) {
				iterator.remove();
				this.logger.log(Level.INFO, "\nNo Export Privilige on the project " + projId);
			}
		}
		// Thrown when every project was dropped, before the print stream is opened, so nothing is
		// written to the output.
		if(projIds == null || projIds.isEmpty() ) {
			this.logger.log(Level.SEVERE, "\nNo project selected for export");
			throw new PhoenixException("No project selected for export");
		}
		initPrintStream(os);
		//Initialize resource bundle
		resourceBundle = ResourceBundle.getBundle("com.pelsavia.integration.client.xer.xerexporter.xerExport");
		boolean viewSecureCodeFlag = false;
		// The secure-code flag is always false here.
		this.queryUtil = new XerQueryUtil(this.transaction, projIds, viewSecureCodeFlag);
		
	}
	
	public void exportProjects(OutputStream os, List<ObjectId> projIds) throws PhoenixException{
		try {
			// The export is only attempted after preparation succeeds; any exception,
			// PhoenixException included, is logged and wrapped in a new PhoenixException.
			prepareExport(os, projIds);
			exportTables();
		} catch (Exception e) {
			this.logger.log(Level.SEVERE, "\nExport Failed");
			throw new PhoenixException("Exception occured " ,e);
		}
		finally{
			// Runs on success and failure alike, so the stream is closed and the log file released
			// either way.
			releaseResources();
		}
		
	}
	
	/**
	 * Export all required tables in order specified 
	 * in xerExport resource bundle
	 * 
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 * @throws IOException
	 * @throws ParseException
	 */
	private void exportTables() throws PrmRowSetException, PhoenixException, IOException, ParseException {
		this.logger.log(Level.INFO, "Primavera XER export log:");
		// All three keys must exist in the bundle, otherwise getString throws
		// MissingResourceException and the export fails.
		String tablesByOrder = resourceBundle.getString("tablesOrder");
		String projIdDependents = resourceBundle.getString("projIdDependents");
		String derived = resourceBundle.getString("derived");
		List<String> tables = StrUtil.csvToList(tablesByOrder);
		List<String> projDepTables = StrUtil.csvToList(projIdDependents);
		List<String> derivedTables = StrUtil.csvToList(derived);
		// The header needs queryUtil, so it is written only after prepareExport has built it.
		writeHeader();
		
		for(String table : tables) {
			String cols = resourceBundle.getString(table.toUpperCase());
			if(derivedTables.contains(table)) {
				String srcTable = XerQueryUtil.DER_N_SRC_TABLES_MAP.get(table.toUpperCase());
				// A derived table with no mapped source table is skipped entirely, with no table
				// line written.
				if(srcTable != null) {
					String srcCols = XerQueryUtil.SRC_TABLES_COLS_MAP.get(srcTable);
					PrmRowSet prs = queryUtil.loadPrmRowSetForDerivedTables(table, srcTable, srcCols, true);
					exportDerivedTable(table, srcTable, srcCols, cols, prs);
				}
			} else {
				PrmRowSet prs = queryUtil.loadPrmRowSet(table, cols, projDepTables.contains(table));
				// Positions must be collected before exportTable runs, because buildTableRow reads
				// them to decide which values to hide, convert or round.
				collectColumnIndexes(table, cols);
				exportTable(table, cols, prs);
			}
		}
		writeEndMarker();
	}
	
	/**
	 * Collect column indexes of Cost and Non Cost type fields
	 * @param table
	 * @param cols
	 */
	private void collectColumnIndexes(String table, String cols) {
		// Positions refer to the column list as stored in the bundle, not to the header after
		// exportTable rewrites it; for example TASKFIN with columns
		// task_id,act_work_cost,act_mat_cost gives positions [1, 2].
		if (XerExporter.costTypeColumns.containsKey(table)) {
			List<String> costTypeCols = XerExporter.costTypeColumns.get(table);
			List<String> columns = StrUtil.csvToList(cols);
			List<Integer> columnIndexes = new ArrayList<Integer>();
			for (int i = 0; i < columns.size(); i++) {
				if (costTypeCols.contains(columns.get(i))) {
					columnIndexes.add(i);
				}
			}
			costColumnIndexes.put(table, columnIndexes);
		}
		
		if (XerExporter.nonCostTypeColumns.containsKey(table)) {
			List<String> nonCostTypeCols = XerExporter.nonCostTypeColumns.get(table);
			List<String> columns = StrUtil.csvToList(cols);
			List<Integer> columnIndexes = new ArrayList<Integer>();
			for (int i = 0; i < columns.size(); i++) {
				if (nonCostTypeCols.contains(columns.get(i))) {
					columnIndexes.add(i);
				}
			}
			nonCostColumnIndexes.put(table, columnIndexes);
		}
	}

	/**Exports derived tables such as Schedule Options, ApplyActual Options
	 * @param table
	 * @param srcTable
	 * @param srcCols
	 * @param cols
	 * @param prs
	 * @throws PrmRowSetException
	 * @throws PhoenixException 
	 * @throws ParseException
	 */
	private void exportDerivedTable(String table, String srcTable,
			String srcCols, String cols, PrmRowSet prs)	throws PrmRowSetException, PhoenixException, ParseException  {
		// An empty or missing row set writes nothing, not even the table and field lines.
		if(prs == null || prs.size() <= 0) {
			return;
		}
		
		/* Initialize cursor position */
		prs.beforeFirst();
		printStream.println("%T\t"+ table.toUpperCase()); 		/* Print table name */ 
		printStream.println("%F\t" + cols.replaceAll(",", "\t")); // Print field names
		
		while(prs.next()) {
			String derivedRows = buildDerivedRow(table, srcTable, srcCols, cols, prs);
			printStream.println("%R\t" + derivedRows); /* Call Output Stream to write record */
		}
		
		// Pending level-resource records are written as their own table right after all
		// SCHEDOPTIONS rows, then the counter and buffer are reset for any later SCHEDOPTIONS
		// export.
		if ("SCHEDOPTIONS".equals(table) && !StrUtil.isEmpty(levelResourceRecords)) {
			printStream.println("%T\tRSRCLEVELLIST"); 		/* Print table name */ 
			printStream.println("%F\t" + resourceBundle.getString("RSRCLEVELLIST").replaceAll(",", "\t")); // Print field names
			printStream.println(levelResourceRecords); // Print all the record for resource level list
			levelResourceCount = 0;
			levelResourceRecords = null;
		}
	}

	/**
	 * Builds one record of a derived table from the current row.
	 * 
	 * @param table
	 * @param srcTable
	 * @param srcCols
	 * @param cols
	 * @param prs
	 * @return the tab separated record
	 * @throws PrmRowSetException
	 * @throws PhoenixException 
	 */
	private String buildDerivedRow(String table, String srcTable,
			String srcCols, String cols, PrmRowSet prs) throws PrmRowSetException, PhoenixException  {
		
		StringBuilder xerSB = new StringBuilder();
		Object[] rowValues = prs.getRowValues(prs.getRow());
		List<String> columns = StrUtil.csvToList(cols);
		List<String> srcColumns = StrUtil.csvToList(srcCols);
		
		// A null value appends nothing; the separator is added only once the builder already holds
		// text.
		for(int i=0 ; i < rowValues.length ; i++) {
			Object object = rowValues[i];
			if(xerSB.length() > 0) {
				xerSB.append("\t");
			}
			if(object != null) {
				if("SCHEDOPTIONS".equalsIgnoreCase(table)) {
					appendSchedOptionValue(xerSB, columns, srcColumns, i, object, prs);
				} else if("APPLYACTOPTIONS".equalsIgnoreCase(table)) {
					appendApplyActValue(xerSB, columns, srcColumns, i, object, prs);
				}
			} 
		}
		return xerSB.toString();
	}

	private void appendApplyActValue(StringBuilder xerSB, List<String> columns, List<String> srcColumns, int i, Object object, PrmRowSet prs) 
			throws PrmRowSetException, PhoenixException {
		// Column 0 is never written, so the record starts with column 1.
		if(i == 0) {
			return;
		}
		if(i == 2) {
			// Column 2 holds a blob document; only its respect_duration_type value is written.
			BlobDocument bpl = new BlobDocument(object.toString());
			object = bpl.selectValue("//respect_duration_type");
		}
		xerSB.append(escapeValue(object));
	}
	
	/**Builds schedule options row for given row set and projects in a row set
	 * @param xerSB
	 * @param columns
	 * @param srcColumns
	 * @param rowIdx
	 * @param object
	 * @param prs
	 * @throws PrmRowSetException
	 * @throws PhoenixException 
	 */
	private void appendSchedOptionValue(StringBuilder xerSB,
			List<String> columns, List<String> srcColumns, int rowIdx,
			Object object, PrmRowSet prs) throws PrmRowSetException, PhoenixException {
		if(rowIdx == 0) { // For project id we need to set here
			// Column 0 is written as the row set's current row number, not as the stored value.
			xerSB.append(prs.getRow());
		} else if("prop_value".equalsIgnoreCase(srcColumns.get(rowIdx))) {
			// The property blob expands into every target column from index 2 onward, each read as
			// a property of the document's root node.
			BlobDocument projPropBPL = new BlobDocument(object.toString(), false);
			BlobNode bn = projPropBPL.selectNode("/"); //to get document node
			// Appends each row's records to the pending ones; exportDerivedTable writes them
			// after all SCHEDOPTIONS rows.
			String rowLevelRecords = buildResourceLevelList(prs, bn);
			if(!StrUtil.isEmpty(rowLevelRecords)) {
				levelResourceRecords = StrUtil.isEmpty(levelResourceRecords) ? rowLevelRecords
						: levelResourceRecords + "\n" + rowLevelRecords;
			}
			//iterate through each column from schedoptions table and fetch value from xml
			for(int j=2 ; j < columns.size() ; j++) {
				if(j != 2) { // Not to append tab for first occurrence
					xerSB.append("\t");
				}
				if("LevelPriorityList".equalsIgnoreCase(columns.get(j))) {
					BlobNode levelPriorityListNode = bn.getChild("LevelPriorityList");
					if(levelPriorityListNode != null) {
						// Each child name is written, followed by ",/" and its sort_type when that
						// property exists; children follow one another with no separator.
						List<BlobNode> childNodes = levelPriorityListNode.getChildren();
						for(int k=0 ; k < childNodes.size() ; k++) {
							if(childNodes.get(k).getName() != null) {
								xerSB.append(escapeValue(childNodes.get(k).getName()));
								String sortType = childNodes.get(k).getProperty("sort_type");
								if(sortType != null) {
									xerSB.append(",/").append(sortType);
								}
							}
						}
					}
				} else{
					String sValue = bn.getProperty(columns.get(j));
					if(sValue == null) {
						// A missing property becomes an empty field, except
						// sched_setplantoforecast, which defaults to N.
						sValue = "sched_setplantoforecast".equalsIgnoreCase(columns.get(j))?"N":"";
					}
					xerSB.append(escapeValue(sValue));
				}
			} 
		} else {		//Else of any unexpected column it will just return value as no change of handling
			xerSB.append(escapeValue(object));
		}
	}
	
	private String buildResourceLevelList(PrmRowSet prs,
			BlobNode bn) throws PrmRowSetException {
		StringBuilder rsrcLevelListRecordsSB = new StringBuilder();
		BlobNode levelResourceListNode = bn.getChild("LevelResourceList");
		if(levelResourceListNode != null) {
			List<BlobNode> childNodes = levelResourceListNode.getChildren();
			// Each named child becomes one RSRCLEVELLIST record holding the next running id, the
			// current row number and the child name; a newline comes before every record after the
			// first child.
			for(int j = 0 ; j < childNodes.size() ; j++) {
				if(childNodes.get(j).getName() != null) {
					if(j > 0) {
						rsrcLevelListRecordsSB.append("\n"); //Add new line for more than one records
					}
					rsrcLevelListRecordsSB.append("%R").append("\t"); 
					rsrcLevelListRecordsSB.append(++levelResourceCount).append("\t"); //for rs_id
					rsrcLevelListRecordsSB.append(prs.getRow()).append("\t");//For project id
					rsrcLevelListRecordsSB.append(escapeValue(childNodes.get(j).getName())); // for rsrc id
				}
			}
		}
		
		return rsrcLevelListRecordsSB.toString();
	}

	/**
	 * Write EOF Marker to XER file
	 */
	private void writeEndMarker() {
		printStream.println("%E");
		// Flushes the buffered stream so the whole file reaches the caller's stream before it is
		// closed.
		printStream.flush();
	}
	
	/**
	 * Write header to XER File
	 * 
	 * @throws PhoenixException
	 */
	private void writeHeader() throws PhoenixException{
		StringBuilder sb = new StringBuilder();
		// Fields are tab-separated: a fixed marker, the product version, today's date as
		// yyyy-MM-dd, then fixed labels, user names and the display currency.
		sb.append("ERMHDR").append("\t").append(Version.getProductVersion()).append("\t")
			.append(new SimpleDateFormat("yyyy-MM-dd").format(new Date())).append("\t");
		sb.append("Project").append("\t");
		sb.append(queryUtil.getUserName()).append("\t");
		sb.append(queryUtil.getActualName()).append("\t");
		sb.append("dbxDatabaseNoName").append("\t");
		sb.append("Project Management").append("\t");
		sb.append(queryUtil.getDisplayCurrencyShortName()).append("\t");
		sb.append("Web-EPPM");
		
		printStream.println(sb.toString());
	}
	
	/**
	 * Builds XER file with given column values in pre-defined order
	 * in xerExport resource bundle
	 * 
	 * @param tableName
	 * @param cols
	 * @param prs
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 * @throws ParseException
	 */
	private void exportTable(String tableName, String cols, PrmRowSet prs)	throws PrmRowSetException, PhoenixException, ParseException  {
		//Skip writing excluded tables
		if(XerQueryUtil.TABLES_EXCLUDED.contains(tableName.toUpperCase())){
			return;
		}
		String printTableName = tableName;
		// Unwraps to_char calls for the header; this removes every closing parenthesis in the
		// list, not only those of to_char.
		if(cols.contains("to_char")){
			cols = cols.replace("to_char(", "").replace(")","");
		}
		// Resource curves are written as RSRCCURVDATA with one column per usage point
		if("RSRCCURV".equalsIgnoreCase(tableName)) {
			printTableName = "RSRCCURVDATA"; 
			cols = "curv_id,curv_name,default_flag,pct_usage_0,pct_usage_1,pct_usage_2," +
					"pct_usage_3,pct_usage_4,pct_usage_5,pct_usage_6,pct_usage_7," +
					"pct_usage_8,pct_usage_9,pct_usage_10,pct_usage_11," +
					"pct_usage_12,pct_usage_13,pct_usage_14,pct_usage_15," +
					"pct_usage_16,pct_usage_17,pct_usage_18," +
					"pct_usage_19,pct_usage_20"; 
		} else if ("PROJECT".equalsIgnoreCase(tableName)) {
			// These 13 header columns are not in the query; buildTableRow fills them with 13 extra
			// fields after position 71, the first two set per project and the rest empty.
			cols = cols+",loaded_scope_level,export_flag,new_fin_dates_id,baselines_to_export," +
					"baseline_names_to_export,sync_wbs_heir_flag,sched_wbs_heir_type," +
					"wbs_heir_levels,next_data_date,close_period_flag,sum_refresh_date,trsrcsum_loaded," +
					"sumtask_loaded";
		} else if("TASK".equalsIgnoreCase(tableName)) {
			cols = cols+",crt_path_num";
		} else if ("PROJWBS".equalsIgnoreCase(tableName)) {
			cols = cols+",plan_open_state";
		} else if ("TASKRSRC".equalsIgnoreCase(tableName)) {
			cols = cols+",has_rsrchours,taskrsrc_sum_id";
		} else if ("RSRC".equalsIgnoreCase(tableName)){
			cols = cols.replace("last_checksum", "load_tasks_flag,level_flag,last_checksum");
		} else if ("ROLES".equalsIgnoreCase(tableName)){
			cols = cols+",last_checksum";
		} else if ("RCATTYPE".equalsIgnoreCase(tableName) ||
				"UDFTYPE".equalsIgnoreCase(tableName) || 
				"PCATTYPE".equalsIgnoreCase(tableName)){
			cols = cols+",export_flag";
		} else if ("PROJCOST".equalsIgnoreCase(tableName)) {
			cols = cols +",contract_manager_import";
		} else if ("RSRCROLE".equalsIgnoreCase(tableName)){
			List<String> newcols = new ArrayList<String> ();
			 
			// Every column must carry a table prefix and a dot, otherwise the split leaves no
			// second part and indexing it throws.
			for (String column : StrUtil.csvToList(cols.replace("rsrc.role_id", "rsrc.rsrc_role_id"))){
				newcols.add(column.split("\\.")[1]);
			} 
			 cols = StrUtil.collectionToCSV(newcols);
		} else if ("projpcat".equalsIgnoreCase(tableName) ||
				"rsrcrcat".equalsIgnoreCase(tableName) ||
				"rolercat".equalsIgnoreCase(tableName) ||
				"taskactv".equalsIgnoreCase(tableName) ||
				"asgnmntacat".equalsIgnoreCase(tableName) ||
				"udfvalue".equalsIgnoreCase(tableName)) {
			cols = cols.replace(tableName.toLowerCase()+".", "");
			if("udfvalue".equalsIgnoreCase(tableName)) {
				cols = cols.replace(",udftype.logical_data_type",""); // remove excess column which was added for cost udf data type
			}
		} else if("risk".equalsIgnoreCase(tableName)) {
			printTableName = "PROJRISK";
			// The risk header comes from the PROJRISK bundle entry rather than from the queried
			// columns.
			cols = resourceBundle.getString(printTableName);
		}
		
		// Header rewriting runs first, but an empty row set still writes nothing for the table.
		if(prs == null || prs.size() <= 0) {
			return;
		}
		
		/* Initialize cursor position */
		prs.beforeFirst();
		printStream.println("%T\t"+ printTableName.toUpperCase()); 		/* Print table name */ 
		printStream.println("%F\t" + cols.replaceAll(",", "\t")); // Print field names
		
		/**
		 * viewCost is "true" for rate tables, 
		 * viewCost is "true" for user whose privilege "ViewCost" is "true" otherwise "false" for cost type tables(except rate tables)
		 * viewCost has no meaning for non cost type tables
		 */
		while(prs.next()) { //The while loop that processes each row
			boolean viewCost = false;
			// Rate and currency tables are always shown in full; other cost tables use the
			// project's cost flag when the row has proj_id, else false; tables outside the cost
			// map are never hidden.
			if("RSRCRATE".equalsIgnoreCase(tableName) ||
					"ROLERATE".equalsIgnoreCase(tableName) ||
					"CURRTYPE".equalsIgnoreCase(tableName) ) {
				viewCost = true;
			} else if(costTypeColumns.containsKey(tableName) &&
					prs.doesColumnExist("proj_id")){
				viewCost = projectViewCostFlags.containsKey(prs.getString("proj_id")) ? 
						projectViewCostFlags.get(prs.getString("proj_id")) : false;
			}
			printStream.println("%R\t" + buildTableRow(prs, tableName, cols, viewCost)); /* Call Output Stream to write each record */
		}
	}

	private String buildTableRow(PrmRowSet prs, String tableName, String cols,
			boolean viewCost) throws PrmRowSetException, PhoenixException, ParseException  {
		StringBuilder xerSB = new StringBuilder();
		
		// Values come in query order from the bundle's column list, so each position here means
		// the same column as in collectColumnIndexes.
		Object[] rowValues = prs.getRowValues(prs.getRow()); /* Get current row from ResultSet as an array of Objects*/

		for(int rowIdx = 0 ; rowIdx < rowValues.length ; rowIdx++) { //Iterate all the values in current row
			
			// Position 7 of UDFVALUE holds the data type, read below only to decide whether a
			// number is a cost, and is never written.
			if("UDFVALUE".equalsIgnoreCase(tableName) && rowIdx == 7 ) {
				continue; //To skip logical_data_type column of udftype table which was added for cost udf values
			}
			
			Object rowValObj = rowValues[rowIdx];
			if(xerSB.length() > 0) {
				xerSB.append("\t");
			}
			// Extra tabs are appended after the value at a fixed position and open the empty or
			// fixed fields that exportTable added to the header for that table.
			StringBuilder extraTabsSB = new StringBuilder();
			/**RISK Table Changes Start**/
			if (rowIdx == 10 && "RISK".equalsIgnoreCase(tableName)) {
				for(int j=0 ; j < 8 ; j++) {
					extraTabsSB.append("\t");
				}
			} else if ("PROJECT".equalsIgnoreCase(tableName) && rowIdx == 71){
				// Projects chosen for this export get one fixed pair of values and other projects
				// in the rows get another.
				if(queryUtil.getProjIds().contains(new ObjectId(prs.getInt("proj_id")))) {
					extraTabsSB.append("\t").append("7").append("\t").append("Y");
				} else {
					extraTabsSB.append("\t").append("1").append("\t").append("N");
				}
				for(int j=0 ; j < 11 ; j++) {
					extraTabsSB.append("\t"); //Adding excess tabs for fields which are not applicable
				}
			} else if (("TASKRSRC".equalsIgnoreCase(tableName) && rowIdx == 46) ||
					(("RSRC".equalsIgnoreCase(tableName) && rowIdx == 29))) {
				extraTabsSB.append("\t").append("\t");
			} else if (("PCATTYPE".equalsIgnoreCase(tableName) && rowIdx == 3) ||
					("ROLES".equalsIgnoreCase(tableName) && rowIdx == 8) ||
					(rowIdx == 18 && "PROJCOST".equalsIgnoreCase(tableName)) ||
					(rowIdx == 7 && "UDFTYPE".equalsIgnoreCase(tableName)) ||
					(rowIdx == 3 && "RCATTYPE".equalsIgnoreCase(tableName)) ||
					(rowIdx == 13 && "RISK".equalsIgnoreCase(tableName)) ||
					("TASK".equalsIgnoreCase(tableName) && rowIdx == 65) || ("PROJWBS".equalsIgnoreCase(tableName) && rowIdx == 24)) {
				extraTabsSB.append("\t");
			}
			/**RISK Table Changes end**/

			if(rowValObj != null) {
				if("RISK".equalsIgnoreCase(tableName) && (rowIdx == 8 ||
						rowIdx >= 11)){ //Strip line breaks from risk text columns
					// stripLineBreaks also removes tabs, so these risk text values stay on one
					// line and in one field.
					rowValObj = stripLineBreaks(rowValObj.toString());
				}
				//Get data from XML properties
				if("RSRCCURV".equalsIgnoreCase(tableName) && rowIdx == 3) {
					xerSB.append(buildCurveValues(rowValObj));
				} else if(("OBS".equalsIgnoreCase(tableName) && rowIdx == 5) || // Removing Line break character from fields
						("ACCOUNT".equalsIgnoreCase(tableName) && rowIdx == 5) ||
						("FUNDSRC".equalsIgnoreCase(tableName) && rowIdx == 4) ||
						("WBSMEMO".equalsIgnoreCase(tableName) && rowIdx == 4) ||
						("ROLES".equalsIgnoreCase(tableName) && rowIdx == 8) ||
						("TASKPROC".equalsIgnoreCase(tableName) && rowIdx == 8) ||
						("PROJCOST".equalsIgnoreCase(tableName) && rowIdx == 18) ||
						("RSRC".equalsIgnoreCase(tableName) && rowIdx == 29) ||
						("TASKMEMO".equalsIgnoreCase(tableName) && rowIdx == 4)) {
					// An empty value writes nothing; otherwise the byte order mark characters are
					// removed, tabs and line breaks are stripped, and quotes are doubled.
					if(!StrUtil.isEmpty(rowValObj.toString())) {
						rowValObj = EncodingUtil.removeBOMCharactersFromString(rowValObj.toString()); //removing extra special character
						xerSB.append(escapeValue(stripLineBreaks(rowValObj)));
					}
				} else if("ISSUHIST".equalsIgnoreCase(tableName) && rowIdx == 2 ) {
					xerSB.append(escapeValue(StrUtil.searchAndReplace(rowValObj.toString(), "\r\n", " ", null, false, true)));
				}else if("UDFTYPE".equalsIgnoreCase(tableName) && rowIdx == 1 && 
						"RISK".equals(rowValObj.toString())) {
					// The RISK type name is renamed PROJRISK to match the renamed risk table.
					xerSB.append("PROJRISK");
				} else if(Pattern.matches("\\d{4}-([0]?[1-9]|[1][0-2])-([0]?[1-9]|[1-2][0-9]|[3][0-1])\\s([0]?[0-9]|[1][0-9]|[2][0-4]):([0-5][0-9]|60):([0-5][0-9]|60).[0-9]", rowValObj.toString())) {
					xerSB.append(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
							new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(rowValObj.toString())));
				} else {
					boolean isCostFieldIndex = false;
					boolean isNonCostFieldIndex = false;
					List<Integer> costColIndexList = costColumnIndexes.get(tableName);
					if (costColIndexList != null) {
						isCostFieldIndex = costColIndexList.contains(rowIdx);
						if ("UDFVALUE".equalsIgnoreCase(tableName)) {
							// A UDF number counts as a cost only when its data type is COST; other
							// UDF numbers go through unchanged.
							isCostFieldIndex = isCostFieldIndex? (UDFDataType.COST.toString().equals(prs.getString("LOGICAL_DATA_TYPE"))): false;
						}
						
						if (isCostFieldIndex) {
							if (!viewCost) {
								// Without the cost privilege the value is left out; the separator
								// is already written, so the field stays empty.
								continue;
							}
							if (!queryUtil.getBaseCurrencyId().equals(queryUtil.getDisplayCurrencyId())) {
								// Converted to the display currency only when it differs from the
								// base currency; for example 100 at a rate of 1.5 becomes 150.0.
								rowValObj = Double.parseDouble(rowValObj.toString()) * Double.parseDouble(queryUtil.getBaseExchangeRate());
							}
						}
					}
					List<Integer> nonCostColIndexList = nonCostColumnIndexes.get(tableName);
					if(nonCostColIndexList != null) {
						isNonCostFieldIndex = nonCostColIndexList.contains(rowIdx);
					}
					if (isCostFieldIndex || isNonCostFieldIndex) {
						// Rounds to two decimals, for example 3.14159 becomes 314.159, then 314,
						// then 3.14; a value that is not a number makes parseDouble throw.
						rowValObj = Math.round((Double.parseDouble(rowValObj.toString()) * 100)) / (double) 100;
						// Swaps the digit-group symbol for the decimal symbol; with a group symbol
						// of "." and a decimal symbol of "," the value 3.14 is written as 3,14.
						rowValObj = String.valueOf(rowValObj).replace(queryUtil.getDisplayDigitGroupSymbol(), queryUtil.getDisplayDecimalSymbol());
					}
					xerSB.append(escapeValue(rowValObj));
				}
			} 
			if(extraTabsSB.length() > 0) {
				xerSB.append(extraTabsSB);
			}
		}
		return xerSB.toString();
	}

	private Object escapeValue(Object obj) {
		if(obj != null){
			// Doubles every quote, but wraps the value in quotes only when it also holds a tab, CR
			// or LF; so a"b becomes a""b with no wrapping.
			if(obj.toString().contains("\"")) {
				obj = obj.toString().replaceAll("\"", "\"\"");
			}
			if(obj.toString().contains("\t") || obj.toString().contains("\r") || obj.toString().contains("\n")) {
				obj = "\"" + obj.toString() + "\"";
			}
		}
		return obj;
	}

	/**
	 * Removes TAB, CR and LF characters by joining the string tokens
	 * between them.
	 * 
	 * @param object
	 * @return the joined tokens
	 */
	private StringBuilder stripLineBreaks(Object object) {
		// Tabs, CR and LF act as delimiters and are dropped, so the text between them is joined
		// directly; for example a CR LF b becomes ab.
		StringTokenizer st = new StringTokenizer (object.toString(), "\t" + "\r" + "\n");
		StringBuilder sb = new StringBuilder();
		while (st.hasMoreElements()) {
			sb.append(st.nextElement());
		}
		return sb;
	}
	
	/**Builds string value for Resource Curve Blob 
	 * @param object
	 * @return the tab separated usage values
	 * @throws PhoenixException 
	 */
	private String buildCurveValues(Object object) throws PhoenixException {
		BlobDocument bpl = new BlobDocument(object.toString());
		Properties props = bpl.toProperties();
		StringBuilder sb = new StringBuilder();
		Object curvVal;
		//21 values (0 to 20) of blob data are written for Resource Curve 
		for(int i = 0 ; i <= 20 ; i++) {
			if(sb.length() > 0) {
				sb.append("\t");
			}
			curvVal = props.get("/CurveData/"+i+"/PctUsage");
			if(curvVal != null) {
				sb.append(curvVal);
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * Calls methods to release resources
	 * 
	 */

	private void releaseResources() throws PhoenixException{
		try{
			// Dropping per-export state lets the same instance run another export with fresh maps
			// and a fresh bundle and query helper.
			this.resourceBundle = null;
			this.queryUtil = null;
			this.costColumnIndexes.clear();
			this.nonCostColumnIndexes.clear();
			this.projectViewCostFlags.clear();
			// Closing the stream also flushes anything still buffered, including after a failed
			// export.
			IOCloserUtils.close(this.printStream);
		}
		catch(Throwable t){
			if(this.logger != null){
				this.logger.log(Level.SEVERE, "\nExport Failed " +t);
			}
			// Other errors raised while releasing are only logged; an out-of-memory error is
			// rethrown as a PhoenixException.
			if( t instanceof OutOfMemoryError){
				throw new PhoenixException("Export Failed ", t);
			}
		}finally{
			// Closing the handlers releases the log file; getHandlers returns an array, so
			// removing handlers inside the loop does not disturb the iteration.
			for(Handler handler : this.logger.getHandlers()){
				handler.close();
				this.logger.removeHandler(handler);
			}
		}
	}
	
	private static class DefaultLogFormatter extends Formatter {
		private final String lineSeparator = System.getProperty("line.separator");

		@Override
		public synchronized String format(final LogRecord record) {
			final StringBuilder sb = new StringBuilder();

			boolean bWarning = false;

			// Warnings and worse get a blank line and the localized level name before the message,
			// and an extra blank line after it.
			if (record.getLevel().intValue() >= Level.WARNING.intValue()) {
				bWarning = true;
				sb.append(lineSeparator);
				sb.append(record.getLevel().getLocalizedName());
				sb.append(": ");
			}

			final String message = formatMessage(record);

			sb.append(message);

			if (record.getThrown() != null) {
				try {
					final StringWriter sw = new StringWriter();
					final PrintWriter pw = new PrintWriter(sw);
					// The stack trace is added right after the message with no separator, and any
					// failure while printing it is ignored.
					record.getThrown().printStackTrace(pw);
					pw.close();
					sb.append(sw.toString());
				} catch (Exception ex) {
				}
			}

			sb.append(lineSeparator);

			if(bWarning) {
				sb.append(lineSeparator);
			}

			return sb.toString();

		}

		@Override
		public synchronized String formatMessage(LogRecord record) {

			// Returns the raw message, so placeholder parameters are never filled in and the
			// message is not localized.
			StringBuilder builder = new StringBuilder(record.getMessage());

			return builder.toString();

		}
	}
}
