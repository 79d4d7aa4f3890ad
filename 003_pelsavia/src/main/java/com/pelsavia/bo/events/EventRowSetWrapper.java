package com.pelsavia.bo.events;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Wrapper class around the Phoenix rowset classes.
 */
public class EventRowSetWrapper {

    BusinessObjectDef m_def = null;
    PrmRowSet m_rs = null;
    private int m_index;

    public EventRowSetWrapper(BusinessObjectDef def, PrmRowSet rs, int index) {
        m_def = def;
        m_rs = rs;
        m_index = index;
    }

    public Object getValue(Integer field) throws PrmRowSetException {
        // The rowset cursor is moved to this wrapper's row before every read, because other
        // wrappers or callers may share the rowset.
        m_rs.absolute(m_index);
        return m_rs.getObject((field).intValue());

    }

    /**
     * Determines whether the provided field should be included in the
     * service event.  Skips fields with no physical name and fields
     * that are a calculated field.
     *
     * @param field
     *
     * @return true if the field should be included in the service event
     */
    public boolean validField(Integer field) {
        FieldDef fd = m_def.findField(field.intValue());
        if (fd != null) {
            // Calculated fields and fields without a physical name are excluded. An unknown field
            // id is excluded too.
            return !fd.isCalculated() && (fd.getPhysicalName() != null);
        }
        return false;
    }

    /**
     * Return the service event friendly name for the given field.
     *
     * @param field
     *
     * @return the service event friendly name for the given field.
     */
    public String transformField(Integer field) {
        FieldDef fd = m_def.findField(field.intValue());
        if (fd != null) {
            // Locale.ENGLISH keeps the name independent of the default locale. Call validField
            // first, because a null physical name throws here.
            return fd.getPhysicalName().toUpperCase(Locale.ENGLISH);
        }
        // An unknown field id gives an empty name.
        return ""; //$NON-NLS-1$

    }

    /**
     * Return the primary key value for the service event.
     *
     * @return the primary key value for the service event.
     * @throws PrmRowSetException
     */
    public Long getPrimaryKey() throws PrmRowSetException {
        m_rs.absolute(m_index);
        // The key is read as an int and widened, so values outside the int range cannot be
        // returned.
        int pk = m_rs.getInt(m_def.getKeyFieldName());

        return (long) pk;
    }

    public List<Integer> getUpdatedFieldIds() {
        Map<String, Integer> fieldMap = m_rs.getMetaData().getFieldMap();
        // The values are copied into a new list, so the removal below leaves the metadata map
        // unchanged.
        List<Integer> updatedFields = new ArrayList<>(fieldMap.values());
        // remove the key field
        updatedFields.remove(Integer.valueOf(m_def.getKeyFieldId()));
        return updatedFields;
    }
}
