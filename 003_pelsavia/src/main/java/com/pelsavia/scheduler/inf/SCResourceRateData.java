/*
 * Resource rate record: IDs, effective date, maximum units per time, change flag.
 */
package com.pelsavia.scheduler.inf;

import java.util.Date;

public interface SCResourceRateData
{
    public boolean isChanged();

    public Integer getResourceRateID();

    public Integer getRsrcID();

    public Date getEffectiveDate();

    public Double getMaxUnitsPerTime();
}
