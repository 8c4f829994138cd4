/*
 * Splits the first string at each literal occurrence of the second and returns the pieces as
 * string values.
 */
package core;

import app.editor.ListValue;
import app.editor.StringValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.regex.Pattern;

public class OpTokenize extends ValueFunction {
    public OpTokenize(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue tokens = new ListValue();
            // Pattern.quote makes regex characters in the separator literal. Limit -1 keeps
            // trailing empty pieces, so "a,b," split at "," gives a, b and "".
            for (String token : str(a[0]).split(Pattern.quote(str(a[1])), -1)) {
                tokens.add(new StringValue(token));
            }
            return tokens;
        });
    }
}
