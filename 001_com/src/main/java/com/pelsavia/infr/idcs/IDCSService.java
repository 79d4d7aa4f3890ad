package com.pelsavia.infr.idcs;

/**
 * The interface IDCSService is responsible for communication with Identity 
 * Cloud Services
 */
public interface IDCSService {

	/**
	 * Overloads differ only by baseURL; the two-argument form takes the base URL from
	 * configuration held by the implementation.
	 */
	public String authenticate(String userName, String passWord);
	
	public String authenticate(String userName, String passWord, String baseURL);
	
	public String validateAccessToken(String accessToken) throws Exception;

	/**
	 * Timeout units are set by the implementation.
	 */
	public String requestOAuthToken(String clientId,String clientSecret, int timeout) throws Exception;
	


}
