package app.editor;

import java.util.Observable;

/** A choice of one int; setting it tells the observers. */
public class ChoiceModel extends Observable {
    public int value;

    public ChoiceModel(String name, int value) {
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
