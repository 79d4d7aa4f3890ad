// Stand-in for oracle.security.xmlsec.dsig.XSAlgorithmIdentifier (Oracle Security Developer Tools): an algorithm choice of a signature step (callers pass none).
package oracle.security.xmlsec.dsig;

public class XSAlgorithmIdentifier {
}
