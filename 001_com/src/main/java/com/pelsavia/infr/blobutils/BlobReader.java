package com.pelsavia.infr.blobutils;

import com.pelsavia.PhoenixException;

/**
 * Tokenises the blob text into "(", ")", "|" and words, tracking a read position over the first
 * len chars.
 */
class BlobReader {

	// Token types
	static final int LEFT = 0;
	static final int RIGHT = 1;
	static final int WORD = 2;
	static final int DELIM = 3;
	static final int EOS = 4;

	private final char[] chars;
	private int pos;
	private final int length;
	private final StringBuilder buffer = new StringBuilder(50);

	public BlobReader(char decodedBuffer[], int len) {
		this.chars = decodedBuffer;
		this.pos = 0;
		this.length = len;
	}

	/**
	 * Reads the next token from the buffer.
	 * 
	 * @param type
	 *            the expected type of the token
	 * @return Token.
	 */
	public String readToken(int type, boolean allowParens)
			throws PhoenixException {

		int nextType = peekTokenType();

		/*
		 * If the token we want to decode is not the same type as the token that
		 * is next in the stream, we have a special case of an empty token when
		 * the token type is WORD and the next token is DELIM (for example
		 * "||").
		 */
		if (type != nextType) {

			// A WORD asked for where a delimiter or ")" comes next is returned as an empty string;
			// a "(" with parens allowed falls through and is read as part of the word.
			if (type == WORD) {
				/*
				 * Unless parens are allowed, we return an empty word for the
				 * "missing" token. The caller will worry about whether or not
				 * the word should be an empty word.
				 */
				if (!allowParens || nextType != LEFT) {
					return "";
				}
			} else if (type == RIGHT && nextType == EOS) {

				// A ")" asked for at end of input is returned without moving, which tolerates
				// missing closing parens.
				return ")";
			} else {
				throw new PhoenixException(
						"The blob to be decoded is in an invalid format near position: "
								+ pos);
			}
		}

		switch (type) {
		case LEFT:
			pos++;
			return "(";
		case RIGHT:
			pos++;
			return ")";
		case DELIM:
			pos++;
			return "|";
		case WORD:
			// When parens are allowed, nested "(...)" is kept inside the word; an unmatched ")"
			// ends it.
			int parenCount = 0;
			char nextChar = 0;
			buffer.setLength(0);
			if (nextType == LEFT) {
				++parenCount;
				buffer.append(chars[pos]);
				pos++;
			}

			while (pos < length) {
				nextChar = chars[pos++];

				if (nextChar == '|') {
					// Step back so the delimiter stays for the next token.
					--pos;
					return buffer.toString();
				}

				// Support all ASCII characters by having the ability to escape
				// them, 2 digits will be used by the ASCII code encoded in
				// hexadecimal.
				if (nextChar == '\\') {
					// An escape needs two more characters; for example "\7C" gives the char with
					// code 0x7C.
					if (!(pos + 1 < length)) {
						throw new PhoenixException(
								"The blob to be decoded is in an invalid format near position: "
										+ pos);
					}
					// The two characters are parsed as hex; anything else throws
					// NumberFormatException, not PhoenixException.
					String s = new String(chars, pos, 2);
					pos += 2;

					buffer.append((char) Integer.parseInt(s, 16));
					continue;

				} else if (nextChar == '(') {
					if (!allowParens) {
						--pos;
						return buffer.toString();
					}
					parenCount += 1;
				} else if (nextChar == ')') {
					parenCount -= 1;
					if (parenCount < 0) {
						--pos;
						return buffer.toString();
					}
				}
				buffer.append(nextChar);
			}

			// A word must be terminated before the end of the buffer.
			throw new PhoenixException(
					"The blob to be decoded is in an invalid format near position: "
							+ pos);

		default:
			throw new PhoenixException(
					"The blob to be decoded is in an invalid format near position: "
							+ pos);
		}
	}

	/**
	 * Returns the next token's type.
	 * 
	 * @return Token type.
	 */
	public final int peekTokenType() {
		if (!(pos < length)) {
			return EOS;
		}

		switch (chars[pos]) {
		case '(':
			return LEFT;
		case ')':
			return RIGHT;
		case '|':
			return DELIM;
		default:
			return WORD;
		}
	}
}
