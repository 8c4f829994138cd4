/*
 * AWT component that draws a selection list model's items one per text line and highlights the
 * selected row. The highlight is a brightened yellow when the model is active and a brightened
 * green otherwise. It listens to the model, repaints on each change and activates the model on an
 * action event.
 */
package app.editor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class ItemListPanel extends Component implements ActionListener, ModelView, ModelChangeListener {

	public SelectionListModel model;

	public ItemListPanel(SelectionListModel model) {
		this.model = model;
		model.addListener(this);
	}

	public void paint(Graphics g) {
		g.setFont(UiConstants.listFont);
		int ascent = UiConstants.lineAscent;
		int descent = UiConstants.lineDescent;
		// Row height n is ascent plus descent. With ascent 12 and descent 4, row 2 has its
		// baseline at 44 and its highlight band starts at 33.
		int n = ascent + descent;
		Vector items = model.getItems();
		int selectedIndex = model.getSelectedIndex();
		g.setColor((model.isActive() ? Color.yellow : Color.green).brighter());
		g.fillRect(0, selectedIndex * n + 1, 600, n);
		g.setColor(Color.black);
		for (int i = 0; i < items.size(); i++) {
			g.drawString(items.elementAt(i).toString(), 3, i * n + ascent);
		}
	}

	public Dimension getPreferredSize() {
		int ascent = UiConstants.lineAscent;
		int descent = UiConstants.lineDescent;
		int n = ascent + descent;
		// Leaves room for one row more than there are items: three items at n = 16 ask for a
		// height of 64.
		return new Dimension(400, (model.getItems().size() + 1) * n);
	}

	public void actionPerformed(ActionEvent e) {
		model.activate();
	}

	public void modelChanged(int size) {
		repaint();
	}
}
