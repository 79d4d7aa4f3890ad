/*
 * Holds one indicator condition: an operator, a lower and an upper operand (each either a literal
 * number or a field name), an indicator id and a color. The string constructors trim the operands,
 * fill in a missing upper bound for between operators, classify each operand with NUMBER_PATTERN,
 * and build a readable expression text. The Double constructor sets numbers and fields directly
 * and derives the types through setMinMaxType. getXmlElement writes the attribute form that the
 * parser reads back, and isValid checks the operator, the id and that at least one operand is
 * present.
 */
package com.pelsavia.common.indicators;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UDFIndicatorExpression implements Serializable {
	/**
	 * Matches an optional minus, digits, then groups of a dot or comma followed by digits, with an
	 * optional suffix letter from nhdwmqy. "-1,5" and "12.5d" match; "1e5" and ".5" do not.
	 */
	static final Pattern NUMBER_PATTERN = Pattern.compile("\\-?\\d+([\\.,]\\d+)*([nhdwmqy])?");

	private int indicatorId;
	private String operator;
	private String minField;
	private String maxField;
	private String minValueStr;
	private String maxValueStr;
	private Double minValue;
	private Double maxValue;
	private String maxType;
	private String minType;
	private String color;
	/**
	 * Filled only by the string constructor; the Double constructor leaves it empty, and the
	 * setters never update it.
	 */
	private final StringBuffer expression;

	public UDFIndicatorExpression(String operator, String low, String high,
			int indicatorId) {

		this.operator = operator;
		this.expression = new StringBuffer(this.operator).append(' ');
		this.indicatorId = indicatorId;
		this.minType = "value";
		this.maxType = "value";
		if (low != null) {
			low = low.trim();
		}
		if (high != null) {
			high = high.trim();
		}
		// Matches both btwn and nbtwn. For low "" and high "10", low becomes "10" and high becomes
		// the infinity marker; for low "5" and high null, only high becomes the marker.
		if (operator.endsWith("btwn")) {
			if (low != null && low.length() != 0) {
				if (high == null || high.length() == 0) high = "Double.POSITIVE_INFINITY";
			}
			if (high != null && high.length() != 0) {
				if (low == null || low.length() == 0) {
					low = high;
					high = "Double.POSITIVE_INFINITY";
				}
			}
		}
		boolean isNumeric;
		// An empty low appends nothing and leaves minType as "value".
		if (low != null && low.length() > 0) {
			Matcher matcher = NUMBER_PATTERN.matcher(low);
			isNumeric = matcher.matches();
			if (isNumeric) {
				// Only the literal text is kept; minValue stays null on this path.
				this.minValueStr = low;
				this.minType = "value";
				expression.append(minValueStr).append(' ');
			} else {
				this.minField = low;
				this.minType = "field";
				// A lower field is written in brackets and an upper field bare, so low "close" and
				// high "open" with btwn give "btwn [close] open".
				expression.append('[').append(minField).append(']').append(' ');
			}
		}
		if (high != null && high.length() > 0) {
			Matcher matcher = NUMBER_PATTERN.matcher(high);
			isNumeric = matcher.matches();
			if (isNumeric) {
				this.maxValueStr = high;
				this.maxType = "value";
				expression.append(maxValueStr);
			} else {
				// The marker sets maxValue to positive infinity with an empty maxValueStr and
				// appends nothing, so btwn with low "5" yields "btwn 5 ".
				if (high.equalsIgnoreCase("Double.POSITIVE_INFINITY")) {
					this.maxValueStr = "";
					this.maxType = "value";
					this.maxValue = Double.POSITIVE_INFINITY;
				} else {
					this.maxField = high;
					this.maxType = "field";
					expression.append(maxField);
				}
			}
		}
	}

	/**
	 * The valueStr fields and color stay null here; a type is "field" wherever a field name is
	 * given.
	 */
	public UDFIndicatorExpression(String operator, String minField,
			String maxField, Double minValue, Double maxValue, int indicatorId) {

		this.operator = operator;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.minField = minField;
		this.maxField = maxField;
		this.indicatorId = indicatorId;
		this.expression = new StringBuffer();
		setMinMaxType();
	}

	/**
	 * Adds the color after the four-argument constructor has finished classifying.
	 */
	public UDFIndicatorExpression(String operator, String low, String high,
			int indicatorId, String color) {
		this(operator, low, high, indicatorId);
		this.color = color;
	}

	public int getIndicatorId() {
		return indicatorId;
	}

	public String getIndicatorMaxField() {
		return maxField;
	}

	public String getIndicatorMinField() {
		return minField;
	}

	public Double getIndicatorMaxValue() {
		return maxValue;
	}

	public Double getIndicatorMinValue() {
		return minValue;
	}

	public String getIndicatorOperator() {
		return this.operator;
	}

	public void setIndicatorId(int indicatorId) {
		this.indicatorId = indicatorId;
	}

	public void setIndicatorOperator(String indicatorOperator) {
		this.operator = indicatorOperator;
	}

	public void setIndicatorMinField(String indicatorMinField) {
		this.minField = indicatorMinField;
	}

	public void setIndicatorMaxField(String indicatorMaxField) {
		this.maxField = indicatorMaxField;
	}

	public void setIndicatorMaxValue(Double maxValue) {
		this.maxValue = maxValue;
	}

	public void setIndicatorMinValue(Double minValue) {
		this.minValue = minValue;
	}

	public String getIndicatorMinType() {
		return minType;
	}

	public void setIndicatorMinType(String indicatorMinType) {
		this.minType = indicatorMinType;
	}

	public String getIndicatorMaxType() {
		return maxType;
	}

	public void setIndicatorMaxType(String indicatorMaxType) {
		this.maxType = indicatorMaxType;
	}

	public String toString2() {
		String str = "";

		str += "operator: " + operator;
		str += "  minValueStr: " + minValueStr;
		str += "  maxValueStr: " + maxValueStr;
		str += "  minField: " + minField;
		str += "  maxField: " + maxField;
		str += "  indicatorId: " + indicatorId;
		str += "  indicatorColor: " + color;

		return str;
	}

	@Override
	public String toString() {
		String str = "";

		str += "  minValue: " + minValue;
		str += "  maxValue: " + maxValue;

		return toString2() + str;
	}

	/**
	 * For example, op "gt", val1 "5", ind 3, color "red" give <EXP op="gt" val1="5" ind="3"
	 * color="red" />. An infinity upper bound writes val2="", which the parser reads as absent,
	 * and the constructor then restores as infinity.
	 */
	public String getXmlElement() {
		StringBuilder strBldr = new StringBuilder("<EXP");
		strBldr.append(" op=\"").append(operator).append('"');
		if (minType.equals("value")) {
			strBldr.append(" val1=\"").append(minValueStr).append('"');
		} else {
			strBldr.append(" fld1=\"").append(minField).append('"');
		}
		if (operator.equals("btwn") || operator.equals("nbtwn")) {
			if (maxType.equals("value")) {
				strBldr.append(" val2=\"").append(maxValueStr).append('"');
			} else {
				strBldr.append(" fld2=\"").append(maxField).append('"');
			}
		}
		strBldr.append(" ind=\"").append(indicatorId).append('"');
		strBldr.append(" color=\"").append(color).append('"');
		strBldr.append(" />");
		return strBldr.toString();
	}

	/**
	 * Any non-null field, even an empty one, makes that side "field".
	 */
	public void setMinMaxType() {
		this.minType = "value";
		this.maxType = "value";
		if (this.minField != null)
			this.minType = "field";
		if (this.maxField != null)
			this.maxType = "field";
	}

	public String getIndicatorMaxValueStr() {
		return maxValueStr;
	}

	public void setIndicatorMaxValueStr(String maxValueStr) {
		this.maxValueStr = maxValueStr;
	}

	public String getIndicatorMinValueStr() {
		return minValueStr;
	}

	public void setIndicatorMinValueStr(String minValueStr) {
		this.minValueStr = minValueStr;
	}

	public String getIndicatorColor() {
		return color;
	}

	public void setIndicatorColor(String indicatorColor) {
		this.color = indicatorColor;
	}

	public String getIndicatorExpression() {
		return expression.toString();
	}

	/**
	 * Checks if the indicator is Valid
	 * 
	 * @return boolean - <B> true </B> if indicator is valid otherwise <B>
	 *         false. </B>
	 */
	public boolean isValid() {
		// Requires one of eight operator names and an id above zero. The lower operand is checked
		// first and the upper one is the fallback, so op "gt" with id 0 is false. An upper bound
		// held only as infinity, with an empty maxValueStr, does not count as an operand.
		boolean valid = false;
		if (("eq".equals(this.operator) || "gt".equals(this.operator)
				|| "ge".equals(this.operator) || "lt".equals(this.operator)
				|| "le".equals(this.operator) || "nbtwn".equals(this.operator)
				|| "neq".equals(this.operator) || "btwn".equals(this.operator))
				&& this.indicatorId > 0) {
			if ((this.minValueStr != null && this.minValueStr.length() > 0)
					|| (this.minField != null && this.minField.length() > 0)) {
				valid = true;
			} else if ((this.maxValueStr != null && this.maxValueStr.length() > 0)
					|| (this.maxField != null && this.maxField.length() > 0)) {
				valid = true;
			}
		}
		return valid;
	}

}
