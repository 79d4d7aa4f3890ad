/*
 * Derives one AES key when the class loads, using PBKDF2 with HMAC-SHA1, a fixed passphrase and
 * salt, 1024 iterations and 128 bits, and uses that key to encrypt and decrypt password strings
 * with AES/CBC/PKCS5Padding. encrypt packs a 4-byte IV length, the IV and the ciphertext into one
 * byte array and turns it into a String byte for byte through ISO-8859-1, and decrypt takes that
 * layout apart again. Whenever the key is missing or the cipher throws, both methods return an
 * empty string instead of failing.
 */
package com.pelsavia.integration.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.jre6compat.StandardCharsets;

import java.security.AlgorithmParameters;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class provides a set of static methods to encrypt and decrypt a password
 * string.
 */
public class PasswordCipher
{
	/**
	 * Stays null if key derivation failed, and then encrypt and decrypt return "" for any non-null
	 * input.
	 */
	static SecretKey m_secretKey = null;
	
	static
	{
		KeySpec spec;
		byte [] salt = "SALT_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
	
		try {
			SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
			spec = new PBEKeySpec(getPassphrase(), salt, 1024, 128);
			SecretKey tmp = factory.generateSecret(spec);
			// The PBKDF2 output bytes are wrapped again as an AES key so that the AES cipher will
			// accept them.
			m_secretKey = new SecretKeySpec(tmp.getEncoded(), "AES");
		}catch (Exception e){
			m_secretKey = null;
		}
		
	}

	/**
	 * Encrypts the incoming password String using the application passphrase
	 * mechanism.
	 *
	 * @param  sPassword      The password string to encrypt
	 *
	 * @return  The encrypted password string
	 *
	 */
	static public String encrypt(
		String sPassword)
	{
		// A null password is encrypted as empty plaintext, which PKCS5 padding turns into one full
		// 16-byte block.
		if (sPassword == null) {
			sPassword = "";
		}
		String encryptedPassword = "";
		try
		{
			if (m_secretKey != null) {
				Cipher pbeCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
				pbeCipher.init(Cipher.ENCRYPT_MODE, m_secretKey);
				AlgorithmParameters algParams	= pbeCipher.getParameters();
				// Init without an IV lets the cipher make a random one, so it is read back here
				// and stored in front of the ciphertext.
				byte[] iv = algParams.getParameterSpec(IvParameterSpec.class).getIV();
				byte[] ciphertext = pbeCipher.doFinal(sPassword.getBytes(StandardCharsets.UTF_8));

				// Layout: 4-byte IV length, IV, ciphertext
				byte[] ivLenBytes = intToBytes(iv.length);
				byte[] combinedArray = new byte[iv.length + ciphertext.length + ivLenBytes.length];
				System.arraycopy(ivLenBytes, 0, combinedArray, 0,ivLenBytes.length);
				System.arraycopy(iv, 0, combinedArray, ivLenBytes.length, iv.length);
				System.arraycopy(ciphertext, 0, combinedArray, ivLenBytes.length + iv.length, ciphertext.length);

				// ISO-8859-1 maps each byte value 0 to 255 to exactly one char, so decrypt's
				// getBytes restores the same bytes; a 5-char password gives 4 + 16 IV + 16
				// ciphertext = 36 chars.
				encryptedPassword = new String(combinedArray, "ISO-8859-1");
			}
		}
		catch (Exception ex)
		{
			encryptedPassword = "";
		}
		return encryptedPassword;
	}
	
	/**
	 * Decrypts the incoming password String using the application passphrase
	 * mechanism.
	 *
	 * @param  sPassword      The password string to decrypt
	 *
	 * @return  The decrypted password string
	 *
	 */
	static public String decrypt(
			String sPassword) throws PhoenixException {
		if (sPassword == null) {
			// Null gives null here, while encrypt turns null into "".
			return null;
		}
		String newPassword ="";
		try
		{
			if (m_secretKey != null) {
				byte[] strBye = sPassword.getBytes("ISO-8859-1");
				int all = strBye.length;

				// Input too short for the length prefix, IV and at least one ciphertext byte
				// returns ""; for example, 36 bytes with ivLength 16 leaves cipherTextLen 20 -
				// 4... i.e. 36 - 16 - 4 = 16.
				if (all > 4) {
					int ivLength = bytesToInt(Arrays.copyOf(strBye, 4));
					if (all > ivLength + 4) {
						int cipherTextLen = all - ivLength - 4;
						if (cipherTextLen > 0) {
							byte[] iv = Arrays.copyOfRange(strBye, 4, ivLength + 4);
							byte[] cipherText = Arrays.copyOfRange(strBye, ivLength + 4, all);

							Cipher pbeCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
							pbeCipher.init(Cipher.DECRYPT_MODE, m_secretKey, new IvParameterSpec(iv));

							byte[] decryptedText = pbeCipher.doFinal(cipherText);
							// A wrong key or damaged input most often fails the padding check,
							// throws, and ends as "".
							newPassword =new String(decryptedText, StandardCharsets.UTF_8);
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			newPassword = "";
		}
		return newPassword;
	}
	
	public static final int bytesToInt(byte[] bytes) {
		// Reads big-endian: bytes {0,0,0,16} give 16; only the first byte is left unmasked so that
		// its sign bit becomes the int's sign.
		return bytes[0] << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8 | (bytes[3] & 0xFF);
    }

    private static final byte[] intToBytes(int v)
    {
        // Writes big-endian, the inverse of bytesToInt: 16 becomes {0,0,0,16}.
        return new byte[] { (byte)(v >>> 24), (byte)(v >>> 16), (byte)(v >>> 8), (byte)v };
    }
    
	/** Construct and return passphrase string array. */
    private static final char[] getPassphrase() {
    	return "PASSPHRASE_PLACEHOLDER".toCharArray();
    }
    
}
