/*
 * Holds user-defined field definitions in a client-side subset form and rebuilds full FieldDef
 * objects from them on demand. The setters turn each incoming FieldDef into a
 * FieldDefClientSubset, while getFieldDefs and toIdAccumulator call genFieldDef on every stored
 * subset. toIdAccumulator splits each generated name at its first underscore into a node name and
 * a real name. Serialization writes the subsets and then the dependent field names as two
 * count-prefixed sequences, which readExternal reads back in the same order.
 */
package com.pelsavia.bo.defs;

import com.pelsavia.bo.support.IdAccumulator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maintains the user-defined field definitions that are exposed to the client,
 * together with the set of dependent UDF field names.
 */
public class UDFFieldDefs implements Externalizable
{
    private static final long serialVersionUID = -1226865490809305395L;

    public static final String  UDF_CLIENT_PREFIX = "UDF:";

    private FieldDefClientSubset[] m_fieldDefs;
    /**
     * Returned directly by getDependentUDFFieldSet, so callers that add to it change this object;
     * readExternal replaces it with a new set.
     */
    protected Set<String>          m_dependentUDFFieldSet = new HashSet<String>();

    public UDFFieldDefs()
    {
        m_fieldDefs = new FieldDefClientSubset[0];
    }

    public UDFFieldDefs(List<FieldDef> fieldDefList)
    {
        setFieldDefs(fieldDefList);
    }

    /**
     * A null list leaves the current array untouched; otherwise the array is replaced by one
     * subset per definition, in list order.
     */
    public final void setFieldDefs(List<FieldDef> fieldDefs)
    {
        if (fieldDefs == null)
            return;
        m_fieldDefs = new FieldDefClientSubset[fieldDefs.size()];
        int i = 0;
        for (FieldDef fieldDef : fieldDefs)
        {
            m_fieldDefs[i] = new FieldDefClientSubset(fieldDef);
            i++;
        }
    }
    
    public void setFieldDefs(FieldDef[] fieldDefs) 
    {
        if (fieldDefs == null)
            return;
        setFieldDefs(Arrays.asList(fieldDefs));
    }

    public IdAccumulator toIdAccumulator()
    {
        IdAccumulator acc = new IdAccumulator();

        for (int i = 0; i < m_fieldDefs.length; i++)
        {
            String tranlatedName = m_fieldDefs[i].genFieldDef().getName();
            int index = tranlatedName.indexOf('_');

            // Only names with an underscore are split; FPType fields are skipped
            if (index == -1 || tranlatedName.contains("FPType"))
                continue;

            // For a generated name "Task_Cost" the first underscore is at index 4, giving nodeName
            // "Task" and realName "Cost"; "A_B_C" gives "A" and "B_C".
            String realName = tranlatedName.substring(index + 1);
            String nodeName = tranlatedName.substring(0, index);

            acc.add(realName, nodeName);

        } // for

        return acc;
    }

    public FieldDef[] getFieldDefs()
    {
        // Each call fills a new array from genFieldDef on every stored subset.
        FieldDef[] fds = new FieldDef[m_fieldDefs.length];
        for (int i = 0; i < m_fieldDefs.length; i++)
        {
            fds[i] = m_fieldDefs[i].genFieldDef();
        }
        return fds;
    }

    public Set<String> getDependentUDFFieldSet()
    {
        return m_dependentUDFFieldSet;
    }

    /* (non-Javadoc)
     * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // The count goes first so readExternal can size its array and set; changing this write
        // order requires the same change in readExternal.
        out.writeInt(m_fieldDefs.length);
        for (FieldDefClientSubset fdcs : m_fieldDefs)
        {
            out.writeObject(fdcs);
        }
        
        out.writeInt(m_dependentUDFFieldSet.size());
        for (String udfname : m_dependentUDFFieldSet)
        {
            out.writeUTF(udfname);
        }
    }

    /* (non-Javadoc)
     * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        int numFieldDefs = in.readInt();
        m_fieldDefs = new FieldDefClientSubset[numFieldDefs];
        for (int i = 0; i < numFieldDefs; i++)
        {
            m_fieldDefs[i] = (FieldDefClientSubset) in.readObject();
        }
        
        int depSize = in.readInt();
        m_dependentUDFFieldSet = new HashSet<String>(depSize, 0.75f);
        for (int i = 0; i < depSize; i++)
        {
            m_dependentUDFFieldSet.add(in.readUTF());
        }
    }
}
