/*
 * Shows the attributes of inspected objects in a tabbed window, collecting them into one
 * InspectorTab per configured tab id and laying out the selected tab as rows of label and value
 * widgets. inspect and uninspect walk an object and its children, adding or removing each
 * attribute on the matching tab, and rebuild the layout when the add and remove callbacks have
 * marked the shown tab as changed; refresh then pushes each attribute's current value into its
 * ValueView. Widgets are built lazily through one ComponentBuilder and kept in four static maps
 * keyed by attribute, so they are shared by every inspector instance and are cleared together when
 * the locale changes. Tab selection flows through tabModel, whose observer posts a rebuild to the
 * event queue.
 */
package app.editor;

import de.telnetec.ports.Dispatcher;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Subclasses supply buildAttribute, which is handed the view, the owning tab and the attribute
 * each time that attribute's widgets are built.
 */
public abstract class AbstractInspector implements
        AttributeTabListener {
    private static final Logger LOG = Logger
            .getLogger("de.telnetec.inspector.AbstractInspector");

    // GUI components are built once per attribute and cached.
    private static HashMap valueCache = new HashMap();
    /**
     * valueCache holds value widgets, secondaryCache secondary widgets, viewCache the ValueView
     * that receives values, and labelCache the labels.
     */
    private static HashMap secondaryCache = new HashMap();
    private static HashMap viewCache = new HashMap();
    private static HashMap labelCache = new HashMap();
    private ComponentBuilder builder = new ComponentBuilder();

    /**
     * Maps a position in tabs to the tab id kept in tabModel; tabIndexOf does the reverse by
     * linear search and gives -1 for an id not listed.
     */
    private int tabIndices[];
    public InspectorTab tabs[];
    public InspectorWindow frame;
    private LayoutPanel contentPanel;
    /**
     * Holds a tab id, not an array position; it starts at 0, but initTabs sets it to the first
     * listed id.
     */
    public ChoiceModel tabModel = new ChoiceModel("InspectorGroup", 0);

    /**
     * Registered on every inspected object. A change to all attributes always refreshes, while a
     * single change refreshes only when that attribute is on the shown tab. refresh only pushes
     * values and does not change the layout.
     */
    public AttributeListener listener = new AttributeListener() {
        public void attributesChanged() {
            refresh();
        }

        public void attributeChanged(Attribute att) {
            if (att.getTab() == tabModel.value) {
                refresh();
            }
        }
    };

    /**
     * Labels and value widgets carry translated text, so a locale change drops all four caches and
     * recreates the placeholder label. It then rebuilds the shown tab, which builds the widgets
     * again in the new language. The listener is registered only between showInspector and
     * hideInspector.
     */
    private LocaleListener localeListener = new LocaleListener() {
        public void localeChanged(Locale locale) {
            getLabelCache().clear();
            getValueCache().clear();
            getSecondaryCache().clear();
            getViewCache().clear();
            nothingShown = GuiFactory.createLabel(Localization.translate("inspector.nothingshown"));
            rebuildCurrentTab();
        }
    };

    /**
     * Set when an attribute joins or leaves the shown tab; inspect and uninspect check it after
     * handling an object and its children.
     */
    private boolean needsRebuild;
    /**
     * Placeholder label for a tab with no attributes; it is static, so every inspector shares it.
     */
    public static TextLabel nothingShown = GuiFactory.createLabel(Localization.translate("inspector.nothingshown"));
    private LayoutPanel header;

    /**
     * Creates its own dialog parented to the main window; closing the dialog calls hideInspector,
     * which also unregisters the locale listener.
     */
    public AbstractInspector(int tabIndices[]) {
        initTabs(tabIndices);
        InspectorDialog dialog = GuiFactory.createDialog((Frame) MainWindow.getFrame(), "inspector");
        setMainPanel(dialog);
        dialog.setResizable(false);
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                hideInspector();
            }


        });
    }

    /**
     * Embeds the inspector in a given window instead of creating a dialog; no close handler is
     * installed here.
     */
    public AbstractInspector(int tabIndices[], InspectorWindow panel) {
        initTabs(tabIndices);
        setMainPanel(panel);
    }

    /**
     * Copies the array so later changes by the caller cannot alter the id mapping, and gives each
     * id an empty tab with this inspector as its listener. It needs at least one id, since it
     * reads tabIndices[0].
     */
    public void initTabs(int tabIndices[]) {
        this.tabIndices = (int[]) tabIndices.clone();
        tabs = new InspectorTab[tabIndices.length];
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = new InspectorTab();
            tabs[i].addListener(this);
        }

        // In both constructors this runs before setMainPanel adds the tab observer, so the initial
        // selection queues no rebuild.
        tabModel.setValue(tabIndices[0]);
    }


    /**
     * Takes a position in the tabs array, not a tab id: with tabIndices {3, 7}, selectTab(1) sets
     * tabModel to 7, which in turn queues a rebuild.
     */
    public void selectTab(int tabIndex) {
        tabModel.setValue(tabIndices[tabIndex]);
    }

    /**
     * Places the header above the content panel in the given window. From here on, every change to
     * tabModel posts a queued event instead of rebuilding inside the observer call.
     */
    public void setMainPanel(InspectorWindow panel) {
        frame = panel;
        frame.setContentLayout(new BorderLayout());
        buildHeader();
        frame.addComponent("North", header);
        contentPanel = GuiFactory.createPanel();
        frame.addComponent("Center", contentPanel);
        tabModel.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                Dispatcher.eventQueue.post(new QueuedEvent() {
                    public void deliver() {
                        rebuildCurrentTab();
                    }

                    // Empty because this event object is created fresh for each change and is not
                    // pooled.
                    public void release() {
                    }

                });
            }


        });
    }

    /**
     * Clears the content panel and adds rows for each attribute of the shown tab in iteration
     * order, inserting a group title whenever the group number rises, and finally refreshes the
     * values. GuiThread.checkThread is called first, since widgets are being replaced.
     */
    public void rebuildCurrentTab() {
        LOG.debug("rebuilding current tab");
        GuiThread.checkThread();
        contentPanel.removeAll();
        // Starting at -1 makes a first attribute with group 0 or higher open a title. Titles
        // appear only when the group number increases, so for groups 0, 0, 1 titles go before the
        // first and the third attribute.
        int groupId = -1;
        int currentTab = tabModel.getValue();
        int tabIndex = tabIndexOf(currentTab);
        frame.setTitle(Localization.translate((new StringBuffer()).append("inspector.")
                .append(InspectorKeys.tabName(currentTab)).toString()));
        boolean found = false;
        for (Iterator iterator = tabs[tabIndex].attributes(); iterator
                .hasNext();) {
            Attribute att = (Attribute) iterator.next();

            LOG.debug((new StringBuffer())
                    .append("handling attr ").append(att).toString());
            if (att.getGroup() > groupId) {
                // !found is true only for the first attribute, so the first title gets no
                // separator line above it.
                groupId = addTitle(att, currentTab, !found);
            }
            found = true;
            // The separate flag puts a spacer cell before the attribute's rows.
            if (hasFlag(att, "separate")) {
                contentPanel.addCell("Cn",
                        new Spacer(150));
            }
            // The first kind flag that matches, in this order, picks the layout. Only when none is
            // set do multi-line, self-labelled and wide attributes get their own layouts;
            // forcelargetext keeps a multi-line attribute out of the label-row layout.
            if (hasFlag(att, "textfield")) {
                addTextField(att);
            } else if (hasFlag(att, "tightnospace")) {
                addTightValue(att);
            } else if (hasFlag(att, "tightlabel")) {
                addTightLabel(att);
            } else if (hasFlag(att, "secondary")) {
                addSecondaryField(att);
            } else if (hasFlag(att, "nolabel")) {
                addValueOnly(att);
            } else if (builder.isMultiLine(att)
                    && !hasFlag(att, "forcelargetext")) {
                addLabelRow(att);
            } else if (builder.isSelfLabeled(att, keyOf(att))) {
                addWideValue(att);
            } else if (att.isWide(att)) {
                addLabelAndFullValue(att);
            } else {
                addLabelAndValue(att);
            }
        }

        // An empty tab shows the shared placeholder label instead of rows.
        if (!found) {
            contentPanel.addCell("Cn",
                    nothingShown);
        }
        contentPanel.addCell("Cn",
                new Spacer(150));
        // Building happens in refresh for any attribute whose widgets are not cached yet.
        refresh();
    }


    /**
     * Reads the boolean config key inspector.<kind name>.<key>, so a flag applies to every
     * attribute of the same kind.
     */
    public static boolean hasFlag(Attribute att, String key) {
        return InspectorConfig.getBoolean((new StringBuffer())
                .append("inspector.").append(InspectorKeys.kindName(att.getKind())).append(".").append(key)
                .toString());
    }

    private void addLabelAndValue(Attribute att) {
        contentPanel.addCell("C*n", labelOf(att));
        contentPanel.addCell("*cn", valueOf(att));
    }

    private void addLabelAndFullValue(Attribute att) {
        contentPanel.addCell("C*n", labelOf(att));
        contentPanel.addCell("Cn", valueOf(att));
    }

    private void addValueOnly(Attribute att) {
        contentPanel.addCell("*cn", valueOf(att));
    }

    private void addLabelRow(Attribute att) {
        contentPanel.addCell("C+", labelOf(att));
        contentPanel.addCell("*cn", valueOf(att));
    }

    private void addWideValue(Attribute att) {
        contentPanel.addCell("c*n", valueOf(att));
    }

    /**
     * Label, secondary widget and value widget all come from the same build of the attribute.
     */
    private void addTextField(Attribute att) {
        contentPanel.addCell("C+", labelOf(att));
        contentPanel.addCell("*cn", secondaryOf(att));
        contentPanel.addCell("*cn", valueOf(att));
    }

    private void addSecondaryField(Attribute att) {
        contentPanel.addCell("C+", labelOf(att));
        contentPanel.addCell("*cn", secondaryOf(att));
    }

    private void addTightLabel(Attribute att) {
        contentPanel.addCell("C", labelOf(att));
        contentPanel.addCell("*cn", valueOf(att));
    }

    private void addTightValue(Attribute att) {
        contentPanel.addCell("c", labelOf(att));
        contentPanel.addCell("c*n", valueOf(att));
    }

    /**
     * Looks up the title under inspector.<tab name>.<group name>. An empty translation adds
     * neither title nor separator, but the group id is still returned, so later attributes of that
     * group add no title either.
     */
    private int addTitle(Attribute att, int currentTab, boolean first) {
        int groupId = att.getGroup();
        String title = Localization.translate((new StringBuffer()).append("inspector.").append(InspectorKeys.tabName(currentTab)).append(".")
                .append(InspectorKeys.groupName(currentTab, groupId)).toString());
        if (!title.equals("")) {
            if (!first) {
                SeparatorLine sep = new SeparatorLine(150);
                contentPanel.addCell("Cn", sep);
            }
            TextLabel titleLabel = GuiFactory.createLabel(title);
            titleLabel.setBold(true);
            contentPanel.addCell("c*n", titleLabel);
        }
        return groupId;
    }

    /**
     * refresh and buildComponents index tabs with this result directly, so they need the id to be
     * one of this inspector's tabs.
     */
    private int tabIndexOf(int tab) {
        for (int i = 0; i < tabIndices.length; i++) {
            if (tabIndices[i] == tab) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Because the cache is static, the same label widget is returned for an attribute in every
     * inspector until the locale listener clears it.
     */
    public static Widget labelOf(Attribute att) {
        Widget label = (Widget) labelCache.get(att);
        if (label == null) {
            label = GuiFactory.createLabel(keyOf(att));
            labelCache.put(att, label);
        }
        return label;
    }

    /**
     * Translated display name under inspector.<attribute name>; it serves as label text and is
     * passed to buildGui and isSelfLabeled.
     */
    public static String keyOf(Attribute att) {
        return Localization.translate((new StringBuffer()).append("inspector.")
                .append(InspectorKeys.attributeName(att)).toString());
    }

    /**
     * Only an attribute on the shown tab marks a rebuild; attributes on other tabs are laid out
     * when their tab is next selected.
     */
    public void onAttributeAdded(Attribute att) {
        if (att.getTab() == tabModel.getValue()) {
            needsRebuild = true;
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug((new StringBuffer()).append(
                    "New Attribute in Tab ").append(att.getTab()).append("; showing ")
                    .append(tabModel.getValue()).toString());
        }
    }

    /**
     * buildComponents fills the value, secondary and view caches together, so one build serves all
     * three lookups.
     */
    private Widget valueOf(Attribute att) {
        if (valueCache.get(att) == null) {
            buildComponents(att);
        }
        return (Widget) valueCache.get(att);
    }

    /**
     * builder is reused for every attribute, so its results must be read right after
     * buildGui. The attribute's tab must be one of this inspector's tabs.
     */
    private void buildComponents(Attribute att) {
        InspectorTab tab = tabs[tabIndexOf(att.getTab())];
        att.buildGui(builder, keyOf(att));
        buildAttribute(builder.getGui(), tab, att);
        valueCache.put(att, builder.getValueComponent());
        secondaryCache.put(att, builder.getSecondaryComponent());
        viewCache.put(att, builder.getGui());
    }

    private Widget secondaryOf(Attribute att) {
        if (secondaryCache.get(att) == null) {
            buildComponents(att);
        }
        return (Widget) secondaryCache.get(att);
    }

    private ValueView viewOf(Attribute att) {
        if (viewCache.get(att) == null) {
            buildComponents(att);
        }
        return (ValueView) viewCache.get(att);
    }

    /**
     * Called from buildComponents after the attribute has built its GUI, and again after a locale
     * change empties the caches. The view it gets is the one refresh later feeds values into.
     */
    public abstract void buildAttribute(
            ValueView gui, InspectorTab tab, Attribute att);

    /**
     * Mirror of onAttributeAdded for removals from the shown tab.
     */
    public void onAttributeLost(Attribute att) {
        if (att.getTab() == tabModel.getValue()) {
            needsRebuild = true;
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug((new StringBuffer()).append(
                    "Lost Attribute ").append(att.getTab()).append("; curtab ").append(
                    tabModel.getValue()).toString());
        }
    }

    /**
     * A null object is ignored. Attributes go to their tab together with their owning object, and
     * each recursion level rebuilds when needsRebuild is set and then refreshes.
     */
    public void inspect(Inspectable obj) {
        if (LOG.isDebugEnabled()) {
            LOG.debug((new StringBuffer()).append(
                    "inspect ").append(obj).toString());
        }

        if (obj == null) {
            return;
        }

        obj.addAttributeListener(listener);

        Vector attVec = obj.getAttributes();
        for (int i = 0; i < attVec.size(); i++) {
            Attribute att = (Attribute) attVec.elementAt(i);
            int tabIndex = tabIndexOf(att.getTab());
            // Attributes on tabs this inspector does not list are skipped.
            if (tabIndex == -1) {
                continue;
            }
            tabs[tabIndex].addAttribute(att, obj);
        }

        Inspectable children[] = obj.getChildren();
        if (LOG.isDebugEnabled()) {
            LOG.debug((new StringBuffer()).append(
                    "inspect children of ").append(obj).toString());
        }

        for (int i = 0; i < children.length; i++) {
            inspect(children[i]);
        }

        if (needsRebuild) {
            rebuildCurrentTab();
        }
        refresh();
    }

    /**
     * Undoes inspect for obj and its descendants: removes the listener and takes each matching
     * attribute off its tab along with its owner.
     */
    public void uninspect(Inspectable obj) {
        if (obj == null) {
            return;
        }

        obj.removeAttributeListener(listener);
        Vector attVec = obj.getAttributes();
        for (int i = 0; i < attVec.size(); i++) {
            Attribute att = (Attribute) attVec.elementAt(i);
            int tabIndex = tabIndexOf(att.getTab());
            if (tabIndex == -1) {
                continue;
            }
            tabs[tabIndex].removeAttribute(att, obj);
        }

        Inspectable children[] = obj.getChildren();
        for (int i = 0; i < children.length; i++) {
            uninspect(children[i]);
        }

        if (needsRebuild) {
            rebuildCurrentTab();
        }
        refresh();
    }

    /**
     * rebuildCurrentTab runs here on the calling thread and checks the GUI thread, so this method
     * must be called there; only the window's show is deferred.
     */
    public void showInspector() {
        Localization.addLocaleListener(localeListener);
        rebuildCurrentTab();
        GuiThread.invokeLater(new Runnable() {
            public void run() {
                frame.show();
            }

        });
    }

    public void hideInspector() {
        Localization.removeLocaleListener(localeListener);
        frame.setVisible(false);
    }

    /**
     * Each attribute of the shown tab gets its value from the tab, set on its view; widgets are
     * built on first use. Invalidate, validate and pack are deferred so the layout runs after all
     * values are set.
     */
    public void refresh() {
        GuiThread.checkThread();
        InspectorTab tab = tabs[tabIndexOf(tabModel
                .getValue())];
        for (Iterator iterator = tab.attributes();
                iterator.hasNext(); ) {
            Attribute att = (Attribute) iterator.next();
            ValueView gui = viewOf(att);
            Object data = tab.getValue(att);
            gui.setValue(data);
            if (LOG.isDebugEnabled()) {
                LOG.debug((new StringBuffer())
                        .append("setting GUI of att ").append(att).append(" to ").
                        append(data).append(" in ").append(gui).toString());
            }
        }

        GuiThread.invokeDeferred(new Runnable() {
            public void run() {
                frame.invalidate();
                frame.validate();
                frame.pack();
            }

        });
    }

    /**
     * Reads inspector.<kind name>.<key> as an integer and falls back to defVal.
     */
    public static int getIntFlag(Attribute att, String key, int defVal) {
        return InspectorConfig.getInt((new StringBuffer()).append("inspector.").append(InspectorKeys.kindName(att.getKind())).append(".").append(key).toString(), defVal);
    }

    /**
     * Moves the header and content panel from the current window into a new dialog under parent.
     * The swap happens later on the GUI thread, where the old window is hidden and frame is
     * pointed at the dialog; panel keeps the old window so closing can restore it.
     */
    public void openWindow(Frame parent) {
        InspectorWindow panel = frame;
        InspectorDialog dialog = GuiFactory.createDialog(parent, "inspector");
        dialog.setTitle(Localization.translate((new StringBuffer()).append("inspector.").append(InspectorKeys.tabName(tabModel.getValue())).toString()));
        dialog.setContentLayout(new BorderLayout());
        dialog.addComponent("North", header);
        dialog.addComponent("Center", contentPanel);
        dialog.setResizable(false);
        // On close, a fresh header and the content go back to the frame from before.
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dialog.setVisible(false);
                // By now frame refers to the dialog, so this hides the dialog and unregisters the
                // locale listener.
                hideInspector();
                buildHeader();
                frame = panel;
                frame.addComponent("North", header);
                frame.addComponent("Center", contentPanel);
                GuiThread.invokeLater(new Runnable() {
                    public void run() {
                        frame.invalidate();
                        frame.validate();
                        frame.pack();
                    }

                });
            }

        });
        GuiThread.invokeLater(new Runnable() {
            public void run() {
                dialog.pack();
                dialog.setVisible(true);
                frame.setVisible(false);
                frame = dialog;
            }

        });
    }

    /**
     * Each button is bound to tabModel with its tab id. With 8 tabs, buttons 0 to 5 fill the first
     * row and buttons 6 and 7 the second.
     */
    private void buildHeader() {
        header = GuiFactory.createPanel();
        header.setLayout(new RowLayout(0));
        for (int i = 0; i < tabs.length; i++) {
            TabButton tabButton = GuiFactory.createTabButton(tabModel, tabIndices[i]);
            // Start a new row of tab buttons after every sixth one.
            if (i % 6 == 5) {
                header.addCell("cn", tabButton);
            } else {
                header.addCell("c", tabButton);
            }
        }

    }


    /**
     * Returns the live static map, not a copy; the locale listener clears the caches through these
     * getters.
     */
    public static HashMap getLabelCache() {
        return labelCache;
    }

    public static HashMap getValueCache() {
        return valueCache;
    }

    public static HashMap getSecondaryCache() {
        return secondaryCache;
    }

    public static HashMap getViewCache() {
        return viewCache;
    }
}
