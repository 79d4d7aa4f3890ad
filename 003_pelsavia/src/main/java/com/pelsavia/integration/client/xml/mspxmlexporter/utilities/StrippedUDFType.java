package com.pelsavia.integration.client.xml.mspxmlexporter.utilities;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;

/**
 * Reduced UDF type description used as a set element. Identity depends on name, data type and
 * subject area only.
 */
public class StrippedUDFType {
	
	UDFDataType dataType=null;
	String udfName=null;
	UDFSubjectArea subjectArea=null;
	ObjectId udfTypeId=null;
	
	/**
	 * Fields are used as given. Equality and hashing later need data type, subject area and name
	 * to be non-null.
	 */
	public StrippedUDFType(String udfName, UDFDataType dataType,UDFSubjectArea subjectType,ObjectId udfTypeObjectId){
		this.udfName=udfName;
		this.dataType=dataType;
		this.subjectArea=subjectType;
		this.udfTypeId=udfTypeObjectId;
	}
	public StrippedUDFType(){
		
	}
	/**
	 * @return the dataType
	 */
	public UDFDataType getDataType() {
		return dataType;
	}
	/**
	 * @param dataType the dataType to set
	 */
	public void setDataType(UDFDataType dataType) {
		this.dataType = dataType;
	}
	/**
	 * @return the udfName
	 */
	public String getUdfName() {
		return this.udfName;
	}
	/**
	 * @param udfName the udfName to set
	 */
	public void setUdfName(String udfName) {
		this.udfName = udfName;
	}
	/**
	 * @return the subjectArea
	 */
	public UDFSubjectArea getSubjectArea() {
		return subjectArea;
	}
	/**
	 * @param subjectType the subjectArea to set
	 */
	public void setSubjectArea(UDFSubjectArea subjectType) {
		this.subjectArea = subjectType;
	}
	/**
	 * @return the udfTypeId
	 */
	public ObjectId getUdfTypeId() {
		return udfTypeId;
	}
	/**
	 * @param udfTypeObjectId the udfTypeId to set
	 */
	public void setUdfTypeId(ObjectId udfTypeObjectId) {
		this.udfTypeId = udfTypeObjectId;
	}
	
	@Override
	public boolean equals(Object o){
		// Any argument that is not a StrippedUDFType throws ClassCastException here instead of
		// returning false. A null argument throws NullPointerException.
		StrippedUDFType obj=(StrippedUDFType)o;
		// False whenever the argument has a null field. If this object has a null field, the
		// comparison throws. Names compare ignoring case, and the type ObjectId is not used.
		if(obj.getDataType()!=null && obj.getSubjectArea()!=null && obj.getUdfName()!=null
				&& obj.getDataType().intValue()==getDataType().intValue() &&
				obj.getSubjectArea().intValue()==getSubjectArea().intValue()&&
				obj.getUdfName().equalsIgnoreCase(getUdfName())){
			return true;
		}
		return false;
	}
	@Override
	public int hashCode(){
		 // Sum of the two enum ints and a case-insensitive name hash, so names equal ignoring case
		 // hash alike. Throws NullPointerException if any of the three is null.
		 return getDataType().intValue()+getSubjectArea().intValue()+caseInsensitiveHash(getUdfName());
		
	}

	private static int caseInsensitiveHash(String s){
		int h=0;
		for(int i=0;i<s.length();i++)
			h=31*h+Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
		return h;
	}
	

}
