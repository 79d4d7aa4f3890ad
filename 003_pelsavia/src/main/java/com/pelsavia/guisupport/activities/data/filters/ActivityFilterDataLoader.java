/*
 * Turns a field chosen for an activity custom filter into editor settings, and then into the list
 * of condition operators offered for it. setPicker sorts the item's identifier into UDF,
 * code-type, owner, creator, team or ordinary field. It writes the picker icon, picker flag, field
 * id and usually field type into the inherited m_customFilterData, and keeps m_fieldType and
 * m_udfType. setDataModel reads the stored field id and those two fields, so it must run after
 * setPicker. It builds a combo box model of operator/operand items, with operator text taken from
 * an OperatorProducer.
 */
package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.guisupport.common.Item;
import com.pelsavia.guisupport.common.ItemImpl;

import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;

import org.slf4j.LoggerFactory;

/**
 * The data loader for activity custom filter data.
 */
public class ActivityFilterDataLoader
    extends CustomFilterDataLoader
{
    /**
     * The default operator producer.
     */
    private final static OperatorProducer DEFAULT_OPERATOR_PRODUCER = new DefaultOperatorProducer();

    /**
     * The field type
     */
    private int           m_fieldType;

    /**
     * The UDF type
     */
    private String        m_udfType;

    /**
     * The set of fields stored in HTML format.
     */
    private final static Set<String> s_htmlFields = new HashSet<String>();
    static {
        // Add the set of HTML fields
        s_htmlFields.add(RiskDef.FLD_Cause);
        // Membership is by exact field id, so only these four risk fields take the early
        // contains-only path in setDataModel.
        s_htmlFields.add(RiskDef.FLD_Effect);
        s_htmlFields.add(RiskDef.FLD_Description);
        s_htmlFields.add(RiskDef.FLD_Note);
    }
    
    /**
     * Construct an ActivityFilterDataLoader.
     * 
     * @param context The Activity custom filter data context.
     * @param boDef Actual definition of the Activity top-level business object.
     */
    public ActivityFilterDataLoader(CustomFilterDataContext context, BusinessObjectDef boDef)
    {
        // The superclass constructor must run first; boDef goes into the inherited m_boDef, which
        // only the ordinary-field branch of setPicker reads to look up field types.
        super(context);
        m_boDef = boDef;
    }

    /**
     * Initialize the picker. Based on the currently selected field.
     *
     * @param item The selected field.     
     * @throws PhoenixException
     */
    @Override
    public void setPicker(Item item)
        throws PhoenixException
    {
        // UDFs have identifiers in the form: UDF:[UDF Type Id]:...
        if (item.getIdentifier().startsWith("UDF:")) {
            // Separate UDF type from the rest of the identifier
            String[] code = item.getIdentifier().split(":");
            
            // A UDF keeps its whole identifier as the field id, unlike the code-type branches,
            // which rebuild it.
            m_customFilterData.setFieldId(item.getIdentifier());

            // Determine UDF data type
            try {
                // Everything from here sits in the try, so a failed lookup or an identifier of
                // just "UDF:" is wrapped as a PhoenixException. In the second case split drops the
                // trailing empty part and code[1] is out of range.
                UserDefinedFieldType[] udfTypes = m_customFilterData.getUdfFieldDataTypes();
                for (UserDefinedFieldType udf : udfTypes) {
                    // code[1] is the UDF type id, e.g. "12" for "UDF:12:x". The loop does not
                    // break, so a later match overwrites an earlier one. With no match, m_udfType
                    // and m_fieldType keep the values from the previous call.
                    if (code[1].equals(udf.getRawString(UserDefinedFieldTypeDef.FLD_UDFTypeId))) {
                        m_udfType = udf.getRawString(UserDefinedFieldTypeDef.FLD_UDFDataType);
                        // A data type outside every branch below still sets m_udfType but leaves
                        // the picker settings unchanged.
                        if ("FT_CODE".equals(m_udfType) || "FT_FLOAT_2_DECIMALS".equals(m_udfType) ||
                             "FT_INT".equals(m_udfType) || "FT_TEXT".equals(m_udfType)){
                            m_customFilterData.setPickerType("clear.gif");
                            m_customFilterData.setPicker(false);
                            
                            // FT_INT gives 4007; FT_CODE, FT_FLOAT_2_DECIMALS and FT_TEXT give
                            // 4005 here, and FT_TEXT is then overwritten just below.
                            m_fieldType = "FT_INT".equals(m_udfType) ? 4007 : 4005;
                            
                            // UDF text fields get their own field type
                            if ("FT_TEXT".equals(m_udfType)) {
                                // With 4010, setDataModel takes its text branch for this UDF
                                // before it reaches the UDF-type branch.
                                m_fieldType = 4010;
                            }
                            
                            m_customFilterData.setFieldType(m_fieldType);
                        }else if ("FT_START_DATE".equals(m_udfType) || "FT_END_DATE".equals(m_udfType)) {
                            m_customFilterData.setPickerType("calendar.gif");
                            m_customFilterData.setDate(true);
                            m_customFilterData.setPicker(true);
                            m_fieldType = 4001;
                            m_customFilterData.setFieldType(m_fieldType);
                        }else if ("FT_STATICTYPE".equals(m_udfType)) {
                            m_customFilterData.setPickerType("AssignIcon.gif");
                            m_customFilterData.setPicker(true);
                            m_fieldType = 4000;
                            m_customFilterData.setFieldType(m_fieldType);
                        } else if ("FT_MONEY".equals(m_udfType)) {
                            m_customFilterData.setPickerType("clear.gif");
                            m_customFilterData.setPicker(false);
                            m_fieldType = 4002;
                            m_customFilterData.setFieldType(m_fieldType);
                        }
                    }
                }
            } catch (Exception e) {
                // The exception is logged with an empty message before it is rethrown wrapped, so
                // the stack trace is recorded even if the caller drops it.
                LoggerFactory.getLogger(ActivityFilterDataLoader.class).error("", e);
                throw new PhoenixException("load error", e);
            }
        }
        
        //Activity type field
        else if (item.getIdentifier().startsWith(ActivityCodeDef.FLD_ActivityCodeType)) {
            
            // Activity Code is a pop up
            m_customFilterData.setPickerType("AssignIcon.gif");
            // In this branch and the next two, setFieldType is not called, so m_customFilterData
            // keeps whatever field type it held before; only the local m_fieldType becomes 4000.
            m_customFilterData.setPicker(true);
            
            // Separate the Activity ID from the Code ID
            m_customFilterData.setFieldId(ActivityCodeDef.FLD_ActivityCodeTypeId
                    + ":" + item.getIdentifier().split(":")[1]);

            // An empty UDF type keeps setDataModel out of its UDF branch.
            m_udfType = "";
            m_fieldType = 4000;
        }
        else if (item.getIdentifier().startsWith(ResourceCodeDef.FLD_ResourceCodeType)) {
            m_customFilterData.setPickerType("AssignIcon.gif");
            m_customFilterData.setPicker(true);
            // Same reshaping as activity codes: resource code type id plus the segment after the
            // first colon.
            m_customFilterData.setFieldId(ResourceCodeDef.FLD_ResourceCodeTypeId
                    + ":" + item.getIdentifier().split(":")[1]);

            m_udfType = "";
            m_fieldType = 4000;
        }
        else if (item.getIdentifier().startsWith(ProjectCodeDef.FLD_ProjectCodeId)) {
            m_customFilterData.setPickerType("AssignIcon.gif");
            m_customFilterData.setPicker(true);
            // The prefix tested above is reused as the rebuilt field id prefix.
            m_customFilterData.setFieldId(ProjectCodeDef.FLD_ProjectCodeId
                    + ":" + item.getIdentifier().split(":")[1]);

            m_udfType = "";
            m_fieldType = 4000;
        }
        else if (item.getIdentifier().indexOf("Owner") != -1) {
            // Matches "Owner" anywhere in the identifier, but only after the UDF and code prefixes
            // fail, so those identifiers never reach here.
            m_customFilterData.setPickerType("AssignIcon.gif");
            m_customFilterData.setPicker(true);
            // The field id becomes an SQL subquery fragment on activity/user links rather than a
            // field name.
            m_customFilterData.setFieldId(" ActivityId IN (SELECT task_id FROM taskuser WHERE user_id ");
            m_udfType = "";
            m_fieldType = 4000;
        }else if (item.getIdentifier().equals(ProjwbsDef.FLD_ProjectAddedBy) || item.getIdentifier().equals(ActivityDef.FLD_CreateUser)) {
            m_customFilterData.setPickerType("AssignIcon.gif");
            m_customFilterData.setPicker(true);
            // Both project added-by and activity create-user map to the same field id.
            // setDataModel excludes that id from its type-based operators, so despite type 4010
            // only "=" and "<>" are offered.
            m_customFilterData.setFieldId(ProjwbsDef.FLD_ProjectAddedBy);
            m_customFilterData.setFieldType(4010);
            m_udfType = "";
            m_fieldType = 4010;
        }
        else if ("RoleTeam".equals(item.getIdentifier())) {
            m_customFilterData.setPickerType("AssignIcon.gif");
            m_customFilterData.setPicker(true);
            // "RoleTeam" and "ResourceTeam" are also excluded in setDataModel, so each gets just
            // equals and not-equals.
            m_customFilterData.setFieldId("RoleTeam");
            m_customFilterData.setFieldType(4007);
            m_udfType = "";
            m_fieldType = 4007;
        }
        else if ("ResourceTeam".equals(item.getIdentifier())) {
            m_customFilterData.setPickerType("AssignIcon.gif");
            m_customFilterData.setPicker(true);
            m_customFilterData.setFieldId("ResourceTeam");
            m_customFilterData.setFieldType(4007);
            m_udfType = "";
            m_fieldType = 4007;
        }else {
            // Normal Field
            m_fieldType = m_boDef.getFieldType(item.getIdentifier());
            // m_boDef must be non-null here; the looked-up type drives both the picker choice
            // below and the operator list later.
            m_customFilterData.setFieldType(m_fieldType);
            m_customFilterData.setFieldId(item.getIdentifier());
            m_udfType = "";

            // Date types are tested first, so a type that is also numeric still gets the calendar
            // popup.
            if (FieldType.isDateType(m_fieldType)) {
                // Date pop up
                m_customFilterData.setPickerType("calendar.gif");
                m_customFilterData.setDate(true);
                m_customFilterData.setPicker(true);
            } else if (FieldType.isNumeric(m_fieldType) || 4010 == m_fieldType ) {
                // Text field
                m_customFilterData.setPickerType("clear.gif");
                // Numeric and 4010 text values are typed in directly, so no popup.
                m_customFilterData.setPicker(false);
            } else if (4011 == m_fieldType || 
            			4006 == m_fieldType ||
            			4009 == m_fieldType ||
            			4017 == m_fieldType) {
                // List fields are a pop up
                m_customFilterData.setPickerType("AssignIcon.gif");
                // Only these four type codes open the assignment popup; every other ordinary type
                // falls to no popup.
                m_customFilterData.setPicker(true);
            } else {
                // No pop up
                m_customFilterData.setPickerType("clear.gif");
                m_customFilterData.setPicker(false);
            }
        }
    }

    /**
     * Populate the custom filter data with data to display in the condition combo box.
     */
    @Override
    public void setDataModel()
    {
        // Uses the one shared static producer, so every loader gets the same default operator
        // text.
        setDataModel(DEFAULT_OPERATOR_PRODUCER);
    }
  
    /**
     * Populate the custom filter data with data to display in the condition combo box.
     */
    public void setDataModel(OperatorProducer opProd)
    {
        // Setup condition combo box
        DefaultComboBoxModel<Item> model = new DefaultComboBoxModel<Item>();
        // A fresh model per call means operators from a previously selected field never carry
        // over.
        model.removeAllElements();

        // Handle HTML fields
        String fieldId = m_customFilterData.getFieldId();
        // The HTML check comes before any type test, so these fields get exactly two operators
        // whatever their type.
        if (s_htmlFields.contains(fieldId)) {
            // HTML fields can only be compared via the "LIKE" and "NOT LIKE" operators
            model.addElement(new ItemImpl(opProd.getContains(), m_operandContains));
            model.addElement(new ItemImpl(opProd.getNotContains(), m_operandNotContains));
            // The model must be set here because returning early skips the setModel at the end.
            m_customFilterData.setModel(model);
            return;
        }

        // The Feedback field is restricted to the "IS" and "IS NOT" operators.
        if (ActivityDef.FLD_Feedback.equals(fieldId)) {
            // Feedback gets null tests in place of equals/not equals, then still falls through to
            // the type-based operators below.
            model.addElement(new ItemImpl(opProd.getIs(), m_operandNull));
            model.addElement(new ItemImpl(opProd.getIsNot(), m_operandNotNull));
        }
        else {
            // Add "EQUALS" and "NOT EQUALS" for all fields except Feedback
            model.addElement(new ItemImpl(opProd.getEquals(), m_operandEqual));
            model.addElement(new ItemImpl(opProd.getNotEquals(), m_operandNotEqual));
        }

        // Add "IS" and "IS NOT" for these project fields
        if (ProjwbsDef.FLD_IntegratedProjectType.equals(fieldId) ||
            ProjwbsDef.FLD_PortfolioId.equals(fieldId) ||
            ProjwbsDef.FLD_ResourceId.equals(fieldId) ||
            ProjwbsDef.FLD_MatrixId.equals(fieldId) ||
            ProjwbsDef.FLD_StatusCode.equals(fieldId)) {
          // These five project fields add null tests after "=" and "<>".
          model.addElement(new ItemImpl(opProd.getIs(), m_operandNull));
          model.addElement(new ItemImpl(opProd.getIsNot(), m_operandNotNull));
        }

        // Listed ids stop after the operators above; e.g. "RoleTeam" ends with just "=" and "<>".
        if (!ProjwbsDef.FLD_ProjectId.equals(fieldId) && !ProjwbsDef.FLD_ProjectPriority.equals(fieldId) && !ProjwbsDef.FLD_ProjectAddedBy.equals(fieldId)
        		&& !"RoleTeam".equals(fieldId) && !"ResourceTeam".equals(fieldId)) {
            // Date fields end with eight operators: the two equality ones plus four comparisons
            // and two null tests.
            if (FieldType.isDateType(m_fieldType)) {
                // Date type fields
                model.addElement(new ItemImpl(opProd.getGreaterThan(), m_operandGreater));
                model.addElement(new ItemImpl(opProd.getGreaterThanOrEquals(), m_operandGreaterEqual));
                model.addElement(new ItemImpl(opProd.getLessThan(), m_operandLesser));
                model.addElement(new ItemImpl(opProd.getLessThanOrEquals(), m_operandLessEqual));
                model.addElement(new ItemImpl(opProd.getIs(), m_operandNull));
                model.addElement(new ItemImpl(opProd.getIsNot(), m_operandNotNull));
            } else if (FieldType.isNumeric(m_fieldType)) {
                // Number type fields
                model.addElement(new ItemImpl(opProd.getGreaterThan(), m_operandGreater));
                // Same six additions as dates, reached only when the type is numeric but not a
                // date type.
                model.addElement(new ItemImpl(opProd.getGreaterThanOrEquals(), m_operandGreaterEqual));
                model.addElement(new ItemImpl(opProd.getLessThan(), m_operandLesser));
                model.addElement(new ItemImpl(opProd.getLessThanOrEquals(), m_operandLessEqual));
                model.addElement(new ItemImpl(opProd.getIs(), m_operandNull));
                model.addElement(new ItemImpl(opProd.getIsNot(), m_operandNotNull));
            } else if (4010 == m_fieldType) {
                // Text types
                model.addElement(new ItemImpl(opProd.getContains(), m_operandContains));
                // Text fields get four pattern operators; with the null tests they total eight, or
                // six for name and strategic priority.
                model.addElement(new ItemImpl(opProd.getNotContains(), m_operandNotContains));
                model.addElement(new ItemImpl(opProd.getStartsWith(), m_operandStartsWith));
                model.addElement(new ItemImpl(opProd.getEndsWith(), m_operandEndsWith));

                // We don't allow "IS NULL" or "IS NOT NULL" on name or WBS strategic priority
                if (!ProjwbsDef.FLD_Name.equals(fieldId) && !ProjwbsDef.FLD_ProjectStrategicPriority.equals(fieldId)) {
                    // Only text fields other than those two get the null tests.
                    model.addElement(new ItemImpl(opProd.getIs(), m_operandNull));
                    model.addElement(new ItemImpl(opProd.getIsNot(), m_operandNotNull));
                }
            } else if (!StrUtil.isEmpty(m_udfType)) {
                // Reached only for a UDF whose field type matched none of the branches above; the
                // stored raw data-type string is mapped to the enum.
                final UDFDataType udfDataType = UDFDataType.getUDFDataType(m_udfType);

                // Code, cost, number and integer UDFs share the numeric operator set.
                if ((UDFDataType.CODE == udfDataType)
                    || (UDFDataType.COST == udfDataType)
                    || (UDFDataType.NUMBER == udfDataType)
                    || (UDFDataType.INTEGER == udfDataType)) {
                    // Number type fields
                    model.addElement(new ItemImpl(opProd.getGreaterThan(), m_operandGreater));
                    model.addElement(new ItemImpl(opProd.getGreaterThanOrEquals(), m_operandGreaterEqual));
                    model.addElement(new ItemImpl(opProd.getLessThan(), m_operandLesser));
                    model.addElement(new ItemImpl(opProd.getLessThanOrEquals(), m_operandLessEqual));
                    model.addElement(new ItemImpl(opProd.getIs(), m_operandNull));
                    model.addElement(new ItemImpl(opProd.getIsNot(), m_operandNotNull));
                } else if ((UDFDataType.START_DATE == udfDataType)
                    || (UDFDataType.END_DATE == udfDataType)) {
                    // Date type fields
                    model.addElement(new ItemImpl(opProd.getGreaterThan(), m_operandGreater));
                    // UDF start and end dates take the date operator set.
                    model.addElement(new ItemImpl(opProd.getGreaterThanOrEquals(), m_operandGreaterEqual));
                    model.addElement(new ItemImpl(opProd.getLessThan(), m_operandLesser));
                    model.addElement(new ItemImpl(opProd.getLessThanOrEquals(), m_operandLessEqual));
                    model.addElement(new ItemImpl(opProd.getIs(), m_operandNull));
                    model.addElement(new ItemImpl(opProd.getIsNot(), m_operandNotNull));
                } else if (UDFDataType.TEXT == udfDataType) {
                    // Text types
                    model.addElement(new ItemImpl(opProd.getContains(), m_operandContains));
                    // Text UDFs get the same pattern operators as built-in text; the null tests
                    // here have no field-name exclusions.
                    model.addElement(new ItemImpl(opProd.getNotContains(), m_operandNotContains));
                    model.addElement(new ItemImpl(opProd.getStartsWith(), m_operandStartsWith));
                    model.addElement(new ItemImpl(opProd.getEndsWith(), m_operandEndsWith));

                    model.addElement(new ItemImpl(opProd.getIs(), m_operandNull));
                    model.addElement(new ItemImpl(opProd.getIsNot(), m_operandNotNull));
                }
            }
        }

        // Set the model
        m_customFilterData.setModel(model);
    }
    
    /**
     * Default implementation of {@link OperatorProducer}.
     */
    public static class DefaultOperatorProducer 
    	implements OperatorProducer
    {
		/**
		 * The LIKE patterns keep the '$' marker inside quotes; contains wraps it in % on both
		 * sides.
		 */
		public String getContains() {
			return "LIKE '%$%'";
		}
		public String getEndsWith() {
			// Ends-with has a leading % only.
			return "LIKE '%$'";
		}
		public String getIsUnder() {
			return "ISUNDER";
		}
		public String getEquals() {
			return "=";
		}
		public String getGreaterThan() {
			return ">";
		}
		public String getGreaterThanOrEquals() {
			return ">=";
		}
		/**
		 * Complete null tests, paired in setDataModel with the null operands.
		 */
		public String getIs() {
			return "IS NULL";
		}
		public String getIsNot() {
			return "IS NOT NULL";
		}
		public String getLessThan() {
			return "<";
		}
		public String getLessThanOrEquals() {
			return "<=";
		}
		public String getNotContains() {
			// The negated form of the contains pattern.
			return "NOT LIKE '%$%'";
		}
		public String getNotEquals() {
			// "<>" is used rather than "!=" for not-equals.
			return "<>";
		}
		public String getStartsWith() {
			// Starts-with has a trailing % only.
			return "LIKE '$%'";
		}
    }
    
    /**
     * Strategy interface that produces the operators that are used by the {@link ActivityFilterDataLoader}
     */
    public interface OperatorProducer
    {
        /**
         * Get the equals operator.
         */
    	public String getEquals();
        /**
         * Get the not equals operator.
         */
    	public String getNotEquals();
        /**
         * Get the greater than operator.
         */
    	public String getGreaterThan();
        /**
         * Get the greater than or equals operator.
         */
    	public String getGreaterThanOrEquals();
        /**
         * Get the less than operator.
         */
    	public String getLessThan();
        /**
         * Get the less than or equals operator.
         */
    	public String getLessThanOrEquals();
        /**
         * Get the is NULL operator.
         */
    	public String getIs();
        /**
         * Get the is under operator.
         */
    	public String getIsUnder();
        /**
         * Get the is not NULL operator.
         */
    	public String getIsNot();
        /**
         * Get the contains operator.
         */
    	public String getContains();
        /**
         * Get the not contains operator.
         */
    	public String getNotContains();
        /**
         * Get the starts with operator.
         */
    	public String getStartsWith();
        /**
         * Get the ends with operator.
         */
    	public String getEndsWith();
    }
}
