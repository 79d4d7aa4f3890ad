package com.pelsavia.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.EncryptionUtil;

import java.util.Arrays;
import java.util.Random;

/****
* This class contains helpful utilities for Encryption and Decryption.
* Nothing more needs to be done to use the encryption algorithm other then
* call one of the methods listed in Available methods.
* This class is NOT intended to be subclassed.
*
* @Available Methods
*   String decryptPassword( String encPassword )
*   String encryptPassword( String decPassword )
*   String encryptPassword( String decPassword, boolean bInsertNewlines )
*
*/

public class Encryptor {
	// The escape control character.
	private final static char PASSWORD_ESCAPE_CHAR = '\\';
	// This character designates the specific version (algorithm) version of encryption/decryption to use
	private final static char PASSWORD_VERSION_CHAR = '1';
	// encryption key length
	private final static int PASSWORD_KEY_LENGTH = 16;
	// The number of legal ascii chars that can be in the translation map.
	private final static int PASSWORD_MAP_LENGTH = 126 - 33 + 1;
	// The first char in the legal ascii chars that can be in the translation map.
	private final static int PASSWORD_MAP_START = 33;
	// The minimum length of the encrypted data before the key and version are prepended.
	private final static int PASSWORD_MINIMUM_ENCRYPTED_LENGTH = 50;
	// The maximum length of any encrypted password.
	private final static int PASSWORD_MAXIMUM_ENCRYPTED_LENGTH = 254;
	// The psudo random generator
	private static Random generator = EncryptionUtil.createRandom();
	
	/***
	 * @param encPassword - the encrypted password OR if literal then this contains the literal
	 * 		output to print OR if the empty string this will be returned.
	 * 
	 * @return String - the decrypted password. If the input was formatted as a literal the returned text is the literal.
	 *  If the first character is the escape char (\) then the rest of the stream is taken as a literal
	 * @throws PhoenixException if internal factors (eg. CRC check failure causes this routine to fail.
	 ****/
	public static String decryptPassword( String encPassword )
		throws PhoenixException {
		StringBuilder decBuffer;
		
		// A null input is treated as empty, so it comes back as the empty string.
		if ( encPassword == null )
			encPassword = "";
		
		// Values that AesStringCipher recognises go to it before any literal or segment handling.
		if (AesStringCipher.isEncrypted(encPassword)) {
			return AesStringCipher.decrypt(encPassword);
		}
		
		// make buffers big enough to hold the cleartext.
		decBuffer = new StringBuilder( encPassword.length() );
		// a literal is returned as is, whitespace included
		if ( encPassword.length() > 0 && encPassword.charAt( 0 ) == PASSWORD_ESCAPE_CHAR )
			return encPassword.substring( 1 );
		// trim whitespace from the password
		encPassword = encPassword.replaceAll( "\\s", "" );
		encPassword = encPassword.trim();

		// get the length
		int encLen = encPassword.length();
		// Input made only of whitespace ends here and returns the empty string.
		if ( encLen == 0 )
			return encPassword;
		int pos = 0;
		int end = 0;

		// walk the buffer one line at a time
		while ( pos < encLen ) {
			// Each encrypted block is 256 characters once newlines are removed: the 254 from
			// computeCypherText plus the 2 tail characters added by encryptPassword. The last
			// slice may be shorter.
			end = pos + 256;
			if ( end > encLen )
				end = encLen;
			
			// get an encrypted line and decrypt it
			String encSegment;
			encSegment = encPassword.substring( pos, end );
			decBuffer.append( passwordDecryptSegment( encSegment, true ));
			
			pos = end;
		}
		
		// Return the string versoin of the buffer.
		// A password can be encoded more than once, so if the result
		// is still long enough to be an encoded password we try to
		// decode it again. If that fails the current result is returned.
		String decPassword =  decBuffer.toString();
		// A result of 256 or more characters is tried again as another encrypted blob. Any
		// exception, including PhoenixException, keeps the result of this pass.
		if ( decPassword.length() >= 256 ) {
			try {
				return decryptPassword( decPassword );
			} catch ( Exception ex ) {
				return decPassword;
			}
		}
		
		return decPassword;
	}
	
	
	/***
	 * @param decPassword - the clear password. An empty string is returned as is.
	 * 
	 * @return String - The string is formatted for the encrypted
	 * blob, with newlines inserted.
	 * @throws PhoenixException on error.
	 ****/
	public static String encryptPassword( String decPassword )
		throws PhoenixException {
		
		// Newlines are on by default. decryptPassword strips all whitespace, so both forms
		// decrypt.
		return encryptPassword( decPassword, true );
	}
	
	/***
	 * @param decPassword - may be empty string!
	 * @param bInsertNewlines - if set newline characters will be inserted during encryption.
	 *  
	 * @return String - The string is formatted for the encrypted
	 * blob.
	 * @throws PhoenixException on error.
	 ****/
	public static String encryptPassword( String decPassword, boolean bInsertNewlines )
		throws PhoenixException {
		
		StringBuilder encBuffer;
		
		encBuffer = new StringBuilder( decPassword.length() );
		if ( decPassword.length() == 0 )
			return decPassword;
		
		int decLen = decPassword.length();
		int pos = 0;
		int end = 0;
		// encrypt the password in chunks of 64 characters
		while ( pos < decLen ) {
			// Each chunk of up to 64 characters becomes one 256-character block: 64+64+64+62 from
			// the segment plus 2 tail characters. For example, a 100-character password gives two
			// blocks, 512 characters without newlines.
			end = pos + 64;
			if ( end > decLen )
				end = decLen;
		
			String decSegment;
			String encSegment;
			decSegment = decPassword.substring( pos, end);
			encSegment = passwordEncryptSegment( decSegment );
			
			encBuffer.append( encSegment.substring(0,64) );
			if ( bInsertNewlines )
				encBuffer.append( "\r\n" );
			 
			encBuffer.append( encSegment.substring(64, 128) );
			if ( bInsertNewlines )
				encBuffer.append( "\r\n" );
			
			encBuffer.append( encSegment.substring(128, 192) );
			if ( bInsertNewlines )
				encBuffer.append( "\r\n" );
			
			// This segment has a max length of 62 characters.
			encBuffer.append( encSegment.substring(192, 254) );
			
			// This segment is never full.
			// Add 2 tail characters.
			encBuffer.append( randomKeyChar() );
			// The two tail characters are random. The decoder stops after the declared length, so
			// it never reads them.
			encBuffer.append( randomKeyChar() );
			if ( bInsertNewlines )
				encBuffer.append( "\r\n" );
			
			pos = end;
		}
		
		// return the string versoin of the buffer.
		return encBuffer.toString();
	}
	
	// ==========================================
	//
	// The Private methods
	//
	// ==========================================
	// These routine make up the bulk of the algrorithm.
	// These methods are not intended to be used outside this class.
	
	/***
	 * @param plainPassword - must not be an empty string!
	 * 
	 * @return chipered password
	 * 
	 * @throws PhoenixException
	 ****/
	private static String passwordEncryptSegment( String plainPassword )
		throws PhoenixException {
		
		// computeCodingMaps fills both maps, but only the encode map is used here.
		char [] acEncodeMap = new char[ PASSWORD_MAP_LENGTH ];
		char [] acDecodeMap = new char[ PASSWORD_MAP_LENGTH ];
		String key;
		
		// insurance
		if ( plainPassword.length() == 0 )
			throw new PhoenixException( "The input to the Encryptor was invalid." );
		
		// this make up the key for this particular password
		key = generateKey();
		
		// determine the pass translation map
		computeCodingMaps( key, acEncodeMap, acDecodeMap );
		
		// computeCypherText() will also calculate the crc and escape non printable characters.
		return computeCypherText( key, plainPassword, acEncodeMap );
	}
	
	
	private static String passwordDecryptSegment( String encryptedPassword, boolean allowLiterals )
		throws PhoenixException {
		
		char [] acEncodeMap = new char[ PASSWORD_MAP_LENGTH ];
		char [] acDecodeMap = new char[ PASSWORD_MAP_LENGTH ];
		String key;
		
		// The encrypted password takes the form:
		//  [1] - the version indicator. This determines what algorithim to use.
		//  [3] - random padding.
		//  [16] - the key used to calculate the decoding map.
		//  The encrypted data.
		//	Clear Text Format
		//  <6 chars> - Length and CRC
		//		[0,1] = length in hex
		//		[2,3,4,5] = CRC in hex, computed against the key followed by the password.
		//	PLUS LENGTH CHARACTERS FOR THE PASSWORD ITSELF
		if ( encryptedPassword.charAt( 0 ) == PASSWORD_ESCAPE_CHAR && allowLiterals )
			return encryptedPassword.substring(1);
		// Layout: 1 version char, 3 random chars, 16 key chars, then cipher text. Anything shorter
		// than 20 characters cannot hold the key.
		if ( encryptedPassword.length() < 4 + PASSWORD_KEY_LENGTH )
			throw new PhoenixException( "The input to the Decryptor was invalid." );
		if ( encryptedPassword.charAt( 0 ) != PASSWORD_VERSION_CHAR )
			throw new PhoenixException( "The encryption used for this blob uses an incompatible version." );
		
		// Parse out the components.
		key = encryptedPassword.substring( 4, 4 + PASSWORD_KEY_LENGTH );
		
		// determine the overall translation map
		computeCodingMaps( key, acEncodeMap, acDecodeMap );
		
		// extract the clear text.
		return computeClearText( key, encryptedPassword.substring( 4 + PASSWORD_KEY_LENGTH ), acDecodeMap );
	}

	
	/***
	 * Generates a random key used to encrypt a single chunk of a password.
	 * 
	 * @return a random string of PASSWORD_KEY_LENGTH printable characters.
	 ****/
	private static String generateKey(){
		StringBuilder key;
				
		// get the salting keychars for this given word
		key = new StringBuilder( PASSWORD_KEY_LENGTH );
		// Key characters come from randomKeyChar, so they are all printable and never whitespace.
		for ( long l = 0 ; l < PASSWORD_KEY_LENGTH ; l++ )
			key.append( randomKeyChar() );
				
		return key.toString();
	}
	
	
	private static char randomKeyChar(){
		// nextInt's bound is exclusive, so this gives 33 + 0..93, that is characters 33 through
		// 126.
		return (char) (PASSWORD_MAP_START + generator.nextInt( PASSWORD_MAP_LENGTH ));
	}
	
	/***
	 * This computes the maps that are used to translate
	 * the clear text password into the cipher of the clear password
	 * and vica-a-versa. Each map position is placed according to
	 * the key character at that position (cycling through the key);
	 * collisions move on to the next free slot.
	 * 
	 * @param key    - the encryption key.
	 * @param acEncodeMap    - the constructed encryption array.
	 * @param acDecodeMap    - the constructed decryption array.
	 ****/
	private static void computeCodingMaps( String key, char [] acEncodeMap, char [] acDecodeMap )
	{
		// Both maps are indexed 0..93, an offset from character 33.
		int keyLen = key.length();
		int i = 0;
		int pos = 0;
		int tmp = 0;
		
		// init
		Arrays.fill( acEncodeMap, (char)255 );
		// 255 marks a free slot. It lies outside 0..93, so it never equals a stored position.
		Arrays.fill( acDecodeMap, (char)255 );
		
		// Cycle through the key and create
		// a cyclic ordering of the characters.
		for ( int mapPos = 0; mapPos < PASSWORD_MAP_LENGTH; mapPos++ ) {
			
			tmp = key.charAt( mapPos % keyLen );
			
			// Example: key char 'A' (0x41). Its high nibble 0x40 >> 2 is 16, so x = mapPos ^ 16,
			// and its low nibble 1 gives y = 5. For mapPos 0 this yields pos 21.
			int x = mapPos ^ ((tmp & 0xf0) >> 2);	// high nibble of the key char
			int y = 5 * (tmp & 0x0f);	// low nibble of the key char
			pos = (x + y) % PASSWORD_MAP_LENGTH;

			// Insert this into the inverse map.
			for ( i = pos; acDecodeMap[i] != (char) 255; i = (i + 1) % PASSWORD_MAP_LENGTH )
				continue;
				
			// The probe always finds a free slot, because fewer than 94 entries are filled at this
			// point. The two maps end up as inverse permutations of 0..93.
			acDecodeMap[i] = (char) mapPos;
			acEncodeMap[mapPos] = (char) i;
		}
	}

	
	/***
	 * Compute the clear text using
	 * the decode methods provided.
	 * It also checks to make sure the string is in
	 * ASCII printable keycodes - done in traversing the input string.
	 * 
	 * @param key  - the encryption key
	 * @param encodedPassword  - the encrypted string
	 * @param acDecodeMap  - the decipher array genrated from the key
	 * 	This is created with the method computeCodingMaps().
	 * @return clearText string.
	 ****/
	private static String computeClearText( String key, String encodedPassword, char [] acDecodeMap )
		throws PhoenixException {

		// encodedLength starts at the input length only to keep the loop going through the
		// 6-character header. After that it is replaced by the declared length.
		int inputEncodedLength = encodedPassword.length();
		int encodedLength = inputEncodedLength;
		StringBuilder clearTextBuffer = new StringBuilder( encodedLength );
		
		int pos = 0;		// position in the input
		int outPos = 0;		// number of clear characters produced
		int encChar = 0;
		int offset = 0;
		int c = 0;
		char [] tmpChar;
		int crc = 0;
		int computedCRC;
				
		// Loop until the expected number of clear characters is produced
		while ( outPos < encodedLength )
		{
			// Get the input char
			encChar = encodedPassword.charAt( pos );
			// Only characters 33..126 are accepted, so whitespace must already be removed by the
			// caller.
			if ( encChar <= 32 || encChar >= 127 )
				throw new PhoenixException( "The input to the Decryptor was invalid." );

			// Translate further.
			encChar = acDecodeMap[ encChar - PASSWORD_MAP_START ] + offset * 3;
			encChar = PASSWORD_MAP_START + (encChar % PASSWORD_MAP_LENGTH);
			offset += 1;

			// The escape char is followed by the two nibbles
			// of a character that is not printable ascii.
			if ( encChar == PASSWORD_ESCAPE_CHAR )
			{
				// ensure that there are more characters in the input.
				if ((pos + 2) > inputEncodedLength)
					throw new PhoenixException( "The input to the Decryptor was invalid." );

				pos += 1; // skip escape char

				// the high nibble
				encChar = encodedPassword.charAt( pos );
				encChar = (acDecodeMap[encChar - PASSWORD_MAP_START] + offset * 3) % PASSWORD_MAP_LENGTH;

				offset += 1;

				// the low nibble
				pos += 1;
				c = encodedPassword.charAt(pos);
				c = (acDecodeMap[c - PASSWORD_MAP_START] + offset * 3) % PASSWORD_MAP_LENGTH;

				offset += 1;

				// High nibble shifted left by 4, ORed with the low nibble, rebuilds the escaped
				// character. For example, the backslash 0x5C travels as nibbles 5 and 12.
				encChar = ((encChar << 4) | c);
			}
			clearTextBuffer.append((char) encChar);
			pos += 1;

			// The first 6 characters are the header: the length
			// of the password followed by the CRC.
			if ( pos == 6 ) {
				// extract the first two characters as the length of the word
				// read it in hex.
				tmpChar = new char[4];
			
				// Header characters are hex digits and never escaped, so input position 6 is
				// exactly the end of the header.
				clearTextBuffer.getChars( 0, 2, tmpChar, 0 );
				// The length is two hex digits, so at most 255. For example, "3F" gives 63.
				// encryptPassword writes at most 64 per segment.
				encodedLength = (hexDigitValue( tmpChar[0] ) << 4) + (hexDigitValue( tmpChar[1] ));
				
				// interpret bytes 3, 4, 5, 6 as the CRC for the check. These are in hexidecimal.
				clearTextBuffer.getChars( 2, 6, tmpChar, 0 );
				crc = (hexDigitValue( tmpChar[0] ) << 12)
				    + (hexDigitValue( tmpChar[1] ) << 8)
				    + (hexDigitValue( tmpChar[2] ) << 4)
				    + (hexDigitValue( tmpChar[3] ));
	
				// The header is dropped and outPos restarts, so exactly encodedLength clear
				// characters follow. The random padding after them is never read.
				clearTextBuffer.delete( 0, clearTextBuffer.length() );
				outPos = 0;
				continue;
			}
			outPos += 1;
		}

		// check the CRC on the clear text
		key = key + clearTextBuffer.toString();
		computedCRC = computeCRC( key );
		if ( computedCRC != crc )
			throw new PhoenixException( "The computed cyclical redundency check (crc) did not match the stored value." );

		return clearTextBuffer.toString();
	}
	
	
	
	/***
	 * Computes the cyphertext given
	 * the encryption array generated from the key
	 * 
	 * @param key
	 * @param decodedPassword
	 * @param acEncodeMap
	 * 
	 * @return the cypherText, padded to PASSWORD_MAXIMUM_ENCRYPTED_LENGTH characters
	 ****/
	private static String computeCypherText( String key, String decodedPassword, char [] acEncodeMap ){
		
		StringBuilder cypherTextBuffer = new StringBuilder( decodedPassword.length() + PASSWORD_MINIMUM_ENCRYPTED_LENGTH );
		
		int c;
		int offset = 0;
		char [] tmpChar;
		
		// The CRC input is the key followed by the password. computeClearText checks against this
		// same concatenation.
		String temp = key + decodedPassword;

		// the header holds the length and the crc, followed by the password
		cypherTextBuffer.append(hexString( decodedPassword.length(), 2 ));
		cypherTextBuffer.append(hexString( computeCRC( temp ), 4 ));
		cypherTextBuffer.append(decodedPassword);

		// cycle through the string, escaping problem chars and translating to encrypted
		int pos = 0;
		// decLen grows by 2 for each escape, because one character becomes three.
		int decLen = cypherTextBuffer.length();
		while ( pos < decLen ){
			c = cypherTextBuffer.charAt( pos );
			// Space, control characters, characters from 127 up and the escape character itself
			// are all escaped. Everything else maps to one character.
			if ( c > 32 && c < 127 && c != PASSWORD_ESCAPE_CHAR ) {
				// Replace the orignal vaule with the newly encrypted one.
				cypherTextBuffer.setCharAt( pos, (char)(acEncodeMap[ Math.floorMod( c - PASSWORD_MAP_START - 3 * (offset - PASSWORD_MAP_LENGTH), PASSWORD_MAP_LENGTH ) ] + PASSWORD_MAP_START) );
				offset++;
			} else {
				// Replace the problem char with the escape char and its two nibbles.
				tmpChar = new char[3];
				tmpChar[0] = (char)(acEncodeMap[ Math.floorMod( PASSWORD_ESCAPE_CHAR - PASSWORD_MAP_START - 3 * (offset - PASSWORD_MAP_LENGTH), PASSWORD_MAP_LENGTH ) ] + PASSWORD_MAP_START);
				offset++;
				tmpChar[1] = (char)(acEncodeMap[ Math.floorMod( ((c >> 4) & 0xf) - 3 * (offset - PASSWORD_MAP_LENGTH), PASSWORD_MAP_LENGTH ) ] + PASSWORD_MAP_START);
				offset++;
				tmpChar[2] = (char)(acEncodeMap[ Math.floorMod( (c & 0xf) - 3 * (offset - PASSWORD_MAP_LENGTH), PASSWORD_MAP_LENGTH ) ] + PASSWORD_MAP_START);
				offset++;

				cypherTextBuffer.deleteCharAt( pos );
				cypherTextBuffer.insert( pos, tmpChar );

				// remember to update the length
				pos = pos + 2;
				decLen = decLen + 2;
			}

			// increment the loop control var
			pos += 1;
		}
		
		// short passwords get a random amount of random padding.
		pos = cypherTextBuffer.length();
		if ( pos < PASSWORD_MINIMUM_ENCRYPTED_LENGTH ) {

			// The padding count is random below 52 - pos/2. For example, pos 20 gives a bound of
			// 42, so 0..41 characters.
			int len = PASSWORD_MINIMUM_ENCRYPTED_LENGTH + 2 - pos / 2;
			len = generator.nextInt( len );
			
			pos = 0;
			while ( pos < len ) {
				cypherTextBuffer.append( randomKeyChar() );
				pos += 1;
			}
		}

		// put the key in front of the encrypted data
		cypherTextBuffer.insert( 0, key );
		
		// now add the padding and the password version flag in front of that
		cypherTextBuffer.insert( 0, randomKeyChar() );
		cypherTextBuffer.insert( 0, randomKeyChar() );
		cypherTextBuffer.insert( 0, randomKeyChar() );
		cypherTextBuffer.insert( 0, PASSWORD_VERSION_CHAR );
		
		// now add random padding at the end
		pos = cypherTextBuffer.length();
		// Pads to exactly 254 characters, so encryptPassword can slice 0..254 without running past
		// the end.
		while ( pos < PASSWORD_MAXIMUM_ENCRYPTED_LENGTH ) {
			cypherTextBuffer.append( randomKeyChar() );
			pos += 1;
		}

		return cypherTextBuffer.toString();
	}
	
	
	/***
	 * @param password
	 * 
	 * @return the 16 bit check value of the string
	 ****/
	private static int computeCRC( String password ){
		
		int [] CHECKSUM_TABLE = {
				0, 0xcc01, 0xd801, 0x1400
			  , 0xf001, 0x3c00, 0x2800, 0xe401
			  , 0xa001, 0x6c00, 0x7800, 0xb401
			  , 0x5000, 0x9c01, 0x8801, 0x4400
		};
		
		int length = password.length();
		// The seed is the squared length. Callers always pass the 16-character key plus text, so
		// the string is never empty here.
		int check = length * length;
			
		for (int pos = 0; pos < length; pos++) {
			int value;
			value = CHECKSUM_TABLE[check & 0xf];
			// Each character feeds its low nibble, then bits 4..7. Bits above 7 do not affect the
			// result.
			check = ((check >> 4) & 0xfff) ^ value ^ CHECKSUM_TABLE[(int)(password.charAt( pos ) & 0xf)];
			value = CHECKSUM_TABLE[check & 0xf];
			check = ((check >> 4) & 0xfff) ^ value ^ CHECKSUM_TABLE[(int)((password.charAt( pos ) >> 4) & 0xf)];
		}
		
		// The value stays below 0x10000. Every table entry is below it, and the shifted part is
		// masked to 12 bits.
		return check;
	}
	
	
	private static int hexDigitValue( char chAddress ){
		// Both letter cases are accepted. hexString writes upper case.
		if ( chAddress >= '0' && chAddress <= '9' ) {
		
			return chAddress - '0';
		}
		else if ( chAddress >= 'a' && chAddress <= 'z' ) {
		
			return chAddress - 'a' + 10;
		}
		else {
		
			return chAddress - 'A' + 10;
		}
	}
	
	
	private static String hexString( int value, int numDigits ){
	
		StringBuilder hexValue = new StringBuilder(numDigits);
		
		for (int digit = 0; digit < numDigits; digit++) {
			// Writes exactly numDigits digits, lowest first via insert(0), and drops higher
			// digits. For example, hexString(300, 2) gives "2C".
			int digitValue = value % 16;
			if (digitValue >= 10)
				hexValue.insert(0, (char)('A' + digitValue - 10));
			else
				hexValue.insert(0, (char)('0' + digitValue));
			value /= 16;
		}
		
		return hexValue.toString();
    
	}
}
