package app.editor;

/** The names of tabs, groups, kinds and attributes in message and setting keys. */
public class InspectorKeys {
    public static String tabName(int tab) {
        return tab == 0 ? "general" : "style";
    }

    public static String groupName(int tab, int group) {
        return new String[][] {{"object", "display"}, {"appearance"}}[tab][group];
    }

    public static String kindName(int kind) {
        return new String[] {"boolean", "number", "text", "color"}[kind];
    }

    public static String attributeName(Attribute att) {
        return att.name;
    }
}
