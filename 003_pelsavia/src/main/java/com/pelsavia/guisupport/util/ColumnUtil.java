/*
 * Reads and writes column width settings kept as text: views are separated by '/', and each view
 * is "viewId|" followed by "column|width;" entries. The id-based parseColumnWidths picks the views
 * whose id matches and hands their entries to the list-based overload. That overload replaces each
 * matching normalized column name in the caller's list with the full "column|width" entry at the
 * same index. The create methods build one view's string from parallel column and width lists.
 * Normalization maps the "UDFTypeId:" and "ProjectCode:" prefixes so that stored names match the
 * list's column names.
 */
package com.pelsavia.guisupport.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ColumnUtil 
{
    /**
     * Column data separator
     */
    private static final char DATA_SEPARATOR = '|';
    
    /**
     * Views separator
     */
    private static final String VIEW_SEPARATOR = "/";    
    
    /**
     * Field separator
     */
    private static final String FIELD_SEPARATOR = ";";    
    
    /**
     * With a null id the given list is returned unchanged. Otherwise a null list is replaced by a
     * new empty one, and widthsField must not be null.
     */
    public static List<String> parseColumnWidths(final List<String> widthsList, final String widthsField, final String id)
    {
        if(id != null)
        {
            List<String> newWidthsList = (widthsList == null) ? new ArrayList<String>(): widthsList;
            
            StringTokenizer tokenizer = new StringTokenizer(widthsField, VIEW_SEPARATOR);
            
            while(tokenizer.hasMoreTokens())
            {
                final String token = tokenizer.nextToken();

                // A token with no '|' gets an empty view id, so it matches only an empty id. In
                // that case the whole token is read as column data, because the index moves from
                // -1 to 0.
                int separatorIndex = token.indexOf(DATA_SEPARATOR);
                String tokenViewId = "";
                
                // get the tuple key info
                if(separatorIndex != -1)
                    tokenViewId = token.substring(0, separatorIndex);
                                        
                if(!id.equals(tokenViewId))
                    continue;
                
                // get the tuple key data
                String viewFields = token.substring(++separatorIndex);
                
                parseColumnWidths(newWidthsList, viewFields);
            }
            
            return newWidthsList;
        }
        
        return widthsList;
    }
    
    public static void parseColumnWidths(final List<String> widthsList, final String viewFields)
    {
        if(viewFields != null && viewFields.length() > 0)
        {
            final String columnInfo[] = viewFields.split(FIELD_SEPARATOR);
           
            for(int i = 0; i < columnInfo.length; i++)
            {
                // Each entry must contain '|', or substring throws. Example: the list [Name,
                // UDF:5] with "Name|120;UDFTypeId:5|80;" becomes [Name|120, UDFTypeId:5|80].
                final String columnWidthFieldName = columnInfo[i].substring(0, 
                        columnInfo[i].indexOf(DATA_SEPARATOR));
                
                // need to get the index based on result from normalize.
                final int columnIndex = widthsList.indexOf(ColumnUtil.normalizeColumnName(columnWidthFieldName));
                    
                // column width info found
                if(columnIndex != -1)
                {
                    // remove and add back to get list index number same as table
                    widthsList.remove(columnIndex);
                    // Once replaced, the slot holds "name|width", so a repeated column name later
                    // in the string no longer matches and the first width wins.
                    widthsList.add(columnIndex, columnInfo[i]); 
                }           
            }
        }
    }
    
    /**
     * Example: id "v1", columns [Name, Start] and widths [120, 80] give "v1|Name|120;Start|80;".
     */
    public static String createColumnWidthsString(String id, List<String> columns, int[] widths)
    {
        return id + DATA_SEPARATOR + createColWidthsString(columns, widths);
    }
    
    public static String createColWidthsString(final List<String> columns, final int[] widths)
    {
        final StringBuilder colData = new StringBuilder(50);
        
        // widths needs at least as many entries as columns, or the array access throws.
        for(int i = 0; i < columns.size(); i++)
        {
            final String colName = columns.get(i);
            final String colWidth = String.valueOf(widths[i]);

            colData.append(colName);
            colData.append(DATA_SEPARATOR);
            colData.append(colWidth);
            colData.append(FIELD_SEPARATOR);
        }

        return colData.toString();
    }    
    
    public static String normalizeColumnName(final String colName)
    {
        if (colName == null)
            return "";

        if (colName.startsWith("UDFTypeId:"))
            return "UDF:" + colName.substring(colName.indexOf(':') + 1);
        
        if (colName.startsWith("ProjectCode:"))
            return "ProjectCodeId:" + colName.substring(colName.indexOf(':') + 1);
        
        return colName;
    }

    public static String normalizeColumnString(final String colString)
    {
        if (colString == null)
            return "";
        
        // Already-normalized text is left unchanged, since "ProjectCodeId:" does not contain
        // "ProjectCode:".
        return colString.replaceAll("ProjectCode:", "ProjectCodeId:").replaceAll("UDFTypeId:", "UDF:");        
    }
}
