/*
 * Bean for a password authentication payload: a mapping attribute and its value, the password, and
 * a flag asking for memberships, tagged with a fixed SCIM schema. With Jackson, null fields are
 * left out when writing and unknown fields are ignored when reading, and TYPE_REF supplies the
 * generic type for parsing.
 */
package com.pelsavia.infr.idcs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Response Bean for JSON Parsing - Provides get/set methods for the AuthenticatorRO class to capture details reported from IDCS server.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PasswordAuthenticatorRO {
	public static final TypeReference<PasswordAuthenticatorRO> TYPE_REF = new TypeReference<PasswordAuthenticatorRO>() {
	};
	/**
	 * Defaults to a one-element array naming the password authenticator schema, so a newly built
	 * object already carries it.
	 */
	private String[] schemas = new String[] { "urn:ietf:params:scim:schemas:oracle:idcs:PasswordAuthenticator" };
	private String mappingAttribute;
	private String mappingAttributeValue;
	private String password;
	/**
	 * As a primitive it defaults to false and is still written under NON_NULL.
	 */
	private boolean includeMemberships;
	
	public String[] getSchemas() {
		return schemas;
	}

	public void setSchemas(String[] schemas) {
		this.schemas = schemas;
	}
	
	
	public String getMappingAttributeValue() {
		return mappingAttributeValue;
	}
	
	public void setMappingAttributeValue(String mappingAttributeValue) {
		this.mappingAttributeValue = mappingAttributeValue;
	}
		
	public boolean isIncludeMemberships() {
		return includeMemberships;
	}
	
	public void setIncludeMemberships(boolean includeMemberships) {
		this.includeMemberships = includeMemberships;
	}	

	public String getPassword(){
		return password;
	}
	
	public void setPassword(String password){
		this.password=password;
	}

	public String getMappingAttribute() {
		return mappingAttribute;
	}

	public void setMappingAttribute(String mappingAttribute) {
		this.mappingAttribute = mappingAttribute;
	}
	

}
