// Stands in for the OpenMath library's reader of OpenMath XML.
package nl.tue.win.riaca.openmath.io;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import nl.tue.win.riaca.openmath.codec.CodecException;
import nl.tue.win.riaca.openmath.lang.*;

import org.w3c.dom.*;
import org.xml.sax.InputSource;

public class OMXMLReader {
    private final String xml;

    public OMXMLReader(String xml) {
        this.xml = xml;
    }

    public OMObject readObject() throws CodecException {
        try {
            return read((Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement().getElementsByTagName("*").item(0));
        } catch (Exception e) {
            throw new CodecException("Not OpenMath: " + e.getMessage());
        }
    }

    private static OMObject read(Element e) throws CodecException {
        String tag = e.getTagName();
        if (tag.equals("OMS")) {
            return new OMSymbol(e.getAttribute("cd"), e.getAttribute("name"));
        } else if (tag.equals("OMV")) {
            return new OMVariable(e.getAttribute("name"));
        } else if (tag.equals("OMI")) {
            return new OMInteger(e.getTextContent().trim());
        } else if (!tag.equals("OMA")) {
            throw new CodecException(tag);
        }
        OMApplication a = new OMApplication();
        NodeList c = e.getChildNodes();
        for (int i = 0; i < c.getLength(); i++) {
            if (c.item(i) instanceof Element) {
                a.addElement(read((Element) c.item(i)));
            }
        }
        return a;
    }
}
