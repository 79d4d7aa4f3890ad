/*
 * A REST client for the Unifier web services that implements UnifierWebService and signs in once,
 * in the constructor. The constructor sends the user's Basic credentials to an authtype endpoint
 * to learn the sign-in mode. It then gets a token from either the OAuth token endpoint or the
 * forms login endpoint and stores it in accessToken. Each public method then sends that token as a
 * Bearer header through executeForJson, which builds a new HTTP client, runs the request and
 * parses the JSON body into a map. Each method then picks fields out of the map's "data" entry.
 * The constructor must finish before any other call, because it is the only place accessToken is
 * set.
 */
package com.pelsavia.infr.srvcs.unifier;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelsavia.common.Base64Util;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.unifier.client.UnifierProjectInfo;
import com.pelsavia.common.unifier.client.UnifierWebService;
import com.pelsavia.guisupport.common.CBSCode;
import com.pelsavia.infr.log.LogFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.DefaultHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.ssl.SSLContexts;

public class UnifierWebserviceRestClient implements UnifierWebService{
	
    /**
     * Fixed prefix for every endpoint; the "/ws/rest/..." paths are appended by plain string
     * concatenation, so a trailing slash here puts a double slash into every URL.
     */
    private String baseUrl; 
    /**
     * Written only by the constructor and sent as "Bearer " + token by every public method;
     * nothing here renews it.
     */
    private String accessToken = null;
  
    /**
     * Connects to the Unifier web services and obtains an access token.
     * 
     * @param url the URL of where the Web Services are located.
     * @param userName the user name.
     * @param password the password for this user.
     * 
     */
    public UnifierWebserviceRestClient(String url, String userName, String password) throws IOException, URISyntaxException, KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
        baseUrl = url;
        // Check if the authoType is Oauth or forms
        boolean isOAuth = isOAuthAuthType(userName, password, new URI(url+"/ws/rest/service/v1/authtype"));
        if (isOAuth) {
			// Get the access token for oAuth type authentication
			URI serviceUri = new URI(url+"/ws/rest/service/v1/oauth/token");
			// The OAuth response is read as a map with "status", a "message" array and a "data"
			// object; if "message" is missing, the loop below throws NullPointerException.
			Map<?, ?> parsed = requestJson(userName, password, serviceUri);
			String status = String.valueOf(parsed.get("status"));
			// Jackson's untyped parsing turns JSON arrays into ArrayList and objects into
			// LinkedHashMap, which is what these casts rely on.
			ArrayList<String> msg = (ArrayList<String>) parsed.get("message");
			StringBuilder errMsg = new StringBuilder();
			// Messages are joined with no separator, so ["a","b"] logs as "ab".
			for (String message : msg) {
				errMsg.append(message);
			}
			LogFactory.getLogger(UnifierWebserviceRestClient.class).debug("Response Status Code is  : "+status);
			LogFactory.getLogger(UnifierWebserviceRestClient.class).debug("Error Msg:"+errMsg.toString());
			Map<?, ?> data = (Map<?, ?>) parsed.get("data");
			// For OAuth the token sits under data.access_token, while the forms login below
			// returns it at the top level as "token".
			accessToken = (String) data.get("access_token");
			
		} else {
			// If not OAuth, it is authentication by forms
			URI serviceUri = new URI(url+"/ws/rest/service/v1/login");
			Map<?, ?> parsed = requestJson(userName, password, serviceUri);
			accessToken = (String) parsed.get("token");
		}
    }
    

	/**
	 * @param userName
	 * @param password
	 * @param uri
	 * @return false- forms authentication, true- OAuth2 authentication
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	private boolean isOAuthAuthType(String userName, String password, URI uri)
			throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, ClientProtocolException,
			IOException {
		Map<?, ?> parsed = requestJson(userName, password, uri);
        String data = (String)parsed.get("data");
        // The match is exact and case-sensitive, so "OAuth", an empty string or a missing "data"
        // all give false and select forms login.
        if (!StrUtil.isEmpty(data) && "oAuth".equals(data)) {
        	return true;
        } else {
        	return false;
        }
	}
 
    /**
     * Each call builds a fresh client with a single-connection BasicHttpClientConnectionManager,
     * so requests never share a pooled connection. HTTPS uses the JVM's default SSL context, with
     * host names checked by DefaultHostnameVerifier.
     */
    private CloseableHttpClient createHttpClient() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
        SSLContext sslContext = SSLContexts.createDefault();
        DefaultHostnameVerifier x509HostnameVerifier = new DefaultHostnameVerifier();
        SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext, x509HostnameVerifier);
        // Scheme names map to socket factories so that a base URL can be either http or https.
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory> create()
                .register("https", sslsf).register("http", new PlainConnectionSocketFactory()).build();
        BasicHttpClientConnectionManager connectionManager = new BasicHttpClientConnectionManager(
                socketFactoryRegistry);
        CloseableHttpClient httpClient = HttpClients.custom().setSSLSocketFactory(sslsf)
                .setConnectionManager(connectionManager).build();
        return httpClient;
    }
    
    private Map<?, ?> parseJsonResponse(CloseableHttpResponse response) throws IOException {
       
        String responseBody = readResponseBody(response);
        ObjectMapper mapper = new ObjectMapper();
        // The top-level JSON must be an object; an array, an empty body or non-JSON text makes
        // readValue throw.
        return mapper.readValue(responseBody, new TypeReference<Map<?, ?>>(){});
        
    }

    /**
     * Runs the request on a client of its own and parses the JSON body; the client and the
     * response are closed before returning. A non-null statusLabel logs the status code after it.
     */
    private Map<?, ?> executeForJson(HttpUriRequest httpRequest, String statusLabel) throws KeyManagementException,
            NoSuchAlgorithmException, KeyStoreException, IOException {
        // Try-with-resources closes the response and then the client, so the body has to be parsed
        // inside the block; the returned map holds no link to either.
        try (CloseableHttpClient client = createHttpClient();
                CloseableHttpResponse response = client.execute(httpRequest)) {
            if (statusLabel != null) {
                LogFactory.getLogger(UnifierWebserviceRestClient.class).debug(statusLabel + response.getStatusLine().getStatusCode());
            }
            // Read the content stream.
            return parseJsonResponse(response);
        }
    }

	private String readResponseBody(CloseableHttpResponse response) throws IOException {
		// A response without a body gives a null entity, and the next line then throws
		// NullPointerException.
		HttpEntity httpEntity = response.getEntity();
        InputStream content = httpEntity.getContent();
        // The body is always decoded as UTF-8, whatever charset the response declares.
        BufferedReader rd = new BufferedReader(new InputStreamReader(content, StandardCharsets.UTF_8.toString()));
        StringBuilder responseBody = new StringBuilder();
        String line;
        // readLine drops line terminators, so the lines are joined with nothing between them; JSON
        // still parses because whitespace between tokens is optional.
        while ((line = rd.readLine()) != null) {
            responseBody.append(line);
        }
		return responseBody.toString();
	}
 
    private String buildBasicAuthHeader(String username, char[] password) {
        // "bob" with "pw" gives "bob:pw", and a null password gives just "bob" with no colon.
        // getBytes below uses the platform default charset, so non-ASCII credentials may encode
        // differently on different machines.
        String credentials = username + (password != null ? ":" + new String(password) : "");
        return "Basic "+new String(Base64Util.base64Encode((credentials).getBytes()));
    }
    
    @Override
	public List<UnifierProjectInfo> getProjectShellList() throws Exception {

    	LogFactory.getLogger(UnifierWebserviceRestClient.class).debug(baseUrl + "/ws/rest/service/v1/admin/projectshell");
    	
        URI serviceUri = new URI(baseUrl + "/ws/rest/service/v1/admin/projectshell");
        HttpUriRequest httpRequest = new HttpGet(serviceUri);
        httpRequest.addHeader("Accept", "application/json");
        httpRequest.addHeader("Authorization", "Bearer "+accessToken);

        // The status code is only logged; parsing goes ahead whatever the code is.
        Map<?,?> parseJson1 = executeForJson(httpRequest, "Status Code is  : ");
        ArrayList<String> msg = (ArrayList<String>) parseJson1.get("message");
        String status = String.valueOf(parseJson1.get("status"));
        StringBuilder errMsg = new StringBuilder();
        for (String message : msg) {
			errMsg.append(message);
		}
        LogFactory.getLogger(UnifierWebserviceRestClient.class).debug("Response Status Code is  : "+status);
        LogFactory.getLogger(UnifierWebserviceRestClient.class).debug("Error Msg:"+errMsg.toString());
        
        // "data" must be an array of objects; a missing key makes the loop throw
        // NullPointerException.
        ArrayList<LinkedHashMap<String,String>> ex= (ArrayList<LinkedHashMap<String,String>>)parseJson1.get("data");
        
        List<UnifierProjectInfo> unifierProjectList = new ArrayList<UnifierProjectInfo>();
        for (LinkedHashMap<String,String> map : ex) {
        	// Entries whose "type" equals generic_shell, ignoring case, are left out; for types
        	// ["project", "Generic_Shell"] one entry is returned. An entry with no type is kept,
        	// because equalsIgnoreCase(null) is false.
        	if(!"generic_shell".equalsIgnoreCase(map.get("type"))) {
	        	UnifierProjectInfo projInfo = new UnifierProjectInfo(); 
	        	projInfo.setProjName(map.get("projectname"));
				projInfo.setProjNumber(map.get("projectnumber"));
				unifierProjectList.add(projInfo);
        	}
		}
    	
        return unifierProjectList;
    }


	@Override
	public List<String> getScheduleSheetList(String projectId) throws Exception {

    	// URLEncoder form-encodes spaces as '+', so the replace turns them into %20 for use in a
    	// path segment; "Proj A/1" becomes "Proj%20A%2F1", which keeps any slash inside the
    	// segment.
    	URI serviceUri = new URI(baseUrl + "/ws/rest/service/v1/schedule/"+URLEncoder.encode(projectId, StandardCharsets.UTF_8.toString()).replace("+", "%20"));
        HttpUriRequest httpRequest = new HttpGet(serviceUri);
        httpRequest.addHeader("Accept", "application/json");
        httpRequest.addHeader("Authorization", "Bearer "+accessToken);

        // A null label turns off status logging for this call.
        Map<?,?> parseJson1 = executeForJson(httpRequest, null);
        ArrayList<LinkedHashMap<String,String>> ex= (ArrayList<LinkedHashMap<String,String>>)parseJson1.get("data");
        
        List<String> proj_list = new ArrayList<String>();
        for (LinkedHashMap<String,String> map : ex) {
        	// Only each entry's "name" is taken; an entry without one adds null to the list.
        	proj_list.add(map.get("name"));
		}
    	
        return proj_list;
	}

	@Override
	public List<String> getScheduleSheetDataMaps(String projectId, String sheetName) throws Exception {
		
		URI serviceUri = new URI(baseUrl + "/ws/rest/service/v1/schedule/mapping/"+URLEncoder.encode(projectId, StandardCharsets.UTF_8.toString()).replace("+", "%20"));
		// URIBuilder adds sheetname as a query parameter and escapes it itself, so callers pass
		// the raw sheet name.
		URI finalUri = new URIBuilder(serviceUri).addParameter("sheetname", sheetName).build();
        HttpUriRequest httpRequest = new HttpGet(finalUri);
        httpRequest.addHeader("Accept", "application/json");
        httpRequest.addHeader("Authorization", "Bearer "+accessToken);

        Map<?,?> parseJson1 = executeForJson(httpRequest, null);
        ArrayList<LinkedHashMap<String,String>> ex= (ArrayList<LinkedHashMap<String,String>>)parseJson1.get("data");
        
        List<String> proj_list = new ArrayList<String>();
        for (LinkedHashMap<String,String> map : ex) {
        	proj_list.add(map.get("name"));
		}
    	
        return proj_list;
	}
	
    @Override
	public List<CBSCode> getWBSCodes(String projectnumber, String options) throws Exception {

    	// The concatenation puts two slashes before the project number, so "P 100" requests
    	// ".../cost/cbs/list//P%20100". The POST is sent with no body.
    	URI serviceUri = new URI(baseUrl + "/ws/rest/service/v1/cost/cbs/list/"+"/"+URLEncoder.encode(projectnumber, StandardCharsets.UTF_8.toString()).replace("+", "%20"));
        HttpUriRequest httpRequest = new HttpPost(serviceUri);
        httpRequest.addHeader("Accept", "application/json");
        httpRequest.addHeader("Authorization", "Bearer "+accessToken);

        Map<?,?> parseJson1 = executeForJson(httpRequest, null);
        // Here "data" is an object whose "costcodes" entry holds the array of code objects.
        ArrayList<LinkedHashMap<String, ?>> list = (ArrayList<LinkedHashMap<String, ?>>) ((LinkedHashMap<String, ?>)parseJson1.get("data")).get("costcodes");
        List<CBSCode> cbscodeslist = new ArrayList<CBSCode>();
        for (Map<String, ?> map : list) {
        	CBSCode cbscode = new CBSCode();
        	// String.valueOf turns a missing field into the text "null" rather than a null value.
        	cbscode.setCodeName(String.valueOf(map.get("code")));
        	cbscode.setCodeDescription(String.valueOf(map.get("item")));
        	cbscode.setCostType(String.valueOf(map.get("cost_type")));
        	cbscode.setStatus(String.valueOf(map.get("status")));
        	// The numeric fields are expected as JSON strings: "12" gives 12. A JSON number
        	// arrives as Integer and makes the cast throw ClassCastException, and a missing or
        	// non-numeric string makes Integer.valueOf throw NumberFormatException.
        	cbscode.setCodeId(Integer.valueOf((String) map.get("bitemid")));
        	cbscode.setParentId(Integer.valueOf((String) map.get("parentid")));
        	cbscode.setIndentLevel(Integer.valueOf((String) map.get("indentlevel")));
        	cbscode.setOrderId(Integer.valueOf((String) map.get("orderid")));
        	cbscodeslist.add(cbscode);
		}	
        return cbscodeslist;
	}
    
    @Override
    public Map<?, ?> updateScheduleActivitiesFromFileV2(String projectnumber, String sheetName, String jsonString) throws Exception {

    	// The encoded project number follows a double slash, as in getWBSCodes.
    	URI serviceUri = new URI(baseUrl + "/ws/rest/service/v1/schedule/file/"+"/"+URLEncoder.encode(projectnumber, StandardCharsets.UTF_8.toString()).replace("+", "%20"));
        HttpUriRequest httpRequest = new HttpPut(serviceUri);
        httpRequest.addHeader("Accept", "application/json");
        httpRequest.addHeader("Authorization", "Bearer "+accessToken);
        httpRequest.addHeader("Content-Type", "application/json");
        
        // The body is encoded as UTF-8, the JSON default, and the Content-Type header set
        // above carries no charset. The sheetName parameter
        // is not sent anywhere in the request.
        StringEntity entity = new StringEntity(jsonString, StandardCharsets.UTF_8);
        ((HttpPut) httpRequest).setEntity(entity);
        // The server's "data" is dropped; only the status and the joined messages go back to the
        // caller.
        Map<?,?> parseJson1 = executeForJson(httpRequest, null);
        ArrayList<String> msg = (ArrayList<String>) parseJson1.get("message");
        Map<String, String> content = new HashMap<String, String>();
		// A missing status is stored as the text "null".
		content.put("status", String.valueOf(parseJson1.get("status")));
		StringBuilder errMsg = new StringBuilder();
        // Messages are joined with no separator, as in the constructor; a missing "message" array
        // throws NullPointerException.
        for (String message : msg) {
			errMsg.append(message);
		}
		content.put("message", errMsg.toString());
        return content;
	}
    
	/**
	 * Sends a GET carrying HTTP Basic credentials and returns the JSON body as a map, whatever the
	 * status code. Every call builds its own client, and both the client and the response are
	 * closed before returning. A null password throws here, because toCharArray is called before
	 * buildBasicAuthHeader can check for null.
	 */
	private Map<?, ?> requestJson(String userName, String password, URI serviceUri) throws KeyManagementException,
			NoSuchAlgorithmException, KeyStoreException, IOException, ClientProtocolException {
		// The full request URI is logged at debug level before each credentialed call.
		LogFactory.getLogger(UnifierWebserviceRestClient.class).debug(serviceUri.toString());
		HttpUriRequest httpRequest = new HttpGet(serviceUri);
        httpRequest.addHeader("Accept", "application/json");
        
        
        // The header is built on each call from the caller's strings; nothing is cached between
        // the authtype, token and login requests.
        final String authz = buildBasicAuthHeader(userName,password.toCharArray());
        httpRequest.addHeader("Authorization", authz);
        
        Map<?, ?> parsed = executeForJson(httpRequest, "Status code is ");
		
		// Logs true when the server returned an empty JSON object "{}".
		LogFactory.getLogger(UnifierWebserviceRestClient.class).debug(parsed.keySet().isEmpty());
		return parsed;
	}

}
