package app.editor;

/** A value of the script language; the type codes are the ones the scripts test for. */
public interface ScriptTerm extends Value {
    int UNDEFINED = 0;
    int BOOLEAN = 1;
    int NUMBER = 2;
    int STRING = 3;
    int JAVA_OBJECT = 4;
    int NODE = 5;
    int GEOMETRIC = 11;
    int PARSE_ERROR = 12;
    int LIST = 14;

    int getType();

    boolean isUndefined();

    String asString();

    default ScriptTerm dereference() {
        return this;
    }

    default String format(int digits) {
        return asString();
    }
}
