package com.pelsavia.to.allocation;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a limit either on a role or a role allocation
 */
public interface Limit extends Serializable {
    /**
     * Get the limit for a particular date
     * 
     * @param date The date
     * @return The limit
     */
    double getLimitForDate(Date date);
}
