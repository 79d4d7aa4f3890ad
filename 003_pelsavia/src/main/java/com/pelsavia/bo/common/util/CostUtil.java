/*
 * Static helpers for a cost model in which each cost field may exist as several stored variants,
 * told apart by a name suffix. getCostifiedFieldName and getCostifiedFieldNameGUI map a CostType
 * onto a suffix. The GUI form also compares the detail, project, base and view currency ids, and
 * falls back to the plain name when the suffixed field is not defined. isProjectEditable and the
 * isEditable overloads decide whether a currency-typed field may be edited for a cost type by
 * comparing the same ids. The remaining methods read the user, base and project currency ids, or
 * expand a field list into its defined suffixed variants.
 */
package com.pelsavia.bo.common.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.CostCompare;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DisplayCost;
import com.pelsavia.enm.ProjectType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CostUtil
{
    /**
     * Holds only static members, so instances are never needed.
     */
    private CostUtil()
    {
    };

    /**
     * A shared boxed zero for cost values.
     */
    public static final Double ZERO_D          = new Double(0d);
    // Suffixes appended to the Base BOField names to allow multiple currency views
    public static final String BASE_COST        = "";
    public static final String PROJECT_COST     = "P";
    public static final String PROJECT_COST_DB  = "_p";
    public static final String DETAIL_COST      = "D";
    public static final String DETAIL_COST_DB   = "_d";
    public static final String ACTIVITY_COST    = "A";
    public static final String ACTIVITY_COST_DB = "_a";
    public static final String VIEW_COST        = "V";

    // Suffixes set
    public static final Set<String>   SUFFIXES = new HashSet<>(4);
    static {
        // The four stored-variant suffixes; VIEW_COST is not part of the set.
        SUFFIXES.add(BASE_COST);
        SUFFIXES.add(PROJECT_COST);
        SUFFIXES.add(DETAIL_COST);
        SUFFIXES.add(ACTIVITY_COST);
    } 
    
    public final static String PROJ_CURR_CODE_NAME   = "PROJECT_CURRENCY_CODE_NAME";
    /**
     * Aliases for schema field names, so callers need not know which definition class declares
     * each field.
     */
    public static final String RESOURCE_CURRENCY_ID  = AssignmentDef.FLD_ResourceCurrencyId;
    public static final String PROJECT_CURRENCY_ID   = ActivityExpenseDef.FLD_ProjectCurrencyId;
    public static final String ACTIVITY_CURRENCY_ID  = ActivityExpenseDef.FLD_ActivityCurrencyId;
    public static final String CURRENCY_ID           = ActivityExpenseDef.FLD_CurrencyId;
    public static final String PROJECT_ID            = ActivityExpenseDef.FLD_ProjectId;
    public static final String CURR_NAME             = ActivityExpenseDef.FLD_CurrName;
    public static final String CURR_CODE             = ActivityDef.FLD_CurrencyCode;
    public static final String NODE_TYPE             = ProjwbsDef.FLD_ProjectType;

    /**
     * Add the appropriate suffix to the field name specified
     *
     * @param fieldName
     * @param costType
     * @param bo
     * @param formatter
     * @return the costified field name
     */
    public static String getCostifiedFieldNameGUI(String fieldName,
            CostType costType, BusinessObject bo, UserFormatter formatter)
    {
        // Assumes the object has detail-level costs.
        return getCostifiedFieldNameGUI(fieldName, costType, bo, formatter,
                true);
    }

    /**
     * Add the appropriate suffix to the field name specified
     *
     * @param name
     * @param costType
     * @param bo
     * @param formatter
     * @param hasDetail
     * @return the costified field name, or name if that field does not exist
     */
    public static String getCostifiedFieldNameGUI(String name,
            CostType costType, BusinessObject bo, UserFormatter formatter, 
            boolean hasDetail)
    {
        String fieldName = name;
        // User-defined fields have no currency variants, so the name is returned untouched.
        if (bo.getBODef().isFieldUDF(fieldName)) {
            return fieldName;
        }
        
        // Both ids are read up front for every cost type, which requires the formatter to have a
        // currency helper with a base currency.
        int detailCurrencyId = bo.getRawInt(CURRENCY_ID);
        int baseCurrId = formatter.getCurrencyHelper().getBaseCurrency()
                .getRawInt(PrmCurrencyDef.FLD_CurrencyId);

        switch (costType)
        {
        case Base:
            // Base costs are read from the detail variant only when the detail currency is the
            // base currency, because the stored detail amount then equals the base amount.
            if (hasDetail && bo.fieldExists(CURRENCY_ID) && detailCurrencyId == baseCurrId)
            {
                fieldName += DETAIL_COST;
            }
            break;
        case Detail:
            if (hasDetail) {
                fieldName += DETAIL_COST;
            } else {
                // Objects without detail costs fall back to the project variant for Detail.
                fieldName += PROJECT_COST;
            }
            break;
        case Project:
            // The detail variant serves as the project value when its currency equals the project
            // currency.
            if (hasDetail && detailCurrencyId == bo
                    .getRawInt(PROJECT_CURRENCY_ID))
            {
                fieldName += DETAIL_COST;
            } else
            {
                fieldName += PROJECT_COST;
            }
            break;
        case View:
            PrmCurrency viewCurrency = formatter.getCurrency();
            int viewCurrId = viewCurrency
                    .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
            // Branch order matters. A single-rate view currency with detail in the base currency
            // picks D first. Then a view currency equal to the detail, project or activity
            // currency picks D, P or A, and otherwise the plain field is kept. Example: view 3,
            // detail 2 and project 3 gives the P field.
            if (hasDetail && 
                viewCurrency.getRawBoolean(PrmCurrencyDef.FLD_HasSingleRate)
                && baseCurrId == detailCurrencyId)
            {
                fieldName += DETAIL_COST;
            } else if (hasDetail && viewCurrId == detailCurrencyId)
            {
                fieldName += DETAIL_COST;
            } else if (viewCurrId == bo.getRawInt(PROJECT_CURRENCY_ID))
            {
                // A match with the project currency takes precedence over the activity currency.
                fieldName += PROJECT_COST;
            } else if (bo.fieldExists(ACTIVITY_CURRENCY_ID)
                && viewCurrId == bo.getRawInt(ACTIVITY_CURRENCY_ID))
            {
                fieldName += ACTIVITY_COST;
            }
            break;
        }

        // Return the original field name if the costified field name is absent from BODef
        if (bo.getBODef().findField(fieldName) == null) {
            fieldName = name;
        }

        return fieldName;
    }

    /**
     * Add the appropriate suffix to the field name specified
     *
     * @param fieldName
     * @param costType
     * @return the costified field name
     */
    public static String getCostifiedFieldName(String fieldName, CostType costType)
    {
        // Pure suffixing with no existence check, unlike getCostifiedFieldNameGUI; View and any
        // other type leave the name unchanged. Example: cost with Project gives costP.
        switch (costType)
        {
        case Base:
            break;
        case Project:
            fieldName += PROJECT_COST;
            break;
        case Detail:
            fieldName += DETAIL_COST;
            break;
        case Activity:
            fieldName += ACTIVITY_COST;
            break;
        default:
            break;
        }
        return fieldName;
    }

    /**
     * Works on the server-side BusinessObject and resolves the suffixed name to its field id
     * through the object's definition.
     */
    public static int getCostifiedFieldId(
            String fieldName, com.pelsavia.bo.base.server.BusinessObject bo, CostType costType)
    {
        return bo.getBODef().getFieldId(getCostifiedFieldName(fieldName, costType));
    }

    /**
     * Reports whether the stored variant selected by costType has changed, not whether the plain
     * field has.
     */
    public static boolean isCostFieldChanged(
            String fieldName, com.pelsavia.bo.base.server.BusinessObject bo, CostType costType)
    {
        return bo.isFieldChanged(getCostifiedFieldId(fieldName, bo, costType));
    }

    /**
     * project level
     * @param bo
     * @param field
     * @param canViewCosts
     * @param type
     * @param formatter
     * @return whether the field is editable
     */
    public static boolean isProjectEditable(BusinessObject bo, String field, 
        boolean canViewCosts, CostType type, UserFormatter formatter)
    {
        // Fields that are not currency-typed are always editable.
        boolean editable = true;

        // 4002 is the currency field type
        if (4002 == bo.getBODef().safeGetFieldType(field)) 
        {
            // Without cost visibility, no currency field may be edited.
            if (!canViewCosts) {
                editable = false;
            } else if (bo.getBODef().isFieldUDF(field)) {
                editable = true;
            } else if (CostType.Detail == type || CostType.Base == type 
                    || CostType.Project == type) {
                // Detail, Base and Project are editable whenever costs are visible and the field
                // is not user-defined.
                editable = true;
            } else if (CostType.View == type) {

                // For View, editing is allowed only when the view currency is the base or project
                // currency, or has a single rate; Activity and other types are read-only.
                PrmCurrency viewCurrency = formatter.getCurrency();
                int viewCurrId = viewCurrency
                        .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
                int baseCurrId = formatter.getCurrencyHelper().getBaseCurrency()
                    .getRawInt(PrmCurrencyDef.FLD_CurrencyId);

                if ((viewCurrId == baseCurrId) ||
                    (viewCurrId == bo.getRawInt(PROJECT_CURRENCY_ID)) ||
                     viewCurrency.getRawBoolean(PrmCurrencyDef.FLD_HasSingleRate)) {
                    editable = true;
                }  else {
                    editable = false;
                }
            } else {
                editable = false;
            }
        } 
        return editable;
    }    
    
    /**
     * project and EPS level fields - Web
     * @param bo
     * @param field
     * @param type
     * @param formatter
     * @return whether the field is editable
     */
    public static boolean isEditable(BusinessObject bo, String field, 
        CostType type, UserFormatter formatter)
    {           
        // Non-currency fields stay editable, and currency-typed user-defined fields are always
        // editable.
        boolean editable = true;
        if (4002 == bo.getBODef().safeGetFieldType(field)) 
        {
            if (bo.getBODef().isFieldUDF(field)) {
                editable = true;
            } else {
                PrmCurrency viewCurrency = formatter.getCurrency();
                int viewCurrId = viewCurrency
                        .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
                String nodeType = bo.getRawString(NODE_TYPE);
    
                // EPS nodes are recognised by the string form of ProjectType.EPS. On an EPS, Base
                // is editable, while Project or View is editable only when the view currency is
                // the base currency or has a single rate.
                if (ProjectType.EPS.toString().equals(nodeType)) 
                {
                    if (CostType.Base == type) 
                    {
                        editable = true;
                    } else if (CostType.Project == type 
                        || CostType.View == type) 
                    {
                        // Starts read-only and is opened only by the currency test below.
                        editable = false;
                        int baseCurrId = formatter.getCurrencyHelper().getBaseCurrency()
                            .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
                        if ((viewCurrId == baseCurrId)
                                || viewCurrency.getRawBoolean(PrmCurrencyDef.FLD_HasSingleRate)) {
                            editable = true;
                        }
                    } else {
                        editable = false;
                    }
                } else 
                {
                    // On any non-EPS node, Base and Project are editable. View needs the view
                    // currency to equal the base or project currency, or the base and project
                    // currencies to match with a single-rate view currency. Example: base 1,
                    // project 1 and single-rate view 4 is editable.
                    if (CostType.Base == type || CostType.Project == type) 
                    {
                        editable = true;
                    } else if (CostType.View == type) 
                    {
                        int projCurrId = bo.getRawInt(PROJECT_CURRENCY_ID);
                        int baseCurrId = formatter.getCurrencyHelper().getBaseCurrency()
                            .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
                        if (viewCurrId == baseCurrId || viewCurrId == projCurrId
                                || (baseCurrId == projCurrId 
                                && viewCurrency.getRawBoolean(PrmCurrencyDef.FLD_HasSingleRate))) {
                            editable = true;
                        } else {
                            editable = false;                    
                        }
                    } else {
                        editable = false;
                    }
                }
            }      
        } 
        return editable;
    }
    
    /**
     * activity level - web
     * @param bo
     * @param field
     * @param canViewCosts
     * @param type
     * @param formatter
     * @return whether the field is editable
     */
    public static boolean isEditable(BusinessObject bo, String field,
           boolean canViewCosts, CostType type, UserFormatter formatter)
    {
        boolean editable = true;
        if (4002 == bo.getBODef().safeGetFieldType(field)) 
        {
            if (!canViewCosts) {
                editable = false;
            } else if (bo.getBODef().isFieldUDF(field)) {
                editable = true;
            } else {
                editable = false;
                // Holds -1 when the object has no currency field.
                int detailCurrencyId = -1;
    
                if (bo.fieldExists(CURRENCY_ID)) {
                    detailCurrencyId = bo.getRawInt(CURRENCY_ID);
                } 
                // Detail is always editable. Base and Project are editable only when the detail
                // currency equals that currency, and types not listed stay read-only.
                if (CostType.Detail == type) {
                    editable = true;
                } else if (CostType.Base == type) {
                    int baseCurrId = formatter.getCurrencyHelper().getBaseCurrency()
                     .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
                    if (detailCurrencyId == baseCurrId) {
                        editable = true;
                    }
                } else if (CostType.Project == type) {
                    if (detailCurrencyId == bo.getRawInt(PROJECT_CURRENCY_ID)) {
                        editable = true;
                    }
                } else if (CostType.View == type) {                
                    PrmCurrency viewCurrency = formatter.getCurrency();
                    int viewCurrId = viewCurrency
                            .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
                    // View is editable when it equals the detail currency, or when it has a single
                    // rate and the detail currency is the base currency.
                    if (bo.fieldExists(CURRENCY_ID)
                        && viewCurrId == bo.getRawInt(CURRENCY_ID)) {
                        editable = true;
                    } else {
                        int baseCurrId = formatter.getCurrencyHelper().getBaseCurrency()
                            .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
                        if (viewCurrency.getRawBoolean(PrmCurrencyDef.FLD_HasSingleRate) 
                            && baseCurrId == detailCurrencyId) {
                            editable = true;
                        } else {
                            editable = false;
                        }
                    }
                }
            } 
        }
        return editable;
    }

    /**
     * Calculating the editabled field for Variance on Activity - Desktop
     * @param bo
     * @param costCompareType
     * @return boolean
     */
    public static boolean isEditable(BusinessObject bo, CostCompare costCompareType){
        // Desktop variance check: the object's formatter must be a UserFormatter, or the cast
        // throws ClassCastException. The field is editable only when the view currency matches the
        // currency or currencies that the compare type names.
        boolean editable = false;
        UserFormatter uFormatter = (UserFormatter)bo.getFormatter();
        int baseCurrId = uFormatter.getCurrencyHelper().getBaseCurrency()
                .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
        int projCurrId = bo.getRawInt(ProjwbsDef.FLD_ProjectCurrencyId);
        PrmCurrency viewCurrency = uFormatter.getCurrency();
        int viewCurrId = viewCurrency.getRawInt(PrmCurrencyDef.FLD_CurrencyId);                        

        if (CostCompare.BaseCurrency == costCompareType) {
            if (viewCurrId == baseCurrId) {
                editable = true;
            }
        } else if (CostCompare.ProjectCurrency == costCompareType) {
            if (viewCurrId == projCurrId) {
                editable = true;
            }
        } else if (CostCompare.BaseCurrencyAndProjectCurrency == costCompareType) {
            if (viewCurrId == baseCurrId || viewCurrId == projCurrId) {
                editable = true;
            }
        }

        return editable;
    }

    /**
     * Calculating the editabled field for Variance on Activity view - Web
     * @param bo
     * @param type
     * @return boolean
     */
    public static boolean isEditable(BusinessObject bo, CostType type) {
        // Web variance check against the project currency. Project is always editable, Base when
        // the project currency is the base currency and View when it is the view currency; null or
        // other types are not editable. The ids are read before the null test, so the formatter
        // must be a UserFormatter even for a null type.
        boolean editable = false;
        UserFormatter uFormatter = (UserFormatter) bo.getFormatter();        
        int baseCurrId = uFormatter.getCurrencyHelper().getBaseCurrency()
                .getRawInt(PrmCurrencyDef.FLD_CurrencyId);
        int projCurrId = bo.getRawInt(ProjwbsDef.FLD_ProjectCurrencyId);

        PrmCurrency viewCurrency = uFormatter.getCurrency();
        int viewCurrId = viewCurrency.getRawInt(PrmCurrencyDef.FLD_CurrencyId);
        
        if (type == null) {
            editable = false;
        } else if (CostType.Project == type) {   
                editable = true;
        } else if (CostType.Base == type) {            
            if (projCurrId == baseCurrId) 
            {
                editable = true;    
            }
        } else if (CostType.View == type) {
            if (projCurrId == viewCurrId) {
                editable = true;
            }
        }
        return editable;
    }

    /**
     * OVERRIDE maps to Detail and DISPLAY to View, and any other value maps to Base. A null
     * argument throws NullPointerException from the enum switch.
     */
    public static CostType switchDisplayCostToCostType(DisplayCost displayCost)
    {
        switch (displayCost)
        {
        case PROJECT:
            return CostType.Project;
        case OVERRIDE:
            return CostType.Detail;
        case DISPLAY:
            return CostType.View;
        default:
            return CostType.Base;
        }
    }

    /**
     * Retrieves the User Currency from the formatter.
     * 
     * @param uFormatter
     * @return ObjectId
     * @throws PhoenixException
     */
    public static ObjectId getUserCurrencyId(Formatter uFormatter) throws PhoenixException
    {
        // Casts to UserFormatter, so any other Formatter type throws ClassCastException.
        return (((UserFormatter) uFormatter).getCurrency().getObjectId());
    }    
    
    /**
     * Retrieves the Base Currency from the global currency cache.
     * 
     * @return ObjectId
     * @throws PhoenixException
     */
    public static ObjectId getBaseCurrencyId() throws PhoenixException
    {
        // Reads the base currency from the global cache container rather than from a formatter.
        return (GlobalCacheContainer.getGlobalCache().getCurrencyCache().
                getBaseCurrency().getCurrencyId());
    }
    
    /**
     * Retrieves the Project Currency from the Business Object
     * 
     * @param businessobject
     * @return ObjectId, or null if the field is absent or empty
     */
    public static ObjectId getProjectCurrencyId(BusinessObject businessobject)    
    {
        // Returns null when the object lacks the project currency field or holds no value in it;
        // otherwise it wraps the number in an ObjectId.
        if (businessobject.fieldExists(PROJECT_CURRENCY_ID))
        {
          Number no =  (Number) businessobject.getRawValue(ProjwbsDef.FLD_ProjectCurrencyId);
          if (no == null)
          { 
              return null;
          }
          // Reads the raw value a second time to build the id.
          return(new ObjectId( (Number) businessobject.getRawValue(ProjwbsDef.FLD_ProjectCurrencyId)));
        }
        
        return (null);
    }

    /**
     * A utility method to get the multi currency fields
     * 
     * @param baseFields
     * @param def
     * @param costType
     * @return CSV of the existing suffixed fields
     */
    public static String getMultiCurrencyFields(String baseFields,
            BusinessObjectDef def, String... costType)
    {
        // Walks the base fields in their given order and, for each field, the suffixes in argument
        // order, keeping only names the definition holds. Example: cost,qty with the empty suffix
        // and P, where qtyP is undefined, gives cost,costP,qty.
        List<String> newFieldList = new ArrayList<String>();

        List<String> baseFieldList = StrUtil.csvToList(baseFields);
        for (String baseField : baseFieldList) {
            for (String eachCostType : costType)
            {
                String multiCurrencyField = baseField + eachCostType;
                if (def.findField(multiCurrencyField) != null) {
                    newFieldList.add(multiCurrencyField);
                }
            }
        }
        return StrUtil.collectionToCSV(newFieldList);

    }

    /**
     * @param session
     * @param boArray
     * @return whether every business object's project currency is the user currency
     * @throws PhoenixException
     */
    public static boolean isPCurrencyRollUp(PSessionCommands session,
            BusinessObject[] boArray) throws PhoenixException
    {
        // The user currency is taken once, from the first object's formatter, and the loop stops
        // at the first object whose project currency differs. An empty array yields true.
        boolean isPCurrencyRollUp = true;

        ObjectId userCurrencyId = null;
        for (BusinessObject bo : boArray) {
            if (userCurrencyId == null) {
                userCurrencyId = CostUtil.getUserCurrencyId(bo.getFormatter());
            }
            ObjectId projectCurrencyId = CostUtil.getProjectCurrencyId(bo);
            if (!userCurrencyId.equals(projectCurrencyId)) {
                isPCurrencyRollUp = false;
                break;
            }
        }
        return isPCurrencyRollUp;
    }
}
