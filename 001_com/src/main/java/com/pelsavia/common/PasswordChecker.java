/*
 * Checks a candidate password against a stored string by first detecting the stored string's
 * scheme, then either matching it against an encoded hash or decrypting it and comparing
 * plaintext. verify records the detected scheme in passwordType, so getPasswordType reports the
 * result of the most recent verify call.
 */
package com.pelsavia.common;

import com.pelsavia.common.util.PasswordEncoder;

public class PasswordChecker {
    
    private PasswordScheme passwordType;
    
    public enum PasswordScheme {
        SHA,
        AES,
        PRIMA_PROPRIETARY;

        public static PasswordScheme [] getValues()  {
          return values().clone();
        }
    };
    
  public boolean verify(String tryPass,String cipherPass) throws Exception {
    // The AES test runs before the encoded test, and any string that passes neither is treated as
    // PRIMA_PROPRIETARY.
    passwordType = this.detectScheme(cipherPass);
    switch (passwordType) {
      case  SHA:
        if (PasswordEncoder.matches(tryPass, cipherPass) ) {
            return true;
        }
        else {
            //might be AES encrypted inside?
            return verifyEncrypted(tryPass, cipherPass);
        }
      case PRIMA_PROPRIETARY:
        String decryptedPass = PasswordCipher.decryptPassword(cipherPass);
        if (tryPass.equals(decryptedPass) ) {
            return true;
        }
        break;
        
      case AES:
        decryptedPass = AesStringCipher.decrypt(cipherPass);
        if (tryPass.equals(decryptedPass) ) {
            return true;
        }
        break;
    }
    return false;
  }
  
  /**
   * Null until verify has been called at least once.
   */
  public PasswordScheme getPasswordType() {
      return passwordType;
  }
  
  private PasswordScheme detectScheme(String cipherStr) {
      if ( AesStringCipher.isEncrypted(cipherStr)) {
          return PasswordScheme.AES;
      }
      else if ( PasswordEncoder.isEncoded(cipherStr)) {
          return PasswordScheme.SHA;
      }
      else {
          return PasswordScheme.PRIMA_PROPRIETARY;
      }
  }
  
  /**
   * Decrypts the candidate rather than the stored value, then matches that plaintext against the
   * encoded stored string; any exception counts as a mismatch.
   */
  private boolean verifyEncrypted(String tryPass,String cipherPass) {
      try {
          String password = AesStringCipher.decrypt(tryPass);
          return PasswordEncoder.matches(password, cipherPass);
      }
      catch (Exception e) {
          
      }
      return false;                  
  }
  
    
    
}//end class PasswordChecker
