package com.pelsavia.bo.common;

import com.pelsavia.common.sql.PrmBindParam;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds request options keyed by PRequestOptionItem.
 * Bind parameters are kept as a list under PRequestOptionItem.BIND_PARAM.
 *
 */
public class PRequestOptions implements Externalizable, Cloneable
{
    private static final long serialVersionUID = -2000484322767045601L;
    
    /**
     * HashMap accepts null values, so setOption(item, null) stores the key, and getOption() cannot
     * tell it apart from an unset option.
     */
    private HashMap<PRequestOptionItem, Object> m_optionsMap = new HashMap<PRequestOptionItem, Object>(4);

    /**
     * Externalizable needs this public no-argument constructor to read instances back.
     */
    public PRequestOptions()
    {
        super();
    }
    
    /**
     * A null item is ignored silently.
     */
    public PRequestOptions(PRequestOptionItem optionItem, Object value)
    {
        super();
        if (optionItem != null)
        {
            m_optionsMap.put(optionItem, value);
        }
    }

    public Object getOption(PRequestOptionItem optionItem)
    {
        if (optionItem == null)
        {
            return null;
        }
        return m_optionsMap.get(optionItem);
    }
    
    public void setOption(PRequestOptionItem optionItem, Object value)
    {
        if (optionItem != null)
        {
            m_optionsMap.put(optionItem, value);
        }
    }

    public Object removeOption(PRequestOptionItem optionItem)
    {
        if (optionItem == null)
        {
            return null;
        }
        return m_optionsMap.remove(optionItem);
    }

    /**
     * A Boolean is used as is. A String is true only when it equals "true" ignoring case, so "yes"
     * is false. Absent values and any other type are false.
     */
    public boolean isOptionEnabled(PRequestOptionItem optionItem)
    {
        // Works for Boolean values and for strings parsed as booleans.
        Object optionValue = getOption(optionItem);
        if (optionValue instanceof Boolean)
        {
            return ((Boolean)optionValue).booleanValue();
        }
        else 
        if (optionValue instanceof String)
        {
            return Boolean.parseBoolean((String)optionValue);
        }
        else
        {
            return false;
        }
    }

    /**
     * Adds the BindParam to the list of BindParams if one has been defined,
     * or create a new list.
     *
     */
    @SuppressWarnings("unchecked")
    public void addBindParam(int type, Object obj)
    {
        // The stored list is updated in place and created on first use.
        List<PrmBindParam> params =(List<PrmBindParam>) getOption(PRequestOptionItem.BIND_PARAM);
        if (params == null)
        {
            params = new ArrayList<PrmBindParam>();
            setOption(PRequestOptionItem.BIND_PARAM, params);
        }
        params.add(new PrmBindParam(type, obj));
    }
    
    /**
     * Adds the BindParams to the list of BindParams if one has been defined,
     * or create a new list.
     *
     */
    @SuppressWarnings("unchecked")
    public void addBindParam(PrmBindParam... bindParams)
    {
        if (bindParams != null && bindParams.length > 0)
        {
            List<PrmBindParam> params = (List<PrmBindParam>) getOption(PRequestOptionItem.BIND_PARAM);
            if (params == null)
            {
                params = new ArrayList<PrmBindParam>();
                setOption(PRequestOptionItem.BIND_PARAM, params);
            }
            for (PrmBindParam param:bindParams)
            {
                params.add(param);
            }
        }
    }
    
    /**
     * Returns array of BindParams if any are present, or null. This option is
     * removed from this object's option map.
     *
     */
    @SuppressWarnings("unchecked")
    public PrmBindParam[] removeBindParams()
    {
        // An empty list is removed as well, and null is returned.
        List<PrmBindParam> params = (List<PrmBindParam>) removeOption(PRequestOptionItem.BIND_PARAM);
        if (params != null && params.size() > 0)
        {
            return params.toArray(new PrmBindParam[params.size()]);
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns array of BindParams if any are present, or null. This option is
     * not removed in this process.
     *
     */
    @SuppressWarnings("unchecked")
    public PrmBindParam[] getBindParams()
    {
        List<PrmBindParam> params = (List<PrmBindParam>) getOption(PRequestOptionItem.BIND_PARAM);
        if (params != null && params.size() > 0)
        {
            return params.toArray(new PrmBindParam[params.size()]);
        }
        else
        {
            return null;
        }
    }

    /**
     * Delegates to writeExternal.
     *
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        writeExternal(out);
    }

    /**
     * Delegates to readExternal.
     *
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        readExternal(in);
    }

    /**
     * Implementing Externalizable.
     *
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Only the map is written, so every option value must be serializable.
        out.writeObject(m_optionsMap);
    }
    
    /**
     * Implementing Externalizable.
     *
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Replaces the whole map, discarding any options set before reading.
        m_optionsMap = (HashMap<PRequestOptionItem, Object>)in.readObject();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public PRequestOptions clone()
    {
        try
        {
            PRequestOptions opts = (PRequestOptions)super.clone();
            // A shallow copy: the clone has its own map but shares the value objects, including
            // the bind-parameter list, so adding bind params to one also changes the other.
            opts.m_optionsMap = (HashMap<PRequestOptionItem, Object>)m_optionsMap.clone();
            return opts;
        }
        catch (CloneNotSupportedException cnse)
        {
            // Cannot happen because this class implements Cloneable.
            throw new Error("Won't happen", cnse); //$NON-NLS-1$
        }
    }
    
    @Override
    public String toString()
    {
        return "PRequestOptions[m_optionsMap=" + m_optionsMap + "]";
    }
}
