package com.pelsavia.bo.base.server;

import com.pelsavia.common.filterparser.tree.FunctionStatement;
import com.pelsavia.common.filterparser.tree.IsUnderSQLGenerator;

import java.util.StringTokenizer;

/**
 * Utility class for re constructing the where clause of an activity filter query
 */
public class ConstructSQLUtil
{

    /**
     * Utility method to re construct the where clause of an activity filter.
     *
     * example :   "PrimaryResourceId=$LOGON_USER_RESOURCE_ID  AND
     *              RoleId=$LOGON_USER_ROLE_ID Or  ProjIsUnder(ActivityCodeType,Code1,LESS_THAN_SEL_LEVEL_OR_GROUP)'
     * PrimaryResourceId is replaced with a check on taskrsrc.rsrc_id or task.rsrc_id.
     * RoleId is replaced with a check on taskrsrc.role_id.
     * ISUNDER on ActivityCodeTypeId is replaced with a hierarchical activity code sub query.
     *
     * @param whereClause the where clause to convert
     * @return String
     */
    public static String reConstructWhereClause(String whereClause)
    {
        // Splitting on single spaces means a comparison is only rewritten when it has no spaces,
        // e.g. "RoleId=7". In "RoleId = 7" the "=" is its own token, so nothing matches. Double
        // spaces give empty tokens, which the last branch copies.
        String[] tokens = whereClause.split("[ ]");
        String outputStr = "";
        for (String token : tokens)
        {
            // PrimaryResourceId is checked first, so a token naming both fields gets only the
            // resource rewrite.
            if (token.contains("PrimaryResourceId") && token.contains("="))
            {
                String newStr = token.replace("PrimaryResourceId", "taskrsrc.rsrc_id");
                String newStrForPrimRsrc = token.replace("PrimaryResourceId", "task.rsrc_id");
                // Example: "PrimaryResourceId=5" becomes "(task.task_id in (select task_id from
                // taskrsrc where taskrsrc.rsrc_id=5) OR  task.rsrc_id=5)", matching either an
                // assignment or the task's primary resource.
                outputStr +="(task.task_id in (select task_id from taskrsrc where " + newStr + ")" + " OR "  + " " + newStrForPrimRsrc + ")";
            }
            else if (token.contains("RoleId") && token.contains("="))
            {
                String newStr = token.replace("RoleId", "taskrsrc.role_id");
                outputStr += "task.task_id in (select task_id from taskrsrc where " + newStr + ")" + " ";
            }
            else if ( token.contains("ISUNDER") && token.contains("ActivityCodeTypeId"))
            {
            	String temp = parseAndReplaceIsUnder(token);
            	outputStr += "task.task_id in( select taskactv.task_id from taskactv where taskactv.actv_code_id In ("+ temp + ")" +")" +" " ;
            }

            else
            {
                // Padding with spaces keeps copied keywords such as AND and OR apart from the
                // rewritten text on either side.
                outputStr += " " + token + " ";
            }
        }

        return outputStr;
    }


    /*
     * Function to parse the filter string and replace the is under function call with
     * the select statement built for it.
     * input "ISUNDER([ActivityCodeType(CL_ACTVCODETYPE_PROJECTID)].[ActivityCode])"
     */
    public static String parseAndReplaceIsUnder(String filter)
    {
    	String finalStr ="";
		StringTokenizer spaceToken = new StringTokenizer(filter, " ");
		while (spaceToken.hasMoreTokens())
		{
			filter = spaceToken.nextToken();
			// A token with no '(', or with '(' first, gets a null name and is copied unchanged.
			String functionName = filter.indexOf('(') > 0 ? filter.substring(0, filter.indexOf('(')) : null;
			if (functionName != null)
			{
				if(functionName.contains(" ")){
					StringTokenizer token = new StringTokenizer(functionName," ");
					String lastElement="";
					while (token.hasMoreTokens())
					{
						token.nextToken();
						lastElement = token.nextToken();
					}
					functionName = lastElement;
				}
	
				// Parameters are the text between the first '(' and the last ')', split on commas.
				String paramStr = filter.indexOf('(') > 0 ? filter.substring(filter.indexOf('(') + 1,
						filter.lastIndexOf(')')) : null;
				StringTokenizer token = new StringTokenizer(paramStr, ",");
				FunctionStatement fs = new FunctionStatement(functionName);
				while (token.hasMoreTokens())
				{
					fs.addFunctionParameter(token.nextToken());
				}
	
				finalStr = getOracleIsUnderClause(fs) + " ";
			
			} else {
				finalStr +=  filter + " ";
			}
		}
		
		return finalStr;
	
    }

    /*
     * returns the oracle is under clause, a hierarchical query built on GET_HIERARCHY_CHILDREN
     */
    private static String getOracleIsUnderClause(FunctionStatement statement)
    {
        StringBuilder sb = new StringBuilder();
        IsUnderSQLGenerator.FieldInfo info = IsUnderSQLGenerator.getFieldInfo(statement);
        // The filter value is appended without quotes, unlike the four names, so it must already
        // be a valid SQL literal or expression.
        sb.append("select * from TABLE(GET_HIERARCHY_CHILDREN('").append(info.logicalFilterFieldName).append("','").append(info.childFieldName).append("','");
        sb.append(info.parentFieldName).append("','").append(info.tableName).append("',").append(info.filterValue).append("))");

        return sb.toString();
    }

}
