/*
 * Turns filter text written against business-object field names into SQL for activity queries, and
 * builds key-set predicates. rewriteWhereClause scans a filter token by token and rewrites primary
 * resource, role and ISUNDER code conditions into subselects, copying everything else. It calls
 * translateFilterFunctions to render function tokens as a hierarchy table function for Oracle or
 * SQL Server. buildKeyFilter turns a key set into an OR list or, for large sets, a test against a
 * temporary key table, optionally wrapped in START WITH and CONNECT BY.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.query.FunctionArgsParser;
import com.pelsavia.common.query.FunctionCall;
import com.pelsavia.common.util.SQLStatementUtil;

import java.sql.Types;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang3.ArrayUtils;

public class SqlFilterBuilder
{
	public SqlFilterBuilder() {}
	
	/**
	 * Because the filter is split on single spaces, a condition such as PrimaryResourceId=12
	 * matches only when written with no spaces around its operator. The milestone flag chooses
	 * where the resource id comes from: the task table when true, the assignment table taskrsrc
	 * otherwise.
	 */
	public static String rewriteWhereClause(String filter, String dbType, boolean milestoneActivities)
	{
		String[] tokens = filter.split("[ ]");

		StringBuilder reconstructedWhereClause = new StringBuilder();
		
		for(int i=0; i<tokens.length; i++)
		{			
			// For example, PrimaryResourceId=12 becomes (task.task_id in (select task_id from
			// taskrsrc where taskrsrc.rsrc_id=12)), or the same subselect on task with
			// task.rsrc_id for milestone activities.
			if(tokens[i].contains("PrimaryResourceId") && tokens[i].contains("="))
			{
				String newStr = tokens[i].replace("PrimaryResourceId", "taskrsrc.rsrc_id"); 
				String newStr2 = tokens[i].replace("PrimaryResourceId", "task.rsrc_id"); 
				if(milestoneActivities)
					reconstructedWhereClause.append("(task.task_id in (select task_id from task where ").append(newStr2).append(")) ");
				else
					reconstructedWhereClause.append("(task.task_id in (select task_id from taskrsrc where ").append(newStr).append(")) ");
			}
			else if(tokens[i].contains("PrimaryResourceShortName") && i+3 < tokens.length && tokens[i+1].contains("LIKE"))
			{
				// Needs the name, LIKE and two more tokens, so it fires only while i+3 is in
				// range; otherwise later checks apply. The third and fourth tokens are joined with
				// no space, and i skips all three consumed tokens.
				String newStr = tokens[i].replace("PrimaryResourceShortName", "rsrc.rsrc_short_name");
				reconstructedWhereClause.append("(task.task_id in (select task_id from taskrsrc, rsrc where taskrsrc.rsrc_id=rsrc.rsrc_id and ").
					append(newStr).append(" ").append(tokens[i+1]).append(" ").append(tokens[i+2]).append(tokens[i+3]).append(")) ");
				i=i+3;
			}
			else if(tokens[i].contains("PrimaryResourceName") && i+3 < tokens.length && tokens[i+1].contains("LIKE"))
			{
				String newStr = tokens[i].replace("PrimaryResourceName", "rsrc.rsrc_name");
				reconstructedWhereClause.append("(task.task_id in (select task_id from taskrsrc, rsrc where taskrsrc.rsrc_id=rsrc.rsrc_id and ").
					append(newStr).append(" ").append(tokens[i+1]).append(" ").append(tokens[i+2]).append(tokens[i+3]).append(")) ");
				i=i+3;
			}		
			else if(tokens[i].contains("RoleId") && tokens[i].contains("="))
			{
				// Role conditions ignore the milestone flag and always match taskrsrc.role_id.
				String newStr = tokens[i].replace("RoleId", "taskrsrc.role_id"); 
				reconstructedWhereClause.append("task.task_id in (select task_id from taskrsrc where " + newStr + ") ");
			}
			else if(tokens[i].contains("ISUNDER") && tokens[i].contains("ActivityCodeTypeId"))
			{
				String temp = translateFilterFunctions(tokens[i], dbType);
				reconstructedWhereClause.append("task.task_id in ( select taskactv.task_id from taskactv where taskactv.actv_code_id In (").append(temp).append(")) ");
			}
			else if(tokens[i].contains("ISUNDER") && (tokens[i].contains("ResourceCodeTypeId") || tokens[i].contains("AssignmentCodeTypeId") || tokens[i].contains("RoleCodeTypeId")))
			{
				String temp = translateFilterFunctions(tokens[i], dbType);
				
				//the first parameter of the function call is the column to match
				String functionName = tokens[i].substring(tokens[i].indexOf("(") + 1, tokens[i].lastIndexOf(")"));
								
				// The text between the first ( and the last ) holds the argument list, so for
				// ISUNDER(rsrc.code_id,...) the result is rsrc.code_id IN (<hierarchy query>).
				String lastCondition = functionName.split(",")[0];
				
				lastCondition = lastCondition + " IN (" + temp + ")";
				
				reconstructedWhereClause.append(" ").append(lastCondition).append(" ");
			}
			else
			{
				reconstructedWhereClause.append(" ").append(tokens[i]).append(" ");
			}
		}
		
		return reconstructedWhereClause.toString();
	}
	
	/**
	 * Check if filter contains string matching "IsUnderXxx(a,b,c,e)" and translates this table
	 * function into SQL for the given database type.
	 */
	public static String translateFilterFunctions(String filter, String dbType)
	{
		// Each space-separated token is examined alone. One with ( after its first character is
		// read as a call, with the name before ( and comma-split arguments up to the first ).
		StringTokenizer spaceToken = new StringTokenizer(filter, " ");
		
		String finalStr = "";
		
		while(spaceToken.hasMoreTokens())
		{
			filter = spaceToken.nextToken();
			
			String functionName = filter.indexOf("(") > 0 ? filter.substring(0,filter.indexOf("(")) : null;
			
			if(functionName != null)
			{
				if(functionName.contains(" "))
				{
					StringTokenizer token = new StringTokenizer(functionName, " ");
					
					String lastElement = "";
					
					while(token.hasMoreTokens())
					{
						token.nextToken();
						lastElement = token.nextToken();
					}
					
					functionName = lastElement;
				}
				
				String paramStr = filter.indexOf("(") > 0 ? filter.substring(filter.indexOf("(") + 1, filter.indexOf(")")) : null;
				
				StringTokenizer token = new StringTokenizer(paramStr, ",");
				
				FunctionCall functionCall = new FunctionCall(functionName);
				
				while(token.hasMoreTokens())
				{
					functionCall.addParameter(token.nextToken());
				}							
					
				DBType dbEnum = SystemFacadeFactory.getSystemFacade().getDBType(dbType);
				
				if(dbEnum == DBType.Oracle)
				{
					finalStr = buildOracleHierarchySql(functionCall) + " ";
				}
				else if(dbEnum == DBType.SqlServer)
				{
					finalStr = buildSqlServerHierarchySql(functionCall) + " ";
				}
			}
			else
			{
				finalStr = finalStr + filter + " ";
			}
		}
		
		return finalStr;
	}

	private static String buildOracleHierarchySql(FunctionCall statement)
	{
		StringBuilder sb = new StringBuilder();
		
		FunctionArgsParser.ParsedArgs info = FunctionArgsParser.parse(statement);
		
		// The first four parsed arguments go in as quoted string literals and the fifth is
		// inserted bare, so the fifth must already be valid SQL, such as a number.
		sb.append("select * from TABLE(GET_HIERARCHY_CHILDREN('").append(info.first).append("','").append(info.second).append("','");
		sb.append(info.third).append("','").append(info.fourth).append("',").append(info.fifth).append("))");
		
		return sb.toString();
	}
	
	private static String buildSqlServerHierarchySql(FunctionCall statement)
	{
		StringBuilder sb = new StringBuilder();
		
		FunctionArgsParser.ParsedArgs info = FunctionArgsParser.parse(statement);
		// Only the fourth argument, quoted, and the fifth, bare, are passed; the first three are
		// not used.
		sb.append(" select * from get_hierarchy_children('" + info.fourth + "'," + info.fifth + ") ");
		
		return sb.toString();
	}
	
	public static String buildKeyFilter(PRequest req, PRequestOptions options, String fieldName, Set<? extends Object> initialSet)
  throws PhoenixException
	{
		return buildKeyFilter(req, options, fieldName, initialSet, Types.INTEGER, null, null, null);
	}
	
	public static String buildKeyFilter(PRequest req, PRequestOptions options, String fieldName, Set<? extends Object> initialSet, int sqlType, String parentFieldName, String toLevel, String auxFilter)
  throws PhoenixException
	{
		StringBuilder filter = new StringBuilder("");
		
		// A level limit applies only when toLevel is non-empty, is not the literal undefined and
		// parses to a positive integer; text that is not a number makes parseInt throw
		// NumberFormatException.
		boolean validGroupingInterval = !StrUtil.isEmpty(toLevel) && !"undefined".equalsIgnoreCase(toLevel) && (Integer.parseInt(toLevel) > 0);
		
		if(auxFilter != null)
			filter.append(auxFilter);
		
		if(validGroupingInterval)
		{
			filter.append(auxFilter != null ? " AND " : " WHERE ");
			filter.append(" LEVEL <= " + Integer.parseInt(toLevel));
		}
		 
		int size = initialSet.size();
		String clause;

		// Below 500 keys the keys are written inline as an OR clause, and an empty set also takes
		// this path.
		if (size < 500)
		{
			if (sqlType == Types.VARCHAR) 
			{
				clause = SQLStatementUtil.getORClause(fieldName, initialSet.toArray(), sqlType);
			}
			else
			{
				clause = SQLStatementUtil.getKeyORClause(fieldName, initialSet);
			}
		}
		else
		{
			// large key sets go through the GTT_PKLIST temporary table instead of an OR list
			int[] keys = new int[size];
			// Only the first element is inspected. An Integer unboxes the whole set at once;
			// otherwise every key is parsed from its string form, so non-numeric text throws
			// NumberFormatException.
			if(initialSet.iterator().next() instanceof Integer)
			{
				keys = ArrayUtils.toPrimitive(initialSet.toArray(new Integer[size]));
				SpecialQueryHelper.populateGTTPKList(req, keys);
			}
			else
			{
				int index = 0;
				for (Object keyId : initialSet)
				{								
					keys[index++] = Integer.parseInt(keyId.toString());
				}
				SpecialQueryHelper.populateGTTPKList(req, keys);
			}
		
			if(options == null)
			{
				options = new PRequestOptions();
			}
			
			options.setOption(PRequestOptionItem.PROCESS_INNER_SQL, "true");
			clause = "(exists (select 1 from GTT_PKLIST where GTT_PKLIST.pk_id = " + fieldName + " ))";
		}
		
		// With a parent column, e.g. parent_id over id, the result is START WITH <clause> CONNECT
		// BY PRIOR parent_id=id; without one, the clause follows the extra filter after AND, or a
		// space.
		if(!StrUtil.isEmpty(parentFieldName) && !"undefined".equalsIgnoreCase(parentFieldName))
		{
			filter.append(" START WITH ").append(clause);
			
			filter.append(" CONNECT BY PRIOR " + parentFieldName + "=" + fieldName);
		}
		else
		{
			filter.append(auxFilter != null ? " AND " : " ").append(clause);
		}
		
		return filter.toString();
	}
}
