package com.pelsavia.common.sqlparser;

/**
 * Tokens form a singly linked list through next, which is null at the end of the stream.
 */
public class Token {
  /**
   * An integer that describes the kind of this token.
   */
  public int kind;

  /** 
   * beginLine and beginColumn describe the position of the first character
   * of this token; endLine and endColumn describe the position of the
   * last character of this token.
   */
  public int beginLine, beginColumn, endLine, endColumn;

  /**
   * The string image of the token.
   */
  public String image;
  
  /**
   * A reference to the next token from the input stream, or null.
   */
  public Token next;

  /**
   * Constructor.
   */
  public Token() {}

  /**
   * Constructor with image.
   */
  public Token(int kind, String image) {
    this.kind = kind;
    this.image = image;
  }

  /**
   * Returns a new token of the given kind with the given image.
   */
  public static Token newToken(int ofKind, String image) {

    // Every kind currently takes the default branch, so each call returns a plain Token.
    switch(ofKind) {
    default : return new Token(ofKind, image);
    }
  }

  /**
   * Returns the image.
   */
  @Override
  public String toString() {
    // May return null when the token was built with the no-argument constructor.
    return image;
  }
}
