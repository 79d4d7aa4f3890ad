/*
 * Immutable pair of a user id and an expiry date; TimeBasedExpirationCache drops an entry once its
 * expiry has passed.
 */
package com.pelsavia.infr.idcs;

import java.util.Date;

public class JwtTokenDetails {

	private Date expiry;
	private String userid;
     
	public JwtTokenDetails(String user,Date date){
		this.userid=user;
		this.expiry=date;
	}
	
	public Date getExpiry(){
		return this.expiry;
	}
	
	public String getUserid(){
		return this.userid;
	}

}
