/*
 * Geometry element holding one complex value. The value is written and read through an
 * ElementStream after the base fields, and exposed as the attribute val with property id 1. update
 * recomputes the undefined flag from the value, and equality compares class and value.
 */
package app.editor;

import de.telnetec.geometry.PGElement;
import de.telnetec.math.Complex;

import org.apache.log4j.Logger;

public class ComplexNumber extends PGElement {
    
    private static final Logger LOG = Logger.getLogger("de.telnetec.geometry.PGNumber");
    public Complex value;
    
    public ComplexNumber() {
        value = new Complex();
    }
    
    public void saveTo(ElementStream stream) {
        super.saveTo(stream);
        stream.write(value);
    }
    
    public void loadFrom(ElementStream stream) {
        super.loadFrom(stream);
        stream.read(value);
    }
    
    public boolean update() {
        boolean tmp = value.isUndefined();
        // Uses the old undefined flag before it is overwritten: an element that was undefined, is
        // now defined and whose owner mode is 1 gets becameDefined true.
        becameDefined = super.undefined && !tmp && owner.mode != 0;
        return super.undefined = tmp;
    }
    
    public boolean isEqualTo(PGElement el) {
        LOG.debug(el);
        LOG.debug(this);
        boolean equal = el.getClass() == getClass()    
            && ((ComplexNumber)el).value.isEqual(value)
        ;
        LOG.debug(equal ? "True" : "False");
        return equal;
    }
    
    public boolean isSameKind(PGElement el) {
        return false;
    }

    public String getTypeName() {
        return "z";
    }
    
    public String toText(ElementFormatter fw) {
        StringBuffer sb = new StringBuffer(30);
        ElementFormatter.appendComplex(sb, value);
        return sb.toString();
    }

    public Complex previous = new Complex();
    
    public int getAttributeType(String name) {
        if(name.equals("val"))    return 1;
        return super.getAttributeType(name);
    }
    
    public void getProperty(int id, PropertyValue val) {
        switch(id) {
            case 1:
                // Fills val with a Complex obtained from val and assigned from this element's
                // value; other ids go to the superclass.
                val.value = val.obtainComplex();
                ((Complex) val.value).assign(value);
                return;
        }
        super.getProperty(id, val);
    }
    
    public VisitResult accept(ElementVisitor visitor) {
        return visitor.visit(this);
    }

    public MathValue getValue() {
        if(value == null)   value = new Complex();
        value.assign(value);
        return value;
    }
    
    public boolean isNumeric() {
        return true;
    }
}
