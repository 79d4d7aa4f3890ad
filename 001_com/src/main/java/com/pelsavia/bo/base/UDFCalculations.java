/*
 * Calculates user-defined field values and their indicator settings for one row of a PrmRowSet.
 * calcAllUDFsInOneRow walks the requested UDF ids, and calcOneUDF evaluates each formula. It first
 * recurses into any formula variable that is itself a UDF, adds missing columns to the row and
 * writes the result. A failed formula leaves a sentinel value (NaN, Integer.MIN_VALUE or null)
 * that isInvalidValue later recognizes. For indicators, each expression's minimum bound, and its
 * maximum bound for "btwn" operators, is filled from a row column or a literal string before the
 * UDF value is matched. A matched icon, color and expression are then copied into companion
 * columns.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.exceptions.UDFFormulaException;
import com.pelsavia.common.formulaparser.Formula;
import com.pelsavia.common.formulaparser.IDataProvider;
import com.pelsavia.common.formulaparser.ParseException;
import com.pelsavia.common.indicators.IndicatorExpressionComparator;
import com.pelsavia.common.indicators.IndicatorInfo;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UDFCalculations {
    public static final String UDF_PREFIX = "UDF_";

    /**
     * Returns an empty IndicatorInfo when the UDF column is missing, unreadable or null in this
     * row; otherwise the comparator picks the result from the expressions with their bounds filled
     * in.
     */
    public static IndicatorInfo evaluateOneUDFIndicatorExpression(FieldDef theUDFFieldDef, PrmRowSet prs, IDataProvider dp, boolean isRollup)
    {
        String udfTypeId = theUDFFieldDef.getName();
        String theFieldName;
        String theVarName;
        Double theFieldValue;

        Collection<UDFIndicatorExpression> theIndicatorExpressions = theUDFFieldDef.getIndicatorExpression(isRollup);
        Iterator<UDFIndicatorExpression> theIterator = theIndicatorExpressions.iterator();
        while (theIterator.hasNext()) {
            UDFIndicatorExpression theUDFIndicatorExpression = theIterator.next();
            theFieldValue = null;
            theFieldName = theUDFIndicatorExpression.getIndicatorMinField();
            theVarName = theUDFIndicatorExpression.getIndicatorMinValueStr();
            // A named bound column takes precedence over the literal text. A null, unreadable or
            // sentinel column value leaves the bound null.
            if (theFieldName != null && !"".equals(theFieldName)) {
                try {
                    theFieldValue = prs.getDouble(theFieldName);
                    if(prs.wasNull() || isInvalidValue(theFieldValue)) {
                        theFieldValue = null;
                    }
                } catch (PrmRowSetException ignored) {
                }
            } else {
                theFieldValue = parseNumericValue(theVarName, dp);
            }
            theUDFIndicatorExpression.setIndicatorMinValue(theFieldValue);

            // Only operators ending in "btwn" use a maximum bound; for any other operator the
            // maximum is never set here.
            if (!theUDFIndicatorExpression.getIndicatorOperator().endsWith("btwn")) {
                continue;
            }
            theFieldValue = null;
            theFieldName = theUDFIndicatorExpression.getIndicatorMaxField();
            theVarName = theUDFIndicatorExpression.getIndicatorMaxValueStr();
            if(theFieldName != null && !"".equals(theFieldName)) {
                try {
                    theFieldValue = prs.getDouble(theFieldName);
                    if(prs.wasNull() || isInvalidValue(theFieldValue)) {
                        theFieldValue = null;
                    }
                } catch (PrmRowSetException ignored) {
                }
            } else {
                theFieldValue = parseNumericValue(theVarName, dp);
            }
            theUDFIndicatorExpression.setIndicatorMaxValue(theFieldValue);
        }
        try {
            Double theUdfValue = prs.getDouble(udfTypeId);
            if(!prs.wasNull()) {
                return IndicatorExpressionComparator.getIndicatorInfo(theUdfValue, theIndicatorExpressions);
            }
        } catch(PrmRowSetException ignored) {
        }
        return new IndicatorInfo();
    }

    private static Double parseNumericValue(String theValueStr, IDataProvider dp) {
        Double result = null;
        // Null or blank text gives null. The separators come from the data provider when it
        // supplies them, otherwise '.' is used for decimals and ',' for grouping.
        if (theValueStr != null && theValueStr.trim().length() > 0) {
            char decimalSymbol = '.';
            char groupingSymbol = ',';
            if (dp != null) {
                try {
                    decimalSymbol = dp.getDecimalSeparator().charAt(0);
                    groupingSymbol = dp.getGroupingSeparator().charAt(0);
                } catch (Exception ignored) {
                }
            }
            // A trailing non-digit is read as a unit whose factor scales the number, e.g. "5x"
            // with getUnitFactor("x") of 2 gives 10.0. A zero factor or any parse failure leaves
            // the result null.
            char timeunit = theValueStr.charAt(theValueStr.length() - 1);
            if (timeunit >= '0' && timeunit <= '9') {
                try {
                    // With decimal ',' and grouping '.', the text "1.234,5" becomes "1234.5" and
                    // parses to 1234.5.
                    String tmp = stripSeparators(theValueStr, groupingSymbol, decimalSymbol, 0);
                    result = Double.valueOf(tmp);
                } catch (Exception ignored) {
                }
            } else {
                try {
                    double timeunitfactor = dp.getUnitFactor(String.valueOf(timeunit));
                    if (timeunitfactor != 0d) {
                        String numPart = stripSeparators(theValueStr, groupingSymbol, decimalSymbol, 1);
                        result = Double.parseDouble(numPart) * timeunitfactor;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Copies the text without its last removeLastChar characters, dropping grouping symbols and
     * turning the decimal symbol into '.'; all other characters are kept. When no characters
     * remain, an empty string is returned.
     */
    protected static String stripSeparators(String theValueStr, char groupingSymbol, char decimalSymbol, int removeLastChar) {
        char[] textChar = theValueStr.toCharArray();
        char[] targetChar;
        int i;
        int j = 0;

        int srcLen = textChar.length - removeLastChar;
        if(srcLen <= 0) {
            return "";
        }

        targetChar = new char[srcLen];
        for(i = 0; i < srcLen; i++) {
            if(textChar[i] == groupingSymbol) {
                continue;
            } else if(textChar[i] == decimalSymbol) {
                targetChar[j] = '.';
            } else {
                targetChar[j] = textChar[i];
            }
            // j advances only for characters that are kept, so the result is the first j slots,
            // e.g. "1,234" with ',' as grouping becomes "1234".
            j++;
        }

        return new String(targetChar, 0, j);
    }

    public static IndicatorInfo updateOneUDFIndicatorExpression(FieldDef fieldDef, PrmRowSet rowset, IDataProvider dp, boolean isRollup) {
        // evaluate indicator expressions
        IndicatorInfo indicator = evaluateOneUDFIndicatorExpression(fieldDef, rowset, dp, isRollup);
        int icon = indicator.getIndicatorIcon();
        // A positive icon means an expression matched. The three companion columns, named after
        // the field with "-IND", "-COLOR" and "-EXP", are appended when missing and then filled.
        // Any row-set error here is swallowed, and the indicator is returned either way.
        if (icon > 0) {
            String name = fieldDef.getName();
            String indicatorIconColumn  = name + "-IND";
            String indicatorColorColumn = name + "-COLOR";
            String indicatorExprColumn  = name + "-EXP";
            try {
                if(!rowset.doesColumnExist(indicatorIconColumn)) {
                    rowset.appendField(indicatorIconColumn, 4007);
                }
                if(!rowset.doesColumnExist(indicatorColorColumn)) {
                    rowset.appendField(indicatorColorColumn, 4010);
                }
                if(!rowset.doesColumnExist(indicatorExprColumn)) {
                    rowset.appendField(indicatorExprColumn, 4010);
                }

                rowset.updateObject(indicatorIconColumn, icon);
                String color = indicator.getIndicatorColor();
                String expression = indicator.getIndicatorExpression();
                rowset.updateObject(indicatorColorColumn, color);
                rowset.updateObject(indicatorExprColumn, expression);
            } catch (Exception ignored) {
            }
        }
        return indicator;
    }

    public static void calcAllUDFsInOneRow(PrmRowSet prs, Set<String> udfKeySetToCalc,
                                           Map<String, UdfTypeInfo> udfTypeInfoMap, boolean isRollup, boolean bFromAPI) throws PhoenixException {
        if (udfTypeInfoMap.isEmpty()) {
            return;
        }

        // The copy tracks the ids still pending, and calcOneUDF removes each id it evaluates. An
        // id already computed as a dependency of an earlier one is therefore skipped, while the
        // loop iterates the unchanged original set.
        Set<String> udfKeySetToCalcCopy = new HashSet<String>();
        udfKeySetToCalcCopy.addAll(udfKeySetToCalc);
        for (String udfTypeId : udfKeySetToCalc) {
            try {
                if (udfKeySetToCalcCopy.contains(udfTypeId)) {
                    calcOneUDF(prs, udfKeySetToCalcCopy, udfTypeInfoMap, udfTypeId, isRollup, null);
                }
            } catch (Exception ex) {
                // A failed UDF is skipped silently unless the call comes from the API. In that
                // case a UDFFormulaException is thrown, so the remaining UDFs are not calculated.
                if (bFromAPI) {
                    throw new UDFFormulaException(ex.getLocalizedMessage(), ex);
                }
            }
        }

    }

    /**
     * Variant for callers outside the API: formula failures are swallowed and the remaining UDFs
     * still run.
     */
    public static void calcAllUDFsInOneRow(PrmRowSet prs, Set<String> udfKeySetToCalc,
                                     Map<String, UdfTypeInfo> udfTypeInfoMap, boolean isRollup) throws PhoenixException
    {
        calcAllUDFsInOneRow(prs, udfKeySetToCalc, udfTypeInfoMap, isRollup, false);
    }

    protected static void calcOneUDF(PrmRowSet prs, Set<String> udfKeySetToCalc, Map<String, UdfTypeInfo> udfTypeInfoHashMap,
                                       String udfTypeId, boolean isRollup, Set<String> addedDepFieldSet) throws PhoenixException, PrmRowSetException, ParseException {
        UdfTypeInfo udfTypeInfo = udfTypeInfoHashMap.get(udfTypeId);
        // Ids with no type info or no formula are ignored. In rollup mode only entries whose
        // rollup type is CALC are calculated.
        if (udfTypeInfo == null) {
            return;
        }
        if (udfTypeInfo.formula == null) { // no formula to evaluate
            return;
        }
        if (isRollup && udfTypeInfo.rollupType != FieldRollupType.CALC) {
            return;
        }

        List<String> dependentFields = udfTypeInfo.formula.getVarList();
        int logicType = udfTypeInfo.logicType;
        try {
            // The UDF column is added on first use and marked in the metadata as a UDF with its
            // logical type. addedDepFieldSet, when given, records the columns added this way.
            if(!prs.doesColumnExist(udfTypeId)) {
                // get the SQL type for this udf
                int sqlType = FieldType.getSQLType(logicType);
                // add the udf column
                int iIndex = prs.appendField(udfTypeId, sqlType);
                // mark this as an UDF column
                PrmRowSetMetaData metaData = prs.getMetaData();
                metaData.setColumnIsUDF(iIndex, true);
                metaData.setColumnLogicalType(iIndex, logicType);
                if (addedDepFieldSet != null) {
                    addedDepFieldSet.add(udfTypeId);
                }
            }

            for (String sDepField : dependentFields) {
                // Formula variables that are themselves UDFs in the map are calculated first,
                // depth first, before this formula is evaluated.
                if (udfTypeInfoHashMap.containsKey(sDepField)) {
                    // calculate dependent calculated fields first (recursive)
                    calcOneUDF(prs, udfKeySetToCalc, udfTypeInfoHashMap, sDepField, isRollup, addedDepFieldSet);
                }
            }

            Object value = udfTypeInfo.formula.evaluate();
            // For logical type 4007, a numeric result that is not an Integer is rounded to an int,
            // e.g. 2.5 becomes 3 and -2.5 becomes -2. NaN is written unchanged.
            if(4007 == logicType &&
               (value instanceof Number) &&
               !(value instanceof Integer)) {
                double d = ((Number)value).doubleValue();
                if(!Double.isNaN(d)) {
                    value = (int)Math.round(d);
                }
            }
            // assign the value to the UDF column
            prs.updateObject(udfTypeId, value);
            // remove from set since it is evaluated
            udfKeySetToCalc.remove(udfTypeId);
        } catch (Exception e) {
            // On any failure the column gets a sentinel for its type: NaN for the listed types,
            // Integer.MIN_VALUE for 4007 and null otherwise. The id stays pending, and the error
            // is rethrown, wrapped in PhoenixException when it is neither a PhoenixException nor a
            // PrmRowSetException.
            if (4002 == logicType ||
                    4005 == logicType ||
                    4001 == logicType ||
                    4015 == logicType ||
                    4016 == logicType) {
                prs.updateObject(udfTypeId, Double.NaN);
            } else if (4007 == logicType) {
                prs.updateObject(udfTypeId, Integer.MIN_VALUE);
            } else {
                prs.updateObject(udfTypeId, null);
            }
            if (e instanceof PhoenixException) {
                throw (PhoenixException) e;
            } else if (e instanceof PrmRowSetException) {
                throw (PrmRowSetException) e;
            } else {
                throw new PhoenixException(e.getMessage(), e);
            }
        }
    }

    public static boolean isInvalidValue(Object objectValue) {
        // True for any Number that is NaN, or an Integer equal to Integer.MIN_VALUE, which are the
        // two numeric sentinels calcOneUDF writes on failure; null and non-numbers give false.
        return (objectValue instanceof Number && Double.isNaN(((Number)objectValue).doubleValue())) ||
                (objectValue instanceof Integer &&
                        ((Integer)objectValue).intValue() == Integer.MIN_VALUE);
    }

    /**
     * Helper class used to hold UDF type information (Formula & Type).
     */
    public static class UdfTypeInfo {
        /**
         * Logical type code; it picks the SQL type of an appended column, the integer rounding
         * rule and the failure sentinel.
         */
        public int logicType;
        /**
         * A null formula means the UDF is never calculated.
         */
        public Formula formula;
        /**
         * Defaults to NONE, so an entry is skipped during rollup unless it is set to CALC.
         */
        public FieldRollupType rollupType = FieldRollupType.NONE;
    }

}
