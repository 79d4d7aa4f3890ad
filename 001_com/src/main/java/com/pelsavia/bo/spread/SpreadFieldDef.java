package com.pelsavia.bo.spread;

import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.enm.ResourceType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A field def describing how a spread field maps to its value, unit and rollup fields.
 */
public class SpreadFieldDef {
    /**
     * Immutable once built. Each constructor fills only some fields, and the rest keep these
     * defaults.
     */
    private String spreadFieldName = null;
    private String valueFieldName = null;
    private String unitFieldName = null;
    private String rollupFieldName = null;
    /**
     * The type codes 4002 and 4003 come from the logical field types; 4000 is the default when no
     * type is given.
     */
    private int spreadFieldType = 4000;
    /**
     * Defaults apply to the constructors that take no target: spread always, and to both staffed
     * and unstaffed.
     */
    private SpreadTarget spreadTarget = SpreadTarget.ALWAYS;
    private SpreadStaff spreadStaffTarget = SpreadStaff.BOTH;
    private String dependentFields[] = null;
    private ResourceType resourceType = null;
    private FieldRollupType rollupType = null;

    /**
     * Usually, the value (dollar costs) and units (hours) for a field will be different fields, populated during the same lookup. For instance labor units and
     * costs will have the same physical spread name within the table they reside on, but different spread names. spreadFieldName ->
     * field spread will be assigned to as a value->field used for getting the cost value
     */
    public SpreadFieldDef(String spreadFieldName, String valueFieldName, int fieldType) {
        this.spreadFieldName = spreadFieldName;
        this.valueFieldName = valueFieldName;
        this.spreadFieldType = fieldType;
    }

    public SpreadFieldDef(String spreadFieldName, String valueFieldName, int fieldType, SpreadTarget spreadTarget, SpreadStaff staffTarget) {
        this.spreadFieldName = spreadFieldName;
        this.valueFieldName = valueFieldName;
        this.spreadFieldType = fieldType;
        this.spreadTarget = spreadTarget;
        this.spreadStaffTarget = staffTarget;
    }

    public SpreadFieldDef(String spreadFieldName, String valueFieldName, int fieldType, SpreadTarget spreadTarget, SpreadStaff staffTarget, String[] depFields) {
        this.spreadFieldName = spreadFieldName;
        this.valueFieldName = valueFieldName;
        this.spreadFieldType = fieldType;
        this.spreadTarget = spreadTarget;
        this.spreadStaffTarget = staffTarget;
        this.dependentFields = depFields;
    }

    /**
     * Usually, the value (dollar costs) and units (hours) for a field will be different fields, populated during the same lookup. For instance labor units and
     * costs will have the same physical spread name within the table they reside on, but different spread names. spreadFieldName ->
     * field spread will be assigned to as a value->field used for getting the cost value
     */
    public SpreadFieldDef(String spreadFieldName, String valueFieldName, String unitFieldName, int fieldType, SpreadTarget spreadTarget, SpreadStaff staffTarget) {
        this.spreadFieldName = spreadFieldName;
        this.valueFieldName = valueFieldName;
        this.unitFieldName = unitFieldName;
        this.spreadFieldType = fieldType;
        this.spreadTarget = spreadTarget;
        this.spreadStaffTarget = staffTarget;
    }

    /**
     * This is the only constructor that sets resourceType. getRollupFieldName returns
     * rollupFieldName only when resourceType is non-null.
     */
    public SpreadFieldDef(String spreadFieldName, String valueFieldName, String rollupFieldName, int fieldType, SpreadTarget spreadTarget, ResourceType resourceType) {
        this.spreadFieldName = spreadFieldName;
        this.valueFieldName = valueFieldName;
        this.rollupFieldName = rollupFieldName;
        this.spreadFieldType = fieldType;
        this.spreadTarget = spreadTarget;
        this.resourceType = resourceType;
    }

    /**
     * Usually, the value (dollar costs) and units (hours) for a field will be different fields, populated during the same lookup. For instance labor units and
     * costs will have the same physical spread name within the table they reside on, but different spread names. spreadFieldName ->
     * field spread will be assigned to as a value->field used for getting the cost value
     */
    public SpreadFieldDef(String spreadFieldName, String valueFieldName, String unitFieldName, int fieldType, SpreadTarget spreadTarget, SpreadStaff staffTarget,
            String[] depFields) {
        this.spreadFieldName = spreadFieldName;
        this.valueFieldName = valueFieldName;
        this.unitFieldName = unitFieldName;
        this.spreadFieldType = fieldType;
        this.spreadTarget = spreadTarget;
        this.spreadStaffTarget = staffTarget;
        this.dependentFields = depFields;
    }

    public SpreadFieldDef(String spreadFieldName, String valueFieldName, int fieldType, SpreadTarget spreadTarget, SpreadStaff staffTarget, FieldRollupType rollupType) {
        this.spreadFieldName = spreadFieldName;
        this.valueFieldName = valueFieldName;
        this.spreadFieldType = fieldType;
        this.spreadTarget = spreadTarget;
        this.spreadStaffTarget = staffTarget;
        this.rollupType = rollupType;
    }

    public FieldRollupType getRollupType() {
        return rollupType;
    }

    public String getSpreadFieldName() {
        return spreadFieldName;
    }

    public String getValueFieldName() {
        return valueFieldName;
    }

    /**
     * For any other type, the value field doubles as the unit field, so callers always get a
     * non-null name when valueFieldName is set.
     */
    public String getUnitFieldName() {
        // only fields of type 4002 carry a separate unit field
        if (spreadFieldType == 4002) {
            return unitFieldName;
        }
        else {
            return valueFieldName;
        }
    }

    /**
     * With no resource type, the rollup field falls back to the value field. A rollupFieldName
     * passed with a null resourceType is ignored.
     */
    public String getRollupFieldName() {
        if (resourceType != null) {
            return rollupFieldName;
        }
        else {
            return valueFieldName;
        }
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public SpreadTarget getSpreadTarget() {
        return spreadTarget;
    }

    public SpreadStaff getSpreadStaffTarget() {
        return spreadStaffTarget;
    }

    public int getSpreadFieldType() {
        return spreadFieldType;
    }

    /**
     * For DependentSum spreads, the depFields will contain the names of the fields assumed to be compiled for the DepSum
     */
    public String[] getDependentFields() {
        // Dependent fields are exposed only for SUM targets. For every other target this returns
        // null even when depFields were supplied.
        if (spreadTarget == SpreadTarget.SUM) {
            return dependentFields;
        }
        return null;
    }

    /**
     * Equality covers only the spread name, value name, target and type. Two defs that differ in
     * unit, rollup, staff or dependent fields are equal. hashCode uses the same four fields to
     * stay consistent.
     */
    @Override
    public boolean equals(Object obj) {

        // instanceof already rejects null, so the identity check that follows never sees null.
        if (!(obj instanceof SpreadFieldDef)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        SpreadFieldDef rhs = (SpreadFieldDef) obj;
        // Object.equals is identity, so it is not appended here; distinct instances with the same
        // four fields compare equal.
        return new EqualsBuilder() //
                .append(this.spreadFieldName, rhs.spreadFieldName) //
                .append(this.valueFieldName, rhs.valueFieldName) //
                .append(this.spreadTarget, rhs.spreadTarget) //
                .append(this.spreadFieldType, rhs.spreadFieldType) //
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(this.spreadFieldName).append(this.valueFieldName) //
                .append(this.spreadTarget) //
                .append(this.spreadFieldType) //
                .toHashCode();
    }
}
