/*
 * Wraps any Java object as a script value of type JAVA_OBJECT. It is undefined only when the
 * object is null, and its text comes from String.valueOf.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** A Java object made by java("class.Name"). */
public class JavaObjectValue implements ScriptValue {
    public Object object;

    public JavaObjectValue(Object object, CindyScriptCompiler compiler) {
        this.object = object;
    }

    public int getType() {
        return JAVA_OBJECT;
    }

    public boolean isUndefined() {
        return object == null;
    }

    public String asString() {
        return String.valueOf(object);
    }
}
