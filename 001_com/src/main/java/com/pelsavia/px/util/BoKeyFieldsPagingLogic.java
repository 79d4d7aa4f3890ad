package com.pelsavia.px.util;

import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.px.common.PxServiceContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for performing paging of methods in BusinessObjects.
 */
public class BoKeyFieldsPagingLogic
{
    /**
     * Get the sub-filter used for determining whether a record in the db
     * occurs between the lower and upper bounds.
     * @param serviceContext The context of the current PX request.
     * @param keyFields The primary key fields.
     * @param keyFieldTypes The primary key field types.
     * @param lowBound - The lower bound of the filter inclusive.
     * @param highBound - The upper bound of the filter inclusive.
     * @return String - The filter to use to include records between the lower
     * and upper bounds.
     */
    public static String getHighLowFilter(PxServiceContext serviceContext,
            String[] keyFields, int[] keyFieldTypes,
            ObjectId lowBound, ObjectId highBound)
    {
        // Equal bounds take the simpler equality filter. Any other pair, even low greater than
        // high, builds the range form below, which then matches nothing.
        if (lowBound.equals(highBound))
        {
            // only need equality filter since same bounds
            return buildEqualityFilter(serviceContext, keyFields,
                    keyFieldTypes,
                    lowBound);
        }

        // range filter is used to pick between bounds

        List<Object> lowKeyObjects = lowBound.getPrimaryKeyObjects();
        // Each bound must hold at least keyFields.length key objects, ordered like keyFields;
        // keyFieldTypes must line up index for index.
        List<Object> highKeyObjects = highBound.getPrimaryKeyObjects();
        StringBuilder sb = new StringBuilder();
        // The database type decides how each key value is rendered as an SQL literal.
        DBType dbType = serviceContext.getDBType();

        // one case per supported number of key fields
        switch (keyFields.length)
        {
            // Single key: an inclusive range, e.g. low 5 and high 9 give (k >= 5) and (k <= 9).
            case 1:
                sb.append("(");
                sb.append(keyFields[0]);
                sb.append(" >= ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], lowKeyObjects.get(0)));
                sb.append(") and (");
                sb.append(keyFields[0]);
                sb.append(" <= ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], highKeyObjects.get(0)));
                sb.append(")");
                break;
            // Two keys are compared as a tuple (lexicographic order), inclusive at both ends.
            // Example: low (5,10) and high (7,3) keep (5,12), (6,0) and (7,3), but drop (5,9) and
            // (7,4).
            case 2:
                // The first group tests above-or-equal to the low bound: same first key with
                // second >= low, or first key strictly greater.
                sb.append("((");
                sb.append(keyFields[0]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], lowKeyObjects.get(0)));
                sb.append(" and ");
                sb.append(keyFields[1]);
                sb.append(" >= ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[1], lowKeyObjects.get(1)));
                sb.append(") or (");
                sb.append(keyFields[0]);
                sb.append(" > ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], lowKeyObjects.get(0)));
                // The second group mirrors the first against the high bound, using <= and <.
                sb.append(")) and ((");
                sb.append(keyFields[0]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], highKeyObjects.get(0)));
                sb.append(" and ");
                sb.append(keyFields[1]);
                sb.append(" <= ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[1], highKeyObjects.get(1)));
                sb.append(") or (");
                sb.append(keyFields[0]);
                sb.append(" < ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], highKeyObjects.get(0)));
                sb.append("))");
                break;
            // Three keys extend the same tuple order: equal on the first two with the third
            // inclusive, equal on the first with the second strict, or the first key strict.
            case 3:
                sb.append("((");
                sb.append(keyFields[0]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], lowKeyObjects.get(0)));
                sb.append(" and ");
                sb.append(keyFields[1]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[1], lowKeyObjects.get(1)));
                sb.append(" and ");
                sb.append(keyFields[2]);
                sb.append(" >= ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[2], lowKeyObjects.get(2)));
                sb.append(") or (");
                sb.append(keyFields[0]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], lowKeyObjects.get(0)));
                sb.append(" and ");
                sb.append(keyFields[1]);
                sb.append(" > ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[1], lowKeyObjects.get(1)));
                sb.append(") or (");
                sb.append(keyFields[0]);
                sb.append(" > ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], lowKeyObjects.get(0)));
                // The upper half mirrors the lower half against the high bound.
                sb.append(")) and ((");
                sb.append(keyFields[0]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], highKeyObjects.get(0)));
                sb.append(" and ");
                sb.append(keyFields[1]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[1], highKeyObjects.get(1)));
                sb.append(" and ");
                sb.append(keyFields[2]);
                sb.append(" <= ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[2], highKeyObjects.get(2)));
                sb.append(") or (");
                sb.append(keyFields[0]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], highKeyObjects.get(0)));
                sb.append(" and ");
                sb.append(keyFields[1]);
                sb.append(" < ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[1], highKeyObjects.get(1)));
                sb.append(") or (");
                sb.append(keyFields[0]);
                sb.append(" < ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], highKeyObjects.get(0)));
                sb.append("))");
                break;
            // Zero keys or more than three are rejected. This also applies when the bounds are
            // equal, through buildEqualityFilter.
            default:
                throw new IllegalStateException("Key field count " +
                    "not supported: " + keyFields.length);
        }
        return sb.toString();
    }

    /**
     * Builds the filter used for equality purposes. Used in the case of
     * the same upper and lower bound.
     * @param serviceContext The context of the current PX request.
     * @param keyFields The primary keys to use for the filter.
     * @param keyFieldTypes The primary key field sql types.
     * @param objId The ObjectId used for the equality value comparator.
     * @return a filter string using the object id as an equivalence.
     */
    private static String buildEqualityFilter(PxServiceContext serviceContext,
            String[] keyFields, int[] keyFieldTypes, ObjectId objId)
    {
        // objId must supply at least keyFields.length key objects, in keyFields order.
        List<Object> keyObjects = objId.getPrimaryKeyObjects();
        StringBuilder sb = new StringBuilder();
        DBType dbType = serviceContext.getDBType();

        // one case per supported number of key fields
        switch (keyFields.length)
        {
            // Every key field must match, so at most the one row with this key passes.
            case 1:
                sb.append("(");
                sb.append(keyFields[0]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], keyObjects.get(0)));
                sb.append(")");
                break;
            case 2:
                sb.append("((");
                sb.append(keyFields[0]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], keyObjects.get(0)));
                sb.append(") and (");
                sb.append(keyFields[1]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[1], keyObjects.get(1)));
                sb.append("))");
                break;
            case 3:
                sb.append("((");
                sb.append(keyFields[0]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[0], keyObjects.get(0)));
                sb.append(") and (");
                sb.append(keyFields[1]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[1], keyObjects.get(1)));
                sb.append(") and (");
                sb.append(keyFields[2]);
                sb.append(" = ");
                sb.append(PxServiceUtil.getStringValueForSqlType(dbType,
                        keyFieldTypes[2], keyObjects.get(2)));
                sb.append("))");
                break;
            // Same limit of one to three key fields as the range filter.
            default:
                throw new IllegalStateException("Key field count " +
                    "not supported: " + keyFields.length);
        }
        return sb.toString();
    }

    /**
     * Upper Lower filter where lower = pagingObjectIds[i-1] Upper =
     * pagingObjectIds[i]
     * @param serviceContext The context of the current PX request.
     * @param keyFields The keys whose fields are used in the filter.
     * @param keyFieldTypes The sql types for the key fields.
     * @param pagingObjectIds The starting keys used to set the bounds
     * @param i The index of the current bound.
     * @return the filter string used for the paging
     */
    public static String getHighLowFilter(PxServiceContext serviceContext,
            String[] keyFields, int[] keyFieldTypes, List<ObjectId>
            pagingObjectIds, int i)
    {
        // at first starting index for bound
        // at second ending index
        ObjectId low = pagingObjectIds.get(i - 1);
        // i must lie in 1..size-1. Both bounds are inclusive, so neighbouring pages share their
        // boundary key; e.g. pages for i=1 and i=2 both contain pagingObjectIds[1].
        ObjectId high = pagingObjectIds.get(i);

        // Equal neighbouring keys collapse to the equality filter.
        return getHighLowFilter(serviceContext, keyFields, keyFieldTypes,
                                low, high);
    }
    
    /**
     * Split the given list apart into splitNum sub lists. Each sub list but
     * the last holds size / splitNum entries; the last one holds the rest.
     *
     * @param keysForPage the list of objectIds to split apart
     * @param splitNum the number to split the list into
     * @return a list of the list of object ids
     */
    public static List<List<ObjectId>> splitList(List<ObjectId> keysForPage,
            int splitNum)
    {
        List<List<ObjectId>> listOfSplitLists = new ArrayList<List<ObjectId>>();
        // Integer division; a splitNum of zero throws ArithmeticException. Example: 10 keys split
        // 3 ways gives pageSize 3 and ranges [0,3), [3,6), [6,10).
        int pageSize = keysForPage.size() / splitNum;
        
        // When splitNum exceeds the list size, pageSize is 0, so these lists are empty and the
        // last one gets every key.
        for (int i = 0; i < (splitNum - 1); i++)
        {
            // subList returns views backed by keysForPage, so structural changes to the source
            // list invalidate them.
            listOfSplitLists.add(keysForPage.subList(i * pageSize,
                    (i + 1) * pageSize));
        }
        // The last list absorbs the remainder left by the integer division.
        listOfSplitLists.add(keysForPage.subList((splitNum - 1) * pageSize,
                keysForPage.size()));

        return listOfSplitLists;
    }
}
