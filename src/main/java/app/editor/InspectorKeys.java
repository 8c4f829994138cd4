package app.editor;

/** The names of tabs, groups, kinds and attributes in the message and setting keys. */
public class InspectorKeys {
    private static final String[] TABS = {"general", "style"};
    private static final String[][] GROUPS = {{"object", "display"}, {"appearance"}};
    private static final String[] KINDS = {"boolean", "number", "text", "color"};

    public static String tabName(int tab) {
        return TABS[tab];
    }

    public static String groupName(int tab, int group) {
        return GROUPS[tab][group];
    }

    public static String kindName(int kind) {
        return KINDS[kind];
    }

    public static String attributeName(Attribute att) {
        return att.name;
    }
}
