package com.pelsavia.bo.defs;

import com.pelsavia.bo.support.IdAccumulator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Container class for User-Defined Fields (UDFs).
 */
public class UDFFieldDefs implements Externalizable
{
    private static final long serialVersionUID = -1226865490809305395L;
    
    public static final String UDF_CLIENT_PREFIX = "UDF:";

    /**
     * Each getFieldDefs call builds new FieldDef objects from these subsets.
     */
    private FieldDefClientSubset[] m_fieldDefs;

    // The following will be a master list of all dependent UDF fields even if they are
    // dependent on just another calculated field that is dependent on a UDF
    // Note: HashSet is not thread-safe so need to use a synchronizedSet if it is shared amongst threads
    protected Set<String> m_dependentUDFFieldSet = new HashSet<>();

    // this constructor is required for externalization
    public UDFFieldDefs()
    {
        // Starts empty so the length-based methods work before readExternal runs.
        m_fieldDefs = new FieldDefClientSubset[0];
    }

    /**
     * Constructor
     */
    public UDFFieldDefs(List<FieldDef> fieldDefs)
    {
        setFieldDefs(fieldDefs);
    }

    public final void setFieldDefs(List<FieldDef> fieldDefs)
    {
        // Null leaves the current defs unchanged, so the list constructor given null leaves
        // m_fieldDefs null.
        if (fieldDefs == null)
            return;

        m_fieldDefs = new FieldDefClientSubset[fieldDefs.size()];

        FieldDef fDef;
        Iterator<FieldDef> it = fieldDefs.iterator();
        int idx = 0;
        while (it.hasNext())
        {
            fDef = it.next();
            m_fieldDefs[idx] = new FieldDefClientSubset(fDef);
            idx ++;
        }
    }

    public void setFieldDefs(FieldDef[] fieldDefs)
    {
        if (fieldDefs == null)
            return;

        setFieldDefs(Arrays.asList(fieldDefs));
    }

    /**
     * @return An IdAccumulator from the set of UDF fields
     */
    public IdAccumulator toIdAccumulator()
    {
        // Each name is split at its first '_', so "abc_12" adds id "12" with prefix "abc". Names
        // without '_' are skipped.
        IdAccumulator idacc = new IdAccumulator();

        for (int i = 0; i < m_fieldDefs.length; i++)
        {
            FieldDef fieldDef = m_fieldDefs[i].genFieldDef();
            String fieldName = fieldDef.getName();
            int pos = fieldName.indexOf('_');
     
            if (pos != -1)
            {
                String prefix = fieldName.substring(0, pos);
                String id = fieldName.substring(pos+1);
     
                idacc.add(id, prefix);
            }
        }

        return idacc;
    }

    /**
     * @return User-defined fields
     */
    public FieldDef[] getFieldDefs()
    {
        FieldDef[] fieldDefs = new FieldDef[m_fieldDefs.length];
        for (int i = 0; i < m_fieldDefs.length; i++)
             fieldDefs[i] = m_fieldDefs[i].genFieldDef();
        return fieldDefs;
    }

    // dependent UDFs
    public Set<String> getDependentUDFFieldSet()
    {
        // The live set is returned, so changes by callers are what writeExternal later writes.
        return m_dependentUDFFieldSet;
    }

    /** 
     * Output.
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // readExternal must read in this same order: def count, defs, name count, names.
        out.writeInt(m_fieldDefs.length);

        for (FieldDefClientSubset def : m_fieldDefs)
            out.writeObject(def);

        // dependent UDFs
        out.writeInt(m_dependentUDFFieldSet.size());
        for (String name : m_dependentUDFFieldSet)
            out.writeUTF(name);
    }

    /**
     * Input.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        int len = in.readInt();
        m_fieldDefs = new FieldDefClientSubset[len];

        for (int i = 0; i < len; i++)
            m_fieldDefs[i] = (FieldDefClientSubset)in.readObject();

        // dependent UDFs
        len = in.readInt();
        // A fresh set, sized for the count just read, replaces the old one.
        m_dependentUDFFieldSet = new HashSet<>(len, 0.75f);
        for (int i = 0; i < len; i++)
            m_dependentUDFFieldSet.add(in.readUTF());
    }
}
