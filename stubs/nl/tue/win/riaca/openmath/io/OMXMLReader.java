// Stands in for the OpenMath library's reader of the XML encoding (OMOBJ, OMA, OMS, OMV, OMI).
package nl.tue.win.riaca.openmath.io;

import java.io.StringReader;
import java.math.BigInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import nl.tue.win.riaca.openmath.codec.CodecException;
import nl.tue.win.riaca.openmath.lang.OMApplication;
import nl.tue.win.riaca.openmath.lang.OMInteger;
import nl.tue.win.riaca.openmath.lang.OMObject;
import nl.tue.win.riaca.openmath.lang.OMSymbol;
import nl.tue.win.riaca.openmath.lang.OMVariable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class OMXMLReader {
    private final String xml;

    public OMXMLReader(String xml) {
        this.xml = xml;
    }

    public OMObject readObject() throws CodecException {
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new CodecException("Not XML: " + e.getMessage());
        }
        return read(root.getTagName().equals("OMOBJ") ? next(root.getFirstChild()) : root);
    }

    private static Element next(Node n) {
        while (n != null && !(n instanceof Element)) {
            n = n.getNextSibling();
        }
        return (Element) n;
    }

    private static OMObject read(Element e) throws CodecException {
        String tag = e == null ? "nothing" : e.getTagName();
        if (tag.equals("OMS")) {
            return new OMSymbol(e.getAttribute("cd"), e.getAttribute("name"));
        } else if (tag.equals("OMV")) {
            return new OMVariable(e.getAttribute("name"));
        } else if (tag.equals("OMI")) {
            return new OMInteger(new BigInteger(e.getTextContent().trim()));
        } else if (tag.equals("OMA")) {
            OMApplication a = new OMApplication();
            for (Element c = next(e.getFirstChild()); c != null; c = next(c.getNextSibling())) {
                a.addElement(read(c));
            }
            return a;
        }
        throw new CodecException("Can't read OpenMath " + tag);
    }
}
