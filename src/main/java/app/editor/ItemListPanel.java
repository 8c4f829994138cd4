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
		int border = UiConstants.lineAscent;
		int spaces = UiConstants.lineDescent;
		int n = border + spaces;
		Vector m = model.getItems();
		int selectedIndex = model.getSelectedIndex();
		g.setColor((model.isActive() ? Color.yellow : Color.green).brighter());
		g.fillRect(0, selectedIndex * n + 1, 600, n);
		g.setColor(Color.black);
		for (int i = 0; i < m.size(); i++) {
			g.drawString(m.elementAt(i).toString(), 3, i * n + border);
		}
	}

	public Dimension getPreferredSize() {
		int border = UiConstants.lineAscent;
		int spaces = UiConstants.lineDescent;
		int n = border + spaces;
		return new Dimension(400, (model.getItems().size() + 1) * n);
	}

	public void actionPerformed(ActionEvent e) {
		model.activate();
	}

	public void modelChanged(int cmd) {
		repaint();
	}
}
