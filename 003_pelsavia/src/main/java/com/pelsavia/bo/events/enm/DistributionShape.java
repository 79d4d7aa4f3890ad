/*
 * Names four distribution shapes by their stored string; every constant carries value -1 and an
 * empty description, so only the db value or the constant itself identifies a shape.
 */
package com.pelsavia.bo.events.enm;

/**
 * Shapes of a value distribution.
 */
public enum DistributionShape {
    TRIANGLE(-1, "", "triangle"),
    UNIFORM(-1, "", "uniform"),
    GAUSSIAN(-1, "", "gaussian"),
    MULTINOMIAL(-1, "", "multinomial"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    DistributionShape(final int value, final String description, final String dbValue) {
        m_value = value;
        m_description = description;
        m_dbValue = dbValue;
    }

    /**
     * Returns -1 for every constant, so this value cannot tell shapes apart; compare constants or
     * db values instead.
     */
    public int getValue() {
        return m_value;
    }

    public String getDbValue() {
        return m_dbValue;
    }

    public String getDescription() {
        return m_description;
    }

    /**
     * Lookup is case-sensitive: "gaussian" returns GAUSSIAN, while "Gaussian", null or any
     * unlisted shape name returns NULL rather than throwing.
     */
    public static DistributionShape fromString(final String value) {
        DistributionShape[] types = DistributionShape.values();
        for (DistributionShape type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return DistributionShape.NULL;
    }
}
