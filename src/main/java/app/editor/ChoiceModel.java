package app.editor;

import java.util.Observable;

/** A named choice of one int, telling its observers when it is set. */
public class ChoiceModel extends Observable {
    public final String name;
    public int value;

    public ChoiceModel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        setChanged();
        notifyObservers();
    }
}
