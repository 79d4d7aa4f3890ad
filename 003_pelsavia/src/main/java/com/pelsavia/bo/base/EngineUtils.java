/*
 * Static helpers for the business-object engine: they build SQL filter and uniqueness-check text
 * from business objects, recognise user-defined-field (UDF) columns by name, resolve localized
 * field titles, and keep the project, WBS and activity ids on a business object consistent before
 * validating them. Objects are loaded through the transaction's cache or the DAO factory. Problems
 * are reported either by adding to a BOFieldException that the caller passes along and gets back,
 * or by throwing BusinessRuleException or UnknownObjectIdException. The WBS parent walk reads the
 * server-wide hierarchy cache and fills it from the database on a miss. The class keeps no
 * per-call state; its lookup table and constants are fixed when the class loads.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.FieldFinder;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.ColumnDefinition;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedCode;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.ValueListMap;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class EngineUtils
{

	/**
	 * All members are static, so the private constructor keeps the class from being instantiated.
	 */
	private EngineUtils()
	{
	}

	/*
	 * This method creates an object id filter using the oids of the given array of business objects.
	 */
	public static String generateObjectIdFilter(BusinessObject bos[])
			throws PhoenixException
	{
		// Null or empty input yields null rather than an empty string, so callers must handle a
		// null filter.
		if (bos == null || bos.length == 0)
			return null;

		ObjectId objIds[] = new ObjectId[bos.length];
		for (int i = 0; i < bos.length; i++)
			objIds[i] = bos[i].getObjectId();
		// Every id is formatted by the first object's definition, so the array is expected to hold
		// objects of a single business-object kind.
		return (bos[0]).getBODef().objectIdsToString(objIds);
	}

	/*
	 * This method creates an object id filter using the oids of the given array of business objects.
	 * 
	 * Each object's filter is wrapped in parentheses and joined with OR; the whole filter is
	 * wrapped again if there is more than one object.
	 */
	public static String generateObjectIdFilter(BusinessObject bos[], List<PrmBindParam> bindParams)
			throws PhoenixException
	{
		if (bos == null || bos.length == 0)
			return null;

		ObjectId objIds[] = new ObjectId[bos.length];
		// For objects A and B the result is "((a) OR (b))"; for a single object it is just "(a)".
		// The outer parentheses are added only when there is more than one term.
		StringBuilder sb = new StringBuilder();
		// The separator starts empty, so no OR comes before the first term; it becomes " OR "
		// after each term.
		String or = ""; 
		for (int i = 0; i < bos.length; i++)
		{
			BusinessObject bo = bos[i];
			sb.append(or);
			objIds[i] = bo.getObjectId();
			// Each id is formatted by its own object's definition, which may append bind values to
			// bindParams. The parameters therefore follow the array order, and that order matches
			// the placeholders in the text.
			String tmpStr = bo.getBODef().objectIdToString(objIds[i], bindParams);
			sb.append(OPEN_PARAN);
			sb.append(tmpStr); 
			sb.append(CLOSE_PARAN);		
			or = " OR "; // NOSONAR
		}
		if (bos.length > 1)
			return OPEN_PARAN + sb.toString() + CLOSE_PARAN;
		else
			return sb.toString();
	}

	
	
	/**
	 * Maps a business-object name to the UDF business-object types allowed for it. A name may be
	 * put with more than one type, as "Project" is. checkUDFBOType rejects any name and type pair
	 * that this table does not contain.
	 */
	private final static ValueListMap mBOToUDFTypeLookup = new ValueListMap();

	static
	{
		mBOToUDFTypeLookup.put(ActivityDef.ACTIVITY_BO_NAME,
				UDFBusinessObjectType.ACTIVITY);
		mBOToUDFTypeLookup.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME,
				UDFBusinessObjectType.ACTIVITY_EXPENSE);
		mBOToUDFTypeLookup.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME,
				UDFBusinessObjectType.ACTIVITY_STEP);
		mBOToUDFTypeLookup.put(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_BO_NAME,
				UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM);
		mBOToUDFTypeLookup.put(AssignmentDef.ASSIGNMENT_BO_NAME,
				UDFBusinessObjectType.ASSIGNMENT);
		mBOToUDFTypeLookup.put(AssignmentDef.ASSIGNMENT_BO_NAME,
				UDFBusinessObjectType.RESOURCE);
		mBOToUDFTypeLookup.put(EPSDef.EPS_BO_NAME,
				UDFBusinessObjectType.PROJECT);
		mBOToUDFTypeLookup.put("Project", UDFBusinessObjectType.PROJECT);
		mBOToUDFTypeLookup.put("Project", UDFBusinessObjectType.WBS);
		mBOToUDFTypeLookup.put(ProjectIssueDef.PROJECTISSUE_BO_NAME,
				UDFBusinessObjectType.PROJECT_ISSUE);
		mBOToUDFTypeLookup.put(ResourceDef.RESOURCE_BO_NAME,
				UDFBusinessObjectType.RESOURCE);
		mBOToUDFTypeLookup.put("WBS", UDFBusinessObjectType.WBS);
		mBOToUDFTypeLookup.put(WPDocumentDef.WPDOCUMENT_BO_NAME,
				UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS);
		
		mBOToUDFTypeLookup.put(RiskDef.RISK_BO_NAME,
				UDFBusinessObjectType.PROJECT_RISK);
	}
	
	/**
	 * Column-name prefix for UDF fields. getUDFTypeId also accepts the "UDF:" and "USER_FIELD_"
	 * prefixes.
	 */
	public final static String UDF_NAME_PREFIX = "UDF_";
	
	public final static int UNIQUE_SQL_BATCH_LIMIT  = 512;
	
	/**
	 * CSV of the Projwbs fields loaded by getParentFromCacheOrDB and getAllEPSChildren. It covers
	 * every value passed to ServerWbsHierCache.addWbs: wbs id, parent, short name, project, OBS
	 * and type.
	 */
	public static final String LOAD_FIELDS = StrUtil.toCSV(
            ProjwbsDef.FLD_WbsId,
            ProjwbsDef.FLD_ObsId,
            ProjwbsDef.FLD_ParentWbsId,
            ProjwbsDef.FLD_ShortName,
            ProjwbsDef.FLD_ProjectId,
            ProjwbsDef.FLD_ProjwbsType);

    /**
     * The field indexes checked before deleting an activity period actual.
     * If any fields specified have value, the activity period actual cannot be deleted.
     */
	private static final int []ACTIVITY_PERIOD_ACTUAL_DELETE_CHECK_FIELDS =
		{ 19, 16, 13, 12, 9, 8, 22, 25, 26, 29 };

    /**
     * Wrap each per-object id filter in generateObjectIdFilter, and the whole filter when it has
     * several terms.
     */
    private static final char OPEN_PARAN = '(';
    private static final char CLOSE_PARAN = ')';

	
	/**
	 * Throws a BusinessRuleException naming both the type and the BO name when the pair is not in
	 * mBOToUDFTypeLookup.
	 */
	public static void checkUDFBOType(String sBOName, UDFBusinessObjectType boType)
			throws PhoenixException
	{
		if (!mBOToUDFTypeLookup.contains(sBOName, boType))
			throw new BusinessRuleException(
					"Mismatched UDF business object type " + boType
							+ " for bo: " + sBOName);
	}

	/**
	 * The column types are compared as plain ints; any difference throws.
	 */
	public static void checkUDFDataType(int iColumnType, int iExpectedColumnType)
			throws PhoenixException
	{
		if (iColumnType != iExpectedColumnType)
			throw new BusinessRuleException(
					"Mismatched UDF data type. ColumnType: " + iColumnType
							+ " ExpectedType: " + iExpectedColumnType);
	}

	/**
	 * bfe may be null on entry. BOFieldException.addFieldError returns the exception to keep, so
	 * callers must carry the returned value forward to collect several field errors. The value is
	 * trimmed first, so a value of only blanks is reported as empty.
	 */
	public static BOFieldException checkEmptyString(BusinessObject bo, int iFieldIndex,
			String sFieldName, BOFieldException bfe) throws PhoenixException
	{
		String sValue = bo.getString(iFieldIndex);
		sValue = StrUtil.trim(sValue);
		if (StrUtil.isEmpty(sValue))
		{
			String sError = "The field " + sFieldName + " should have a non-empty value.";
			bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
		}
		return bfe;
	}

	/**
	 * Returns normally only when the code's UDFTypeId equals oUDFTypeId. If the code or type
	 * cannot be loaded, the catch reloads the type's label and throws "no longer valid" with the
	 * cause attached. If the code belongs to another type, the error names both code and type.
	 */
	public static void checkUDFCode(PTransaction pTran, ObjectId oUDFTypeId, ObjectId oUDFCodeId) throws PhoenixException
	{
		String errormsg = null;
		try
		{
			UserDefinedCode udfCode = ServerDAOFactory.getInstance().getDAO(UserDefinedCode.class).load(pTran,
													   							StrUtil.toCSV(UserDefinedCodeDef.FLD_ShortName,
																						UserDefinedCodeDef.FLD_UDFTypeId),
																				oUDFCodeId);
			// This return is the only path that ends without an exception; it skips the throw
			// after the try block.
			if (oUDFTypeId.equals(udfCode.getUDFTypeId()))
				return;
			
			ColumnDefinition udfType = ServerDAOFactory.getInstance().getDAO(ColumnDefinition.class).load(pTran,
										   						 	ColumnDefinitionDef.FLD_ColumnLabel,
										   						 	oUDFTypeId);
			
			errormsg = "The UDFCode " + udfCode.getShortName() + " [" + oUDFCodeId + "]" +
			   		 " does not belong to UDFType " + udfType.getColumnLabel() + " [" + oUDFTypeId + "]" + ".";

		}
		catch(Exception e)
		{
			ColumnDefinition udfType = ServerDAOFactory.getInstance().getDAO(ColumnDefinition.class).load(pTran,
				 			ColumnDefinitionDef.FLD_ColumnLabel,
				 			oUDFTypeId);
			throw new BusinessRuleException(
					"The value provided for [" + udfType.getColumnLabel()
							+ "] is no longer valid.", e);
		}
		
		// Reached only when the code was loaded but belongs to a different UDF type.
		throw new BusinessRuleException(errormsg);
	}
	/**
	 * Parse out the field name to get UDF Type id if it has one
	 * 
	 * @param fieldName
	 *            Field to get udf type id from.
	 * @return UDF type ID if there is one, NULL if field is not a udf field
	 */
	public static String getUDFTypeId(String fieldName)
  {
			// Upper-casing first makes the prefix test case-insensitive. The tail after the last
			// '_' or ':' is returned: "udf:123" becomes "UDF:123", the index search runs on
			// "UDF_123" and finds position 3, and "123" is returned. "user_field_45" gives "45".
			// The tail is not checked to be numeric.
			String udfFieldName = fieldName.toUpperCase();
    			// is this a UDF field?
    			if (udfFieldName != null
						    && (udfFieldName.startsWith("UDF_") || udfFieldName.startsWith("UDF:") || udfFieldName
										    .startsWith("USER_FIELD_")))
    				// look for last underscore
    				return udfFieldName.substring(udfFieldName.replace(
		    			':', '_').lastIndexOf("_") + 1);
    				// Any name without one of the three prefixes gives null.
    				return null;
	}
	
	/**
	 * Returns true if given field name is a UDF.
	 * 
	 * @param fieldName
	 * @return
	 */
	public static boolean isFieldUdf(String fieldName)
	{
		// True for every name with a UDF prefix, whether or not its tail is a number.
		return getUDFTypeId(fieldName) != null ? true : false;
	}

	/**
	 * Returns the list of UDF fields from the result set or an empty list if
	 * none are found.
	 * 
	 * @param prsUdf
	 * @return List of column names from the result set.
	 * @throws PhoenixException
	 */
	public static List<String> getUdfFieldNames(PrmRowSet prsUdf) throws PhoenixException
	{
		// Column names are kept in their original case, and JDBC metadata columns are numbered
		// from 1. Any failure, including a metadata error, is rethrown as PhoenixException.
		List<String> result = new ArrayList<String>();
		try
		{
			ResultSetMetaData prsmd;
			prsmd = prsUdf.getMetaData();
			int numColumns = prsmd.getColumnCount();
			for (int column = 1; column <= numColumns; column++)
			{
				String columnName = prsmd.getColumnName(column);
				// get the user field type id
				String id = getUDFTypeId(columnName);
				if (id != null)
				{
					result.add(columnName);
				}
			}
		}
		catch(Exception e)
		{
			throw new PhoenixException(e.getMessage(),e);
		}

		return result;
	}

	public static Set<String> getUsedUdfTableNames(PrmRowSet prsUDF, FieldFinder fieldFinder) throws PhoenixException
	{
		try
		{
			// A set, so each table appears once however many of its UDF columns are present.
			// Columns that fieldFinder cannot resolve are skipped even if their names look like
			// UDFs.
			Set<String> result = new HashSet<String>();
			ResultSetMetaData prsmd;
			prsmd = prsUDF.getMetaData();
			int numColumns = prsmd.getColumnCount();
			for (int column = 1; column <= numColumns; column++)
			{
				String sColumnName = prsmd.getColumnName(column);
				FieldDef field = fieldFinder.findField(sColumnName);
				if (isFieldUdf(sColumnName))
					if (field != null)
					{
						// The table is the part of the physical name before the first dot: "T.col"
						// gives "T".
						result.add(field.getPhysicalName().split("\\.")[0]);
					}
			}
			return result;
		}
		catch(Exception e)
		{
			throw new PhoenixException("Unable to retrieve table from column: "+e.getMessage(),e);
		}
	}
	
    /**
     * Helper that builds a string with types ids of the UDF column(s) in a row set
     * @param prsUDF Row set to build UDF type ids from
     * @return String with types ids
     * @throws PhoenixException
     */
		public static String getUDFTypeIdList(PrmRowSet prsUDF, FieldFinder fieldFinder, boolean userFieldStyle) throws PhoenixException
    {        	
    		// Entries are joined with ", ". With userFieldStyle each entry is "<physical name>
    		// <column name>"; otherwise it is the numeric type id, so columns UDF_12 and UDF_7
    		// give "12, 7". Non-UDF and unresolvable columns are left out.
    		StringBuilder sb = new StringBuilder();
    		try
    		{
	    		ResultSetMetaData prsmd = prsUDF.getMetaData();
	        int numColumns = prsmd.getColumnCount();
			String comma = "";
	        
	        for (int column = 1; column <= numColumns; column++)
	        {
	        		String sColumnName = prsmd.getColumnName(column);    		
	        		FieldDef field = fieldFinder.findField(sColumnName);
	        		if(isFieldUdf(sColumnName))
	        		{
	        			if(field != null)
	        			{
	        				// columns whose type id cannot be parsed are skipped
	        				try 
	        				{
		        				sb.append(comma);
		        				comma = ", ";
		   						if (userFieldStyle) {
		   							sb.append(field.getPhysicalName());
		   							sb.append(" ");
		   							sb.append(sColumnName);
		    					}else{
		    						sb.append(Integer.parseInt(EngineUtils.getUDFTypeId(sColumnName)));	
		    					}
	        				}catch(Exception e){}
	        			}
	        		}
	        }
    		}
    		catch(Exception e)
    		{
    			// Metadata failures are rethrown as PhoenixException; parse failures inside the
    			// loop are caught separately.
    			throw new PhoenixException(e.getMessage(),e);
    		}
    		
        return sb.toString();
    }

	/**
	 * Returns the localized field title for the given field.
	 */
	public static String getFieldTitle(PTransaction pTran, BusinessObjectDef boDef, int fieldId)
	{
		// Uses the transaction's localizer, so titles come out in the request's language.
		return getFieldTitle(pTran.getStringLocalizer(), boDef, fieldId);
	}

    public static String getFieldTitle(StringLocalizer l, BusinessObjectDef boDef, int fieldId) {
        String sFieldName = boDef.getFieldName(fieldId);
        // The key has the form "fld.<BO name>.<field name>", and the localizer resolves it to the
        // title text.
        String sKey = "fld." + boDef.getBOName() + '.' + sFieldName;
        return l.getLocalString(sKey);
    }

	/**
	 * Picks the title key by object kind. UDF type objects get their UDF business-object type
	 * inserted into the key, and Projwbs field 56 gets the project/WBS type inserted. Every other
	 * case, and any PhoenixException from the typed lookups, falls back to the plain key.
	 */
	public static String getUserFieldTitle(PTransaction pTran, BusinessObject bo, int fieldId) {
		
		try {
			String boName = bo.getBODef().getBOName();
			if (boName.equals(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME))
				return getUDFTypeFieldTitle(pTran, bo.getBODef(), 
						((UserDefinedFieldType)bo).getUDFBusinessObjectType().toString(), 
						fieldId);
			else if (boName.equals(ProjwbsDef.PROJWBS_BO_NAME) && fieldId == 56)
				return getProjwbsShortNameFieldTitle(pTran, bo.getBODef(), 
						((Projwbs)bo).getProjwbsType().toString(), 
						fieldId);
			else
				return getFieldTitle(pTran, bo.getBODef(), fieldId);
		}
		catch (PhoenixException e) {
			return getFieldTitle(pTran, bo.getBODef(), fieldId);
		}
	}
	
	private static String getProjwbsShortNameFieldTitle(PTransaction pTran, 
			BusinessObjectDef boDef, 
			String projwbsBOType, 
			int fieldId) {

		String sFieldName = boDef.getFieldName(fieldId);
		// The key carries an extra type segment, "fld.<BO name>.<ProjwbsType>.<field name>", so
		// one field can have different titles per type.
		String sKey = "fld." + boDef.getBOName() + '.' + projwbsBOType + '.' + sFieldName;
		return pTran.getStringLocalizer().getLocalString(sKey);
	}   

	private static String getUDFTypeFieldTitle(PTransaction pTran, 
			BusinessObjectDef boDef, 
			String udfBOType, 
			int fieldId) {

		String sFieldName = boDef.getFieldName(fieldId);
		// Same scheme as the Projwbs variant, with the UDF business-object type as the extra
		// segment.
		String sKey = "fld." + boDef.getBOName() + '.' + udfBOType + '.' + sFieldName;
		return pTran.getStringLocalizer().getLocalString(sKey);
	}

	public static String getUniqueConstraintFieldTitles(PTransaction pTran, UniqueConstraintDef uc)
	{
		// Titles are joined with a bare comma, in the constraint's field order.
		StringBuilder sb = new StringBuilder();
		int fieldIds[] = uc.getFieldIds();
		for (int i = 0; i < fieldIds.length; i++)
		{
			if (i > 0)
				sb.append(',');
			sb.append(getFieldTitle(pTran, uc.getBODef(), fieldIds[i]));
		}
		return sb.toString();
	}

	public static boolean needSeqNoCheck(SequenceNumberDef snDef, BusinessObject bo)
	{
		// True as soon as any field of the sequence-number definition has changed. An empty field
		// list gives false, so no check is run.
		int fieldIds[] = snDef.getFieldIds();
		for (int i = 0; i < fieldIds.length; i++)
		{			
			if (bo.isFieldChanged(fieldIds[i]))
			{
				return true;
			}			
		}
		return false;
	}
	
	public static String getCheckUniqueSQL(PTransaction trans,
			UniqueConstraintDef uc,
			UniqueConstraintDef uc2,
			BusinessObject bos[], int iStartIndex,
			int iEndIndex) throws PhoenixException
	{
		// Creates an LDBEngine from the transaction and delegates to the overload below.
		return getCheckUniqueSQL(BOEngineFactory.createLDBEngine(trans),
                uc, uc2, bos, iStartIndex, iEndIndex);
	}

	public static String getCheckUniqueSQL(LDBEngine engine,
			UniqueConstraintDef uc,
			UniqueConstraintDef uc2,
			BusinessObject bos[], int iStartIndex,
			int iEndIndex) throws PhoenixException
	{
		// Builds a "select distinct" of uc2's unique column for every row matching any of
		// bos[iStartIndex..iEndIndex), with the end index exclusive. Each object adds one OR'd
		// term: its unique value plus every scope field of uc. For two objects with values "A" and
		// "b" of type 4010 and no filter, the result is "select distinct col from T where
		// ((LOWER(col) = 'a') or (LOWER(col) = 'b'))".
		StringBuilder sb = new StringBuilder();

		BusinessObjectDef boDef2 = uc2.getBODef();
		String sTargetFieldname = boDef2.getPhysicalFieldName(uc2.getUniqueFieldId());
		BusinessObjectDef boDef = uc.getBODef();
		int iUniqueFieldType = boDef.getFieldType(uc.getUniqueFieldId());
		int scopeFieldIds[] = uc.getScopeFieldIds();
		String ucFilter = uc.getWhereClause();
		sb.append("select distinct ");

		sb.append(sTargetFieldname);

		// When the constraint has a where clause, CalculateEngineImpl turns it into a
		// from-and-where clause seeded with uc's table. The OR group is then ANDed onto that
		// clause instead of a plain from/where over uc2's table.
		if (ucFilter != null)
		{
			Set<String> fromTableSet = new HashSet<String>(2);
			fromTableSet.add(boDef.getTableName());
			CalculateEngineImpl calcEngine = new CalculateEngineImpl(engine, boDef);
			String ucFilterSQL = calcEngine.buildStandardFromAndWhereClause(ucFilter, fromTableSet, new HashSet<String>(), false);
			sb.append(ucFilterSQL);
			sb.append(" AND (");
		}
		else
		{
			sb.append(" from ");
			sb.append(boDef2.getTableName());
			sb.append(" where (");
		}

		// Batch mode requires that uc and uc2 are the same object (reference equality), that more
		// than one object is in range, and that the key field type is 4006. Only then are the
		// batch's own rows excluded by key.
		boolean bIsInBatchMode = (uc == uc2) && (iEndIndex - iStartIndex > 1);
		int iKeyIds2 = -1;
		if (bIsInBatchMode)
		{
			iKeyIds2 = boDef2.getKeyFieldId();
			int iFieldType = boDef2.getFieldType(iKeyIds2);
			if (4006 != iFieldType)
			{
				bIsInBatchMode = false;
			}
		}
		// Starts with a space so the exclusions read " AND NOT (key = 5) AND NOT (key = 9)" when
		// appended after the closing parenthesis.
		StringBuilder sbKey = new StringBuilder(" ");
		for (int i = iStartIndex; i < iEndIndex; i++)
		{
			if (i > iStartIndex)
			{
				sb.append(" or ");
			}
			if (bIsInBatchMode)
			{
				sbKey.append(" AND NOT (");
				Object kv = bos[i].getObject(boDef2.getFieldName(iKeyIds2));
            	sbKey.append(boDef2.getPhysicalFieldName(iKeyIds2));
            	if (kv == null)
            	{
            		sbKey.append(" IS NULL");
            	}
            	else
            	{
            		sbKey.append(" = ");
                	sbKey.append(kv);
            	}
            	sbKey.append(')');
			}
			sb.append('(');
			// A null unique value is matched with IS NULL, since an equality test with NULL never
			// matches.
			Object v = bos[i].getObject(uc.getUniqueFieldId());
			if (v == null)
			{
				 sb.append(sTargetFieldname);
				 sb.append(" IS NULL");
			}
			else if (iUniqueFieldType == 4010
					|| iUniqueFieldType == 4011)
			{
					// For types 4010 and 4011 both sides are lower-cased, so the match ignores
					// case. The value is escaped and quoted.
					sb.append("LOWER(");
					sb.append(sTargetFieldname);
					sb.append(") = '");
					sb.append(StrUtil.escapeSqlString(
			    			 	  bos[i].getString(uc.getUniqueFieldId()).toLowerCase()));
					sb.append('\'');
			}
			else if(iUniqueFieldType == 4001
					|| iUniqueFieldType == 4015
					|| iUniqueFieldType == 4016)
			{
				// For types 4001, 4015 and 4016 the value is written as a database date literal by
				// DBDateFormatter.
				Date tempDate = bos[i].getDate(uc.getUniqueFieldId());
				String sDate = DBDateFormatter.getDBLiteralDateString(tempDate);
				sb.append(sTargetFieldname);
				sb.append(" = ");
				sb.append(sDate);
				
			}
			else
			{
				// Any other type is appended as its getString text, without quotes.
				sb.append(sTargetFieldname);
				sb.append(" = ");
				sb.append(bos[i].getString(uc.getUniqueFieldId()));
			}

			// Scope fields are ANDed inside the same parenthesised term, so a row clashes only
			// when its unique value and all scope values match that one object. Scope column names
			// come from uc's definition.
			if (scopeFieldIds != null)
			{
				for (int scopeFieldId : scopeFieldIds)
				{
					int iScopeFieldType= boDef.getFieldType(scopeFieldId);
					sb.append(" and ");
					sb.append(boDef.getPhysicalFieldName(scopeFieldId));
					v = bos[i].getObject(scopeFieldId);
					if (v == null)
					{
						sb.append(" IS NULL");
					}
					else if (iScopeFieldType == 4010
							|| iScopeFieldType == 4011)
					{
						sb.append(" = '").append(StrUtil.escapeSqlString(v.toString())).append('\'');
					}
					else if(iScopeFieldType == 4001)
					{
						sb.append(" = ").append(DBDateFormatter.getDBLiteralDateString((java.util.Date)v));
					}
					else
					{
						sb.append(" = ").append(v);
					}
				}
			}
			sb.append(')');
		}
		// Closes the group opened by " where (" or " AND (".
		sb.append(')');

		if (bIsInBatchMode)
		{
			// The exclusions come after the whole OR group, so they apply to every term.
			sb.append(sbKey);
		}

		return sb.toString();
	}
	
	/**
	 * Returns true if the two business objects are unique based on the given
	 * UniqueConstraintDef. Two objects are unique if any of the unique fields
	 * defined in the UniqueConstraintDef have different values.
	 */
	public static boolean isUnique(UniqueConstraintDef uc, BusinessObject bo1, BusinessObject bo2) throws PhoenixException
	{
		// Returns true at the first field whose values differ. Both null counts as equal; null
		// against non-null differs. An empty field list gives false.
		int fieldIds[] = uc.getFieldIds();
		BusinessObjectDef boDef = uc.getBODef();
		for (int fieldId : fieldIds)
		{
			Object v1 = bo1.getObject(fieldId);
			Object v2 = bo2.getObject(fieldId);

			if(v1 == null)
			{
				if(v2 != null)
					return true;
			}
			else
			{
				int iUniqueFieldType = boDef.getFieldType(fieldId);
				// Types 4010 and 4011 compare case-insensitively through toString, so "ABC" and
				// "abc" do not make the objects unique. Other types use equals.
				if (iUniqueFieldType == 4011
					|| iUniqueFieldType == 4010)
				{
					if(v2 == null)
						return true;
					else
					{
						if(!v1.toString().equalsIgnoreCase(v2.toString()))
							return true;
					}
				}	
				else if (!v1.equals(v2))
					return true;
			}
		}
		
		
		return false;
	}

	public static ObjectId getProjectIdWithObjectId(LDBEngine engine, Object objId,
			String sTableName, String sIdFieldName) throws PhoenixException
	{
		// Reads proj_id of the row whose id column equals objId, taking the first row's first
		// column as an int.
		String sQuery = "select proj_id from " + sTableName + " where "
				+ sIdFieldName + " = " + objId;
		ResultSet rs;
		try
		{
			rs = engine.executeSelect(sQuery);
			if (rs.next())
			{
				ObjectId projId = new ObjectId(rs.getInt(1));
				rs.close();
				return projId;
			}
			else
			{
				// No row means the id is unknown; the result set is closed before throwing.
				rs.close();
				throw new PhoenixException(
						"Project ObjectId cannot be gotten with the given ObjectId for table "
								+ sTableName);
			}
		}
		catch (SQLException | IOException ex)
		{
			// SQL and I/O errors are wrapped with the same message plus the cause.
			throw new PhoenixException(
					"Project ObjectId cannot be gotten with the given ObjectId for table "
							+ sTableName, ex);
		}
	}

	public static ObjectId getProjectIdWithWbsId(LDBEngine engine, Object wbsId)
			throws PhoenixException
	{
		try
		{
			return EngineUtils.getProjectIdWithObjectId(engine, wbsId,
					"co_project_wbs", "wbs_id");
		}
		catch (Exception ex)
		{
			// Any failure is turned into a BOFieldException on both ProjectId and WbsId, with the
			// original exception kept as the cause.
			BOFieldException boe = new BOFieldException(
					StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_WbsId),
					"Can not get the ProjectId with the given WbsId: "
							+ wbsId);
			boe.initCause(ex);
			throw boe;
		}
	}

	public static Projwbs getProjwbsWithProjectId(PTransaction pTran, ObjectId projId) throws PhoenixException
	{
		BusinessObject wbs = null;
        if(projId != null)
        {
            try
            {
            	// Loads through the transaction's cache with only wbs id, type, project id and
            	// template flag. Callers must not read other fields from the result.
            	wbs = pTran.getCachedBusinessObjectWithFields(ProjwbsDef.PROJWBS_BO_NAME,
						StrUtil.toCSV(ProjwbsDef.FLD_WbsId,
								ProjwbsDef.FLD_ProjwbsType,
								ProjwbsDef.FLD_ProjectId,
								ProjwbsDef.FLD_IsTemplate), projId);
            }
            catch (BONotFoundException pe)
            {
    			String sError = pTran.getStringLocalizer().getFormattedLocalString("err.ProjIdDoesNotExist", projId.toString());
                throw new UnknownObjectIdException(ProjwbsDef.FLD_ProjectId, sError);
            }
			return (Projwbs)wbs;
        }
        else
        {
            // A null project id is reported as a field error on ProjectId rather than an unknown
            // id.
            String sError = pTran.getStringLocalizer().getLocalString("err.ProjIdShouldNotBeNull");
            throw new BOFieldException(ProjwbsDef.FLD_ProjectId, sError);
        }
	}

	public static boolean isProjectInEPSHierarchy(PTransaction pTran, ObjectId epsProjectId, 
												   ObjectId projectProjectId) throws PhoenixException
	{
		// Both ids must resolve; getProjwbsWithProjectId throws for a null or unknown id.
		Projwbs project = getProjwbsWithProjectId(pTran, projectProjectId);
		Projwbs eps = getProjwbsWithProjectId(pTran, epsProjectId);

		ServerWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
		ObjectId epsWbsId = eps.getWbsId();
		
		boolean isInHiearchy = false;

		// The walk starts at the project's parent, not the project itself. It climbs one level per
		// step through getParentFromCacheOrDB and stops at a match or at a null parent.
		ObjectId searchTarget = getParentFromCacheOrDB(pTran, project.getWbsId(), wbsCache);
		while (searchTarget != null)
		{
    		if (epsWbsId.equals(searchTarget))
    	    {
    			isInHiearchy = true;
    			break;
    	    }
    		
    		searchTarget = getParentFromCacheOrDB(pTran, searchTarget, wbsCache);
		}
				
		return isInHiearchy;
	}
	
	public static ObjectId getParentFromCacheOrDB(PTransaction pTran, ObjectId childId, ServerWbsHierCache wbsCache)
	{
		if (childId == null)
		{
			return null;
		}
		
		// A null from the cache is handled as a miss and answered from the database.
		ObjectId parentId = wbsCache.getParent(pTran.getRequest(), childId);
    	if (parentId == null)
    	{
    		// not cached: get the parent id from the db directly
    		try 
			{
				// Loads exactly the fields that addWbs needs, so the next lookup for this child
				// can be answered from the cache.
				Projwbs child = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(pTran, LOAD_FIELDS, childId);
				if (child != null)
				{
					parentId = child.getParentWbsId();
    		
					// add to cache
    				ProjwbsType type = child.getProjwbsType();
	    			// The first flag is set for PROJECT and EPS nodes, the second only for EPS
	    			// nodes.
	    			wbsCache.addWbs(pTran.getRequest(), child.getWbsId().toString(), parentId == null ? null : parentId.toString(), 
	    						    child.getShortName(), child.getProjectId().toString(), child.getObsId().toString(),
	    						    (ProjwbsType.PROJECT == type || ProjwbsType.EPS == type),
	    						    (ProjwbsType.EPS == type));
				}
			} 
    		catch (PhoenixException e) 
			{
    			// A load failure yields null, which ends any hierarchy walk that called this
    			// method.
    			parentId = null;
			}
    	}
		
		return parentId;
	}

	public static ObjectId getWbsIdWithProjectId(PTransaction pTran, ObjectId projId)
	{
		/*
		 * The wbsId for project is the same as project id.
		 */ 
		return projId;
	}

	public static BOFieldException validateActIdWbsIdProjId(LDBEngine engine,
			PTransaction pTran, BusinessObject bo, int projIdIndex, int wbsIdIndex, int actIndex,
			BOFieldException bfe) throws PhoenixException
	{
		try
		{
			// Precedence: a changed non-null activity wins and copies the activity's WBS and
			// project. Otherwise a changed non-null WBS sets the project by query and clears the
			// activity. Otherwise a changed non-null project sets the WBS to the same id and
			// clears the activity. A negative index means the business object has no such field.
			if ((actIndex >= 0) && (bo.isFieldChanged(actIndex)) && (bo.getValue(actIndex) != null))
			{
				ObjectId activityId = (ObjectId) (bo.getValue(actIndex));
				Activity act = getActivity(pTran, activityId); 
				if (wbsIdIndex >= 0)
					bo.setValue(wbsIdIndex, act.getWbsId());
				ObjectId projId = act.getProjectId();
				bo.setValue(projIdIndex, projId);
			}
			else if ((wbsIdIndex >= 0) && (bo.isFieldChanged(wbsIdIndex))
					&& (bo.getValue(wbsIdIndex) != null))
			{
				ObjectId projId = getProjectIdWithWbsId(engine, bo
						.getValue(wbsIdIndex));
				bo.setValue(projIdIndex, projId);
				if (actIndex >= 0) bo.setValue(actIndex, null);
			}
			else if ((bo.isFieldChanged(projIdIndex))
					&& (bo.getValue(projIdIndex) != null))
			{
				if (wbsIdIndex >= 0)
				{
					ObjectId projId = (ObjectId) (bo.getValue(projIdIndex));
					bo.setValue(wbsIdIndex, getWbsIdWithProjectId(pTran,
							projId));
				}
				if (actIndex >= 0) bo.setValue(actIndex, null);
			}
			// If the WBS was changed to null while the project was not changed, the WBS is reset
			// to the project's own id, using the original project value, and the activity is
			// cleared.
			if ((wbsIdIndex >= 0) && (bo.isFieldChanged(wbsIdIndex))
					&& (!bo.isFieldChanged(projIdIndex))
					&& (bo.getValue(wbsIdIndex) == null))
			{
				ObjectId projId = (ObjectId) (bo
						.getOriginalValue(projIdIndex));
				bo.setValue(wbsIdIndex, getWbsIdWithProjectId(pTran, projId));
				if (actIndex >= 0) bo.setValue(actIndex, null);
			}

			// Runs after the copying above, so it sees the project value as finally set.
			bfe = validateProjId(engine, pTran, bo, projIdIndex, bfe);
		}
		catch (BOFieldException ex)
		{
			// store it for later
			bfe = ex;
		}

		// A BOFieldException thrown inside the try becomes the returned value in place of the
		// passed-in bfe.
		return bfe;
	}

	public static BOFieldException validateActivityIdProjId(LDBEngine engine,
			PTransaction pTran, BusinessObject bo, int projIdIndex, int actIdIndex, BOFieldException bfe) throws PhoenixException
	{
		// delegate to the unified method to do the job.
		return validateActIdWbsIdProjId(engine, pTran, bo, projIdIndex, -1, actIdIndex, bfe);
	}

	public static BOFieldException validateProjId(LDBEngine engine,
			PTransaction pTran, BusinessObject bo, int projIdIndex,
			BOFieldException bfe) throws PhoenixException
	{

		// Nothing is checked unless the project field changed.
		if (bo.isFieldChanged(projIdIndex))
		{
			// Outside the create engine any change of the project is an error. If the new id is an
			// EPS, the error goes on WbsId with the EPS message key; otherwise it goes on
			// ProjectId.
			if (!engine.getCalledByCreateEngine())
			{
            	String sError;
                
    			String sMsg = "err.ProjwbsProjectCannotChange";
    			Projwbs projeps = getProjwbsWithProjectId(pTran, (ObjectId)bo.getValue(projIdIndex));
				if (ProjwbsType.EPS == projeps.getProjwbsType())
				{
					// EPS
					sMsg = "err.ProjwbsEPSCannotChange";
				}
				
				sError = pTran.getStringLocalizer().getLocalString(sMsg);
				
				if (ProjwbsType.EPS == projeps.getProjwbsType())
				{
					// EPS
					bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_WbsId,	sError);
				}
				else
					bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectId,	sError);

			}
			else
			{
				// Inside the create engine only a null project id is an error.
				if (bo.getValue(projIdIndex) == null)
				{
					String sError = pTran.getStringLocalizer().getLocalString(
							"err.ProjwbsProjectIdIsNull");
					bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectId,	sError);
				}
			}
		}
		
		return bfe;
	}

	public static BOFieldException validateWbsIdProjId(LDBEngine engine,
			PTransaction pTran, BusinessObject bo, int projIdIndex, int wbsIdIndex,
			BOFieldException bfe) throws PhoenixException
	{
		// delegate to the unified method to do the job.
		return validateActIdWbsIdProjId(engine, pTran, bo, projIdIndex, wbsIdIndex, -1, bfe);
	}

	public static void getAllEPSChildren(PTransaction pTran, int epsWBSId,
			Collection<Number> values)
	{
		// A null collection or a negative id adds nothing.
		if (values == null)
			return;
		if (epsWBSId < 0)
			return;

		// get all eps children
		String filter = "ParentWbsId=" + epsWBSId + " and  ProjwbsType='EPS'";
		PrmRowSet rs = null;
		try
		{
			rs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadPrmRowSet(pTran, LOAD_FIELDS, filter);
			while (rs.next())
			{
				Number wbsid = null;
				try
				{
					wbsid = (Number) rs
							.getObject(ProjwbsDef.FLD_WbsId);
				}
				catch (PrmRowSetException e)
				{
					LoggerFactory.getLogger(EngineUtils.class).error("Failure getting all eps children of eps "+epsWBSId,e);
				}
				if (wbsid != null)
				{
					values.add(wbsid);
					// Depth-first and pre-order: each child is added before its own children, in
					// row order. Root 1 with EPS children 2 and 3, where 2 has child 4, gives 2,
					// 4, 3.
					getAllEPSChildren(pTran, wbsid.intValue(), values);
				}
			}
		}
		catch (PhoenixException | PrmRowSetException e1)
		{
			// Failures are logged, not thrown, so the collection may hold a partial result.
			LoggerFactory.getLogger(EngineUtils.class).error("Failure getting all eps children of eps "+epsWBSId,e1);
		}
	}

	public static Activity getActivity(PTransaction pTran, ObjectId oid) throws PhoenixException {
		// Loaded through the transaction's cache with only the listed fields, so callers may read
		// only those fields.
		Activity act = (Activity)pTran.getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME, 
					   StrUtil.toCSV(
						ActivityDef.FLD_ActivityId,
						ActivityDef.FLD_WbsId,
						ActivityDef.FLD_ProjectId,
					   	ActivityDef.FLD_ObsId, 
					   	ActivityDef.FLD_CalendarId,
					   	ActivityDef.FLD_CurrencyId,
						ActivityDef.FLD_IsTemplate,
						ActivityDef.FLD_ActivityStatus,
						ActivityDef.FLD_ActualStart,
						ActivityDef.FLD_ActualFinish,
						ActivityDef.FLD_PlannedStart,
						ActivityDef.FLD_PlannedFinish,
						ActivityDef.FLD_RemainingFinish), oid);
		// A missing activity throws a localized UnknownObjectIdException on ActivityId.
		if(act == null)
		{
			String sError = pTran.getStringLocalizer().getFormattedLocalString("err.ActivityDoesNotExist", oid.toString());
		   	throw new UnknownObjectIdException(ActivityDef.FLD_ActivityId, sError);
		}
		return act;
	}

	/**
	 * Get the project or wbs given the id
	 * @param pTran
	 * @param wbsId
	 * @return
	 * @throws PhoenixException
	 */
	public static Projwbs getProjwbs(PTransaction pTran, ObjectId wbsId) throws PhoenixException {
		Projwbs wbs = (Projwbs)pTran.getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME,
					   StrUtil.toCSV(ProjwbsDef.FLD_WbsId,
							   ProjwbsDef.FLD_ProjectId,
							   ProjwbsDef.FLD_ObsId,
							   ProjwbsDef.FLD_IsTemplate), 
							   wbsId);
		// A missing WBS throws a localized UnknownObjectIdException on WbsId.
		if(wbs == null)
		{
			String sError = pTran.getStringLocalizer().getFormattedLocalString("err.ProjwbsDoesNotExist", wbsId.toString());
		    throw new UnknownObjectIdException(ProjwbsDef.FLD_WbsId, sError);
		}
		return wbs;
	}

	public static ObjectId getNewObjectId(BusinessObjectDef boDef) throws PhoenixException {
		// Keys are drawn per table through the system facade, using the definition's table name.
		return doGetNextKey(boDef.getTableName());
	}
	
	public static ObjectId doGetNextKey(final String tableName) throws PhoenixException {
       return new ObjectId(SystemFacadeFactory.getSystemFacade().getNextKey(tableName));
	}

	/**
	 * Checks if at least one of the given field has an non zero value for the given business object. 
	 * 
	 * @param bo business object to whose fields are checked for non-zero values
	 * @param fields fields to be checked for non-zero values
	 * @return index of the field whose value is non-zero; -1 otherwise.
	 * @throws PhoenixException
	 */
	public static int hasNonZeroValueForAnyField(BusinessObject bo, int[] fields) throws PhoenixException 
	{
		// Returns the position within fields, not the field id. Null and non-PrmNumber values are
		// skipped. A value counts as zero when DoubleType.EQ reports it equal to 0.0.
		for(int i = 0; i < fields.length; i++)
		{
			Object value = bo.getValue(fields[i]);
			if(value != null && PrmNumber.class.isAssignableFrom(value.getClass()))
				if(!DoubleType.EQ(0.0, ((PrmNumber)value).doubleValue()))
					return i;
		}
		
		return -1;
	}
	
	/**
	 * Checks if any of the given fields is modified for the given business object. 
	 * 
	 * @param bo business object to whose fields are checked for modification
	 * @param fields fields to be checked for modification
	 * @return index of the field which is modified; -1 otherwise.
	 */
	public static int isAnyFieldModified(BusinessObject bo, int[] fields) 
	{
		// Returns the position within fields of the first changed field.
		for(int i = 0; i < fields.length; i++)
		{
			if(bo.isFieldChanged(fields[i]))
				return i;
		}
		
		return -1;
	}
	
	/**
	 * Checks whether the activity period actual for the given activity and resource can be deleted.
	 * Some fields of the activity period actual can't have any value if it is deleted (such as ActualUnits, ActualCost, etc.). 
	 * 
	 * @param engine 
	 * 			LDB engine
	 * @param bo
	 * 			activity period actual
	 * @param checkResourceAssignments
	 * 			whether to check resource assignment data for the activity period actual
	 * 
	 * @return <code>true</code> if the given activity period actual can be deleted, <code>false</code> otherwise
	 * @throws PhoenixException
	 */
	public static boolean doesActivityPeriodActualRequireDelete(LDBEngine engine, ActivityPeriodActual bo, 
			boolean checkResourceAssignments) throws PhoenixException
	{
		try
    	{
			// Any non-zero value in the check fields blocks the delete at once, without a query.
			if(EngineUtils.hasNonZeroValueForAnyField(bo, ACTIVITY_PERIOD_ACTUAL_DELETE_CHECK_FIELDS) != -1)
				return false;
		
			if(!checkResourceAssignments)
				return true;
			
			String sQuery;
			PrmRowSet rowSet;
			// Counts the resource financial rows of this activity and period whose resource is not
			// a material resource, or whose actual cost is positive. The delete is allowed only
			// when the count is 0.
			sQuery = "select count(*) total from trsrcfin, taskrsrc, rsrc where trsrcfin.task_id = ? and trsrcfin.fin_dates_id = ? " +
							"and trsrcfin.taskrsrc_id = taskrsrc.taskrsrc_id and taskrsrc.rsrc_id = rsrc.rsrc_id " +
							"and (rsrc.rsrc_type <> 'RT_Material' or trsrcfin.act_cost > 0)";			
		 
			// The activity id is taken from value 2 and the period id from value 1 of the period
			// actual, bound in placeholder order.
			rowSet = engine.executeSelect(sQuery, 
										  new PrmBindParam[]{new PrmBindParam(Types.INTEGER, bo.getValue(2)),
				  							  				 new PrmBindParam(Types.INTEGER, bo.getValue(1))
				  							 });
			rowSet.first();
			return rowSet.getInt("total") == 0;
			
    	}
    	catch(IOException | PrmRowSetException ex)
    	{
    		throw new PhoenixException(ex.getMessage(), ex);
    	}
	}
	
	/**
	 * Returns a safe value of the cost. It always returns non-null cost value.
	 * @param cost
	 * @return
	 */
	public static Cost getSafeCost(Object cost) {
		// Null gives Cost.ZERO_COST and a Double is wrapped into a Cost. Any other non-Cost object
		// throws ClassCastException at the cast.
		if(cost == null) 
			return Cost.ZERO_COST;
		
		if(cost instanceof Double) {
			return new Cost((Double)cost);
		}
		
		return (Cost)cost;
	}
	
	public static Unit getSafeUnit(Unit unit) {
		// Null becomes Unit.ZERO_UNIT; any other unit is returned as given.
		return unit == null ? Unit.ZERO_UNIT : unit;
	}
	
   private static boolean getKeepActivityUnitsOnDeletingLastAssignment(PTransaction pTran)
    {
        PRequestOptions options = pTran.getRequest().
            getRequestOptions();
        String sOptionValue = null;

        if (options != null)
        {
            sOptionValue = (String) options.
                getOption(PRequestOptionItem.KEEP_ACTIVITY_UNITS_ON_DELETING_LAST_ASSIGNMENT);
        }

        // A missing option or missing request options count as true. Otherwise
        // Boolean.parseBoolean applies, so any text other than "true" in any case is false.
        return sOptionValue == null|| Boolean.parseBoolean(sOptionValue);
    }

    private static boolean getUserRespectActivityDurationType(PTransaction pTran)
    {
        PRequestOptions options = pTran.getRequest().
            getRequestOptions();
        String sOptionValue = null;

        if (options != null)
        {
            sOptionValue = (String) options.
                getOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE);
        }

        // Same defaulting rule as the option above: absent means true.
        return sOptionValue == null || Boolean.parseBoolean(sOptionValue);
    }

    public static boolean allowResetActivityUnits(PTransaction pTran)
    {
        // True only when both options are present and neither parses as true.
        return !getUserRespectActivityDurationType(pTran) &&
        	!getKeepActivityUnitsOnDeletingLastAssignment(pTran);
    }
    
    /**
     * Checks whether the given project ID is a template project.
     * @param pTran
     * @param projId
     * @return
     * <ul>
     * <li> <code>false</code> is returned if the project ID is null or points to a non-template project.</li>
     * <li> <code>true</code> otherwise.</li>
     * </ul>
     * @throws PhoenixException
     */
    public static boolean isTemplateProject(PTransaction pTran, ObjectId projId) throws PhoenixException
    {
    	// not a template if no project is given.
    	if(projId == null)
    		return false;
    	
    	// An unknown project id throws from getProjwbsWithProjectId instead of returning false.
    	Projwbs projwbs = getProjwbsWithProjectId(pTran, projId);
    	
    	return projwbs.getIsTemplate().getBoolean();
    }
}
