package com.pelsavia.bo.base.client.cache;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.FieldFormatter;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.value.FormattedSpread;

/**
 * An extension of {@link BusinessObject} used by {@link ClientBusinessObjectCache}
 * to decouple the actual BOs from being cached.
 * <p>
 * This BO is never exposed externally.
 */
class CachedClientBO
    extends BusinessObject
{
    /**
     * Every instance gets its own no-op FieldFormatterAdapter and passes null as the last
     * superclass argument.
     */
    public CachedClientBO(final BusinessObjectDef boDef,
        final PSessionCommands session)
        throws PhoenixException
    {
        super(session, boDef, new FieldFormatterAdapter(), null);
    }

    /**
     * A FieldFormatter Adapter that does absolutely nothing.
     * This is needed by the CachedClientBO so that fields that need to be replaced are
     * stored as a raw value as in our DB.  This is desired since this is then store value
     * will be the underlying cached values.  The caches are then responsible to providing
     * the correct displayed values.
     */
    static class FieldFormatterAdapter
        implements FieldFormatter
    {
        /**
         * Every getter here returns null, or 0 for precision, and every setter discards its
         * arguments. No session, user or formatter is ever held, so this BO never formats or
         * converts any field.
         */
        public PSessionCommands getSession()
        {
            return null;
        }

        public void setUser(User user)
        {
        }

        public void setSession(PSessionCommands session)
        {
        }

        public void setFormatter(Formatter formatter)
        {
        }

        public FormattedSpread getSpread(String fieldId, BusinessObject object)
        {
            return null;
        }

        public String getValue(String fieldId, boolean forDisplay, BusinessObject object)
            throws PhoenixException
        {
            return null;
        }

        public void setValue(String fieldId, String sValue, BusinessObject object)
            throws PhoenixException
        {
        }

        public String getUDFValue(String fieldId, boolean forDisplay, BusinessObject object)
            throws PhoenixException
        {
            return null;
        }

        public void setUDFValue(String fieldId, String sValue, BusinessObject object)
            throws PhoenixException
        {
        }

        public void setId(String fieldId, String sValue, BusinessObject object)
        {
        }

        /**
         * Reports 0 decimal places for every field, whatever its type.
         */
        public int getDecimalPrecision(String fieldId, BusinessObject object)
        {
            return 0;
        }

        public String getCost(String fieldId, boolean formatCost, BusinessObject object)
            throws PhoenixException
        {
            return null;
        }

        public String getUnit(String fieldId, boolean formatUnits, BusinessObject object)
            throws PhoenixException
        {
            return null;
        }

        public String getDuration(String fieldId, boolean formatTime, BusinessObject object)
            throws PhoenixException
        {
            return null;
        }

        public String getUnitsPerTime(String fieldId, BusinessObject object)
            throws PhoenixException
        {
            return null;
        }

        public String getStrCostPerUnit(String fieldId, BusinessObject object)
            throws PhoenixException
        {
            return null;
        }

        public String getBeginDate(String fieldId, BusinessObject object)
            throws PhoenixException
        {
            return null;
        }

        public String getEndDate(String fieldId, BusinessObject object)
            throws PhoenixException
        {
            return null;
        }

        /**
         * No formatter is available for any BO, and getCostFormatter below likewise returns none
         * for any field.
         */
        public Formatter getFormatter(BusinessObject object)
        {
            return null;
        }

        public Formatter getCostFormatter(BusinessObject object, String fieldId)
        {
            return null;
        }

        /**
         * The hours-per-period value is discarded, so getHoursPerPeriod still returns null
         * afterwards.
         */
        public void setHoursPerPeriod(HoursPerPeriod hoursPerPeriod, BusinessObject object)
            throws PhoenixException
        {
        }

        public HoursPerPeriod getHoursPerPeriod(BusinessObject object)
        {
            return null;
        }

        /**
         * This is the only method that returns its input rather than null or 0. The field id comes
         * back unchanged, so a caller that passes a name always gets one back.
         */
        public String getCostifiedFieldName(BusinessObject object, String fieldId)
        {
            return fieldId;
        }
    }
}
