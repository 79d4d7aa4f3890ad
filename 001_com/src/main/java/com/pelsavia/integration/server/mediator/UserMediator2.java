/*
 * Wraps the base mediator for the "User" object, handling password columns, user-defined fields
 * and the search template column. load upper-cases UserName and ActualName comparisons in the
 * caller's where clause and blanks both password columns in the output. update checks permissions
 * and the old password, hashes new user passwords and transforms email server passwords. It also
 * merges altered user-defined fields, writes through the base mediator, and then resets cached
 * preferences for each updated user. create hashes passwords without the permission or old
 * password checks.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.SessionLifetimeFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.AesStringCipher;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.PasswordChecker.PasswordScheme;
import com.pelsavia.common.util.PasswordEncoder;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

import java.sql.Types;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserMediator2 extends BusinessObjectMediator
{
    /**
    Loads User object.
    For output contents, encrypted passwords are set to zero length character string.
    */
    @Override
    public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, String sWhereClause,
        String sOrderBy, PRequestOptions opts, RemoteTXId txId) throws ServerException
    {
    	// The where clause is normalized before the base load, and the search template column is
    	// converted after it.
    	String modifiedFilter = normalizeWhereClause(sWhereClause);
        PrmRowSet rowSet = super.load(session, sBOName, aIntgFieldName, modifiedFilter, sOrderBy, opts, txId);
        convertSearchTemplateArrayColumn (rowSet, UserDef.FLD_SearchTemplate);

		try
		{
			int fldIndex1 = rowSet.getColumnIndex("UserPassword");
			int fldIndex2 = rowSet.getColumnIndex("EmailServerPassword");
           	// Only password columns present in the result are blanked, on every row. Any exception
           	// while blanking is caught and the row set is returned as it stands.
           	if ((fldIndex1 > 0) || (fldIndex2 > 0))
			{
				rowSet.beforeFirst();
				while (rowSet.next())
				{
					if (fldIndex1 > 0) rowSet.updateString(fldIndex1, "");
					if (fldIndex2 > 0) rowSet.updateString(fldIndex2, "");
				}
			}
		}
		catch (Exception e)
		{
			//empty
		}
		
	    return rowSet;
    }

    /**
     * Group 1 matches a single-quoted literal in which two quotes stand for one quote, and it may
     * contain spaces. Group 2 matches any other run of non-space characters. A quote counts as a
     * literal only at the start of a token, so ('a') is read as one group 2 token.
     */
    private static Pattern WHERE_TOKEN_PATTERN = Pattern.compile("('(?:[^']|'')*')|(\\S+)");
    
    /**
     * Wraps UserName and ActualName fields in UPPER() and upper-cases the literals
     * compared against them. Returns the clause unchanged if it cannot be processed.
     */
    static String normalizeWhereClause(String sWhere)
    {
    	// fieldName and op track the current comparison so a later literal knows whether to be
    	// upper-cased. Both reset at each AND or OR. A null sWhere makes the matcher throw, so it
    	// is returned as null, and an empty clause returns an empty string.
    	String fieldName = null;
    	String op = null;
    	String literalValue = null;
    	StringBuilder sb = new StringBuilder();
    	String token = null;
    	
    	try
    	{
    		Matcher matcher = WHERE_TOKEN_PATTERN.matcher(sWhere);
    		
    		// Tokens are re-joined with single spaces, so the output starts with a space and any
    		// runs of whitespace collapse. For example, "UserName = 'bob' and Status = 'x'"
    		// becomes " UPPER(UserName) = 'BOB' and Status = 'x'".
    		while (matcher.find())
    		{
    		    if ((token = matcher.group(1)) != null)
    		    {
    		    	literalValue = token;
    		    	if (fieldName != null && op != null)
    		    	{
    		    		literalValue = token.toUpperCase();
    		    	}
    		    	
    		    	sb.append(" ").append(literalValue);
    		    	continue;
    		    }
    		    
    		    token = matcher.group(2);
    		    String newToken = token;

    		    // The field name must be a whole token, optionally after one opening parenthesis.
    		    // "UserName='bob'" is one token, so it is left unchanged. A leading "(" is written
    		    // separately, giving "( UPPER(UserName)".
    		    if (token.matches("\\(?UserName") || token.matches("\\(?ActualName"))
    		    {
    		    	if (token.startsWith("("))
    		    	{
    		    		sb.append("(");
    		    		token = token.substring(1);
    		    	}
    		    	fieldName = "UPPER(" + token + ")";
    		    	newToken = fieldName;
    		    }
    		    else if(token.toUpperCase().matches("[=<>!]|LIKE|IN|<>|!="))
    		    {
    		    	op = token.toUpperCase();
    		    }
    		    else if(token.toUpperCase().matches("OR|AND"))
    		    {
    		    	newToken = token;
    		    	op = null;
    		    	fieldName = null;
    		    }
    		    else if ("IN".equals(op) && fieldName != null && (fieldName.contains("UserName") || fieldName.contains("ActualName")))
    		    {
    		    	newToken = token.toUpperCase();
    		    }
    		    
    		    sb.append(" ").append(newToken);
    		}
    		return sb.toString();
    	} catch (Exception e)
    	{
    		return sWhere;
    	}
    }
    
    
    /* (non-Javadoc)
     * @see com.pelsavia.integration.server.mediator.BusinessObjectMediator#update(com.pelsavia.integration.server.ServerSession, java.lang.String, com.pelsavia.infr.db.PrmRowSet, com.pelsavia.bo.common.PRequestOptions, com.pelsavia.bo.base.RemoteTXId)
     */
    @Override
    public void update(ServerSession session, String sBOName, PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId) throws ServerException
    {
        try
        {
            // Passwords are processed before altered user-defined fields are merged and the base
            // update runs. Preferences are reset only after the update succeeds.
            processPasswords(session, txId, rowSet);
            mergeAlteredUserDefFields(rowSet);
            convertResourceRequestArrayColumn(rowSet, UserDef.FLD_SearchTemplate);
            super.update(session, sBOName, rowSet, opts, txId);
            // clear user preference cache if any of the users were updated
            if (rowSet.columnExists(UserDef.FLD_UserId))
            {
                // Each UserId value is read as a Number, and every updated user's cached
                // preferences are cleared.
                List<Object> values = rowSet.getColumnValues(rowSet.findColumn(UserDef.FLD_UserId));
                for (Object value : values)
                    ServerSession.resetUserPreferences(new ObjectId(((Number)value).intValue()));
            }
        }
        catch (PrmRowSetException ex)
        {
            throw new ServerException(ex.getMessage(), ex);
        }
    }
    
    /**
    If a user changes password, then he/she must provide the correct old password.
    
    Exception: if an admin modifies another user's password, the old password is not checked.
    
    Returns false if neither the 'UserPassword' nor the 'EmailServerPassword' field is present.
    */
    private boolean processPasswords(ServerSession session, RemoteTXId txId, PrmRowSet rowSet) throws ServerException
    {
        try
        {
            // The logged-in user's admin flag and stored password are loaded once, on the first
            // row. Each row is then checked against that user: a non-admin may change only their
            // own row.
            String sFieldNames = "UserId,IsSuperAdmin,UserPassword";
            boolean bUserInfoLoaded = false;
            String sOldPassword = null;
            boolean bIsAdmin = false;
			int idUserPassword = rowSet.getColumnIndex("UserPassword");
			int idEmailPassword = rowSet.getColumnIndex("EmailServerPassword");
			int idField = rowSet.getColumnIndex("UserId");
			int idOldPassword = rowSet.getColumnIndex("OldUserPassword");
			
			if ((idUserPassword > 0) || (idEmailPassword > 0))
			{
			    rowSet.beforeFirst();
				while (rowSet.next())
				{
					if (!bUserInfoLoaded)
					{
						// load logged in user's info
						PRequestOptions options = new PRequestOptions();
						// Binds the session user's id to the "UserId=?" placeholder.
						options.addBindParam(Types.INTEGER, Integer.valueOf(session.getUserID()));

						PrmRowSet loadedRowSet = ReqMgrFactory.getReqMgr().getObjects(
								session.getPRequest(options, txId), "User", sFieldNames, "UserId=?");
						loadedRowSet.beforeFirst();
						loadedRowSet.next();
	                    String s = loadedRowSet.getString("IsSuperAdmin");
	                    // Only an exact "Y" counts as a super admin.
	                    bIsAdmin = "Y".equals(s);
	                    sOldPassword = loadedRowSet.getString("UserPassword");
	                    bUserInfoLoaded = true;
					}

					if (!bIsAdmin)
					{
	                    int iUserIdinRowSet = rowSet.getInt(idField);
	                    // Non-admin users cannot change another user's password
	                    // or email server password.
						if ( iUserIdinRowSet != session.getUserID())
						{
						    throw new MediatorException("Non-admin user cannot change other user's password"
								+ " or email server password.");
						}
					}
                    
					if (idUserPassword > 0)
					{
						// If it's an admin user who is changing his own password,
						// we still need to verify the old password.
                        if (!bIsAdmin || (rowSet.getInt(idField) == session.getUserID()))
                        {
                            String sOldUserPasswordinRowSet = "";
                            Object obj = rowSet.getObject(idOldPassword);
							// A missing or non-String old password is verified as an empty string.
							if (obj instanceof String)
							{
							    sOldUserPasswordinRowSet = rowSet.getString(idOldPassword);
	                            //transform it
	                            sOldUserPasswordinRowSet = transformPassword(sOldUserPasswordinRowSet);
							}
                            if (!PasswordEncoder.verifyPassword(
									sOldUserPasswordinRowSet, sOldPassword))
                            {
                                throw new MediatorException("Incorrect old password.");
                            }
                        }
                        Object obj = rowSet.getObject(idUserPassword);
                        String sNewUserPasswordinRowSet = "";
						if (obj instanceof String)
						{
            			    sNewUserPasswordinRowSet = (String)obj;
            			    
              			  //transform the password:
            			    sNewUserPasswordinRowSet = transformPassword(sNewUserPasswordinRowSet);
						}
                        String sEncryptedPassword = "";
                        // An empty new password is never encoded. A non-empty one is transformed,
                        // then encoded and truncated by PasswordCipher.
                        if (sNewUserPasswordinRowSet.length() > 0)
                        {
	            			//encrypt the password
                          	sEncryptedPassword = PasswordCipher.truncate(PasswordCipher.encodePassword(sNewUserPasswordinRowSet));
                        }

                        // If the encoded value is not recognised as a SHA hash, it is replaced by
                        // PasswordEncoder's hash of the transformed plain text. Only SHA results
                        // keep the cipher's output.
                        PasswordScheme alg = detectCipherType(sEncryptedPassword);
                        if (alg != PasswordScheme.SHA)
                            sEncryptedPassword = PasswordEncoder.hashPassword(sNewUserPasswordinRowSet);

                        // The policy is checked on the transformed plain password, under the
                        // session user's id rather than the row's UserId.
                        SessionLifetimeFactory.getSessionLifetime()
                            .checkPasswordPolicy(session.getDbID(), sNewUserPasswordinRowSet, new ObjectId(session.getUserID()));

                        rowSet.updateString("UserPassword", sEncryptedPassword);
					}
					
					if (idEmailPassword > 0)
					{
                        // The email server password is transformed but not hashed, and a null
                        // value is left as it is. Blank or non-null values are always written
                        // back.
                        String mailPwd = rowSet.getString(idEmailPassword);
                        if (mailPwd != null)
                        {
                            mailPwd = transformPassword(mailPwd);

                          	rowSet.updateString("EmailServerPassword", mailPwd);
						}
					}
				}
				
				return true;
			}
        }
		catch (ServerException ex)
		{
    	    throw ex;
		}
		catch (Exception ex)
		{
			throw new MediatorException(ex.getMessage(), ex);
        }
        
        return false;
    }

	/**
     * Hashes the new user password and transforms the email server password (if the fields are present)
     */
    private void hashPasswordsOnCreate(ServerSession session, PrmRowSet rowSet) throws ServerException
    {
        try
        {
			int idUserPassword = rowSet.getColumnIndex("UserPassword");
			int idEmailPassword =  rowSet.getColumnIndex("EmailServerPassword");
			
			// Nothing is done when neither password column is present.
			if ((idUserPassword > 0) || (idEmailPassword > 0))
			{
			    rowSet.beforeFirst();
				while (rowSet.next())
				{
                    
					if (idUserPassword > 0)
					{
                        Object obj = rowSet.getObject(idUserPassword);
                        String sNewUserPasswordinRowSet = "";
						// A non-String user password is left untouched. An empty transformed
						// password is written as "" and skips the policy check. A non-empty one is
						// checked against the policy before it is hashed.
						if (obj instanceof String)
						{
            			    sNewUserPasswordinRowSet = (String)obj;
            			    
              			  //transform the password:
            			    sNewUserPasswordinRowSet = transformPassword(sNewUserPasswordinRowSet);
                        
                            String sEncryptedPassword = "";
                            if (sNewUserPasswordinRowSet.length() > 0)
                            {
                            	SessionLifetimeFactory.getSessionLifetime()
                            	    .checkPasswordPolicy(session.getDbID(), sNewUserPasswordinRowSet, new ObjectId(session.getUserID()));
                            	sEncryptedPassword = PasswordEncoder.hashPassword(sNewUserPasswordinRowSet);
                             }
                              rowSet.updateString("UserPassword", sEncryptedPassword);
						}
                       
					}
					
					if (idEmailPassword > 0)
					{
                      String mailPwd = rowSet.getString(idEmailPassword);
                      if (mailPwd != null)
                      {
                        mailPwd = transformPassword(mailPwd);
                        
                          	rowSet.updateString("EmailServerPassword", mailPwd);
                      } // if mailPwd 
					}
				}
			}
		}
		catch (ServerException ex)
		{
    	    throw ex;
		}
		catch (Exception ex)
		{
			throw new MediatorException(ex.getMessage(), ex);
        }

    }
    
    
    
    /**
     * Updates the original user defined fields with their altered values, then 
     * removes the 'altered value' fields.
     *  
     * @param rowSet The PrmRowSet
     * @throws MediatorException Thrown when there are exceptions during updating fields or
     *                           deleting fields.
     */
    private void mergeAlteredUserDefFields(PrmRowSet rowSet) throws MediatorException
    {
        // UserDef field ids: altered fields and the data fields they merge into.
        int[] alteredFields = {276, 277, 278};
        int[] dataFields = {273, 274, 275};
        
        // alteredFields[i] is merged into dataFields[i] by position, so both arrays must stay the
        // same length and in matching order.
        for (int i = 0; i < alteredFields.length; i++)
        {
            int alteredColumn = 0;
            int dataColumn = 0;
            try
            {
                alteredColumn = rowSet.getColumnIndex(UserDef.USER_DEF.getFieldName(alteredFields[i]));
                dataColumn = rowSet.getColumnIndex(UserDef.USER_DEF.getFieldName(dataFields[i]));
                
                if (alteredColumn > 0)
                {
                    rowSet.beforeFirst();
                    while (rowSet.next())
                    {
                        // check to make sure we don't have to set anything before setting
                        Object alteredData = rowSet.getObject(alteredColumn);
                        // Null altered values leave the data column untouched. The data column is
                        // appended only when the first non-null altered value needs it, and the
                        // altered column is removed even when every value was null.
                        if (alteredData != null)
                        {
                            // if we don't have original user defined data column
                            if (dataColumn == 0)
                            {
                                // append the original data column
                                dataColumn = rowSet.appendField(UserDef.USER_DEF.getFieldName(dataFields[i]),
                                                                UserDef.USER_DEF.getFieldSQLType(dataFields[i]));
                            }
                            
                            rowSet.updateObject(dataColumn, alteredData);
                        }
                    }
                    
                    // now that we've moved the data, remove the altered column
                    rowSet.removeColumn(alteredColumn);
                }
                
            } catch (PrmRowSetException e)
            {
                throw new MediatorException(e.getMessage(), e);
            }
        }
    }
    

    /* (non-Javadoc)
     * @see com.pelsavia.integration.server.mediator.BusinessObjectMediator#create(com.pelsavia.integration.server.ServerSession, java.lang.String, com.pelsavia.infr.db.PrmRowSet, com.pelsavia.bo.common.PRequestOptions, com.pelsavia.bo.base.RemoteTXId)
     */
    @Override
    public ObjectId[] create(ServerSession session, String sBOName, PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId) throws ServerException
    {
        // Passwords are hashed before the search template conversion and the base create. The
        // object name is fixed to "User".
        hashPasswordsOnCreate(session, rowSet);
        convertResourceRequestArrayColumn(rowSet, UserDef.FLD_SearchTemplate);
        return super.create(session, "User", rowSet, opts, txId);
    }

	@Override
	String getEtlIncrementalFilter()
	{
		// Incremental ETL loads take only users whose primary key is listed in etl_processchanges
		// for the USERS table.
		return "user_id IN (SELECT DISTINCT PKey from etl_processchanges where pmdbtablename = 'USERS')";
	}

	private PasswordScheme detectCipherType(String cipherStr)
	{
		// The AES test runs before the SHA test. Any string that neither recognises is classed as
		// PRIMA_PROPRIETARY.
		if (AesStringCipher.isEncrypted(cipherStr))
		{
			return PasswordScheme.AES;
		}
		else if (PasswordEncoder.isShaHash(cipherStr))
		{
			return PasswordScheme.SHA;
		}
		else
		{
            return PasswordScheme.PRIMA_PROPRIETARY;
		}
	}
}
