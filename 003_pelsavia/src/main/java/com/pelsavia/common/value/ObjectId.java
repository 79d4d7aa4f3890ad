package com.pelsavia.common.value;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class is an object identifier in a very generic way. An object in
 * Phoenix that has simple, one-integer primary key can always be identified by
 * the primary key of the object. Since Phoenix has objects that have
 * multi-element primary keys, a generic identifier class managed by a
 * collection.
 * 
 */
public class ObjectId implements Comparable<ObjectId>, Externalizable
{

    private final static long serialVersionUID = 8105837221790365604L;

    private static final int INTEGER_KEY = 0;

    private static final int DATE_KEY = 1;

    /**
     * Reserved ID that acts as a WBS context security override flag.
     */
    public static final ObjectId SECURITY_OVERRIDE_WBSCONTEXT_ID = new ObjectId(
            -91256);

    /**
     * Reserve ID that acts as a USession override
     */
    public static final ObjectId USESSION_OVERRIDE_ID = new ObjectId(-91257);

    /**
     * Default constructor
     */
    public ObjectId()
    {
        // Externalizable needs this public no-argument constructor. readExternal then replaces the
        // list.
        m_pkValues = new ArrayList<Object>(1);
    }

    /**
     * Constructor
     * 
     * @param iaPKVals
     *            PK IDs for this object
     */
    public ObjectId(final int[] iaPKVals)
    {
        m_pkValues = convertToIntegerList(iaPKVals);
    }

    /**
     * Constructor The object array can contain one of more elements depending
     * on the cardinality of the primary key for which is serves as an ID The
     * order of the elements should follow the logical ordering of the physical
     * entity that it serves as the ID for.
     * 
     * @param pkVals
     *            PK IDs for this object
     */
    public ObjectId(final Object[] pkVals)
    {
        m_pkValues = new ArrayList<Object>(pkVals.length);
        for (int i = 0; i < pkVals.length; i++)
        {
            // Numbers other than Integer are narrowed with intValue, so Long 5 and Integer 5 give
            // equal ids, and 2.9 becomes 2. Non-numbers, such as Dates, are stored unchanged.
            if (pkVals[i] instanceof Number
                    && !(pkVals[i] instanceof Integer))
            {
                Integer obj = ((Number) pkVals[i]).intValue();
                m_pkValues.add(obj);
            } else
            {
                m_pkValues.add(pkVals[i]);
            }
        }
    }

    /**
     * Constructor The object Collection can contain one of more elements
     * depending on the cardinality of the primary key for which is serves as an
     * ID The
     * order of the elements should follow the logical ordering of the physical entity that it serves as the ID for.
     * 
     * @param pkVals
     */
    public ObjectId(final Collection<?> pkVals)
    {
        // Convert the Collection into an array and delegate the work
        this(pkVals.toArray());
    }

    /**
     * Constructor for 2-part primary key
     * 
     * @param iId1
     *            Part one of a primary key
     * @param iId2
     *            Part two of a primary key
     */
    public ObjectId(final int iId1, final int iId2)
    {
        m_pkValues = new ArrayList<Object>(2);
        m_pkValues.add(Integer.valueOf(iId1));
        m_pkValues.add(Integer.valueOf(iId2));
    }

    /**
     * Constructor for 2-part primary key
     * 
     * @param dtId1
     *            Part one of a primary key
     * @param dtId2
     *            Part two of a primary key
     */
    public ObjectId(final Date dtId1, final Date dtId2)
    {
        m_pkValues = new ArrayList<Object>(2);
        m_pkValues.add(dtId1);
        m_pkValues.add(dtId2);
    }

    /**
     * Constructor
     * 
     * @param id
     *            Primary key value used as ID
     */
    public ObjectId(final int id)
    {
        setPKValues(id);
    }

    /**
     * Constructor takes a simple primary key.
     * 
     * @param id
     *            Primary key value used as ID
     */
    public ObjectId(final Number id)
    {
        // Narrowed with intValue, so fractions are dropped.
        setPKValues(id.intValue());

    }

    /**
     * Add an object to the list of primary keys for this id
     * 
     * @param p_obj
     *            an object to use in the list of primary keys.
     */
    public void addPrimaryKeyObject(final Object p_obj)
    {
        // Stored without conversion, so a Long added here never equals an Integer part. Adding to
        // a single key makes the id multi-part.
        m_pkValues.add(p_obj);

    }// addPrimaryKeyObject

    /**
     * This is used to parse in the string rep of the ObjectId as its toString()
     * would produce.
     * 
     * @param sId
     *            String
     * @return ObjectId instance
     */
    public static ObjectId fromString(String sId)
    {
        if (sId == null)
        {
            return null;
        }
        sId = sId.trim();
        if (sId.equals(""))
        {
            return null;
        }

        // Try to create a multi-key object id
        try
        {
            // "(1, 2)" gives a two-part id, and "(5)" gives the same id as "5". The last character
            // is dropped without checking that it is ")". Any part that is not an int returns
            // null, so ids holding Dates do not round-trip.
            if (sId.startsWith("("))
            {
                String sId1 = sId.substring(1, sId.length() - 1);
                StringTokenizer st = new StringTokenizer(sId1, ",");
                int[] ids = new int[st.countTokens()];
                int iIndex = 0;
                while (st.hasMoreTokens())
                {
                    String str = st.nextToken().trim();
                    ids[iIndex++] = Integer.parseInt(str);
                }

                return new ObjectId(ids);
            }
            return new ObjectId(Integer.parseInt(sId));
        } catch (NumberFormatException e)
        {
            return null;
        }
    }

    /**
     * Get list of objects that are the primary key. This is the main method
     * for users of ObjectId to access its elements.
     * 
     * @return a list of primary keys representing this ObjectId
     */
    public List<Object> getPrimaryKeyObjects()
    {
        // for safety, return a copy of the list with all the elements
        List<Object> ret = new ArrayList<Object>();
        // A shallow copy: changes to the returned list do not affect this id, but the elements are
        // shared.
        ret.addAll(m_pkValues);
        return ret;

    }// getPrimaryKeyObjects

    /**
     * Get the single (numeric) primary key value as an int.
     * 
     * @return int value of primary key
     * @throws IllegalStateException if this ObjectId has more than one key part
     */
    public int intValue()
    {
        // An empty id fails at get(0). A part that is not a Number fails the cast.
        if (isMultiPartKey())
        {
            throw new IllegalStateException("ObjectId: Can't use intValue() on a multi-part key");
        }
        return ((Number) m_pkValues.get(0)).intValue();
    }

    /**
     * Get the value as an int. This is useful for downcasting to the usual
     * int-based primary key types.
     * 
     * @return int value of primary key
     * @exception MultipartObjectIdException
     *                Thrown if more than one primary key in this instance of
     *                ObjectId
     */
    public int getPrimaryKeyValue() throws MultipartObjectIdException
    {
        if (isMultiPartKey())
        {
            throw new MultipartObjectIdException(
                    "ObjectId: Can't use getPrimaryKeyValue() on a multi-part" +
                            " key");
        }

        // Get the first key and downcast it if possible
        Object obj = m_pkValues.get(0);
        // Also rejects a single Date or other non-Integer part.
        if (!(obj instanceof Integer))
        {
            throw new MultipartObjectIdException(
                    "ObjectId: Primary key data type (" +
                            obj.getClass().getName() +
                            ") cannot be represented as int type");
        }
        return ((Integer) obj).intValue();

    }// getPrimaryKeyValue

    /**
     * Get the value as an Integer. This is useful for downcasting to the usual
     * int-based primary key types.
     * 
     * @return value of primary key
     * @exception MultipartObjectIdException
     *                @see getPrimaryKeyValue
     */
    public Integer getPrimaryKeyObject() throws MultipartObjectIdException
    {
        if (isMultiPartKey())
        {
            throw new MultipartObjectIdException(
                    "ObjectId: Can't use getPrimaryKeyValue() on a multi-part" +
                            " key");
        }

        // Get the first key and downcast it if possible
        Object obj = m_pkValues.get(0);
        if (!(obj instanceof Integer))
        {
            throw new MultipartObjectIdException(
                    "ObjectId: Primary key data type (" +
                            obj.getClass().getName() +
                            ") cannot be represented as int type");
        }
        return (Integer) obj;

    }// getPrimaryKeyObject

    /**
     * Utility method that sets the contents of the internal objects primary key
     * list from which this derives. Used only by constructors.
     * 
     * @param val
     *            Primary Key value
     */
    private void setPKValues(final int val)
    {
        // Create the list if there is none, otherwise clear it
        if (m_pkValues == null)
        {
            m_pkValues = new ArrayList<Object>(1);
        } else
        {
            m_pkValues.clear();
        }
        m_pkValues.add(val);

    }// setPKValues

    /**
     * Convert the internal primary key list to a String representation If
     * multi-part, use parentheses to delineate the list.
     * 
     * @return String representation
     */
    public String toString()
    {
        // Guarantee that there is an ID list
        if (m_pkValues == null || m_pkValues.isEmpty())
        {
            // Returns null for an empty id. Otherwise the result is "5" or "(1, 2)", and
            // fromString accepts both forms.
            return null;
        }

        // Build output String
        StringBuilder sb = new StringBuilder();
        if (m_pkValues.size() > 1)
        {
            sb.append('(');
        }

        for (int i = 0; i < m_pkValues.size(); i++)
        {
            Object obj = m_pkValues.get(i);
            if (i > 0)
            {
                sb.append(", ");
            }
            sb.append(obj.toString());
        }
        if (m_pkValues.size() > 1)
        {
            sb.append(')');
        }
        return sb.toString();

    }// toString

    /**
     * Returns the single Integer key, or null if the key is multi-part or
     * not an Integer.
     */
    public Integer toInteger()
    {
        // Returns null instead of throwing for empty, multi-part or non-Integer ids.
        if (m_pkValues == null || m_pkValues.size() != 1)
        {
            return null;
        }

        Object obj = m_pkValues.get(0);
        if (!(obj instanceof Integer))
        {
            return null;
        }

        return (Integer) obj;
    }

    /**
     * Checks if this is a multi-part key
     * 
     * @return true if this key has more than one part
     */
    public boolean isMultiPartKey()
    {
        return m_pkValues != null && m_pkValues.size() > 1;

    }// isMultiPartKey

    /**
     * Efficient equals class to test for equivalent ObjectIds
     * 
     * @param object
     *            Another ObjectID to compare with
     * @return true or false
     */
    public boolean equals(final Object object)
    {
        // A bare Integer equals a single-part id holding the same value. Every such call prints a
        // warning and a stack trace.
        if ((object instanceof Integer) && m_pkValues.size() == 1)
        {
            RuntimeException e = new RuntimeException(
                    "Integer passed into ObjectId.equals");
            System.out.println("Warning: Integer passed into ObjectId.equals");
            e.printStackTrace();

            Object obj = m_pkValues.get(0);
            if (obj instanceof Integer) {
                int iKey = ((Integer) obj).intValue();
                int iPassedIn = ((Integer) object).intValue();

                return iPassedIn == iKey;
            } else {
                return false;
            }
        }

        if (object != null && object instanceof ObjectId)
        {
            List<?> pkValues = ((ObjectId) object).getPrimaryKeyObjects();

            // test lengths and exit if not the same because ObjectIds with
            // different
            // lengths cannot be equal
            if (m_pkValues.size() != pkValues.size())
            {
                return false;
            }

            // Start going through both ObjectId's. Return false at the first
            // mismatch.
            for (int i = 0; i < m_pkValues.size(); i++)
            {
                // Parts are compared with equals, so an Integer part never equals a Long part.
                if (!m_pkValues.get(i).equals(pkValues.get(i)))
                {
                    return false;
                }
            }

            // Everything must have matched or we'd be out of here already
            return true;
        }

        // We couldn't match so obviously they are different.
        return false;
    }// equals

    /**
     * hashCode implementation
     * 
     * @return Int hashcode of object
     */
    public int hashCode()
    {
        int hc = 0;
        for (Object key : m_pkValues)
        {
            // XOR ignores the order of the parts, so (1,2) and (2,1) hash the same, and equal
            // parts cancel: (3,3) hashes to 0. A single Integer part hashes to its own value,
            // matching the Integer branch of equals.
            hc ^= key.hashCode();
        }
        return hc;
    }// hashCode

    /**
     * Compares two ObjectId objects to determine if one is greater than or less
     * than the other. The rules are:
     * 
     * if one number of keys equals one and the other two, then the one with
     * fewer keys is the smaller ObjectId if both ObjectId have the same number
     * of keys then each key from one ObjectId is compared to the corresponding
     * key to the other ObjectId. If any key is greater (in the object sense) in
     * one ObjectId than the other, then that ObjectId is also greater than the
     * other
     * 
     * @param id
     *            ObjectId to compare to this
     * @return -1 if this is smaller than id, 1 if this is greater than id,
     *         0 if this equals id
     * @throws IllegalStateException
     */
    public int compareTo(ObjectId id)
    {
        List<?> values = id.getPrimaryKeyObjects();

        // An id with fewer parts always sorts first whatever its values, so 5 sorts before (1, 1).
        // Ids with equal part counts are compared part by part.
        if (m_pkValues.size() < values.size()) // lengths are different so quick
        // compare
        {
            return -1;
        } else if (m_pkValues.size() > values.size()) // lengths are different
        // so quick compare
        {
            return 1;
        }

        for (int i = 0; i < m_pkValues.size(); i++)
        {
            Object obj1 = m_pkValues.get(i);
            Object obj2 = values.get(i);
            // Parts must be Comparable and of the same class; otherwise an IllegalStateException
            // is thrown.
            if (obj1 instanceof Comparable && obj2 instanceof Comparable
                    && obj1.getClass().equals(obj2.getClass()))
            {
                int diff = ((Comparable) obj1).compareTo(obj2);
                if (diff < 0)
                {
                    return -1;
                } else if (diff > 0)
                {
                    return 1;
                }
            } else if (!(obj1 instanceof Comparable))
            {
                throw new IllegalStateException(obj1.getClass().getName()
                        + " is not a comparable type");
            } else if (!(obj2 instanceof Comparable))
            {
                throw new IllegalStateException(obj2.getClass().getName()
                        + " is not a comparable type");
            } else
            {
                throw new IllegalStateException(obj1.getClass().getName()
                        + " cannot compare to " + obj2.getClass().getName());
            }
        }
        return 0;
    }// compareTo

    /**
     * Utility method that converts an array of integers into the list of Object
     * class instances that comprise the primary key list instance variable
     * 
     * @param intArray
     *            int[]
     * @return List list of object primary keys
     */
    private List<Object> convertToIntegerList(final int[] intArray)
    {
        List<Object> ret = new ArrayList<Object>();
        for (int element : intArray)
        {
            ret.add(element);
        }

        return ret;
    }// convertToIntegerList

    //
    // Externalizable implementation
    //

    public void writeExternal(ObjectOutput oos) throws IOException
    {
        // Writes the count first, then for each part a tag byte and the value. Integers are
        // written as int; every other part goes through writeObject under the DATE_KEY tag, so it
        // must be serializable.
        oos.writeInt(m_pkValues.size());
        for (Object o : m_pkValues)
        {
            if (o instanceof Integer)
            {
                oos.writeByte(INTEGER_KEY);
                oos.writeInt(((Integer) o).intValue());
            } else
            {
                oos.writeByte(DATE_KEY);
                oos.writeObject(o);
            }
        } // loop
    } // writeExternal

    public void readExternal(ObjectInput ois) throws ClassNotFoundException,
            IOException
    {
        int sz = ois.readInt();
        m_pkValues = new ArrayList<Object>(sz);
        for (int i = 0; i < sz; i++)
        {
            // Reads in the same order as writeExternal. Any tag other than INTEGER_KEY is read as
            // an object.
            byte b = ois.readByte();
            if (b == INTEGER_KEY)
            {
                m_pkValues.add(ois.readInt());
            } else
            {
                m_pkValues.add(ois.readObject());
            }
        } // loop
    } // readExternal

    protected List<Object> m_pkValues;
}
