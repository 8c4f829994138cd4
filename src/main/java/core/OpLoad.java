/*
 * Runs one of several file, settings and browser actions, chosen by the lowercased function name;
 * any other name reads a file, then compiles and runs it.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.web.Browser;

import java.nio.file.*;

/** The program's functions by name: load, import, setdirectory, preference, openurl. */
public class OpLoad extends ScriptFunction {
    /**
     * Shared by all instances; the empty path resolves names against the working directory.
     */
    public static Path directory = Paths.get("");

    public OpLoad(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        String name = functionName.toLowerCase(), text = evaluateArgument(arguments[0]).asString();
        Path path = directory.resolve(text);
        try {
            if (name.equals("preference")) {
                if (arguments.length == 2) {
                    // With a second argument, the value is stored first and then read back.
                    Settings.set(text, evaluateArgument(arguments[1]).asString());
                }
                String value = Settings.getString(text);
                return value == null ? UndefinedValue.VALUE : new StringValue(value);
            } else if (name.equals("openurl")) {
                Browser.open(text);
            } else if (name.equals("setdirectory")) {
                // Resolved against the current directory, so relative names nest: a followed by b
                // gives a/b.
                directory = path;
            } else {
                text = new String(Files.readAllBytes(path), "UTF-8");
                return name.equals("load") ? new StringValue(text)
                        : compiler.compile(text, path.toString()).evaluate();
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, is reported to the kernel and the call falls
            // through to undefined.
            compiler.getKernel().reportError(e.toString());
        }
        return UndefinedValue.VALUE;
    }
}
