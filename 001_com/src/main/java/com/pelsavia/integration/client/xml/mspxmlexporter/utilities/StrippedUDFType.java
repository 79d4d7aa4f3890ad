/*
 * Holds a user-defined field's name, data type, subject area and object id, each with a getter and
 * setter. Equality and hashing look only at the name, ignoring case, and at the integer codes of
 * the type and area. The id plays no part, so two entries that differ only by id, or by the case
 * of the name, count as one in hash-based sets and maps.
 */
package com.pelsavia.integration.client.xml.mspxmlexporter.utilities;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;

public class StrippedUDFType
{
    public StrippedUDFType(String name, UDFDataType type, UDFSubjectArea sa, ObjectId id)
    {
        this.udfName = name;
        this.dataType = type;
        this.subjectArea = sa;
        this.udfTypeId = id;
    }

    public UDFDataType getDataType()
    {
        return dataType;
    }

    public void setDataType(UDFDataType dataType)
    {
        this.dataType = dataType;
    }

    public String getUdfName()
    {
        return udfName;
    }

    public void setUdfName(String udfName)
    {
        this.udfName = udfName;
    }

    public UDFSubjectArea getSubjectArea()
    {
        return subjectArea;
    }

    public void setSubjectArea(UDFSubjectArea subjectArea)
    {
        this.subjectArea = subjectArea;
    }

    public ObjectId getUdfTypeId()
    {
        return udfTypeId;
    }

    public void setUdfTypeId(ObjectId udfTypeId)
    {
        this.udfTypeId = udfTypeId;
    }
    
    @Override
    public boolean equals(Object obj)
    {
	// Returns true only when the other object's type, area and name are all non-null, its type and
	// area codes match this one's, and its name matches this one's ignoring case; a null in any of
	// the other object's three fields gives false.
	StrippedUDFType udfType = (StrippedUDFType) obj;
	if (udfType.getDataType() != null && udfType.getSubjectArea() != null && udfType.getUdfName() != null
		&& udfType.getDataType().intValue() == this.getDataType().intValue()
		&& udfType.getSubjectArea().intValue() == this.getSubjectArea().intValue()
		&& udfType.getUdfName().equalsIgnoreCase(this.getUdfName()))
	    return true;
	return false;
    }
    
    @Override
    public int hashCode()
    {
        // Sums the enum codes and a case-insensitive name hash, so names differing only by case
        // hash alike.
        return getDataType().intValue() + getSubjectArea().intValue() + caseInsensitiveHash(getUdfName());
    }

    private static int caseInsensitiveHash(String s)
    {
        int h = 0;
        // Upper-casing and then lower-casing each char lines up with equalsIgnoreCase, so objects
        // that are equal get equal hashes; for example, "Ab" and "aB" both fold to 'a','b' and
        // give 31*97+98 = 3105.
        for (int i = 0; i < s.length(); i++)
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        return h;
    }

    UDFDataType dataType = null;
    String udfName = null;
    UDFSubjectArea subjectArea = null;
    ObjectId udfTypeId = null;

}
