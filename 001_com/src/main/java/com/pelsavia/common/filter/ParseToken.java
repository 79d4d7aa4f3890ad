package com.pelsavia.common.filter;

/**
 * A token read from the filter input, with its kind, position and image.
 */
public class ParseToken {

	/**
	 * The kind of token.
	 */
	public int kind;

	/** The line number of the first character of this Token. */
	public int beginLine;

	/** The column number of the first character of this Token. */
	public int beginColumn;

	/** The line number of the last character of this Token. */
	public int endLine;

	/** The column number of the last character of this Token. */
	public int endColumn;

	/**
	 * The string image of the token.
	 */
	public String image;

	/**
	 * A reference to the next regular (non-special) token from the input
	 * stream, or null if there is none yet.
	 */
	public ParseToken next;

	/**
	 * The special token that occurs before this token, or null if there is
	 * none.
	 */
	public ParseToken specialToken;

	/**
	 * Construct a new token with a specified kind and image.
	 *
	 * @param ofKind the kind of token
	 * @param image  the string image of the token
	 */
	public ParseToken(int ofKind, String image) {
		// Kind and image are stored as given. The token starts unlinked.
		super();
		this.kind = ofKind;
		this.image = image;
	}

	/**
	 * Construct a new token. EOF, etc...
	 */
	public ParseToken() {
		super();
	}

	/**
	 * Returns the image.
	 *
	 * @return the image
	 */
	@Override
	public String toString() {
		// The image can be null for a token made with the no-argument constructor.
		return image;
	}

	/**
	 * Returns a new <code>ParseToken</code> instance of the given kind.
	 *
	 * @param ofKind the kind of token
	 * @param image  the string image of the token
	 */
	public static ParseToken newToken(int ofKind, String image) {
		// Every kind produces a plain ParseToken, so the kind only ends up in the field.
		switch (ofKind) {
			default:  return new ParseToken(ofKind, image);
		}
	}
}
