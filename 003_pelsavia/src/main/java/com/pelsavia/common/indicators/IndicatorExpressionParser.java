/*
 * Turns an XML document of expression elements, given as a string or a file path, into a list of
 * UDFIndicatorExpression objects. Both public entry points put the stream in the inputStream
 * field, call parseExpressions, and close the stream in finally. Because the stream lives in a
 * field, calls on one instance must not overlap. Each element child of the document's first node
 * gives one expression. Any exception during parsing ends the loop, and the list built up to that
 * point is returned.
 */
package com.pelsavia.common.indicators;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.IOCloserUtils;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IndicatorExpressionParser {
	private static DocumentBuilderFactory documentBuilderFactory = null;
	static {
		// One factory is shared by every instance, so these features apply to all parsing:
		// external general entities, external parameter entities and external DTD loading are all
		// turned off.
		documentBuilderFactory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities or DTDs
		try {
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
		}
	}

	protected java.io.InputStream inputStream;

	public IndicatorExpressionParser() {
	}

	public List<UDFIndicatorExpression> parsefromString(String xmlstring) {
		try {
			// Encodes the string as UTF-8 bytes. A missing encoding gives an empty list.
			inputStream = new ByteArrayInputStream(xmlstring.getBytes("UTF-8"));
			return parseExpressions();
		} catch (UnsupportedEncodingException ioe1) {
			return new ArrayList<UDFIndicatorExpression>();
		} finally {
			IOCloserUtils.close(inputStream);
		}
	}

	private List<UDFIndicatorExpression> parseExpressions() {
		List<UDFIndicatorExpression> indExpList = new ArrayList<UDFIndicatorExpression>();
		try {
			DocumentBuilder docBuilder = documentBuilderFactory
					.newDocumentBuilder();
			Document doc = docBuilder.parse(inputStream);
			Node rootEl = doc.getFirstChild();
			NodeList ls = rootEl.getChildNodes();
			for (int i = 0; i < ls.getLength(); i++) {
				Node indExpNode = ls.item(i);
				Element indExp = null;
				// Whitespace text nodes and comments between elements are not Elements, so they
				// are skipped.
				if (indExpNode instanceof Element) {
					indExp = (Element) indExpNode;
					String op = indExp.getAttribute("op");
					// A missing or non-numeric ind throws NumberFormatException, caught below. For
					// example, ind="" on the third element returns only the first two expressions.
					int indId = Integer.parseInt(indExp.getAttribute("ind"));
					String color = indExp.getAttribute("color");

					String val1Attr = indExp.getAttribute("val1");
					String val2Attr = indExp.getAttribute("val2");
					String minStr = null;
					String maxStr = null;

					// DOM getAttribute returns an empty string for an absent attribute, so an
					// empty val1 falls back to fld1, which may itself be empty.
					if (val1Attr != null && val1Attr.length() > 0) { // this is
																		// value
						minStr = resolveMinValue(val1Attr);
					} else {
						minStr = indExp.getAttribute("fld1");
					}
					if (val2Attr != null && val2Attr.length() > 0) { // this is
																		// value
						maxStr = resolveMaxValue(val2Attr);

					} else {
						maxStr = indExp.getAttribute("fld2");
					}

					// The constructor decides whether each operand is a number or a field by its
					// text, not by which attribute it came from.
					UDFIndicatorExpression uIndExp = new UDFIndicatorExpression(
							op, minStr, maxStr, indId, color);
					indExpList.add(uIndExp);
				}
			}
		} catch (Exception e) {		
		}
		return indExpList;
	}

	/**
	 * Returns the text unchanged; subclasses may override this to map a literal before it is
	 * classified.
	 */
	protected String resolveMaxValue(String val2Attr) throws PhoenixException {
		return val2Attr;
	}

	protected String resolveMinValue(String val1Attr) throws PhoenixException {
		return val1Attr;
	}

	public List<UDFIndicatorExpression> parsefromfile(String inputFileName) {
		try {
			inputStream = new FileInputStream(inputFileName);
			return parseExpressions();
		} catch (FileNotFoundException e) {
			return new ArrayList<UDFIndicatorExpression>();
		} finally {
			IOCloserUtils.close(inputStream);
		}
	}
}
